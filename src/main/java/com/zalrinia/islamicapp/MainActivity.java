package com.zalrinia.islamicapp;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zalrinia.islamicapp.catagorys.Darasi_book;
import com.zalrinia.islamicapp.catagorys.FatwaActivity;
import com.zalrinia.islamicapp.catagorys.HadisActivity;
import com.zalrinia.islamicapp.catagorys.Islamic_book;
import com.zalrinia.islamicapp.catagorys.TarsirActivity;
import com.zalrinia.islamicapp.quran.Quran_Home;

/**
 * The start screen: one tile for each section.
 */
public class MainActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        open(R.id.quranbtn, Quran_Home.class);
        open(R.id.darasibtn, Darasi_book.class);
        open(R.id.islamicbtn, Islamic_book.class);
        open(R.id.hadisbtn, HadisActivity.class);
        open(R.id.tafsirbtn, TarsirActivity.class);
        open(R.id.fatwabtn, FatwaActivity.class);
    }

    /**
     * A tap on the tile opens its section with the tile's label as "title_key", which
     * HadisActivity and TarsirActivity show as their heading.
     */
    private void open(int tileId, Class<?> section) {
        LinearLayout tile = findViewById(tileId);
        tile.setOnClickListener(view -> {
            TextView label = (TextView) tile.getChildAt(0);
            startActivity(new Intent(this, section).putExtra("title_key", label.getText().toString()));
        });
    }
}
