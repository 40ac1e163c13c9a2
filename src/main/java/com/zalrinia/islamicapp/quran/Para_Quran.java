/*
 * Shows a list of para names and, on a tap, opens the Quran_pdf viewer at a fixed starting page
 * for that row, passed as the "search_page" int extra. When the screen is created it also places a
 * large banner ad and starts loading an interstitial. Once an interstitial has loaded, it is kept
 * in mInterstitialAd. A back press then shows it instead of leaving, and the activity finishes
 * from the ad's callbacks when it is dismissed or fails to show. If no interstitial has loaded,
 * back behaves as usual.
 */
package com.zalrinia.islamicapp.quran;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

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
import com.zalrinia.islamicapp.AdsCode.MyApp;
import com.zalrinia.islamicapp.R;

public class Para_Quran extends AppCompatActivity {

    ListView listView;
    LinearLayout adslayout;

    /**
     * Null until the load callback in loadAds stores an ad, and set back to null when showing
     * fails. onBackPressed reads it to choose between showing the ad and leaving.
     */
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_para_quran);

        // Inter Ads
        loadAds();

        //Bannar Ads
        adslayout = findViewById(R.id.ads_bannar_server);
        //Add Adsview
        AdView bAdview = new AdView(getApplicationContext());
        // The banner view is built on the application context and goes into the ads_bannar_server
        // container. Its unit id from MyApp and its size are both set before loadAd below, which
        // the AdView needs before it can request an ad.
        bAdview.setAdUnitId(MyApp.getBanner(this));
        adslayout.addView(bAdview);
        bAdview.setAdSize(AdSize.LARGE_BANNER);
        AdRequest adRequest = new AdRequest.Builder().build();
        bAdview.loadAd(adRequest);

        listView = findViewById(R.id.paralist);
        // The order of this array fixes the row positions. The click handler maps positions 0 to
        // 29 onto page numbers, so a row past index 29 opens nothing, and reordering the array
        // changes which page each name opens. The array is final so the anonymous listener can
        // read it.
        final String[] paraNames = getResources().getStringArray(R.array.para_list);

        // Each row inflates semple_veiw and puts its name into that layout's txtvewid text view.
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(this, R.layout.semple_veiw, R.id.txtvewid, paraNames);

        listView.setAdapter(arrayAdapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String selectedParaName = paraNames[position];


                // Row 0 opens page 1. Rows 1 to 28 open 22 plus 20 for each row after row 1; for
                // example, row 3 gives 22 + 2 * 20 = 62, and row 28 gives 22 + 27 * 20 = 562. Row
                // 29 is set apart at 586. The positions tested are all different, so at most one
                // branch starts an activity per tap.
                if (position == 0) {
                    Intent intent = new Intent(Para_Quran.this, Quran_pdf.class);
                    // Quran_pdf reads this extra. Any value above -1 becomes the viewer's default
                    // page, and the page saved on its last exit is then not used, so these numbers
                    // always decide where the viewer opens from this list.
                    intent.putExtra("search_page", 1);
                    startActivity(intent);
                }
                if (position == 1) {
                    Intent intent = new Intent(Para_Quran.this, Quran_pdf.class);
                    intent.putExtra("search_page", 22);
                    startActivity(intent);
                }
                if (position == 2) {
                    Intent intent = new Intent(Para_Quran.this, Quran_pdf.class);
                    intent.putExtra("search_page", 42);
                    startActivity(intent);
                }
                if (position == 3) {
                    Intent intent = new Intent(Para_Quran.this, Quran_pdf.class);
                    intent.putExtra("search_page", 62);
                    startActivity(intent);
                }
                if (position == 4) {
                    Intent intent = new Intent(Para_Quran.this, Quran_pdf.class);
                    intent.putExtra("search_page", 82);
                    startActivity(intent);
                }
                if (position == 5) {
                    Intent intent = new Intent(Para_Quran.this, Quran_pdf.class);
                    intent.putExtra("search_page", 102);
                    startActivity(intent);
                }
                if (position == 6) {
                    Intent intent = new Intent(Para_Quran.this, Quran_pdf.class);
                    intent.putExtra("search_page", 122);
                    startActivity(intent);
                }
                if (position == 7) {
                    Intent intent = new Intent(Para_Quran.this, Quran_pdf.class);
                    intent.putExtra("search_page", 142);
                    startActivity(intent);
                }
                if (position == 8) {
                    Intent intent = new Intent(Para_Quran.this, Quran_pdf.class);
                    intent.putExtra("search_page", 162);
                    startActivity(intent);
                }
                if (position == 9) {
                    Intent intent = new Intent(Para_Quran.this, Quran_pdf.class);
                    intent.putExtra("search_page", 182);
                    startActivity(intent);
                }
                if (position == 10) {
                    Intent intent = new Intent(Para_Quran.this, Quran_pdf.class);
                    intent.putExtra("search_page", 202);
                    startActivity(intent);
                }
                if (position == 11) {
                    Intent intent = new Intent(Para_Quran.this, Quran_pdf.class);
                    intent.putExtra("search_page", 222);
                    startActivity(intent);
                }
                if (position == 12) {
                    Intent intent = new Intent(Para_Quran.this, Quran_pdf.class);
                    intent.putExtra("search_page", 242);
                    startActivity(intent);
                }
                if (position == 13) {
                    Intent intent = new Intent(Para_Quran.this, Quran_pdf.class);
                    intent.putExtra("search_page", 262);
                    startActivity(intent);
                }
                if (position == 14) {
                    Intent intent = new Intent(Para_Quran.this, Quran_pdf.class);
                    intent.putExtra("search_page", 282);
                    startActivity(intent);
                }
                if (position == 15) {
                    Intent intent = new Intent(Para_Quran.this, Quran_pdf.class);
                    intent.putExtra("search_page", 302);
                    startActivity(intent);
                }
                if (position == 16) {
                    Intent intent = new Intent(Para_Quran.this, Quran_pdf.class);
                    intent.putExtra("search_page", 322);
                    startActivity(intent);
                }
                if (position == 17) {
                    Intent intent = new Intent(Para_Quran.this, Quran_pdf.class);
                    intent.putExtra("search_page", 342);
                    startActivity(intent);
                }
                if (position == 18) {
                    Intent intent = new Intent(Para_Quran.this, Quran_pdf.class);
                    intent.putExtra("search_page", 362);
                    startActivity(intent);
                }
                if (position == 19) {
                    Intent intent = new Intent(Para_Quran.this, Quran_pdf.class);
                    intent.putExtra("search_page", 382);
                    startActivity(intent);
                }
                if (position == 20) {
                    Intent intent = new Intent(Para_Quran.this, Quran_pdf.class);
                    intent.putExtra("search_page", 402);
                    startActivity(intent);
                }
                if (position == 21) {
                    Intent intent = new Intent(Para_Quran.this, Quran_pdf.class);
                    intent.putExtra("search_page", 422);
                    startActivity(intent);
                }
                if (position == 22) {
                    Intent intent = new Intent(Para_Quran.this, Quran_pdf.class);
                    intent.putExtra("search_page", 442);
                    startActivity(intent);
                }
                if (position == 23) {
                    Intent intent = new Intent(Para_Quran.this, Quran_pdf.class);
                    intent.putExtra("search_page", 462);
                    startActivity(intent);
                }
                if (position == 24) {
                    Intent intent = new Intent(Para_Quran.this, Quran_pdf.class);
                    intent.putExtra("search_page", 482);
                    startActivity(intent);
                }
                if (position == 25) {
                    Intent intent = new Intent(Para_Quran.this, Quran_pdf.class);
                    intent.putExtra("search_page", 502);
                    startActivity(intent);
                }
                if (position == 26) {
                    Intent intent = new Intent(Para_Quran.this, Quran_pdf.class);
                    intent.putExtra("search_page", 522);
                    startActivity(intent);
                }
                if (position == 27) {
                    Intent intent = new Intent(Para_Quran.this, Quran_pdf.class);
                    intent.putExtra("search_page", 542);
                    startActivity(intent);
                }
                if (position == 28) {
                    Intent intent = new Intent(Para_Quran.this, Quran_pdf.class);
                    intent.putExtra("search_page", 562);
                    startActivity(intent);
                }
                if (position == 29) {
                    Intent intent = new Intent(Para_Quran.this, Quran_pdf.class);
                    intent.putExtra("search_page", 586);
                    startActivity(intent);
                }
            }

        });


    }

    /**
     * Requests one interstitial using the unit id from MyApp.getInterstitial1. The load finishes
     * asynchronously, so a back press that comes before the ad arrives finds mInterstitialAd still
     * null and leaves the normal way.
     */
    private void loadAds() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this, MyApp.getInterstitial1(this), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                // The mInterstitialAd reference will be null until an ad is loaded.
                mInterstitialAd = interstitialAd;
                // The content callback is attached as soon as the ad arrives, before onBackPressed
                // can show it. Both dismissal and show failure end by finishing the activity.
                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdClicked() {
                        super.onAdClicked();
                    }

                    // Calling finish here ends the activity that stayed open while the ad was on
                    // screen, because the back press that showed the ad never reached the default
                    // back handling.
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Called when fullscreen content is dismissed.
                        // go back to the previous page
                        finish();
                        super.onAdDismissedFullScreenContent();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                        // Called when fullscreen content failed to show.
                        super.onAdFailedToShowFullScreenContent(adError);
                        // Back still leaves, and no later press retries the failed ad.
                        mInterstitialAd = null;
                        finish();
                    }

                });

            }

            // A failed load leaves mInterstitialAd null. loadAds runs only from onCreate, so there
            // is no retry while this activity lives, and every later back press takes the normal
            // path.
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
            }
        });
    }

    /**
     * With a loaded ad, back only shows the ad; the activity finishes later in the ad's
     * callbacks. Without one, the normal back handling runs.
     */
    @Override
    public void onBackPressed() {


        if (mInterstitialAd != null) {
            mInterstitialAd.show(this);
        } else {

            // do the back thing
            super.onBackPressed();
        }


    }
}
