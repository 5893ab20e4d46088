package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Stand-in for the Google Mobile Ads service. Initialisation and every load answer later on the
 * main looper, never inside the call; loads deliver a plain ad (a native ad names its ad unit), or fail
 * while a test has called {@link #setTestLoadError}.
 */
public class MobileAds {

    private static String testLoadError;

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // Completes with an empty status and does no adapter setup, unlike the real service.
        post(() -> listener.onInitializationComplete(new InitializationStatus()));
    }

    /** Makes every later load fail with this message; null lets loads succeed again. */
    public static void setTestLoadError(String message) {
        testLoadError = message;
    }

    /** Stand-in glue for the ad classes: answers a load on the main looper. */
    public static <T> void answerLoad(AdLoadCallback<T> callback, T ad) {
        post(() -> {
            if (testLoadError != null) {
                callback.onAdFailedToLoad(new LoadAdError(testLoadError));
            } else {
                callback.onAdLoaded(ad);
            }
        });
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
