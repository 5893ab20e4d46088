/*
 * Tests of the consent page NSFirstActivity and its install-referrer check. Accepting stores
 * isNewNSUser as false and goes to NSEnterActivity, after which later launches finish at once and
 * forward there. Closing only finishes, and the terms button opens the web page. The referrer
 * tests fake the store's referrer service. An organic referrer sets both the MMKV organic flag and
 * NSApplication.isNSOrganic, any other referrer clears both, and with no service the stored flag
 * is kept.
 */
package com.daltanex.normalspeed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import com.daltanex.normalspeed.pages.NSEnterActivity;
import com.daltanex.normalspeed.pages.NSFirstActivity;
import com.daltanex.normalspeed.pages.NSWebActivity;
import com.google.android.finsky.externalreferrer.IGetInstallReferrerService;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class FirstActivityTest extends AppTestBase {

    /** The Play Store's install referrer service, as the real installreferrer library binds it. */
    private static void playStoreAnswers(String referrer) {
        Application app = RuntimeEnvironment.getApplication();
        // Each step registers something a bind by the referrer action needs: the store package,
        // the service, its action filter, and the binder handed back on connection.
        ComponentName service = new ComponentName("com.android.vending",
                "com.google.android.finsky.externalreferrer.GetInstallReferrerService");
        PackageInfo store = new PackageInfo();
        store.packageName = service.getPackageName();
        store.versionCode = 80837300;
        shadowOf(app.getPackageManager()).installPackage(store);
        shadowOf(app.getPackageManager()).addServiceIfNotPresent(service);
        shadowOf(app.getPackageManager()).addIntentFilterForService(service,
                new IntentFilter("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE"));
        // Makes a bind to this component connect to the given stub instead of a real service.
        shadowOf(app).setComponentNameAndServiceForBindService(service, new IGetInstallReferrerService.Stub() {
            @Override
            public Bundle c(Bundle request) {
                Bundle details = new Bundle();
                details.putString("install_referrer", referrer);
                return details;
            }
        });
    }

    private static NSFirstActivity launch() {
        NSFirstActivity activity = Robolectric.buildActivity(NSFirstActivity.class).setup().get();
        // Runs posted work, such as the service connection callback, before the test asserts.
        idle(0);
        return activity;
    }

    @Test
    public void acceptStoresConsentAndLaterLaunchesSkipIt() {
        NSFirstActivity first = launch();
        assertFalse(first.isFinishing());
        first.findViewById(R.id.nsAcceptBtn).performClick();
        assertFalse(MMKV.defaultMMKV().decodeBool("isNewNSUser", true));
        assertEquals(NSEnterActivity.class.getName(), nextStartedClass());
        assertTrue(first.isFinishing());

        // With consent stored, a new launch must finish itself and start NSEnterActivity without
        // any click.
        NSFirstActivity later = launch();
        assertTrue(later.isFinishing());
        assertEquals(NSEnterActivity.class.getName(), nextStartedClass());
    }

    @Test
    public void closeOnlyClosesAndTermsOpenTheWebPage() {
        NSFirstActivity first = launch();
        first.findViewById(R.id.nsTermsBtn).performClick();
        assertEquals(NSWebActivity.class.getName(), nextStartedClass());
        first.findViewById(R.id.nsThanksBtn).performClick();
        assertTrue(first.isFinishing());
        // Closing starts nothing and stores no consent, so isNewNSUser still reads as its default
        // of true.
        assertNull(nextStarted());
        assertTrue(MMKV.defaultMMKV().decodeBool("isNewNSUser", true));
    }

    @Test
    public void organicReferrerMarksTheInstallAndReachesAnalytics() {
        playStoreAnswers("utm_source=google-play&utm_medium=organic");
        launch();
        assertTrue(MMKV.defaultMMKV().decodeBool("organic", false));
        assertTrue(NSApplication.isNSOrganic);
        // The referrer is logged as one event, with the referrer text after "referrerUrl=".
        assertTrue(events().contains("install_from referrerUrl=utm_source=google-play&utm_medium=organic"));
        assertTrue(events().contains("app_first_start"));
    }

    @Test
    public void otherReferrerClearsTheStoredOrganicFlag() {
        MMKV.defaultMMKV().encode("organic", true);
        playStoreAnswers("utm_source=ads&utm_medium=cpc");
        launch();
        // The stored true is overwritten with false, so the check uses true as the read default to
        // catch a write that did not happen.
        assertFalse(MMKV.defaultMMKV().decodeBool("organic", true));
        assertFalse(NSApplication.isNSOrganic);
    }

    @Test
    public void unavailableServiceLeavesTheFlagAsItWas() {
        // No service is registered here, so the lookup cannot connect. The page still sets
        // isNSOrganic from the flag stored earlier.
        MMKV.defaultMMKV().encode("organic", true);
        launch();
        assertTrue(MMKV.defaultMMKV().decodeBool("organic", false));
        assertTrue(NSApplication.isNSOrganic);
    }
}
