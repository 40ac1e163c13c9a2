/*
 * Robolectric tests that drive the Quran screens: the home buttons, the sura and para lists, and
 * the Quran_pdf reader's start page, page memory, page search, bookmarks and night mode. The
 * reader is opened through open(), which adds a "search_page" extra only for a non-negative page.
 * Pages are read back from the PDFView's getCurrentPage. The saved page is read from the
 * "lastpage" key of the "PAGE_MEMORY" preferences, which carries over between readers opened
 * within one test. After each test the static test ad is cleared and Screens.closeDatabases runs.
 */
package com.zalrinia.islamicapp.quran;

import static com.zalrinia.islamicapp.Screens.dialog;
import static com.zalrinia.islamicapp.Screens.launch;
import static com.zalrinia.islamicapp.Screens.tap;
import static com.zalrinia.islamicapp.Screens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.zalrinia.islamicapp.R;
import com.zalrinia.islamicapp.Screens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class QuranTest {
    @After
    public void closeDatabases() {
        // InterstitialAd.testAd is static, and each ad load hands it out while it is set, so it is
        // cleared here to keep one test's ad out of the next test's loads.
        InterstitialAd.testAd = null;
        Screens.closeDatabases();
    }

    @Test
    public void homeButtonsOpenTheirScreens() {
        Quran_Home home = launch(Quran_Home.class);
        Intent text = tap(home, R.id.quranbtn);
        assertEquals(Quran_pdf.class.getName(), text.getComponent().getClassName());
        // With no "search_page" extra, the reader falls back to the saved page or 1, as
        // startPageIsTheExtraThenTheSavedPageThenOne checks.
        assertFalse(text.hasExtra("search_page"));
        assertEquals(Sura_Quran.class.getName(), tap(home, R.id.surabtn).getComponent().getClassName());
        assertEquals(Para_Quran.class.getName(), tap(home, R.id.paraBtn).getComponent().getClassName());
        assertEquals(Bookmark_Quran.class.getName(), tap(home, R.id.BookmarkBtn).getComponent().getClassName());
    }

    @Test
    public void suraAndParaRowsOpenTheirPages() {
        Sura_Quran suras = launch(Sura_Quran.class);
        // The list holds 114 suras; the positions are 0-based, so row 2 is the third sura, whose
        // reader must open on page 50.
        assertEquals(114, ((ListView) suras.findViewById(R.id.suralist)).getCount());
        assertEquals(50, page(launch(rowTap(suras, R.id.suralist, 2))));

        Para_Quran paras = launch(Para_Quran.class);
        // The list holds 30 paras; row 3, the fourth para, must open the reader on page 62.
        assertEquals(30, ((ListView) paras.findViewById(R.id.paralist)).getCount());
        assertEquals(62, page(launch(rowTap(paras, R.id.paralist, 3))));
    }

    @Test
    public void startPageIsTheExtraThenTheSavedPageThenOne() {
        // The order is checked step by step: with no extra and no saved page the reader opens on
        // 1, a saved 57 then wins, and an extra of 40 beats the saved 57.
        assertEquals(1, page(open(-1)));
        pageMemory().edit().putInt("lastpage", 57).commit();
        assertEquals(57, page(open(-1)));
        assertEquals(40, page(open(40)));

        // Leaving with back must both finish the reader and store the page it shows, here 100,
        // under "lastpage".
        Quran_pdf reader = open(-1);
        pdf(reader).jumpTo(100);
        reader.onBackPressed();
        assertTrue(reader.isFinishing());
        assertEquals(100, pageMemory().getInt("lastpage", -1));
    }

    @Test
    public void backThroughAnAdSavesThePage() {
        // The loop runs once with ads served normally and once failing. Each pass saves a
        // different page (200, then 201), so the second pass's check can't be passed by the first
        // pass's saved value.
        for (boolean failing : new boolean[]{false, true}) {
            Screens.serveAds(failing);
            Quran_pdf reader = open(-1);
            pdf(reader).jumpTo(failing ? 201 : 200);
            reader.onBackPressed();
            assertTrue(reader.isFinishing());
            assertEquals(failing ? 201 : 200, pageMemory().getInt("lastpage", -1));
        }
    }

    @Test
    public void pageSearchAcceptsOnlyPagesOneTo612() {
        // Page 35 is accepted. Then 0 and 613, the values just outside 1 to 612, must each raise
        // the "Invalid Page Number" alert and leave the reader on 35.
        Quran_pdf reader = open(-1);
        search(reader, "35");
        assertEquals(35, page(reader));

        for (String invalid : new String[]{"0", "613"}) {
            search(reader, invalid);
            AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
            assertTrue(alert.isShowing());
            assertEquals("Invalid Page Number", shadowOf(alert).getTitle());
            alert.dismiss();
            assertEquals(35, page(reader));
        }
    }

    @Test
    public void bookmarkIsSavedListedAndOpened() {
        Quran_pdf reader = open(77);
        menu(reader, R.id.menu_bookmark);
        // Submitting with the name left empty must keep the dialog open, so nothing is saved.
        Dialog dialog = dialog();
        dialog.findViewById(R.id.dialogSubmit).performClick();
        assertTrue("an empty name is not saved", dialog.isShowing());

        ((EditText) dialog.findViewById(R.id.dialogInput)).setText("Al-Ma'idah");
        dialog.findViewById(R.id.dialogSubmit).performClick();
        // The dialog may not close at once after a valid submit, so the test polls until it does
        // before it opens the list.
        waitUntil(() -> !dialog.isShowing());

        Bookmark_Quran bookmarks = launch(Bookmark_Quran.class);
        ListView list = bookmarks.findViewById(R.id.bookmarklist);
        // The list gets its adapter only once the bookmarks have been read, so the test waits for
        // it before counting the rows.
        waitUntil(() -> list.getAdapter() != null);
        assertEquals(1, list.getCount());
        // A row reads as the name, " - " and the page. Tapping it must reopen the reader on that
        // page, 77.
        assertEquals("Al-Ma'idah - 77", list.getItemAtPosition(0).toString());
        assertEquals(77, page(launch(rowTap(bookmarks, R.id.bookmarklist, 0))));
    }

    @Test
    public void nightModeTurnsOnThenOffAndKeepsThePage() {
        Quran_pdf reader = open(120);
        menu(reader, R.id.dark_mode);
        // PDFView has no getter for night mode, so its private nightMode field is read by
        // reflection.
        assertTrue(ReflectionHelpers.getField(pdf(reader), "nightMode"));
        assertEquals(120, page(reader));

        // The page is moved before the second toggle, so the check at 138 proves that the current
        // page (130) is kept, not the one from the first toggle.
        pdf(reader).jumpTo(130);
        menu(reader, R.id.dark_mode);
        assertFalse(ReflectionHelpers.getField(pdf(reader), "nightMode"));
        assertEquals(130, page(reader));
    }

    /**
     * A negative searchPage means no extra at all, so 0 still goes through as an extra.
     */
    private Quran_pdf open(int searchPage) {
        Intent intent = new Intent(Screens.context(), Quran_pdf.class);
        if (searchPage >= 0) intent.putExtra("search_page", searchPage);
        return launch(intent);
    }

    /**
     * Clicks the row with a null view and uses the row as both position and id. It then takes the
     * intent the click started, which getNextStartedActivity removes from the queue, checks that
     * it targets Quran_pdf, and returns it for launch.
     */
    private static Intent rowTap(Activity screen, int listId, int row) {
        ListView list = screen.findViewById(listId);
        list.performItemClick(null, row, row);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(Quran_pdf.class.getName(), next.getComponent().getClassName());
        return next;
    }

    /**
     * Screens.idle runs before the item is looked up and again after its action, so the menu and
     * the action's effects are in place when the caller checks. performIdentifierAction gives true
     * only when the item was found and handled.
     */
    private static void menu(Quran_pdf reader, int itemId) {
        Toolbar toolbar = reader.findViewById(R.id.toolbar);
        Screens.idle();
        assertTrue(toolbar.getMenu().performIdentifierAction(itemId, 0));
        Screens.idle();
    }

    /**
     * Types the page into the search dialog and submits it. The dialog must close for valid and
     * invalid pages alike, because an invalid one is reported by a separate alert.
     */
    private static void search(Quran_pdf reader, String page) {
        menu(reader, R.id.menu_search);
        Dialog dialog = dialog();
        ((EditText) dialog.findViewById(R.id.dialogInput)).setText(page);
        dialog.findViewById(R.id.dialogSubmit).performClick();
        assertFalse(dialog.isShowing());
    }

    private static SharedPreferences pageMemory() {
        return Screens.context().getSharedPreferences("PAGE_MEMORY", Context.MODE_PRIVATE);
    }

    private static PDFView pdf(Quran_pdf reader) {
        return reader.findViewById(R.id.pdfView);
    }

    /**
     * The reader's current page as PDFView reports it.
     */
    private static int page(Quran_pdf reader) {
        return pdf(reader).getCurrentPage();
    }
}
