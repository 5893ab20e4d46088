/*
 * Keeps at most one interstitial ad cached in a static field, loads it on demand and shows it when
 * a screen asks. loadInterAds refuses to run when a load is already in progress, an ad is already
 * cached, the attempt limit is reached or the install is organic; otherwise it starts an
 * asynchronous load whose callback fills the cache and attaches the show callbacks. showInterAd
 * enforces a gap between shows and either shows the cached ad or, on a miss, starts a load for a
 * later call. Each step logs a Firebase Analytics event, and show and click events carry the
 * calling screen's label.
 */
package com.daltanex.normalspeed.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.daltanex.normalspeed.NSApplication;

public class NSInterUtils {

    /**
     * Label of the screen that last showed an ad. It is set just before show so the click and
     * shown callbacks can add it to their event names; for example, "set" gives CP_show_cg_set.
     */
    public static String from = "";
    /**
     * Time of the last show call that had an ad. It starts at 0, so the first call always passes
     * the gap check.
     */
    private static long showTime = 0;
    public static InterstitialAd interstitialAd;
    private static boolean isLoading = false;
    /**
     * Counts started loads for the whole process. It is only ever incremented, so once it reaches
     * 10 no further load begins.
     */
    private static int loadCount = 0;

    public static void loadInterAds(final Context context) {
        if (isLoading) {
            return;
        }
        if (interstitialAd != null) {
            return;
        }
        // give up after ten load attempts
        if (loadCount > 9) {
            FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(context);
            analytics.logEvent("inter_load_max", new Bundle());
            Log.e("Tag", "inter_load_max");
            return;
        }
        if (NSApplication.isNSOrganic) {
            Log.e("Tag", "inter ad organic");
            FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(context);
            analytics.logEvent("inter_load_organic", new Bundle());
            return;
        }
        Log.e("Tag", "inter start load");
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(context);
        analytics.logEvent("CP_load", new Bundle());
        AdRequest adRequest = new AdRequest.Builder().build();
        // The callbacks capture the context passed in here, so that same context is later used for
        // analytics and for the reload after dismissal.
        InterstitialAd.load(context, "YOUR_INTERSTITIAL_AD_UNIT_ID",
                adRequest, new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd ad) {
                        interstitialAd = ad;
                        isLoading = false;
                        Log.e("Tag", "inter load suc");
                        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(context);
                        analytics.logEvent("CP_up", new Bundle());
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdClicked() {
                                super.onAdClicked();
                                FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(context);
                                analytics.logEvent("cp_click_" + from, new Bundle());
                            }

                            @Override
                            public void onAdDismissedFullScreenContent() {
                                super.onAdDismissedFullScreenContent();
                                // The cache must be cleared before reloading, because loadInterAds
                                // returns at once while interstitialAd is non-null.
                                interstitialAd = null;
                                loadInterAds(context);
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                                super.onAdFailedToShowFullScreenContent(adError);
                                // A failed show empties the cache without reloading; the next
                                // showInterAd call then finds no ad and starts the load.
                                interstitialAd = null;
                                FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(context);
                                analytics.logEvent("CP_show_sb", new Bundle());
                                Bundle bundle = new Bundle();
                                bundle.putString("info", adError.getMessage());
                                analytics.logEvent("show_sb_info", bundle);
                            }

                            @Override
                            public void onAdImpression() {
                                super.onAdImpression();
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                super.onAdShowedFullScreenContent();
                                Log.e("Tag", "inter showed");
                                FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(context);
                                analytics.logEvent("CP_show_cg_" + from, new Bundle());
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        isLoading = false;
                        interstitialAd = null;
                        Log.e("Tag", "inter load failed");
                        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(context);
                        analytics.logEvent("CP_sb", new Bundle());
                        Bundle bundle = new Bundle();
                        bundle.putString("info", loadAdError.getMessage());
                        analytics.logEvent("cache_sb_info", bundle);
                    }
                });
        // These flags are set after load returns because the result arrives later through the
        // callback. isLoading blocks duplicate requests until onAdLoaded or onAdFailedToLoad
        // clears it.
        isLoading = true;
        loadCount += 1;
    }

    public static void showInterAd(Activity fromActivity, String showFrom) {
        // show at most one interstitial every 10 seconds
        if (System.currentTimeMillis() - showTime < 10000) {
            return;
        }
        if (NSApplication.isNSOrganic) {
            Log.e("Tag", "inter ad organic");
            FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(fromActivity);
            analytics.logEvent("inter_show_organic", new Bundle());
            return;
        }
        if (interstitialAd != null) {
            from = showFrom;
            // The show time is recorded only on this branch, so a miss or an organic install never
            // starts the gap.
            interstitialAd.show(fromActivity);
            FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(fromActivity.getApplicationContext());
            analytics.logEvent("CP_dy_" + from, new Bundle());
            showTime = System.currentTimeMillis();
        } else {
            // A miss starts a load for next time. Nothing is shown now. The cached ad outlives
            // this screen, so it loads with the application context.
            loadInterAds(fromActivity.getApplicationContext());
        }
    }
}
