// Title bar: back arrow (finishes the screen), title, and a text action on the right.
package com.callezo.framework.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qualato.app.R;

/**
 * Builds three children in one row: a back icon, a title that takes the remaining width, and a
 * right-hand text. The title and right text come from the tb_title and tb_right_text attributes.
 */
public class TopBar extends LinearLayout {
    private final TextView tvRight;

    public TopBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TopBar);
        // 44dp in pixels for the current density, e.g. 132 px at density 3. It sizes the back
        // icon's square and sets the right text's height and minimum width.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 44, getResources().getDisplayMetrics());

        ImageView ivBack = new ImageView(context);
        ivBack.setImageResource(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        ivBack.setScaleType(ImageView.ScaleType.CENTER);
        // Casts the view's context to Activity, so the bar must be inflated with an Activity
        // context, not an application one.
        ivBack.setOnClickListener(v -> ((Activity) getContext()).finish());
        addView(ivBack, new LayoutParams(size, size));

        TextView tvTitle = new TextView(context);
        tvTitle.setText(a.getString(R.styleable.TopBar_tb_title));
        tvTitle.setTextSize(17);
        tvTitle.setTextColor(0xFF333336);
        tvTitle.setGravity(Gravity.CENTER);
        addView(tvTitle, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        tvRight = new TextView(context);
        // The id tv_right lets screens find the right-hand text by id as well as through
        // getTvRight.
        tvRight.setId(R.id.tv_right);
        tvRight.setText(a.getString(R.styleable.TopBar_tb_right_text));
        tvRight.setTextSize(15);
        tvRight.setTextColor(0xFF3D70FF);
        tvRight.setGravity(Gravity.CENTER);
        tvRight.setMinWidth(size);
        addView(tvRight, new LayoutParams(LayoutParams.WRAP_CONTENT, size));
        // Recycled only after both strings are read; the TypedArray must not be used after this
        // point.
        a.recycle();
    }

    public TextView getTvRight() {
        return tvRight;
    }
}
