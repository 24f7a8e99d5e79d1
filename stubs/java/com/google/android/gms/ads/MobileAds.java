// Stand-in for Google Mobile Ads (not served by any registry here): hands out the rewarded video ad stand-in.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.reward.RewardedVideoAd;

public class MobileAds {

    public static RewardedVideoAd getRewardedVideoAdInstance(Context context) {
        // This stub gives a new object per call, unlike Google Mobile Ads, which returns one
        // shared instance.
        return new RewardedVideoAd();
    }
}
