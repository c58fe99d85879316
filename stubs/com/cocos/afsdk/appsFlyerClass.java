package com.cocos.afsdk;

import android.app.Activity;

/**
 * Stand-in for the AppsFlyer SDK wrapper, an ad-attribution service that is not rebuilt here.
 * init keeps the listener, so whoever plays AppsFlyer's part reports results through it.
 */
public final class appsFlyerClass {
    public interface OnResultListener {
        void onGetID(String deepLinkID, String af_sub3, String af_sub4, String af_sub5, String mJson);

        void onGetLink(String str);

        void onGetGID(String gid, String id);
    }

    public static OnResultListener listener;

    public static void init(Activity activity, OnResultListener listener) {
        appsFlyerClass.listener = listener;
    }
}
