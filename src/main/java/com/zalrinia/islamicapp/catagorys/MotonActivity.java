/*
 * Shows a menu of book buttons, each of which opens ListBooksRetrofit with its own fixed title
 * string under "title_key" and its own fixed integer under "int_key". onCreate also sends the
 * ad-free row to AdfreeActivity, starts an interstitial load and adds a large banner to a
 * container in the layout. mInterstitialAd links loadAds and onBackPressed: once the load
 * succeeds, back shows the ad, and the activity finishes from the ad's dismiss or show-failure
 * callback. The load is asynchronous, so a back press before it completes, or after it fails,
 * closes the activity at once.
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

public class MotonActivity extends AppCompatActivity {
    LinearLayout add;
    LinearLayout adslayout;
    String title;
    /**
     * Null until the load callback delivers an ad, stays null if loading fails, and is set back to
     * null when showing fails; onBackPressed decides between showing the ad and a normal exit by
     * testing only this field.
     */
    private InterstitialAd mInterstitialAd;
    LinearLayout norani;
    LinearLayout urdo;
    LinearLayout taiser;
    LinearLayout mezin;
    LinearLayout nahomer;
    LinearLayout hadiaton_naho;
    LinearLayout kifeay;
    LinearLayout bakya;
    LinearLayout jalalin;
    LinearLayout maskat;
    LinearLayout daora;
    LinearLayout ifta;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before any findViewById below, or every lookup returns null and
        // the listener setup throws.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_moton);
        add = findViewById(R.id.adfree);

        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MotonActivity.this, AdfreeActivity.class);
                startActivity(intent);
            }
        });
        // Called early so the asynchronous interstitial load has as long as possible to finish
        // before the user presses back; the call returns at once and the result arrives later in
        // the callback.
        loadAds();

        adslayout = findViewById(R.id.ads_bannar_server);
        // The banner is built in code with the application context and placed into the existing
        // container rather than declared in the layout, with its unit id taken from
        // MyApp.getBanner.
        AdView adView = new AdView(getApplicationContext());
        adView.setAdUnitId(MyApp.getBanner(this));
        adslayout.addView(adView);
        // Unit id and size are both set before loadAd below; a banner with no size set cannot be
        // loaded.
        // set the banner ad size
        adView.setAdSize(AdSize.LARGE_BANNER);
        // A separate default request from the one loadAds builds; each ad load needs its own
        // request.
        AdRequest adRequest = new AdRequest.Builder().build();
        // at last we need to load the banner ad
        adView.loadAd(adRequest);
        norani = findViewById(R.id.noranibtn);
        // Every book button below repeats this pattern, and the title and number pair is the only
        // thing that sets one button apart from another; the opened activity receives no other
        // state from here.
        norani.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MotonActivity.this, ListBooksRetrofit.class);
                // This literal is written as Unicode escapes, which Java turns into characters at
                // compile time, so it is handled the same way as the raw-script titles used by
                // other buttons.
                intent.putExtra("title_key", "\u09a8\u09c2\u09b0\u09be\u09a8\u09c0 \u09ae\u0995\u09cd\u09a4\u09ac -\u09ae\u09a4\u09a8 \u09ac\u0987 - \u09a6\u09b0\u09b8\u09bf \u0995\u09bf\u09a4\u09be\u09ac");
                // The numbers are fixed per button and do not form a running sequence: 12 through
                // 18, then 20 through 23, then 37, so a new button cannot take its value from its
                // position in the list.
                intent.putExtra("int_key", 12);
                startActivity(intent);
            }
        });

        urdo = findViewById(R.id.urdobtn);
        urdo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MotonActivity.this, ListBooksRetrofit.class);
                intent.putExtra("title_key", "জামাত উর্দূ -মতন বই -  দরসি কিতাব");
                intent.putExtra("int_key", 13);
                startActivity(intent);
            }
        });

        taiser = findViewById(R.id.taiserbtn);
        taiser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MotonActivity.this, ListBooksRetrofit.class);
                intent.putExtra("title_key", "জামাতে তাইসীর -মতন বই - দরসি কিতাব");
                intent.putExtra("int_key", 14);
                startActivity(intent);
            }
        });

        mezin = findViewById(R.id.mezinbtn);
        mezin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MotonActivity.this, ListBooksRetrofit.class);
                intent.putExtra("title_key", "জামাতে মীযান -মতন বই -  দরসি কিতাব");
                intent.putExtra("int_key", 15);
                startActivity(intent);
            }
        });

        nahomer = findViewById(R.id.nahomerbtn);
        nahomer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MotonActivity.this, ListBooksRetrofit.class);
                intent.putExtra("title_key", "জামাতে নাহবে মীর -মতন বই -  দরসি কিতাব");
                intent.putExtra("int_key", 16);
                startActivity(intent);
            }
        });
        hadiaton_naho = findViewById(R.id.hadiaton_nahobtn);
        hadiaton_naho.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MotonActivity.this, ListBooksRetrofit.class);
                intent.putExtra("title_key", "\u099c\u09be\u09ae\u09be\u09a4\u09c7 \u09b9\u09c7\u09a6\u09be\u09af\u09bc\u09be\u09a4\u09c1\u09a8\u09cd\u09a8\u09be\u09b9\u09c2 -\u09ae\u09a4\u09a8 \u09ac\u0987 -  \u09a6\u09b0\u09b8\u09bf \u0995\u09bf\u09a4\u09be\u09ac");
                intent.putExtra("int_key", 17);
                startActivity(intent);
            }
        });

        kifeay = findViewById(R.id.kifeaybtn);
        kifeay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MotonActivity.this, ListBooksRetrofit.class);
                intent.putExtra("title_key", "\u099c\u09be\u09ae\u09be\u09a4\u09c7 \u0995\u09be\u09ab\u09bf\u09af\u09bc\u09be -\u09ae\u09a4\u09a8 \u09ac\u0987 -  \u09a6\u09b0\u09b8\u09bf \u0995\u09bf\u09a4\u09be\u09ac");
                intent.putExtra("int_key", 18);
                startActivity(intent);
            }
        });

        bakya = findViewById(R.id.bakyabtn);
        bakya.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MotonActivity.this, ListBooksRetrofit.class);
                intent.putExtra("title_key", "\u09b6\u09b0\u09b9\u09c7 \u09ac\u09c7\u0995\u09be\u09af\u09bc\u09be -\u09ae\u09a4\u09a8 \u09ac\u0987 -  \u09a6\u09b0\u09b8\u09bf \u0995\u09bf\u09a4\u09be\u09ac");
                intent.putExtra("int_key", 20);
                startActivity(intent);
            }
        });

        jalalin = findViewById(R.id.jalalinbtn);
        jalalin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MotonActivity.this, ListBooksRetrofit.class);
                intent.putExtra("title_key", "জামাতে জালালাইন -মতন বই -  দরসি কিতাব");
                intent.putExtra("int_key", 21);
                startActivity(intent);
            }
        });

        maskat = findViewById(R.id.maskatbtn);
        maskat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MotonActivity.this, ListBooksRetrofit.class);
                intent.putExtra("title_key", "জামাতে মেশকাত -মতন বই -  দরসি কিতাব");
                intent.putExtra("int_key", 22);
                startActivity(intent);
            }
        });

        daora = findViewById(R.id.daorabtn);
        daora.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MotonActivity.this, ListBooksRetrofit.class);
                intent.putExtra("title_key", "\u09a6\u09be\u0993\u09b0\u09be\u09af\u09bc\u09c7 \u09b9\u09be\u09a6\u09c0\u09b8 -\u09ae\u09a4\u09a8 \u09ac\u0987 -  \u09a6\u09b0\u09b8\u09bf \u0995\u09bf\u09a4\u09be\u09ac");
                intent.putExtra("int_key", 23);
                startActivity(intent);
            }
        });

        ifta = findViewById(R.id.iftabtn);
        ifta.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MotonActivity.this, ListBooksRetrofit.class);
                intent.putExtra("title_key", "জামাতে ইফতা -মতন বই -  দরসি কিতাব");
                intent.putExtra("int_key", 37);
                startActivity(intent);
            }
        });

    }


    private void loadAds() {
        AdRequest adRequest = new AdRequest.Builder().build();
        // Uses the second interstitial unit id from MyApp; the callback runs later and may never
        // run before the user leaves.
        InterstitialAd.load(this, MyApp.getInterstitial2(this), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                // Storing the ad here is what makes the next back press show it instead of closing
                // the activity.
                mInterstitialAd = ad;
                // The callback is attached before the ad can be shown, so dismissal and show
                // failure both reach finish.
                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdClicked() {
                        // A click needs no handling of its own; closing still happens through
                        // dismissal.
                        super.onAdClicked();

                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Back was consumed to show the ad, so the activity closes only here once
                        // the ad is dismissed.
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

            // A failed load is ignored and not retried, so mInterstitialAd stays null and back
            // exits normally for the life of this activity.
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
            }
        });

    }

    /**
     * With a loaded ad, back shows the ad instead of closing; the activity then closes from the
     * ad's callbacks. With no ad, back behaves normally.
     */
    @Override
    public void onBackPressed() {
        if (mInterstitialAd != null) {
            mInterstitialAd.show(MotonActivity.this);

        } else {
            super.onBackPressed();
        }

    }
}
