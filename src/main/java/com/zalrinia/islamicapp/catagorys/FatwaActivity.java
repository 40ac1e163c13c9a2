/*
 * Shows a menu whose three content buttons open ListBooksRetrofit, each with a title and a
 * distinct numeric key, plus a button to AdfreeActivity, and surrounds it with a large banner and
 * an interstitial. onCreate starts the interstitial load, then builds the banner, then wires the
 * buttons. The loaded interstitial sits in one field that the load callback writes and
 * onBackPressed reads. As a result, back either shows the ad and closes afterward or leaves at
 * once.
 */
package com.zalrinia.islamicapp.catagorys;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.zalrinia.islamicapp.AdsCode.AdfreeActivity;
import com.zalrinia.islamicapp.AdsCode.MyApp;
import com.zalrinia.islamicapp.R;
import com.zalrinia.islamicapp.retrivebooks.ListBooksRetrofit;

public class FatwaActivity extends AppCompatActivity {
    LinearLayout adslayout;
    private Toolbar toolbar;
    /**
     * Fixed suffix appended to every title sent from this screen. For example, the first button
     * sends its Bengali prefix, then " - ", then this value.
     */
    String title = "ফাতওয়া";
    LinearLayout add;
    LinearLayout arabicbtn;
    LinearLayout bangla_tafsir;
    LinearLayout englishbtn;
    /**
     * Written only by the load and show-failure callbacks; null means no ad is ready to show.
     */
    private InterstitialAd mInterstitialAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fatwa);
        add = findViewById(R.id.adfree);
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(FatwaActivity.this, AdfreeActivity.class);
                startActivity(intent);

            }
        });
        // The interstitial loads in the background and does not hold up the banner and button
        // setup that follow.
        loadAds();
        adslayout = findViewById(R.id.ads_bannar_server);
        // Unit id and LARGE_BANNER size are both set before loadAd, which the ad SDK needs to
        // issue the request.
        AdView adView = new AdView(getApplicationContext());
        adView.setAdUnitId(MyApp.getBanner(FatwaActivity.this));
        adslayout.addView(adView);
        adView.setAdSize(AdSize.LARGE_BANNER);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);



        bangla_tafsir = findViewById(R.id.bangla_tafsir);
        bangla_tafsir.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(FatwaActivity.this, ListBooksRetrofit.class);
                // The three buttons differ only in title prefix and int_key: 77, 78 and 79 in
                // order. All three use the same extra names as the other screens in this package.
                intent.putExtra("title_key","বাংলা ফাতওয়া - "+title);
                intent.putExtra("int_key", 77);
                startActivity(intent);
            }
        });


        arabicbtn = findViewById(R.id.arabicbtn);
        arabicbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(FatwaActivity.this, ListBooksRetrofit.class);
                intent.putExtra("title_key","আরবী ফাতওয়া - "+title);
                intent.putExtra("int_key", 78);
                startActivity(intent);
            }
        });


        englishbtn = findViewById(R.id.englishbtn);
        englishbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(FatwaActivity.this, ListBooksRetrofit.class);
                intent.putExtra("title_key","ইংরেজি ফাতওয়া - "+title);
                intent.putExtra("int_key", 79);
                startActivity(intent);
            }
        });


    }
    private void loadAds(){

        AdRequest adRequest = new AdRequest.Builder().build();

        // Uses the second interstitial unit id from MyApp, the same one HadisActivity and
        // Islamic_book use.
        InterstitialAd.load(FatwaActivity.this, MyApp.getInterstitial2(this), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                mInterstitialAd = interstitialAd;

                // Attached at load time, before onBackPressed can call show(), so both show
                // outcomes end in finish().
                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdClicked() {
                        super.onAdClicked();
                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Leave the screen once the ad shown on back press is closed
                        finish();
                        super.onAdDismissedFullScreenContent();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                        super.onAdFailedToShowFullScreenContent(adError);
                        // Back still leaves, and no later press retries the failed ad.
                        mInterstitialAd = null;
                        finish();

                    }

                });
            }



            // Load failures are ignored. The field stays null and back behaves normally.
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
            }
        });

    }
    /**
     * A loaded ad is shown in place of leaving, and finish() runs once it is dismissed or fails to
     * show. With no ad, back leaves immediately.
     */
    @Override
    public void onBackPressed() {
        // Readiness is judged by null alone, so a pending load and a failed load both take the
        // else branch.
        if (mInterstitialAd != null) {
            mInterstitialAd.show(FatwaActivity.this);
        } else {
            super.onBackPressed();
        }

    }
}
