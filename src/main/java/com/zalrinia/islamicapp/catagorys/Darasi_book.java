/*
 * Builds a menu screen whose buttons open other screens, and runs two Google Mobile Ads formats
 * around it: a large banner and an interstitial. onCreate starts the interstitial load, fills the
 * banner container, then wires the buttons to explicit Intents. The ad-free button and five
 * content buttons open fixed activities with no extras, and one more opens ListBooksRetrofit with
 * a title and a numeric key. The interstitial is held in one field shared by the load callback and
 * onBackPressed, so what back does depends on whether the load has finished.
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

public class Darasi_book extends AppCompatActivity {
    LinearLayout adslayout;
    private Toolbar toolbar;
    LinearLayout add;
    LinearLayout bangla,arabic,madani,aaliyah,sajason;
    LinearLayout moton, englishbtn;
    LinearLayout bangla_tafsir;
    LinearLayout arabicbtn;
    String title;
    /**
     * Null until onAdLoaded stores a loaded ad, and set back to null only when showing fails;
     * onBackPressed reads it to choose between showing the ad and leaving.
     */
    private InterstitialAd mInterstitialAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_darasi_book);
        add = findViewById(R.id.adfree);
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Darasi_book.this, AdfreeActivity.class);
                startActivity(intent);

            }
        });

        // Called before the banner setup. The load is asynchronous, so a back press made before it
        // completes finds the field still null and leaves normally.
        loadAds();

        adslayout = findViewById(R.id.ads_bannar_server);
        // Built from the application context. The unit id and size are both set before loadAd, as
        // the Mobile Ads SDK needs them to issue the request.
        AdView adView = new AdView(getApplicationContext());
        adView.setAdUnitId(MyApp.getBanner(Darasi_book.this));
        adslayout.addView(adView);
        adView.setAdSize(AdSize.LARGE_BANNER);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);


        // This button and the next four start their target activity with no extras, so those
        // screens receive nothing from this one.
        moton = findViewById(R.id.motonbtn);
        moton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Darasi_book.this,MotonActivity.class);
                startActivity(intent);
            }
        });
        bangla = findViewById(R.id.banglabtn);
        bangla.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Darasi_book.this,Bangla_Sara.class);
                startActivity(intent);
            }
        });
        arabic = findViewById(R.id.arabicbtn);
        arabic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Darasi_book.this,Arabic_Sara.class);
                startActivity(intent);
            }
        });
        madani = findViewById(R.id.madanibtn);
        madani.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Darasi_book.this,Darasi_Madani.class);
                startActivity(intent);
            }
        });
        aaliyah = findViewById(R.id.aaliyahbtn);

        aaliyah.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Darasi_book.this,Darasi_Aliay.class);
                startActivity(intent);
            }
        });



        // Unlike the other content buttons, this one sends ListBooksRetrofit a fixed title under
        // title_key and 66 under int_key. These are the same extra names every other screen in
        // this package uses when opening ListBooksRetrofit.
        sajason = findViewById(R.id.sazasonpbtn);
        sajason.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Darasi_book.this, ListBooksRetrofit.class);
                intent.putExtra("title_key","ক,সাজেশন - দরসি কিতাব");
                intent.putExtra("int_key", 66);
                startActivity(intent);
            }
        });


    }
    /**
     * Requests one interstitial using the unit id from MyApp.getInterstitial3. Only onCreate calls
     * it, so one load is started per activity instance and none is retried.
     */
    private void loadAds(){

        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(Darasi_book.this, MyApp.getInterstitial3(this), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                // The ad is stored and its full-screen callback is attached before any show() can
                // happen, so the finish() calls below run whichever way showing ends.
                mInterstitialAd = interstitialAd;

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



            // A failed load leaves the field null, so back simply leaves the screen.
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
            }
        });

    }
    /**
     * With an ad loaded, back press shows it instead of leaving, and the screen closes later in
     * the ad's callbacks. Without one, back leaves at once.
     */
    @Override
    public void onBackPressed() {
        // Example: if the load has finished when back is pressed, show() runs and the activity
        // stays open until a callback calls finish(). If the load is still pending or has failed,
        // the default back action runs.
        if (mInterstitialAd != null) {
            mInterstitialAd.show(Darasi_book.this);
        } else {
            super.onBackPressed();
        }

    }
}
