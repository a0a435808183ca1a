// Shared steps of the meeting job tests: the meeting tab, picker wheels, list rows, waiting, and a second device over HTTP.
package com.qualato.app.meeting;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.qualato.app.JobTest;

import org.robolectric.annotation.Config;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

@Config(qualifiers = "w360dp-h640dp-xhdpi")
abstract class MeetingJobTest extends JobTest {
    static final String ZHANG = "13800000001", LI = "13800000002", WANG = "13800000003", ZHAO = "13800000004";

    void openMeetingTab(String mobile) {
        signIn(mobile);
        app.click("tv_meeting").waitIdle();
    }

    /** Turns the wheels of the open date picker (the year wheel starts at 1900). */
    void pickDate(int year, int month, int day) {
        app.row("year", year - 1900).row("month", month - 1).row("day", day - 1);
    }

    String text(String id, int n) {
        return ((TextView) app.find(id, n)).getText().toString();
    }

    boolean shown(String id) {
        try {
            app.find(id);
            return true;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    /** Rows of the list #rlv on the screen. */
    int rows() {
        return list(app.find("rlv")).getAdapter().getItemCount();
    }

    private static RecyclerView list(View v) {
        if (v instanceof RecyclerView || !(v instanceof ViewGroup)) {
            return v instanceof RecyclerView ? (RecyclerView) v : null;
        }
        for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            RecyclerView r = list(((ViewGroup) v).getChildAt(i));
            if (r != null) {
                return r;
            }
        }
        return null;
    }

    /** Waits for what other threads (IM polling, downloads) hand to the screen. */
    void waitUntil(BooleanSupplier done) {
        for (int i = 0; i < 20 && !done.getAsBoolean(); i++) {
            app.waitIdle();
        }
    }

    /** Signs in on another device over HTTP; gives {token, IM token}. */
    String[] otherDevice(String mobile) throws Exception {
        post(null, "reuse/sendsms", "mobile", mobile, "sms_type", "2");
        JsonObject d = post(null, "User/login", "mobile", mobile, "verify_code", server.smsCode(mobile)).getAsJsonObject("data");
        return new String[]{d.get("token").getAsString(), d.get("rong_token").getAsString()};
    }

    JsonObject post(String token, String path, String... fields) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setDoOutput(true);
        if (token != null) {
            c.setRequestProperty("token", token);
        }
        StringBuilder body = new StringBuilder();
        for (int i = 0; i < fields.length; i += 2) {
            body.append(i == 0 ? "" : "&").append(fields[i]).append('=').append(URLEncoder.encode(fields[i + 1], "UTF-8"));
        }
        c.getOutputStream().write(body.toString().getBytes(StandardCharsets.UTF_8));
        JsonObject r = JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        assertEquals(r.toString(), 0, r.get("status").getAsInt());
        return r;
    }
}
