/*
 * Common base for the Robolectric tests. Before each test it puts the static fields of
 * NSApplication and the ad helpers back to their start values and clears any forced ad load error.
 * Its helpers set private statics by reflection, read and count the logged analytics events,
 * advance the main looper and take the next started activity.
 */
package com.daltanex.normalspeed;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.daltanex.normalspeed.utils.NSInterUtils;
import com.daltanex.normalspeed.utils.NSNativeUtils;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Each test is a new process of the app: its static state starts as the classes declare it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    @Before
    public void resetProcessState() throws Exception {
        NSApplication.isNSOrganic = false;
        NSApplication.isNsConnect = false;
        NSApplication.openAdCount = 0;
        NSApplication.appOpenAd = null;
        NSNativeUtils.mNativeAd = null;
        NSInterUtils.interstitialAd = null;
        // These fields are private, so they are reached by reflection. Static values stay in a
        // loaded class, so without this reset a value left by one test would carry into the next.
        setStatic(NSNativeUtils.class, "isLoading", false);
        setStatic(NSInterUtils.class, "isLoading", false);
        setStatic(NSInterUtils.class, "loadCount", 0);
        setStatic(NSInterUtils.class, "showTime", 0L);
        MobileAds.setTestLoadError(null);
    }

    /**
     * Works only on static fields, since null is passed as the target. setAccessible lets it reach
     * private ones.
     */
    protected static void setStatic(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    /** The analytics events of this run, as the analytics stand-in logged them. */
    protected static List<String> events() {
        return ShadowLog.getLogsForTag(FirebaseAnalytics.TAG).stream().map(item -> item.msg)
                .collect(Collectors.toList());
    }

    protected static long count(String event) {
        return events().stream().filter(event::equals).count();
    }

    /**
     * Runs the main looper's tasks that fall due while its clock moves forward by millis. idle(0)
     * runs only what is already due, such as posted callbacks.
     */
    protected static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Takes the next recorded activity start off the list, or returns null if none is left, so
     * each call uses up one start.
     */
    protected static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    protected static String nextStartedClass() {
        Intent intent = nextStarted();
        return intent == null ? null : intent.getComponent().getClassName();
    }
}
