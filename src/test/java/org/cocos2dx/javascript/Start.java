/*
 * Works as a manual harness rather than an assertion test: it checks nothing and only prints. It
 * drains the main looper after setup and after every call, so answers posted by the ad stubs show
 * in the printed log before the next call.
 */
package org.cocos2dx.javascript;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: plays the host's part. It starts AppActivity, then calls VIVOADSDK's static methods
 * named in -Dcalls, in order, as the game's script does, and prints the log. Surefire's patterns
 * leave it out of `mvn test`; run it by name:
 * mvn -q test -Dtest=Start -Dcalls=ShowBanner,ShowVideo,showChaPing2
 * -D<name>_posid= (e.g. -Dyuansheng_posid=) sets that posid before the start, as a game fills it in.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        // Sends Robolectric's captured Log output to stdout, which is the only way the stub's and
        // bridge's lines become visible here.
        ShadowLog.stream = System.out;
        // Runs before the activity is built, so anything read during setup already sees the
        // overrides; set(null, ...) needs each matched field to be static.
        for (Field field : VIVOADSDK.class.getDeclaredFields()) {
            String posid = System.getProperty(field.getName());
            // A property is applied only to a field whose name ends in _posid; a property named
            // after any other field is ignored.
            if (posid != null && field.getName().endsWith("_posid")) {
                field.setAccessible(true);
                field.set(null, posid);
            }
        }
        Robolectric.buildActivity(AppActivity.class).setup();
        // Runs whatever setup posted to the main looper before the first call.
        shadowOf(Looper.getMainLooper()).idle();
        // An unset property gives "", whose split yields one empty entry; "ShowBanner,,ShowVideo"
        // gives three, the middle one empty, and empty entries are skipped.
        for (String call : System.getProperty("calls", "").split(",")) {
            if (!call.isEmpty()) {
                System.out.println("> VIVOADSDK." + call + "()");
                // getMethod finds only public methods with no parameters, and invoke(null) needs
                // them static; an unknown name throws NoSuchMethodException and ends the run.
                VIVOADSDK.class.getMethod(call).invoke(null);
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
    }
}
