/*
 * Shows an agreement text chosen by the "type" intent extra, fetched through AccountViewModel. On
 * a successful response the title is set, and if the show flag equals 2 the WebView is hidden and
 * the PDF at pdf_url is streamed into the PDF view from a worker thread; otherwise the content
 * string is rendered as HTML in the WebView. Page script can close the screen through the "jsi"
 * bridge, whose close() posts finish() to a Handler owned by the activity. A loading indicator
 * covers the PDF download and is dismissed on load, on error or on failure.
 */
package com.qualato.app.ui.login;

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

public class AgreementActivity extends BaseActivity<ActivityAgreementBinding, AccountViewModel> {
    /**
     * Holds the response's content field; loadText renders it as HTML after passing it through
     * getNewContent, while loadUrl treats it as an address.
     */
    String url = "";

    private String pdfUrl;

    int type = 0;


    @Override
    public void initView(@Nullable Bundle savedInstanceState) {

        unTransparent();
        mBinding.ivFinish.setOnClickListener(v -> {
            finish();
        });

        // A missing extra selects type 0, which is the value passed to getText.
        type = getIntent().getIntExtra("type", 0);
        mViewModel.getText(type);
        // Registering after getText still works, because LiveData hands its latest value to an
        // observer once it becomes active.
        mViewModel.agreementData.observe(this, textBean -> {
            // A response that is not successful changes nothing, so the screen keeps its layout
            // defaults.
            if (textBean.isSuccess()) {
                mBinding.tvTitle.setText(textBean.getData().getTitle());
                url = textBean.getData().getContent();
                // Only a show value of exactly 2 picks the PDF path; any other value, 0 included,
                // renders HTML.
                if (2 == textBean.getData().getShow()) {
                    mBinding.pdfView.setVisibility(View.VISIBLE);
                    mBinding.webview.setVisibility(View.GONE);
                    pdfUrl = textBean.getData().getPdf_url();
                    loadPdf();
                } else
                    loadText();
            }
        });
    }

    /**
     * dismissLoading runs from the PDF view's load and error callbacks, and on the main thread
     * after a failed download or a non-200 response.
     */
    private void loadPdf() {
        showLoading();

        // Android forbids network I/O on the main thread, so the download runs on a plain thread
        // and only the viewer setup is posted back with runOnUiThread.
        new Thread() {
            @Override
            public void run() {
                URL url = null;
                // A malformed pdfUrl, a failed connection or a read error all land in the catch,
                // which still dismisses the indicator; the connect and read timeouts of 100000 ms
                // are 100 seconds each.
                try {
                    //创建URL对象
                    url = new URL(pdfUrl);
                    //获取连接对象
                    HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                    //设置连接超时时间
                    conn.setConnectTimeout(100000);
                    // 设置读取超时时间
                    conn.setReadTimeout(100000);
                    // 设置请求方式为 get
                    conn.setRequestMethod("GET");
                    // 设置 允许输入
                    conn.setDoInput(true);
                    // 去连接
                    conn.connect();
                    // 拿到文件的长度
                    conn.getContentLength();
                    // 判断连接请求响应码是否是200
                    if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                        // 请求成功,拿到输入流
                        InputStream inputStream = conn.getInputStream();
                        // The viewer reads pages straight from the response stream. It opens on
                        // page 0 and scrolls vertically, and is set up on the main thread.
                        runOnUiThread(() -> mBinding.pdfView.fromStream(inputStream)
                                .enableSwipe(true) // 允许滑动
                                .spacing(5) // 设置两页之间的 间距
                                .defaultPage(0)
                                .swipeHorizontal(false)
                                .enableAntialiasing(true)
                                .enableDoubletap(true)
                                .enableAnnotationRendering(true) // 是否展示注解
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
                        // On any status other than 200 the indicator goes away, but the PDF view,
                        // already made visible, stays empty.
                        runOnUiThread(() -> dismissLoading());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    runOnUiThread(() -> dismissLoading());
                }
            }

        }.start();
    }

    /**
     * Loads url as an address with JavaScript on; on API 21 and above mixed content is allowed,
     * and any SSL error cancels that load.
     */
    private void loadUrl() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            WebSettings webSettings = mBinding.webview.getSettings();
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        mBinding.webview.getSettings().setJavaScriptEnabled(true);
        mBinding.webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();
            }
        });
        mBinding.webview.loadUrl(url);
    }

    /**
     * The page is handed to loadData first and the settings and clients below are applied right
     * after, on the same WebView.
     */
    private void loadText() {
        mBinding.webview.loadData(getNewContent(url), "text/html; charset=UTF-8", null);
        WebSettings webSettings = mBinding.webview.getSettings();
        //设置默认编码
        webSettings.setDefaultTextEncodingName("utf-8");

        webSettings.setJavaScriptEnabled(true);//支持js
        webSettings.setAllowFileAccess(true);//设置可以访问文件
        webSettings.setSupportZoom(false);//设置是否支持缩放
        webSettings.setBuiltInZoomControls(false);//设置是否使用内置的缩放机制
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);//设置js可以直接打开窗口，如window.open()，默认为false
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setDomStorageEnabled(true);
        //开启数据库
        webSettings.setDatabaseEnabled(true);
        // Page script reaches the bridge as window.jsi; only methods marked JavascriptInterface,
        // here close(), are callable from it.
        mBinding.webview.addJavascriptInterface(new JavaScriptInterface(), "jsi");
        mBinding.webview.setWebChromeClient(new WebChromeClient());
        //点击链接继续在当前WebView中打开
        mBinding.webview.setWebViewClient(new WebViewClient() {
            // Returning true tells the WebView the app handled the navigation itself, so taps on
            // links never leave this view for an external browser.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_agreement;
    }


    //自写JavaScriptInterFace类用来与H5交互
    private final class JavaScriptInterface {

        /**
         * WebView calls bridge methods on its own background thread, so finish() is posted to
         * myHandler, which is built at field initialisation on the thread that creates the
         * activity.
         */
        @JavascriptInterface
        public void close() {
            //在主线程关闭页面
            myHandler.post(new Runnable() {

                @Override
                public void run() {
                    finish();
                }

            });
        }

    }

    //主线程的Handler
    final Handler myHandler = new Handler();

}
