/*
 * Shows a menu of study levels, a banner ad, an ad-free link, and handles back presses through an
 * interstitial ad. Each level button opens ListBooksRetrofit with two extras: a heading made from
 * the level's label, " - ", and the shared title, plus a fixed integer under "int_key". onCreate
 * starts the interstitial load first, then builds the banner and wires the buttons. The loaded
 * interstitial is shared with onBackPressed through one field, so the back press shows the ad if
 * one is ready and the ad's callbacks close the screen.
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

/**
 * Each button handler builds its own Intent when it runs, so the activity keeps no per-level state
 * beyond the view references and the loaded ad.
 */
public class Arabic_Sara extends AppCompatActivity {


    /**
     * The level button containers are bound and given listeners in onCreate and are not read
     * anywhere else.
     */
    LinearLayout norani;
    LinearLayout urdo;
    LinearLayout taiser;

    LinearLayout mezin, nahomer, hadiaton_naho, kifeay;
    LinearLayout bakya, jalalin, maskat, daora, ifta;

    /**
     * The interstitial is null until a load succeeds and is set back to null if showing it fails;
     * onBackPressed uses null to mean "no ad, leave normally".
     */
    private InterstitialAd mInterstitialAd;
    LinearLayout add;
    LinearLayout adslayout;
    /**
     * Suffix shared by every heading; with label "X" the title_key becomes "X - " followed by this
     * value.
     */
    String title = "দরসি কিতাব";// set Topik name here








    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_arabic_sara);

        // The ad-free container only opens AdfreeActivity; this screen keeps running beneath it.
        add = findViewById(R.id.adfree);
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Arabic_Sara.this, AdfreeActivity.class);
                startActivity(intent);
            }
        });





        // The load finishes asynchronously, so a back press before it completes still takes the
        // normal path in onBackPressed.
        loadAds();

        ///////////////////////Banner//////////////////
        adslayout = findViewById(R.id.ads_bannar_server);
        // The banner is created with the application context rather than the activity and is added
        // to the layout container in code.
        AdView adView = new AdView(getApplicationContext());
        // The banner's unit id comes from MyApp for this activity.
        adView.setAdUnitId(MyApp.getBanner(Arabic_Sara.this));
        adslayout.addView(adView);

        AdRequest request = new AdRequest.Builder().build();
        // The Google Mobile Ads SDK needs both the size and the unit id set before loadAd, which
        // is why this comes before the load call.
        adView.setAdSize(AdSize.LARGE_BANNER );
        adView.loadAd(request);









