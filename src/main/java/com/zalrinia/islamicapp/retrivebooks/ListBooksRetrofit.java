/*
 * When the screen is created it fetches the category's book list with Retrofit and fills a list
 * that sits behind an ArrayAdapter. On a tap, whether a file already exists in app storage decides
 * between opening the local copy and offering online reading or a download. A download writes to a
 * ".part" file on a background thread and renames it to the final name only after the copy ends
 * without an IOException, so an unfinished file is never picked up as a downloaded book. The
 * book's name gives the local file name, so it links the list row, the file and PdfActivity.
 */
package com.zalrinia.islamicapp.retrivebooks;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.zalrinia.islamicapp.R;
import com.zalrinia.islamicapp.reading.PdfActivity;
import com.zalrinia.islamicapp.reading.PdfViewerActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * Lists the books of category "int_key" from the book server under the heading "title_key". A
 * book already downloaded opens in PdfActivity; any other can be read online or downloaded.
 */
public class ListBooksRetrofit extends AppCompatActivity {
    /**
     * GET books/{category}, relative to the base URL; Gson turns the returned JSON array into Book
     * objects.
     */
    interface BookApi {
        @GET("books/{category}")
        Call<List<Book>> getBooks(@Path("category") int category);
    }

    /**
     * Gson fills name and url by matching field names; toString supplies the text the ArrayAdapter
     * shows in each row.
     */
    static class Book {
        String name;
        String url;

        @NonNull
        @Override
        public String toString() {
            return name;
        }
    }

    /**
     * The adapter wraps this same list, so adding to it and then calling notifyDataSetChanged
     * updates the rows.
     */
    private final List<Book> books = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_books);

        TextView heading = findViewById(R.id.bookTitle);
        heading.setText(getIntent().getStringExtra("title_key"));
        ListView listView = findViewById(R.id.bookList);
        ArrayAdapter<Book> adapter = new ArrayAdapter<>(this, R.layout.semple_veiw, R.id.txtvewid, books);
        listView.setAdapter(adapter);
        // The book is read from the list at tap time, so the position still matches after the list
        // has been filled.
        listView.setOnItemClickListener((parent, view, position, id) -> open(books.get(position)));

        // callbackExecutor runs onResponse and onFailure on the main thread, where the adapter may
        // be changed and toasts may be shown.
        BookApi api = new Retrofit.Builder()
                .baseUrl(getString(R.string.book_server_url))
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(this::runOnUiThread)
                .build()
                .create(BookApi.class);
        // If the "int_key" extra is missing, category 0 is requested.
        api.getBooks(getIntent().getIntExtra("int_key", 0)).enqueue(new Callback<List<Book>>() {
            @Override
            public void onResponse(@NonNull Call<List<Book>> call, @NonNull Response<List<Book>> response) {
                // A non-2xx reply such as 404 shows "HTTP 404" and leaves the list empty.
                if (!response.isSuccessful()) {
                    toast("Could not load the books: HTTP " + response.code());
                    return;
                }
                books.addAll(response.body());
                adapter.notifyDataSetChanged();
                // Checked after the books are added, so this message appears only when the server
                // returns an empty array.
                if (books.isEmpty()) toast("No books in this category yet");
            }

            @Override
            public void onFailure(@NonNull Call<List<Book>> call, @NonNull Throwable t) {
                toast("Could not load the books: " + t.getMessage());
            }
        });
    }

    private void open(Book book) {
        // The local copy lives at <files dir>/<name>.pdf, so a book named "Sample" is looked for
        // at files/Sample.pdf.
        File file = new File(getFilesDir(), book.name + ".pdf");
        if (file.exists()) {
            read(book, file);
            return;
        }
        new AlertDialog.Builder(this)
                .setTitle(book.name)
                .setItems(new String[]{"Read online", "Download"}, (dialog, which) -> {
                    // which is the index of the tapped item: 0 for "Read online", 1 for
                    // "Download".
                    if (which == 0) {
                        Intent intent = new Intent(this, PdfViewerActivity.class);
                        intent.putExtra("pdf_url", book.url);
                        intent.putExtra("pdf_title", book.name);
                        startActivity(intent);
                    } else {
                        download(book, file);
                    }
                })
                .show();
    }

    /** Saves the PDF off the main thread, then opens it. */
    private void download(Book book, File file) {
        // Writing to name.pdf.part keeps a half-finished download from passing the file.exists
        // check in open.
        File part = new File(file.getPath() + ".part");
        // Network and file work run on a separate thread; their results come back to the screen
        // through runOnUiThread.
        new Thread(() -> {
            try (InputStream in = new URL(book.url).openStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[8192];
                // Copies the stream in 8 KB chunks until read returns -1 at the end of the stream.
                for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            } catch (IOException e) {
                // Removes the partial file so that a later attempt starts from nothing.
                part.delete();
                runOnUiThread(() -> toast("Download failed: " + e.getMessage()));
                return;
            }
            // Runs only after try-with-resources has closed both streams, so the file being
            // renamed is complete.
            part.renameTo(file);
            runOnUiThread(() -> read(book, file));
        }).start();
    }

    private void read(Book book, File file) {
        Intent intent = new Intent(this, PdfActivity.class);
        // PdfActivity receives the local path as "pdffile" and the book name as "pdfname".
        intent.putExtra("pdffile", file.getPath());
        intent.putExtra("pdfname", book.name);
        startActivity(intent);
    }

    private void toast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_LONG).show();
    }
}
