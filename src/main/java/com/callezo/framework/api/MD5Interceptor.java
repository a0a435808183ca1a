/*
 * Rewrites each outgoing request to carry an MD5 signature, a timestamp in seconds and the stored
 * token header. It then forwards the request and reads a successful response body into a string
 * that is discarded. The signature covers the form values sorted by name, each followed by '#',
 * then '|t' and the timestamp; a GET has no form values, so only the timestamp part is signed. Any
 * failure while rewriting is swallowed, and the original request is sent unchanged.
 */
package com.callezo.framework.api;

import android.text.TextUtils;
import android.util.Log;

import com.callezo.framework.account.AccountHelper;
import com.callezo.framework.utils.MD5Util;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.util.Comparator;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

/**
 * 对表单请求按参数字典序拼接后加入MD5签名和时间戳，并在请求头加入token
 */
public class MD5Interceptor implements Interceptor {
    private static final String TAG = "MD5Interceptor";
    /**
     * Shared by every instance. When set to false, it drops the values from the next signature
     * only, because a successful rewrite resets it to true.
     */
    public static boolean isAddSign = true;
    public static boolean isIsAddSign() {
        return isAddSign;
    }

    public static void setIsAddSign(boolean isAddSign) {
        MD5Interceptor.isAddSign = isAddSign;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        FormBody.Builder builder = new FormBody.Builder();
        try {
            // A GET or a non-form body has no form fields to sign.
            FormBody body = request.body() instanceof FormBody ? (FormBody) request.body() : new FormBody.Builder().build();
            StringBuffer sb = new StringBuffer();
            // 对body参数按字典序排序
            Map<String,String> map=new TreeMap<>(new MyComparator());
            for (int i = 0; i < body.size(); i++) {
                map.put(body.encodedName(i), body.encodedValue(i));
            }

            Iterator<String> it=map.keySet().iterator();
            if(isAddSign) {
                while (it.hasNext()) { //判读map中是否有下一个元素
                    String next = it.next();
                    String value=map.get(next);
                    if (!TextUtils.isEmpty(value)) {
                        sb.append(value).append("#");
                    }
                }
            }
            String time = String.valueOf(System.currentTimeMillis() / 1000L);
            sb.append("|t" + time);
            // The joined string is URL-decoded before hashing, so the hash covers decoded values
            // while the sent fields stay encoded.
            String sign = MD5Util.MD5Encode(TextUtils.isEmpty(sb.toString()) ? "" : URLDecoder.decode(sb.toString()), "UTF-8");
            if (request.method().equals("GET")) {
                HttpUrl url = request.url().newBuilder()
                        .addEncodedQueryParameter("sign", sign)
                        .addEncodedQueryParameter("timestamp", time)
                        .build();
                request = request.newBuilder().url(url).addHeader("token", AccountHelper.getToken()).build();
            } else if (request.method().equals("POST") && request.body() instanceof FormBody) {
                for (int i = 0; i < body.size(); i++) {
                    builder.addEncoded(body.encodedName(i), body.encodedValue(i));
                }
                builder.addEncoded("sign", sign);
                builder.addEncoded("timestamp", time);
                Log.e(TAG, "intercept");
                request = request.newBuilder().addHeader("token", AccountHelper.getToken()).post(builder.build()).build();
            }
            isAddSign =true;
        } catch (Exception e) {
        }
        // This call is outside the try, so network errors reach the caller.
        Response response = chain.proceed(request);
        getResponseInfo(response);
        return response;
    }
    /**
     * 读取响应内容
     */
    private String getResponseInfo(Response response) {
        StringBuffer info = new StringBuffer();
        if (response != null && response.isSuccessful()) {
            ResponseBody responseBody = response.body();
            long contentLength = responseBody.contentLength();
            BufferedSource source = responseBody.source();
            try {
                source.request(Long.MAX_VALUE); // Buffer the entire body.
            } catch (IOException e) {
                e.printStackTrace();
            }
            Buffer buffer = source.buffer();
            Charset UTF8 = Charset.forName("utf-8");
            if (contentLength != 0) {
                info = info.append(buffer.clone().readString(UTF8));
            }
        }
        return info.toString();
    }
    /**
     * Plain String order by UTF-16 code unit, so uppercase names sort before lowercase: Z comes
     * before a.
     */
    static  public class   MyComparator implements Comparator<String> {
        @Override
        public int compare(String lhs, String rhs) {
            return lhs.compareTo(rhs);
        }
    }
}
