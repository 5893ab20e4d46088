/*
 * Checks NSResultActivity, the report screen, and NSServersActivity, the server list, under
 * Robolectric. State reaches the report through NSApplication.isNsConnect and the MMKV int
 * "position", which it shows after setup and again after a resume; tapping a server row writes
 * that key. Drawables are compared by the resource id Robolectric records for them. Server names
 * come from R.array.server_strings, so the tests follow the resources rather than fixed text.
 */
package com.daltanex.normalspeed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daltanex.normalspeed.pages.NSAnimationActivity;
import com.daltanex.normalspeed.pages.NSResultActivity;
import com.daltanex.normalspeed.pages.NSServersActivity;
import com.daltanex.normalspeed.utils.NSInterUtils;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

public class ReportTest extends AppTestBase {

    /**
     * Resource id that Robolectric's drawable shadow recorded, so assertions compare against
     * R.mipmap ids rather than bitmaps.
     */
    private static int imageOf(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /**
     * Lays the list out at 1000 by 5000 pixels, tall enough here for all five rows to exist as
     * children; getChildCount and getChildAt only see rows that a layout has created. It is called
     * again after a tap so the rows reflect the new selection.
     */
    private static void layoutAllRows(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 5000);
    }

    /**
     * Name at this index of R.array.server_strings; the row checks below expect the list to follow
     * the same order.
     */
    private static String serverName(int position) {
        return RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.server_strings)[position];
    }

    @Test
    public void connectedReportShowsSuccessAndTheStoredServer() {
        // Connected, with stored server index 3, which should show as image j5_img with
        // serverName(3).
        NSApplication.isNsConnect = true;
        MMKV.defaultMMKV().encode("position", 3);
        NSResultActivity report = Robolectric.buildActivity(NSResultActivity.class).setup().get();
        assertEquals("Connect Success", ((TextView) report.findViewById(R.id.nsStatusTextView)).getText().toString());
        assertEquals(R.mipmap.lc3_img, imageOf(report.findViewById(R.id.nsStatusImageView)));
        assertEquals(R.mipmap.j5_img, imageOf(report.findViewById(R.id.nsServerImageView)));
        assertEquals(serverName(3), ((TextView) report.findViewById(R.id.nsServerNameView)).getText().toString());
    }

    @Test
    public void notConnectedReportKeepsTheLayoutTextInRed() {
        NSResultActivity report = Robolectric.buildActivity(NSResultActivity.class).setup().get();
        TextView status = report.findViewById(R.id.nsStatusTextView);
        assertEquals("Not connected", status.getText().toString());
        // 0xFFFF0000 is opaque red as an ARGB int.
        assertEquals(0xFFFF0000, status.getCurrentTextColor());
        assertEquals(R.mipmap.s5_img, imageOf(report.findViewById(R.id.nsServerImageView)));
    }

    @Test
    public void reportEntriesOpenTheChecksAndTheServerList() {
        NSResultActivity report = Robolectric.buildActivity(NSResultActivity.class).setup().get();
        int[] entries = {R.id.networkCheckBtn, R.id.internetContain, R.id.videoContain};
        for (int i = 0; i < entries.length; i++) {
            report.findViewById(entries[i]).performClick();
            Intent check = nextStarted();
            assertEquals(NSAnimationActivity.class.getName(), check.getComponent().getClassName());
            // Expected types run backwards via 2 - i: networkCheckBtn 2, internetContain 1,
            // videoContain 0.
            assertEquals(2 - i, check.getIntExtra("type", -1));
        }
        report.findViewById(R.id.nsServerContain).performClick();
        assertEquals(NSServersActivity.class.getName(), nextStartedClass());
    }

    @Test
    public void tappingAServerStoresItMovesTheCheckAndShowsOnTheReport() {
        ActivityController<NSResultActivity> report = Robolectric.buildActivity(NSResultActivity.class).setup();
        // Pausing rather than finishing keeps the report alive, so resuming it later checks that
        // it rereads the stored server.
        report.pause();
        NSServersActivity servers = Robolectric.buildActivity(NSServersActivity.class).setup().get();
        RecyclerView list = servers.findViewById(R.id.nsRecyclerView);
        layoutAllRows(list);
        assertEquals(5, list.getChildCount());
        for (int row = 0; row < 5; row++) {
            assertEquals(serverName(row), ((TextView) list.getChildAt(row).findViewById(R.id.nsServerNameView)).getText().toString());
            assertEquals(row == 0 ? R.mipmap.j13_img : R.mipmap.j14_img, imageOf(list.getChildAt(row).findViewById(R.id.nsCheckImageView)));
            // Any of the five level drawables is accepted, so the test does not depend on which
            // level a row gets.
            int level = imageOf(list.getChildAt(row).findViewById(R.id.nsDelayImageView));
            assertTrue(List.of(R.mipmap.j8_img, R.mipmap.j9_img, R.mipmap.j10_img, R.mipmap.j11_img, R.mipmap.j12_img).contains(level));
        }
        // Tapping row 2 should store 2 under "position" and move the j13_img mark from row 0 to
        // row 2.
        list.getChildAt(2).performClick();
        assertEquals(2, MMKV.defaultMMKV().decodeInt("position", 0));
        layoutAllRows(list);
        assertEquals(R.mipmap.j14_img, imageOf(list.getChildAt(0).findViewById(R.id.nsCheckImageView)));
        assertEquals(R.mipmap.j13_img, imageOf(list.getChildAt(2).findViewById(R.id.nsCheckImageView)));

        servers.findViewById(R.id.nsFinishView).performClick();
        // Resuming must refresh the report: index 2 gives j4_img and serverName(2), where index 3
        // gave j5_img above.
        report.resume();
        assertEquals(R.mipmap.j4_img, imageOf(report.get().findViewById(R.id.nsServerImageView)));
        assertEquals(serverName(2), ((TextView) report.get().findViewById(R.id.nsServerNameView)).getText().toString());
    }

    @Test
    public void backShowsTheReportInterstitialOnlyWhenAsked() {
        NSInterUtils.loadInterAds(RuntimeEnvironment.getApplication());
        // MobileAds here answers loads on the main looper, not inside the call, so the test idles
        // before building the report so that an interstitial is loaded.
        idle(0);
        NSResultActivity plain = Robolectric.buildActivity(NSResultActivity.class).setup().get();
        plain.onBackPressed();
        idle(0);
        assertTrue(plain.isFinishing());
        // Without the isNeedShowInter extra, back only finishes the screen and no
        // CP_show_cg_report event appears.
        assertFalse(events().contains("CP_show_cg_report"));

        Intent asked = new Intent(RuntimeEnvironment.getApplication(), NSResultActivity.class)
                .putExtra("isNeedShowInter", true);
        NSResultActivity report = Robolectric.buildActivity(NSResultActivity.class, asked).setup().get();
        report.onBackPressed();
        idle(0);
        // With the extra set to true, the same back press now yields the report interstitial
        // event.
        assertTrue(events().contains("CP_show_cg_report"));
    }
}
