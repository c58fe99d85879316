/*
 * Routes a script event string to one JsbBridge handler, chosen by the index fixed at
 * construction, so each event needs its own instance.
 */
package com.cocos.game;

import com.cocos.lib.JsbBridgeWrapper;

public final class ScriptEventDispatcher implements JsbBridgeWrapper.OnScriptEventListener {
    public final int index;
    public ScriptEventDispatcher(int index) {
        this.index = index;
    }

    @Override
    public void onScriptEvent(String arg) {
        // Each listener index forwards to its own JsbBridge handler
        switch (index) {
            case 0: JsbBridge.onAppsFlyerInit(arg); break;
            case 1: JsbBridge.onGetMediaVolume(arg); break;
            case 2: JsbBridge.onSetMediaVolume(arg); break;
            case 3: JsbBridge.onGetDeviceID(arg); break;
            case 4: JsbBridge.onGetDeepLinkID(arg); break;
            case 5: JsbBridge.onGetGID(arg); break;
            case 6: JsbBridge.onGetAFID(arg); break;
            case 7: JsbBridge.onGetPkgName(arg); break;
            case 8: JsbBridge.onGetFCMToken(arg); break;
            case 9: JsbBridge.onGetLocale(arg); break;
            case 10: JsbBridge.onTapedNotify(arg); break;
            case 11: JsbBridge.onLogFun(arg); break;
            case 12: JsbBridge.onOpenURL(arg); break;
            // Any index outside 0 to 12, negatives included, ends in onExitGame, so passing an
            // unlisted index exits the game instead of being ignored.
            default: JsbBridge.onExitGame(arg); break;
        }
    }
}
