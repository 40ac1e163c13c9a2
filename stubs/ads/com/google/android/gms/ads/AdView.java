// Stand-in for the Google Mobile Ads SDK's AdView: a banner that serves no ads and stays empty.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize adSize) {
    }

    /** Loads nothing: no ad is served here. */
    public void loadAd(AdRequest request) {
    }
}
