// Ad SDK stand-in.
package com.heytap.msp.mobad.api.ad;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.LinkedList;
import java.util.Queue;

public class BannerAd {
    public static final Queue<String> ADS = new LinkedList<>();
    private final TextView view;

    public BannerAd(Activity activity, String posId) {
        view = new TextView(activity);
    }

    public TextView getAdView() {
        return view;
    }

    /**
     * Shows the next queued string instead of fetching a banner.
     */
    public void loadAd() {
        view.setText(ADS.poll());
    }

    public void destroyAd() {
        ((ViewGroup) view.getParent()).removeView(view);
    }
}
