/*
 * Tests the Api client against a local HttpServer bound to a free port. A form POST must carry the
 * login token as a header, plus a timestamp and an MD5 sign computed over the non-empty fields. A
 * GET must stay a GET, with sign and timestamp in its query. A refused connection must end in a
 * toast rather than onSuccess. Each test first calls config so requests reach its own server, and
 * the signing tests log in through AccountHelper first so a token is present.
 */
package com.callezo.framework.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.blankj.utilcode.util.Utils;
import com.callezo.framework.account.AccountHelper;
import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.ResponseBean;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.FieldMap;
import okhttp3.ResponseBody;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ApiTest {

    /**
     * Retrofit service whose paths resolve against the base URL set in config.
     */
    interface EchoService {
        @FormUrlEncoded
        @POST("test/echo")
        Observable<ResponseBean<String>> echo(@FieldMap Map<String, String> params);

        @GET("test/get")
        Observable<ResponseBody> get();
    }

    @Before
    public void setUp() {
        Utils.init(RuntimeEnvironment.getApplication());
    }

    private static void config(String url) {
        // Debug and release get the same URL, so the local server is reached whichever base URL
        // Api picks.
        Api.config(new ApiConfigration().debugBaseUrl(url).releaseBaseUrl(url));
    }

    @Test
    public void formPostIsSignedWithSortedNonEmptyValuesTimestampAndToken() throws Exception {
        Map<String, String> form = new HashMap<>();
        // A one-element array lets the handler lambda store a value the test reads after the call.
        String[] token = new String[1];
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/test/echo", exchange -> {
            token[0] = exchange.getRequestHeaders().getFirst("token");
            try (InputStream in = exchange.getRequestBody()) {
                for (String pair : new String(in.readAllBytes(), StandardCharsets.UTF_8).split("&")) {
                    // The limit of -1 keeps a trailing empty value, so "tag=" gives ["tag", ""]
                    // and kv[1] exists.
                    String[] kv = pair.split("=", -1);
                    form.put(kv[0], URLDecoder.decode(kv[1], "UTF-8"));
                }
            }
            byte[] reply = "{\"status\":0,\"msg\":\"\",\"data\":\"ok\"}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, reply.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply);
            }
        });
        server.start();
        try {
            AccountHelper.login("tok-42", "7", "13800000000", "1", "", "张三");
            config("http://127.0.0.1:" + server.getAddress().getPort() + "/");
            Map<String, String> params = new LinkedHashMap<>();
            params.put("page", "1");
            // The empty tag is still sent, but as the assertion below shows, it is left out of the
            // signed string.
            params.put("tag", "");
            params.put("keywords", "张 三");
            params.put("a_id", "7");

            ResponseBean<String> bean = Api.getApiService(EchoService.class).echo(params).blockingFirst();

            assertTrue(bean.isSuccess());
            assertEquals("ok", bean.getData());
            assertEquals("tok-42", token[0]);
            String timestamp = form.get("timestamp");
            // The timestamp is in seconds and must lie within a minute of the test's clock.
            assertTrue(Math.abs(Long.parseLong(timestamp) - System.currentTimeMillis() / 1000) < 60);
            // The signed text is the non-empty values in key order (a_id 7, keywords 张 三, page 1),
            // each followed by '#', then "|t" and the timestamp. For example: "7#张
            // 三#1#|t1700000000".
            assertEquals(md5("7#张 三#1#|t" + timestamp), form.get("sign"));
            assertEquals("", form.get("tag"));
            assertEquals("张 三", form.get("keywords"));
        } finally {
            // Stopping in finally frees the port even when an assertion fails.
            server.stop(0);
        }
    }

    @Test
    public void getStaysAGetWithSignAndTimestampInItsQueryAndTheToken() throws Exception {
        String[] seen = new String[3];
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/test/get", exchange -> {
            seen[0] = exchange.getRequestMethod();
            seen[1] = exchange.getRequestURI().getQuery();
            seen[2] = exchange.getRequestHeaders().getFirst("token");
            // A length of -1 sends the headers with no body; close then ends the exchange.
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        try {
            AccountHelper.login("tok-43", "7", "13800000000", "1", "", "张三");
            config("http://127.0.0.1:" + server.getAddress().getPort() + "/");
            Api.getApiService(EchoService.class).get().blockingFirst();
            assertEquals("GET", seen[0]);
            // Cutting everything up to "timestamp=" leaves its value. The assertion then requires
            // the query to hold exactly sign and timestamp, where the sign covers only "|t" plus
            // the timestamp because there are no fields.
            String timestamp = seen[1].replaceAll(".*timestamp=", "");
            assertEquals("sign=" + md5("|t" + timestamp) + "&timestamp=" + timestamp, seen[1]);
            assertEquals("tok-43", seen[2]);
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void failedRequestIsToldByToastWithoutCrash() throws Exception {
        int port;
        // Binds a free port and closes it at once, so nothing listens there and the request fails
        // to connect.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        config("http://127.0.0.1:" + port + "/");
        boolean[] succeeded = new boolean[1];

        Api.getApiService(EchoService.class).echo(new HashMap<>())
                .subscribe(new BaseViewModel().new SimpleObserver<ResponseBean<String>>() {
                    @Override
                    public void onSuccess(ResponseBean<String> bean) {
                        succeeded[0] = true;
                    }
                });

        // Polls up to 500 times at 20 ms, about 10 seconds. The main looper is idled on each pass
        // so that work posted to it from the network thread can run and show the toast.
        for (int i = 0; i < 500 && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("网络错误，请稍后重试", ShadowToast.getTextOfLatestToast());
        assertFalse(succeeded[0]);
    }

    private static String md5(String text) throws Exception {
        StringBuilder sb = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
            // "%02x" gives two lowercase hex digits per byte, including for negative bytes, making
            // 32 characters for an MD5 digest.
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }
}
