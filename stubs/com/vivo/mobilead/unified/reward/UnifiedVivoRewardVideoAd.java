// Stand-in for the vivo ad SDK, an ad service, not rebuilt here: a reward video. A load answers
// ready, or fails for an empty posid; a show answers onAdShow, runs the media listener through
// start, play and completion, verifies the reward and closes. See AdStub.
package com.vivo.mobilead.unified.reward;

import android.app.Activity;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.AdStub;
import com.vivo.mobilead.unified.base.callback.MediaListener;

public class UnifiedVivoRewardVideoAd {
    private AdParams adParams;
    private UnifiedVivoRewardVideoAdListener listener;
    private MediaListener mediaListener;

    public UnifiedVivoRewardVideoAd(Activity activity, AdParams adParams, UnifiedVivoRewardVideoAdListener listener) {
        this.adParams = adParams;
        this.listener = listener;
    }

    public void setMediaListener(MediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    public void loadAd() {
        AdStub.load("load reward video", adParams, listener, new Runnable() {
            @Override
            public void run() {
                listener.onAdReady();
            }
        });
    }

    public void showAd(Activity activity) {
        AdStub.log("show reward video", adParams);
        AdStub.post(new Runnable() {
            @Override
            public void run() {
                listener.onAdShow();
                AdStub.play(mediaListener);
                listener.onRewardVerify();
                listener.onAdClose();
            }
        });
    }
}
