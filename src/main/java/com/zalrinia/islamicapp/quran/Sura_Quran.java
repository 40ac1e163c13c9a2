/*
 * Shows a list of sura names loaded from a string-array resource. Tapping an item starts Quran_pdf
 * with an integer "search_page" extra chosen by the item's list position. While the screen is
 * built, onCreate starts loading an interstitial through loadAds and adds a large banner to a
 * layout container. The loaded interstitial is kept in mInterstitialAd, and onBackPressed reads
 * it: if it is set, back shows the ad and the ad's full-screen callbacks finish the activity; if
 * not, back takes the default path. The load is asynchronous, so which path a back press takes
 * depends on whether onAdLoaded has run yet.
 */
package com.zalrinia.islamicapp.quran;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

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

/**
 * Activity that holds the sura list, its banner, and one interstitial that stands between a back
 * press and leaving the screen.
 */
public class Sura_Quran extends AppCompatActivity {
    /**
     * Filled in onCreate from R.id.suralist. Its rows come from R.array.sura_nam in resource
     * order, so list position i is array index i.
     */
    ListView listView;
    /**
     * Container found by R.id.ads_bannar_server. The banner view is created in code and added here
     * rather than declared in the layout.
     */
    LinearLayout adslayout;
    /**
     * Stays null until onAdLoaded stores a loaded ad, and is reset to null only when showing that
     * ad fails. onBackPressed branches on whether it is null.
     */
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the findViewById calls below, because those calls look up views in this
        // layout.
        setContentView(R.layout.activity_sura_quran);


