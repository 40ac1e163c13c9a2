/*
 * Room database whose only table holds the Quran bookmarks, one DataEntity per row; MyDatabase
 * builds and caches it.
 */
package com.zalrinia.islamicapp.bookmark;

import androidx.room.Database;
import androidx.room.RoomDatabase;

@Database(entities = {DataEntity.class}, version = 1, exportSchema = false)
public abstract class BookmarkDatabase extends RoomDatabase {
    public abstract UserDao userDao();
}
