// Stand-in for the vivo ad SDK, an ad service, not rebuilt here: an image or video interstitial. A
// load answers ready, or fails for an empty posid; a show answers onAdShow, and a video's show runs
// its media listener through start, play and completion. See AdStub.
package com.vivo.mobilead.unified.interstitial;

import android.app.Activity;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.AdStub;
import com.vivo.mobilead.unified.base.callback.MediaListener;

public class UnifiedVivoInterstitialAd {
    private AdParams adParams;
    private UnifiedVivoInterstitialAdListener listener;
    private MediaListener mediaListener;

    public UnifiedVivoInterstitialAd(Activity activity, AdParams adParams, UnifiedVivoInterstitialAdListener listener) {
        this.adParams = adParams;
        this.listener = listener;
    }

    public void setMediaListener(MediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    public void loadAd() {
        load("load image interstitial");
    }

    public void loadVideoAd() {
        load("load video interstitial");
    }

    private void load(String what) {
        AdStub.load(what, adParams, listener, new Runnable() {
            @Override
            public void run() {
                listener.onAdReady();
            }
        });
    }

    public void showAd() {
        AdStub.log("show image interstitial", adParams);
        AdStub.post(new Runnable() {
            @Override
            public void run() {
                listener.onAdShow();
            }
        });
    }

    public void showVideoAd(Activity activity) {
        AdStub.log("show video interstitial", adParams);
        AdStub.post(new Runnable() {
            @Override
            public void run() {
                listener.onAdShow();
                AdStub.play(mediaListener);
            }
        });
    }
}
