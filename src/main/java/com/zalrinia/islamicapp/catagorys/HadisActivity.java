/*
 * Shows a menu with three content buttons that open ListBooksRetrofit with a title and numeric
 * key, plus an ad-free button, under a large banner and an interstitial. Unlike the sibling menus,
 * it installs its toolbar as the action bar and takes its title from the launching Intent's
 * title_key extra. It then reuses that title as the suffix of every title it forwards. The
 * interstitial field is filled by the load callback and read by onBackPressed, which shows the ad
 * in place of leaving when one is ready.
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

public class HadisActivity extends AppCompatActivity {
    private Toolbar toolbar;
    /**
     * Set from the incoming title_key extra in onCreate and read later by the click listeners,
     * which can only fire after onCreate has finished.
     */
    String title;
    LinearLayout add;
    LinearLayout arabicbtn;
    LinearLayout bangla_tafsir;
    LinearLayout englishbtn;
    LinearLayout adslayout;
    private InterstitialAd mInterstitialAd;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hadis);

        // Toolbar from the layout; it becomes the action bar only at setSupportActionBar further
        // down.
        toolbar = findViewById(R.id.toolbar);


        add = findViewById(R.id.adfree);
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(HadisActivity.this, AdfreeActivity.class);
                startActivity(intent);

            }
        });

        // Starts the asynchronous interstitial load before the banner and toolbar setup; until it
        // completes, back leaves normally.
        loadAds();

        adslayout = findViewById(R.id.ads_bannar_server);
        // Unit id and LARGE_BANNER size are both set before loadAd, which the ad SDK needs to
        // issue the request.
        AdView adView = new AdView(getApplicationContext());
        adView.setAdUnitId(MyApp.getBanner(HadisActivity.this));
        adslayout.addView(adView);
        adView.setAdSize(AdSize.LARGE_BANNER);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // Must run before getSupportActionBar() is used, because the bar being titled is this
        // toolbar.
        setSupportActionBar(toolbar);

        Intent intent = getIntent();
        title = intent.getStringExtra("title_key");

        // A missing or empty extra falls back to the app_name string resource. For example, an
        // extra of "" shows the app name, while any non-empty text is shown as is.
        if (title != null && !title.isEmpty()){
            getSupportActionBar().setTitle(title);

        }else {
            getSupportActionBar().setTitle(R.string.app_name);
        }



        bangla_tafsir = findViewById(R.id.bangla_tafsir);
        bangla_tafsir.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(HadisActivity.this, ListBooksRetrofit.class);
                // Forwards the received title as a suffix. If this screen was opened with title X,
                // this button sends its Bengali prefix plus " - X" with int_key 73; the next two
                // use 74 and 75.
                intent.putExtra("title_key","বাংলা হাদীস - "+title);
                intent.putExtra("int_key", 73);
                startActivity(intent);
            }
        });


        arabicbtn = findViewById(R.id.arabicbtn);
        arabicbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(HadisActivity.this, ListBooksRetrofit.class);
                intent.putExtra("title_key","আরবি হাদীস - "+title);
                intent.putExtra("int_key", 74);
                startActivity(intent);
            }
        });


        englishbtn = findViewById(R.id.englishbtn);
        englishbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(HadisActivity.this, ListBooksRetrofit.class);
                intent.putExtra("title_key","ইংরেজী হাদীস - "+title);
                intent.putExtra("int_key", 75);
                startActivity(intent);
            }
        });

    }
    private void loadAds(){

        AdRequest adRequest = new AdRequest.Builder().build();

        // Same unit id source, getInterstitial2, as FatwaActivity and Islamic_book.
        InterstitialAd.load(HadisActivity.this, MyApp.getInterstitial2(this), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                mInterstitialAd = interstitialAd;

                // Attached as soon as the ad arrives, before onBackPressed can show it, so both
                // show outcomes end in finish().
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



            // A failed load is ignored. The field stays null and back leaves the screen directly.
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
            }
        });

    }
    /**
     * A loaded ad replaces the normal back action, and the screen closes once the ad is dismissed
     * or fails to show. With no ad, back leaves at once.
     */
    @Override
    public void onBackPressed() {
        // A pending or failed load both leave the field null and take the else branch.
        if (mInterstitialAd != null) {
            mInterstitialAd.show(HadisActivity.this);
        } else {
            super.onBackPressed();
        }

    }
}
