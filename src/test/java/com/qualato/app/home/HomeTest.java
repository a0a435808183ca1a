// J7-J9: the main screen's tabs, home's lists, badge, shortcuts and refresh, the verification reminder, entering a live by role.
package com.qualato.app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.qualato.app.JobTest;
import com.qualato.app.R;
import com.qualato.app.ui.home.activity.MainActivity;
import com.qualato.app.ui.meeting.activity.MyLiveActivity;
import com.qualato.app.ui.meeting.live.PlayActivity;
import com.qualato.app.ui.meeting.live.StreamingByCameraActivity;
import com.qualato.app.ui.mine.activity.MessageNotifyActivity;
import com.qualato.app.ui.mine.activity.PersonalDataEditActivity;
import com.qualato.app.ui.study.activity.AllCourseActivity;

import org.junit.Test;

/**
 * Each test signs in a seeded mobile against the fresh stub server from JobTest and checks what
 * that account's data makes the main screen show.
 */
public class HomeTest extends JobTest {

    @Test
    public void homeShowsLivesUnreadCountShortcutsAndTheOtherTabs() {
        signIn("13800000001");
        assertEquals(2, rows("rlv_all"));
        assertEquals("慢阻肺多学科联合门诊", app.text("tv_title"));
        assertEquals("讲师:赵强", app.text("tv_name"));
        assertEquals(3, rows("rlv_study"));
        // The unread badge shows 2. After visiting the message screen and coming back, the badge
        // is expected to be GONE.
        assertEquals("2", app.text("tv_message_num"));
        app.click("rel_message").waitIdle();
        app.top(MessageNotifyActivity.class);
        app.back().waitIdle();
        // Visibility is read through findViewById on the top activity.
        assertEquals(View.GONE, app.top().findViewById(R.id.tv_message_num).getVisibility());
        app.click("ll_course").waitIdle();
        assertEquals("正在直播", app.top(MyLiveActivity.class).mBinding.tvTitle.getText().toString());
        // back returns the driver, so the next tap chains onto it.
        app.back().click("rel_my_study").waitIdle();
        assertEquals("即将开播", app.top(MyLiveActivity.class).mBinding.tvTitle.getText().toString());
        app.back().click("searchLayout").waitIdle();
        app.top(AllCourseActivity.class);
        app.back().refresh("swipe_refresh").waitIdle();
        // After the swipe refresh and an idle wait, the layout must have finished refreshing.
        assertFalse(((SwipeRefreshLayout) app.find("swipe_refresh")).isRefreshing());
        // The study tab is checked only by finding its rel_xuexi view.
        app.click("tv_study").find("rel_xuexi");
        app.click("tv_meeting").waitIdle();
        assertEquals("2场次", app.text("tv_changci_num"));
        app.click("tv_mine").waitIdle();
        assertEquals("张明", app.text("tv_name"));
        app.click("tv_home").waitIdle();
        assertEquals(2, rows("rlv_all"));
    }

    @Test
    public void reminderPopupFollowsTheVerificationState() {
        signIn("13800000002");
        // For this account, the reminder popup's text reports failed verification right after
        // sign-in.
        assertEquals("您的认证信息未通过，请尽快更新医师资格证", app.text("tv_content"));
        app.click("tv_leave").waitIdle();
        app.top(PersonalDataEditActivity.class);
        app.back().click("tv_study").click("tv_home").waitIdle();
        // A single window means no reminder popup came back on the tab switch.
        assertEquals(1, app.windows().size());
        app.restart().waitIdle();
        app.click("tv_continue");
        // After a restart, the reminder appears again, and tv_continue dismisses it, leaving one
        // window.
        assertEquals(1, app.windows().size());
        // Account 13800000003 gets no popup, even after a restart.
        signIn("13800000003").restart().waitIdle();
        app.top(MainActivity.class);
        assertEquals(1, app.windows().size());
    }

    @Test
    public void enteringALiveOpensThePlayerForAViewerAndTheCameraForItsHost() {
        // The viewer dismisses the reminder before tapping the first live row.
        signIn("13800000002").click("tv_continue").row("rlv_all", 0).waitIdle();
        Intent play = app.top(PlayActivity.class).getIntent();
        assertEquals("6", play.getStringExtra("roomId"));
        // A viewer is started with role_type 3; the host below gets 1.
        assertEquals(3, play.getIntExtra("role_type", 0));
        assertEquals("rtmp://127.0.0.1:1935/live/meeting6", play.getStringExtra("playUrl"));
        // total_time is in milliseconds, so integer division by 60000 gives minutes. For example,
        // 1,800,000 becomes 30.
        assertEquals(30, play.getIntExtra("total_time", 0) / 60000);
        signIn("13800000004").row("rlv_all", 0).waitIdle();
        Intent host = app.top(StreamingByCameraActivity.class).getIntent();
        assertEquals("6", host.getStringExtra("roomId"));
        assertEquals(1, host.getIntExtra("role_type", 0));
        assertEquals("rtmp://127.0.0.1:1935/live/meeting6", host.getStringExtra("stream_publish_url"));
        assertEquals(30, host.getIntExtra("total_time", 0) / 60000);
    }

    /**
     * Counts the adapter's items, so rows scrolled out of view are included.
     */
    private int rows(String list) {
        return ((RecyclerView) app.find(list)).getAdapter().getItemCount();
    }
}
