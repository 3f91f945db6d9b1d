// Ad SDK stand-in.
package com.heytap.msp.mobad.api.listener;

public interface IInterstitialAdListener {
    void onAdReady();
    void onAdFailed(int code, String msg);
}
