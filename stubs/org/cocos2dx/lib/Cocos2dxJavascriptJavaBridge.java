// Stand-in for the Cocos engine's script bridge: no script engine runs here, so the script that
// it is handed is logged under its own tag, and the log shows what reached the game's script.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {
    private static String TAG = "Cocos2dxJavascriptJavaBridge";

    public static void evalString(String value) {
        Log.i(TAG, "evalString: " + value);
    }
}
