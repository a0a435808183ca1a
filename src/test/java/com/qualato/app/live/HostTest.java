/*
 * Drives the host of room 6 in the app while a Peer viewer joins over HTTP. It checks messages in
 * both directions through the IM relay: the welcome, chat in both directions, mute all and unmute,
 * muting and kicking one user, handing over the lecturer role and ending the live. The viewer
 * joins before the host enters in both tests, so it can fetch the messages the host's screen
 * sends.
 */
package com.qualato.app.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.qualato.app.R;
import com.qualato.app.ui.meeting.activity.MeetingEndActivity;
import com.qualato.app.ui.meeting.live.PlayActivity;
import com.qualato.app.ui.meeting.live.StreamingByCameraActivity;

import org.junit.Test;

import io.rong.message.TextMessage;
import okhttp3.Request;
import okhttp3.Response;

/** J23: the host streams from the camera, chats, moderates, hands over and ends the live. */
public class HostTest extends LiveRoomTest {

    @Test
    public void hostStreamsChatsAndEnds() throws Exception {
        Peer viewer = new Peer("13800000002", "李华").enterAndJoin();
        enterLive("13800000004", "赵强");
        app.top(StreamingByCameraActivity.class);
        assertEquals("赵强", app.text("tv_user_name"));
        assertEquals("慢阻肺多学科联合门诊", app.text("tv_meeting_title"));
        // The host's welcome carries role_type 1.
        assertTrue(viewer.got("RC:Chatroom:Welcome", "\"role_type\":1"));
        viewer.send(TextMessage.obtain("老师好"));
        until("the viewer's line shows", () -> chatLines().contains("李华: 老师好"));
        // false sends plain chat rather than a barrage.
        say("大家好", false);
        assertTrue(viewer.got("RC:TxtMsg", "大家好"));
        // Checked through untilPeer because the HTTP check can throw.
        untilPeer("the snapshot is kept", () -> snapshotKept());
        app.click("btn_close").click("tv_leave").waitIdle();
        app.top(MeetingEndActivity.class);
        assertEquals("有效参会人数：", app.text("tv_num_desc"));
        assertTrue(viewer.got("RC:Chatroom:End", "直播结束"));
    }

    @Test
    public void hostControlsSendTheirMessages() throws Exception {
        Peer viewer = new Peer("13800000002", "李华").enterAndJoin();
        enterLive("13800000004", "赵强");
        app.click("img_chat_off").waitIdle();
        assertEquals("已开启全体禁言", app.toast());
        // send returns the relay's status: 1 while everyone is muted, 0 after unmute.
        assertEquals(1, viewer.send(TextMessage.obtain("禁言中")));
        app.click("img_chat_off").waitIdle();
        assertEquals("已解除全体禁言", app.toast());
        assertTrue(viewer.got("RC:Chatroom:ForbiddingAll", "全体禁言"));
        assertTrue(viewer.got("RC:Chatroom:RelieveAll", "解除全体禁言"));
        assertEquals(0, viewer.send(TextMessage.obtain("我有个问题")));
        until("the viewer's line shows", () -> chatLines().contains("李华: 我有个问题"));
        tapLine("李华: 我有个问题").click("ll_shut_up").waitIdle();
        untilPeer("the mute reached", () -> viewer.got("RC:Chatroom:ForbiddingOne", "\"id\":\"2\""));
        tapLine("李华: 我有个问题").click("ll_out_live").waitIdle();
        untilPeer("the kick reached", () -> viewer.got("RC:Chatroom:KickedOut", "\"id\":\"2\""));
        app.click("img_mike");
        assertEquals("麦克风已关闭", app.toast());
        app.click("tv_resolution").click("tv_biaoqing");
        assertEquals("720P", app.text("tv_resolution"));
        app.click("img_close_chat_list");
        assertEquals(View.GONE, app.top().findViewById(R.id.chat_listview).getVisibility());
        // Handing over through the first row and the dialog's button1 sends ChangeTeach and leaves
        // the host watching in PlayActivity.
        app.row("rlv", 0).click("button1").waitIdle();
        until("the host watches as lecturer", () -> app.top() instanceof PlayActivity);
        assertTrue(viewer.got("RC:Chatroom:ChangeTeach", "\"id\":\"3\""));
        assertEquals(2, app.screens().size());
    }

    private boolean snapshotKept() throws Exception {
        // A GET for the room's snapshot; a 200 means the server holds it. The response is closed
        // either way.
        try (Response r = HTTP.newCall(new Request.Builder().url(server.baseUrl() + "oss/snapshot/" + ROOM + ".jpg").build()).execute()) {
            return r.code() == 200;
        }
    }
}
