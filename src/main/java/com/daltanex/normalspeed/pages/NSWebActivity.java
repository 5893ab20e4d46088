/*
 * Displays the app's privacy page inside a WebView, under the same translucent status bar with
 * dark icons that the other pages use, and closes itself when the finish view is tapped. No
 * WebView settings or client are applied, so the page loads with the WebView defaults.
 */
package com.daltanex.normalspeed.pages;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.daltanex.normalspeed.R;
import com.daltanex.normalspeed.utils.NSStatusBarUtils;

public class NSWebActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nsweb);
        NSStatusBarUtils.setTranslucentStatus(this);
        NSStatusBarUtils.setStatusBarFontIconDark(this, 3, true);
        findViewById(R.id.nsFinishView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        WebView webView = findViewById(R.id.webView);
        webView.loadUrl("https://www.appsite.example/privacy.html");
    }
}
