/*
 * Runs a demonstration that prints each exchange rather than asserting anything. It registers a
 * printer for every callback, starts the activity, and then sends each EVENTS name with the
 * argument at the same index. Right after appsFlyer_Init it plays AppsFlyer's results, so the
 * later GID, AFID and deep-link queries have values to answer.
 */
package com.cocos.game;

import com.cocos.afsdk.appsFlyerClass;
import com.cocos.lib.JsbBridgeWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// Starts the app and plays script and AppsFlyer: mvn -q test -Dtest=StartExample
@RunWith(RobolectricTestRunner.class)
public class StartExample {
    @Test
    public void run() {
        JsbBridgeWrapper bridge = JsbBridgeWrapper.getInstance();
        for (String name : AppCcActivityTest.CALLBACKS) {
            bridge.addNativeEventListener(name, arg -> System.out.println("  script got " + name + ": " + arg));
        }
        Robolectric.buildActivity(AppCcActivity.class).setup();
        // The arguments line up with EVENTS by index: 2 is SetMediaVolume "7", 11 is logFun and 12
        // is OpenURL. A longer array would overrun EVENTS.
        String[] args = {"", "", "7", "", "", "", "", "", "", "", "", "hello", "https://example.com/", ""};
        for (int i = 0; i < args.length; i++) {
            System.out.println("script sends " + JsbBridge.EVENTS[i] + " " + args[i]);
            bridge.dispatchEventToNative(JsbBridge.EVENTS[i], args[i]);
            // The listener exists only once appsFlyer_Init (index 0) has run, so the reports must
            // come right after it.
            if (i == 0) {
                System.out.println("AppsFlyer reports");
                appsFlyerClass.listener.onGetGID("gid-1", "af-1");
                appsFlyerClass.listener.onGetID("fb-1", "sub3", "sub4", "sub5", "{}");
            }
        }
    }
}
