/*
 * Shows a waiting screen and, three seconds later, replaces itself with one of three result pages
 * chosen by the integer "type" extra: 0 opens VideoResultActivity, 1 opens LiveResultActivity and
 * 2 opens WifiResultActivity. The same index picks the background image. Back presses are
 * swallowed, so the user cannot leave before the hand-off.
 */
package com.daltanex.normalspeed.pages;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.daltanex.normalspeed.NSApplication;
import com.daltanex.normalspeed.R;
import com.daltanex.normalspeed.utils.NSStatusBarUtils;

public class NSAnimationActivity extends AppCompatActivity {

    /**
     * Indexed by the "type" extra, so its order must match the switch cases below. A type outside
     * 0..2 throws ArrayIndexOutOfBoundsException when the image is set.
     */
    private int[] images = {
            R.mipmap.sp1_img,
            R.mipmap.sp2_img,
            R.mipmap.sp4_img
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nsanimation);
        NSStatusBarUtils.setTranslucentStatus(this);
        NSStatusBarUtils.setStatusBarFontIconDark(this, 3,true);

        LottieAnimationView lotView = findViewById(R.id.lottieView);

        // Defaults to 0, the video result, when the caller supplies no extra.
        int type = getIntent().getIntExtra("type",0);

        ImageView nsRootView = findViewById(R.id.rootView);

        nsRootView.setImageResource(images[type]);

        // The delay runs on the main thread through the image view. Calling finish() after each
        // start removes this screen from the back stack.
        nsRootView.postDelayed(new Runnable() {
            @Override
            public void run() {
                switch (type){
                    case 0:
                        Intent intent = new Intent(NSAnimationActivity.this, VideoResultActivity.class);
                        NSAnimationActivity.this.startActivity(intent);
                        if(!NSApplication.isNSOrganic){
                        }
                        finish();
                        break;
                    case 1:
                        intent = new Intent(NSAnimationActivity.this, LiveResultActivity.class);
                        NSAnimationActivity.this.startActivity(intent);
                        if(!NSApplication.isNSOrganic){
                        }
                        finish();
                        break;
                    case 2:
                        intent = new Intent(NSAnimationActivity.this, WifiResultActivity.class);
                        NSAnimationActivity.this.startActivity(intent);
                        if(!NSApplication.isNSOrganic){
                        }
                        finish();
                        break;
                }
            }
        },3000);
    }

    /**
     * Empty override, so back does nothing while the delayed switch is pending.
     */
    @Override
    public void onBackPressed() {

    }
}
