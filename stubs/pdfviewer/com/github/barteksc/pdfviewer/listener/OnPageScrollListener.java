// Stand-in for android-pdf-viewer's OnPageScrollListener (the served fork needs pdfium's Android-native library).
package com.github.barteksc.pdfviewer.listener;

public interface OnPageScrollListener {
    void onPageScrolled(int page, float positionOffset);
}
