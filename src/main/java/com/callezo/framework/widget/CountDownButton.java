// SMS-code button: startCountDown() disables it and shows the seconds left, then restores it.
package com.callezo.framework.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.TextView;

public class CountDownButton extends TextView {
    private static final int SECONDS = 60;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The label saved at start and restored when the count reaches zero.
     */
    private CharSequence text;
    private int left;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // With left = 60 the button shows 60s, 59s … 1s, one second apart. The next tick then
            // restores the label, about 60 seconds after the start.
            if (left > 0) {
                setText(left + "s");
                left--;
                handler.postDelayed(this, 1000);
            } else {
                setText(text);
                setEnabled(true);
            }
        }
    };

    public CountDownButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startCountDown() {
        text = getText();
        left = SECONDS;
        // Disabled first, so clicks during the countdown do nothing. tick.run() draws 60s at once
        // and must be called on the main thread.
        setEnabled(false);
        tick.run();
    }
}
