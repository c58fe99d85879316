package com.cocos.lib;

/**
 * Stand-in for the Cocos engine's CocosHelper. It has no game thread, so a task runs at once on
 * the caller's thread.
 */
public final class CocosHelper {
    public static void runOnGameThread(Runnable runnable) {
        // The Cocos engine queues the runnable for its game thread instead of running it at once.
        runnable.run();
    }
}
