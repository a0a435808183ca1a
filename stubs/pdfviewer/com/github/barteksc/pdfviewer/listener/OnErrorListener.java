// Stand-in for android-pdf-viewer's OnErrorListener (the served fork needs pdfium's Android-native library).
package com.github.barteksc.pdfviewer.listener;

public interface OnErrorListener {
    void onError(Throwable t);
}
