/*
 * Shows a native ad as a non-cancelable dialog over MainActivity.activity, takes the banner down
 * while the dialog is up, and falls back to InsertActivity.openAd when no usable ad arrives. Init
 * must run first: it inflates the dialog and container, then creates the ad object whose load
 * listener drives showAd. With bShowInsert true, each openAd call requests an ad and the success
 * callback displays it; with it false, Init preloads one and openAd shows the cached ad right
 * after requesting the next. All state is static, shared by showNative and hideNative, which
 * switch the container, dialog and banner together.
 */
package com.zenbevio.www;

import com.androidquery.AQuery;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.zenbevio.www.a.LogUtil;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.heytap.msp.mobad.api.ad.NativeAdvanceAd;
import com.heytap.msp.mobad.api.listener.INativeAdvanceInteractListener;
import com.heytap.msp.mobad.api.listener.INativeAdvanceLoadListener;
import com.heytap.msp.mobad.api.listener.INativeAdvanceMediaListener;
import com.heytap.msp.mobad.api.params.INativeAdvanceData;
import com.heytap.msp.mobad.api.params.MediaView;
import com.heytap.msp.mobad.api.params.NativeAdvanceContainer;

import java.util.ArrayList;
import java.util.List;

public class Native640X320Activity extends Activity {
    private static View view;
    private static AlertDialog dialog;
    private static RelativeLayout nativeAdContainer;
    private static NativeAdvanceAd mNativeAd;
    private static INativeAdvanceData mINativeAdData;
    private static AQuery mAQuery;
    /**
     * Chooses between load-then-show (true) and preload-and-show-cached (false); initData and
     * openAd branch on it, and it also gates the interstitial fallback when loading or showing
     * fails.
     */
    private static boolean bShowInsert = true;
    public static String TAG = "test Native640X320Activity";

    public static void Init() {
        // initView must come first because initData may call loadAd, which uses the
        // nativeAdContainer that initView sets.
        initView();
        initData();
    }

    private static void destroyAd() {
        if (mNativeAd != null) {
            mNativeAd.destroyAd();
        }
    }

    private static void hideNative() {
        // Reverses showNative by hiding the container, closing the dialog and reopening the
        // banner; it is reached through the close_iv listener set in showAd.
        nativeAdContainer.setVisibility(View.GONE);
        dialog.dismiss();
        MainActivity.activity.openBanner();
    }

