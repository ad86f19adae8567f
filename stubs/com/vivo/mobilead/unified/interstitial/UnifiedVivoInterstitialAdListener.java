// Stand-in for the vivo ad SDK, an ad service, not rebuilt here: what an interstitial reports.
package com.vivo.mobilead.unified.interstitial;

import com.vivo.mobilead.unified.base.AdStub;
import com.vivo.mobilead.unified.base.VivoAdError;

public interface UnifiedVivoInterstitialAdListener extends AdStub.Listener {
    void onAdReady();

    void onAdClose();

    void onAdFailed(VivoAdError vivoAdError);

    void onAdShow();

    void onAdClick();
}
