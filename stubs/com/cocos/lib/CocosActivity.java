package com.cocos.lib;

import android.app.Activity;

/**
 * Stand-in for the Cocos engine's activity, which is not rebuilt here: a plain Activity with no
 * renderer and no script engine.
 */
public class CocosActivity extends Activity {
}
