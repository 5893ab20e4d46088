package com.google.android.gms.ads.initialization;

/** Stand-in for the ad service's initialisation status (see MobileAds). */
public class InitializationStatus {
}
