/*
 * Room entity for book bookmarks, stored in MyRoomDatabase and queried one book at a time through
 * BookmarkDao.
 */
package com.zalrinia.islamicapp.bookmark_book;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A named bookmark in one book (pdfId), on a zero-based page.
 */
@Entity
public class Bookmark {
    @PrimaryKey(autoGenerate = true)
    public int id;
    public String pdfId;
    public String name;
    /**
     * Zero-based; BookmarkAdapter adds one when it shows the page, so 0 appears as "Page 1".
     */
    public int pageNumber;

    public Bookmark(String pdfId, String name, int pageNumber) {
        this.pdfId = pdfId;
        this.name = name;
        this.pageNumber = pageNumber;
    }

    public String getName() {
        return name;
    }

    public int getPageNumber() {
        return pageNumber;
    }
}
