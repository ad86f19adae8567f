/*
 * Wraps the vivo unified ad SDK for a Cocos2d-x Android game, using static methods to load and
 * show banner, interstitial, native express, rewarded video and floating icon ads. Construction
 * stores the activity and runs initParams, which adds two overlay FrameLayouts and builds the
 * banner, interstitial and reward request parameters; every show method relies on that shared
 * state. Each show call creates a new SDK ad object and loads it, and the SDK's ready callback
 * then displays it, so display is asynchronous. Failed video or native interstitials fall back to
 * an image interstitial, and a verified reward is reported to script through Jsni.
 */
package org.cocos2dx.javascript;

import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAd;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAdListener;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAd;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAdListener;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAdListener;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAd;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAdListener;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAdListener;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * All fields are static, so the most recently constructed instance supplies the activity used by
 * every later call.
 */
public class VIVOADSDK {
    private static String TAG = "VIVOADSDK";
    public static String appID = "YOUR_VIVO_APP_ID";//appid
    public static String gameName = "火柴人吃大鸡";//游戏名
    private static String banner_posid = "YOUR_BANNER_POS_ID";//banner广告posid
    private static String chaping_posid = "YOUR_INTERSTITIAL_IMAGE_POS_ID";//插屏图文posid
    /**
     * Position id for the video interstitial parameters built in initChaping.
     */
    public static String yuansheng_cp_posid = "YOUR_INTERSTITIAL_VIDEO_POS_ID";// 插屏视频拉起
    public static String kaiping_posid = "YOUR_SPLASH_POS_ID";//开屏广告posid
    private static String video_posid = "YOUR_REWARD_VIDEO_POS_ID";//激励视频posid
    private static String yuansheng_posid = "YOUR_NATIVE_INTERSTITIAL_POS_ID";//原生插屏posid
    private static String icon_posid = "YOUR_FLOAT_ICON_POS_ID";//浮层icon posid

    private static Cocos2dxActivity activity;
    public static boolean IS_BAIBAO = false;
    public static UnifiedVivoFloatIconAd unifiedVivoFloaticonAd;//浮层icon
    public static String lianmengID = "YOUR_LIANMENG_ID";//淘优Id

    /**
     * The activity must be stored first, because initParams creates views with it and adds them to
     * it.
     */
    public VIVOADSDK(Cocos2dxActivity activity) {
        VIVOADSDK.activity = activity;
        initParams();
        initChaping();
    }

    public static FrameLayout view_root_banner;
    private static FrameLayout viewContainer;
    public static View bannerView;
    public static UnifiedVivoBannerAd vivoBannerAd;

    public static void initBanner_new() {
        // 创建广告请求参数 AdParams
        AdParams.Builder builder = new AdParams.Builder(banner_posid);
        // Asks the SDK to refresh the banner every 30 seconds while it stays loaded.
        builder.setRefreshIntervalSeconds(30);
        bannerAdParams = builder.build();
    }

    public static AdParams bannerAdParams;

