/*
 * Checks that HideDialog ignores back and touches outside it. Only its OK button closes it and
 * calls the listener given to its constructor.
 */
package com.daltanex.normalspeed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import com.daltanex.normalspeed.dialog.HideDialog;

import org.junit.Test;
import org.robolectric.Robolectric;

public class HideDialogTest extends AppTestBase {

    @Test
    public void onlyOkClosesTheDialogAndCallsTheListener() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A one-element array lets the lambda change the flag, since captured locals must be
        // effectively final.
        boolean[] hidden = {false};
        HideDialog dialog = new HideDialog(main, () -> hidden[0] = true);
        dialog.show();
        dialog.onBackPressed();
        dialog.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_OUTSIDE, 0, 0, 0));
        assertTrue(dialog.isShowing());
        assertFalse(hidden[0]);
        dialog.findViewById(R.id.okBtn).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(hidden[0]);
    }
}
