package com.zalrinia.islamicapp.AdsCode;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.zalrinia.islamicapp.R;

/**
 * Opened by the "adfree" row of every menu. Its button opens this app's page in the store.
 */
public class AdfreeActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adfree);

        Button store = findViewById(R.id.storeButton);
        store.setOnClickListener(view -> startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + getPackageName()))));
    }
}
