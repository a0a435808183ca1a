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

/** Base of the job tests: a fresh stub server on the reserved port, the app driven as a person would. */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTest {
    protected static StubServer server;
    protected AppDriver app;

    @Before
    public void startServerAndApp() throws Exception {
        if (server != null) {
            server.stop();
        }
        server = StubServer.start(URI.create(System.getProperty("qualato.server", "http://127.0.0.1:18080/")).getPort());
        Utils.init(RuntimeEnvironment.getApplication());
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

    /** Signs in on the login screen with the SMS code the server issued; ends on the main screen. */
    protected AppDriver signIn(String mobile) {
        app.launch(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        app.type("et_phone", mobile).click("tv_ms_send").waitIdle();
        app.type("et_code", server.smsCode(mobile)).click("radio_btn").click("tv_login").waitIdle();
        assertEquals("MainActivity", AppDriver.name(app.top()));
        return app;
    }
}
