// Stand-in for Google Mobile Ads' reward (not served by any registry here): the app reads nothing from it.
package com.google.android.gms.ads.reward;

/**
 * Unlike Google Mobile Ads' RewardItem, this one has no getType or getAmount.
 */
public class RewardItem {
}
