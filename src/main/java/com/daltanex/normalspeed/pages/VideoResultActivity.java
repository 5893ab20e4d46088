/*
 * Shows four latency readings on a result screen. Each reading is a random whole number from 0 to
 * 99, drawn when the activity is created, so the values change every time the screen opens.
 * Readings above 50 ms are drawn in the highlight color, and the finish view closes the screen.
 */
package com.daltanex.normalspeed.pages;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.daltanex.normalspeed.NSApplication;
import com.daltanex.normalspeed.R;
import com.daltanex.normalspeed.utils.NSStatusBarUtils;

import java.util.Random;

public class VideoResultActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_result);
        NSStatusBarUtils.setTranslucentStatus(this);
        NSStatusBarUtils.setStatusBarFontIconDark(this, 3, true);
        findViewById(R.id.nsFinishView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // One generator serves all four rows, so each reading is a separate draw from the same
        // sequence.
        Random random = new Random();
        TextView delayView1 = findViewById(R.id.delayView1);
        // nextInt(100) yields 0 to 99 inclusive. For example, 73 shows as "73ms" and, being over
        // 50, takes the highlight color, while 50 itself keeps the layout's color. The same rule
        // is repeated for each of the other three rows.
        int delay1 = random.nextInt(100);
        delayView1.setText(delay1 + "ms");
        if (delay1 > 50) {
            delayView1.setTextColor(Color.parseColor("#FB584F"));
        }
        TextView delayView2 = findViewById(R.id.delayView2);
        int delay2 = random.nextInt(100);
        delayView2.setText(delay2 + "ms");
        if (delay2 > 50) {
            delayView2.setTextColor(Color.parseColor("#FB584F"));
        }
        TextView delayView3 = findViewById(R.id.delayView3);
        int delay3 = random.nextInt(100);
        delayView3.setText(delay3 + "ms");
        if (delay3 > 50) {
            delayView3.setTextColor(Color.parseColor("#FB584F"));
        }

        TextView delayView4 = findViewById(R.id.delayView4);
        int delay4 = random.nextInt(100);
        delayView4.setText(delay4 + "ms");
        if (delay4 > 50) {
            delayView4.setTextColor(Color.parseColor("#FB584F"));
        }
        showNativeAd();
    }

    private void showNativeAd() {
        if (NSApplication.isNSOrganic) {
            return;
        }
    }
}
