/*
 * Tests of the launch page NSEnterActivity. A cold start logs app_start, loads the start
 * interstitial, and by ten seconds shows it and opens the home page. A hot start loads an open ad,
 * shows it and then opens the home page, while an organic hot start loads no open ad. Open ad
 * loads stop at six in a process.
 */
package com.daltanex.normalspeed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.daltanex.normalspeed.pages.NSEnterActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class EnterActivityTest extends AppTestBase {

    /**
     * Builds the page, with the hot-start extra only when asked. It then runs posted work so the
     * loads the page starts have their results before the test checks them.
     */
    private static NSEnterActivity start(boolean hot) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NSEnterActivity.class);
        if (hot) {
            intent.putExtra("isSVHotStart", true);
        }
        NSEnterActivity enter = Robolectric.buildActivity(NSEnterActivity.class, intent).setup().get();
        idle(0);
        return enter;
    }

    @Test
    public void coldStartOpensMainAfterTenSecondsWithTheStartInterstitial() {
        NSEnterActivity enter = start(false);
        assertTrue(events().contains("app_start"));
        assertEquals(1, count("CP_load"));
        assertEquals(1, count("YS_dy"));
        // Nothing has started after 9000 ms. By 10000 ms the home page has started and
        // CP_show_cg_app_start has been logged.
        idle(9000);
        assertNull(nextStarted());
        idle(1000);
        assertEquals(MainActivity.class.getName(), nextStartedClass());
        assertTrue(events().contains("CP_show_cg_app_start"));
        assertTrue(enter.isFinishing());
    }

    @Test
    public void hotStartShowsTheOpenAdThenMain() {
        NSEnterActivity enter = start(true);
        assertTrue(events().contains("app_start_hot"));
        assertNotNull(NSApplication.appOpenAd);
        idle(10000);
        assertTrue(events().contains("open_show_cg"));
        // Once shown, the open ad is cleared from NSApplication.appOpenAd. The home page starts
        // within the next 50 ms.
        assertNull(NSApplication.appOpenAd);
        assertFalse(events().contains("CP_show_cg_app_start"));
        idle(50);
        assertEquals(MainActivity.class.getName(), nextStartedClass());
        assertTrue(enter.isFinishing());
    }

    @Test
    public void organicHotStartLoadsNoOpenAdAndGoesOnAsColdStart() {
        NSApplication.isNSOrganic = true;
        start(true);
        assertTrue(events().contains("open_ad_organic"));
        assertNull(NSApplication.appOpenAd);
        idle(10000);
        assertEquals(MainActivity.class.getName(), nextStartedClass());
        assertFalse(events().contains("open_show_cg"));
    }

    @Test
    public void openAdLoadsStopAfterSix() {
        // Starting at 5, one more load brings the count to 6. With the ad cleared, the next hot
        // start hits the limit, logs open_ad_max and loads nothing, so the count stays at 6.
        NSApplication.openAdCount = 5;
        start(true);
        assertEquals(6, NSApplication.openAdCount);
        assertNotNull(NSApplication.appOpenAd);

        NSApplication.appOpenAd = null;
        start(true);
        assertTrue(events().contains("open_ad_max"));
        assertNull(NSApplication.appOpenAd);
        assertEquals(6, NSApplication.openAdCount);
    }
}
