package com.zalrinia.islamicapp;

import static com.zalrinia.islamicapp.Screens.launch;
import static com.zalrinia.islamicapp.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.zalrinia.islamicapp.AdsCode.AdfreeActivity;
import com.zalrinia.islamicapp.catagorys.Darasi_book;
import com.zalrinia.islamicapp.catagorys.Islamic_book;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    @Test
    public void adfreeRowOpensTheStorePage() {
        Darasi_book menu = launch(Darasi_book.class);
        AdfreeActivity adfree = launch(tap(menu, R.id.adfree));

        Intent store = tap(adfree, R.id.storeButton);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.zalrinia.islamicapp", store.getDataString());
    }

    @Test
    public void backPressLeavesAMenuWhenNoAdHasLoaded() {
        Islamic_book menu = launch(Islamic_book.class);
        menu.onBackPressed();
        assertTrue(menu.isFinishing());
    }
}
