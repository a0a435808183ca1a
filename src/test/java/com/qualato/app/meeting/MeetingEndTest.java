/*
 * Checks the report that replaces the player once the host ends live 6, for a viewer and for a
 * co-lecturer. watchUntilTheHostEnds enters the live, has a Device for the host record the end and
 * post the end message through im/send, then waits for MeetingEndActivity.
 */
package com.qualato.app.meeting;

import static org.junit.Assert.assertEquals;

import com.qualato.app.ui.home.activity.MainActivity;
import com.qualato.app.ui.meeting.activity.MeetingEndActivity;
import com.qualato.app.ui.meeting.live.PlayActivity;

import org.junit.Test;

// J24: the live report a lecturer or a viewer gets when the host ends the live, and the way back to Main.
public class MeetingEndTest extends MeetingJobTest {
    private static final String LIVE = "6";

    private void watchUntilTheHostEnds(String mobile) throws Exception {
        openMeetingTab(mobile);
        app.click("iv_on_live").waitIdle();
        assertEquals("慢阻肺多学科联合门诊", text("tv_title", 1));
        app.click("tv_btn").waitIdle();
        app.top(PlayActivity.class);
        Device host = new Device(ZHAO);
        host.api("meeting/endLive", "meeting_id", LIVE);
        // The message is posted raw, with the chatroom end object name and a JSON body naming user
        // 4 as sender.
        call("im/send", null, "token", host.rong, "room_id", LIVE, "object_name", "RC:Chatroom:End",
                "content", "{\"extra\":\"END\",\"user\":{\"id\":\"4\",\"name\":\"赵强\",\"portrait\":\"\"}}");
        // waitUntil gives up after 20 idles, so the top check after it is what fails.
        waitUntil(() -> app.top() instanceof MeetingEndActivity);
        app.top(MeetingEndActivity.class);
        app.waitIdle();
        assertEquals("慢阻肺多学科联合门诊", app.text("tv_theme"));
        assertEquals("赵强、王芳", app.text("tv_name"));
    }

    @Test
    public void viewerSeesTheScoreAndGoesBackToMain() throws Exception {
        watchUntilTheHostEnds(LI);
        assertEquals("积分：", app.text("tv_num_desc"));
        assertEquals("0", app.text("tv_listener_num"));
        assertEquals("结束", app.text("tv_confirm"));
        app.click("tv_confirm").waitIdle();
        app.top(MainActivity.class);
        // Only Main remains, so every live screen was closed.
        assertEquals(1, app.screens().size());
    }

    @Test
    public void coLecturerSeesTheAttendance() throws Exception {
        watchUntilTheHostEnds(WANG);
        assertEquals("有效参会人数：", app.text("tv_num_desc"));
        assertEquals("讲者姓名：", app.text("tv_name_desc"));
        assertEquals("确认结束", app.text("tv_confirm"));
    }
}
