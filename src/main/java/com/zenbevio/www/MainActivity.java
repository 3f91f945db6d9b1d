/*
 * Game screen. onCreate first stores itself in the static activity field, which the ad helpers use
 * as their Activity, then runs their Init calls and loads a banner. destroyBanner releases the
 * banner and clears the field, so a repeat call does nothing.
 */
package com.zenbevio.www;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;

import com.heytap.msp.mobad.api.ad.BannerAd;

// The game screen, which the Unity player would fill.
public class MainActivity extends Activity {
    public static MainActivity activity;
    private BannerAd mBannerAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        activity = this;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Native640X320Activity.Init();
        RewardVideoActivity.Init();
        InsertActivity.Init();
        // Must come after setContentView, since openBanner looks up banner_container in this
        // layout.
        openBanner();
    }

    public void openBanner() {
        mBannerAd = new BannerAd(this, Constants.bannerID);
        ((ViewGroup) findViewById(R.id.banner_container)).addView(mBannerAd.getAdView());
        mBannerAd.loadAd();
    }

    public void destroyBanner() {
        if (mBannerAd != null) {
            mBannerAd.destroyAd();
            mBannerAd = null;
        }
    }
}