    /**
     * Destroys any earlier banner before creating a new one, so only the latest SDK banner object
     * stays referenced. It needs initBanner_new to have filled bannerAdParams first.
     */
    public static void loadBanner_new() {
        if (null != vivoBannerAd) {
            vivoBannerAd.destroy();
        }
        vivoBannerAd = new UnifiedVivoBannerAd(activity, bannerAdParams, new UnifiedVivoBannerAdListener() {
            @Override
            public void onAdReady(View view) {
                // The view is kept so showBanner_new can attach it to the banner overlay.
                bannerView = view;
                showBanner_new();
            }

            @Override
            public void onAdClose() {

            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {

                Log.d(TAG, "banner调用失败" + vivoAdError);

            }

            @Override
            public void onAdShow() {

            }

            @Override
            public void onAdClick() {

            }
        });
        vivoBannerAd.loadAd();
    }

    /**
     * Clearing first stops repeated loads from stacking banners; with a null view the overlay is
     * left empty. view_root_banner exists only after initParams has run.
     */
    public static void showBanner_new() {
        view_root_banner.removeAllViews();
        if (null != bannerView) {
            view_root_banner.addView(bannerView);
        }
    }

    /**
     * Each call requests a fresh banner rather than re-attaching the cached bannerView.
     */
    public static void ShowBanner() {
        loadBanner_new();
    }

    /**
     * The vivoBannerAd and bannerView references remain set; the next ShowBanner replaces them.
     */
    public static void CloseBanner() {
        if (null != vivoBannerAd) {
            vivoBannerAd.destroy();
        }
        view_root_banner.removeAllViews();
    }

    /**
     * Shared by both interstitial loads; play and pause events update the static isPlaying flag,
     * which nothing else here changes.
     */
    public static MediaListener interstitialMediaListener = new MediaListener() {


        @Override
        public void onVideoStart() {
            Log.i("onVideoStart", "onVideoStart................原生插屏");
        }

        @Override
        public void onVideoPlay() {
            Log.i("onVideoPlay", "onVideoPlay................原生插屏");
            isPlaying = true;
        }

        @Override
        public void onVideoPause() {
            Log.i("onVideoPause", "onVideoPause................原生插屏");
            isPlaying = false;
        }

        @Override
        public void onVideoCompletion() {
            Log.i("onVideoCompletion", "onVideoCompletion................原生插屏");
        }

        @Override
        public void onVideoError(VivoAdError vivoAdError) {
            Log.i("原生插屏 onVideoError", "onVideoError:" + vivoAdError.getCode() + "  " + vivoAdError.toString());
        }

        @Override
        public void onVideoCached() {
            Log.v(TAG, "onVideoCached");
        }
    };
    /**
     * Attached to every rewarded video in ShowVideo; it only logs playback events.
     */
    public static MediaListener rewardVideoMediaListener = new MediaListener() {


        @Override
        public void onVideoStart() {
            Log.d(TAG, "onVideoStart");
        }

        @Override
        public void onVideoPlay() {

            Log.d(TAG, "onVideoPlay");
        }

        @Override
        public void onVideoPause() {

            Log.d(TAG, "onVideoPause");
        }

        @Override
        public void onVideoCompletion() {

            Log.d(TAG, "onVideoCompletion");
        }

        @Override
        public void onVideoError(VivoAdError vivoAdError) {
            Log.d(TAG, "onVideoError: " + vivoAdError.toString());
        }

        @Override
        public void onVideoCached() {
            Log.d(TAG, "onVideoCached");
        }
    };
    // 浮层生命周期
    public static UnifiedVivoFloatIconAdListener floaticonListener = new UnifiedVivoFloatIconAdListener() {


        @Override
        public void onAdShow() {
            Log.i(TAG, "onAdShow-浮层icon");
        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            Log.i(TAG, "onAdFailed-浮层icon" + ":" + vivoAdError.toString());
        }

        @Override
        public void onAdReady() {
            Log.i(TAG, "icon______onAdReady-浮层icon");
            // Reads the static field assigned in showIcon, so the icon appears as soon as it has
            // loaded.
            unifiedVivoFloaticonAd.showAd( activity);
        }

        @Override
        public void onAdClick() {
            Log.i(TAG, "onAdClick-浮层icon");

        }

        @Override
        public void onAdClose() {
            Log.i(TAG, "onAdClose-浮层icon");
        }
    };

    /**
     * Creates two overlays on top of the game view: view_root_banner, wrap-content and anchored
     * bottom-center for banners, and container, which fills the parent with a 500-pixel top margin
     * for native ads.
     */
    public static void initParams() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);


        view_root_banner = new FrameLayout(activity);
        view_root_banner.bringToFront();
        activity.addContentView(view_root_banner, params);

        FrameLayout.LayoutParams paramsback = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        container = new FrameLayout(activity);
        paramsback.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        paramsback.topMargin = 500;
        container.bringToFront();
        activity.addContentView(container, paramsback);


        // Reads back the params attached by addContentView and sets a zero bottom margin and
        // bottom-center gravity, so banners sit at the bottom edge of the screen.
        FrameLayout.LayoutParams _params = (FrameLayout.LayoutParams) view_root_banner.getLayoutParams();
        _params.bottomMargin = 0;
        _params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        view_root_banner.setLayoutParams(_params);

