/*
 * Checks isRealIDCard on 18-character numbers: one valid, one differing only in its final check
 * digit, and two with bad birth dates, an impossible February day and a birth year still to come.
 */
package com.qualato.app.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class IdCardUtilTest {

    @Test
    public void acceptsValidNumber() {
        assertTrue(IdCardUtil.isRealIDCard("110105199003072311"));
    }

    @Test
    public void rejectsWrongCheckDigit() {
        assertFalse(IdCardUtil.isRealIDCard("110105199003072312"));
    }

    @Test
    public void rejectsBadDate() {
        assertFalse(IdCardUtil.isRealIDCard("110105199002302314"));
        assertFalse(IdCardUtil.isRealIDCard("110105209901012317"));
    }
}
