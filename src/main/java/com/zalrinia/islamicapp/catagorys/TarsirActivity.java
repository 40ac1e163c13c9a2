/*
 * Offers three tafsir buttons that each open ListBooksRetrofit, passing a fixed prefix joined to
 * the title this activity was launched with, together with a fixed integer of 69, 70 or 71. The
 * incoming "title_key" extra is read once in onCreate, shown on the toolbar with the app name as
 * the fallback, and kept in title for the click handlers. A large banner is added in code and an
 * interstitial is loaded in the background; once loaded, back shows it and the activity finishes
 * from the ad's callbacks.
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

public class TarsirActivity extends AppCompatActivity {
    private Toolbar toolbar;
    LinearLayout add;
    LinearLayout adslayout;
    /**
     * Set from the launching intent in onCreate and read later by every button click; it can be
     * null when the extra was not sent.
     */
    String title;
    LinearLayout bangla_tafsir;
    LinearLayout arabicbtn;
    LinearLayout englishbtn;
    /**
     * Null until loading succeeds and reset to null on show failure; onBackPressed tests it to
     * choose between showing the ad and a normal exit.
     */
    private InterstitialAd mInterstitialAd;



    @Override
    protected void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tarsir);
        // The toolbar is found here but only becomes the action bar further down;
        // getSupportActionBar returns null until setSupportActionBar has run, so the title code
        // must stay after that call.
        toolbar = findViewById(R.id.toolbar);
        add = findViewById(R.id.adfree);

        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(TarsirActivity.this, AdfreeActivity.class);
                startActivity(intent);
            }
        });
        // Starts the asynchronous interstitial load early; back presses made before it completes
        // fall through to the default behaviour.
        loadAds();


        adslayout = findViewById(R.id.ads_bannar_server);
        AdView adView = new AdView(getApplicationContext());
        adView.setAdUnitId(MyApp.getBanner(this));
        adslayout.addView(adView);
        // set the banner ad size
        adView.setAdSize(AdSize.LARGE_BANNER);
        AdRequest adRequest = new AdRequest.Builder().build();
        // at last we need to load the banner ad
        adView.loadAd(adRequest);
        // Set the toolbar in activity
        setSupportActionBar(toolbar);

        Intent intent = getIntent();
        title = intent.getStringExtra("title_key");

        // The null test comes first so that isEmpty is never called on null; launched with no
        // extra or with "", the toolbar shows the app name.
        if ((title == null) || title.isEmpty()) {

            getSupportActionBar().setTitle(R.string.app_name);
        } else {

            getSupportActionBar().setTitle(title);
        }

        bangla_tafsir = findViewById(R.id.bangla_tafsir);

        bangla_tafsir.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(TarsirActivity.this, ListBooksRetrofit.class);
                // The field is read when the button is clicked, not when the listener is created;
                // if no title arrived, string concatenation appends the text null here, while the
                // toolbar falls back to the app name.
                intent.putExtra("title_key", "বাংলা তাফসীর - " + title);
                // Each language button sends its own fixed value: 69 here, 70 for Arabic and 71
                // for English.
                intent.putExtra("int_key", 69);
                startActivity(intent);

            }
        });

        arabicbtn = findViewById(R.id.arabicbtn);
        arabicbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(TarsirActivity.this, ListBooksRetrofit.class);
                intent.putExtra("title_key", "আরবী তাফসীর - " + title);
                intent.putExtra("int_key", 70);
                startActivity(intent);
            }
        });
        englishbtn = findViewById(R.id.englishbtn);
        englishbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(TarsirActivity.this, ListBooksRetrofit.class);
                intent.putExtra("title_key", "ইংরেজি তাফসীর - " + title);
                intent.putExtra("int_key", 71);
                startActivity(intent);
            }
        });
    }


    private void loadAds() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this, MyApp.getInterstitial2(this), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                // Saving the ad switches the next back press from closing the activity to showing
                // the ad.
                mInterstitialAd = ad;
                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdClicked() {
                        super.onAdClicked();

                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Back handling is deferred to the ad, so the activity closes once the ad
                        // is dismissed, or fails to show.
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

            // Load failure is not retried, so the field stays null and back exits directly.
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
            }
        });

    }

    /**
     * With an ad loaded, back only shows it and the activity stays open until the ad's callback
     * calls finish; without one, back behaves as usual.
     */
    @Override
    public void onBackPressed() {
        if (mInterstitialAd != null) {
            mInterstitialAd.show(TarsirActivity.this);

        } else {
            super.onBackPressed();
        }

    }
}
