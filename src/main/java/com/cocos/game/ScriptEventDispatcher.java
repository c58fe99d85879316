package com.cocos.game;

import com.cocos.lib.JsbBridgeWrapper;

/**
 * Lets one class serve many script listeners by binding each instance to one fixed JsbBridge
 * handler.
 */
public final class ScriptEventDispatcher implements JsbBridgeWrapper.OnScriptEventListener {
    public final int index;
    public ScriptEventDispatcher(int index) {
        this.index = index;
    }

    @Override
    public void onScriptEvent(String arg) {
        // Each listener index forwards to its own JsbBridge handler
        switch (index) {
            case 0: JsbBridge.onScriptEvent0(arg); break;
            case 1: JsbBridge.onScriptEvent1(arg); break;
            case 2: JsbBridge.onScriptEvent2(arg); break;
            case 3: JsbBridge.onScriptEvent3(arg); break;
            case 4: JsbBridge.onScriptEvent4(arg); break;
            case 5: JsbBridge.onScriptEvent5(arg); break;
            case 6: JsbBridge.onScriptEvent6(arg); break;
            case 7: JsbBridge.onScriptEvent7(arg); break;
            case 8: JsbBridge.onScriptEvent8(arg); break;
            case 9: JsbBridge.onScriptEvent9(arg); break;
            case 10: JsbBridge.onScriptEvent10(arg); break;
            case 11: JsbBridge.onScriptEvent11(arg); break;
            case 12: JsbBridge.onScriptEvent12(arg); break;
            // Every index outside 0 to 12, negatives included, goes to handler 13.
            default: JsbBridge.onScriptEvent13(arg); break;
        }
    }
}
