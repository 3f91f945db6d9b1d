// Ad SDK stand-in.
package com.heytap.msp.mobad.api.ad;

import android.content.Context;

import com.heytap.msp.mobad.api.listener.INativeAdvanceLoadListener;
import com.heytap.msp.mobad.api.params.INativeAdvanceData;

import java.util.Collections;
import java.util.LinkedList;
import java.util.Queue;

public class NativeAdvanceAd {
    public static final Queue<INativeAdvanceData> ADS = new LinkedList<>();
    private final INativeAdvanceLoadListener listener;

    public NativeAdvanceAd(Context context, String posId, INativeAdvanceLoadListener listener) {
        this.listener = listener;
    }

    /**
     * Answers synchronously from ADS, one ad per load, instead of a network fetch.
     */
    public void loadAd() {
        INativeAdvanceData ad = ADS.poll();
        if (ad == null) {
            listener.onAdFailed(-1, "no ad");
        } else {
            listener.onAdSuccess(Collections.singletonList(ad));
        }
    }

    public void destroyAd() {
    }
}
