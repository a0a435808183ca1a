// Stand-in for Android-PickerView: a date/time picker with year, month, day, hour, minute and second columns.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TimePickerView extends BasePickerView {

    private final int[] from;
    private final int[] initial;

    public TimePickerView(PickerOptions options) {
        super(options, "year", "month", "day", "hour", "min", "second");
        Calendar date = options.date != null ? options.date : Calendar.getInstance();
        int startYear = options.startDate != null ? options.startDate.get(Calendar.YEAR) : 1900;
        int endYear = options.endDate != null ? options.endDate.get(Calendar.YEAR) : 2100;
        from = new int[]{startYear, 1, 1, 0, 0, 0};
        int[] to = {endYear, 12, 31, 23, 59, 59};
        int[] values = {date.get(Calendar.YEAR), date.get(Calendar.MONTH) + 1, date.get(Calendar.DAY_OF_MONTH),
                date.get(Calendar.HOUR_OF_DAY), date.get(Calendar.MINUTE), date.get(Calendar.SECOND)};
        initial = new int[6];
        for (int i = 0; i < 6; i++) {
            initial[i] = Math.max(0, Math.min(values[i], to[i]) - from[i]);
            if (wheels[i] != null) {
                List<String> items = new ArrayList<>();
                // Every month gets days 1 to 31 here, unlike the real picker, which resizes the
                // day column per month; returnData clamps instead, so 31 February 2023 gives the
                // 28th.
                for (int v = from[i]; v <= to[i]; v++) {
                    items.add(v + options.labels[i]);
                }
                wheels[i].setItems(items);
                wheels[i].setCurrentItem(initial[i]);
                wheels[i].setVisibility(options.type[i] ? View.VISIBLE : View.GONE);
            }
        }
    }

    @Override
    public void returnData() {
        int[] v = new int[6];
        for (int i = 0; i < 6; i++) {
            v[i] = from[i] + (wheels[i] == null ? initial[i] : wheels[i].getCurrentItem());
        }
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(v[0], v[1] - 1, 1, v[3], v[4], v[5]);
        calendar.set(Calendar.DAY_OF_MONTH, Math.min(v[2], calendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
        mPickerOptions.timeSelectListener.onTimeSelect(calendar.getTime(), null);
    }
}
