/*
 * Shows a menu of six content buttons, each opening ListBooksRetrofit with its own fixed title and
 * an int_key from 81 to 86, plus a button to AdfreeActivity. The menu sits under a large banner
 * and an interstitial. onCreate starts the interstitial load, builds the banner, then wires the
 * buttons, and nothing is read from the launching Intent. The interstitial lives in one field
 * written by the load callback and read by onBackPressed. Back therefore shows the ad and closes
 * once it is dismissed or fails to show, or leaves straight away when none is ready.
 */
package com.zalrinia.islamicapp.catagorys;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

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

public class Islamic_book extends AppCompatActivity {
    LinearLayout adslayout;
    LinearLayout add;
    LinearLayout  khodba;
    LinearLayout magazin;
    LinearLayout potreka;
    LinearLayout book;
    LinearLayout islamic, serat;

    String title;
    /**
     * Null until the load callback stores an ad, and reset to null when showing fails;
     * onBackPressed branches on it.
     */
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_islamic_book);
        add = findViewById(R.id.adfree);
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Islamic_book.this, AdfreeActivity.class);
                startActivity(intent);

            }
        });

        // Asynchronous; a back press before the load completes finds the field still null and
        // leaves at once.
        loadAds();

        adslayout = findViewById(R.id.ads_bannar_server);
        // Unit id and LARGE_BANNER size are both set before loadAd, which the ad SDK needs to
        // issue the request.
        AdView adView = new AdView(getApplicationContext());
        adView.setAdUnitId(MyApp.getBanner(Islamic_book.this));

        adslayout.addView(adView);
        adView.setAdSize(AdSize.LARGE_BANNER);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);


        // Titles here are complete literal strings rather than a prefix plus a field, and each
        // ends in the same suffix after " - ".
        islamic = findViewById(R.id.islamicbtn);
        islamic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Keys do not follow the order of the buttons. This one sends 81, and the next
                // ones send 85, 84, 83, 82 and 86, so a button's key must be read from its own
                // listener.
                Intent intent = new Intent(Islamic_book.this, ListBooksRetrofit.class);
                intent.putExtra("title_key","ইসলামিক বই - ইসলামী বই");
                intent.putExtra("int_key", 81);
                startActivity(intent);

            }
        });

        serat = findViewById(R.id.seratbtn);
        serat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Islamic_book.this, ListBooksRetrofit.class);
                intent.putExtra("title_key","সিরাত - ইসলামী বই");
                intent.putExtra("int_key", 85);
                startActivity(intent);

            }
        });

        potreka = findViewById(R.id.potrekabtn);
        potreka.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Islamic_book.this, ListBooksRetrofit.class);
                intent.putExtra("title_key","মাসিক পত্রিকা - ইসলামী বই");
                intent.putExtra("int_key", 84);
                startActivity(intent);

            }
        });

        khodba = findViewById(R.id.khotbabtn);
        khodba.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Islamic_book.this, ListBooksRetrofit.class);
                intent.putExtra("title_key","খুতবা বই - ইসলামী বই");
                intent.putExtra("int_key", 83);
                startActivity(intent);

            }
        });
        magazin = findViewById(R.id.magazinbtn);
        magazin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Islamic_book.this, ListBooksRetrofit.class);
                intent.putExtra("title_key","উপন্যাস - ইসলামী বই");
                intent.putExtra("int_key", 82);
                startActivity(intent);
            }
        });

        book = findViewById(R.id.bookbtn);
        book.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Islamic_book.this, ListBooksRetrofit.class);
                intent.putExtra("title_key","আধুনিক বই - ইসলামী বই");
                intent.putExtra("int_key", 86);
                startActivity(intent);
            }
        });

    }
    /**
     * Loads one interstitial with the getInterstitial2 unit id, shared with FatwaActivity and
     * HadisActivity. Only onCreate calls this, so no retry follows a failure.
     */
    private void loadAds(){

        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(Islamic_book.this, MyApp.getInterstitial2(this), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                mInterstitialAd = interstitialAd;

                // Attached before any show() can happen, so whichever way showing ends, the
                // activity closes through finish().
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
     * show. Without an ad, back leaves immediately.
     */
    @Override
    public void onBackPressed() {
        // Example: if back is pressed after the load succeeded, the ad is shown and the screen
        // closes from its callback. If back is pressed during or after a failed load, the default
        // back action runs.
        if (mInterstitialAd != null) {
            mInterstitialAd.show(Islamic_book.this);
        } else {
            super.onBackPressed();
        }

    }
}
