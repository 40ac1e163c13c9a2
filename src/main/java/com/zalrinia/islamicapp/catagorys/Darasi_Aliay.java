/*
 * Shows a menu of twelve tappable rows, each opening ListBooksRetrofit with a fixed title string
 * and a number passed as intent extras, plus a large banner ad and a button into AdfreeActivity.
 * onCreate inflates the layout, wires every row's listener, requests the banner and starts an
 * interstitial load through loadAds. The interstitial field is the only state shared between the
 * load callback and onBackPressed. It stays null until a load succeeds, so until then back behaves
 * normally. Once it is set, back shows the ad, and the ad's callbacks finish the activity.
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

public class Darasi_Aliay extends AppCompatActivity {
    /**
     * Each row field below is bound in onCreate to a clickable layout. The field names do not
     * follow the order of the int_key values they send, so trace a row by its view id rather than
     * by its name.
     */
    LinearLayout hadiaton_naho;
    LinearLayout kifeay;
    LinearLayout jalalin;
    LinearLayout mezin;
    LinearLayout nahomer;
    LinearLayout norani;
    LinearLayout urdo;
    LinearLayout taiser;
    LinearLayout bakya;
    LinearLayout maskat;
    LinearLayout daora;
    LinearLayout ifta;

    /**
     * add is the ad-free entry button, and adslayout is the empty container that the banner AdView
     * is inserted into at runtime.
     */
    LinearLayout add, adslayout;

    String title;
    /**
     * Null until onAdLoaded stores a loaded ad. onBackPressed reads it to choose between showing
     * the ad and default back handling, and the show-failure callback sets it back to null.
     */
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must run before every findViewById below; otherwise each lookup returns
        // null and the following setOnClickListener throws.
        setContentView(R.layout.activity_darasi_aliay);


        add = findViewById(R.id.adfree);
        // Opens AdfreeActivity on top of this screen; this screen stays in the back stack because
        // the listener does not call finish.
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Darasi_Aliay.this, AdfreeActivity.class);
                startActivity(intent);
            }
        });
        // Starts the interstitial request early so an ad may be ready by the time the user presses
        // back. The load is asynchronous and onCreate does not wait for it.
        loadAds();

        adslayout = findViewById(R.id.ads_bannar_server);
        // The banner is built in code with the application context rather than declared in the
        // layout, and placed into the container found just above.
        AdView adView = new AdView(getApplicationContext());
        adView.setAdUnitId(MyApp.getBanner(this));
        adslayout.addView(adView);
        // The Mobile Ads SDK requires both the ad unit id and the size to be set before loadAd.
        // Adding the view to the container first is harmless because nothing is fetched until
        // loadAd runs.
        adView.setAdSize(AdSize.LARGE_BANNER);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);


        // Every row follows the same pattern: a new Intent to ListBooksRetrofit carrying a display
        // title under title_key and an int under int_key. Only these two values differ between
        // rows, and no two rows here send the same int.
        norani = findViewById(R.id.noranibtn);
        norani.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Darasi_Aliay.this, ListBooksRetrofit.class);
                intent.putExtra("title_key", "১ম শ্রেণির মাদ্রাসার - আলিয়া বই - দরসি কিতাব");
                // The int_key values run 51 to 59 for the first nine rows, then jump to 90, 91 and
                // 93 for the last three, so the number for a new row cannot be found by counting
                // rows.
                intent.putExtra("int_key", 51);
                startActivity(intent);
            }
        });

        urdo = findViewById(R.id.urdobtn);
        urdo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Darasi_Aliay.this, ListBooksRetrofit.class);
                intent.putExtra("title_key", "২য় শ্রেণির মাদ্রাসার - আলিয়া বই - দরসি কিতাব");
                intent.putExtra("int_key", 52);
                startActivity(intent);
            }
        });

        taiser = findViewById(R.id.taiserbtn);
        taiser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Darasi_Aliay.this, ListBooksRetrofit.class);
                intent.putExtra("title_key", "৩য় শ্রেণির মাদ্রাসার - আলিয়া বই - দরসি কিতাব");
                intent.putExtra("int_key", 53);
                startActivity(intent);
            }
        });

        mezin = findViewById(R.id.mezinbtn);
        mezin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Darasi_Aliay.this, ListBooksRetrofit.class);
                intent.putExtra("title_key", "৪র্থ শ্রেণির মাদ্রাসার - আলিয়া বই - দরসি কিতাব");
                intent.putExtra("int_key", 54);
                startActivity(intent);
            }
        });

        nahomer = findViewById(R.id.nahomerbtn);
        nahomer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Darasi_Aliay.this, ListBooksRetrofit.class);
                intent.putExtra("title_key", "৫ম শ্রেণির মাদ্রাসার - আলিয়া বই - দরসি কিতাব");
                intent.putExtra("int_key", 55);
                startActivity(intent);
            }
        });

        hadiaton_naho = findViewById(R.id.hadiaton_nahobtn);
        hadiaton_naho.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Darasi_Aliay.this, ListBooksRetrofit.class);
                intent.putExtra("title_key", "৬ষ্ঠ শ্রেণির মাদ্রাসার - আলিয়া বই - দরসি কিতাব");
                intent.putExtra("int_key", 56);
                startActivity(intent);
            }
        });

        kifeay = findViewById(R.id.kifeaybtn);
        kifeay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Darasi_Aliay.this, ListBooksRetrofit.class);
                intent.putExtra("title_key", "৭ম শ্রেণির মাদ্রাসার - আলিয়া বই - দরসি কিতাব");
                intent.putExtra("int_key", 57);
                startActivity(intent);
            }
        });

        bakya = findViewById(R.id.bakyabtn);
        bakya.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Darasi_Aliay.this, ListBooksRetrofit.class);
                intent.putExtra("title_key", "৮ম শ্রেণির মাদ্রাসার - আলিয়া বই - দরসি কিতাব");
                intent.putExtra("int_key", 58);
                startActivity(intent);
            }
        });


        jalalin = findViewById(R.id.jalalinbtn);
        jalalin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Darasi_Aliay.this, ListBooksRetrofit.class);
                intent.putExtra("title_key", "৯ম - ১০ম শ্রেণির মাদ্রাসার - আলিয়া বই - দরসি কিতাব");
                intent.putExtra("int_key", 59);
                startActivity(intent);
            }
        });

        maskat = findViewById(R.id.maskatbtn);
        maskat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Darasi_Aliay.this, ListBooksRetrofit.class);
                intent.putExtra("title_key", "১১ম শ্রেণির মাদ্রাসার - আলিয়া বই - দরসি কিতাব");
                // Here the sequence breaks: after 59 on the previous row, this row sends 90. The
                // next rows send 91 and then 93, skipping 92.
                intent.putExtra("int_key", 90);
                startActivity(intent);
            }
        });

        daora = findViewById(R.id.daorabtn);
        daora.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Darasi_Aliay.this, ListBooksRetrofit.class);
                intent.putExtra("title_key", "১২ম শ্রেণির মাদ্রাসার - আলিয়া বই - দরসি কিতাব");
                intent.putExtra("int_key", 91);
                startActivity(intent);
            }
        });

        ifta = findViewById(R.id.iftabtn);
        ifta.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Darasi_Aliay.this, ListBooksRetrofit.class);
                intent.putExtra("title_key", "মাদ্রাসার সাজেশন - আলিয়া বই - দরসি কিতাব");
                intent.putExtra("int_key", 93);
                startActivity(intent);
            }
        });

    }

    /**
     * This loads one interstitial per activity instance. The ad is shown from onBackPressed, and
     * dismissing it, or its failure to show, is what closes the screen.
     */
    private void loadAds() {
        AdRequest adRequest = new AdRequest.Builder().build();
        // getInterstitial2 supplies the ad unit id. The result arrives later through this
        // callback, possibly after the user has already pressed back while the field was still
        // null.
        InterstitialAd.load(this, MyApp.getInterstitial2(this), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                mInterstitialAd = interstitialAd;
                // The full-screen callback is attached in the same callback that stores the ad, so
                // any show triggered by back already has its dismissal and failure handling in
                // place.
                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdClicked() {
                        // Called when a click is recorded for an ad.

                        super.onAdClicked();
                    }


                    // Closing here is what completes a back press, because the press itself only
                    // showed the ad. The field is not reset on this path.
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Called when ad is dismissed.
                        Darasi_Aliay.this.finish();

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

            // A failed load is ignored. The field stays null, so back falls through to the default
            // handling, and no new load is attempted.
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {

            }
        });
    }

    /**
     * While an ad is loaded, back shows the ad instead of finishing. The activity then closes from
     * the ad's callbacks, not from this method.
     */
    @Override
    public void onBackPressed() {
        // Example: back pressed before the load completes finds null, and super closes the screen
        // at once. If the load had finished, the ad shows instead, and closing waits for its
        // dismiss or failure callback.
        if (mInterstitialAd != null) {
            mInterstitialAd.show(this);
        } else {
            super.onBackPressed();
        }
    }

}
