// Ad SDK stand-in.
package com.heytap.msp.mobad.api.ad;

import android.content.Context;

import com.heytap.msp.mobad.api.listener.IRewardVideoAdListener;
import com.heytap.msp.mobad.api.params.RewardVideoAdParams;

import java.util.LinkedList;
import java.util.Queue;

public class RewardVideoAd {
    public static final Queue<Integer> SCENES = new LinkedList<>();
    private final IRewardVideoAdListener listener;
    private Integer rewardScene;

    public RewardVideoAd(Context context, String posId, IRewardVideoAdListener listener) {
        this.listener = listener;
    }

    /**
     * Ignores params and answers synchronously from SCENES, where the real SDK fetches the video
     * over the network.
     */
    public void loadAd(RewardVideoAdParams params) {
        rewardScene = SCENES.poll();
        if (rewardScene != null) {
            listener.onAdSuccess();
        } else {
            listener.onAdFailed(-1, "no ad");
        }
    }

    public boolean isReady() {
        return rewardScene != null;
    }

    public int getRewardScene() {
        return rewardScene;
    }

    // plays through at once, so it closes at 0 seconds
    public void showAd() {
        rewardScene = null;
        listener.onVideoPlayStart();
        listener.onVideoPlayComplete();
        listener.onReward();
        listener.onVideoPlayClose(0);
    }

    public void destroyAd() {
    }
}
