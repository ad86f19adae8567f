// Stand-in for the vivo ad SDK, an ad service, not rebuilt here: what a float icon reports.
package com.vivo.mobilead.unified.icon;

import com.vivo.mobilead.unified.base.AdStub;
import com.vivo.mobilead.unified.base.VivoAdError;

public interface UnifiedVivoFloatIconAdListener extends AdStub.Listener {
    void onAdShow();

    void onAdFailed(VivoAdError vivoAdError);

    void onAdReady();

    void onAdClick();

    void onAdClose();
}
