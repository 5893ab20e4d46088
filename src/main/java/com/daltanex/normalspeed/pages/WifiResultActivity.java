/*
 * Shows the device's current Wi-Fi IPv4 address as dotted text on a result screen. The address is
 * read once from the WifiManager connection info when the activity is created, and the finish view
 * closes the screen.
 */
package com.daltanex.normalspeed.pages;

import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.daltanex.normalspeed.NSApplication;
import com.daltanex.normalspeed.R;
import com.daltanex.normalspeed.utils.NSStatusBarUtils;

public class WifiResultActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wifi_result);
        NSStatusBarUtils.setTranslucentStatus(this);
        NSStatusBarUtils.setStatusBarFontIconDark(this, 3, true);
        findViewById(R.id.nsFinishView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        TextView ipView = findViewById(R.id.ipView);
        // The system service is taken from the application context, so the manager is not tied to
        // this activity's lifetime.
        WifiManager wm = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);
        // Each octet is masked with 0xff after the shift, so sign extension from the top byte
        // cannot leak into the output. For example, 0x0100A8C0 has 0xC0 as its low byte and prints
        // as 192.168.0.1.
        int ip = wm.getConnectionInfo().getIpAddress();
        // the IPv4 address is packed with its first octet in the lowest byte
        String ipString = String.format(
                "%d.%d.%d.%d",
                (ip & 0xff),
                (ip >> 8 & 0xff),
                (ip >> 16 & 0xff),
                (ip >> 24 & 0xff)
        );
        ipView.setText(ipString);
        showNativeAd();
    }


    private void showNativeAd() {
        if (NSApplication.isNSOrganic) {
            return;
        }
    }
}
