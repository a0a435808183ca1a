/*
 * Builds and shows a non-cancelable AlertDialog with a message and up to two buttons. The three
 * shorter overloads fill in default labels and listeners, then delegate to the six-argument
 * version. A button appears only when its label is non-empty; a button with no listener simply
 * dismisses the dialog. Each overload returns the dialog that is already showing.
 */
package com.qualato.app.ui.meeting.live;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.LogUtils;

/**
 * Dialog工具类
 */
public class DialogUtils {

    /**
     * Gives one "确定" button that dismisses; the negative label is null, so no second button is
     * added.
     */
    public static AlertDialog showDialog(Context context, String msg) {
        return showDialog(context, msg, "确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }, null, null);
    }

    /**
     * Custom positive label and listener; there is no negative button because its label is null.
     */
    public static AlertDialog showDialog(Context context, String msg,
                                         String positiveBtn, DialogInterface.OnClickListener positiveListener) {
        return showDialog(context, msg, positiveBtn, positiveListener, null,
                null);
    }

    /**
     * Uses the default labels "确定" and "取消" and attaches both listeners.
     */
    public static AlertDialog showDialog(Context context, String msg,
                                         DialogInterface.OnClickListener positiveListener,
                                         DialogInterface.OnClickListener negativeListener) {
        return showDialog(context, msg, "确定", positiveListener, "取消",
                negativeListener);
    }

    public static AlertDialog showDialog(Context context, String msg,
                                         String positiveBtn,
                                         DialogInterface.OnClickListener positiveListener,
                                         String negativeBtn,
                                         DialogInterface.OnClickListener negativeListener) {
        // Logs every message with the context's toString() as the tag.
        LogUtils.d(context.toString(), msg);
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setMessage(msg);
        // The back key does not cancel the dialog, so the user has to pick a button.
        builder.setCancelable(false);
        if (!TextUtils.isEmpty(positiveBtn)) {
            builder.setPositiveButton(positiveBtn,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // A supplied listener is called instead of the dismiss call in the
                            // else branch.
                            if (positiveListener != null) {
                                positiveListener.onClick(dialog, which);
                            } else {
                                dialog.dismiss();
                            }
                        }
                    });
        }
        if (!TextUtils.isEmpty(negativeBtn)) {
            builder.setNegativeButton(negativeBtn,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (negativeListener != null) {
                                negativeListener.onClick(dialog, which);
                            } else {
                                dialog.dismiss();
                            }
                        }
                    });
        }
        // Builds and displays the dialog, and returns it so callers can dismiss it later.
        return builder.show();
    }

}
