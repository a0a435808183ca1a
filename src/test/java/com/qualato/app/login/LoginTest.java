// J1-J3: first start through the agreement and guide to login, the splash's routing by the stored session, legal texts, each login check.
package com.qualato.app.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.callezo.framework.account.AccountHelper;
import com.qualato.app.JobTest;
import com.qualato.app.R;
import com.qualato.app.ui.home.activity.GuideActivity;
import com.qualato.app.ui.home.activity.MainActivity;
import com.qualato.app.ui.home.activity.SplashActivity;
import com.qualato.app.ui.login.AgreementActivity;
import com.qualato.app.ui.login.LoginActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * Login-path tests on the shared app driver and stub server; server.smsCode gives the code issued
 * for a mobile, or null when none was sent.
 */
public class LoginTest extends JobTest {

    @Test
    public void firstStartShowsPrivacyThenGuideThenLoginAndLaterStartsOpenMain() {
        app.launch().waitIdle();
        app.top(SplashActivity.class);
        // Both links in the agreement text open AgreementActivity with the privacy title; back
        // returns to the splash for the next link.
        for (int link = 0; link < 2; link++) {
            app.link("contenta", link).waitIdle();
            app.top(AgreementActivity.class);
            assertEquals("隐私政策", app.text("tv_title"));
            app.back();
        }
        app.click("iknow");
        app.top(GuideActivity.class);
        app.click("tv_start");
        app.top(LoginActivity.class);
        // Three seconds after sending, the button reads 57s, so the countdown starts at 60.
        app.type("et_phone", "13800000003").click("tv_ms_send").passTime(3);
        assertEquals("57s", app.text("tv_ms_send"));
        // radio_btn is the agreement box, which must be checked before login is accepted.
        app.type("et_code", server.smsCode("13800000003")).click("radio_btn").click("tv_login").waitIdle();
        app.top(MainActivity.class);
        // With the session stored, a later start skips the splash's agreement and guide and opens
        // Main.
        app.restart().waitIdle();
        app.top(MainActivity.class);
    }

    @Test
    public void splashSendsAnExpiredSessionToLogin() {
        signIn("13800000003");
        app.restart().waitIdle();
        app.top(MainActivity.class);
        // The expiry is in epoch seconds; one second in the past makes the stored session expired,
        // so the splash routes to login.
        AccountHelper.setExpirationTime(System.currentTimeMillis() / 1000 - 1);
        app.restart().waitIdle();
        app.top(LoginActivity.class);
    }

    @Test
    public void legalTextsShowHtmlOrThePdf() {
        app.launch(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        app.click("tv_agreement").waitIdle();
        assertEquals("用户服务协议", app.text("tv_title"));
        // The user agreement is HTML, so the PDF view stays hidden.
        assertEquals(View.GONE, app.top().findViewById(R.id.pdfView).getVisibility());
        app.back();
        // Row 3 of the mine list opens the operation guide as a one-page PDF, with the web view
        // hidden.
        signIn("13800000003").click("tv_mine").waitIdle().row("recycler", 3).waitIdle();
        assertEquals("操作说明", app.text("tv_title"));
        assertEquals(View.GONE, app.top().findViewById(R.id.webview).getVisibility());
        assertEquals("第 1 / 1 页", ((TextView) ((ViewGroup) app.find("pdfView")).getChildAt(0)).getText().toString());
    }

    @Test
    public void eachLoginCheckShowsItsMessageAndSendsNothing() {
        app.launch(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        expect("tv_ms_send", "请输入手机号");
        app.type("et_phone", "1380000000");
        // A ten-digit number fails the format check, and the server never issues a code for it.
        expect("tv_ms_send", "手机号格式错误");
        assertNull(server.smsCode("1380000000"));
        app.type("et_phone", "13800000003").click("tv_ms_send").waitIdle();
        app.type("et_code", server.smsCode("13800000003"));
        expect("tv_login", "请阅读并同意用户服务协议与安全协议");
        // Checking the box, then clearing the phone, shows the phone check also runs at login.
        app.click("radio_btn").type("et_phone", "");
        expect("tv_login", "请输入手机号");
        app.type("et_phone", "13800000003").type("et_code", "");
        expect("tv_login", "请输入验证码");
    }

    /**
     * Clicks the button, expects the toast, and confirms the screen stayed on LoginActivity.
     */
    private void expect(String button, String message) {
        app.click(button).waitIdle();
        assertEquals(message, app.toast());
        app.top(LoginActivity.class);
    }
}
