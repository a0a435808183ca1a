/*
 * Base for app-level tests. Before each test, it starts a new StubServer on the port taken from
 * qualato.server (default 18080), clears two SharedPreferences stores, grants permissions and
 * creates an AppDriver writing to stdout. After each test, the server is stopped and cleared. call
 * and Device let a test act as another client over plain HTTP against the same server. signIn
 * drives the login screen with the code the server issued.
 */
package com.qualato.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.qualato.app.start.AppDriver;
import com.qualato.app.ui.login.LoginActivity;
import com.qualato.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.URI;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import org.json.JSONObject;

/** Base of the job tests: a fresh stub server on the reserved port, the app driven as a person would. */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTest {
    /**
     * Static so that the static call and Device can reach it. It is set only between
     * startServerAndApp and stopServer.
     */
    protected static StubServer server;
    protected AppDriver app;

    @Before
    public void startServerAndApp() throws Exception {
        // Stops any server still set before starting one on the same port.
        if (server != null) {
            server.stop();
        }
        // Only the port is taken from the URI; the stub server is started on that port.
        server = StubServer.start(URI.create(System.getProperty("qualato.server", "http://127.0.0.1:18080/")).getPort());
        Utils.init(RuntimeEnvironment.getApplication());
        // Cleared so no sign-in stored by an earlier test is found by the next launch.
        for (String store : new String[]{"AccountHelper", "isfirst"}) {
            SPUtils.getInstance(store).clear();
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        app = new AppDriver(System.out);
    }

    @After
    public void stopServer() {
        server.stop();
        server = null;
    }

    /** A seeded user on another device: signed in, it speaks to the server over HTTP as a second copy of the app would. */
    protected static class Device {
        public final String id, token, rong;

        public Device(String mobile) throws Exception {
            // The SMS request must come first: the code read back from the server right after is
            // issued for this mobile.
            call("reuse/sendsms", null, "mobile", mobile, "sms_type", "2");
            JSONObject data = call("User/login", null, "mobile", mobile, "verify_code", server.smsCode(mobile)).getJSONObject("data");
            id = data.getString("user_id");
            token = data.getString("token");
            rong = data.getString("rong_token");
        }

        public JSONObject api(String path, String... fields) throws Exception {
            return call(path, token, fields);
        }
    }

    protected static final OkHttpClient HTTP = new OkHttpClient();

    protected static JSONObject call(String path, String token, String... fields) throws Exception {
        FormBody.Builder body = new FormBody.Builder();
        // Fields come as name, value pairs. For example, "mobile", m, "sms_type", "2" makes two
        // form fields. An odd count throws on fields[i + 1].
        for (int i = 0; i < fields.length; i += 2) {
            body.add(fields[i], fields[i + 1]);
        }
        Request.Builder request = new Request.Builder().url(server.baseUrl() + path).post(body.build());
        // The token header is sent only when a token is given; calls made before sign-in pass
        // null.
        if (token != null) {
            request.header("token", token);
        }
        // The response is closed after reading. A body that is not a JSON object throws from the
        // JSONObject constructor.
        try (Response response = HTTP.newCall(request.build()).execute()) {
            return new JSONObject(response.body().string());
        }
    }

    /** Signs in on the login screen with the SMS code the server issued; ends on the main screen. */
    protected AppDriver signIn(String mobile) {
        app.launch(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        // The code can only be typed after tv_ms_send, because smsCode is read from the server
        // once the app has asked for it.
        app.type("et_phone", mobile).click("tv_ms_send").waitIdle();
        app.type("et_code", server.smsCode(mobile)).click("radio_btn").click("tv_login").waitIdle();
        // Fails the test if login ends anywhere other than MainActivity.
        assertEquals("MainActivity", AppDriver.name(app.top()));
        return app;
    }
}
