// Stand-in for the Google Mobile Ads SDK, which is not served here: ads load at once and show nothing.
package com.google.android.gms.ads.rewarded;

public class RewardItem {
    private final int amount;

    RewardItem(int amount) {
        this.amount = amount;
    }

    public int getAmount() {
        return amount;
    }
}
