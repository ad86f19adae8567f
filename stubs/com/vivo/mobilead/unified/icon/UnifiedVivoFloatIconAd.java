// Stand-in for the vivo ad SDK, an ad service, not rebuilt here: a float icon. Nothing creates one
// yet.
package com.vivo.mobilead.unified.icon;

import android.app.Activity;

public class UnifiedVivoFloatIconAd {
    public void showAd(Activity activity) {
    }
}
