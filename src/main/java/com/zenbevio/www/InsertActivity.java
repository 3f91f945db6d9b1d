/*
 * Keeps one interstitial ad in a static field. Init creates it on MainActivity.activity with a
 * listener, and openAd asks it to load on the UI thread. The listener shows the ad as soon as a
 * load reports ready and only logs a failure, so each successful openAd shows one ad. Init must
 * run before openAd.
 */
package com.zenbevio.www;

import com.heytap.msp.mobad.api.ad.InterstitialAd;
import com.heytap.msp.mobad.api.listener.IInterstitialAdListener;
import com.zenbevio.www.a.LogUtil;

public class InsertActivity {
    private static String TAG = "test InsertActivity";
    private static InterstitialAd mInterstitialAd;

    public static void Init() {
        mInterstitialAd = new InterstitialAd(MainActivity.activity, Constants.insertID);
        mInterstitialAd.setAdListener(new IInterstitialAdListener() {
            @Override
            public void onAdReady() {
                LogUtil.log(TAG, "onAdReady");
                mInterstitialAd.showAd();
            }

            @Override
            public void onAdFailed(int code, String msg) {
                LogUtil.log(TAG, "onAdFailed:code=" + code + ", msg:" + msg);
            }
        });
    }

    public static void openAd() {
        MainActivity.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mInterstitialAd.loadAd();
            }
        });
    }
}
