// Stand-in for the vivo ad SDK, an ad service, not rebuilt here: a float icon. A load answers
// ready, or fails for an empty posid; a show puts a small placeholder icon over the activity's
// content and answers onAdShow; destroy takes it away. See AdStub.
package com.vivo.mobilead.unified.icon;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.AdStub;

public class UnifiedVivoFloatIconAd {
    private AdParams adParams;
    private UnifiedVivoFloatIconAdListener listener;
    private TextView iconView;

    public UnifiedVivoFloatIconAd(Activity activity, AdParams adParams, UnifiedVivoFloatIconAdListener listener) {
        this.adParams = adParams;
        this.listener = listener;
    }

    public void loadAd() {
        AdStub.load("load float icon", adParams, listener, new Runnable() {
            @Override
            public void run() {
                listener.onAdReady();
            }
        });
    }

    public void showAd(Activity activity) {
        AdStub.log("show float icon", adParams);
        iconView = AdStub.placeholder(new TextView(activity), Color.rgb(0x1b, 0x7a, 0x3a));
        activity.addContentView(iconView, new FrameLayout.LayoutParams(120, 120, Gravity.END | Gravity.CENTER_VERTICAL));
        AdStub.post(new Runnable() {
            @Override
            public void run() {
                listener.onAdShow();
            }
        });
    }

    public void destroy() {
        AdStub.log("destroy float icon", adParams);
        if (iconView != null) {
            ((ViewGroup) iconView.getParent()).removeView(iconView);
            iconView = null;
        }
    }
}
