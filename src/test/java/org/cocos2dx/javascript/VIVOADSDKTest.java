/*
 * Checks VIVOADSDK against the ad stubs under Robolectric. Each test starts AppActivity and calls
 * one of VIVOADSDK's static show or close methods. It then drains the main looper so the stubs'
 * posted answers arrive, and inspects the views VIVOADSDK placed and the lines logged under the
 * stub's and bridge's tags. VIVOADSDK's fields are static and outlive each activity, so setBack
 * restores the posids and the playing flag after every test.
 */
package org.cocos2dx.javascript;

import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VIVOADSDKTest {
    /**
     * Read once when the test class is initialised, before any test changes the field, so setBack
     * can put the starting value back.
     */
    private static final String YUANSHENG_CP_POSID = VIVOADSDK.yuansheng_cp_posid;

    @After
    public void setBack() throws Exception {
        VIVOADSDK.yuansheng_cp_posid = YUANSHENG_CP_POSID;
        // The restored string must equal the posid nativeTemplateIsShownThenClosed expects in the
        // stub's destroy line.
        setNativePosid("YOUR_NATIVE_INTERSTITIAL_POS_ID");
        // Cleared because videoInterstitialIsShownAndPlays leaves it true and
        // failedInterstitialsFallBackToImageInterstitial expects it false.
        VIVOADSDK.isPlaying = false;
    }

    /**
     * Goes through reflection with setAccessible; field.set(null, ...) works only on a static
     * field, and a renamed field makes getDeclaredField throw NoSuchFieldException.
     */
    private static void setNativePosid(String posid) throws Exception {
        Field field = VIVOADSDK.class.getDeclaredField("yuansheng_posid");
        field.setAccessible(true);
        field.set(null, posid);
    }

    /**
     * setup() takes the activity through create, start and resume; idling afterwards runs any work
     * posted during them, so a test sees the views as startup left them.
     */
    private AppActivity start() {
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        idle();
        return activity;
    }

    private void idle() {
        // Runs every task queued on the main looper, which is where AdStub posts its load results
        // and show answers.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private List<String> log(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    @Test
    public void startAddsBannerHostAtBottomAndNativeContainerBelowTop() {
        AppActivity activity = start();
        View content = activity.findViewById(android.R.id.content);

        assertSame(content, VIVOADSDK.view_root_banner.getParent());
        FrameLayout.LayoutParams banner = (FrameLayout.LayoutParams) VIVOADSDK.view_root_banner.getLayoutParams();
        assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, banner.gravity);
        assertSame(content, VIVOADSDK.container.getParent());
        assertEquals(500, ((FrameLayout.LayoutParams) VIVOADSDK.container.getLayoutParams()).topMargin);
        assertEquals("YOUR_BANNER_POS_ID", VIVOADSDK.bannerAdParams.getPositionId());
        assertEquals("YOUR_REWARD_VIDEO_POS_ID", VIVOADSDK.rewardVideoAdParams.getPositionId());
    }

    @Test
    public void bannerShowsOneAtATimeAndCloses() {
        start();
        VIVOADSDK.ShowBanner();
        idle();
        View first = VIVOADSDK.bannerView;
        assertEquals(1, VIVOADSDK.view_root_banner.getChildCount());
        assertSame(first, VIVOADSDK.view_root_banner.getChildAt(0));

        // Cleared so the destroy line checked below can only come from the second ShowBanner.
        ShadowLog.clear();
        VIVOADSDK.ShowBanner();
        idle();
        assertEquals(1, VIVOADSDK.view_root_banner.getChildCount());
        // A second show replaces rather than adds: the host still holds one child, it is a new
        // view, and the first banner was destroyed.
        assertNotSame(first, VIVOADSDK.view_root_banner.getChildAt(0));
        assertTrue(log("VivoAdStub").contains("destroy banner posid=YOUR_BANNER_POS_ID"));

        VIVOADSDK.CloseBanner();
        // Checked without idling, so the close must remove the banner straight away.
        assertEquals(0, VIVOADSDK.view_root_banner.getChildCount());
    }

    @Test
    public void verifiedRewardReachesTheScript() {
        start();
        VIVOADSDK.ShowVideo();
        idle();
        // One bridge call is expected, carrying playADSuccess, even though the reward stub also
        // reports onAdClose in the same posted task.
        assertEquals(1, log("Cocos2dxJavascriptJavaBridge").size());
        assertTrue(log("Cocos2dxJavascriptJavaBridge").get(0).contains("playADSuccess"));
    }

    @Test
    public void videoInterstitialIsShownAndPlays() {
        start();
        VIVOADSDK.showChaPing2();
        idle();
        assertTrue(log("VivoAdStub").contains("show video interstitial posid=YOUR_INTERSTITIAL_VIDEO_POS_ID"));
        // The stub logs the show at once and answers it in one posted task, so after idle both the
        // log line and the flag can be checked.
        assertTrue(VIVOADSDK.isPlaying);
    }

    @Test
    public void nativeTemplateIsShownThenClosed() {
        start();
        VIVOADSDK.showChaPing();
        idle();
        assertEquals(1, VIVOADSDK.container.getChildCount());
        View view = VIVOADSDK.container.getChildAt(0);
        assertTrue(view instanceof VivoNativeExpressView);

        // A click on the stub view stands for the ad's close; the removal and destroy are checked
        // without idling, so they must follow the click at once.
        view.performClick();
        assertEquals(0, VIVOADSDK.container.getChildCount());
        assertTrue(log("VivoAdStub").contains("destroy native template posid=YOUR_NATIVE_INTERSTITIAL_POS_ID"));
    }

    @Test
    public void failedInterstitialsFallBackToImageInterstitial() throws Exception {
        // Empty posids make AdStub.load answer onAdFailed, which drives both the video
        // interstitial and the native template onto the image interstitial.
        VIVOADSDK.yuansheng_cp_posid = "";
        setNativePosid("");
        start();
        String imageShown = "show image interstitial posid=YOUR_INTERSTITIAL_IMAGE_POS_ID";

        VIVOADSDK.showChaPing2();
        idle();
        assertTrue(log("VivoAdStub").contains(imageShown));
        // Stays false because no video interstitial was ever shown.
        assertFalse(VIVOADSDK.isPlaying);

        // Cleared so the second image line is shown to come from showChaPing, not from the first
        // call.
        ShadowLog.clear();
        VIVOADSDK.showChaPing();
        idle();
        // No native view is added when the template load fails.
        assertEquals(0, VIVOADSDK.container.getChildCount());
        assertTrue(log("VivoAdStub").contains(imageShown));
    }

    @Test
    public void floatIconIsShownThenClosed() {
        AppActivity activity = start();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Counted first because the content frame already holds the banner host and the native
        // container from startup.
        int views = content.getChildCount();

        VIVOADSDK.showIcon();
        idle();
        assertEquals(views + 1, content.getChildCount());

        VIVOADSDK.CloseIcon();
        // Checked without idling, so the icon must be taken out at once.
        assertEquals(views, content.getChildCount());
    }
}
