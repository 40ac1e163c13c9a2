package com.zalrinia.islamicapp;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.zalrinia.islamicapp.bookmark.MyDatabase;
import com.zalrinia.islamicapp.bookmark_book.MyRoomDatabase;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.function.BooleanSupplier;

/** Drives the app's screens as a user would. */
public final class Screens {
    private Screens() {
    }

    public static <T extends Activity> T launch(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** Starts the screen that an intent names, as Android would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T launch(Intent intent) {
        try {
            Class<T> screen = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(screen, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Taps a view and returns the intent of the screen that the tap started, or null. */
    public static Intent tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    public static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main thread's work until the condition holds, for up to ten seconds. */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) return;
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    public static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Lays a view out on a phone-sized screen, so that lists make their rows. */
    public static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, view.getMeasuredHeight());
    }

    /** The databases are the app's singletons: each test starts with its own files. */
    public static void closeDatabases() {
        MyDatabase.getInstance(context()).close();
        MyRoomDatabase.getInstance(context()).close();
        ReflectionHelpers.setStaticField(MyDatabase.class, "instance", null);
        ReflectionHelpers.setStaticField(MyRoomDatabase.class, "instance", null);
    }

    /** Makes every interstitial load deliver an ad whose show fails, or is dismissed at once. */
    public static Ad serveAds(boolean failing) {
        Ad ad = new Ad(failing);
        InterstitialAd.testAd = ad;
        return ad;
    }

    public static final class Ad extends InterstitialAd {
        private final boolean failing;
        private FullScreenContentCallback callback;
        public int shows;

        private Ad(boolean failing) {
            this.failing = failing;
        }

        @Override
        public void setFullScreenContentCallback(FullScreenContentCallback callback) {
            this.callback = callback;
        }

        @Override
        public void show(Activity activity) {
            shows++;
            if (failing) {
                callback.onAdFailedToShowFullScreenContent(new AdError(1, "The ad has expired.", "test"));
            } else {
                callback.onAdDismissedFullScreenContent();
            }
        }
    }
}