        // Only banner, interstitial and reward parameters are built here; native and icon
        // parameters are built on each show call.
        initBanner_new();
        initChaping();
        initvideo_new();
    }


    public static AdParams videoAdParams;
    public static AdParams imageAdParams;
    public static UnifiedVivoInterstitialAd vivoInterstitialAd;
    public static UnifiedVivoInterstitialAd mVivoInterstitialAd;

    // 广告参数和广告回调
    public static void initChaping() {
        // 视频插屏参数和广告回调
        AdParams.Builder builder = new AdParams.Builder(yuansheng_cp_posid);
        // Both interstitial parameter sets carry the same BackUrlInfo.
        builder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com", "testabcdteststststststtsst"));
        videoAdParams = builder.build();
		
        // 图片插屏参数和广告回调
        AdParams.Builder imagebuilder = new AdParams.Builder(chaping_posid);
        imagebuilder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com", "testabcdteststststststtsst"));
        imageAdParams = imagebuilder.build();
		
    }
    /**
     * Reuses the vivoInterstitialAd field that loadVideoCPAd also writes, so whichever load ran
     * last decides what showImgAd and showVideoAd act on.
     */
    public static void loadImgCPAd() {
        vivoInterstitialAd = new UnifiedVivoInterstitialAd(activity, imageAdParams, new UnifiedVivoInterstitialAdListener() {
            @Override
            public void onAdReady() {
                showImgAd();
            }
			
            @Override
            public void onAdClose() {


            }
			
            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                Log.i(TAG, "图片插屏:显示失败" + vivoAdError);
            }
			
            @Override
            public void onAdShow() {


            }
			
            @Override
            public void onAdClick() {


            }
        });
        vivoInterstitialAd.loadAd();
        vivoInterstitialAd.setMediaListener(interstitialMediaListener);
    }
    /**
     * Trace: showChaPing2 calls this; if the video interstitial fails, onAdFailed calls
     * loadImgCPAd, which replaces vivoInterstitialAd, and its onAdReady then calls showImgAd.
     */
    public static void loadVideoCPAd() {
        vivoInterstitialAd = new UnifiedVivoInterstitialAd(activity, videoAdParams, new UnifiedVivoInterstitialAdListener() {
            @Override
            public void onAdReady() {
                showVideoAd();
            }
			
            @Override
            public void onAdClose() {

            }
			
            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                // Image fallback: it starts before the failure is logged and does not retry the
                // video.
                loadImgCPAd();
                Log.i(TAG, "视频插屏:显示失败" + vivoAdError);
            }
			
            @Override
            public void onAdShow() {

            }
			
            @Override
            public void onAdClick() {

            }
        });
        vivoInterstitialAd.setMediaListener(interstitialMediaListener);
        vivoInterstitialAd.loadVideoAd();
    }
    /**
     * Calls showAd on whatever interstitial is currently stored; does nothing while the field is
     * still null.
     */
    public static void showImgAd() {
        if (vivoInterstitialAd != null) {
            vivoInterstitialAd.showAd();
        }
    }
    /**
     * Video interstitials are shown through showVideoAd with the activity, unlike the image path.
     */
    public static void showVideoAd() {
        if (vivoInterstitialAd != null) {
            vivoInterstitialAd.showVideoAd(activity);
        }
    }
    public static void showChaPing2() {
        loadVideoCPAd();
    }
    //    自渲染插屏
    public static void showChaPing() {
        // Loads a native express interstitial through initmoban_new instead of the SDK
        // interstitial; if it fails, expressAdListener falls back to an image interstitial.
        initmoban_new();
    }
    //    激励视频 广告参数和广告回调
    public static AdParams rewardVideoAdParams;

    /**
     * Builds the reward parameters once; ShowVideo reuses them for every new ad.
     */
    public static void initvideo_new() {
        // 创建广告请求参数 AdParams
        AdParams.Builder builder = new AdParams.Builder(video_posid);
        builder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com", "testabcdteststststststtsst"));
        Log.i(TAG,"激励视频:0");
        rewardVideoAdParams = builder.build();
    }
    public static UnifiedVivoRewardVideoAd mVivoVideoAd;
    public static boolean isPlaying = false;

    /**
     * Each call builds a new reward ad; onAdReady shows it, close and failure clear mVivoVideoAd,
     * and only onRewardVerify reports success to script.
     */
    public static void ShowVideo() {
        Log.i(TAG,"激励视频:1");
        mVivoVideoAd = new UnifiedVivoRewardVideoAd(activity, rewardVideoAdParams, new UnifiedVivoRewardVideoAdListener() {
            @Override
            public void onAdReady() {
                Log.i(TAG,"激励视频:2");
                // The field may already have been cleared by onAdClose or onAdFailed, hence the
                // null check.
                if (mVivoVideoAd != null) {
                    mVivoVideoAd.showAd(activity);
                }
            }

            @Override
            public void onAdClose() {
                Log.i(TAG, "激励视频:关闭");
                mVivoVideoAd = null;
            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                mVivoVideoAd = null;
                Log.i(TAG, "激励视频:显示失败" + vivoAdError);
            }

            @Override
            public void onAdShow() {

            }

            @Override
            public void onAdClick() {

            }

            @Override
            public void onRewardVerify() {
                // The event name must match the listener on the script side for the reward to be
                // granted.
                Jsni.java2JsEvent("playADSuccess");
            }
        });
        Log.i(TAG,"激励视频:3");
        // The media listener is attached before loadAd, so it is in place before any playback
        // event.
        mVivoVideoAd.setMediaListener(rewardVideoMediaListener);
        mVivoVideoAd.loadAd();
    }

    //原生插屏
    public static UnifiedVivoNativeExpressAd nativeExpressAd;
    public static VivoNativeExpressView nativeExpressView;

    public static FrameLayout container;

    /**
     * Builds new parameters and a new native ad on each call, using the shared expressAdListener.
     */
    public static void initmoban_new() {
        //原生插屏
        AdParams.Builder builder = new AdParams.Builder(yuansheng_posid);
        builder.setVideoPolicy(1);
        nativeExpressAd = new UnifiedVivoNativeExpressAd(activity, builder.build(), expressAdListener);
        nativeExpressAd.loadAd();
    }

    /**
     * One listener instance serves every native load, so all of them write to the single static
     * nativeExpressView.
     */
    public static UnifiedVivoNativeExpressAdListener expressAdListener = new UnifiedVivoNativeExpressAdListener() {
        @Override
        public void onAdReady(VivoNativeExpressView expressView) {
            Log.i(TAG, "onAdReady................");
            nativeExpressView = expressView;
            showMobanAd();
        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            Log.i(TAG, "onAdFailed................" + vivoAdError);
            // Same image fallback as the failed video interstitial.
            loadImgCPAd() ;
        }

        @Override
        public void onAdClick(VivoNativeExpressView vivoNativeExpressView) {
            Log.i(TAG, "onAdClick................");
        }

        @Override
        public void onAdShow(VivoNativeExpressView vivoNativeExpressView) {
            Log.i(TAG, "onAdShow................");
        }

        @Override
        public void onAdClose(VivoNativeExpressView vivoNativeExpressView) {
            Log.i(TAG, "onAdClose................");
            // Empties the overlay and destroys the view, but nativeExpressView keeps pointing at
            // it until the next onAdReady.
            container.removeAllViews();
            if (nativeExpressView != null) {
                nativeExpressView.destroy();
            }
        }
    };

    /**
     * Attaches the media listener, then replaces anything already in container with the new view
     * at its own wrap-content size.
     */
    public static void showMobanAd() {
        Log.i(TAG, "showMobanAd................1");
        if (nativeExpressView != null) {
            Log.i(TAG, "showMobanAd................2");
            nativeExpressView.setMediaListener(nativeExpressMediaListener);
            container.removeAllViews();
            container.addView(nativeExpressView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * Playback events for native express views, used only for logging.
     */
    public static MediaListener nativeExpressMediaListener = new MediaListener() {


        @Override
        public void onVideoStart() {
            Log.i(TAG, "onVideoStart................");
        }

        @Override
        public void onVideoPlay() {
            Log.i(TAG, "onVideoPlay................");
        }

        @Override
        public void onVideoPause() {
            Log.i(TAG, "onVideoPause................");
        }

        @Override
        public void onVideoCompletion() {
            Log.i(TAG, "onVideoCompletion................");
        }

        @Override
        public void onVideoError(VivoAdError vivoAdError) {
            Log.i(TAG, "onVideoError:" + vivoAdError.getCode() + " " + vivoAdError.toString());
        }

        @Override
        public void onVideoCached() {

        }
    };



//    _____________自渲染小图标部分__________
public static void CloseIcon() {
    // Destroys the icon but keeps the reference; showIcon creates a replacement.
    if (null != unifiedVivoFloaticonAd) {
        unifiedVivoFloaticonAd.destroy();
    }
}


    /**
     * Each call creates and loads a new floating icon; floaticonListener shows it once it is
     * ready.
     */
    public static void showIcon() {
        AdParams.Builder builder = new AdParams.Builder(icon_posid);
        unifiedVivoFloaticonAd = new UnifiedVivoFloatIconAd(activity, builder.build(), floaticonListener);
        unifiedVivoFloaticonAd.loadAd();
    }
}
