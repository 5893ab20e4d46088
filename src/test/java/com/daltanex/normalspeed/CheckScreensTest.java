/*
 * Tests of the check pages. The animation page picks its image from the type extra, ignores back,
 * and after three seconds opens the matching result page and finishes. The video and live result
 * pages show four delays under 100 ms, colored by whether each is above 50, and their finish view
 * closes them. The Wi-Fi page prints the connection address with its first octet first.
 */
package com.daltanex.normalspeed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.daltanex.normalspeed.pages.LiveResultActivity;
import com.daltanex.normalspeed.pages.NSAnimationActivity;
import com.daltanex.normalspeed.pages.VideoResultActivity;
import com.daltanex.normalspeed.pages.WifiResultActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWifiInfo;

import java.net.InetAddress;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CheckScreensTest extends AppTestBase {

    @Test
    public void animationShowsTheTypeImageIgnoresBackAndOpensItsResult() {
        int[] images = {R.mipmap.sp1_img, R.mipmap.sp2_img, R.mipmap.sp4_img};
        Class<?>[] results = {VideoResultActivity.class, LiveResultActivity.class, WifiResultActivity.class};
        // Type 0, 1 and 2 index both arrays, e.g. type 1 expects sp2_img and LiveResultActivity.
        for (int type = 0; type < 3; type++) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), NSAnimationActivity.class)
                    .putExtra("type", type);
            NSAnimationActivity animation = Robolectric.buildActivity(NSAnimationActivity.class, intent).setup().get();
            ImageView image = animation.findViewById(R.id.rootView);
            assertEquals(images[type], shadowOf(image.getDrawable()).getCreatedFromResId());
            animation.onBackPressed();
            assertFalse(animation.isFinishing());
            // At 2900 ms the page has not finished. The next 100 ms reaches 3000 ms, when the
            // result page starts.
            idle(2900);
            assertFalse(animation.isFinishing());
            idle(100);
            assertEquals(results[type].getName(), nextStartedClass());
            assertTrue(animation.isFinishing());
        }
    }

    @Test
    public void videoAndLiveResultsShowFourDelaysRedAboveFifty() {
        Pattern delay = Pattern.compile("(\\d+)ms");
        for (Class<? extends Activity> screen : java.util.List.of(VideoResultActivity.class, LiveResultActivity.class)) {
            Activity result = Robolectric.buildActivity(screen).setup().get();
            int[] views = {R.id.delayView1, R.id.delayView2, R.id.delayView3, R.id.delayView4};
            for (int id : views) {
                TextView view = result.findViewById(id);
                Matcher matcher = delay.matcher(view.getText());
                // matches() needs the whole text to be digits followed by "ms", with nothing else
                // around it.
                assertTrue(matcher.matches());
                int value = Integer.parseInt(matcher.group(1));
                assertTrue(value < 100);
                // Example: "73ms" must use the first color and "42ms" the second. Exactly 50 is
                // not above 50, so it takes the second color.
                assertEquals(value > 50 ? 0xFFFB584F : 0xFF43A047, view.getCurrentTextColor());
            }
            result.findViewById(R.id.nsFinishView).performClick();
            assertTrue(result.isFinishing());
        }
    }

    @Test
    public void wifiResultShowsTheAddressFirstOctetFirst() throws Exception {
        WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setInetAddress(InetAddress.getByAddress(new byte[]{127, 0, 0, 1}));
        shadowOf(wifi).setConnectionInfo(info);
        WifiResultActivity result = Robolectric.buildActivity(WifiResultActivity.class).setup().get();
        assertEquals("127.0.0.1", ((TextView) result.findViewById(R.id.ipView)).getText().toString());
    }
}
