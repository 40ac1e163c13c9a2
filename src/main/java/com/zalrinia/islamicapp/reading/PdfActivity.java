/*
 * Shows a PDF stored on the device, and adds page memory, bookmarks, a jump-to-page search, night
 * mode, rotation, a banner ad and an interstitial ad on back. onCreate reads the file path and the
 * display name from the intent, wires the toolbar icons and calls loadPdf. The page-change
 * listener in loadPdf keeps currentPage and totalPageCount current and saves the page through
 * CustomPref under pdfName. Other features read those fields: the search dialog prints
 * totalPageCount, a new bookmark stores currentPage, and a night-mode toggle reloads the same file
 * at currentPage. When an interstitial has loaded, back shows it, and the activity finishes once
 * the ad closes or fails to show.
 */
package com.zalrinia.islamicapp.reading;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnErrorListener;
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
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.zalrinia.islamicapp.R;
import com.zalrinia.islamicapp.bookmark_book.Bookmark;
import com.zalrinia.islamicapp.bookmark_book.BookmarkAdapter;
import com.zalrinia.islamicapp.bookmark_book.BookmarkDao;
import com.zalrinia.islamicapp.bookmark_book.BookmarkRepository;
import com.zalrinia.islamicapp.bookmark_book.MyRoomDatabase;
import com.zalrinia.islamicapp.tools.CustomPref;

import java.io.File;
import java.io.IOException;

public class PdfActivity extends AppCompatActivity {



    /**
     * Toolbar icons. The image of dark is swapped to R.drawable.ic_light while night mode is on
     * and to ic_darked while it is off.
     */
    ImageView  search_id,fav,dark,rotate;

    String title;
    TextView titleTV;
    protected  PDFView pdfView;
    ProgressBar progressBar;
    CustomPref customPref;
   ImageView  bookmark_id_image;

    /**
     * Path of the local PDF. Every load and reload checks exists() first, so a missing file never
     * reaches fromFile.
     */
    File pdfPath;
    /**
     * Display name taken from the intent. It is also the CustomPref key for the saved page and the
     * pdf id for bookmarks, so two books with the same name share both.
     */
    private String pdfName;
    LinearLayout adslayout;
    /**
     * Starts false at each onCreate, and only toggleNightMode flips it. Nothing stores it, so a
     * new activity opens in normal mode.
     */
    private boolean isNightModeEnabled = false;
    /**
     * Zero-based index of the page on screen. Every onPageChange listener updates it, and it stays
     * 0 until the first change arrives. New bookmarks and night-mode reloads start from it.
     */
    private int currentPage = 0;
    /**
     * Only the listener in loadPdf sets this, so it stays 0 until the first page event. The
     * night-mode reloads do not refresh it.
     */
    private int totalPageCount = 0; // Track total pages
    private BookmarkRepository bookmarkRepository;
    private BookmarkAdapter bookmarkAdapter;

    /**
     * Null until an interstitial loads, and set back to null when showing fails. onBackPressed
     * treats null as "leave normally".
     */
    private InterstitialAd mInterstitialAd;

