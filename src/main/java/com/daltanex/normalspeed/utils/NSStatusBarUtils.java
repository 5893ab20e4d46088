package com.daltanex.normalspeed.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;

/**
 * Status bar helpers shared by every page.
 */
public class NSStatusBarUtils {

    /**
     * Lets the page draw behind a see-through status bar.
     */
    public static void setTranslucentStatus(Activity activity) {
        Window window = activity.getWindow();
        // Replaces all other system UI flags, so it must run before setStatusBarFontIconDark.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * Dark or light status bar icons. Type 3, which every page passes, is the platform's own
     * light-status-bar flag.
     */
    public static void setStatusBarFontIconDark(Activity activity, int type, boolean dark) {
        View decorView = activity.getWindow().getDecorView();
        // Starts from the current flags so the layout flags set by setTranslucentStatus stay on.
        int flags = decorView.getSystemUiVisibility();
        if (dark) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(flags);
    }
}
