/*
 * Server list page. It builds one NSServerBean per name in R.array.server_strings, pairs it with
 * the image at the same index and a random delay level, and hands the list to NSAdapter on a
 * vertical RecyclerView. Like the result page, it shows and clears the shared native ad. When
 * started with "isNeedShowInter", it requests an interstitial on back for non-organic installs.
 */
package com.daltanex.normalspeed.pages;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.daltanex.normalspeed.NSApplication;
import com.daltanex.normalspeed.R;
import com.daltanex.normalspeed.adapter.NSAdapter;
import com.daltanex.normalspeed.admob.NativeTemplateStyle;
import com.daltanex.normalspeed.admob.TemplateView;
import com.daltanex.normalspeed.bean.NSServerBean;
import com.daltanex.normalspeed.utils.NSInterUtils;
import com.daltanex.normalspeed.utils.NSNativeUtils;
import com.daltanex.normalspeed.utils.NSStatusBarUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class NSServersActivity extends AppCompatActivity {

    private NSAdapter nsAdapter;

    private List<NSServerBean> nsServerBeanList;

    /**
     * Indexed in step with the server names. The loop reads nsServerImages[i] for every name, so
     * more than five names would throw ArrayIndexOutOfBoundsException.
     */
    private int[] nsServerImages = {
            R.mipmap.s5_img,
            R.mipmap.j3_img,
            R.mipmap.j4_img,
            R.mipmap.j5_img,
            R.mipmap.j7_img
    };

    private boolean isNeedShowInter = false;

    private Random random;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nsservers);
        NSStatusBarUtils.setTranslucentStatus(this);
        NSStatusBarUtils.setStatusBarFontIconDark(this, 3,true);

        isNeedShowInter = getIntent().getBooleanExtra("isNeedShowInter",false);

        // One generator per screen, so delay levels are drawn again each time the page is created.
        random = new Random();

        findViewById(R.id.nsFinishView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routed through onBackPressed so the close view also reaches the interstitial
                // check.
                onBackPressed();
            }
        });

        RecyclerView nsRecyclerView = findViewById(R.id.nsRecyclerView);
        nsRecyclerView.setLayoutManager(new LinearLayoutManager(this));


        nsServerBeanList = new ArrayList<>();

        String[] nsServerNames = getResources().getStringArray(R.array.server_strings);

        for(int i = 0;i < nsServerNames.length;i ++){
            NSServerBean nsServerBean = new NSServerBean();
            nsServerBean.setNsName(nsServerNames[i]);
            nsServerBean.setNsImage(nsServerImages[i]);
            // A delay level from 1 to 5, each of which NSAdapter shows with its own image.
            nsServerBean.setNsDelay(random.nextInt(5) + 1);
            nsServerBeanList.add(nsServerBean);
        }

        // The adapter receives the list built just above and renders one row per bean.
        nsAdapter = new NSAdapter(nsServerBeanList);
        nsRecyclerView.setAdapter(nsAdapter);

        showNativeAd();
    }

    /**
     * Same consume-then-reload pattern as the result page, logged under "YS_show_jd". Organic
     * installs return before either step.
     */
    private void showNativeAd(){
        //加载展示原生广告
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
            analytics.logEvent("YS_show_jd",new Bundle());

            NSNativeUtils.mNativeAd = null;
        }

        NSNativeUtils.loadNativeAds(getApplicationContext());
    }

    @Override
    public void onBackPressed() {
        // The interstitial is requested after super has started finishing this page.
        super.onBackPressed();
        if(isNeedShowInter){
            if(!NSApplication.isNSOrganic){
                NSInterUtils.showInterAd(this,"jd");
            }
        }
    }
}
