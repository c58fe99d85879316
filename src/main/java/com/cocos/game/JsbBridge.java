/*
 * Answers script's requests on the native side. registerScriptEvents pairs each EVENTS name with a
 * dispatcher that holds its index, and the matching on... handler does the work. Replies go
 * through sendToScript, whose type number picks the callback name script receives. The handlers
 * read AppCcActivity.instance, so they need onCreate to have run first.
 */
package com.cocos.game;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;

import com.cocos.afsdk.appsFlyerClass;
import com.cocos.lib.CocosHelper;
import com.cocos.lib.JsbBridgeWrapper;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * The native side of script: handler i answers the script event EVENTS[i], and answers go back
 * through ScriptEventTask.
 */
public final class JsbBridge {
    /**
     * The order matters because a name's index picks its handler. Reordering or inserting names
     * changes which handler each event reaches.
     */
    public static final String[] EVENTS = {"appsFlyer_Init", "GetMediaVolume", "SetMediaVolume",
            "GetDeviceID", "GetdeepLinkID", "GetGID", "GetAFID", "GetPkgName", "GetFCMToken",
            "GetLocale", "TapedNotify", "logFun", "OpenURL", "ExitGame"};
    // The message last sent as GetdeepLinkIDCallBack, "" before AppsFlyer answered.
    public static String deepLinkMsg = "";

    public static void logFun(String msg) {
        Log.d("JsbBridge", msg);
    }

    /**
     * The message is cached before it is sent, so a later GetdeepLinkID event replays this same
     * message. Until this runs, that replay sends "".
     */
    public static void GetdeepLinkIDCallBack(String msg) {
        deepLinkMsg = msg;
        sendToScript(msg, 4);
    }

    /**
     * The type picks the callback name: AppCcActivityTest.CALLBACKS lists the names in type order,
     * so 4 is GetdeepLinkIDCallBack. The task is handed to runOnGameThread rather than run by the
     * caller.
     */
    public static void sendToScript(String value, int type) {
        CocosHelper.runOnGameThread(new ScriptEventTask(value, type));
    }

    public static void registerScriptEvents() {
        for (int i = 0; i < EVENTS.length; i++) {
            JsbBridgeWrapper.getInstance().addScriptEventListener(EVENTS[i], new ScriptEventDispatcher(i));
        }
    }

    /**
     * The argument is ignored. Results arrive later through the AppsFlyerListener, not as a reply
     * here.
     */
    public static void onAppsFlyerInit(String arg) {
        appsFlyerClass.init(AppCcActivity.instance, new AppsFlyerListener(AppCcActivity.instance));
    }

    public static void onGetMediaVolume(String arg) {
        AudioManager audio = (AudioManager) AppCcActivity.instance.getSystemService(Context.AUDIO_SERVICE);
        sendToScript(String.valueOf(audio.getStreamVolume(AudioManager.STREAM_MUSIC)), 2);
    }

    public static void onSetMediaVolume(String arg) {
        AudioManager audio = (AudioManager) AppCcActivity.instance.getSystemService(Context.AUDIO_SERVICE);
        // Flag 0 shows no volume UI. A non-numeric argument such as "" makes parseInt throw
        // NumberFormatException before the volume changes.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, Integer.parseInt(arg), 0);
        // The volume is read back rather than echoing arg, so script gets what the stream now
        // reports. For example, setting "5" replies "5".
        onGetMediaVolume(arg);
    }

    public static void onGetDeviceID(String arg) {
        sendToScript(Settings.Secure.getString(AppCcActivity.instance.getContentResolver(), Settings.Secure.ANDROID_ID), 3);
    }

    public static void onGetDeepLinkID(String arg) {
        sendToScript(deepLinkMsg, 4);
    }

    /**
     * mGid here and mAppflyerID below stay "" until the AppsFlyer listener's onGetGID fills them,
     * as AppCcActivityTest shows.
     */
    public static void onGetGID(String arg) {
        sendToScript(AppCcActivity.instance.mGid, 5);
    }

    public static void onGetAFID(String arg) {
        sendToScript(AppCcActivity.instance.mAppflyerID, 6);
    }

    public static void onGetPkgName(String arg) {
        sendToScript(AppCcActivity.instance.getPackageName(), 7);
    }

    public static void onGetFCMToken(String arg) {
        sendToScript(FCMService.token, 8);
    }

    public static void onGetLocale(String arg) {
        sendToScript(Locale.getDefault().toLanguageTag(), 1);
    }

    // The extras of the intent that opened the activity: a tapped notification's data.
    public static void onTapedNotify(String arg) {
        // Each extra is stored as its raw object, and JSONObject then serialises it. With no
        // extras the reply is "{}", and an extra k=v gives {"k":"v"}.
        Map<String, Object> data = new HashMap<>();
        Bundle extras = AppCcActivity.instance.getIntent().getExtras();
        if (extras != null) {
            for (String key : extras.keySet()) {
                data.put(key, extras.get(key));
            }
        }
        sendToScript(new JSONObject(data).toString(), 0);
    }

    public static void onLogFun(String arg) {
        logFun(arg);
    }

    public static void onOpenURL(String arg) {
        // Uri.parse accepts any string without checking it. If no app can handle the view intent,
        // startActivity throws ActivityNotFoundException.
        AppCcActivity.instance.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(arg)));
    }

    public static void onExitGame(String arg) {
        AppCcActivity.instance.finish();
    }
}
