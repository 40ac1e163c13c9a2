/*
 * Room database file "book_bookmarks" for book bookmarks, built lazily once and then shared by
 * every caller.
 */
package com.zalrinia.islamicapp.bookmark_book;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

@Database(entities = {Bookmark.class}, version = 1, exportSchema = false)
public abstract class MyRoomDatabase extends RoomDatabase {
    private static MyRoomDatabase instance;

    public abstract BookmarkDao bookmarkDao();

    // Synchronized so that two threads asking at the same moment cannot each build a database; the
    // application context keeps the cached instance from holding on to a screen.
    public static synchronized MyRoomDatabase getInstance(Context context) {
        if (instance == null) {
            instance = Room.databaseBuilder(context.getApplicationContext(), MyRoomDatabase.class, "book_bookmarks").build();
        }
        return instance;
    }
}
