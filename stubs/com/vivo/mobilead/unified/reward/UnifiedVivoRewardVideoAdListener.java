// Stand-in for the vivo ad SDK, an ad service, not rebuilt here: what a reward video reports.
package com.vivo.mobilead.unified.reward;

import com.vivo.mobilead.unified.base.AdStub;
import com.vivo.mobilead.unified.base.VivoAdError;

public interface UnifiedVivoRewardVideoAdListener extends AdStub.Listener {
    void onAdReady();

    void onAdClose();

    void onAdFailed(VivoAdError vivoAdError);

    void onAdShow();

    void onAdClick();

    void onRewardVerify();
}
