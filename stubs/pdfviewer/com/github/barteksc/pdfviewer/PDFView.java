// Stand-in for android-pdf-viewer's PDFView: the served fork (com.github.mhiew:android-pdf-viewer) renders through
// pdfium's Android-native library, which cannot load on this host. This view draws no pages: it reads the whole
// document, counts its page objects (also inside compressed object streams), shows "page N / M" and reports load,
// errors (no %PDF header) and page changes (a tap turns to the next page) through the same listeners. load() is
// called on the main thread and reads the document on a worker.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageScrollListener;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

public class PDFView extends FrameLayout {
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![A-Za-z])");
    private static final Pattern STREAM = Pattern.compile("(?<!end)stream\r?\n");
    private final TextView pageText;
    private Configurator document;
    private int pageCount;
    private int currentPage;

    public PDFView(Context context, AttributeSet set) {
        super(context, set);
        pageText = new TextView(context);
        pageText.setGravity(Gravity.CENTER);
        addView(pageText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // enableSwipe(false) also stops this click from turning pages, where the library would
        // only stop swipe scrolling.
        setOnClickListener(v -> {
            if (document != null && document.enableSwipe && currentPage + 1 < pageCount) {
                showPage(currentPage + 1);
            }
        });
    }

    public Configurator fromStream(InputStream stream) {
        return new Configurator(() -> stream);
    }

    public Configurator fromAsset(String assetName) {
        return new Configurator(() -> getContext().getAssets().open(assetName));
    }

    private void showPage(int page) {
        currentPage = page;
        pageText.setText("第 " + (page + 1) + " / " + pageCount + " 页");
        if (document.onPageChangeListener != null) {
            document.onPageChangeListener.onPageChanged(page, pageCount);
        }
        if (document.onPageScrollListener != null) {
            document.onPageScrollListener.onPageScrolled(page, pageCount > 1 ? page / (float) (pageCount - 1) : 0f);
        }
    }

    private static int countPages(byte[] data) {
        String text = new String(data, StandardCharsets.ISO_8859_1);
        int count = count(text);
        Matcher stream = STREAM.matcher(text);
        while (stream.find()) {
            int end = text.indexOf("endstream", stream.end());
            if (end < 0) {
                break;
            }
            Inflater inflater = new Inflater();
            inflater.setInput(data, stream.end(), end - stream.end());
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            try {
                int n;
                while (!inflater.finished() && (n = inflater.inflate(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
                count += count(new String(out.toByteArray(), StandardCharsets.ISO_8859_1));
            } catch (DataFormatException e) {
                // not a deflated stream
            }
            inflater.end();
            stream.region(end, text.length());
        }
        return count;
    }

    private static int count(String text) {
        int count = 0;
        Matcher page = PAGE.matcher(text);
        while (page.find()) {
            count++;
        }
        return count;
    }

    private interface Source {
        InputStream open() throws IOException;
    }

    public class Configurator {
        private final Source source;
        private boolean enableSwipe = true;
        private int defaultPage;
        private OnLoadCompleteListener onLoadCompleteListener;
        private OnErrorListener onErrorListener;
        private OnPageChangeListener onPageChangeListener;
        private OnPageScrollListener onPageScrollListener;

        private Configurator(Source source) {
            this.source = source;
        }

        public Configurator enableSwipe(boolean enableSwipe) {
            this.enableSwipe = enableSwipe;
            return this;
        }

        /**
         * The spacing is ignored here; in the library it sets the gap between pages.
         */
        public Configurator spacing(int spacing) {
            return this;
        }

        public Configurator defaultPage(int defaultPage) {
            this.defaultPage = defaultPage;
            return this;
        }

        /**
         * This is ignored here; in the library it lays pages out in a horizontal scroll instead of
         * a vertical one.
         */
        public Configurator swipeHorizontal(boolean swipeHorizontal) {
            return this;
        }

        /**
         * This is ignored here, since no page is drawn; in the library it turns antialiased page
         * rendering on or off.
         */
        public Configurator enableAntialiasing(boolean enableAntialiasing) {
            return this;
        }

        /**
         * This is ignored here; in the library it turns double-tap zoom on or off.
         */
        public Configurator enableDoubletap(boolean enableDoubletap) {
            return this;
        }

        /**
         * This is ignored here; in the library it decides whether annotations such as comments and
         * forms are rendered on pages.
         */
        public Configurator enableAnnotationRendering(boolean annotationRendering) {
            return this;
        }

        public Configurator onLoad(OnLoadCompleteListener listener) {
            onLoadCompleteListener = listener;
            return this;
        }

        public Configurator onError(OnErrorListener listener) {
            onErrorListener = listener;
            return this;
        }

        public Configurator onPageChange(OnPageChangeListener listener) {
            onPageChangeListener = listener;
            return this;
        }

        public Configurator onPageScroll(OnPageScrollListener listener) {
            onPageScrollListener = listener;
            return this;
        }

        public void load() {
            new Thread(this::read, "pdfview-decoding").start();
        }

        private void read() {
            int pages;
            try (InputStream in = source.open()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                byte[] data = out.toByteArray();
                if (!new String(data, 0, Math.min(data.length, 1024), StandardCharsets.ISO_8859_1).contains("%PDF")) {
                    throw new IOException("not a PDF document: no %PDF header");
                }
                pages = countPages(data);
                if (pages == 0) {
                    throw new IOException("no page objects found in the document");
                }
            } catch (IOException e) {
                post(() -> {
                    if (onErrorListener != null) {
                        onErrorListener.onError(e);
                    }
                });
                return;
            }
            post(() -> {
                document = this;
                pageCount = pages;
                if (onLoadCompleteListener != null) {
                    onLoadCompleteListener.loadComplete(pages);
                }
                showPage(Math.max(0, Math.min(defaultPage, pages - 1)));
            });
        }

        private void post(Runnable r) {
            new Handler(Looper.getMainLooper()).post(r);
        }
    }
}
