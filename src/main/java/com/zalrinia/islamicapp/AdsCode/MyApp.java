package com.zalrinia.islamicapp.AdsCode;

import android.content.Context;

/**
 * The ad unit ids, read from the preferences file "MyPreferences" that Quran_pdf and PdfActivity
 * read too, so one setting serves every screen. An id that was never set is empty.
 */
public class MyApp {
    public static String getBanner(Context context) {
        return adUnitId(context, "ads_bannar_one");
    }

    public static String getNativeAd(Context context) {
        return adUnitId(context, "ads_native_one");
    }

    public static String getInterstitial1(Context context) {
        return adUnitId(context, "ads_interstitial_one");
    }

    public static String getInterstitial2(Context context) {
        return adUnitId(context, "ads_interstitial_two");
    }

    public static String getInterstitial3(Context context) {
        return adUnitId(context, "ads_interstitial_three");
    }

    private static String adUnitId(Context context, String key) {
        return context.getSharedPreferences("MyPreferences", Context.MODE_PRIVATE).getString(key, "");
    }
}
