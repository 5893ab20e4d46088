/*
 * Result page that reports connection status from NSApplication.isNsConnect and shows the server
 * chosen in MMKV. It links to the video, live and wifi checks through NSAnimationActivity with
 * types 0, 1 and 2, and to the server list. It may show one preloaded native ad, which it takes
 * from NSNativeUtils and then replaces with a new load. When opened with the "isNeedShowInter"
 * extra, leaving the page requests an interstitial for non-organic installs.
 */
package com.daltanex.normalspeed.pages;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.daltanex.normalspeed.NSApplication;
import com.daltanex.normalspeed.R;
import com.daltanex.normalspeed.admob.NativeTemplateStyle;
import com.daltanex.normalspeed.admob.TemplateView;
import com.daltanex.normalspeed.databinding.ActivityNsresultBinding;
import com.daltanex.normalspeed.utils.NSInterUtils;
import com.daltanex.normalspeed.utils.NSNativeUtils;
import com.daltanex.normalspeed.utils.NSStatusBarUtils;
import com.tencent.mmkv.MMKV;

public class NSResultActivity extends AppCompatActivity {

    private ActivityNsresultBinding dataBinding;

    private boolean isNeedShowInter = false;

    /**
     * Parallel to the R.array.server_strings entries. onResume uses the same saved position to
     * index both, so they must keep the same length and order.
     */
    private int[] nsServerImages = {
            R.mipmap.s5_img,
            R.mipmap.j3_img,
            R.mipmap.j4_img,
            R.mipmap.j5_img,
            R.mipmap.j7_img
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this,R.layout.activity_nsresult);
        NSStatusBarUtils.setTranslucentStatus(this);
        NSStatusBarUtils.setStatusBarFontIconDark(this, 3,true);

        isNeedShowInter = getIntent().getBooleanExtra("isNeedShowInter",false);

        dataBinding.nsFinishView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routed through onBackPressed so the close view also triggers the interstitial
                // logic.
                onBackPressed();
            }
        });

        // When not connected, the layout's default text is kept and only its color turns red.
        if(NSApplication.isNsConnect){
            dataBinding.nsStatusTextView.setText("Connect Success");
            dataBinding.nsStatusImageView.setImageResource(R.mipmap.lc3_img);
        }else {
            dataBinding.nsStatusTextView.setTextColor(Color.RED);
        }

        dataBinding.networkCheckBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(NSResultActivity.this, NSAnimationActivity.class);
                intent.putExtra("type",2);
                NSResultActivity.this.startActivity(intent);
            }
        });

        dataBinding.internetContain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(NSResultActivity.this, NSAnimationActivity.class);
                intent.putExtra("type",1);
                NSResultActivity.this.startActivity(intent);
            }
        });
        dataBinding.videoContain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(NSResultActivity.this, NSAnimationActivity.class);
                intent.putExtra("type",0);
                NSResultActivity.this.startActivity(intent);
            }
        });

        dataBinding.nsServerContain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(NSResultActivity.this, NSServersActivity.class);
                NSResultActivity.this.startActivity(intent);
            }
        });
        showNativeAd();
    }

    /**
     * Consumes the shared ad: it is shown at most once, then cleared so no other screen reuses it.
     * A new load is then started to refill NSNativeUtils.mNativeAd for the next screen. Organic
     * installs skip both display and reload. If no ad is ready, only the reload runs.
     */
    private void showNativeAd(){
        if(NSApplication.isNSOrganic){
            return;
        }

        if(NSNativeUtils.mNativeAd != null){
            NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
            TemplateView template = findViewById(R.id.nativeAdView);
            template.setStyles(styles);
            template.setVisibility(View.VISIBLE);
            template.setNativeAd(NSNativeUtils.mNativeAd);

            FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(getApplicationContext());
            analytics.logEvent("YS_show_report",new Bundle());

            NSNativeUtils.mNativeAd = null;
        }

        NSNativeUtils.loadNativeAds(getApplicationContext());
    }

    /**
     * Runs on every return to the page, so a server picked in NSServersActivity shows up here. The
     * position defaults to 0 and must stay below the length of nsServerImages.
     */
    @Override
    protected void onResume() {
        super.onResume();
        int position = MMKV.defaultMMKV().decodeInt("position",0);
        dataBinding.nsServerImageView.setImageResource(nsServerImages[position]);
        String[] nsServerNames = getResources().getStringArray(R.array.server_strings);
        dataBinding.nsServerNameView.setText(nsServerNames[position]);
    }

    @Override
    public void onBackPressed() {
        // super runs first, so the activity is already finishing when the interstitial is
        // requested.
        super.onBackPressed();
        if(isNeedShowInter){
            if(!NSApplication.isNSOrganic){
                NSInterUtils.showInterAd(this,"report");
            }
        }
    }
}
