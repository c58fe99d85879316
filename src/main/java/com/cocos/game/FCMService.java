/*
 * Connects FCM to script. onNewToken keeps the latest token in a static field, and
 * JsbBridge.onGetFCMToken answers with it. onMessageReceived turns the message's data map into a
 * JSON string and sends it as type 9, which script receives as MessageReceivedCallBack.
 */
package com.cocos.game;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import org.json.JSONObject;

/**
 * Keeps the FCM token for script and forwards each received message's data to script.
 */
public class FCMService extends FirebaseMessagingService {
    // The token FCM last handed over, "" before the first.
    public static String token = "";

    @Override
    public void onNewToken(String token) {
        FCMService.token = token;
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        JsbBridge.sendToScript(new JSONObject(message.getData()).toString(), 9);
    }
}
