// Stand-in for the vivo ad SDK, an ad service, not rebuilt here: a native template ad's view, a
// placeholder. It answers onAdShow once it is on the screen; a click on it stands for its close
// button and answers onAdClose. It holds no video, so its media listener is unused.
package com.vivo.mobilead.unified.nativead;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.AdStub;
import com.vivo.mobilead.unified.base.callback.MediaListener;

public class VivoNativeExpressView extends TextView {
    private AdParams adParams;

    VivoNativeExpressView(Context context, AdParams adParams, final UnifiedVivoNativeExpressAdListener listener) {
        super(context);
        this.adParams = adParams;
        AdStub.placeholder(this, Color.rgb(0xb3, 0x3c, 0x00));
        AdStub.onShow(this, "show native template", adParams, new Runnable() {
            @Override
            public void run() {
                listener.onAdShow(VivoNativeExpressView.this);
            }
        });
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                AdStub.log("close native template", VivoNativeExpressView.this.adParams);
                listener.onAdClose(VivoNativeExpressView.this);
            }
        });
    }

    public void setMediaListener(MediaListener mediaListener) {
    }

    public void destroy() {
        AdStub.log("destroy native template", adParams);
    }
}
