// MD5 as lower-case hex.
package com.callezo.framework.utils;

import java.security.MessageDigest;

public class MD5Util {

    /**
     * Returns 32 lower-case hex characters, or null when origin is null or the charset name is
     * unknown.
     */
    public static String MD5Encode(String origin, String charsetName) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(origin.getBytes(charsetName));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // & 0xff makes the byte unsigned and %02x pads it to two digits, so byte -1 gives
                // "ff" and byte 10 gives "0a".
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            return null;
        }
    }
}
