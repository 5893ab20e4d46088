/*
 * First-run consent screen. On launch it restores the organic flag from MMKV. A returning user
 * (isNewNSUser false) is sent straight to NSEnterActivity. A new user stays here, triggers a
 * one-time Play install-referrer lookup and sees thanks, terms and accept buttons; accepting
 * clears isNewNSUser so later launches skip this screen. The referrer result sets both the stored
 * "organic" key and NSApplication.isNSOrganic, which other screens read to decide whether to show
 * ads.
 */
package com.daltanex.normalspeed.pages;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.daltanex.normalspeed.NSApplication;
import com.daltanex.normalspeed.R;
import com.daltanex.normalspeed.utils.NSStatusBarUtils;
import com.tencent.mmkv.MMKV;

public class NSFirstActivity extends AppCompatActivity {

    /**
     * Kept as a field because the listener callback needs it to read the referrer and close the
     * connection.
     */
    InstallReferrerClient referrerClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nsfirst);
        NSStatusBarUtils.setTranslucentStatus(this);
        NSStatusBarUtils.setStatusBarFontIconDark(this, 3,true);
        // Restored before any branch, so the flag is set even when this screen finishes at once.
        // It stays false until a referrer has been saved.
        NSApplication.isNSOrganic = MMKV.defaultMMKV().getBoolean("organic",false);

        //首次启动时获取安装来源，否则直接进入启动页
        if(MMKV.defaultMMKV().decodeBool("isNewNSUser",true)){
            getNSInstallInfo();
            FirebaseAnalytics.getInstance(getApplicationContext()).logEvent("app_first_start",new Bundle());
        }else{
            Intent intent = new Intent(this, NSEnterActivity.class);
            startActivity(intent);
            finish();
        }

        // Finishes without saving consent, so isNewNSUser stays true and the next launch shows
        // this screen again.
        findViewById(R.id.nsThanksBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        TextView termsView = findViewById(R.id.nsTermsBtn);
        termsView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        termsView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(NSFirstActivity.this, NSWebActivity.class);
                startActivity(intent);
            }
        });

        findViewById(R.id.nsAcceptBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //记录用户同意按钮的点击
                FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(getApplicationContext());
                analytics.logEvent("agree_click",new Bundle());



                // Written before navigation so the next launch takes the returning-user path.
                MMKV.defaultMMKV().encode("isNewNSUser",false);

                Intent intent = new Intent(NSFirstActivity.this, NSEnterActivity.class);
                startActivity(intent);
                finish();
            }
        });
    }

    /**
     * The lookup is asynchronous. If the user accepts before the callback runs, later screens see
     * the new flag only once the callback stores it.
     */
    private void getNSInstallInfo(){
        referrerClient = InstallReferrerClient.newBuilder(this).build();

        referrerClient.startConnection(new InstallReferrerStateListener() {
            @Override
            public void onInstallReferrerSetupFinished(int responseCode) {
                switch (responseCode) {
                    case InstallReferrerClient.InstallReferrerResponse.OK:
                        Log.e("Tag","google play ok");
                        //在这连接成功
                        try {
                            ReferrerDetails response = referrerClient.getInstallReferrer();
                            final String referrerUrl = response.getInstallReferrer();

                            // Any referrer string containing "organic" counts as organic. For
                            // example, "utm_source=google-play&utm_medium=organic" sets the flag
                            // true, while a campaign referrer without that word sets it false.
                            MMKV.defaultMMKV().encode("organic",referrerUrl.contains("organic"));
                            // The in-memory flag uses the same test, so it matches the stored
                            // value for this session.
                            NSApplication.isNSOrganic = referrerUrl.contains("organic");

                            Bundle bundle = new Bundle();
                            bundle.putString("referrerUrl",referrerUrl);
                            FirebaseAnalytics.getInstance(getApplicationContext()).logEvent("install_from",bundle);

                        } catch (RemoteException e) {
                            e.printStackTrace();
                        }

                        break;
                    // An unsupported or unavailable service leaves the stored flag unchanged, so
                    // the user keeps the default non-organic value.
                    case InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED:
                        Log.e("Tag","google play FEATURE_NOT_SUPPORTED");
                        break;
                    case InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE:
                        Log.e("Tag","google play SERVICE_UNAVAILABLE");
                        break;
                }
                // The referrer is read once, so the service binding is released here.
                referrerClient.endConnection();
            }

            // Left empty: the referrer is read only once, so no reconnect is attempted.
            @Override
            public void onInstallReferrerServiceDisconnected() {

            }
        });

    }


}
