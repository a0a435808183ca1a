/*
 * Drives the app as one user inside a live room, while Peer objects act as other accounts through
 * the server and the chat relay. Most tests first have peers enter and join, then call enterLive
 * so the app's account opens the same live and peer messages reach its chat list. A peer usually
 * changes the room in two steps: a server call such as meeting/endLive or meeting/cullLive records
 * the change, then a chatroom message tells the clients. The app's reaction is awaited with until
 * and then checked on screen, in a toast, or in what a peer received.
 */
package com.qualato.app.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.widget.TextView;

import com.qualato.app.im.message.ChatroomChangeTeach;
import com.qualato.app.im.message.ChatroomEnd;
import com.qualato.app.im.message.ChatroomForbiddingAll;
import com.qualato.app.im.message.ChatroomForbiddingOne;
import com.qualato.app.im.message.ChatroomKickOut;
import com.qualato.app.im.message.ChatroomRelieveAll;
import com.qualato.app.start.AppDriver;
import com.qualato.app.ui.meeting.activity.MeetingEndActivity;
import com.qualato.app.ui.meeting.live.PlayActivity;
import com.qualato.app.ui.meeting.live.StreamingByCameraActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import io.rong.message.TextMessage;

/** J21, J22 and J26 from the player, and what each message from the room does to the one who watches. */
public class PlayerTest extends LiveRoomTest {

    @Test
    public void viewerWatchesChatsAndLeaves() {
        // The account ending 0002 watches as a plain viewer, so the player screen with its title
        // and speaker header is what opens.
        enterLive("13800000002", "李华");
        assertEquals("慢阻肺多学科联合门诊", app.text("tv_meeting_title"));
        assertEquals("赵强", app.text("tv_user_name"));
        // A second tv_user_name view holds the other speaker's name, and find with index 1 picks
        // it.
        assertEquals("王芳", ((TextView) app.find("tv_user_name", 1)).getText().toString());
        // The live clock must move by itself: two seconds of simulated time have to change the
        // elapsed-time text.
        String started = app.text("tv_live_time");
        app.passTime(2);
        assertNotEquals(started, app.text("tv_live_time"));
        // Choosing the smooth option in the resolution menu relabels the button 480P.
        app.click("tv_resolution").click("tv_liuchang");
        assertEquals("480P", app.text("tv_resolution"));
        // Closing and confirming leave tears the player down and returns to MainActivity.
        app.click("btn_close").click("tv_leave").waitIdle();
        assertEquals("MainActivity", AppDriver.name(app.top()));
    }

    @Test
    public void aLeftLiveNoLongerActsOnItsRoom() throws Exception {
        Peer host = new Peer("13800000004", "赵强").enterAndJoin();
        enterLive("13800000002", "李华");
        app.click("btn_close").click("tv_leave").waitIdle();
        host.api("meeting/endLive", "meeting_id", ROOM);
        host.send(new ChatroomEnd());
        // The sleep gives the relay time to deliver the end message; nothing on screen changes to
        // wait for, so without it the check could pass before the message could act.
        Thread.sleep(1000);
        app.waitIdle();
        assertEquals("MainActivity", AppDriver.name(app.top()));
    }

    /**
     * A viewer who leaves one live and enters another must see only the second room's chat, and
     * messages still sent to the first room must be dropped.
     */
    @Test
    public void aSecondLiveAfterLeavingTheFirstGetsOnlyItsOwnRoom() throws Exception {
        Peer host = new Peer("13800000004", "赵强").enterAndJoin();
        Peer speaker = new Peer("13800000001", "张明");
        // Setting room before enterAndJoin puts this peer in live 5 instead of the default room.
        speaker.room = "5";
        speaker.enterAndJoin();
        enterLive("13800000002", "李华");
        app.click("btn_close").click("tv_leave").waitIdle();
        // Row 1 of the main list is live 5, whose title is checked next.
        app.row("rlv_all", 1).waitIdle();
        assertEquals("高血压病例讨论", app.text("tv_meeting_title"));
        // The app's own entry line shows it has joined live 5 before any message is sent.
        until("李华 joined live 5", () -> chatLines().contains("李华 进入直播间"));
        host.send(TextMessage.obtain("第六场的消息"));
        host.send(new ChatroomEnd());
        Thread.sleep(1000);
        // The room-6 text and end were sent a second earlier, so once live 5's text shows they
        // have had time to arrive, which makes their absence meaningful.
        speaker.send(TextMessage.obtain("第五场的消息"));
        until("live 5's text shows", () -> chatLines().contains("张明: 第五场的消息"));
        assertFalse(chatLines().contains("赵强: 第六场的消息"));
        // The end message sent to the old room must not close this player either.
        app.top(PlayActivity.class);
    }

