/*
 * Drives the app the way script would, under Robolectric. @Before registers a recorder for every
 * native-to-script callback and starts AppCcActivity with one intent extra. ask dispatches a
 * single script event and returns whatever reached script. The tests cover each event handler, a
 * dispatcher index outside the table, ScriptEventTask's mapping from type to name, the AppsFlyer
 * listener and FCMService.
 */
package com.cocos.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.cocos.afsdk.appsFlyerClass;
import com.cocos.lib.JsbBridgeWrapper;
import com.google.firebase.messaging.RemoteMessage;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AppCcActivityTest {
    /**
     * The index of each name equals the ScriptEventTask type that produces it, which
     * taskNamesTheEventByType relies on.
     */
    static final String[] CALLBACKS = {"TapedNotifyCallBack", "localeChange", "GetMediaVolumeCallBack",
            "GetDeviceIDCallBack", "GetdeepLinkIDCallBack", "GetGIDCallBack", "GetAFIDCallBack",
            "GetPkgNameCallBack", "GetFCMTokenCallBack", "MessageReceivedCallBack"};
    /**
     * Only the last value per callback name is kept, so a test that expects exactly one answer
     * compares the whole map.
     */
    final Map<String, String> answers = new HashMap<>();
    AppCcActivity activity;

    @Before
    public void start() {
        for (String name : CALLBACKS) {
            // JsbBridgeWrapper is a singleton, and re-adding the names here replaces the listeners
            // of an earlier test instance. That way answers land in this instance's map.
            JsbBridgeWrapper.getInstance().addNativeEventListener(name, arg -> this.answers.put(name, arg));
        }
        // TapedNotify later reports this extra as {"k":"v"}.
        Intent intent = new Intent().putExtra("k", "v");
        // setup runs onCreate, which sets AppCcActivity.instance and registers the script events.
        this.activity = Robolectric.buildActivity(AppCcActivity.class, intent).setup().get();
    }

    // Plays script: sends one event and returns what reached script.
    Map<String, String> ask(String event, String arg) {
        this.answers.clear();
        // runOnGameThread runs the task at once, so every answer is already recorded when this
        // call returns.
        JsbBridgeWrapper.getInstance().dispatchEventToNative(event, arg);
        // The map is copied so that the next clear does not empty a result the caller still holds.
        return new HashMap<>(this.answers);
    }

    static Map<String, String> answer(String name, String value) {
        return Collections.singletonMap(name, value);
    }

    @Test
    public void startJoinsEachScriptEventToItsHandler() {
        // SetMediaVolume answers with the read-back volume, and the following GetMediaVolume
        // confirms that it stayed at 5.
        assertEquals(answer("GetMediaVolumeCallBack", "5"), ask("SetMediaVolume", "5"));
        assertEquals(answer("GetMediaVolumeCallBack", "5"), ask("GetMediaVolume", ""));
        // The device ID value isn't fixed, so only the callback name is checked.
        assertEquals(Collections.singleton("GetDeviceIDCallBack"), ask("GetDeviceID", "").keySet());
        assertEquals(answer("GetPkgNameCallBack", "com.cocos.game"), ask("GetPkgName", ""));
        assertEquals(answer("localeChange", Locale.getDefault().toLanguageTag()), ask("GetLocale", ""));
        assertEquals(answer("TapedNotifyCallBack", "{\"k\":\"v\"}"), ask("TapedNotify", ""));
        ask("logFun", "hello");
        assertTrue(ShadowLog.getLogsForTag("JsbBridge").stream().anyMatch(log -> log.msg.equals("hello")));
        ask("OpenURL", "https://example.com/");
        // The activity isn't actually started, so the shadow's record of the started intent is
        // checked instead.
        Intent opened = shadowOf(this.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://example.com/", opened.getDataString());
        ask("appsFlyer_Init", "");
        assertTrue(appsFlyerClass.listener instanceof AppsFlyerListener);
        ask("ExitGame", "");
        assertTrue(this.activity.isFinishing());
    }

    @Test
    public void dispatcherSendsAnyIndexOutsideTheTableToExitGame() {
        // Index -1 lies outside EVENTS, and the dispatcher still finishes the activity as ExitGame
        // does.
        new ScriptEventDispatcher(-1).onScriptEvent("");
        assertTrue(this.activity.isFinishing());
    }

    @Test
    public void taskNamesTheEventByType() {
        for (int type = 0; type < CALLBACKS.length; type++) {
            this.answers.clear();
            new ScriptEventTask("v", type).run();
            assertEquals(answer(CALLBACKS[type], "v"), this.answers);
        }
    }

    @Test
    public void appsFlyerKeepsFirstValuesAndLatestLinkAndSendsThemToScript() throws Exception {
        ask("appsFlyer_Init", "");
        appsFlyerClass.listener.onGetLink("link1");
        // An empty deepLinkID counts as unwritten, while null af_sub5 counts as written. That is
        // why, below, "fb" replaces it, af_sub3 keeps "s3" and af_sub5 stays null despite the
        // later "x".
        appsFlyerClass.listener.onGetID("", "s3", "s4", null, "{}");
        appsFlyerClass.listener.onGetLink("link2");
        this.answers.clear();
        appsFlyerClass.listener.onGetID("fb", "x", "x", "x", "x");
        String msg = this.answers.get("GetdeepLinkIDCallBack");
        JSONObject json = new JSONObject(msg);
        assertEquals("fb", json.getString("FBID"));
        assertEquals("link2", json.getString("deepLinkStr"));
        assertEquals("s3", json.getString("af_sub3"));
        assertTrue(json.isNull("af_sub5"));
        // The fb_key value comes from the string resource that getFbKey reads.
        assertEquals("placeholder_fb_key", json.getString("fb_key"));
        // GetdeepLinkID replays the message cached by the last GetdeepLinkIDCallBack.
        assertEquals(answer("GetdeepLinkIDCallBack", msg), ask("GetdeepLinkID", ""));
    }

    @Test
    public void appsFlyerGidAndIdAreAnswered() {
        ask("appsFlyer_Init", "");
        appsFlyerClass.listener.onGetGID("gid", "afid");
        assertEquals(answer("GetGIDCallBack", "gid"), ask("GetGID", ""));
        assertEquals(answer("GetAFIDCallBack", "afid"), ask("GetAFID", ""));
    }

    @Test
    public void fcmTokenIsAnsweredAndMessagesReachScript() {
        FCMService service = Robolectric.setupService(FCMService.class);
        service.onNewToken("token");
        assertEquals(answer("GetFCMTokenCallBack", "token"), ask("GetFCMToken", ""));
        this.answers.clear();
        // The data map reaches script as JSON under type 9.
        service.onMessageReceived(new RemoteMessage(Collections.singletonMap("k", "v")));
        assertEquals(answer("MessageReceivedCallBack", "{\"k\":\"v\"}"), this.answers);
    }
}
