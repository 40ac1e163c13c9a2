/*
 * Room data access for Quran bookmarks: adding one, and reading all of them back.
 */
package com.zalrinia.islamicapp.bookmark;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

@Dao
public interface UserDao {
    /** Returns the new row's id. */
    @Insert
    long insert(DataEntity bookmark);

    @Query("SELECT * FROM DataEntity ORDER BY id")
    List<DataEntity> getAll();
}