    @SuppressLint({"SetTextI18n", "WrongViewCast"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf);

        // Room DAO wrapped in the repository that the bookmark dialog uses to query, insert and
        // delete.
        BookmarkDao bookmarkDao = MyRoomDatabase.getInstance(this).bookmarkDao();
        bookmarkRepository = new BookmarkRepository(bookmarkDao);

        // Requests the interstitial at start so it may be ready when the user presses back. A
        // failed load leaves mInterstitialAd null.
        loadAds();


        // The banner unit id comes from the MyPreferences store under ads_bannar_one, not from a
        // constant.
        String bannerId = getSharedPreferences("MyPreferences", Context.MODE_PRIVATE).getString("ads_bannar_one","");

        adslayout = findViewById(R.id.ads_bannar_server);
        AdView adView = new AdView(getApplicationContext());
        adView.setAdUnitId(bannerId);
        adslayout.addView(adView);
        adView.setAdSize(AdSize.LARGE_BANNER);
        adView.loadAd(new AdRequest.Builder().build());



        customPref = new CustomPref(this);
        search_id=findViewById(R.id.search_id_image);
        rotate=findViewById(R.id.rot);
        // The intent must carry pdffile, because the File constructor throws NullPointerException
        // on a null path and onCreate would stop here.
        pdfPath = new File(getIntent().getStringExtra("pdffile"));
        pdfName=getIntent().getStringExtra("pdfname");




        bookmark_id_image=findViewById(R.id.bookmark_id_image);
        dark=findViewById(R.id.dark);
        titleTV = findViewById(R.id.titleTV);
        pdfView = findViewById(R.id.pdfView);


         // onClick cannot throw checked exceptions, so the IOException that toggleNightMode
         // declares is wrapped in a RuntimeException.
         dark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    toggleNightMode();
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }

            }
        });


        search_id.setOnClickListener(view -> showSearchDialog());


        // Switches between portrait and landscape based on the current configuration. Any other
        // orientation value, such as undefined, leaves the requested orientation unchanged.
        rotate.setOnClickListener(view -> {
            int orientation = getResources().getConfiguration().orientation;
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        });


        // Bookmarks are grouped by pdfName, the same name shown in the title.
        bookmark_id_image.setOnClickListener(v -> showBookmarkDialog(pdfName));




        titleTV.setText(pdfName);
        progressBar = findViewById(R.id.progressBar);
        // A missing file only shows a toast. The progress bar stays visible and nothing is loaded.
        if (pdfPath.exists()) {
            loadPdf(pdfPath);

        } else
            Toast.makeText(this, "Error", Toast.LENGTH_SHORT).show();




    }



    /**
     * Loads the stored bookmarks for pdfId, then builds a dialog that lists them and has a field
     * for adding a new one. The repository returns the list through a callback, and runOnUiThread
     * moves the view work onto the main thread whatever thread the callback runs on. The adapter
     * is given this same list object, which is then changed on add and delete, so the list must be
     * modifiable.
     */
    public void showBookmarkDialog(String pdfId) {

        bookmarkRepository.getBookmarksByPdf(pdfId, bookmarkList -> {
            runOnUiThread(() -> {
                View dialogView = getLayoutInflater().inflate(R.layout.dialog_bookmark, null);
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(PdfActivity.this);
                alertDialogBuilder.setView(dialogView);
                final AlertDialog dialog = alertDialogBuilder.create();
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                EditText bookmarkNameInput = dialogView.findViewById(R.id.bookmarkNameInput);
                Button saveBookmarkButton = dialogView.findViewById(R.id.saveBookmarkButton);
                RecyclerView bookmarkRecyclerView = dialogView.findViewById(R.id.bookmarkRecyclerView);

                // A delete removes the row through the repository and the item from the in-memory
                // list, then redraws. The dialog stays open, so more bookmarks can be removed.
                bookmarkAdapter = new BookmarkAdapter(bookmarkList, new BookmarkAdapter.OnBookmarkDeleteListener() {
                    @Override
                    public void onDelete(Bookmark bookmark) {
                        // Delete bookmark from the repository
                        bookmarkRepository.deleteBookmark(bookmark);
                        // Refresh the list
                        bookmarkList.remove(bookmark);
                        bookmarkAdapter.notifyDataSetChanged();
                    }
                }, new BookmarkAdapter.OnBookmarkClickListener() {  // Pass both listeners here
                    @Override
                    public void onBookmarkClick(Bookmark bookmark) {
                        // Navigate to the bookmark page when a bookmark is tapped
                        if (pdfView != null) {
                            // Stored page numbers come from currentPage, which is zero-based like
                            // jumpTo, so no offset is applied.
                            pdfView.jumpTo(bookmark.getPageNumber());
                            dialog.dismiss();  // Dismiss the dialog after navigating
                        }
                    }
                }, this);

                bookmarkRecyclerView.setAdapter(bookmarkAdapter);
                bookmarkRecyclerView.setLayoutManager(new LinearLayoutManager(PdfActivity.this));

                saveBookmarkButton.setOnClickListener(v -> {
                    // For example, saving while the third page is shown stores page 2, because
                    // currentPage is zero-based.
                    String bookmarkName = bookmarkNameInput.getText().toString();
                    // An empty name only shows a toast and keeps the dialog open. A name made only
                    // of spaces passes this check.
                    if (!bookmarkName.isEmpty()) {
                        // Create new bookmark with the specified pageNumber
                        Bookmark bookmark = new Bookmark(pdfId, bookmarkName, currentPage);
                        bookmarkRepository.insertBookmark(bookmark);
                        // The bookmark is also added to the local list, so the adapter shows it
                        // without a new query, although the dialog closes right after.
                        bookmarkList.add(bookmark);
                        bookmarkAdapter.notifyDataSetChanged();
                        dialog.dismiss();
                    } else {
                        Toast.makeText(this, "Please enter a bookmark name", Toast.LENGTH_SHORT).show();
                    }
                });

                dialog.show();
            });
        });
    }

    /**
     * Asks for a one-based page number, shows totalPageCount for reference and jumps to that page.
     */
    private void showSearchDialog() {
        // Inflate custom dialog layout
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_search_b, null);

        EditText editText = dialogView.findViewById(R.id.editText);
        TextView total = dialogView.findViewById(R.id.totoalpagenumber);
        ImageView cancelButton = dialogView.findViewById(R.id.Cancel);
        Button searchButton = dialogView.findViewById(R.id.Search);

        // Shows 0 if no page change has been reported yet.
        total.setText("Total Page: " + totalPageCount); // Set total page to total page
        // Build the AlertDialog
        AlertDialog alertDialog = new MaterialAlertDialogBuilder(this)
                .setView(dialogView)
                .create();

        // Set the cancel button click listener
        cancelButton.setOnClickListener(v -> alertDialog.dismiss());

        // Set the search button click listener
        searchButton.setOnClickListener(v -> {
            String input = editText.getText().toString();
            if (!input.isEmpty()) {
                try {
                    // For example, input 5 gives index 4, the fifth page. Integer.parseInt sends
                    // letters or a value beyond int range to the catch below.
                    int pageNumber = Integer.parseInt(input) - 1; // Convert to zero-indexed page
                    // The dialog closes only after a jump; if pdfView is null it stays open.
                    if (pdfView != null) {
                        pdfView.jumpTo(pageNumber); // Jump to the specified page
                        alertDialog.dismiss();
                    }
                } catch (NumberFormatException e) {
                    Toast.makeText(getApplicationContext(), "Please enter a valid number", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(getApplicationContext(), "Input cannot be empty", Toast.LENGTH_SHORT).show();
            }
        });

        // Show dialog
        alertDialog.show();
    }


    /**
     * Opens the book at the page last saved under pdfName. Every page change writes back to that
     * same key, so reopening a book resumes where the reader stopped.
     */
    public void loadPdf(File pdfFile) {

        // Create and start the fade-in animation
        Animation pushUpAnimation = AnimationUtils.loadAnimation(getApplicationContext(), android.R.anim.fade_in);
        // The fade-in starts on the view before the document begins to load.
        pdfView.startAnimation(pushUpAnimation);

        // The builder only collects settings. Nothing is drawn until load() at the end of the
        // chain, and the listeners run later, on page changes, errors and completion.
        pdfView.fromFile(pdfFile)

                .enableDoubletap(true)
                .defaultPage(customPref.getPage(pdfName))

                .fitEachPage(true)
                .autoSpacing(true)

                .onPageChange(new OnPageChangeListener() {
                    @Override
                    public void onPageChanged(int page, int pageCount) {
                        // Only this listener records the page count, and the search dialog reads
                        // it.
                        totalPageCount = pageCount; // Update total page count
                        currentPage = page; // Update current page

                        customPref.setPage(pdfName, page);

                    }
                })
                .enableAnnotationRendering(true)
                .scrollHandle(new DefaultScrollHandle(this))
                .spacing(10)


                .onError(new OnErrorListener() {
                    @Override
                    public void onError(Throwable t) {
                        // Any load error shows the message and closes the activity, which returns
                        // the user to the previous screen to try again.
                        Toast.makeText(PdfActivity.this, t.getMessage() + "\n Try to open book again", Toast.LENGTH_LONG).show();
                        finish();
                    }
                })
                .onLoad(new OnLoadCompleteListener() {
                    @Override
                    public void loadComplete(int nbPages) {
                        // The progress bar is hidden only when a load completes; on an error the
                        // activity finishes instead.
                        progressBar.setVisibility(View.GONE);
                    }
                })
                .load();


    }

    /**
     * Takes a View so it can act as a click handler. The view is ignored.
     */
    public void finish(View view) {
        finish();
    }


    /**
     * The flag is flipped first because applyNightModeToPdfViewer reads it to choose a branch.
     */
    private void toggleNightMode() throws IOException {
        isNightModeEnabled = !isNightModeEnabled;
        applyNightModeToPdfViewer();
    }


    /**
     * Rebuilds the whole document from pdfPath starting at currentPage, so the reader stays on the
     * same page. The two branches differ only in the nightMode setting and the icon. If the file
     * has gone, neither the icon nor the view changes, although the flag has already been flipped.
     */
    private void applyNightModeToPdfViewer() throws IOException {
        if (isNightModeEnabled) {
            if (pdfPath.exists()) {
                dark.setImageResource(R.drawable.ic_light);

                // In night mode the page is still saved under pdfName, just as in loadPdf.
                pdfView.fromFile(pdfPath)

                        .enableDoubletap(true)
                        .defaultPage(currentPage)

                        .fitEachPage(true)
                        .nightMode(true)
                        .autoSpacing(true)

                        .onPageChange(new OnPageChangeListener() {
                            @Override
                            public void onPageChanged(int page, int pageCount) {
                                // Unlike the listener in loadPdf, this one leaves totalPageCount
                                // unchanged.
                                currentPage = page;

                                customPref.setPage(pdfName, page);

                            }
                        })
                        .enableAnnotationRendering(true)
                        .scrollHandle(new DefaultScrollHandle(PdfActivity.this))
                        .spacing(10)

                        .onError(new OnErrorListener() {
                            @Override
                            public void onError(Throwable t) {
                                Toast.makeText(PdfActivity.this, t.getMessage() + "\n Try to open book again", Toast.LENGTH_LONG).show();
                                finish();
                            }
                        })
                        .onLoad(new OnLoadCompleteListener() {
                            @Override
                            public void loadComplete(int nbPages) {
                                progressBar.setVisibility(View.GONE);
                            }
                        })
                        .load();
            }
        } else {
            if (pdfPath.exists()) {
                // In normal mode the icon is set to ic_darked.
                dark.setImageResource(R.drawable.ic_darked);

                pdfView.fromFile(pdfPath)

                        .enableDoubletap(true)
                        .defaultPage(currentPage)

                        .fitEachPage(true)
                        .nightMode(false)
                        .autoSpacing(true)

                        .onPageChange(new OnPageChangeListener() {
                            @Override
                            public void onPageChanged(int page, int pageCount) {
                                currentPage = page; // Update current page

                                customPref.setPage(pdfName, page);
                            }
                        })
                        .enableAnnotationRendering(true)
                        .scrollHandle(new DefaultScrollHandle(PdfActivity.this))
                        .spacing(10)

                        .onError(new OnErrorListener() {
                            @Override
                            public void onError(Throwable t) {
                                Toast.makeText(PdfActivity.this, t.getMessage() + "\n Try to open book again", Toast.LENGTH_LONG).show();
                                finish();
                            }
                        })
                        .onLoad(new OnLoadCompleteListener() {
                            @Override
                            public void loadComplete(int nbPages) {
                                progressBar.setVisibility(View.GONE);
                            }
                        })
                        .load();
            }
        }
    }

    /**
     * Requests one interstitial using the unit id saved under ads_interstitial_one in
     * MyPreferences. On success it stores the ad and attaches callbacks that finish the activity
     * once the ad closes or fails to show.
     */
    private void loadAds() {
        SharedPreferences sharedPreferences = getSharedPreferences("MyPreferences", Context.MODE_PRIVATE);
        String interstitialAd = sharedPreferences.getString("ads_interstitial_one", "defaultValu");

        InterstitialAd.load(this,interstitialAd, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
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
                        // Closing the ad ends the activity, which completes the back press that
                        // showed it.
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

            // A failed load is ignored, so mInterstitialAd stays null and back behaves normally.
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {

            }
        });
    }

    @Override
    public void onBackPressed() {
        // When an ad is loaded, back shows the ad instead of leaving, and the activity is finished
        // once the ad is dismissed or fails to show.
        if (mInterstitialAd != null) {
            mInterstitialAd.show(PdfActivity.this);
        } else {
            super.onBackPressed();
        }
    }
}
