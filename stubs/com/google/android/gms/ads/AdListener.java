package com.google.android.gms.ads;

/** Stand-in for the ad service's native ad events (see MobileAds). */
public abstract class AdListener {

    public void onAdClicked() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onAdOpened() {
    }

    public void onAdLoaded() {
    }
}
