/*
 * Shows a menu of seven tappable rows, each opening ListBooksRetrofit with a fixed title string
 * and a number as intent extras, plus a large banner ad and a button into AdfreeActivity. onCreate
 * inflates the layout, starts an interstitial load, requests the banner and wires each row. The
 * interstitial field links the load callback to onBackPressed. While it is null, back closes the
 * screen normally. Once an ad has loaded, back shows it instead, and the activity finishes from
 * the ad's dismiss or show-failure callback.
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

public class Darasi_Madani extends AppCompatActivity {
    /**
     * year1 to year7 are bound in onCreate to the views with ids p1 to p7, in matching order.
     */
    LinearLayout year6;
    LinearLayout year7;
    LinearLayout jalalin;
    LinearLayout year4;
    LinearLayout year5;
    LinearLayout year1;
    LinearLayout year2;
    LinearLayout year3;
    LinearLayout maskat;
    LinearLayout daora;
    LinearLayout ifta;
    String title;

    LinearLayout add, adslayout;
    /**
     * Null until onAdLoaded stores a loaded ad. It is reset to null only when showing fails, and
     * onBackPressed reads it.
     */
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below; otherwise the lookups return null
        // and the listener calls throw.
        setContentView(R.layout.activity_darasi_madani);


        add = findViewById(R.id.adfree);
        // Launches AdfreeActivity without finishing this screen, so back from there returns here.
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Darasi_Madani.this, AdfreeActivity.class);
                startActivity(intent);
            }
        });


        // The interstitial is requested before the banner. Both loads are asynchronous, and
        // neither blocks onCreate.
        loadAds();
        adslayout = findViewById(R.id.ads_bannar_server);
        // Uses the application context, and sets both the unit id and LARGE_BANNER before loadAd,
        // as the Mobile Ads SDK requires.
        AdView adView = new AdView(getApplicationContext());
        adView.setAdUnitId(MyApp.getBanner(this));
        adslayout.addView(adView);
        adView.setAdSize(AdSize.LARGE_BANNER);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // Each row sends a display title under title_key and an int under int_key to
        // ListBooksRetrofit. No other value differs between rows.
        year1 = findViewById(R.id.p1);
        year1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Darasi_Madani.this, ListBooksRetrofit.class);
                intent.putExtra("title_key", "প্রথম বর্ষ - মাদানি বই - দরসি কিতাব ");
                // Rows one to six send 60 through 65 in order, so year1 maps to 60 and year6 to
                // 65.
                intent.putExtra("int_key", 60);
                startActivity(intent);
            }
        });

        year2 = findViewById(R.id.p2);
        year2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Darasi_Madani.this, ListBooksRetrofit.class);
                intent.putExtra("title_key", "দ্বিতীয় বর্ষ - মাদানি বই - দরসি কিতাব");
                intent.putExtra("int_key", 61);
                startActivity(intent);
            }
        });

        year3 = findViewById(R.id.p3);
        year3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Darasi_Madani.this, ListBooksRetrofit.class);
                intent.putExtra("title_key", "তৃতীয় বর্ষ - মাদানি বই - দরসি কিতাব");
                intent.putExtra("int_key", 62);
                startActivity(intent);
            }
        });

        year4 = findViewById(R.id.p4);
        year4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Darasi_Madani.this, ListBooksRetrofit.class);
                intent.putExtra("title_key", "চতুর্থ বর্ষ - মাদানি বই - দরসি কিতাব");
                intent.putExtra("int_key", 63);
                startActivity(intent);
            }
        });

        year5 = findViewById(R.id.p5);
        year5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Darasi_Madani.this, ListBooksRetrofit.class);
                intent.putExtra("title_key", "পঞ্চম বর্ষ - মাদানি বই - দরসি কিতাব");
                intent.putExtra("int_key", 64);
                startActivity(intent);
            }
        });

        year6 = findViewById(R.id.p6);
        year6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Darasi_Madani.this, ListBooksRetrofit.class);
                intent.putExtra("title_key", "ষষ্ঠ বর্ষ - মাদানি বই - দরসি কিতাব");
                intent.putExtra("int_key", 65);
                startActivity(intent);
            }
        });

        year7 = findViewById(R.id.p7);
        year7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Darasi_Madani.this, ListBooksRetrofit.class);
                intent.putExtra("title_key", "সপ্তম বর্ষ - মাদানি বই - দরসি কিতাব");
                // The seventh row breaks the run: it sends 35, not 66, so the key cannot be
                // derived from the row position.
                intent.putExtra("int_key", 35);
                startActivity(intent);
            }
        });

    }

    /**
     * This loads one interstitial per activity instance. It is shown on back, and its dismissal,
     * or its failure to show, closes the screen.
     */
    private void loadAds() {
        AdRequest adRequest = new AdRequest.Builder().build();
        // getInterstitial2 gives the ad unit id. Until this callback fires, the field is null, and
        // back presses behave normally.
        InterstitialAd.load(this, MyApp.getInterstitial2(this), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                mInterstitialAd = interstitialAd;
                // The callback is attached before the ad can be shown from onBackPressed, because
                // both happen only after the ad is stored.
                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdClicked() {
                        // Called when a click is recorded for an ad.

                        super.onAdClicked();
                    }


                    // The back press only showed the ad, so the screen is closed here once the
                    // user dismisses it.
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Called when ad is dismissed.
                        Darasi_Madani.this.finish();

                        super.onAdDismissedFullScreenContent();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // Called when ad fails to show.
                        super.onAdFailedToShowFullScreenContent(adError);
                        // Back still leaves, and no later press retries the failed ad.
                        mInterstitialAd = null;
                        finish();
                    }
                });
            }

            // A failed load leaves the field null, so every later back press takes the default
            // path, and no retry is made.
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {

            }
        });
    }

    /**
     * With a loaded ad, back shows the ad rather than finishing. The activity closes later from
     * the ad's callbacks.
     */
    @Override
    public void onBackPressed() {
        // Example: with an ad loaded, the first back press shows the ad, and the screen closes on
        // dismissal. Without one, super finishes the activity immediately.
        if (mInterstitialAd != null) {
            mInterstitialAd.show(this);
        } else {
            super.onBackPressed();
        }
    }

}
