/*
 * Starts the app and hands it to the native handlers. onCreate publishes this activity in the
 * static instance, which every JsbBridge handler reads, and then registers those handlers for
 * script events. The public fields keep AppsFlyer results for later script queries.
 */
package com.cocos.game;

import android.os.Bundle;

import com.cocos.lib.CocosActivity;

/**
 * The app's start. Holds what AppsFlyer reported and joins script to JsbBridge.
 */
public class AppCcActivity extends CocosActivity {
    public static AppCcActivity instance;
    // Each starts as "", which AppsFlyerListener.onGetID reads as not yet written.
    public String deepLinkID = "";
    public String af_sub3 = "";
    public String af_sub4 = "";
    public String af_sub5 = "";
    public String mJson = "";
    public String deepLinkStr = "";
    public String mGid = "";
    public String mAppflyerID = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is assigned before the handlers are registered, so any script event they answer
        // finds this activity in instance.
        instance = this;
        JsbBridge.registerScriptEvents();
    }

    public String getFbKey() {
        return getString(R.string.fb_key);
    }
}
