// Stand-in for the Cocos engine's activity: the engine is not rebuilt here. It is a plain
// Activity that keeps the running instance, so that Jsni can reach it, and takes the work
// meant for the engine's GL thread. No GL thread runs here, so that work runs on the UI thread.
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Bundle;

public class Cocos2dxActivity extends Activity {
    private static Cocos2dxActivity sContext;

    public static Cocos2dxActivity getContext() {
        return sContext;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sContext = this;
    }

    public void runOnGLThread(Runnable runnable) {
        runOnUiThread(runnable);
    }
}
