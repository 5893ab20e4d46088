/*
 * Sets up the home screen with a see-through status bar and dark icons, then wires two buttons.
 * The connect button sets the shared NSApplication.isNsConnect flag and opens the result page with
 * the isNeedShowInter extra set. The settings button opens the settings page.
 */
package com.daltanex.normalspeed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.daltanex.normalspeed.pages.NSResultActivity;
import com.daltanex.normalspeed.pages.NSSetActivity;
import com.daltanex.normalspeed.utils.NSStatusBarUtils;

/**
 * Home screen. It holds the speed tab, the connect control and the settings button.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // This call must come first. It replaces the decor view's UI flags, while the next call
        // ORs a flag into them, so the other order would drop the dark-icon flag.
        NSStatusBarUtils.setTranslucentStatus(this);
        NSStatusBarUtils.setStatusBarFontIconDark(this, 3, true);

        findViewById(R.id.connectBtnContain).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NSApplication.isNsConnect = true;
                Intent intent = new Intent(MainActivity.this, NSResultActivity.class);
                intent.putExtra("isNeedShowInter", true);
                startActivity(intent);
            }
        });
        findViewById(R.id.nsSetBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, NSSetActivity.class));
            }
        });
    }
}
