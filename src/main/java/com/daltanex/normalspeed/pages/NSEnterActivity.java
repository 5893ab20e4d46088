/*
 * Splash screen that starts the Mobile Ads SDK, logs a cold or hot start to Firebase, and after
 * ten seconds moves on to MainActivity. On a hot start (the "isSVHotStart" extra) it also tries to
 * cache an app-open ad in the shared NSApplication.appOpenAd slot. If that slot is filled when the
 * timer fires, the ad is shown and navigation waits for its dismissal or failure. Otherwise
 * MainActivity is opened and an interstitial is requested. NSApplication.openAdCount caps how many
 * open-ad load attempts are made.
 */
package com.daltanex.normalspeed.pages;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.daltanex.normalspeed.MainActivity;
import com.daltanex.normalspeed.NSApplication;
import com.daltanex.normalspeed.R;
import com.daltanex.normalspeed.utils.NSInterUtils;
import com.daltanex.normalspeed.utils.NSNativeUtils;
import com.daltanex.normalspeed.utils.NSStatusBarUtils;

public class NSEnterActivity extends AppCompatActivity {

    /**
     * Read once from the launching intent; false means a cold start.
     */
    private boolean isSVHotStart;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nsenter);
        NSStatusBarUtils.setTranslucentStatus(this);

        isSVHotStart = getIntent().getBooleanExtra("isSVHotStart",false);


        // Native and interstitial ads are preloaded only after the SDK reports initialization.
        // They use the application context, so the loads are not tied to this activity.
        MobileAds.initialize(getApplicationContext(), new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                NSNativeUtils.loadNativeAds(NSEnterActivity.this.getApplicationContext());
                NSInterUtils.loadInterAds(NSEnterActivity.this.getApplicationContext());
            }
        });

        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(this);
        // Caching starts before the timer, so a load has up to ten seconds to complete.
        if(isSVHotStart){
            cacheOpenAd();
            analytics.logEvent("app_start_hot",new Bundle());
        }else{
            analytics.logEvent("app_start",new Bundle());
        }

        // The ten-second wait is the only window for showing the open ad here. An ad that loads
        // later stays in the slot for a later hot start.
        findViewById(R.id.bottomView).postDelayed(new Runnable() {
            @Override
            public void run() {
                // The slot is checked when the timer fires, so a load that finished during the
                // wait still gets shown.
                if(isSVHotStart && NSApplication.appOpenAd != null){
                    showOpenAd();
                    return;
                }
                Intent intent = new Intent(NSEnterActivity.this,MainActivity.class);
                NSEnterActivity.this.startActivity(intent);
                NSInterUtils.showInterAd(NSEnterActivity.this,"app_start");
                finish();
            }
        },10000);
    }

    /**
     * Guards run in this order: organic installs never load an open ad, more than five attempts
     * stop loading, and an already cached ad is kept. Each guard except the last logs its own
     * event. Example: with openAdCount at 5 the check passes and the counter becomes 6; every
     * later call then logs "open_ad_max", so at most six loads start.
     */
    private void cacheOpenAd(){
        if(NSApplication.isNSOrganic){
            Log.e("Tag","open ad organic");
            FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(getApplicationContext());
            analytics.logEvent("open_ad_organic",new Bundle());
            return;
        }
        if(NSApplication.openAdCount > 5){
            Log.e("Tag","open_ad_max");
            FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(getApplicationContext());
            analytics.logEvent("open_ad_max",new Bundle());
            return;
        }

        if(NSApplication.appOpenAd != null){
            return;
        }

        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(getApplicationContext());
        analytics.logEvent("open_ad_dy",new Bundle());

        Log.e("Tag","open_ad_start_load");
        // The counter goes up before the request, so failed loads also use up an attempt.
        NSApplication.openAdCount ++;

        AdRequest request =new AdRequest.Builder().build();//新建请求
        // The callback arrives asynchronously. A loaded ad is only stored here; showing it is left
        // to the splash timer.
        AppOpenAd.load(getApplicationContext(), "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                Log.e("Tag", "open Ad was loaded.");
                NSApplication.appOpenAd = ad;
                //记录广告缓存率
                FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(getApplicationContext());
                analytics.logEvent("open_ad_cached",new Bundle());
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // A failed load leaves the slot empty, so the timer falls back to plain
                // navigation.
                Log.e("Tag","open ad " + loadAdError.getMessage());
            }
        });
    }

    /**
     * Requires NSApplication.appOpenAd to be non-null, which the timer checks before calling. The
     * callback is set before show() so that no event is missed.
     */
    private void showOpenAd(){
        NSApplication.appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {

            // After the user closes the ad, MainActivity opens after a 50 ms post on the bottom
            // view.
            @Override
            public void onAdDismissedFullScreenContent() {
                super.onAdDismissedFullScreenContent();
                //关闭广告，跳转到主页
                findViewById(R.id.bottomView).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent(NSEnterActivity.this,MainActivity.class);
                        NSEnterActivity.this.startActivity(intent);
                        finish();
                    }
                },50);
            }

            // A show failure empties the slot so the next hot start can load a fresh ad, then goes
            // straight to MainActivity.
            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                super.onAdFailedToShowFullScreenContent(adError);
                //记录展示失败的 open show sb
                NSApplication.appOpenAd = null;

                Intent intent = new Intent(NSEnterActivity.this,MainActivity.class);
                NSEnterActivity.this.startActivity(intent);
                finish();

                FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(getApplicationContext());
                analytics.logEvent("open_show_sb",new Bundle());
            }

            // An app-open ad object can be shown only once. Clearing the slot here lets the next
            // hot start pass the already-cached guard and load again.
            @Override
            public void onAdShowedFullScreenContent() {
                super.onAdShowedFullScreenContent();
                //记录广告展示成功后开屏广告展示成功
                FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(getApplicationContext());
                analytics.logEvent("open_show_cg",new Bundle());
                //把缓存的开屏广告置为null，方便下次加载缓存
                NSApplication.appOpenAd = null;
            }
        });
        //调用展示广告
        NSApplication.appOpenAd.show(this);

        // Logged right after the show call, before any callback reports success or failure.
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(getApplicationContext());
        analytics.logEvent("open_ad_show",new Bundle());
    }

}
