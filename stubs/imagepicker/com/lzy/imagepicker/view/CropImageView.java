// Stand-in for ImagePicker (com.lzy.imagepicker): only the crop frame styles.
package com.lzy.imagepicker.view;

public class CropImageView {
    public enum Style {
        RECTANGLE, CIRCLE
    }
}
