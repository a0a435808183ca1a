// Stand-in for the Android-PickerView wheel: a list in which a tap selects and highlights an item.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends ListView {

    private List<?> items = new ArrayList<>();
    private int currentItem;
    private int textColorCenter = 0xFF2A2A2A;
    private int textColorOut = 0xFFA8A8A8;
    private float textSize = 18;
    private int itemPadding = 10;

    private final BaseAdapter adapter = new BaseAdapter() {
        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView view = convertView != null ? (TextView) convertView : new TextView(getContext());
            view.setGravity(Gravity.CENTER);
            view.setTextSize(textSize);
            view.setPadding(0, itemPadding, 0, itemPadding);
            view.setText(String.valueOf(items.get(position)));
            view.setTextColor(position == currentItem ? textColorCenter : textColorOut);
            return view;
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAdapter(adapter);
        setOnItemClickListener((parent, view, position, id) -> {
            currentItem = position;
            adapter.notifyDataSetChanged();
        });
    }

    public void setItems(List<?> items) {
        this.items = items == null ? new ArrayList<>() : items;
        setCurrentItem(0);
    }

    public void setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
        adapter.notifyDataSetChanged();
        setSelection(currentItem);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setStyle(int textColorCenter, int textColorOut, float textSize, int dividerColor, float lineSpacingMultiplier) {
        this.textColorCenter = textColorCenter;
        this.textColorOut = textColorOut;
        this.textSize = textSize;
        itemPadding = (int) (textSize * getResources().getDisplayMetrics().scaledDensity * (lineSpacingMultiplier - 1) / 2);
        // Here every row gets a 1-pixel divider in dividerColor, unlike the real wheel, which
        // draws divider lines only around the centred item.
        setDivider(new ColorDrawable(dividerColor));
        setDividerHeight(1);
        adapter.notifyDataSetChanged();
    }
}
