/*
 * The query runs on an RxJava io thread against the shared bookmark database, and the result is
 * posted to the main thread, where a new adapter and click handler are set. The subscription made
 * in onStart is disposed in onStop, so a result that arrives after the screen is hidden is not
 * delivered.
 */
package com.zalrinia.islamicapp.quran;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.zalrinia.islamicapp.R;
import com.zalrinia.islamicapp.bookmark.MyDatabase;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Lists the saved Quran bookmarks, each with its page. A tap opens Quran_pdf at that page. The
 * list is read again each time the screen comes back, off the main thread.
 */
public class Bookmark_Quran extends AppCompatActivity {
    private ListView listView;
    private Disposable disposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bookmark_quran);
        listView = findViewById(R.id.bookmarklist);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // getAll runs inside fromCallable, so Room's database access happens on the io thread
        // rather than the main thread.
        disposable = Single.fromCallable(() -> MyDatabase.getInstance(getApplicationContext()).userDao().getAll())
                .subscribeOn(Schedulers.io())
                .subscribe(bookmarks -> runOnUiThread(() -> {
                    // The ArrayAdapter shows each row as DataEntity.toString, which is the
                    // bookmark's name followed by its page.
                    listView.setAdapter(new ArrayAdapter<>(this, R.layout.semple_veiw, R.id.txtvewid, bookmarks));
                    listView.setOnItemClickListener((parent, view, position, id) -> {
                        Intent intent = new Intent(this, Quran_pdf.class);
                        // Sends the stored page as "search_page" so that Quran_pdf opens at it.
                        intent.putExtra("search_page", bookmarks.get(position).page);
                        startActivity(intent);
                    });
                }));
    }

    @Override
    protected void onStop() {
        // Pairs with the subscription made in onStart, so each visible period has exactly one
        // load.
        disposable.dispose();
        super.onStop();
    }
}
