// Ad SDK stand-in.
package com.heytap.msp.mobad.api.listener;

public interface IRewardVideoAdListener {
    void onAdSuccess();
    void onAdFailed(int code, String msg);
    @Deprecated
    void onAdFailed(String msg);
    void onVideoPlayStart();
    void onVideoPlayComplete();
    void onVideoPlayError(String msg);
    void onReward(Object... args);
    void onVideoPlayClose(long progress);
    void onAdClick(long progress);
    void onLandingPageOpen();
    void onLandingPageClose();
}