//        =================================================================================
        //                      on Click Listener
        //=================================================================================

        norani=findViewById(R.id.noranibtn);
        // Every level listener follows this pattern and differs only in the label text and the
        // int_key value it sends.
        norani.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(Arabic_Sara.this, ListBooksRetrofit.class);
                intent.putExtra("title_key","নূরানী মক্তব - "+title);   // set the Togle name here
                // Tapping this button sends int_key 38 along with the heading built from its label
                // and the shared title.
                intent.putExtra("int_key",38);
                startActivity(intent);
            }
        });

        urdo=findViewById(R.id.urdobtn);
        urdo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Arabic_Sara.this, ListBooksRetrofit.class);
                intent.putExtra("title_key","জামাত উর্দূ - "+title);   // set the Togle name here
                // The keys sent so far go up one per button: 38, then 39 here, then 40 for the
                // next button.
                intent.putExtra("int_key",39);
                startActivity(intent);
            }
        });
        taiser=findViewById(R.id.taiserbtn);
        taiser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(Arabic_Sara.this, ListBooksRetrofit.class);
                intent.putExtra("title_key","জামাতে তাইসীর - "+title);   // set the Togle name here
                intent.putExtra("int_key",40);
                startActivity(intent);
            }
        });
        mezin=findViewById(R.id.mezinbtn);
        mezin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(Arabic_Sara.this, ListBooksRetrofit.class);
                intent.putExtra("title_key","জামাতে মীযান - "+title);   // set the Togle name here
                intent.putExtra("int_key",41);
                startActivity(intent);
            }
        });
        nahomer=findViewById(R.id.nahomerbtn);
        nahomer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(Arabic_Sara.this, ListBooksRetrofit.class);
                intent.putExtra("title_key","জামাতে নাহবে মীর - "+title);   // set the Togle name here
                intent.putExtra("int_key",42);
                startActivity(intent);
            }
        });
        hadiaton_naho=findViewById(R.id.hadiaton_nahobtn);
        hadiaton_naho.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(Arabic_Sara.this, ListBooksRetrofit.class);
                intent.putExtra("title_key","জামাতে হেদায়াতুন্নাহূ - "+title);   // set the Togle name here
                intent.putExtra("int_key",43);
                startActivity(intent);
            }
        });
        kifeay=findViewById(R.id.kifeaybtn);
        kifeay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(Arabic_Sara.this, ListBooksRetrofit.class);
                intent.putExtra("title_key","জামাতে কাফিয়া - "+title);   // set the Togle name here
                intent.putExtra("int_key",44);
                startActivity(intent);
            }
        });
        bakya=findViewById(R.id.bakyabtn);
        bakya.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(Arabic_Sara.this, ListBooksRetrofit.class);
                intent.putExtra("title_key","শরহে বেকায়া - "+title);   // set the Togle name here
                // The keys are not contiguous: this button sends 46 while the previous one sends
                // 44. Keep each number as written instead of deriving it from the button's
                // position.
                intent.putExtra("int_key",46);
                startActivity(intent);
            }
        });
        jalalin=findViewById(R.id.jalalinbtn);
        jalalin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(Arabic_Sara.this, ListBooksRetrofit.class);
                intent.putExtra("title_key","জামাতে জালালাইন - "+title);   // set the Togle name here
                intent.putExtra("int_key",47);
                startActivity(intent);
            }
        });
        maskat=findViewById(R.id.maskatbtn);
        maskat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(Arabic_Sara.this, ListBooksRetrofit.class);
                intent.putExtra("title_key","জামাতে মেশকাত - "+title);   // set the Togle name here
                intent.putExtra("int_key",48);
                startActivity(intent);
            }
        });
        daora=findViewById(R.id.daorabtn);
        daora.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(Arabic_Sara.this, ListBooksRetrofit.class);
                intent.putExtra("title_key","দাওরায়ে হাদীস - "+title);   // set the Togle name here
                intent.putExtra("int_key",49);
                startActivity(intent);
            }
        });
        ifta=findViewById(R.id.iftabtn);
        ifta.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(Arabic_Sara.this, ListBooksRetrofit.class);
                intent.putExtra("title_key","জামাতে ইফতা - "+title);   // set the Togle name here
                // Last key in the menu; the four buttons before it send 47, 48 and 49 in order,
                // then 50 here.
                intent.putExtra("int_key",50);
                startActivity(intent);
            }
        });



    }


    /**
     * Requests one interstitial for this screen; the only place it is stored is the success
     * callback below.
     */
    private void loadAds(){

        AdRequest adRequest = new AdRequest.Builder().build();
        // The interstitial unit id comes from MyApp's getInterstitial2 helper, not from the one
        // used for the banner.
        InterstitialAd.load(Arabic_Sara.this, MyApp.getInterstitial2(Arabic_Sara.this), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The ad is stored before its callback is attached, so a back press
                        // arriving in between can show it without the finish behaviour.
                        mInterstitialAd = interstitialAd;
                        // This callback turns the ad into the exit path: both dismissal and show
                        // failure end the activity.
                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback(){
                            @Override
                            public void onAdClicked() {
                                super.onAdClicked();

                            }
                            @Override
                            public void onAdDismissedFullScreenContent() {

                                // The back press that showed the ad is the one that closes the
                                // screen, here after the user dismisses it. The field is not
                                // cleared because the activity is finishing.
                                finish();
                                super.onAdDismissedFullScreenContent();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                super.onAdFailedToShowFullScreenContent(adError);
                                // Back still leaves, and no later press retries the failed ad.
                                mInterstitialAd = null;
                                finish();
                            }
                        });
                    }

                    // A failed load leaves the field null, so every back press falls through to
                    // the default behaviour and no new load is attempted.
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    }
                });

    }

    @Override
    public void onBackPressed() {
        // The interstitial only exists after a successful load. Until then, back behaves normally.
        // Once it is loaded, back shows the ad instead, and the screen closes from the ad's
        // dismissal or failure callback.
        if (mInterstitialAd != null) {
            // The activity is not finished here; closing waits for the dismissal or show-failure
            // callback set in loadAds.
            mInterstitialAd.show(Arabic_Sara.this);
        } else {
            super.onBackPressed();
        }
    }
}
