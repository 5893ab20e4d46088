package com.google.android.gms.ads;

/** Stand-in for a failed load of the ad service (see MobileAds). */
public class LoadAdError extends AdError {

    public LoadAdError(String message) {
        super(message);
    }
}
