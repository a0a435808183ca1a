/*
 * Parses times in the "yyyy-MM-dd HH:mm:ss" pattern and reformats them as "MM-dd HH:mm". A new
 * formatter is created for each call.
 */
package com.qualato.app.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

// Conversions of the server's "yyyy-MM-dd HH:mm:ss" times.
public class DateUtils {

    public static Date StrToDate(String str) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(str);
        } catch (ParseException e) {
            e.printStackTrace();
            // Any text that does not match the pattern gives null.
            return null;
        }
    }

    public static String date2ShortTime1(String str) {
        Date date = StrToDate(str);
        if (date == null) {
            // Unparseable input is shown as it came in, rather than as an empty value.
            return str;
        }
        return new SimpleDateFormat("MM-dd HH:mm").format(date);
    }
}
