package com.zalrinia.islamicapp.bookmark;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A Quran bookmark: its name and the page it was made on.
 */
@Entity
public class DataEntity {
    @PrimaryKey(autoGenerate = true)
    public int id;
    public String name;
    public int page;

    public DataEntity(String name, int page) {
        this.name = name;
        this.page = page;
    }

    /** The bookmark's row in Bookmark_Quran. */
    @NonNull
    @Override
    public String toString() {
        return name + " - " + page;
    }
}
