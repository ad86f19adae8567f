/*
 * Sends a named event from Java to the game's script by wrapping it in a script call that the
 * engine runs later on its GL thread.
 */
package org.cocos2dx.javascript;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class Jsni {
    /**
     * Hands an event to the game's script, which listens for it with cc.game.on(event, ...).
     * The script engine only takes scripts on its GL thread.
     */
    public static void java2JsEvent(final String event) {
        Cocos2dxActivity.getContext().runOnGLThread(new Runnable() {
            @Override
            public void run() {
                // For the event playADSuccess the script run is cc.game.emit('playADSuccess'); the
                // name goes in exactly as given.
                Cocos2dxJavascriptJavaBridge.evalString("cc.game.emit('" + event + "');");
            }
        });
    }
}