    @Test
    public void chatGoesBothWaysThroughTheRelay() throws Exception {
        Peer host = new Peer("13800000004", "赵强").enterAndJoin();
        enterLive("13800000002", "李华");
        // Entering makes the app announce itself with a welcome message carrying role_type 3, the
        // viewer role.
        assertTrue(host.got("RC:Chatroom:Welcome", "\"role_type\":3"));
        host.send(TextMessage.obtain("欢迎各位"));
        until("the host's text shows", () -> chatLines().contains("赵强: 欢迎各位"));
        // The boolean picks the channel: false sends plain text, true sends a barrage, which the
        // host receives under its own object name.
        say("老师好", false);
        say("弹幕来了", true);
        assertTrue(host.got("RC:TxtMsg", "老师好"));
        assertTrue(host.got("RC:Chatroom:Barrage", "弹幕来了"));
    }

    @Test
    public void kickedViewerIsToldAndLeaves() throws Exception {
        Peer host = new Peer("13800000004", "赵强").enterAndJoin();
        enterLive("13800000002", "李华");
        // A kick naming another user id only adds a chat line and leaves this viewer on the
        // player.
        ChatroomKickOut other = new ChatroomKickOut();
        other.setId("3");
        host.send(other);
        until("the other kick shows", () -> chatLines().contains("有用户被踢出直播间"));
        app.top(PlayActivity.class);
        // The server records the kick of user 2 first, so the later attempt to re-enter is refused
        // too.
        host.api("meeting/cullLive", "meeting_id", ROOM, "click_user_id", "2");
        // User id 2 is the app's account, so this kick closes the player with a toast.
        ChatroomKickOut me = new ChatroomKickOut();
        me.setId("2");
        host.send(me);
        until("back on the main screen", () -> "MainActivity".equals(AppDriver.name(app.top())));
        assertEquals("您已被踢出直播间", app.toast());
        // Entering again from the main list is refused and shown as a removal toast.
        app.row("rlv_all", 0).waitIdle();
        assertEquals("您已被移出该直播间", app.toast());
    }

    @Test
    public void mutedViewerIsToldAndCannotSend() throws Exception {
        Peer host = new Peer("13800000004", "赵强").enterAndJoin();
        enterLive("13800000002", "李华");
        // The ban is recorded on the server before the room message announces it.
        host.api("meeting/setUserBanned", "meeting_id", ROOM, "click_user_id", "2");
        ChatroomForbiddingOne mute = new ChatroomForbiddingOne();
        mute.setId("2");
        host.send(mute);
        until("the mute shows", () -> chatLines().contains("有用户被禁言"));
        assertEquals("您已被禁言", app.toast());
        // A muted viewer's text neither reaches the host nor shows in the app's own chat.
        say("还能说话吗", false);
        assertFalse(host.got("RC:TxtMsg", "还能说话吗"));
        assertFalse(chatLines().contains("李华: 还能说话吗"));
    }

    @Test
    public void banAllAndItsLiftReachTheViewer() throws Exception {
        Peer host = new Peer("13800000004", "赵强").enterAndJoin();
        enterLive("13800000002", "李华");
        // Whether rel_chat is focusable stands for whether chat input can be used: focusable
        // before the ban, not during it.
        assertTrue(app.find("rel_chat").isFocusable());
        host.api("meeting/setLiveBanned", "meeting_id", ROOM);
        host.send(new ChatroomForbiddingAll());
        until("ban-all reached", () -> !app.find("rel_chat").isFocusable());
        say("禁言中", false);
        assertFalse(host.got("RC:TxtMsg", "禁言中"));
        // The lift uses the same setLiveBanned call as the ban; the room message that follows
        // differs.
        host.api("meeting/setLiveBanned", "meeting_id", ROOM);
        host.send(new ChatroomRelieveAll());
        until("the lift reached", () -> app.find("rel_chat").isFocusable());
        say("解禁了", false);
        assertTrue(host.got("RC:TxtMsg", "解禁了"));
    }

    @Test
    public void viewerReplaysOnSwitchAndSeesTheReportAtTheEnd() throws Exception {
        Peer host = new Peer("13800000004", "赵强").enterAndJoin();
        enterLive("13800000002", "李华");
        // Switching the speaker to user 3, not the app's account, only adds a chat line for a
        // viewer; the player stays open.
        host.api("meeting/switchSpeaker", "meeting_id", ROOM, "click_user_id", "3");
        ChatroomChangeTeach change = new ChatroomChangeTeach();
        change.setId("3");
        host.send(change);
        until("the switch shows", () -> chatLines().contains("更换讲师"));
        app.top(PlayActivity.class);
        // Ending the live sends the viewer to the report, whose score label is the viewer's
        // variant.
        host.api("meeting/endLive", "meeting_id", ROOM);
        host.send(new ChatroomEnd());
        until("the report opens", () -> app.top() instanceof MeetingEndActivity);
        assertEquals("积分：", app.text("tv_num_desc"));
        assertEquals("慢阻肺多学科联合门诊", app.text("tv_theme"));
    }

