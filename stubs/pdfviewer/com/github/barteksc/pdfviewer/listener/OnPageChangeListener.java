// Stand-in for android-pdf-viewer's OnPageChangeListener (the served fork needs pdfium's Android-native library).
package com.github.barteksc.pdfviewer.listener;

public interface OnPageChangeListener {
    void onPageChanged(int page, int pageCount);
}
