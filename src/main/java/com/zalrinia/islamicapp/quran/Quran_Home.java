/*
 * Serves as the Quran menu screen. It places a large banner ad, loads one native ad into the
 * my_template view, and wires four buttons that each start another activity. The quran button
 * opens Quran_pdf without a "search_page" extra, so that viewer reopens at its saved last page or
 * at page 1. The sura, para and bookmark buttons open Sura_Quran, Para_Quran and Bookmark_Quran.
 */
package com.zalrinia.islamicapp.quran;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.zalrinia.islamicapp.AdsCode.MyApp;
import com.zalrinia.islamicapp.R;

public class Quran_Home extends AppCompatActivity {
   LinearLayout quran,sura,para,bookmark;
    public static final String QURAN="quran";
    private InterstitialAd mInterstitialAd;
    LinearLayout adslayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quran_home);

        //Bannar Ads
        adslayout=findViewById(R.id.ads_bannar_server);
        //Add Adsview
        AdView bAdview=new AdView(getApplicationContext());
        // Both the unit id and the size are set before loadAd below, which the AdView needs in
        // order to request an ad.
        bAdview.setAdUnitId(MyApp.getBanner(this));
        adslayout.addView(bAdview);
        bAdview.setAdSize(AdSize.LARGE_BANNER);
        AdRequest adRequest=new AdRequest.Builder().build();
        bAdview.loadAd(adRequest);

        // Native Ad views (Quran Home Page)
        AdLoader.Builder builder = new AdLoader.Builder(this, MyApp.getNativeAd(this));
        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                // Runs when the native ad arrives, after setContentView has set the layout, so the
                // template view can be looked up here and the ad attached. No failure listener is
                // registered, so a failed load leaves the template as laid out.
                TemplateView templateView = findViewById(R.id.my_template);
                templateView.setNativeAd(nativeAd);
                // Show the ad.
            }
        });
        AdLoader adLoader = builder.build();
        adLoader.loadAd(new AdRequest.Builder().build());

        quran=findViewById(R.id.quranbtn);
        quran.setOnClickListener(clickedView -> {
            startActivity(new Intent(this, Quran_pdf.class));
        });
        sura=findViewById(R.id.surabtn);
        sura.setOnClickListener(clickedView -> {

            startActivity(new Intent(this, Sura_Quran.class));
        });
        para=findViewById(R.id.paraBtn);
        para.setOnClickListener(clickedView -> {
            startActivity(new Intent(this, Para_Quran.class));
        });
        bookmark=findViewById(R.id.BookmarkBtn);
        bookmark.setOnClickListener(clickedView -> {
            startActivity(new Intent(this, Bookmark_Quran.class));
        });

    }
}
