/*
 * Robolectric tests of the ad paths: the adfree row leading to the store, and back presses on
 * every screen when an interstitial cannot be shown. Screens.serveAds puts a test interstitial in
 * place through InterstitialAd.testAd. The @After hook clears it and resets the database
 * singletons, so each test starts fresh.
 */
package com.zalrinia.islamicapp;

import static com.zalrinia.islamicapp.Screens.launch;
import static com.zalrinia.islamicapp.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import com.zalrinia.islamicapp.AdsCode.AdfreeActivity;
import com.zalrinia.islamicapp.catagorys.Arabic_Sara;
import com.zalrinia.islamicapp.catagorys.Bangla_Sara;
import com.zalrinia.islamicapp.catagorys.Darasi_Aliay;
import com.zalrinia.islamicapp.catagorys.Darasi_Madani;
import com.zalrinia.islamicapp.catagorys.Darasi_book;
import com.zalrinia.islamicapp.catagorys.FatwaActivity;
import com.zalrinia.islamicapp.catagorys.HadisActivity;
import com.zalrinia.islamicapp.catagorys.Islamic_book;
import com.zalrinia.islamicapp.catagorys.MotonActivity;
import com.zalrinia.islamicapp.catagorys.TarsirActivity;
import com.zalrinia.islamicapp.quran.Para_Quran;
import com.zalrinia.islamicapp.quran.Quran_pdf;
import com.zalrinia.islamicapp.quran.Sura_Quran;
import com.zalrinia.islamicapp.reading.PdfActivity;
import com.zalrinia.islamicapp.reading.PdfViewerActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    @After
    public void stopServingAds() {
        // testAd is static, so if it stayed set, later tests would be served the test ad.
        InterstitialAd.testAd = null;
        Screens.closeDatabases();
    }

    @Test
    public void adfreeRowOpensTheStorePage() {
        Darasi_book menu = launch(Darasi_book.class);
        // tap returns the intent the tap started, and launch builds the screen that intent names.
        AdfreeActivity adfree = launch(tap(menu, R.id.adfree));

        Intent store = tap(adfree, R.id.storeButton);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // This is the app's package, so the test pins the store URI that AdfreeActivity builds
        // from getPackageName.
        assertEquals("market://details?id=com.zalrinia.islamicapp", store.getDataString());
    }

    @Test
    public void backPressLeavesAMenuWhenNoAdHasLoaded() {
        // serveAds is not called here, so no ad loads and a single back press must finish the
        // menu.
        Islamic_book menu = launch(Islamic_book.class);
        menu.onBackPressed();
        assertTrue(menu.isFinishing());
    }

    @Test
    public void backPressLeavesEveryScreenWhoseAdFailsToShow() {
        Class<?>[] screens = {Arabic_Sara.class, Bangla_Sara.class, Darasi_Aliay.class, Darasi_Madani.class,
                Darasi_book.class, FatwaActivity.class, HadisActivity.class, Islamic_book.class, MotonActivity.class,
                TarsirActivity.class, Sura_Quran.class, Para_Quran.class, Quran_pdf.class, PdfActivity.class,
                PdfViewerActivity.class};
        // true: every show fails at once through onAdFailedToShowFullScreenContent.
        Screens.Ad ad = Screens.serveAds(true);
        for (Class<?> screen : screens) {
            // Every screen gets both extras, a file path and a URL that lead to no book, so the
            // PDF screens can start without a real file or server.
            Intent intent = new Intent(Screens.context(), screen)
                    .putExtra("pdffile", "/no/such/book.pdf")
                    .putExtra("pdf_url", "http://localhost:1/book.pdf");
            Activity activity = launch(intent);
            // Two presses: the first attempts the ad, which fails, and the second must still
            // leave. The assertion passes if either press finishes the screen.
            activity.onBackPressed();
            activity.onBackPressed();
            assertTrue(screen.getSimpleName(), activity.isFinishing());
        }
        // With 15 screens, ad.shows must reach exactly 15, which matches one show per screen when
        // each screen shows its ad once.
        assertEquals("one show a screen", screens.length, ad.shows);
    }
}
