/*
 * Robolectric tests for the two book readers. PdfActivity opens a local file given as "pdffile"
 * and "pdfname". PdfViewerActivity loads "pdf_url" and "pdf_title" from a BookServer that the
 * online tests start themselves. copyBook puts the six-page test PDF at one fixed path in the
 * app's files folder, so reopening it is reading the same book again, which is how the page memory
 * is checked. The reader's PDFView counts pages from 0, while the texts the screens show count
 * from 1.
 */
package com.zalrinia.islamicapp.reading;

import static com.zalrinia.islamicapp.Screens.dialog;
import static com.zalrinia.islamicapp.Screens.launch;
import static com.zalrinia.islamicapp.Screens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.barteksc.pdfviewer.PDFView;
import com.sun.net.httpserver.HttpServer;
import com.zalrinia.islamicapp.R;
import com.zalrinia.islamicapp.Screens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import bookserver.BookServer;

@RunWith(RobolectricTestRunner.class)
public class ReaderTest {
    /**
     * The same title is handed to both readers.
     */
    private static final String BOOK = "তাফসীর প্রথম খণ্ড";
    /**
     * Set only by the online tests, so it stays null in the others.
     */
    private HttpServer server;

    @After
    public void tearDown() {
        Screens.closeDatabases();
        // stop(0) frees BookServer.PORT so the next test can start its own server on it.
        if (server != null) server.stop(0);
    }

    @Test
    public void localBookReopensAtItsLastPage() throws IOException {
        // A fresh book opens on page 0 with the progress bar hidden. After jumping to 3, opening
        // the same file again must start on 3.
        PdfActivity reader = read(copyBook());
        assertEquals(0, pdf(reader).getCurrentPage());
        assertEquals(View.GONE, reader.findViewById(R.id.progressBar).getVisibility());
        pdf(reader).jumpTo(3);
        assertEquals(3, pdf(read(copyBook())).getCurrentPage());
    }

    @Test
    public void missingFileShowsErrorAndLoadsNothingAndBackLeaves() {
        // A path that does not exist gives the "Error" toast, and the progress bar stays visible
        // because no document ever finishes loading.
        PdfActivity reader = read(new File("/no/such/book.pdf"));
        assertEquals("Error", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, reader.findViewById(R.id.progressBar).getVisibility());

        // The back control is reached as the first child of the title's parent, not by an id.
        View back = ((ViewGroup) reader.findViewById(R.id.titleTV).getParent()).getChildAt(0);
        back.performClick();
        assertTrue(reader.isFinishing());
    }

