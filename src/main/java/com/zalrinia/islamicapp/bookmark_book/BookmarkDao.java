/*
 * Room queries for book bookmarks: add one, remove one, and list the bookmarks of one book.
 */
package com.zalrinia.islamicapp.bookmark_book;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

@Dao
public interface BookmarkDao {
    @Insert
    void insert(Bookmark bookmark);

    /**
     * Room matches the row to delete by its primary key, so the bookmark passed in must carry the
     * id Room assigned.
     */
    @Delete
    void delete(Bookmark bookmark);

    @Query("SELECT * FROM Bookmark WHERE pdfId = :pdfId ORDER BY pageNumber")
    List<Bookmark> getBookmarksByPdf(String pdfId);
}
