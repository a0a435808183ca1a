// Stand-in for android-pdf-viewer's OnLoadCompleteListener (the served fork needs pdfium's Android-native library).
package com.github.barteksc.pdfviewer.listener;

public interface OnLoadCompleteListener {
    void loadComplete(int nbPages);
}
