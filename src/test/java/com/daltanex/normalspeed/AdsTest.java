/*
 * Robolectric tests for the native and interstitial ad caches. They drive NSNativeUtils and
 * NSInterUtils through their static fields, the analytics events logged and the pages that show
 * ads. They check that a shown native ad is replaced in the cache and that organic installs
 * neither load nor show ads. They also check that interstitial loads are not doubled, that two
 * shows are at least ten seconds apart, that a load started from a page does not keep that page
 * alive, and that failed loads stop at ten.
 */
package com.daltanex.normalspeed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.daltanex.normalspeed.admob.TemplateView;
import com.daltanex.normalspeed.pages.NSResultActivity;
import com.daltanex.normalspeed.pages.NSServersActivity;
import com.daltanex.normalspeed.pages.NSSetActivity;
import com.daltanex.normalspeed.utils.NSInterUtils;
import com.daltanex.normalspeed.utils.NSNativeUtils;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.ref.WeakReference;
import java.util.List;

public class AdsTest extends AppTestBase {

    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void nativeAdShowsOnceInTheSlotAndTheCacheRefills() {
        NSNativeUtils.loadNativeAds(app);
        // Runs the posted load results so the loop below finds an ad in the cache.
        idle(0);
        // The pages are checked in turn. Each must show the ad that is cached at that moment. Once
        // the looper runs, the cache must hold a different ad, which the next page then expects.
        for (Class<? extends Activity> screen : List.of(NSResultActivity.class, NSServersActivity.class, NSSetActivity.class)) {
            NativeAd cached = NSNativeUtils.mNativeAd;
            assertNotNull(cached);
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            TemplateView slot = activity.findViewById(R.id.nativeAdView);
            assertEquals(View.VISIBLE, slot.getVisibility());
            assertEquals(cached.getHeadline(), ((TextView) slot.findViewById(R.id.primary)).getText().toString());
            assertSame(cached, ((NativeAdView) slot.findViewById(R.id.native_ad_view)).getNativeAd());
            idle(0);
            assertNotSame(cached, NSNativeUtils.mNativeAd);
        }
    }

    @Test
    public void organicInstallLoadsAndShowsNoAd() {
        NSApplication.isNSOrganic = true;
        NSNativeUtils.loadNativeAds(app);
        NSInterUtils.loadInterAds(app);
        idle(0);
        assertNull(NSNativeUtils.mNativeAd);
        assertNull(NSInterUtils.interstitialAd);
        NSSetActivity settings = Robolectric.buildActivity(NSSetActivity.class).setup().get();
        assertEquals(View.GONE, settings.findViewById(R.id.nativeAdView).getVisibility());
        NSInterUtils.showInterAd(settings, "set");
        idle(0);
        assertFalse(events().contains("YS_dy"));
        assertFalse(events().contains("CP_load"));
        assertTrue(events().contains("inter_show_organic"));
    }

    @Test
    public void oneInterstitialLoadInFlightAndOneCached() {
        NSInterUtils.loadInterAds(app);
        // The second call comes while the first load is still running, because the looper has not
        // run yet. The third call comes with an ad already cached. Neither may start a load, so
        // CP_load is logged once in all.
        NSInterUtils.loadInterAds(app);
        idle(0);
        assertNotNull(NSInterUtils.interstitialAd);
        NSInterUtils.loadInterAds(app);
        assertEquals(1, count("CP_load"));
    }

    @Test
    public void interstitialShowsAtMostOnceInTenSecondsAndReloadsOnDismissal() throws Exception {
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The first show, with an empty cache, only starts a load. After the looper runs, the
        // second show logs CP_show_cg_a and a reload follows, so there are two CP_load events and
        // an ad in the cache again.
        NSInterUtils.showInterAd(activity, "a");
        assertEquals(1, count("CP_load"));
        idle(0);
        NSInterUtils.showInterAd(activity, "a");
        idle(0);
        assertEquals(1, count("CP_show_cg_a"));
        assertEquals(2, count("CP_load"));
        assertNotNull(NSInterUtils.interstitialAd);

        // Right after a show, a "b" show falls inside the ten seconds and logs nothing. Moving
        // showTime back by 10000 ms makes the gap exactly ten seconds, which is enough for the
        // next show.
        NSInterUtils.showInterAd(activity, "b");
        idle(0);
        assertEquals(0, count("CP_show_cg_b"));
        // the last show ten seconds ago (NSInterUtils reads the wall clock)
        setStatic(NSInterUtils.class, "showTime", System.currentTimeMillis() - 10000);
        NSInterUtils.showInterAd(activity, "b");
        idle(0);
        assertEquals(1, count("CP_show_cg_b"));
    }

    @Test
    public void interstitialLoadedOnAMissDoesNotKeepTheScreen() {
        ActivityController<NSSetActivity> screen = Robolectric.buildActivity(NSSetActivity.class).setup();
        NSInterUtils.showInterAd(screen.get(), "set");
        idle(0);
        assertNotNull(NSInterUtils.interstitialAd);
        // The page is held only weakly here. Once it is destroyed and the controller is dropped,
        // garbage collection must clear it, which cannot happen if the cached ad or its callback
        // still refers to the page.
        WeakReference<Activity> left = new WeakReference<>(screen.get());
        screen.pause().stop().destroy();
        screen = null;
        // System.gc is only a request, so it is tried up to 20 times.
        for (int i = 0; i < 20 && left.get() != null; i++) {
            System.gc();
        }
        assertNull(left.get());
    }

    @Test
    public void failedLoadsLetTheNextTryRunUpToTenLoads() {
        MobileAds.setTestLoadError("no fill");
        // Twelve tries, each run to completion, and every load fails. Only ten loads start, each
        // logging CP_load and CP_sb. The last two tries find the limit reached, and inter_load_max
        // is logged.
        for (int i = 0; i < 12; i++) {
            NSInterUtils.loadInterAds(app);
            idle(0);
        }
        assertEquals(10, count("CP_load"));
        assertEquals(10, count("CP_sb"));
        assertTrue(events().contains("cache_sb_info info=no fill"));
        assertTrue(events().contains("inter_load_max"));
    }
}
