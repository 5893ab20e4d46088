/*
 * Keeps static state shared across the process by pages and ad helpers, and sets up MMKV before
 * any page reads it. It counts started activities to tell when the app goes to the background.
 * When the count falls to zero the background flag is set. The next start brings the count back to
 * one. Unless the starting page is a launch page, or MMKV still holds isNewNSUser at its default
 * of true, that start opens NSEnterActivity as a hot start in a new task.
 */
package com.daltanex.normalspeed;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.daltanex.normalspeed.pages.NSEnterActivity;
import com.daltanex.normalspeed.pages.NSFirstActivity;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.tencent.mmkv.MMKV;

/**
 * Holds the app's process-wide state and starts the hot-start launch screen when the app returns
 * to the foreground after all its activities had stopped.
 */
public class NSApplication extends Application implements Application.ActivityLifecycleCallbacks {

    public static boolean isNSOrganic = false;

    public static boolean isNsConnect = false;

    public static int openAdCount = 0;

    public static AppOpenAd appOpenAd;

    /**
     * Counts the activities between onStart and onStop. It goes from 1 to 0 when the last visible
     * page stops.
     */
    private int startedCount = 0;

    private boolean isBackground = false;

    @Override
    public void onCreate() {
        super.onCreate();
        MMKV.initialize(this);
        registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedCount++;
        // Moving from one page to another starts the new page before the old one stops, so the
        // count stays above zero and no hot start fires. Example: MainActivity stops (1 to 0,
        // background set), then starts again (0 to 1), which opens the launch page.
        if (startedCount == 1 && isBackground) {
            isBackground = false;
            // The launch pages start the launch screen themselves, and the consent must be given
            // first.
            if (!(activity instanceof NSFirstActivity) && !(activity instanceof NSEnterActivity)
                    && !MMKV.defaultMMKV().decodeBool("isNewNSUser", true)) {
                Intent intent = new Intent(this, NSEnterActivity.class);
                intent.putExtra("isSVHotStart", true);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedCount--;
        if (startedCount == 0) {
            isBackground = true;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
