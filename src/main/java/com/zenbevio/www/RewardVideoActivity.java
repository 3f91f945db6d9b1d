/*
 * Plays a rewarded video ad when requested and reports the reward to Unity. Init creates the ad
 * with its listener; showAd then loads on the UI thread, the success callback plays the video at
 * once if it is ready, and onReward sends RewardSuccess to the RewardNode object. Playback errors
 * and both load-failure callbacks show the same toast asking the user to try again later.
 */
package com.zenbevio.www;

import android.widget.Toast;

import com.heytap.msp.mobad.api.ad.RewardVideoAd;
import com.heytap.msp.mobad.api.listener.IRewardVideoAdListener;
import com.heytap.msp.mobad.api.params.RewardVideoAdParams;
import com.zenbevio.www.a.LogUtil;
import com.unity3d.player.UnityPlayer;

public class RewardVideoActivity {
    private static String TAG = "test RewardVideoActivity";
    /**
     * Created once in initData; loadVideo and playVideo dereference it without a null check, so
     * Init must run before showAd.
     */
    private static RewardVideoAd mRewardVideoAd;
    private static int nID;

    private static String REWARD_SCENE_INSTALL_COMPLETE_TIPS = "应用安装完成可以";
    private static String REWARD_SCENE_LAUNCH_APP_TIPS = "应用安装完成点击打开可以";
    private static String REWARD_SCENE_PLAY_COMPLETE_TIPS = "视频播放完成可以";
    private static String mRewardTips;
    private static String REWARD_TOAST_TEXT = "完成任务、恭喜成功";

    public static void Init() {
        initData();
    }

    private static void destroyVideo() {
        if (null != mRewardVideoAd) {
            mRewardVideoAd.destroyAd();
        }
    }

    private static void initData() {
        mRewardVideoAd = new RewardVideoAd(MainActivity.activity, Constants.videoID, new IRewardVideoAdListener() {

            @Override
            public void onAdSuccess() {
                LogUtil.log(TAG, "onAdSuccess");
                // Picks the tip text from the reward scene the ad reports; a scene other than 1, 2
                // or 3 keeps the previous tip.
                switch (mRewardVideoAd.getRewardScene()) {
                    case 2:
                        mRewardTips = REWARD_SCENE_INSTALL_COMPLETE_TIPS;
                        break;
                    case 3:
                        mRewardTips = REWARD_SCENE_LAUNCH_APP_TIPS;
                        break;
                    case 1:
                        mRewardTips = REWARD_SCENE_PLAY_COMPLETE_TIPS;
                        break;
                }
                // Playback starts straight from the load callback, so each showAd call gives one
                // load and, if the ad is ready, one showing.
                playVideo();
            }

            @Override
            public void onVideoPlayStart() {
                LogUtil.log(TAG, "onVideoPlayStart");
            }

            @Override
            public void onVideoPlayComplete() {
                LogUtil.log(TAG, "onVideoPlayComplete");
            }

            @Override
            public void onVideoPlayError(String msg) {
                LogUtil.log(TAG, "onVideoPlayError" + msg);
                Toast.makeText(MainActivity.activity, "广告加载失败,请稍后重试", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onReward(Object... arg) {
                LogUtil.log(TAG, "onReward");
                // The reward is granted on the ad's onReward signal, not on play completion or on
                // close.
                reward();
            }

            @Override
            public void onVideoPlayClose(long arg0) {
                LogUtil.log(TAG, "onVideoPlayClose，当前播放进度 = " + arg0 + " 秒");
            }

            @Override
            public void onAdClick(long arg0) {
                LogUtil.log(TAG, "onAdClick 当前播放进度 = " + arg0 + " 秒");
            }

            @Override
            public void onAdFailed(int code, String msg) {
                LogUtil.log(TAG, "onAdFailed:code=" + code + ", msg:" + msg);
                Toast.makeText(MainActivity.activity, "广告加载失败,请稍后重试", Toast.LENGTH_LONG).show();
            }

            @Override
            @Deprecated
            public void onAdFailed(String msg) {
                LogUtil.log(TAG, "onAdFailed:" + msg);
                Toast.makeText(MainActivity.activity, "广告加载失败,请稍后重试", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onLandingPageOpen() {
                LogUtil.log(TAG, "onLandingPageOpen");
            }

            @Override
            public void onLandingPageClose() {
                LogUtil.log(TAG, "onLandingPageClose");
            }

        });
    }

    /**
     * Each call builds fresh parameters with a fetch timeout of 3000 and requests a new ad; the
     * result comes back through the listener set up in initData.
     */
    private static void loadVideo() {
        //设置广告参数
        RewardVideoAdParams rewardVideoAdParams = new RewardVideoAdParams.Builder()
                .setFetchTimeout(3000)
                .build();

        //拉取广告
        mRewardVideoAd.loadAd(rewardVideoAdParams);
    }

    private static void playVideo() {
        // If the ad is not ready, nothing is shown and no message is given.
        if (mRewardVideoAd.isReady()) {
            mRewardVideoAd.showAd();
        }
    }

    public static void reward()
    {
        // UnitySendMessage calls the RewardSuccess method on the RewardNode scene object, passing
        // an empty string.
        UnityPlayer.UnitySendMessage("RewardNode", "RewardSuccess", "");
    }

    public static void showAd(int ID) {
        nID = ID;
        // Loading is posted to the UI thread, so callers on any thread can request an ad.
        MainActivity.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadVideo();
            }
        });
    }

}
