/*
 * Tests the meeting tab for the account ending 0001: applying for a meeting, editing one, row
 * actions by status across the three stage pages, opening a live and its permission answer, and
 * details and delete. pickTime always chooses a January day of next year, which keeps the time in
 * the future. Counts such as tv_changci_num and rows() are read before and after each action to
 * show what it changed.
 */
package com.qualato.app.meeting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;

import com.qualato.app.ui.home.activity.MainActivity;
import com.qualato.app.ui.meeting.activity.ApplyMeetingActivity;
import com.qualato.app.ui.meeting.activity.MyMeetingActivity;
import com.qualato.app.ui.meeting.activity.WaitLiveActivity;
import com.qualato.app.ui.meeting.live.StreamingByCameraActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.Calendar;

// J15-J18: the meeting tab with its three stage pages, applying, editing, details and delete.
public class MeetingTabTest extends MeetingJobTest {
    /**
     * Taken from the clock when the test instance is created.
     */
    private final int nextYear = Calendar.getInstance().get(Calendar.YEAR) + 1;

    private void pickTime(int day, int hour, int tenMinutes) {
        app.click("tv_select_time");
        pickDate(nextYear, 1, day);
        app.row("hour", hour).row("min", tenMinutes).click("btnSubmit");
    }

    @Test
    public void applyFromTheTabAddsAnAppliedMeeting() {
        openMeetingTab(ZHANG);
        // Two sessions remain before applying, and the apply form shows the same number.
        assertEquals("2场次", app.text("tv_changci_num"));
        app.click("tv_apply_meeting").waitIdle();
        assertEquals("2场", app.text("tv_sheyucishu"));
        pickTime(10, 19, 3);
        // Day 10, hour row 19 and minute row 3 read back as 19:30 on the form and as 19:30:00 in
        // the list.
        assertEquals(nextYear + "-01-10 19:30", app.text("tv_select_time"));
        // Subject, lesson and cover are chosen in this order, because each picker needs the one
        // before it.
        app.click("tv_select_keshi").row("recycler", 1).waitIdle();
        app.click("tv_select_theme").row("recycler", 1).waitIdle();
        app.click("iv_meeting_img").row("rlv", 1).click("tv_confirm");
        app.click("tv_confirm").waitIdle();

        assertEquals("申请会议成功", app.toast());
        app.top(MainActivity.class);
        // The new applied meeting uses one of the remaining sessions, so the count drops from 2 to
        // 1.
        assertEquals("1场次", app.text("tv_changci_num"));
        assertEquals("高血压的诊断与分级", app.text("tv_content"));
        assertEquals(nextYear + "-01-10 19:30:00", app.text("tv_time"));
        assertEquals("已申请", app.text("tv_state"));
    }

    @Test
    public void changingSubjectOrLessonDropsTheEarlierPicks() {
        openMeetingTab(ZHANG);
        app.click("tv_apply_meeting").waitIdle();
        pickTime(10, 19, 37);
        assertEquals(nextYear + "-01-10 19:37", app.text("tv_select_time"));
        app.click("tv_select_keshi").row("recycler", 1).waitIdle();
        app.click("tv_select_theme").row("recycler", 1).waitIdle();
        app.click("iv_meeting_img").row("rlv", 1).click("tv_confirm");
        // Changing the lesson clears the cover, so confirming the cover dialog without a row is
        // refused.
        app.click("tv_select_theme").row("recycler", 2).waitIdle();
        app.click("iv_meeting_img").click("tv_confirm");
        assertEquals("请选择主题封面", app.toast());
        app.row("rlv", 0).click("tv_confirm");
        // Changing the subject clears the lesson, so submitting is refused for lack of a lesson.
        app.click("tv_select_keshi").row("recycler", 2).waitIdle();
        app.click("tv_confirm").waitIdle();
        assertEquals("请选择主题", app.toast());
    }

    @Test
    public void applyIsRefusedWithoutTimeOrSubject() {
        openMeetingTab(ZHANG);
        app.click("tv_apply_meeting").waitIdle();
        // Checks run in order: the time first, then the subject; the lesson and cover buttons
        // refuse until their prerequisite is set.
        app.click("tv_confirm");
        assertEquals("请选择开播时间", app.toast());
        pickTime(10, 19, 3);
        app.click("tv_confirm");
        assertEquals("请选择科室", app.toast());
        app.click("tv_select_theme");
        assertEquals("请先选择科室", app.toast());
        app.click("iv_meeting_img");
        assertEquals("请先选择主题", app.toast());

        // Leaving the form unsubmitted keeps both the count and the three rows.
        app.click("iv_return").waitIdle();
        assertEquals("2场次", app.text("tv_changci_num"));
        assertEquals(3, rows());
    }

    @Test
    public void editKeepsTheMeeting() {
        openMeetingTab(ZHANG);
        assertEquals("修改", text("tv_update_btn3", 1));
        app.click("tv_update_btn3", 1).waitIdle();
        ApplyMeetingActivity edit = app.top(ApplyMeetingActivity.class);
        assertEquals("修改会议", app.text("tv_title"));
        assertEquals("高血压的药物治疗", app.text("tv_select_theme"));
        assertTrue("no own courseware for this lesson yet", shown("tv_my_kejian"));
        pickTime(11, 20, 1);
        app.click("tv_confirm").waitIdle();

        assertEquals("修改成功", app.toast());
        // A successful edit finishes the form and uses no session, so the count stays at 2.
        assertTrue(edit.isFinishing());
        assertEquals("2场次", app.text("tv_changci_num"));
        assertEquals(3, rows());
        assertEquals("高血压的药物治疗", app.text("tv_content"));
        // Day 11, hour row 20 and minute row 1 read back as 20:10:00.
        assertEquals(nextYear + "-01-11 20:10:00", app.text("tv_time"));
    }

