/*
 * Checks that startCountDown disables the button and shows "60s". The text drops by one each
 * simulated second on the main looper. After the full 60 seconds, the original text comes back and
 * the button is enabled again.
 */
package com.callezo.framework.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CountDownButtonTest {

    @Test
    public void countsDownSixtySecondsThenRestores() {
        CountDownButton button = new CountDownButton(RuntimeEnvironment.getApplication(), null);
        button.setText("获取验证码");

        button.startCountDown();
        assertFalse(button.isEnabled());
        assertEquals("60s", button.getText().toString());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("59s", button.getText().toString());

        // Time passed is now 1 + 58 = 59 seconds, so "1s" shows and the button stays disabled. One
        // more second completes the 60.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(58));
        assertEquals("1s", button.getText().toString());
        assertFalse(button.isEnabled());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("获取验证码", button.getText().toString());
        assertTrue(button.isEnabled());
    }
}
