package com.zalrinia.islamicapp.quran;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.widget.LinearLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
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
import com.zalrinia.islamicapp.bookmark.BookmarkDatabase;
import com.zalrinia.islamicapp.bookmark.DataEntity;
import com.zalrinia.islamicapp.bookmark.MyDatabase;
import com.zalrinia.islamicapp.components.DialogType;
import com.zalrinia.islamicapp.components.QuranDialog;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Shows quran.pdf from assets with bookmark, page-search and night-mode menu actions. It remembers
 * the page on back so the next plain opening resumes there.
 */
public class Quran_pdf extends AppCompatActivity {
    private PDFView pdfView;
    private SharedPreferences.Editor sharedEditor;
    private QuranDialog quranDialog;
    private QuranDialog quranDialogSearch;
    private BookmarkDatabase myDatabase;
    private Disposable disposable = null;
    LinearLayout adslayout;
    int loadPage=0;
    private boolean isNightModeEnabled = false;
    int currentload=0;
    boolean isnight=false;


    private InterstitialAd mInterstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quran_pdf);

        // Interstitial Ads
        loadAds();

        // This banner's unit id is read from "MyPreferences" under "ads_bannar_one", not from
        // MyApp as on the other screens.
        SharedPreferences sharedPreferences = getSharedPreferences("MyPreferences", Context.MODE_PRIVATE);
        String ads_bannar_one=sharedPreferences.getString("ads_bannar_one","");
        //Bannar Ads
        adslayout=findViewById(R.id.ads_bannar_server);
        //Add Adsview
        AdView bAdview=new AdView(getApplicationContext());
        bAdview.setAdUnitId(ads_bannar_one);
        adslayout.addView(bAdview);
        bAdview.setAdSize(AdSize.SMART_BANNER);
        AdRequest adRequest=new AdRequest.Builder().build();
        bAdview.loadAd(adRequest);

        // "lastpage" in PAGE_MEMORY is written by the back callback below and read here on the
        // next opening.
        SharedPreferences pageMemory = getSharedPreferences("PAGE_MEMORY",MODE_PRIVATE);
        pdfView = findViewById(R.id.pdfView);

        Toolbar toolbar = findViewById(R.id.toolbar);
        // Resolving the start page: an extra of 0 or more wins. For example, a para tap with 22
        // opens 22 whatever was saved. With no extra, a saved page is used, for example 57, or
        // else 1. An extra below -1 also falls back to 1 and ignores the saved page.
        int searchPage=getIntent().getIntExtra("search_page",-1);
        int lastPage = pageMemory.getInt("lastpage", -1);

        // if the search page is -1 that means the search page is not given
        if(searchPage>-1){
            // load the search page
            loadPage=searchPage;
        }
        else {
            loadPage=1;
        }

        // if search page is -1 and last page is not -1 then open the last page
        if(searchPage==-1 && lastPage!=-1){
            // load the last page
            loadPage=lastPage;
        }

        setSupportActionBar(toolbar);
        // The start page must be resolved before load, because defaultPage only takes effect when
        // the document is loaded.
        pdfView.fromAsset("quran.pdf")
                .autoSpacing(true)
                .defaultPage(loadPage)
                .scrollHandle(new DefaultScrollHandle(this))
                .spacing(10)
                .load();


        myDatabase =MyDatabase.getInstance(getApplicationContext());
        // A bookmark stores the entered name with the page shown at submit time. The insert runs
        // on the io scheduler, off the main thread.
        quranDialog=new QuranDialog.Builder(this)
                .setType(DialogType.BOOKMARK)
                .setOnBookMarkSubmit((dialog, input) -> {
                    // save the entered name with the current page to the database
                    disposable = Single.fromCallable(() ->
                                    myDatabase.userDao().insert(new DataEntity(input, pdfView.getCurrentPage()))
                            )
                            .doOnSuccess(data -> dialog.dismiss())
                            .subscribeOn(Schedulers.io())
                            .subscribe();
                })
                .build();
        quranDialogSearch=new QuranDialog.Builder(this)
                .setType(DialogType.SEARCH)
                .setOnSearchSubmit((dialog, page) -> {
                    dialog.dismiss();

                    if(pdfView!=null){
                        // Only pages 1 to 612 are accepted. Anything outside gets an alert and the
                        // viewer stays where it is.
                        if(page<1 || page>612){
                            // show an alert dialog to the user that the page number is invalid
                            android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
                            builder.setTitle("Invalid Page Number");
                            builder.setMessage("Please enter a valid page number between 1 and 612.");
                            builder.setPositiveButton("OK", (dialogInterface, i) -> {
                                dialogInterface.dismiss();
                            });
                            builder.show();

                        }else{
                            pdfView.jumpTo(page);
                        }
                    }
                }).build();

        toolbar.setOnMenuItemClickListener(item -> {
           if(item.getItemId()==R.id.menu_bookmark)
           {
               quranDialog.show();
               return true;
           } else if(item.getItemId()==R.id.menu_search){
               quranDialogSearch.show();
               return true;
           } else if (item.getItemId()==R.id.dark_mode) {
               if (isnight) {
                   pdfView.setNightMode(false);
                   pdfView.jumpTo(pdfView.getCurrentPage());
                   isnight = false;
                   } else {
                pdfView.setNightMode(true);
                pdfView.jumpTo(pdfView.getCurrentPage());
                   isnight = true;
               }
           }
           // Every menu item, known or not, is reported as handled.
           return true;
        });

        sharedEditor =pageMemory.edit();

        // This callback saves the current page and finishes. It runs when the back press reaches
        // the dispatcher, which happens through super.onBackPressed below when no interstitial is
        // loaded, or from the ad's callbacks once one has been shown. If the viewer is missing,
        // page 0 is saved.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // remember the current page for the next opening
                int currentPage = pdfView != null ? pdfView.getCurrentPage() : 0;
                sharedEditor.putInt("lastpage", currentPage).apply();

                // go back to the previous page
                finish();
            }
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.pdf_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        // Disposes the last bookmark insert if it is still running, so it does not outlive the
        // activity.
        if (disposable != null) disposable.dispose();
        quranDialog.clear();
        super.onDestroy();
    }

    private void loadAds() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this, MyApp.getInterstitial1(this), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                // The mInterstitialAd reference will be null until an ad is loaded.
                mInterstitialAd = interstitialAd;
                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdClicked() {
                        super.onAdClicked();
                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Called when fullscreen content is dismissed.
                        // go back to the previous page through the callback that saves it
                        getOnBackPressedDispatcher().onBackPressed();
                        super.onAdDismissedFullScreenContent();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                        // Called when fullscreen content failed to show.
                        super.onAdFailedToShowFullScreenContent(adError);
                        // Back still leaves, and no later press retries the failed ad.
                        mInterstitialAd = null;
                        getOnBackPressedDispatcher().onBackPressed();
                    }

                });

            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
            }
        });
    }
    /**
     * With a loaded ad, back only shows it, and the ad's callbacks hand the press on once it is
     * dismissed or fails to show. Otherwise super hands the press to the dispatcher callback
     * above, which stores the page.
     */
    @Override
    public void onBackPressed() {

        // show the ad first if it is loaded, otherwise go back to the previous page
        if (mInterstitialAd != null) {
            mInterstitialAd.show(this);
        } else {

            // do the back thing
            super.onBackPressed();
        }


    }
}
