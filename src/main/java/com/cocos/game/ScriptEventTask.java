/*
 * Carries one string payload to script. run logs it through JsbBridge.logFun and then dispatches
 * it under an event name picked by the type code. Types 0 to 8 each have a fixed event name, and
 * every other value, negatives included, becomes MessageReceivedCallBack. Because it is a
 * Runnable, it can be handed to whichever thread or queue must perform the dispatch.
 */
package com.cocos.game;

import android.util.Log;

import com.cocos.lib.JsbBridgeWrapper;

public final class ScriptEventTask implements Runnable {
    public final int type;
    public final String value;
    /**
     * The payload is passed through unchanged; nothing here parses or checks it.
     */
    public ScriptEventTask(String value, int type) {
        this.type = type;
        this.value = value;
    }

    @Override
    public void run() {
        // These type codes are numbered separately from ScriptEventDispatcher's indices: type 0
        // here is TapedNotifyCallBack, while index 0 there is onAppsFlyerInit.
        switch (this.type) {
            case 0: {
                // Each case fetches the JsbBridgeWrapper instance when the task runs, not when it
                // is built.
                JsbBridgeWrapper wrapper = JsbBridgeWrapper.getInstance();
                JsbBridge.logFun("TapedNotifyCallBack " + this.value);
                wrapper.dispatchEventToScript("TapedNotifyCallBack", this.value);
                break;
            }
            case 1: {
                JsbBridgeWrapper wrapper = JsbBridgeWrapper.getInstance();
                JsbBridge.logFun("chow localeChange " + this.value);
                wrapper.dispatchEventToScript("localeChange", this.value);
                break;
            }
            case 2: {
                JsbBridgeWrapper wrapper = JsbBridgeWrapper.getInstance();
                JsbBridge.logFun("GetMediaVolumeCallBack" + this.value);
                wrapper.dispatchEventToScript("GetMediaVolumeCallBack", this.value);
                break;
            }
            case 3: {
                JsbBridgeWrapper wrapper = JsbBridgeWrapper.getInstance();
                JsbBridge.logFun("GetDeviceIDCallBack" + this.value);
                wrapper.dispatchEventToScript("GetDeviceIDCallBack", this.value);
                break;
            }
            case 4: {
                JsbBridgeWrapper wrapper = JsbBridgeWrapper.getInstance();
                // Only this case also writes to the Android log. Its logFun label reads
                // deepLinkIDCallBack although the event dispatched is GetdeepLinkIDCallBack, so
                // search the logs by that label.
                Log.d("chow", "GetdeepLinkIDCallBack=" + this.value);
                JsbBridge.logFun("deepLinkIDCallBack" + this.value);
                wrapper.dispatchEventToScript("GetdeepLinkIDCallBack", this.value);
                break;
            }
            case 5: {
                JsbBridgeWrapper wrapper = JsbBridgeWrapper.getInstance();
                JsbBridge.logFun("GetGIDCallBack" + this.value);
                wrapper.dispatchEventToScript("GetGIDCallBack", this.value);
                break;
            }
            case 6: {
                JsbBridgeWrapper wrapper = JsbBridgeWrapper.getInstance();
                JsbBridge.logFun("GetAFIDCallBack" + this.value);
                wrapper.dispatchEventToScript("GetAFIDCallBack", this.value);
                break;
            }
            case 7: {
                JsbBridgeWrapper wrapper = JsbBridgeWrapper.getInstance();
                JsbBridge.logFun("GetPkgNameCallBack" + this.value);
                wrapper.dispatchEventToScript("GetPkgNameCallBack", this.value);
                break;
            }
            case 8: {
                JsbBridgeWrapper wrapper = JsbBridgeWrapper.getInstance();
                JsbBridge.logFun("GetFCMTokenCallBack " + this.value);
                wrapper.dispatchEventToScript("GetFCMTokenCallBack", this.value);
                break;
            }
            default: {
                JsbBridgeWrapper wrapper = JsbBridgeWrapper.getInstance();
                JsbBridge.logFun("MessageReceivedCallBack " + this.value);
                wrapper.dispatchEventToScript("MessageReceivedCallBack", this.value);
                break;
            }
        }
    }
}
