// Vertical A-Z/# index bar; touching a letter reports it to the listener.
package com.qualato.app.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The bar's height is split into equal cells, one per letter, both for drawing and for hit
 * testing. Each letter is reported once as a finger moves onto it, and lifting the finger resets
 * the selection.
 */
public class SideLetterBar extends View {
    /**
     * 27 entries: A to Z followed by #.
     */
    private static final String LETTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ#";

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * -1 means no letter is selected; this lets a new touch report the same letter again.
     */
    private int choose = -1;
    private OnLetterChangedListener onLetterChangedListener;

    public SideLetterBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#99999C"));
        paint.setTextAlign(Paint.Align.CENTER);
        // 11sp, scaled with the user's font size setting.
        paint.setTextSize(11 * getResources().getDisplayMetrics().scaledDensity);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cell = getHeight() / (float) LETTERS.length();
        for (int i = 0; i < LETTERS.length(); i++) {
            // Subtracting the average of ascent and descent centres each glyph vertically in its
            // cell; at height 540 each cell is 20 px, so letter 0 is centred at y = 10.
            canvas.drawText(LETTERS, i, i + 1, getWidth() / 2f, cell * i + cell / 2 - (paint.ascent() + paint.descent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        // Lifting or cancelling the touch clears the selection, so the next touch on the same
        // letter is reported again.
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            choose = -1;
            return true;
        }
        // For example, y = 100 on a 540 px bar gives 100/540*27 = 5, which is 'F'. Drags above or
        // below the bar fall outside 0 to 26 and are ignored.
        int index = (int) (event.getY() / getHeight() * LETTERS.length());
        if (index >= 0 && index < LETTERS.length() && index != choose) {
            choose = index;
            if (onLetterChangedListener != null) {
                onLetterChangedListener.onLetterChanged(String.valueOf(LETTERS.charAt(index)));
            }
        }
        return true;
    }

    public void setOnLetterChangedListener(OnLetterChangedListener onLetterChangedListener) {
        this.onLetterChangedListener = onLetterChangedListener;
    }

    public interface OnLetterChangedListener {
        void onLetterChanged(String letter);
    }
}
