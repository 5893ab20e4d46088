package com.google.android.gms.ads.nativead;

/** Stand-in for the ad service's native ad options (see MobileAds). */
public class NativeAdOptions {

    public static class Builder {
        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
