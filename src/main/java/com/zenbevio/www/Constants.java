/*
 * Position ids passed to the ad constructors: MainActivity uses bannerID and InsertActivity uses
 * insertID.
 */
package com.zenbevio.www;

// The ad position ids
public class Constants {
    public static final String nativeID_640320 = "native_640320";
    public static final String videoID = "reward_video";
    public static final String insertID = "interstitial";
    public static final String bannerID = "banner";
}
