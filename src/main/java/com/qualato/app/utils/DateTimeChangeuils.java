package com.qualato.app.utils;

import java.util.Locale;

// Formats a duration for the live screen's clock.
public class DateTimeChangeuils {

    public static String timeFormat(long ms) {
        long seconds = ms / 1000;
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }
}
