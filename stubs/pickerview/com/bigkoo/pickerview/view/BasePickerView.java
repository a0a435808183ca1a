// Stand-in for Android-PickerView: the picker dialog shared by the options and time pickers.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

public abstract class BasePickerView {

    protected final PickerOptions mPickerOptions;
    final WheelView[] wheels;
    private final Dialog dialog;

    BasePickerView(PickerOptions options, String... wheelIds) {
        mPickerOptions = options;
        Context context = options.context;
        wheels = new WheelView[wheelIds.length];
        View root;
        if (options.layoutRes != 0) {
            root = LayoutInflater.from(context).inflate(options.layoutRes, null);
            for (int i = 0; i < wheelIds.length; i++) {
                int id = id(context, wheelIds[i]);
                if (id != 0) {
                    wheels[i] = root.findViewById(id);
                }
            }
            options.customListener.customLayout(root);
        } else {
            root = createLayout(context, wheelIds);
        }
        for (WheelView wheel : wheels) {
            if (wheel != null) {
                wheel.setStyle(options.textColorCenter, options.textColorOut, options.textSizeContent,
                        options.dividerColor, options.lineSpacingMultiplier);
            }
        }
        root.setBackgroundColor(options.bgColor);
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
    }

    private View createLayout(Context context, String[] wheelIds) {
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 200, context.getResources().getDisplayMetrics());
        LinearLayout bar = new LinearLayout(context);
        TextView cancel = barText(context, "取消");
        TextView title = barText(context, mPickerOptions.textContentTitle);
        TextView confirm = barText(context, "确定");
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(confirm);
        cancel.setId(id(context, "btnCancel"));
        confirm.setId(id(context, "btnSubmit"));
        cancel.setOnClickListener(v -> dismiss());
        confirm.setOnClickListener(v -> {
            returnData();
            dismiss();
        });
        LinearLayout row = new LinearLayout(context);
        for (int i = 0; i < wheels.length; i++) {
            wheels[i] = new WheelView(context);
            wheels[i].setId(id(context, wheelIds[i]));
            row.addView(wheels[i], new LinearLayout.LayoutParams(0, height, 1));
        }
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.addView(bar);
        box.addView(row);
        return box;
    }

    private static int id(Context context, String name) {
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }

    private TextView barText(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(mPickerOptions.textSizeSubmitCancel);
        view.setGravity(Gravity.CENTER);
        view.setPadding(40, 30, 40, 30);
        return view;
    }

    public abstract void returnData();

    /**
     * This stub always opens a Dialog and only moves it to the bottom of the screen when isDialog
     * is false, whereas the real picker uses a dialog only when isDialog is set and otherwise
     * attaches its view to the activity's decor view.
     */
    public void show() {
        dialog.show();
        Window window = dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(mPickerOptions.isDialog ? Gravity.CENTER : Gravity.BOTTOM);
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }
}
