/*
 * Returns the DisplayMetrics of the context's resources, which give pixel width, pixel height,
 * density and dpi.
 */
package com.qualato.app.utils;

import android.content.Context;
import android.util.DisplayMetrics;

// Screen metrics.
public class SystemHelper {

    public static DisplayMetrics getScreenInfo(Context context) {
        return context.getResources().getDisplayMetrics();
    }
}
