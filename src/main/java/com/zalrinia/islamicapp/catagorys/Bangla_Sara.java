/*
 * Shows a menu of book-category rows, each of which opens ListBooksRetrofit with its own title
 * text and number, plus a row that opens AdfreeActivity. A large banner ad is placed in a
 * container at startup. An interstitial ad is requested once when the screen is created and stored
 * in mInterstitialAd. onBackPressed shows that ad if it has loaded, and the ad callbacks then
 * close the screen; until a load succeeds, back closes the screen directly.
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

public class Bangla_Sara extends AppCompatActivity {

    String title;
    /**
     * Each field holds one clickable row from activity_bangla_sara. Each is assigned in onCreate
     * and used only to attach its click listener; add is the row that leads to AdfreeActivity.
     */
    LinearLayout norani,urdo,taiser,mezin,nahomer,hadiaton_naho,kifeay,maskat,daora,ifta,jalalin,bakya,add;
    LinearLayout adslayout;
    /**
     * Set only by the load callback in loadAds and read by onBackPressed, so null here means back
     * falls through to the default behaviour.
     */
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bangla_sara);
        add=findViewById(R.id.adfree);
        // Starts AdfreeActivity with no extras; this screen stays on the back stack underneath it.
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent =new Intent(Bangla_Sara.this, AdfreeActivity.class);
                startActivity(intent);
            }
        });
        // Called before the menu rows are wired so the asynchronous interstitial load can run
        // while the user browses. The result arrives later through the callback, not as a return
        // value.
        loadAds();

        adslayout=findViewById(R.id.ads_bannar_server);
        // set ads banner
        AdView adView = new AdView(getApplicationContext());
        // The ad unit id comes from MyApp and must be set before loadAd runs; the SDK does not
        // allow changing it afterwards.
        adView.setAdUnitId(MyApp.getBanner(this));
        adslayout.addView(adView);
        // The size is set after the view is attached but still before loadAd, which is the point
        // the SDK requires it by.
        adView.setAdSize(AdSize.LARGE_BANNER);
        AdRequest adRequest = new AdRequest.Builder().build();
        // No AdListener is attached, so a failed banner load is silent and the container just
        // holds an empty view.
        adView.loadAd(adRequest);

        norani=findViewById(R.id.noranibtn);
        norani.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every row below follows this pattern: the same class, the same two extra keys
                // title_key and int_key, and only the string and number change. A row added later
                // must use these exact key names or the list screen receives nothing under them.
                Intent intent = new Intent(Bangla_Sara.this, ListBooksRetrofit.class);
                intent.putExtra("title_key", "নূরানী মক্তব - বাংলা সারা - দরসি কিতাব");
                // For example, tapping the first row sends int_key 24 along with its title, and
                // the next rows send 25 through 30 in order.
                intent.putExtra("int_key", 24);
                startActivity(intent);
            }
        });
        urdo=findViewById(R.id.urdobtn);
        urdo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Bangla_Sara.this, ListBooksRetrofit.class);
                intent.putExtra("title_key", "জামাত উর্দূ - বাংলা সারা - দরসি কিতাব");
                intent.putExtra("int_key", 25);
                startActivity(intent);
            }
        });
        taiser=findViewById(R.id.taiserbtn);
        taiser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Bangla_Sara.this, ListBooksRetrofit.class);
                intent.putExtra("title_key", "জামাতে তাইসীর - বাংলা সারা - দরসি কিতাব");
                intent.putExtra("int_key", 26);
                startActivity(intent);
            }
        });
        mezin=findViewById(R.id.mezinbtn);
        mezin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Bangla_Sara.this, ListBooksRetrofit.class);
                intent.putExtra("title_key", "জামাতে মীযান - বাংলা সারা - দরসি কিতাব");
                intent.putExtra("int_key", 27);
                startActivity(intent);
            }
        });
        nahomer=findViewById(R.id.nahomerbtn);
        nahomer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Bangla_Sara.this, ListBooksRetrofit.class);
                intent.putExtra("title_key", "জামাতে নাহবে মীর - বাংলা সারা - দরসি কিতাব");
                intent.putExtra("int_key", 28);
                startActivity(intent);
            }
        });
        hadiaton_naho=findViewById(R.id.hadiaton_nahobtn);
        hadiaton_naho.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Bangla_Sara.this, ListBooksRetrofit.class);
                intent.putExtra("title_key", "জামাতে হেদায়াতুন্নাহূ - বাংলা সারা - দরসি কিতাব");
                intent.putExtra("int_key", 29);
                startActivity(intent);
            }
        });
        kifeay=findViewById(R.id.kifeaybtn);
        kifeay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Bangla_Sara.this, ListBooksRetrofit.class);
                intent.putExtra("title_key", "জামাতে কাফিয়া - বাংলা সারা - দরসি কিতাব");
                intent.putExtra("int_key", 30);
                startActivity(intent);
            }
        });

        // This row sends 87, not the next number in the run, so a row's number cannot be worked
        // out from its position in the layout.
        bakya=findViewById(R.id.bakyabtn);
        bakya.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Bangla_Sara.this, ListBooksRetrofit.class);
                intent.putExtra("title_key", "শরহে বেকায়া - বাংলা সারা - দরসি কিতাব");
                intent.putExtra("int_key", 87);
                startActivity(intent);
            }
        });
        // From here the numbers resume at 33 and climb to 36 for the last three rows.
        jalalin=findViewById(R.id.jalalinbtn);
        jalalin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Bangla_Sara.this, ListBooksRetrofit.class);
                intent.putExtra("title_key", "জামাতে জালালাইন - বাংলা সারা - দরসি কিতাব");
                intent.putExtra("int_key", 33);
                startActivity(intent);
            }
        });

        maskat=findViewById(R.id.maskatbtn);
        maskat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Bangla_Sara.this, ListBooksRetrofit.class);
                intent.putExtra("title_key", "জামাতে মেশকাত - বাংলা সারা - দরসি কিতাব");
                intent.putExtra("int_key", 34);
                startActivity(intent);
            }
        });

        daora=findViewById(R.id.daorabtn);
        daora.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Bangla_Sara.this, ListBooksRetrofit.class);
                intent.putExtra("title_key", "দাওরায়ে হাদীস - বাংলা সারা - দরসি কিতাব");
                intent.putExtra("int_key", 35);
                startActivity(intent);
            }
        });

        ifta=findViewById(R.id.iftabtn);
        ifta.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Bangla_Sara.this, ListBooksRetrofit.class);
                intent.putExtra("title_key", "জামাতে ইফতা - বাংলা সারা - দরসি কিতাব");
                intent.putExtra("int_key", 36);
                startActivity(intent);
            }
        });

    }

    /**
     * Runs once per onCreate. There is no retry, so a failed load leaves back unchanged for the
     * rest of this screen's life.
     */
    private void loadAds() {
        AdRequest adRequest = new AdRequest.Builder().build();
        // The ad unit id comes from MyApp, a different getter from the one used for the banner.
        // The load is asynchronous, and this method returns before either callback fires.
        InterstitialAd.load(this, MyApp.getInterstitial2(this), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                // The mInterstitialAd reference will be null until
                // an ad is loaded.
                mInterstitialAd = interstitialAd;
                // The full-screen callback is attached as soon as the ad arrives, so it is already
                // in place whenever back triggers show.
                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdClicked() {
                        // Called when a click is recorded for an ad.
                        super.onAdClicked();
                    }

                    // Because onBackPressed does not call super when it shows the ad, this finish
                    // is what completes the back press once the user closes the ad.
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Called when ad is dismissed; leave the screen.
                        finish();
                        // mInterstitialAd is not cleared here; the screen is already finishing, so
                        // the ad is not shown again from this instance.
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

            // A load failure is ignored on purpose in effect: mInterstitialAd stays null, and
            // onBackPressed then takes the normal path.
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
            }
        });
    }


    @Override
    public void onBackPressed() {

        // Back shows the interstitial only once a load has succeeded. Leaving the screen then
        // happens in onAdDismissedFullScreenContent, or onAdFailedToShowFullScreenContent, which
        // call finish(). Until the ad is ready, back behaves normally.
        if (mInterstitialAd != null) {
            // The screen is not closed here; it stays open under the ad until one of the
            // full-screen callbacks calls finish.
            mInterstitialAd.show(this);
        } else {
            // Reached when no ad has loaded yet, when the load failed, or after a failed show
            // cleared the field.
            super.onBackPressed();
        }
    }
}
