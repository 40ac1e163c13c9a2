package com.zalrinia.islamicapp.tools;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The page last shown of each book, by the book's name. A book never opened gives page 0.
 */
public class CustomPref {
    private final SharedPreferences preferences;

    public CustomPref(Context context) {
        preferences = context.getSharedPreferences("book_pages", Context.MODE_PRIVATE);
    }

    public int getPage(String book) {
        return preferences.getInt(book, 0);
    }

    public void setPage(String book, int page) {
        preferences.edit().putInt(book, page).apply();
    }
}
