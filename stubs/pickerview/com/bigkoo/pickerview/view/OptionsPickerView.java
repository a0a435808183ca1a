// Stand-in for Android-PickerView: a picker of up to three independent option columns.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    public OptionsPickerView(PickerOptions options) {
        super(options, "options1", "options2", "options3");
    }

    public void setPicker(List<T> optionsItems) {
        setNPicker(optionsItems, null, null);
    }

    public void setNPicker(List<T> options1Items, List<T> options2Items, List<T> options3Items) {
        List<?>[] lists = {options1Items, options2Items, options3Items};
        for (int i = 0; i < wheels.length; i++) {
            if (wheels[i] != null) {
                wheels[i].setItems(lists[i]);
                wheels[i].setVisibility(lists[i] == null ? View.GONE : View.VISIBLE);
            }
        }
    }

    @Override
    public void returnData() {
        int[] items = new int[3];
        for (int i = 0; i < wheels.length; i++) {
            items[i] = wheels[i] == null ? 0 : wheels[i].getCurrentItem();
        }
        // Passes null as the view, where the real picker passes the clicked submit button.
        mPickerOptions.optionsSelectListener.onOptionsSelect(items[0], items[1], items[2], null);
    }
}