    @Test
    public void rowActionsFollowTheStatus() {
        openMeetingTab(ZHANG);
        assertEquals("已驳回", app.text("tv_state"));
        // On a rejected row, the button shows the rejection reason in a dialog.
        app.click("tv_update_btn3");
        assertEquals("开讲时间与已有会议冲突，请调整后重新提交", app.text("tv_content"));
        app.click("tv_confirm");
        app.click("tv_update_btn3", 1).waitIdle();
        // The second row's edit button opens the form for meeting 1.
        assertEquals(1, app.top(ApplyMeetingActivity.class).getIntent().getIntExtra("meeting_id", 0));

        app.back().waitIdle().click("tv_wait_live").waitIdle().click("tv_finished").waitIdle();
        assertEquals("审核中", app.text("tv_state"));
        assertEquals("审核失败", text("tv_state", 1));
        app.click("tv_update_btn3");
        assertEquals("有效听众人数不足", app.text("tv_content"));
        app.click("tv_confirm");
        // The button on a finished row leads to MyMeetingActivity.
        assertEquals("前往确认", text("tv_update_btn3", 1));
        app.click("tv_update_btn3", 1).waitIdle();
        app.top(MyMeetingActivity.class);

        app.back().waitIdle().click("tv_apply").waitIdle().click("tv_update_btn3");
        assertEquals("开讲时间与已有会议冲突，请调整后重新提交", app.text("tv_content"));
        app.click("tv_confirm").click("tv_wait_live").waitIdle();
        assertEquals("高血压病例讨论", text("tv_content", 1));
        app.click("tv_update_btn2", 1).waitIdle();
        // On the waiting page, the second row's edit button opens meeting 5.
        assertEquals(5, app.top(ApplyMeetingActivity.class).getIntent().getIntExtra("meeting_id", 0));
        // Confirming the open-live dialog starts the camera screen for room 5 in the host role 1;
        // it opens later, so it is waited for.
        app.back().waitIdle().click("tv_open_live", 1).waitIdle().click("tv_confirm");
        waitUntil(() -> app.top() instanceof StreamingByCameraActivity);
        StreamingByCameraActivity live = app.top(StreamingByCameraActivity.class);
        assertEquals("5", live.getIntent().getStringExtra("roomId"));
        assertEquals(1, live.getIntent().getIntExtra("role_type", 0));
    }

    @Test
    public void theOpenLiveTabHearsThePermissionAnswer() {
        // Denying audio recording makes opening the live ask for permissions.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.RECORD_AUDIO);
        openMeetingTab(ZHANG);
        app.click("tv_wait_live").waitIdle().click("tv_open_live", 1).waitIdle();
        // the system's permission dialog answers through onRequestPermissionsResult, not as an outside app
        app.find("tv_confirm").performClick();
        MainActivity main = app.top(MainActivity.class);
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        // Three grants answer the request that MainActivity made.
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED,
                PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        // With the permissions granted, the tab shows the OK toast.
        assertEquals("OK", app.toast());
    }

    @Test
    public void detailsShowTheReviewAndDeleteAsksFirst() throws Exception {
        openMeetingTab(ZHANG);
        app.row("rlv", 0).waitIdle();
        app.top(WaitLiveActivity.class);
        assertEquals("已驳回", app.text("tv_state"));
        // The details of row 0 show its rejected status and the reason.
        assertEquals("驳回原因:  开讲时间与已有会议冲突，请调整后重新提交", app.text("tv_buohuiyuanyin"));
        // On stage page 2, row 1's details show the review result and no edit button.
        app.back().waitIdle().page("viewpager", 2).waitIdle().row("rlv", 1).waitIdle();
        assertEquals("已驳回", app.text("tv_huihoushenhe"));
        assertFalse(shown("tv_update_btn"));

        app.back().waitIdle().page("viewpager", 0).waitIdle().row("rlv", 1).waitIdle();
        assertEquals("已申请", app.text("tv_state"));
        // Cancel keeps the details open; confirm deletes the meeting and returns to Main.
        app.click("tv_delete_meeting").click("tv_cancel").waitIdle();
        app.top(WaitLiveActivity.class);
        app.click("tv_delete_meeting").click("tv_confirm").waitIdle();
        assertEquals("删除成功", app.toast());
        app.top(MainActivity.class);
        // Deleting frees a session, so the count goes from 2 to 3 and the rows from 3 to 2.
        assertEquals("3场次", app.text("tv_changci_num"));
        assertEquals(2, rows());

        // A delete made through the API outside the app shows once the waiting page reloads,
        // leaving one row.
        new Device(ZHANG).api("meeting/deleteMeeting", "meeting_id", "4");
        app.click("tv_wait_live").waitIdle();
        assertEquals(1, rows());
    }
}
