/*
 * Accepts an 18-character ID number only if it passes three checks. It must be 17 digits followed
 * by a digit or X, the eight digits from index 6 must form a real calendar date that is not in the
 * future, and the final character must match a weighted checksum.
 */
package com.qualato.app.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

// Checks an 18-character mainland ID card number.
public class IdCardUtil {

    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String CHECK_CODES = "10X98765432";

    public static boolean isRealIDCard(String idCard) {
        // idCard must not be null. A lowercase x is allowed in the final position.
        if (!idCard.matches("\\d{17}[\\dXx]")) {
            return false;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        // Non-lenient parsing rejects impossible dates such as month 13, instead of rolling them
        // over into the next year.
        format.setLenient(false);
        try {
            Date birth = format.parse(idCard.substring(6, 14));
            if (birth.after(new Date())) {
                return false;
            }
        } catch (ParseException e) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (idCard.charAt(i) - '0') * WEIGHTS[i];
        }
        // The sum modulo 11 selects a character from CHECK_CODES. A sum of 24 gives index 2, which
        // is 'X'.
        return CHECK_CODES.charAt(sum % 11) == Character.toUpperCase(idCard.charAt(17));
    }
}
