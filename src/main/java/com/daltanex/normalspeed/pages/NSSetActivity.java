/*
 * Runs the settings screen: a privacy link, a rate link, a close button and, when one is cached, a
 * native ad. Opening either link sets a flag that lets the next back press ask NSInterUtils for an
 * interstitial. The native ad is taken from the shared slot in NSNativeUtils, which this screen
 * empties before it requests a refill.
 */
package com.daltanex.normalspeed.pages;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.daltanex.normalspeed.NSApplication;
import com.daltanex.normalspeed.R;
import com.daltanex.normalspeed.admob.NativeTemplateStyle;
import com.daltanex.normalspeed.admob.TemplateView;
import com.daltanex.normalspeed.utils.NSInterUtils;
import com.daltanex.normalspeed.utils.NSNativeUtils;
import com.daltanex.normalspeed.utils.NSStatusBarUtils;

public class NSSetActivity extends AppCompatActivity {
    /**
     * Set once the user leaves for the browser or the store and never cleared, so the back press
     * that closes this screen, from the system or from the finish view, qualifies.
     */
    private boolean isNeedShowInter = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nsset);
        NSStatusBarUtils.setTranslucentStatus(this);
        NSStatusBarUtils.setStatusBarFontIconDark(this, 3, true);
        findViewById(R.id.privacyContain).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isNeedShowInter = true;
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                Uri content_url = Uri.parse("https://www.appsite.example/privacy.html");
                intent.setData(content_url);
                startActivity(intent);
            }
        });
        findViewById(R.id.nsFinishView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        findViewById(R.id.rateContain).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isNeedShowInter = true;
                // If no app handles the market scheme, startActivity throws and the user only sees
                // a short toast.
                try {
                    Uri uri = Uri.parse("market://details?id=" + getPackageName());
                    Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(goToMarket);
                } catch (Exception e) {
                    Toast.makeText(NSSetActivity.this, "thanks", Toast.LENGTH_SHORT).show();
                }
            }
        });
        showNativeAd();
    }

    private void showNativeAd() {
        if (NSApplication.isNSOrganic) {
            return;
        }
        if (NSNativeUtils.mNativeAd != null) {
            NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();

            TemplateView template = findViewById(R.id.nativeAdView);
            template.setStyles(styles);
            template.setVisibility(View.VISIBLE);
            template.setNativeAd(NSNativeUtils.mNativeAd);
            FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(getApplicationContext());
            analytics.logEvent("YS_show_set", new Bundle());
            // Emptying the slot stops another screen from binding the same ad and lets the reload
            // below start, because loadNativeAds returns early while an ad is cached.
            NSNativeUtils.mNativeAd = null;
        }
        NSNativeUtils.loadNativeAds(getApplicationContext());
    }

    @Override
    public void onBackPressed() {
        // super runs first, so the interstitial is requested while this activity finishes;
        // NSInterUtils may still skip it inside its ten-second gap or when no ad is cached.
        super.onBackPressed();
        if (isNeedShowInter && !NSApplication.isNSOrganic) {
            NSInterUtils.showInterAd(this, "set");
        }
    }
}
