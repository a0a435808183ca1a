/*
 * Shows a Toast with the given message: s uses Toast.LENGTH_SHORT and l uses Toast.LENGTH_LONG.
 */
package com.qualato.app.ui.meeting.live;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {

    public static void s(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void l(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
    }

}
