/*
 * Downloads a PDF from a URL given in the intent, shows it, and remembers the last page for each
 * URL in a SQLite table. onCreate sets up the banner and interstitial ads, starts a thread that
 * steps the progress bar, and runs RetrievePDFfromUrl. That task downloads off the main thread,
 * then loads the stream into the PDFView at the page read from the pdf_pages table. The activity
 * is also the view's page-change and load listener, so onPageChanged updates the page label and
 * progress bar and writes the page back to the table. A number typed in the page field jumps there
 * as soon as it is in range, and back shows the interstitial if one has loaded.
 */
package com.zalrinia.islamicapp.reading;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.zalrinia.islamicapp.AdsCode.MyApp;
import com.zalrinia.islamicapp.R;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class PdfViewerActivity extends AppCompatActivity implements OnPageChangeListener, OnLoadCompleteListener {

    private PDFView pdfView;
    private TextView pageCountTextView;
    private ProgressBar progressBar;
    private EditText pageNumberEditText;
    /**
     * Total pages, set on load and on every page change. It is 0 until then, which blocks any jump
     * from the page field.
     */
    private int pageCount = 0;
    /**
     * Zero-based page last reported by onPageChanged.
     */
    int pageNumber;
    /**
     * URL from the intent, used both as the download address and as the key for the saved page.
     */
    String pdfUrl;
    LinearLayout adslayout;

    /**
     * Null until an interstitial loads, and null again after a failed show. onBackPressed checks
     * it.
     */
    private InterstitialAd mInterstitialAd;

    int progress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_read);

        // Requests the interstitial at start so it may be ready when back is pressed.
        loadAds();


        adslayout = findViewById(R.id.ads_bannar_server);
        AdView adView = new AdView(getApplicationContext());
        // The banner unit id comes from MyApp.getBanner.
        adView.setAdUnitId(MyApp.getBanner(this));
        adslayout.addView(adView);
        adView.setAdSize(AdSize.LARGE_BANNER);
        adView.loadAd(new AdRequest.Builder().build());


        pdfView = findViewById(R.id.pdfViewDet);
        pageCountTextView = findViewById(R.id.pageCountTextView);
        progressBar = findViewById(R.id.progressBar2);
        pageNumberEditText = findViewById(R.id.pageNumberEditText);



        progressBar.setBackgroundTintList(null); // Allow custom background

        // doWork sleeps between steps, so it runs on its own thread to keep onCreate from
        // blocking.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                doWork();
            }
        });
        thread.start();


        Intent intent = getIntent();
        pdfUrl = intent.getStringExtra("pdf_url");
        String pdfTitle = intent.getStringExtra("pdf_title");

        // The task receives pdfUrl twice. doInBackground downloads from the execute parameter, and
        // onPostExecute looks up the saved page with the constructor copy.
        new RetrievePDFfromUrl(this, pdfView, pdfUrl).execute(pdfUrl);


        // Add a TextWatcher to handle number input in real-time
        pageNumberEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Not used
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // For example, with 10 pages, typing 1 jumps to the first page, and typing a
                // second digit to make 12 does nothing because 12 is out of range. Before the
                // document loads, pageCount is 0 and no number is in range.
                if (!s.toString().isEmpty()) {
                    int pageNumber;
                    try {
                        pageNumber = Integer.parseInt(s.toString());
                    } catch (NumberFormatException e) {
                        return; // too long to be a page of this document
                    }
                    // Check if the pageNumber is within valid range
                    if (pageNumber >= 1 && pageNumber <= pageCount) {
                        // goToPage rereads the field and repeats its own checks, which this path
                        // has already passed, so its toasts do not appear from here.
                        goToPage();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Not used
            }
        });
    }

    /**
     * PDFView calls this on each page change. For example, page 2 of 10 shows "Page 3 of 10",
     * saves 2 for this URL and sets the progress to 20. The last page, index 9, gives 90.
     */
    @Override
    public void onPageChanged(int page, int pageCount) {
        this.pageCount = pageCount;
        String pageCountInfo = "Page " + (page + 1) + " of " + pageCount;
        pageCountTextView.setText(pageCountInfo);
        this.pageNumber = page;

        // The URL is read again from the intent, so the saved key matches the one used when the
        // document was opened.
        pdfUrl = getIntent().getStringExtra("pdf_url");
        // Every page change writes to the database on the calling thread.
        updateLastViewedPage(pdfUrl, page);


        // Calculate and update the progress bar
        int progress = (int) ((page / (float) pageCount) * 100);
        progressBar.setProgress(progress);
    }

    @Override
    public void loadComplete(int nbPages) {
        // Setting pageCount here lets the page field jump once the document is parsed.
        pageCount = nbPages;
        String pageCountInfo = "Page " + 1 + " of " + pageCount;
        pageCountTextView.setText(pageCountInfo);
    }

    /**
     * Moves forward one page with animation and stops at the last index, pageCount - 1.
     */
    private void nextPage() {
        if (pdfView != null && pdfView.getCurrentPage() < pageCount - 1) {
            pdfView.jumpTo(pdfView.getCurrentPage() + 1, true);
        }
    }

    /**
     * Moves back one page with animation and stops at index 0.
     */
    private void previousPage() {
        if (pdfView != null && pdfView.getCurrentPage() > 0) {
            pdfView.jumpTo(pdfView.getCurrentPage() - 1, true);
        }
    }

    /**
     * Reads the saved zero-based page for pdfUrl, or 0 when no row matches, so a book not seen
     * before opens at its first page. A new helper is created and the database is opened and
     * closed on each call. If several rows match, the first one the query returns is used.
     */
    private int getLastViewedPageNumber(String pdfUrl) {
        PdfViewerDatabaseHelper dbHelper = new PdfViewerDatabaseHelper(this);
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor cursor = db.query(
                "pdf_pages",
                new String[]{"last_viewed_page"},
                "pdf_url = ?",
                new String[]{pdfUrl},
                null,
                null,
                null
        );
        int pageNumber = 0;
        if (cursor.moveToFirst()) {
            pageNumber = cursor.getInt(cursor.getColumnIndex("last_viewed_page"));
        }
        cursor.close();
        db.close();
        return pageNumber;
    }

    /**
     * Stores pageNumber for pdfUrl with CONFLICT_REPLACE, which deletes any existing row that
     * would break a uniqueness constraint before inserting. Any exception is printed and
     * swallowed, so a failed write does not interrupt reading.
     */
    private void updateLastViewedPage(String pdfUrl, int pageNumber) {
        try {
            PdfViewerDatabaseHelper dbHelper = new PdfViewerDatabaseHelper(this);
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("pdf_url", pdfUrl);
            values.put("last_viewed_page", pageNumber);
            db.insertWithOnConflict("pdf_pages", null, values, SQLiteDatabase.CONFLICT_REPLACE);
            db.close(); // Make sure to close the database after use
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * Steps the progress bar to 10, 30, 50, 70 and 90, one second apart, and stops after about
     * five seconds. onPageChanged and the download task also set or hide the same bar.
     */
    public void doWork() {
        // Start loading and increment progress
        for (progress = 10; progress < 100; progress += 20) {
            try {
                // Simulate a task that takes time
                Thread.sleep(1000);

                // Set the current progress value to progress bar
                progressBar.setProgress(progress);
            }
            catch (InterruptedException e) {
                e.printStackTrace();
            }

        }
    }
    /**
     * For example, text 7 gives index 6, and a number out of range shows a toast instead of
     * jumping. The text must parse as an int, because the NumberFormatException from parseInt is
     * not caught here; the TextWatcher calls this only after a successful parse.
     */
    private void goToPage() {
        // This method is now automatically triggered when a number is entered
        String pageNumber = pageNumberEditText.getText().toString();
        if (pageNumber.isEmpty()) {
            Toast.makeText(this, "Please enter a page number", Toast.LENGTH_SHORT).show();
            return;
        }

        int pageNum = Integer.parseInt(pageNumber) - 1; // Adjust for 0-based index
        if (pageNum >= 0 && pageNum < pageCount) {
            pdfView.jumpTo(pageNum, true);
        } else {
            Toast.makeText(this, "Invalid page number", Toast.LENGTH_SHORT).show();
        }
    }






    /**
     * Loads the interstitial the same way as the local reader, but takes the unit id from
     * MyApp.getInterstitial2.
     */
    private void loadAds() {
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(this, MyApp.getInterstitial2(this), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                mInterstitialAd = interstitialAd;
                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdClicked() {
                        super.onAdClicked();
                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Closing the ad completes the back press by finishing the activity.
                        finish();
                        super.onAdDismissedFullScreenContent();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        super.onAdFailedToShowFullScreenContent(adError);
                        // Back still leaves, and no later press retries the failed ad.
                        mInterstitialAd = null;
                        finish();
                    }
                });

            }

            // A failed load is ignored, and back then leaves normally.
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {

            }
        });
    }

    @Override
    public void onBackPressed() {
        if (mInterstitialAd != null) {
            mInterstitialAd.show(PdfViewerActivity.this);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Downloads the PDF on a background thread and loads it on the main thread. As an inner class
     * it uses the activity's progressBar and getLastViewedPageNumber directly.
     */
    public class RetrievePDFfromUrl extends AsyncTask<String, Void, InputStream> {
        private Context context;
        private PDFView pdfView;
        private String pdfUrl;
        public RetrievePDFfromUrl(Context context, PDFView pdfView, String pdfUrl) {
            this.context = context;
            this.pdfView = pdfView;
            this.pdfUrl = pdfUrl;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected InputStream doInBackground(String... params) {
            InputStream inputStream = null;
            try {
                URL url = new URL(params[0]);
                HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
                if (urlConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    inputStream = new BufferedInputStream(urlConnection.getInputStream());
                } else {
                    urlConnection.disconnect();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            return inputStream;
        }

        @Override
        protected void onPostExecute(InputStream inputStream) {
            // A null stream means the download failed, and then the spinner is hidden and the
            // user is told.
            if (inputStream != null) {
                // The casts require context to implement both listener interfaces, which
                // PdfViewerActivity does, so its callbacks drive the label, the progress bar and
                // the saved page.
                pdfView.fromStream(inputStream)
                        .defaultPage(getLastViewedPageNumber(pdfUrl)) // Start from the last viewed page
                        .onPageChange((OnPageChangeListener) context)
                        .onLoad((OnLoadCompleteListener) context)
                        .enableAnnotationRendering(true)
                        .swipeHorizontal(false)
                        .scrollHandle(new DefaultScrollHandle(context))
                        .load();
                // Hide the ProgressBar after a delay
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The bar is hidden three seconds after loading starts, whether or not the
                        // document has finished rendering.
                        if (progressBar.getVisibility() == View.VISIBLE) {
                            progressBar.setVisibility(View.GONE);
                        }
                    }
                }, 3000);

            } else {
                // Hide the ProgressBar even if the PDF didn't load
                progressBar.setVisibility(View.GONE);
                Toast.makeText(context, "The book could not be downloaded\n Try to open book again", Toast.LENGTH_LONG).show();
            }
        }
    }

}