    private static void initData() {
        // The shared image loader singleton is configured here, before any showImage call uses it.
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(MainActivity.activity));
        mAQuery = new AQuery(MainActivity.activity);
        mNativeAd = new NativeAdvanceAd(MainActivity.activity, Constants.nativeID_640320, new INativeAdvanceLoadListener() {
            @Override
            public void onAdSuccess(List<INativeAdvanceData> ads) {
                // Only the first returned ad is kept; a null or empty list leaves the earlier ad
                // in place and shows nothing.
                if (ads != null && ads.size() > 0) {
                    LogUtil.log(TAG, "onAdSuccess" + mINativeAdData);
                    mINativeAdData = ads.get(0);
                    if (bShowInsert) {
                        showAd();
                    }
                }
            }

            @Override
            public void onAdFailed(int code, String msg) {
                LogUtil.log(TAG, "onAdFailed:code=" + code + ", msg:" + msg);
                if (bShowInsert) {
                    InsertActivity.openAd();
                }
            }
        });
        // In preload mode the first ad is requested now, so a later openAd has one ready to show.
        if (!bShowInsert) {
            loadAd();
        }
    }

    private static void initView() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.activity);
        view = View.inflate(MainActivity.activity, R.layout.activity_native_advance_text_img_640_320, null);
        dialog = builder.create();
        dialog.setView(view);
        // Back presses and outside taps cannot dismiss the dialog, so close_iv is the way to close
        // it.
        dialog.setCancelable(false);
        nativeAdContainer = view.findViewById(R.id.native_advance_text_img_640_320);
    }

    private static void loadAd() {
        // The container is hidden before every request, and showNative makes it visible again.
        nativeAdContainer.setVisibility(View.GONE);
        if (mNativeAd != null) {
            mNativeAd.loadAd();
        }
    }

    public static void openAd() {
        MainActivity.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Posted to the UI thread because loadAd and showAd touch views and the dialog.
                loadAd();
                // In preload mode this shows the ad cached by an earlier load; the request just
                // made replaces mINativeAdData only if it succeeds.
                if (!bShowInsert) {
                    showAd();
                }
            }
        });
    }

    private static void showAd() {
        // A missing or no longer valid ad goes to the else branch, which opens the interstitial
        // instead when bShowInsert is set.
        if (mINativeAdData != null && mINativeAdData.isAdValid()) {
            LogUtil.log(TAG, "SHOW" + mINativeAdData.getCreativeType());
            showNative();
            // Image creatives show img_iv and hide the video container; the creative-type check
            // further down can reverse this.
            if (mINativeAdData.getImgFiles() != null && mINativeAdData.getImgFiles().size() > 0) {
                view.findViewById(R.id.img_iv).setVisibility(View.VISIBLE);
                view.findViewById(R.id.video_container).setVisibility(View.GONE);
                showImage(mINativeAdData.getImgFiles().get(0).getUrl(),
                        view.findViewById(R.id.img_iv));
            }
            if (mINativeAdData.getLogoFile() != null) {
                showImage(mINativeAdData.getLogoFile().getUrl(),
                        view.findViewById(R.id.logo_iv));
            }
            mAQuery.id(view.findViewById(R.id.title_tv)).text(mINativeAdData.getTitle() != null ? mINativeAdData.getTitle() : "");
            mAQuery.id(view.findViewById(R.id.desc_tv)).text(mINativeAdData.getDesc() != null ? mINativeAdData.getDesc() : "");
            mAQuery.id(view.findViewById(R.id.close_iv)).clicked(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    LogUtil.log(TAG, "onClose");
                    hideNative();
                }
            });
            mAQuery.id(view.findViewById(R.id.click_bn)).text(mINativeAdData.getClickBnText() != null ? mINativeAdData.getClickBnText() : "");
            mINativeAdData.setInteractListener(new INativeAdvanceInteractListener() {

                @Override
                public void onClick() {
                    LogUtil.log(TAG, "onClick");
                }

                @Override
                public void onShow() {
                    LogUtil.log(TAG, "onShow");
                }

                @Override
                public void onError(int i, String s) {
                    LogUtil.log(TAG, "onError" + i + "," + s);
                }
            });

            NativeAdvanceContainer nativeAdvanceContainer = view.findViewById(R.id.native_ad_container);
            // The views in this list are passed to bindToView as the ad's click views; close_iv is
            // not among them, so tapping it only closes the dialog.
            List<View> clickViewList = new ArrayList<>();
            clickViewList.add(view.findViewById(R.id.click_bn));
            clickViewList.add(view.findViewById(R.id.img_iv));
            clickViewList.add(view.findViewById(R.id.logo_iv));
            clickViewList.add(view.findViewById(R.id.video_container));
            clickViewList.add(view.findViewById(R.id.native_ad));
            mINativeAdData.bindToView(MainActivity.activity, nativeAdvanceContainer, clickViewList);

            //视频
            MediaView mediaView = view.findViewById(R.id.video_container);
            // When the creative type is 13, the image view is hidden, the media view shown in its
            // place, and playback events are logged through the bound listener.
            if (mINativeAdData.getCreativeType() == 13) {
                view.findViewById(R.id.img_iv).setVisibility(View.GONE);
                view.findViewById(R.id.video_container).setVisibility(View.VISIBLE);
                mINativeAdData.bindMediaView(MainActivity.activity, mediaView, new INativeAdvanceMediaListener() {

                    @Override
                    public void onVideoPlayStart() {
                        LogUtil.log(TAG, "onVideoPlayStartReport");
                    }

                    @Override
                    public void onVideoPlayError(int i, String s) {
                        LogUtil.log(TAG, "onVideoPlayError :code = " + i + ",msg = " + s);
                    }

                    @Override
                    public void onVideoPlayComplete() {
                        LogUtil.log(TAG, "onVideoPlayComplete");
                    }

                });
            }
        } else {
            if (bShowInsert) {
                InsertActivity.openAd();
            }
        }
    }

    private static void showImage(String url, ImageView view) {
        ImageLoader.getInstance().displayImage(url, view);
    }

    private static void showNative() {
        nativeAdContainer.setVisibility(View.VISIBLE);
        dialog.show();
        MainActivity.activity.destroyBanner();
    }

}
