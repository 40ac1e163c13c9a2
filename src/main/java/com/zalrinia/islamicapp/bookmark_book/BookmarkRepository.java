package com.zalrinia.islamicapp.bookmark_book;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Runs each bookmark query off the main thread, one after another, so a read sees every write
 * asked for before it. Callbacks run on that thread too.
 */
public class BookmarkRepository {
    public interface OnBookmarksLoaded {
        void onLoaded(List<Bookmark> bookmarks);
    }

    private static final Executor executor = Executors.newSingleThreadExecutor();
    private final BookmarkDao bookmarkDao;

    public BookmarkRepository(BookmarkDao bookmarkDao) {
        this.bookmarkDao = bookmarkDao;
    }

    /** Hands on the book's bookmarks in a list that the callback may change. */
    public void getBookmarksByPdf(String pdfId, OnBookmarksLoaded callback) {
        executor.execute(() -> callback.onLoaded(new ArrayList<>(bookmarkDao.getBookmarksByPdf(pdfId))));
    }

    public void insertBookmark(Bookmark bookmark) {
        executor.execute(() -> bookmarkDao.insert(bookmark));
    }

    public void deleteBookmark(Bookmark bookmark) {
        executor.execute(() -> bookmarkDao.delete(bookmark));
    }
}
