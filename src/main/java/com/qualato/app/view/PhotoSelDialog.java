/*
 * Bottom sheet built in code with three 50dp white rows: take photo, choose from album and cancel,
 * with an 8dp gap above cancel. The first two rows dismiss the dialog and then call the listener.
 * setClickListener must be called before either of those rows is tapped, because the listener is
 * used without a null check.
 */
package com.qualato.app.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qualato.app.R;

// Bottom dialog offering camera or album for a picture.
public class PhotoSelDialog extends Dialog {

    private OnSelectListener listener;

    public interface OnSelectListener {
        void takePhoto();

        void selectPhoto();
    }

    public PhotoSelDialog(Context context) {
        super(context, R.style.BottomDialog);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        // This grey shows through the 8dp gap above the cancel row.
        root.setBackgroundColor(Color.parseColor("#F5F6FA"));
        TextView take = item("拍照", 0);
        TextView select = item("从相册选择", 1);
        TextView cancel = item("取消", 8);
        // Resource ids allow other code to look up the rows by id.
        take.setId(R.id.tv_take_photo);
        select.setId(R.id.tv_select_photo);
        cancel.setId(R.id.tv_cancel);
        root.addView(take);
        root.addView(select);
        root.addView(cancel);
        setContentView(root);
        // Pins the dialog to the bottom of the screen at full width and content height.
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        take.setOnClickListener(v -> {
            // The dialog is dismissed before the listener runs, so anything the listener opens
            // appears on top of the activity.
            dismiss();
            listener.takePhoto();
        });
        select.setOnClickListener(v -> {
            dismiss();
            listener.selectPhoto();
        });
        cancel.setOnClickListener(v -> dismiss());
    }

    /**
     * Converts dp to pixels using the screen density: at density 3 a row is 150 px tall and the
     * cancel gap is 24 px.
     */
    private TextView item(String text, int topMarginDp) {
        float density = getContext().getResources().getDisplayMetrics().density;
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextSize(16);
        view.setTextColor(Color.parseColor("#333336"));
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(Color.WHITE);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (50 * density));
        params.topMargin = (int) (topMarginDp * density);
        view.setLayoutParams(params);
        return view;
    }

    public void setClickListener(OnSelectListener listener) {
        this.listener = listener;
    }
}
