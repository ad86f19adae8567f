// Stand-in for the vivo ad SDK, an ad service, not rebuilt here: a banner. A load hands the
// listener a placeholder view, or fails for an empty posid; the view answers onAdShow once it is on
// the screen. See AdStub.
package com.vivo.mobilead.unified.banner;

import android.app.Activity;
import android.graphics.Color;
import android.widget.TextView;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.AdStub;

public class UnifiedVivoBannerAd {
    private Activity activity;
    private AdParams adParams;
    private UnifiedVivoBannerAdListener listener;

    public UnifiedVivoBannerAd(Activity activity, AdParams adParams, UnifiedVivoBannerAdListener listener) {
        this.activity = activity;
        this.adParams = adParams;
        this.listener = listener;
    }

    public void loadAd() {
        AdStub.load("load banner", adParams, listener, new Runnable() {
            @Override
            public void run() {
                TextView view = AdStub.placeholder(new TextView(activity), Color.rgb(0x1e, 0x5f, 0xc8));
                AdStub.onShow(view, "show banner", adParams, new Runnable() {
                    @Override
                    public void run() {
                        listener.onAdShow();
                    }
                });
                listener.onAdReady(view);
            }
        });
    }

    public void destroy() {
        AdStub.log("destroy banner", adParams);
    }
}