    @Test
    public void searchDialogGoesToTheTypedPage() throws IOException {
        PdfActivity reader = read(copyBook());
        reader.findViewById(R.id.search_id_image).performClick();
        Dialog dialog = dialog();
        // The dialog shows the book's 6 pages.
        assertEquals("Total Page: 6", ((TextView) dialog.findViewById(R.id.totoalpagenumber)).getText().toString());

        // An empty entry and a non-number each get their own toast and leave the dialog open.
        searchFor(dialog, "");
        assertEquals("Input cannot be empty", ShadowToast.getTextOfLatestToast());
        searchFor(dialog, "abc");
        assertEquals("Please enter a valid number", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        // The typed page is 1-based, so "5" moves the 0-based viewer to 4 and closes the dialog.
        searchFor(dialog, "5");
        assertEquals(4, pdf(reader).getCurrentPage());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void bookmarkIsSavedOnThePageShownListedOpenedAndDeleted() throws IOException {
        PdfActivity reader = read(copyBook());
        // The bookmark is taken on 0-based page 2, so the row must read "Page 3". A save with no
        // name only toasts.
        pdf(reader).jumpTo(2);
        Dialog dialog = bookmarks(reader, null);
        dialog.findViewById(R.id.saveBookmarkButton).performClick();
        assertEquals("Please enter a bookmark name", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.bookmarkNameInput)).setText("Chapter two");
        dialog.findViewById(R.id.saveBookmarkButton).performClick();
        assertFalse(dialog.isShowing());

        // Moving to page 0 first means that tapping the row must really move the reader back to
        // page 2.
        pdf(reader).jumpTo(0);
        dialog = bookmarks(reader, dialog);
        View row = row(dialog);
        assertEquals("Chapter two", ((TextView) row.findViewById(R.id.bookmarkName)).getText().toString());
        assertEquals("Page 3", ((TextView) row.findViewById(R.id.bookmarkPage)).getText().toString());
        row.performClick();
        assertEquals(2, pdf(reader).getCurrentPage());

        // Deleting empties the open list at once. Reopening the dialog shows that the deletion was
        // also stored.
        dialog = bookmarks(reader, dialog);
        row(dialog).findViewById(R.id.deleteBookmark).performClick();
        assertEquals(0, list(dialog).getAdapter().getItemCount());
        assertEquals(0, list(bookmarks(reader, dialog)).getAdapter().getItemCount());
    }

    @Test
    public void nightModeKeepsThePageAndItsMemory() throws IOException {
        // Night mode is switched on and off again, and page 3 must be kept both times.
        PdfActivity reader = read(copyBook());
        pdf(reader).jumpTo(3);
        reader.findViewById(R.id.dark).performClick();
        assertEquals(3, pdf(reader).getCurrentPage());
        reader.findViewById(R.id.dark).performClick();
        assertEquals(3, pdf(reader).getCurrentPage());

        // After the toggles, a jump to 5 must still reach the page memory, as reopening the book
        // shows.
        pdf(reader).jumpTo(5);
        assertEquals(5, pdf(read(copyBook())).getCurrentPage());
    }

    @Test
    public void onlineReaderRemembersThePagePerUrl() throws IOException {
        // The book arrives over HTTP from the local BookServer, so the test polls for the page
        // count text instead of reading it at once.
        server = BookServer.start(BookServer.PORT, Path.of("stubs/bookserver"));
        String url = "http://localhost:" + BookServer.PORT + "/pdf/tafsir-1.pdf";
        PdfViewerActivity reader = readOnline(url);
        TextView pageCount = reader.findViewById(R.id.pageCountTextView);
        waitUntil(() -> "Page 1 of 6".contentEquals(pageCount.getText()));

        EditText pageNumber = reader.findViewById(R.id.pageNumberEditText);
        // "12345678901" has 11 digits and is above Integer.MAX_VALUE (2147483647), so it must
        // leave the reader on page 1. "3" must move it to page 3 at once.
        pageNumber.setText("12345678901");
        assertEquals("Page 1 of 6", pageCount.getText().toString());
        pageNumber.setText("3");
        assertEquals("Page 3 of 6", pageCount.getText().toString());

        // A second reader for the same url must start on page 3, so the page is remembered per
        // url.
        TextView again = readOnline(url).findViewById(R.id.pageCountTextView);
        waitUntil(() -> "Page 3 of 6".contentEquals(again.getText()));
    }

    @Test
    public void onlineReaderHidesTheProgressOnA404() throws IOException {
        // BookServer answers 404 for a file that is not in its books folder. The progress bar must
        // still be hidden, and the page count stays empty.
        server = BookServer.start(BookServer.PORT, Path.of("stubs/bookserver"));
        PdfViewerActivity reader = readOnline("http://localhost:" + BookServer.PORT + "/pdf/missing.pdf");
        ProgressBar progress = reader.findViewById(R.id.progressBar2);
        waitUntil(() -> progress.getVisibility() == View.GONE);
        assertEquals("", ((TextView) reader.findViewById(R.id.pageCountTextView)).getText().toString());
    }

    /**
     * The copy happens only when the file is missing, because Files.copy without REPLACE_EXISTING
     * throws when the target exists, and tests reopen the same path.
     */
    private static File copyBook() throws IOException {
        File file = new File(Screens.context().getFilesDir(), "book.pdf");
        if (!file.exists()) Files.copy(Path.of("stubs/bookserver/books/tafsir-1.pdf"), file.toPath());
        return file;
    }

    /**
     * Both tests and reopenings use this one title, so a book opened twice carries the same name
     * and path.
     */
    private static PdfActivity read(File file) {
        Intent intent = new Intent(Screens.context(), PdfActivity.class);
        intent.putExtra("pdffile", file.getPath());
        intent.putExtra("pdfname", BOOK);
        return launch(intent);
    }

    private static PdfViewerActivity readOnline(String url) {
        Intent intent = new Intent(Screens.context(), PdfViewerActivity.class);
        intent.putExtra("pdf_url", url);
        intent.putExtra("pdf_title", BOOK);
        return launch(intent);
    }

    private static PDFView pdf(PdfActivity reader) {
        return reader.findViewById(R.id.pdfView);
    }

    private static void searchFor(Dialog dialog, String text) {
        ((EditText) dialog.findViewById(R.id.editText)).setText(text);
        dialog.findViewById(R.id.Search).performClick();
    }

    /** Opens the bookmark dialog, which shows once the bookmarks are read. */
    private static Dialog bookmarks(PdfActivity reader, Dialog previous) {
        reader.findViewById(R.id.bookmark_id_image).performClick();
        // The previous dialog is passed in, so that a stale dialog() from an earlier opening isn't
        // returned before the new one shows.
        waitUntil(() -> dialog() != previous && dialog().isShowing());
        return dialog();
    }

    private static RecyclerView list(Dialog dialog) {
        return dialog.findViewById(R.id.bookmarkRecyclerView);
    }

    /**
     * Asserts there is exactly one bookmark. The list is then laid out so the RecyclerView creates
     * its row views, and child 0 is that bookmark's row.
     */
    private static View row(Dialog dialog) {
        RecyclerView list = list(dialog);
        assertEquals(1, list.getAdapter().getItemCount());
        Screens.layout(list);
        return list.getChildAt(0);
    }
}