    @Test
    public void onlyLecturersGetControlsOnAChatLine() throws Exception {
        Peer other = new Peer("13800000001", "张明").enterAndJoin();
        enterLive("13800000002", "李华");
        other.send(TextMessage.obtain("大家好"));
        until("the line shows", () -> chatLines().contains("张明: 大家好"));
        // A viewer tapping someone else's chat line must get no action sheet, so only the
        // activity's own window exists.
        tapLine("张明: 大家好");
        assertEquals(1, app.windows().size());
    }

    @Test
    public void coLecturerMutesAndKicksAViewer() throws Exception {
        Peer viewer = new Peer("13800000002", "李华").enterAndJoin();
        // The account ending 0003 is a co-lecturer here, so tapping a viewer's line opens the mute
        // and kick controls.
        enterLive("13800000003", "王芳");
        viewer.send(TextMessage.obtain("我有个问题"));
        until("the viewer's line shows", () -> chatLines().contains("李华: 我有个问题"));
        tapLine("李华: 我有个问题");
        // The sheet shows the line as name:text, without the space the chat list puts after the
        // colon.
        assertEquals("李华:我有个问题", app.text("tv_name"));
        app.click("ll_shut_up").waitIdle();
        // untilPeer waits on the peer's side, here for the ForbiddingOne message with id 2 that
        // the mute option sends.
        untilPeer("the mute reached", () -> viewer.got("RC:Chatroom:ForbiddingOne", "\"id\":\"2\""));
        assertEquals(1, viewer.send(TextMessage.obtain("我被禁言了吗")));
        // The line is tapped again to reopen the sheet before choosing the kick, which sends
        // KickedOut for id 2.
        tapLine("李华: 我有个问题").click("ll_out_live").waitIdle();
        untilPeer("the kick reached", () -> viewer.got("RC:Chatroom:KickedOut", "\"id\":\"2\""));
        // The kick is recorded on the server: the kicked viewer's enterLive call comes back with
        // status 1.
        assertEquals(1, viewer.api("meeting/enterLive", "meeting_id", ROOM).getInt("status"));
    }

    @Test
    public void coLecturerTakesOverWhenTheSpeakerSwitchesToHer() throws Exception {
        Peer host = new Peer("13800000004", "赵强").enterAndJoin();
        enterLive("13800000003", "王芳");
        // A switch to user 1 only adds a chat line; the co-lecturer stays on the player.
        ChatroomChangeTeach other = new ChatroomChangeTeach();
        other.setId("1");
        host.send(other);
        until("the other switch shows", () -> chatLines().contains("更换讲师"));
        app.top(PlayActivity.class);
        // When the switch names user 3, the app's own account, the player is replaced by the
        // camera screen.
        host.api("meeting/switchSpeaker", "meeting_id", ROOM, "click_user_id", "3");
        ChatroomChangeTeach me = new ChatroomChangeTeach();
        me.setId("3");
        host.send(me);
        until("on the camera screen", () -> app.top() instanceof StreamingByCameraActivity);
        // Two screens remain, so the player was finished rather than kept under the camera screen.
        assertEquals(2, app.screens().size());
        // The header is filled after the screen opens, so it is waited for rather than read at
        // once.
        until("the speaker header", () -> "王芳".equals(app.text("tv_user_name")));
    }

    @Test
    public void shareFromThePlayerAndTheMeetingRows() {
        enterLive("13800000001", "张明");
        // Both chat-app share targets end in the same not-installed toast, and the sheet has to be
        // reopened for each.
        app.click("tv_sen_share").click("iv_wechat").waitIdle();
        assertEquals("未安装微信，无法分享", app.toast());
        app.click("tv_sen_share").click("iv_afriend").waitIdle();
        assertEquals("未安装微信，无法分享", app.toast());
        app.click("tv_sen_share").click("iv_copy");
        assertEquals("复制成功", app.toast());
        // The copied link ends with meeting_id=6, the live this test entered.
        assertTrue(clipboard().endsWith("meeting_id=6"));
        // Cancel closes the share sheet before the player is left.
        app.click("tv_cancel").click("btn_close").click("tv_leave").waitIdle();
        // After a restart, the share icon on a meeting tab row reaches the same share action.
        app.restart().waitIdle();
        app.click("tv_meeting").waitIdle().click("img_share").click("iv_wechat").waitIdle();
        assertEquals("未安装微信，无法分享", app.toast());
    }

    /**
     * Reads what the copy action put on the Robolectric clipboard; String.valueOf turns a missing
     * clip into the text null, so endsWith fails instead of throwing.
     */
    private static String clipboard() {
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        return String.valueOf(cm.getText());
    }
}
