package com.cocos.lib;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Cocos engine's bridge between native code and script, one listener an event
 * name on each side. What native dispatches reaches the script's side (addNativeEventListener);
 * what script dispatches reaches native (addScriptEventListener).
 */
public final class JsbBridgeWrapper {
    public interface OnScriptEventListener {
        void onScriptEvent(String arg);
    }

    private static final JsbBridgeWrapper instance = new JsbBridgeWrapper();
    private final Map<String, OnScriptEventListener> scriptListeners = new HashMap<>();
    private final Map<String, OnScriptEventListener> nativeListeners = new HashMap<>();

    public static JsbBridgeWrapper getInstance() {
        return instance;
    }

    public void addScriptEventListener(String eventName, OnScriptEventListener listener) {
        // Here a second listener for the same name replaces the first, whereas the Cocos class
        // keeps a list per event name and calls each listener.
        this.scriptListeners.put(eventName, listener);
    }

    public void dispatchEventToScript(String eventName, String arg) {
        this.nativeListeners.getOrDefault(eventName, ignored -> { }).onScriptEvent(arg);
    }

    public void addNativeEventListener(String eventName, OnScriptEventListener listener) {
        this.nativeListeners.put(eventName, listener);
    }

    public void dispatchEventToNative(String eventName, String arg) {
        this.scriptListeners.getOrDefault(eventName, ignored -> { }).onScriptEvent(arg);
    }
}
