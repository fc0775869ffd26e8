// Stand-in for the Google Mobile Ads SDK, which is not served here: ads load at once and show nothing.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public class RewardedAd {
    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback callback) {
        callback.onAdLoaded(new RewardedAd());
    }

    /** False stands for a player who closes the video before the reward; only tests set it. */
    public static boolean watchedToEnd = true;

    /** Hands the 10 coins that Game's dialog offers. */
    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        if (watchedToEnd) {
            listener.onUserEarnedReward(new RewardItem(10));
        }
    }
}
