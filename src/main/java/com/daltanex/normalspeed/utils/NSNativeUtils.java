/*
 * Maintains one cached native ad in a public static slot that screens read and then clear.
 * loadNativeAds starts a load only when no load is running, the slot is empty and the install is
 * not organic. The loaded-ad listener fills the slot, and the ad listener logs clicks and clears
 * the loading flag on failure. Unlike the interstitial helper, there is no attempt limit, so each
 * caller that finds the slot empty can trigger a new load.
 */
package com.daltanex.normalspeed.utils;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.daltanex.normalspeed.NSApplication;

public class NSNativeUtils {

    /**
     * Filled by onNativeAdLoaded. A consumer such as NSSetActivity binds it to a view and sets it
     * back to null, which lets loading run again.
     */
    public static NativeAd mNativeAd;
    private static boolean isLoading = false;
    /**
     * Appended to the click event name. It is not assigned in this class, and a null value is
     * appended as the text "null".
     */
    public static String from;

    public static void loadNativeAds(Context context) {
        if (isLoading) {
            return;
        }
        if (mNativeAd != null) {
            return;
        }
        if (NSApplication.isNSOrganic) {
            Log.e("Tag", "native ad organic");
            FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(context);
            analytics.logEvent("native_load_organic", new Bundle());
            return;
        }
        AdLoader.Builder builder = new AdLoader.Builder(context, "YOUR_NATIVE_AD_UNIT_ID");

        AdLoader adLoader = builder.forNativeAd(
                new NativeAd.OnNativeAdLoadedListener() {
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        Log.e("Tag", "on native cached");
                        isLoading = false;
                        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(context);
                        analytics.logEvent("YS_load", new Bundle());
                        mNativeAd = nativeAd;
                    }
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdClicked() {
                        super.onAdClicked();
                        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(context);
                        analytics.logEvent("YS_click_" + from, new Bundle());
                        Log.e("Tag", "native click from " + from);
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        // Only the flag is reset on failure and the slot stays empty, so the next
                        // loadNativeAds call retries.
                        isLoading = false;
                    }

                    @Override
                    public void onAdOpened() {
                        super.onAdOpened();
                        Log.e("Tag", "on native opened");
                    }

                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();
                    }
                })
                .withNativeAdOptions(new NativeAdOptions.Builder().build())
                .build();

        adLoader.loadAd(new AdRequest.Builder().build());

        // Set after loadAd because results come back through the listeners; until onNativeAdLoaded
        // or onAdFailedToLoad runs, further calls return at the first check.
        isLoading = true;
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(context);
        analytics.logEvent("YS_dy", new Bundle());
        Log.e("Tag", "native ad start load");
    }
}
