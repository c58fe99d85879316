/*
 * Stores attribution results on the shared activity and reports them to script. onGetLink and
 * onGetGID overwrite their activity fields on every call. onGetID fills each of its five fields
 * only while it still holds the empty string, then packs them together with the link string and
 * the fb key into one JSON message for JsbBridge.GetdeepLinkIDCallBack.
 */
package com.cocos.game;

import android.util.Log;

import com.cocos.afsdk.appsFlyerClass;

import org.json.JSONException;
import org.json.JSONObject;

public final class AppsFlyerListener implements appsFlyerClass.OnResultListener {
    public final AppCcActivity activity;
    public AppsFlyerListener(AppCcActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGetID(String deepLinkID, String af_sub3, String af_sub4, String af_sub5, String mJson) {
        // Only an empty-string field is filled. A null field makes equals false and is never
        // filled, and if the incoming value is itself empty, the field stays empty so a later call
        // can still fill it.
        if ("".equals(this.activity.deepLinkID)) {
            Log.d("TAG_AF", "###onGetID deepLinkID_SET" + this.activity.deepLinkID+" #id_SET"+deepLinkID);
            this.activity.deepLinkID = deepLinkID;
        }
        if ("".equals(this.activity.af_sub3)) {
            Log.d("TAG_AF", "###af_sub3" + this.activity.af_sub3+" #af_sub3Value_SET"+af_sub3);
            this.activity.af_sub3 = af_sub3;
        }
        if ("".equals(this.activity.af_sub4)) {
            Log.d("TAG_AF", "###af_sub4" + this.activity.af_sub4+" #af_sub4Value_SET"+af_sub4);
            this.activity.af_sub4 = af_sub4;
        }
        if ("".equals(this.activity.af_sub5)) {
            Log.d("TAG_AF", "###af_sub5" + this.activity.af_sub5+" #af_sub5Value_SET"+af_sub5);
            this.activity.af_sub5 = af_sub5;
        }
        if ("".equals(this.activity.mJson)) {
            Log.d("TAG_AF", "###json"+this.activity.mJson+" #json"+mJson);
            this.activity.mJson = mJson;
        }
        Log.d("TAG_AF", "###onGetID deepLinkID" + this.activity.deepLinkID+" #deepLinkStr"+this.activity.deepLinkStr+" #af_sub3"+this.activity.af_sub3+"#af_sub4"+this.activity.af_sub4+"#af_sub5"+this.activity.af_sub5+"Json: "+this.activity.mJson);
        // The message reflects the activity fields as they are now, so a link that onGetLink
        // stores after this call is not sent.
        JSONObject PlacementJson = new JSONObject();
        try {
            PlacementJson.put("FBID", this.activity.deepLinkID);
            PlacementJson.put("deepLinkStr", this.activity.deepLinkStr);
            PlacementJson.put("af_sub3", this.activity.af_sub3);
            PlacementJson.put("af_sub4", this.activity.af_sub4);
            PlacementJson.put("af_sub5", this.activity.af_sub5);
            PlacementJson.put("json", this.activity.mJson);
            PlacementJson.put("fb_key", AppCcActivity.instance.getFbKey());
            String msg = PlacementJson.toString();
            Log.d(" msg:", "=================================appsFlyer_Init");
            JsbBridge.GetdeepLinkIDCallBack(msg);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onGetLink(String str) {
        // Overwritten on every call; onGetID reads this field when building its message.
        this.activity.deepLinkStr = str;
        Log.d("TAG_AF", "onGetLink ###deepLinkStr" + this.activity.deepLinkStr);
    }

    @Override
    public void onGetGID(String gid, String id) {
        // Both fields are replaced on every call, unlike the fill-once fields in onGetID, and this
        // class never sends them anywhere.
        this.activity.mGid = gid;
        this.activity.mAppflyerID = id;
        Log.d("TAG_AF", "123 ###gid" + this.activity.mGid+"#AppflyerID"+this.activity.mAppflyerID);
    }
}
