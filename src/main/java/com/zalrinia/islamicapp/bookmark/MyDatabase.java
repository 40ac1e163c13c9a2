/*
 * Builds the Room database file "quran_bookmarks" on the first request and hands that same
 * instance to every later caller.
 */
package com.zalrinia.islamicapp.bookmark;

import android.content.Context;

import androidx.room.Room;

/**
 * Holds the app's one BookmarkDatabase.
 */
public class MyDatabase {
    private static BookmarkDatabase instance;

    public static synchronized BookmarkDatabase getInstance(Context context) {
        if (instance == null) {
            // The application context outlives any one screen, so the cached database stays usable
            // after the calling activity finishes.
            instance = Room.databaseBuilder(context.getApplicationContext(), BookmarkDatabase.class, "quran_bookmarks").build();
        }
        return instance;
    }
}
