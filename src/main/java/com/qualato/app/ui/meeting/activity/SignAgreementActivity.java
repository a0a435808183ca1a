/*
 * Displays a PDF document whose source comes from the intent's "type" extra. Type 0 renders a
 * bundled asset, and types 1–3 download "pdf_url" on a background thread and render the stream.
 * Types 2 and 3 also change the title. A loading indicator shown at start is dismissed by the PDF
 * load or error callbacks, or when the download does not succeed. The handler, created with the
 * activity on the main thread, carries all view work back from the worker thread and from
 * JavaScript calls. The WebView methods set up an HTML view that this screen keeps hidden.
 */
package com.qualato.app.ui.meeting.activity;

import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageScrollListener;
import com.qualato.app.R;
import com.qualato.app.databinding.ActivityAgreementBinding;
import com.qualato.app.ui.login.viewmodel.AccountViewModel;
import com.callezo.framework.base.BaseActivity;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class SignAgreementActivity extends BaseActivity<ActivityAgreementBinding, AccountViewModel> {

    /**
     * Address used by the WebView loaders. It stays empty unless assigned elsewhere.
     */
    String url = "";
    final Handler myHandler = new Handler();
    private String pdfUrl;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_agreement;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        unTransparent();
        // Dismissed by the PDF load or error callbacks, or when the download fails. An unknown
        // type leaves it showing.
        showLoading();
        int type = getIntent().getIntExtra("type", -1);
        pdfUrl = getIntent().getStringExtra("pdf_url");
        mBinding.ivFinish.setOnClickListener(view -> finish());
        // Only pdfView is shown here. The WebView is hidden whatever the type is.
        mBinding.webview.setVisibility(View.GONE);
        mBinding.pdfView.setVisibility(View.VISIBLE);
        mBinding.tvTitle.setText("服务协议");
        if (type == 0) {//本地
            loadPdf();
        } else if (type == 1) {//网络
            loadPdfUrl();
        } else if (type == 2) {//原始课件
            mBinding.tvTitle.setText("原始课件");
            loadPdfUrl();
        } else if (type == 3) {//我的课件
            mBinding.tvTitle.setText("我的课件");
            loadPdfUrl();
        }
    }

    /**
     * Runs the network request off the main thread, because Android forbids network I/O there.
     */
    private void loadPdfUrl() {
        new Thread() {
            @Override
            public void run() {
                try {
                    URL url;
                    url = new URL(pdfUrl);
                    HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
                    //建立连接，获取连接输入流
                    urlConnection.setConnectTimeout(100000);
                    urlConnection.setReadTimeout(100000);
                    urlConnection.setRequestMethod("GET");
                    urlConnection.setDoInput(true);
                    urlConnection.connect();
                    int length = urlConnection.getContentLength();
                    int responseCode = urlConnection.getResponseCode();
                    // Only HTTP 200 is rendered, on the main thread; any other status leaves the
                    // view empty.
                    if (responseCode == HttpURLConnection.HTTP_OK) {
                        InputStream is = urlConnection.getInputStream();
                        // The open response stream is handed to pdfView on the main thread, and
                        // the library reads the document from it there.
                        myHandler.post(() -> mBinding.pdfView.fromStream(is)
                                .enableSwipe(true)
                                .spacing(5)
                                .defaultPage(0)
                                .swipeHorizontal(false)
                                .enableAntialiasing(true)
                                .enableDoubletap(true)
                                .enableAnnotationRendering(true)
                                .onLoad(new OnLoadCompleteListener() {
                                    @Override
                                    public void loadComplete(int nbPages) {
                                        dismissLoading();
                                    }
                                }).onError(new OnErrorListener() {
                            @Override
                            public void onError(Throwable t) {
                                dismissLoading();
                            }
                        }).onPageChange(new OnPageChangeListener() {
                            @Override
                            public void onPageChanged(int page, int pageCount) {

                            }
                        }).onPageScroll(new OnPageScrollListener() {
                            @Override
                            public void onPageScrolled(int page, float positionOffset) {

                            }
                        }).load());
                    } else {
                        // Non-200 responses close the connection and only hide the loading
                        // indicator.
                        urlConnection.disconnect();
                        myHandler.post(() -> dismissLoading());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    myHandler.post(() -> dismissLoading());
                }
            }
        }.start();

    }

    private void loadPdf() {
        // Posting queues the render until after initView returns, even though this is already on
        // the main thread.
        myHandler.post(new Runnable() {
            @Override
            public void run() {
                // Reads the bundled file from the app's assets folder. A missing asset reaches
                // onError, which hides the indicator.
                mBinding.pdfView.fromAsset("sign3.pdf")
                        .enableSwipe(true)
                        .spacing(5)
                        .defaultPage(0)
                        .swipeHorizontal(false)
                        .enableAntialiasing(true)
                        .enableDoubletap(true)
                        .enableAnnotationRendering(true)
                        .onLoad(new OnLoadCompleteListener() {
                            @Override
                            public void loadComplete(int nbPages) {
                                dismissLoading();
                            }
                        }).onError(new OnErrorListener() {
                    @Override
                    public void onError(Throwable t) {
                        dismissLoading();
                    }
                }).onPageChange(new OnPageChangeListener() {
                    @Override
                    public void onPageChanged(int page, int pageCount) {

                    }
                }).onPageScroll(new OnPageScrollListener() {
                    @Override
                    public void onPageScrolled(int page, float positionOffset) {

                    }
                }).load();
            }
        });

    }

    private void loadUrl() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mBinding.webview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        mBinding.webview.getSettings().setJavaScriptEnabled(true);
        mBinding.webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();//证书无效时不加载页面
            }
        });
        mBinding.webview.loadUrl(url);
    }

    private void loadText() {
        // The HTML passed in is built from url by getNewContent, and the encoding settings below
        // apply to it.
        mBinding.webview.loadData(getNewContent(url), "text/html; charset=UTF-8", null);
        //设置默认的编码格式
        mBinding.webview.getSettings().setDefaultTextEncodingName("utf-8");
        mBinding.webview.getSettings().setJavaScriptEnabled(true);
        mBinding.webview.getSettings().setAllowFileAccess(true);
        mBinding.webview.getSettings().setSupportZoom(false);
        mBinding.webview.getSettings().setBuiltInZoomControls(false);
        mBinding.webview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        mBinding.webview.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        mBinding.webview.getSettings().setDomStorageEnabled(true);
        mBinding.webview.getSettings().setDatabaseEnabled(true);
        // Exposes close() to page scripts as the global object "jsi".
        mBinding.webview.addJavascriptInterface(new JavaScriptInterface(), "jsi");
        mBinding.webview.setWebChromeClient(new WebChromeClient());
        mBinding.webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link followed in the page is loaded inside this WebView, and returning
                // true stops the system from handing it to another app.
                view.loadUrl(url);
                return true;
            }
        });
    }

    private final class JavaScriptInterface {
        @JavascriptInterface
        public void close() {
            // JavascriptInterface methods run on a WebView background thread, so finish() is
            // posted to the main thread.
            myHandler.post(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            });
        }

    }
}
