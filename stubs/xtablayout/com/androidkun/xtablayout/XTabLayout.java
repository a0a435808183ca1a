// Stand-in for XTabLayout: a horizontally scrolling tab strip that layouts can hold.
package com.androidkun.xtablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

public class XTabLayout extends HorizontalScrollView {

    public XTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
