/*
 * Checks NSSetActivity and NSWebActivity under Robolectric. The privacy entry sends an ACTION_VIEW
 * intent for PRIVACY_URL, and NSWebActivity loads that same URL. The rate entry sends the store
 * intent, or shows a "thanks" toast when the intent cannot be started. The set interstitial, seen
 * as the CP_show_cg_set event, is expected after opening privacy and closing with the finish
 * arrow, but not after a plain back.
 */
package com.daltanex.normalspeed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.daltanex.normalspeed.pages.NSSetActivity;
import com.daltanex.normalspeed.pages.NSWebActivity;
import com.daltanex.normalspeed.utils.NSInterUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class SettingsTest extends AppTestBase {

    private static final String PRIVACY_URL = "https://www.appsite.example/privacy.html";

    /**
     * Loads the interstitial and idles, because MobileAds here answers on the main looper. An ad
     * is then ready before the screen is built.
     */
    private static NSSetActivity settingsWithInterstitialReady() {
        NSInterUtils.loadInterAds(RuntimeEnvironment.getApplication());
        idle(0);
        return Robolectric.buildActivity(NSSetActivity.class).setup().get();
    }

    @Test
    public void privacyOpensTheBrowserAndBackShowsTheSetInterstitial() {
        NSSetActivity settings = settingsWithInterstitialReady();
        settings.findViewById(R.id.privacyContain).performClick();
        Intent browser = nextStarted();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(PRIVACY_URL, browser.getDataString());
        settings.findViewById(R.id.nsFinishView).performClick();
        idle(0);
        assertTrue(settings.isFinishing());
        assertTrue(events().contains("CP_show_cg_set"));
    }

    @Test
    public void rateOpensTheStoreOrToastsThanks() {
        NSSetActivity settings = Robolectric.buildActivity(NSSetActivity.class).setup().get();
        settings.findViewById(R.id.rateContain).performClick();
        Intent store = nextStarted();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.daltanex.normalspeed", store.getDataString());

        // With checkActivities(true), Robolectric's startActivity throws ActivityNotFoundException
        // for an intent no activity resolves, which steers the second tap to the toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        settings.findViewById(R.id.rateContain).performClick();
        assertEquals("thanks", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backWithoutLeavingShowsNoInterstitial() {
        NSSetActivity settings = settingsWithInterstitialReady();
        settings.onBackPressed();
        idle(0);
        assertTrue(settings.isFinishing());
        // Here only back is pressed, without leaving for privacy first, and no set interstitial
        // event is expected.
        assertFalse(events().contains("CP_show_cg_set"));
    }

    @Test
    public void privacyPageLoadsTheUrlAndBackArrowCloses() {
        NSWebActivity web = Robolectric.buildActivity(NSWebActivity.class).setup().get();
        assertEquals(PRIVACY_URL, shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
        web.findViewById(R.id.nsFinishView).performClick();
        assertTrue(web.isFinishing());
    }
}
