/*
 * Shows or hides the soft keyboard for a view through the system InputMethodManager, acting on the
 * window that holds that view.
 */
package com.qualato.app.im.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

// Soft keyboard helpers.
public class CommonUtils {

    public static void showInputMethod(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Focus is requested first because the keyboard is shown for the focused view.
        view.requestFocus();
        imm.showSoftInput(view, 0);
    }

    public static void hideInputMethod(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
