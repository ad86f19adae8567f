// Stand-in for the vivo ad SDK, an ad service, not rebuilt here: a native template ad. A load hands
// the listener a VivoNativeExpressView, or fails for an empty posid. See AdStub.
package com.vivo.mobilead.unified.nativead;

import android.app.Activity;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.AdStub;

public class UnifiedVivoNativeExpressAd {
    private Activity activity;
    private AdParams adParams;
    private UnifiedVivoNativeExpressAdListener listener;

    public UnifiedVivoNativeExpressAd(Activity activity, AdParams adParams, UnifiedVivoNativeExpressAdListener listener) {
        this.activity = activity;
        this.adParams = adParams;
        this.listener = listener;
    }

    public void loadAd() {
        AdStub.load("load native template", adParams, listener, new Runnable() {
            @Override
            public void run() {
                listener.onAdReady(new VivoNativeExpressView(activity, adParams, listener));
            }
        });
    }
}
