/*
 * Drives MainActivity under Robolectric and checks where its controls lead. Connecting sets
 * NSApplication.isNsConnect and opens NSResultActivity with isNeedShowInter set to true. The
 * settings button opens NSSetActivity. The hosted SpeedFragment's three entries each open
 * NSAnimationActivity, passing an int "type" extra.
 */
package com.daltanex.normalspeed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.daltanex.normalspeed.pages.NSAnimationActivity;
import com.daltanex.normalspeed.pages.NSResultActivity;
import com.daltanex.normalspeed.pages.NSSetActivity;
import com.daltanex.normalspeed.pages.fragment.SpeedFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MainActivityTest extends AppTestBase {

    @Test
    public void connectMarksConnectedAndOpensTheReport() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.connectBtnContain).performClick();
        assertTrue(NSApplication.isNsConnect);
        Intent report = nextStarted();
        assertEquals(NSResultActivity.class.getName(), report.getComponent().getClassName());
        assertTrue(report.getBooleanExtra("isNeedShowInter", false));
    }

    @Test
    public void settingsButtonOpensSettings() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.nsSetBtn).performClick();
        assertEquals(NSSetActivity.class.getName(), nextStartedClass());
    }

    @Test
    public void speedTabEntriesOpenTheChecks() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.speed) instanceof SpeedFragment);
        // The array order fixes the expected type, since the loop index is the type: videoContain
        // 0, liveContain 1, wifiContain 2. Reordering the array changes what is asserted.
        int[] entries = {R.id.videoContain, R.id.liveContain, R.id.wifiContain};
        for (int type = 0; type < entries.length; type++) {
            main.findViewById(entries[type]).performClick();
            Intent check = nextStarted();
            assertEquals(NSAnimationActivity.class.getName(), check.getComponent().getClassName());
            // The -1 default makes a missing extra fail even for entry 0, since 0 is never
            // mistaken for a real type.
            assertEquals(type, check.getIntExtra("type", -1));
        }
    }
}
