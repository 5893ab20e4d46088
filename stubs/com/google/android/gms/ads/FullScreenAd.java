package com.google.android.gms.ads;

import android.app.Activity;

/**
 * Stand-in glue for the ad service's full-screen ads (see MobileAds): show reports the ad shown,
 * then dismissed, on the main looper; an ad shows once, a second show fails.
 */
public abstract class FullScreenAd {

    private FullScreenContentCallback callback;
    private boolean shown;

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        final FullScreenContentCallback listener = callback;
        // With no callback set, nothing shows here; the real ad would still show.
        if (listener == null) {
            return;
        }
        if (shown) {
            MobileAds.post(() -> listener.onAdFailedToShowFullScreenContent(new AdError("The ad has already been shown.")));
            return;
        }
        shown = true;
        MobileAds.post(() -> {
            listener.onAdShowedFullScreenContent();
            listener.onAdImpression();
        });
        MobileAds.post(listener::onAdDismissedFullScreenContent);
    }
}
