// Stand-in for the Google Mobile Ads SDK's InterstitialAd: every load answers with a no-fill
// error, so no interstitial is ever shown, unless a test has handed in the ad to deliver.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAd {
    /** Set by tests only: the ad that each load delivers while it is not null. */
    public static InterstitialAd testAd;

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        if (testAd != null) {
            callback.onAdLoaded(testAd);
        } else {
            callback.onAdFailedToLoad(new LoadAdError(3, "No fill.", "com.google.android.gms.ads"));
        }
    }

    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);

    public abstract void show(Activity activity);
}
