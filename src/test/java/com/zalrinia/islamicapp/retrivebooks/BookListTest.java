/*
 * Robolectric tests for ListBooksRetrofit, the screen that lists a category's books, run against a
 * BookServer started before and stopped after each test. A category menu starts it with
 * "title_key" and "int_key", and it fetches that category's books over HTTP. Tapping a book opens
 * a choice dialog: reading online starts PdfViewerActivity with the book's url, and downloading
 * saves the PDF into the files folder and starts PdfActivity on it. A book that is already
 * downloaded opens straight away when tapped again.
 */
package com.zalrinia.islamicapp.retrivebooks;

import static com.zalrinia.islamicapp.Screens.dialog;
import static com.zalrinia.islamicapp.Screens.launch;
import static com.zalrinia.islamicapp.Screens.tap;
import static com.zalrinia.islamicapp.Screens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.sun.net.httpserver.HttpServer;
import com.zalrinia.islamicapp.MainActivity;
import com.zalrinia.islamicapp.R;
import com.zalrinia.islamicapp.Screens;
import com.zalrinia.islamicapp.catagorys.Arabic_Sara;
import com.zalrinia.islamicapp.catagorys.Darasi_book;
import com.zalrinia.islamicapp.reading.PdfActivity;
import com.zalrinia.islamicapp.reading.PdfViewerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Path;

import bookserver.BookServer;

@RunWith(RobolectricTestRunner.class)
public class BookListTest {
    /**
     * The expected start of each book url, as the server builds it from the request's Host header.
     */
    private static final String SERVER = "http://localhost:" + BookServer.PORT;
    private HttpServer server;

    @Before
    public void startServer() throws IOException {
        server = BookServer.start(BookServer.PORT, Path.of("stubs/bookserver"));
    }

    @After
    public void stopServer() {
        // Stopping frees the fixed port so that the next test's startServer can bind it again.
        server.stop(0);
    }

    @Test
    public void menuRowListsItsCategorysBooks() {
        // The path goes MainActivity, then the darasi menu, then the arabic menu. The norani
        // button must hand over its Bengali title and category 38.
        Darasi_book darasi = launch(tap(launch(MainActivity.class), R.id.darasibtn));
        Arabic_Sara arabic = launch(tap(darasi, R.id.arabicbtn));
        Intent intent = tap(arabic, R.id.noranibtn);
        assertEquals("নূরানী মক্তব - দরসি কিতাব", intent.getStringExtra("title_key"));
        assertEquals(38, intent.getIntExtra("int_key", 0));

        ListBooksRetrofit books = launch(intent);
        assertEquals("নূরানী মক্তব - দরসি কিতাব", ((TextView) books.findViewById(R.id.bookTitle)).getText().toString());
        ListView list = books.findViewById(R.id.bookList);
        // The books arrive over HTTP, so the test polls until both of category 38's books are
        // listed, then checks their order.
        waitUntil(() -> list.getCount() == 2);
        assertEquals("নূরানী কায়েদা", list.getItemAtPosition(0).toString());
        assertEquals("আমপারা", list.getItemAtPosition(1).toString());
    }

    @Test
    public void emptyCategoryAndServerDownAreTold() {
        // Category 12 has no books, and the server answers an empty list, which must be told by a
        // toast.
        open(12);
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("No books in this category yet", ShadowToast.getTextOfLatestToast());

        // The server is stopped within the test so the next fetch fails. The toasts are reset so
        // that the wait at 460 sees only the new one.
        server.stop(0);
        ShadowToast.reset();
        open(38);
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("Could not load the books: "));
    }

    @Test
    public void bookIsReadOnlineOrDownloadedThenOpenedAtOnce() {
        ListBooksRetrofit books = open(38);
        ListView list = books.findViewById(R.id.bookList);
        waitUntil(() -> list.getCount() == 2);

        // Choice 0 reads online: the reader gets the first book's served url and its name as the
        // title.
        choose(list, 0);
        Intent online = shadowOf(books).getNextStartedActivity();
        assertEquals(PdfViewerActivity.class.getName(), online.getComponent().getClassName());
        assertEquals(SERVER + "/pdf/nurani-qaida.pdf", online.getStringExtra("pdf_url"));
        assertEquals("নূরানী কায়েদা", online.getStringExtra("pdf_title"));

        // Choice 1 downloads first, so the test waits for the reader to start. The file must lie
        // in the files folder, named after the book with ".pdf", and be 1298 bytes long.
        choose(list, 1);
        waitUntil(() -> shadowOf(books).peekNextStartedActivity() != null);
        Intent downloaded = shadowOf(books).getNextStartedActivity();
        assertEquals(PdfActivity.class.getName(), downloaded.getComponent().getClassName());
        assertEquals("নূরানী কায়েদা", downloaded.getStringExtra("pdfname"));
        File file = new File(downloaded.getStringExtra("pdffile"));
        assertEquals(new File(books.getFilesDir(), "নূরানী কায়েদা.pdf"), file);
        assertEquals(1298, file.length());

        // Tapping the same book again must start the reader on the saved file without going
        // through the dialog, since the started activity is read right after the click.
        list.performItemClick(null, 0, 0);
        assertEquals(file.getPath(), shadowOf(books).getNextStartedActivity().getStringExtra("pdffile"));
    }

    private static ListBooksRetrofit open(int category) {
        Intent intent = new Intent(Screens.context(), ListBooksRetrofit.class);
        // The title is only shown on screen, so any text will do here.
        intent.putExtra("title_key", "test");
        intent.putExtra("int_key", category);
        return launch(intent);
    }

    /** Taps the first book and picks a choice in the dialog that the tap opens. */
    private static void choose(ListView list, int choice) {
        // Always taps row 0, then picks the choice by its position in the dialog's list.
        // Screens.idle runs afterwards so the choice's work can proceed before the caller checks.
        list.performItemClick(null, 0, 0);
        AlertDialog dialog = (AlertDialog) dialog();
        dialog.getListView().performItemClick(null, choice, choice);
        Screens.idle();
    }
}
