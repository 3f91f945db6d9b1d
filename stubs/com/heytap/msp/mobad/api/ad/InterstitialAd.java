// Ad SDK stand-in.
package com.heytap.msp.mobad.api.ad;

import android.app.Activity;
import android.app.AlertDialog;

import com.heytap.msp.mobad.api.listener.IInterstitialAdListener;

import java.util.LinkedList;
import java.util.Queue;

public class InterstitialAd {
    public static final Queue<String> ADS = new LinkedList<>();
    private final Activity activity;
    private IInterstitialAdListener listener;
    private String ad;

    public InterstitialAd(Activity activity, String posId) {
        this.activity = activity;
    }

    public void setAdListener(IInterstitialAdListener listener) {
        this.listener = listener;
    }

    /**
     * Calls back synchronously from the static ADS queue instead of fetching over the network.
     */
    public void loadAd() {
        ad = ADS.poll();
        if (ad == null) {
            listener.onAdFailed(-1, "no ad");
        } else {
            listener.onAdReady();
        }
    }

    public void showAd() {
        new AlertDialog.Builder(activity).setMessage(ad).show();
    }
}