        // Starts the interstitial load first, so it has the whole time the user spends on the list
        // to finish. The call returns at once, and the ad arrives later through the load callback.
        loadAds();
        adslayout = findViewById(R.id.ads_bannar_server);
        // Built with the application context rather than the activity. It gets its unit id from
        // MyApp.getBanner before it is attached to the container.
        AdView adView = new AdView(getApplicationContext());
        adView.setAdUnitId(MyApp.getBanner(this));
        adslayout.addView(adView);
        // The size is set after addView but before loadAd. The ads SDK needs both the unit id and
        // the size in place before loadAd is called.
        adView.setAdSize(AdSize.LARGE_BANNER);
        // A plain request with no extra options. loadAds builds its own separate request for the
        // interstitial.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        listView=findViewById(R.id.suralist);
        // The array is never reassigned, so the anonymous listener below can capture it. Because
        // the adapter shows this same array, a tapped position indexes the same string that was
        // drawn in that row.
        String []suranam =getResources().getStringArray(R.array.sura_nam);
        // Each row inflates R.layout.semple_veiw and writes its string into the TextView
        // R.id.txtvewid. The raw ArrayAdapter type still binds the String array directly.
        ArrayAdapter arrayAdapter=new ArrayAdapter(this,R.layout.semple_veiw,R.id.txtvewid,suranam);
        listView.setAdapter(arrayAdapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // Runs on every row tap. The parameter listView shadows the field of the same name, so
            // inside this method that name means the AdapterView passed in. Only position is used;
            // view and idl are ignored.
            public void onItemClick(AdapterView<?> listView, View view, int position, long idl) {
                // The name is read back from the array rather than from the adapter; both hold the
                // same strings in the same order.
                String itemValue = suranam[position];
                // The toast appears for every tap, including positions that match no branch below,
                // so a name can show even when nothing opens.
                Toast.makeText(Sura_Quran.this, itemValue, Toast.LENGTH_SHORT).show();
                // Open the PDF at the page where the selected sura starts
                if(position==0) {
                    // Position 0 sends 1 and position 1 sends 2. Each branch builds a new explicit
                    // Intent to Quran_pdf and puts the value under the key "search_page" as an
                    // int, so the receiving activity has to read that key as an int.
                    Intent intent = new Intent(Sura_Quran.this, Quran_pdf.class);
                    intent.putExtra("search_page",1);
                    startActivity(intent);
                }
                if(position==1) {
                    Intent intent = new Intent(Sura_Quran.this, Quran_pdf.class);
                    intent.putExtra("search_page",2);
                    startActivity(intent);
                }
                if(position==2) {
                    // Position 2 sends 50, so tapping the third row starts Quran_pdf with
                    // search_page 50. These are separate if statements, not else-if, so all 114
                    // tests run on each tap. Because position has one value and every branch tests
                    // a different one, at most one branch matches and at most one activity starts.
                    Intent intent = new Intent(Sura_Quran.this, Quran_pdf.class);
                    intent.putExtra("search_page",50);
                    startActivity(intent);
                }
                if(position==3) {
                    // Position 3 sends 77. Across the whole chain the values never decrease as the
                    // position rises, from 1 at position 0 to 610 at position 113.
                    Intent intent = new Intent(Sura_Quran.this, Quran_pdf.class);
                    intent.putExtra("search_page",77);
                    startActivity(intent);
                }
                if(position==4) {
                    Intent intent = new Intent(Sura_Quran.this, Quran_pdf.class);
                    intent.putExtra("search_page",106);
                    startActivity(intent);
                }
                if(position==5) {
                    // Position 5 sends 128. To change where a row leads, edit only the number in
                    // that row's branch; the key and the target class are the same in every
                    // branch.
                    Intent intent = new Intent(Sura_Quran.this, Quran_pdf.class);
                    intent.putExtra("search_page",128);
                    startActivity(intent);
                }
                if(position==6) {
                    Intent intent = new Intent(Sura_Quran.this, Quran_pdf.class);
                    intent.putExtra("search_page",151);
                    startActivity(intent);
                }
                if(position==7) {
                    Intent intent = new Intent(Sura_Quran.this, Quran_pdf.class);
                    intent.putExtra("search_page",177);
                    startActivity(intent);
                }
                if(position==8) {
                    Intent intent = new Intent(Sura_Quran.this, Quran_pdf.class);
                    intent.putExtra("search_page",187);
                    startActivity(intent);
                }
                if(position==9) {
                    // Position 9 sends 208. None of these blocks calls finish, so after Quran_pdf
                    // starts, this activity remains and its loaded interstitial is kept in the
                    // field.
                    Intent intent = new Intent(Sura_Quran.this, Quran_pdf.class);
                    intent.putExtra("search_page",208);
                    startActivity(intent);
                }
                if(position==10) {
                    Intent intent = new Intent(Sura_Quran.this, Quran_pdf.class);
                    intent.putExtra("search_page",221);
                    startActivity(intent);
                }
                if(position==11) {
                    Intent intent = new Intent(Sura_Quran.this, Quran_pdf.class);
                    intent.putExtra("search_page",235);
                    startActivity(intent);
                }
                if(position==12) {
                    Intent intent = new Intent(Sura_Quran.this, Quran_pdf.class);
                    intent.putExtra("search_page",249);
                    startActivity(intent);
                }
                if(position==13) {
                    Intent intent = new Intent(Sura_Quran.this, Quran_pdf.class);
                    intent.putExtra("search_page",255);
                    startActivity(intent);
                }
                if(position==14) {
                    Intent intent = new Intent(Sura_Quran.this, Quran_pdf.class);
                    intent.putExtra("search_page",261);
                    startActivity(intent);
                }
                if(position==15) {
                    Intent intent = new Intent(Sura_Quran.this, Quran_pdf.class);
                    intent.putExtra("search_page",267);
                    startActivity(intent);
                }
                if(position==16) {
                    Intent intent = new Intent(Sura_Quran.this, Quran_pdf.class);
                    intent.putExtra("search_page",282);
                    startActivity(intent);
                }
                if(position==17) {
                    Intent intent = new Intent(Sura_Quran.this, Quran_pdf.class);
                    intent.putExtra("search_page",293);
                    startActivity(intent);
                }
                if(position==18) {
                    Intent intent = new Intent(Sura_Quran.this, Quran_pdf.class);
                    intent.putExtra("search_page",305);
                    startActivity(intent);
                }
                if(position==19) {
                    // Position 19 sends 312. Each branch repeats the same three steps, so adding a
                    // row to R.array.sura_nam also needs a new branch with a matching position
                    // here, or that row opens nothing.
                    Intent intent = new Intent(Sura_Quran.this, Quran_pdf.class);
                    intent.putExtra("search_page",312);
                    startActivity(intent);
                }
                if(position==20) {
                    Intent intent = new Intent(Sura_Quran.this, Quran_pdf.class);
                    intent.putExtra("search_page",322);
                    startActivity(intent);
                }
                if(position==21) {
                    Intent intent = new Intent(Sura_Quran.this, Quran_pdf.class);
                    intent.putExtra("search_page",331);
                    startActivity(intent);
                }
                if(position==22) {
                    Intent intent = new Intent(Sura_Quran.this, Quran_pdf.class);
                    intent.putExtra("search_page",342);
                    startActivity(intent);
                }
                if(position==23) {
                    Intent intent = new Intent(Sura_Quran.this, Quran_pdf.class);
                    intent.putExtra("search_page",350);
                    startActivity(intent);
                }
                if(position==24) {
                    Intent intent = new Intent(Sura_Quran.this, Quran_pdf.class);
                    intent.putExtra("search_page",359);
                    startActivity(intent);
                }
                if(position==25) {
                    Intent intent = new Intent(Sura_Quran.this, Quran_pdf.class);
                    intent.putExtra("search_page",366);
                    startActivity(intent);
                }
                if(position==26) {
                    Intent intent = new Intent(Sura_Quran.this, Quran_pdf.class);
                    intent.putExtra("search_page",376);
                    startActivity(intent);
                }
                if(position==27) {
                    Intent intent = new Intent(Sura_Quran.this, Quran_pdf.class);
                    intent.putExtra("search_page",385);
                    startActivity(intent);
                }
                if(position==28) {
                    Intent intent = new Intent(Sura_Quran.this, Quran_pdf.class);
                    intent.putExtra("search_page",396);
                    startActivity(intent);
                }
                if(position==29) {
                    // Position 29 sends 404. From here the gaps between neighbouring values
                    // shrink, for example 404, 411, 415, 418 for positions 29 to 32.
                    Intent intent = new Intent(Sura_Quran.this, Quran_pdf.class);
                    intent.putExtra("search_page",404);
                    startActivity(intent);
                }
                if(position==30) {
                    Intent intent = new Intent(Sura_Quran.this, Quran_pdf.class);
                    intent.putExtra("search_page",411);
                    startActivity(intent);
                }
                if(position==31) {
                    Intent intent = new Intent(Sura_Quran.this, Quran_pdf.class);
                    intent.putExtra("search_page",415);
                    startActivity(intent);
                }
                if(position==32) {
                    Intent intent = new Intent(Sura_Quran.this, Quran_pdf.class);
                    intent.putExtra("search_page",418);
                    startActivity(intent);
                }
                if(position==33) {
                    Intent intent = new Intent(Sura_Quran.this, Quran_pdf.class);
                    intent.putExtra("search_page",428);
                    startActivity(intent);
                }
                if(position==34) {
                    Intent intent = new Intent(Sura_Quran.this, Quran_pdf.class);
                    intent.putExtra("search_page",434);
                    startActivity(intent);
                }
                if(position==35) {
                    Intent intent = new Intent(Sura_Quran.this, Quran_pdf.class);
                    intent.putExtra("search_page",440);
                    startActivity(intent);
                }
                if(position==36) {
                    Intent intent = new Intent(Sura_Quran.this, Quran_pdf.class);
                    intent.putExtra("search_page",445);
                    startActivity(intent);
                }
                if(position==37) {
                    Intent intent = new Intent(Sura_Quran.this, Quran_pdf.class);
                    intent.putExtra("search_page",452);
                    startActivity(intent);
                }
                if(position==38) {
                    Intent intent = new Intent(Sura_Quran.this, Quran_pdf.class);
                    intent.putExtra("search_page",458);
                    startActivity(intent);
                }
                if(position==39) {
                    // Position 39 sends 467, and position 40 below sends 477.
                    Intent intent = new Intent(Sura_Quran.this, Quran_pdf.class);
                    intent.putExtra("search_page",467);
                    startActivity(intent);
                }
                if(position==40) {
                    Intent intent = new Intent(Sura_Quran.this, Quran_pdf.class);
                    intent.putExtra("search_page",477);
                    startActivity(intent);
                }
                if(position==41) {
                    Intent intent = new Intent(Sura_Quran.this, Quran_pdf.class);
                    intent.putExtra("search_page",483);
                    startActivity(intent);
                }
                if(position==42) {
                    Intent intent = new Intent(Sura_Quran.this, Quran_pdf.class);
                    intent.putExtra("search_page",489);
                    startActivity(intent);
                }
                if(position==43) {
                    Intent intent = new Intent(Sura_Quran.this, Quran_pdf.class);
                    intent.putExtra("search_page",495);
                    startActivity(intent);
                }
                if(position==44) {
                    Intent intent = new Intent(Sura_Quran.this, Quran_pdf.class);
                    intent.putExtra("search_page",498);
                    startActivity(intent);
                }
                if(position==45) {
                    Intent intent = new Intent(Sura_Quran.this, Quran_pdf.class);
                    intent.putExtra("search_page",502);
                    startActivity(intent);
                }
                if(position==46) {
                    Intent intent = new Intent(Sura_Quran.this, Quran_pdf.class);
                    intent.putExtra("search_page",506);
                    startActivity(intent);
                }
                if(position==47) {
                    Intent intent = new Intent(Sura_Quran.this, Quran_pdf.class);
                    intent.putExtra("search_page",511);
                    startActivity(intent);
                }
                if(position==48) {
                    Intent intent = new Intent(Sura_Quran.this, Quran_pdf.class);
                    intent.putExtra("search_page",515);
                    startActivity(intent);
                }
                if(position==49) {
                    Intent intent = new Intent(Sura_Quran.this, Quran_pdf.class);
                    intent.putExtra("search_page",518);
                    startActivity(intent);
                }
                if(position==50) {
                    // Position 50 sends 520. In this stretch neighbouring values differ by two to
                    // four, for example 518, 520, 524 for positions 49 to 51.
                    Intent intent = new Intent(Sura_Quran.this, Quran_pdf.class);
                    intent.putExtra("search_page",520);
                    startActivity(intent);
                }
                if(position==51) {
                    Intent intent = new Intent(Sura_Quran.this, Quran_pdf.class);
                    intent.putExtra("search_page",524);
                    startActivity(intent);
                }
                if(position==52) {
                    Intent intent = new Intent(Sura_Quran.this, Quran_pdf.class);
                    intent.putExtra("search_page",526);
                    startActivity(intent);
                }
                if(position==53) {
                    Intent intent = new Intent(Sura_Quran.this, Quran_pdf.class);
                    intent.putExtra("search_page",528);
                    startActivity(intent);
                }
                if(position==54) {
                    Intent intent = new Intent(Sura_Quran.this, Quran_pdf.class);
                    intent.putExtra("search_page",531);
                    startActivity(intent);
                }
                if(position==55) {
                    Intent intent = new Intent(Sura_Quran.this, Quran_pdf.class);
                    intent.putExtra("search_page",534);
                    startActivity(intent);
                }
                if(position==56) {
                    Intent intent = new Intent(Sura_Quran.this, Quran_pdf.class);
                    intent.putExtra("search_page",537);
                    startActivity(intent);
                }
                if(position==57) {
                    Intent intent = new Intent(Sura_Quran.this, Quran_pdf.class);
                    intent.putExtra("search_page",542);
                    startActivity(intent);
                }
                if(position==58) {
                    Intent intent = new Intent(Sura_Quran.this, Quran_pdf.class);
                    intent.putExtra("search_page",545);
                    startActivity(intent);
                }
                if(position==59) {
                    Intent intent = new Intent(Sura_Quran.this, Quran_pdf.class);
                    intent.putExtra("search_page",549);
                    startActivity(intent);
                }
                if(position==60) {
                    // Position 60 sends 551, and positions 61 and 62 follow with 553 and 554.
                    Intent intent = new Intent(Sura_Quran.this, Quran_pdf.class);
                    intent.putExtra("search_page",551);
                    startActivity(intent);
                }
                if(position==61) {
                    Intent intent = new Intent(Sura_Quran.this, Quran_pdf.class);
                    intent.putExtra("search_page",553);
                    startActivity(intent);
                }
                if(position==62) {
                    Intent intent = new Intent(Sura_Quran.this, Quran_pdf.class);
                    intent.putExtra("search_page",554);
                    startActivity(intent);
                }
                if(position==63) {
                    Intent intent = new Intent(Sura_Quran.this, Quran_pdf.class);
                    intent.putExtra("search_page",556);
                    startActivity(intent);
                }
                if(position==64) {
                    Intent intent = new Intent(Sura_Quran.this, Quran_pdf.class);
                    intent.putExtra("search_page",558);
                    startActivity(intent);
                }
                if(position==65) {
                    Intent intent = new Intent(Sura_Quran.this, Quran_pdf.class);
                    intent.putExtra("search_page",560);
                    startActivity(intent);
                }
                if(position==66) {
                    Intent intent = new Intent(Sura_Quran.this, Quran_pdf.class);
                    intent.putExtra("search_page",562);
                    startActivity(intent);
                }
                if(position==67) {
                    Intent intent = new Intent(Sura_Quran.this, Quran_pdf.class);
                    intent.putExtra("search_page",564);
                    startActivity(intent);
                }
                if(position==68) {
                    Intent intent = new Intent(Sura_Quran.this, Quran_pdf.class);
                    intent.putExtra("search_page",567);
                    startActivity(intent);
                }
                if(position==69) {
                    // Position 69 sends 569. Steps of two are common from here, for example 567,
                    // 569, 571, 573 for positions 68 to 71.
                    Intent intent = new Intent(Sura_Quran.this, Quran_pdf.class);
                    intent.putExtra("search_page",569);
                    startActivity(intent);
                }
                if(position==70) {
                    Intent intent = new Intent(Sura_Quran.this, Quran_pdf.class);
                    intent.putExtra("search_page",571);
                    startActivity(intent);
                }
                if(position==71) {
                    Intent intent = new Intent(Sura_Quran.this, Quran_pdf.class);
                    intent.putExtra("search_page",573);
                    startActivity(intent);
                }
                if(position==72) {
                    Intent intent = new Intent(Sura_Quran.this, Quran_pdf.class);
                    intent.putExtra("search_page",576);
                    startActivity(intent);
                }
                if(position==73) {
                    Intent intent = new Intent(Sura_Quran.this, Quran_pdf.class);
                    intent.putExtra("search_page",578);
                    startActivity(intent);
                }
                if(position==74) {
                    Intent intent = new Intent(Sura_Quran.this, Quran_pdf.class);
                    intent.putExtra("search_page",580);
                    startActivity(intent);
                }
                if(position==75) {
                    Intent intent = new Intent(Sura_Quran.this, Quran_pdf.class);
                    intent.putExtra("search_page",582);
                    startActivity(intent);
                }
                if(position==76) {
                    Intent intent = new Intent(Sura_Quran.this, Quran_pdf.class);
                    intent.putExtra("search_page",584);
                    startActivity(intent);
                }
                if(position==77) {
                    Intent intent = new Intent(Sura_Quran.this, Quran_pdf.class);
                    intent.putExtra("search_page",586);
                    startActivity(intent);
                }
                if(position==78) {
                    Intent intent = new Intent(Sura_Quran.this, Quran_pdf.class);
                    intent.putExtra("search_page",587);
                    startActivity(intent);
                }
                if(position==79) {
                    // Position 79 sends 589. The gaps narrow to one at positions 80 to 82, which
                    // send 590, 591 and 592.
                    Intent intent = new Intent(Sura_Quran.this, Quran_pdf.class);
                    intent.putExtra("search_page",589);
                    startActivity(intent);
                }
                if(position==80) {
                    Intent intent = new Intent(Sura_Quran.this, Quran_pdf.class);
                    intent.putExtra("search_page",590);
                    startActivity(intent);
                }
                if(position==81) {
                    Intent intent = new Intent(Sura_Quran.this, Quran_pdf.class);
                    intent.putExtra("search_page",591);
                    startActivity(intent);
                }
                if(position==82) {
                    Intent intent = new Intent(Sura_Quran.this, Quran_pdf.class);
                    intent.putExtra("search_page",592);
                    startActivity(intent);
                }
                if(position==83) {
                    Intent intent = new Intent(Sura_Quran.this, Quran_pdf.class);
                    intent.putExtra("search_page",594);
                    startActivity(intent);
                }
                if(position==84) {
                    Intent intent = new Intent(Sura_Quran.this, Quran_pdf.class);
                    intent.putExtra("search_page",595);
                    startActivity(intent);
                }
                if(position==85) {
                    Intent intent = new Intent(Sura_Quran.this, Quran_pdf.class);
                    intent.putExtra("search_page",596);
                    startActivity(intent);
                }
                if(position==86) {
                    Intent intent = new Intent(Sura_Quran.this, Quran_pdf.class);
                    intent.putExtra("search_page",597);
                    startActivity(intent);
                }
                if(position==87) {
                    // Position 87 sends 597, the same value as position 86, so two rows open the
                    // same page. From here on, several neighbouring positions share a value.
                    Intent intent = new Intent(Sura_Quran.this, Quran_pdf.class);
                    intent.putExtra("search_page",597);
                    startActivity(intent);
                }
                if(position==88) {
                    Intent intent = new Intent(Sura_Quran.this, Quran_pdf.class);
                    intent.putExtra("search_page",598);
                    startActivity(intent);
                }
                if(position==89) {
                    // Positions 89 and 90 both send 600, and 92 and 93 both send 602.
                    Intent intent = new Intent(Sura_Quran.this, Quran_pdf.class);
                    intent.putExtra("search_page",600);
                    startActivity(intent);
                }
                if(position==90) {
                    Intent intent = new Intent(Sura_Quran.this, Quran_pdf.class);
                    intent.putExtra("search_page",600);
                    startActivity(intent);
                }
                if(position==91) {
                    Intent intent = new Intent(Sura_Quran.this, Quran_pdf.class);
                    intent.putExtra("search_page",601);
                    startActivity(intent);
                }
                if(position==92) {
                    Intent intent = new Intent(Sura_Quran.this, Quran_pdf.class);
                    intent.putExtra("search_page",602);
                    startActivity(intent);
                }
                if(position==93) {
                    Intent intent = new Intent(Sura_Quran.this, Quran_pdf.class);
                    intent.putExtra("search_page",602);
                    startActivity(intent);
                }
                if(position==94) {
                    Intent intent = new Intent(Sura_Quran.this, Quran_pdf.class);
                    intent.putExtra("search_page",603);
                    startActivity(intent);
                }
                if(position==95) {
                    Intent intent = new Intent(Sura_Quran.this, Quran_pdf.class);
                    intent.putExtra("search_page",603);
                    startActivity(intent);
                }
                if(position==96) {
                    Intent intent = new Intent(Sura_Quran.this, Quran_pdf.class);
                    intent.putExtra("search_page",604);
                    startActivity(intent);
                }
                if(position==97) {
                    Intent intent = new Intent(Sura_Quran.this, Quran_pdf.class);
                    intent.putExtra("search_page",604);
                    startActivity(intent);
                }
                if(position==98) {
                    Intent intent = new Intent(Sura_Quran.this, Quran_pdf.class);
                    intent.putExtra("search_page",605);
                    startActivity(intent);
                }
                if(position==99) {
                    Intent intent = new Intent(Sura_Quran.this, Quran_pdf.class);
                    intent.putExtra("search_page",605);
                    startActivity(intent);
                }
                if(position==100) {
                    Intent intent = new Intent(Sura_Quran.this, Quran_pdf.class);
                    intent.putExtra("search_page",606);
                    startActivity(intent);
                }
                if(position==101) {
                    Intent intent = new Intent(Sura_Quran.this, Quran_pdf.class);
                    intent.putExtra("search_page",606);
                    startActivity(intent);
                }
                if(position==102) {
                    // Positions 102, 103 and 104 all send 607. Positions 105 to 108 share 608, and
                    // 109 to 111 share 609.
                    Intent intent = new Intent(Sura_Quran.this, Quran_pdf.class);
                    intent.putExtra("search_page",607);
                    startActivity(intent);
                }
                if(position==103) {
                    Intent intent = new Intent(Sura_Quran.this, Quran_pdf.class);
                    intent.putExtra("search_page",607);
                    startActivity(intent);
                }
                if(position==104) {
                    Intent intent = new Intent(Sura_Quran.this, Quran_pdf.class);
                    intent.putExtra("search_page",607);
                    startActivity(intent);
                }
                if(position==105) {
                    Intent intent = new Intent(Sura_Quran.this, Quran_pdf.class);
                    intent.putExtra("search_page",608);
                    startActivity(intent);
                }
                if(position==106) {
                    Intent intent = new Intent(Sura_Quran.this, Quran_pdf.class);
                    intent.putExtra("search_page",608);
                    startActivity(intent);
                }
                if(position==107) {
                    Intent intent = new Intent(Sura_Quran.this, Quran_pdf.class);
                    intent.putExtra("search_page",608);
                    startActivity(intent);
                }
                if(position==108) {
                    Intent intent = new Intent(Sura_Quran.this, Quran_pdf.class);
                    intent.putExtra("search_page",608);
                    startActivity(intent);
                }
                if(position==109) {
                    Intent intent = new Intent(Sura_Quran.this, Quran_pdf.class);
                    intent.putExtra("search_page",609);
                    startActivity(intent);
                }
                if(position==110) {
                    Intent intent = new Intent(Sura_Quran.this, Quran_pdf.class);
                    intent.putExtra("search_page",609);
                    startActivity(intent);
                }
                if(position==111) {
                    Intent intent = new Intent(Sura_Quran.this, Quran_pdf.class);
                    intent.putExtra("search_page",609);
                    startActivity(intent);
                }
                if(position==112) {
                    // Positions 112 and 113 both send 610, the largest value and the last branch.
                    // A resource array with more than 114 names would show a toast for the extra
                    // rows but start no activity.
                    Intent intent = new Intent(Sura_Quran.this, Quran_pdf.class);
                    intent.putExtra("search_page",610);
                    startActivity(intent);
                }
                if(position==113) {
                    Intent intent = new Intent(Sura_Quran.this, Quran_pdf.class);
                    intent.putExtra("search_page",610);
                    startActivity(intent);
                }
            }
        });
    }
    /**
     * Requests one interstitial with the unit id from MyApp.getInterstitial1. On success it stores
     * the ad and attaches the full-screen callback that decides what happens after show. Nothing
     * calls this again, so after a failed load, back keeps its default behaviour for the rest of
     * this activity's life.
     */
    private void loadAds() {

        // A new request object, separate from the one the banner used in onCreate.
        AdRequest adRequest = new AdRequest.Builder().build();
        // Asynchronous: the call returns before any ad exists, and the result arrives in exactly
        // one of the two overrides below.
        InterstitialAd.load(this, MyApp.getInterstitial1(this), adRequest, new InterstitialAdLoadCallback() {
            // Does nothing, so mInterstitialAd stays null and onBackPressed keeps taking the
            // default path.
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {

            }

            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                // Storing the ad here is what switches onBackPressed to showing it. A back press
                // that arrives before this line runs leaves the screen normally.
                mInterstitialAd = interstitialAd;


                // The callback is attached in the same method that stores the ad, so the ad
                // onBackPressed can show already has the handlers that close the activity
                // afterwards.
                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {

                    @Override
                    public void onAdClicked() {
                        // Only forwards to the default implementation; a click neither closes nor
                        // changes the activity.
                        super.onAdClicked();
                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Closing the ad finishes the activity, which completes the back press
                        // that showed it. finish is called before super here.
                        finish();
                        super.onAdDismissedFullScreenContent();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // Passes the error to the default implementation first; the lines after it
                        // drop the ad and close the activity.
                        super.onAdFailedToShowFullScreenContent(adError);
                        // Back still leaves, and no later press retries the failed ad.
                        mInterstitialAd = null;
                        finish();
                    }
                });

            }
        });
    }

    /**
     * Once an interstitial has loaded, back shows it instead of leaving. The activity then closes
     * from the ad's callbacks rather than through super.onBackPressed.
     */
    @Override
    public void onBackPressed() {
        // mInterstitialAd stays null until the load in loadAds succeeds, so a back press before
        // then, or after a failed load, takes the normal path with no ad. It is set only in
        // onAdLoaded and cleared when the ad fails to show, so until then every back press goes
        // through show().
        if (mInterstitialAd != null) {
            // Shows the ad over this activity instead of closing it. The activity stays open until
            // onAdDismissedFullScreenContent or onAdFailedToShowFullScreenContent calls finish.
            mInterstitialAd.show(this);
        } else {
            // Reached only while no interstitial is held. This gives the default back
            // behaviour.
            super.onBackPressed();
        }
    }

}
