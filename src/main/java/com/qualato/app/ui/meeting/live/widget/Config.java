/*
 * Computes, once at class load, the external storage root and a player cache folder beneath it.
 */
package com.qualato.app.ui.meeting.live.widget;

import android.os.Environment;

public class Config {

    public static final String SDCARD_DIR = Environment.getExternalStorageDirectory().getAbsolutePath();

    public static final String DEFAULT_CACHE_DIR = SDCARD_DIR + "/PLDroidPlayer";
}
