/*
 * Tests of the application object. Robolectric must build NSApplication with MMKV usable.
 * Returning to the foreground after consent must open the hot-start launch page, and before
 * consent must open nothing. The ids in R must match the ids the resources resolve to by name.
 */
package com.daltanex.normalspeed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.res.Resources;

import com.daltanex.normalspeed.pages.NSEnterActivity;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;

public class AppTest extends AppTestBase {

    @Test
    public void hostCreatesNSApplicationWithMmkvReady() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof NSApplication);
        MMKV.defaultMMKV().encode("position", 2);
        assertEquals(2, MMKV.defaultMMKV().decodeInt("position", 0));
    }

    @Test
    public void returningToForegroundAfterConsentStartsHotLaunch() {
        MMKV.defaultMMKV().encode("isNewNSUser", false);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // Stopping the only started page drops the started count to zero and sets the background
        // flag. Starting it again brings the count back to one, which is the hot-start case.
        main.pause().stop();
        main.start();
        Intent hot = nextStarted();
        assertEquals(NSEnterActivity.class.getName(), hot.getComponent().getClassName());
        assertTrue(hot.getBooleanExtra("isSVHotStart", false));
    }

    @Test
    public void noHotLaunchBeforeConsent() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        main.pause().stop();
        main.start();
        // isNewNSUser was never written, so its default of true holds and no page is started.
        assertNull(nextStarted());
    }

    @Test
    public void committedIdsNameTheirResources() throws Exception {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        int found = 0;
        for (Class<?> type : R.class.getDeclaredClasses()) {
            for (Field field : type.getFields()) {
                // R.styleable holds indexes into attribute arrays, not resource ids, so it is
                // skipped, as is any field that is not an int.
                if (field.getType() != int.class || type == R.styleable.class) {
                    continue;
                }
                // Style field names use underscores where style resource names use dots, e.g. a
                // field Theme_App is looked up as Theme.App.
                String name = type == R.style.class ? field.getName().replace('_', '.') : field.getName();
                int id = resources.getIdentifier(name, type.getSimpleName(), "com.daltanex.normalspeed");
                // getIdentifier returns 0 when no resource has that name, and such fields are
                // skipped.
                if (id != 0) {
                    // a resource that this part holds keeps the id that the code was built with
                    assertEquals(name, field.getInt(null), id);
                    found++;
                }
            }
        }
        // Requiring at least 70 matches keeps the check from passing when almost nothing resolves.
        assertTrue(found >= 70);
    }
}
