/*
 * Sets the status bar to a colour resource. It clears the translucent-status flag and adds the
 * flag for drawing system bar backgrounds, because setStatusBarColor only takes effect with that
 * flag set. setStatusBarColor requires API 21 or later.
 */
package com.qualato.app.utils;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

// Status bar colouring.
public class StatusBarUtils {

    public static void setWindowStatusBarColor(Activity activity, int colorRes) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(activity, colorRes));
    }
}
