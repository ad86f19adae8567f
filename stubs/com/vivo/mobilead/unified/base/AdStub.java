// Part of the stand-in for the vivo ad SDK, an ad service, not rebuilt here: what its ads share.
// Each load, show and destroy is logged with its posid under one tag; answers come later on the
// main thread, as the service's do; a request with an empty posid is refused, as the service
// refuses an unknown slot; an ad's view is a solid placeholder with "AD" on it.
package com.vivo.mobilead.unified.base;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.vivo.mobilead.unified.base.callback.MediaListener;

public class AdStub {
    private static String TAG = "VivoAdStub";

    public static void log(String what, AdParams adParams) {
        Log.i(TAG, what + " posid=" + adParams.getPositionId());
    }

    public static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /**
     * What each ad's listener answers a refused request with.
     */
    public interface Listener {
        void onAdFailed(VivoAdError vivoAdError);
    }

    /**
     * Logs a load and answers it on the main thread: failed if the ad service doesn't know the
     * posid, else ready.
     */
    public static void load(String what, final AdParams adParams, final Listener listener, final Runnable ready) {
        log(what, adParams);
        post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(adParams.getPositionId())) {
                    listener.onAdFailed(new VivoAdError(402128, "no ad slot for posid \"" + adParams.getPositionId() + "\""));
                } else {
                    ready.run();
                }
            }
        });
    }

    /**
     * Plays an ad's video through start, play and completion.
     */
    public static void play(MediaListener mediaListener) {
        if (mediaListener != null) {
            mediaListener.onVideoStart();
            mediaListener.onVideoPlay();
            mediaListener.onVideoCompletion();
        }
    }

    /**
     * Logs an ad view's show and answers it when the view joins the activity's window.
     */
    public static void onShow(View view, final String what, final AdParams adParams, final Runnable answer) {
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View view) {
                log(what, adParams);
                answer.run();
            }

            @Override
            public void onViewDetachedFromWindow(View view) {
            }
        });
    }

    public static <T extends TextView> T placeholder(T view, int color) {
        view.setText("AD");
        view.setTextColor(Color.WHITE);
        view.setTextSize(20);
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(color);
        view.setMinimumWidth(160);
        view.setMinimumHeight(80);
        return view;
    }
}
