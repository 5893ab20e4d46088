/*
 * Shows four latency figures and turns any figure above 50 red. Each figure is a random whole
 * number of milliseconds from 0 to 99, drawn when the screen is created. The close view just
 * finishes the activity, and the native-ad step returns at once for organic installs.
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

public class LiveResultActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_result);
        NSStatusBarUtils.setTranslucentStatus(this);
        NSStatusBarUtils.setStatusBarFontIconDark(this, 3,true);

        findViewById(R.id.nsFinishView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // One generator serves all four views, so each view gets its own independent draw.
        Random random = new Random();

        TextView delayView = findViewById(R.id.delayView1);
        // nextInt(100) yields 0..99. For example, 73 shows "73ms" in red, while exactly 50 keeps
        // the layout's default color.
        int delay = random.nextInt(100);
        delayView.setText(delay + "ms");
        if(delay > 50){
            delayView.setTextColor(Color.parseColor("#FB584F"));
        }

        // The same local is reused for each row, and each of the three rows below repeats the
        // draw-and-color steps.
        delayView = findViewById(R.id.delayView2);
        delay = random.nextInt(100);
        delayView.setText(delay + "ms");
        if(delay > 50){
            delayView.setTextColor(Color.parseColor("#FB584F"));
        }

        delayView = findViewById(R.id.delayView3);
        delay = random.nextInt(100);
        delayView.setText(delay + "ms");
        if(delay > 50){
            delayView.setTextColor(Color.parseColor("#FB584F"));
        }

        delayView = findViewById(R.id.delayView4);
        delay = random.nextInt(100);
        delayView.setText(delay + "ms");
        if(delay > 50){
            delayView.setTextColor(Color.parseColor("#FB584F"));
        }


        showNativeAd();
    }

    /**
     * Returns early when NSApplication.isNSOrganic marks the install as organic.
     */
    private void showNativeAd(){
        if(NSApplication.isNSOrganic){
            return;
        }

    }


}
