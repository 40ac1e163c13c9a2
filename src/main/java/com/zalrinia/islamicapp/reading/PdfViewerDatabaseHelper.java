/*
 * SQLiteOpenHelper that creates the pdf_pages table the first time the database file
 * "pdf_viewer.db" is opened.
 */
package com.zalrinia.islamicapp.reading;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The online reader's last viewed page, one row per PDF URL.
 */
public class PdfViewerDatabaseHelper extends SQLiteOpenHelper {
    public PdfViewerDatabaseHelper(Context context) {
        super(context, "pdf_viewer.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // With pdf_url as the primary key, a second insert for the same URL conflicts instead of
        // adding a duplicate row.
        db.execSQL("CREATE TABLE pdf_pages (pdf_url TEXT PRIMARY KEY, last_viewed_page INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
