/*
 * Taps each tile of MainActivity and checks which screen each tap starts. Hadis and Tafsir are
 * then launched from their intents to check that the tile's label, sent as title_key, becomes
 * their action bar title, and that a Hadis book row passes a combined heading and a category
 * number on to ListBooksRetrofit.
 */
package com.zalrinia.islamicapp;

import static com.zalrinia.islamicapp.Screens.launch;
import static com.zalrinia.islamicapp.Screens.tap;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.zalrinia.islamicapp.catagorys.Darasi_book;
import com.zalrinia.islamicapp.catagorys.FatwaActivity;
import com.zalrinia.islamicapp.catagorys.HadisActivity;
import com.zalrinia.islamicapp.catagorys.Islamic_book;
import com.zalrinia.islamicapp.catagorys.TarsirActivity;
import com.zalrinia.islamicapp.quran.Quran_Home;
import com.zalrinia.islamicapp.retrivebooks.ListBooksRetrofit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void eachTileOpensItsSection() {
        MainActivity main = launch(MainActivity.class);
        // The intent's component names the target class, so comparing class names checks which
        // screen a tile opens without starting that screen.
        assertEquals(Quran_Home.class.getName(), tap(main, R.id.quranbtn).getComponent().getClassName());
        assertEquals(Darasi_book.class.getName(), tap(main, R.id.darasibtn).getComponent().getClassName());
        assertEquals(Islamic_book.class.getName(), tap(main, R.id.islamicbtn).getComponent().getClassName());
        assertEquals(FatwaActivity.class.getName(), tap(main, R.id.fatwabtn).getComponent().getClassName());

        // Hadis and Tafsir take their heading from the tile, and pass it on to their book lists.
        HadisActivity hadis = launch(tap(main, R.id.hadisbtn));
        // The expected title is the text of the tile's own label.
        assertEquals("হাদীস", hadis.getSupportActionBar().getTitle());
        Intent books = tap(hadis, R.id.bangla_tafsir);
        assertEquals(ListBooksRetrofit.class.getName(), books.getComponent().getClassName());
        // The expected heading is the row's label, then " - ", then the section title that came
        // from the tile.
        assertEquals("বাংলা হাদীস - হাদীস", books.getStringExtra("title_key"));
        // The category number the row sends as int_key; with 0 as the default, a missing extra
        // fails the check.
        assertEquals(73, books.getIntExtra("int_key", 0));

        TarsirActivity tafsir = launch(tap(main, R.id.tafsirbtn));
        assertEquals("তাফসীর", tafsir.getSupportActionBar().getTitle());
    }
}
