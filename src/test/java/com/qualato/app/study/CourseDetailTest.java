/*
 * Plays a lesson's video in the study screens and checks status changes, the saved resume
 * position, the quiz unlock and the courseware tab. shown() treats the driver's
 * IllegalArgumentException on lookup as absence. openCourse() signs in and opens the lesson at a
 * list row. play() taps start, accepts the data warning when shown and moves time on until loading
 * clears. Time is moved with passTime, so the seconds in each test are simulated playback time.
 */
package com.qualato.app.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import com.qualato.app.JobTest;
import com.qualato.app.ui.meeting.activity.SignAgreementActivity;
import com.qualato.app.ui.study.activity.AllCourseActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

/** J12 the lesson: video with the saved position, status written back, courseware tab. */
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CourseDetailTest extends JobTest {

    private boolean shown(String id) {
        try {
            app.find(id);
            return true;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    private void openCourse(String mobile, int row) {
        signIn(mobile).click("tv_study").click("img_advertising").waitIdle();
        app.row("rlv", row).waitIdle();
    }

    /** Taps play (and goes on past the player's mobile-data warning) until the picture runs. */
    private void play() {
        app.click("start");
        if (shown("button1")) {
            app.click("button1");
        }
        // Takes at most ten one-second steps. If loading never clears, play returns anyway and the
        // later checks fail.
        for (int i = 0; i < 10 && shown("loading"); i++) {
            app.passTime(1);
        }
    }

    @Test
    public void watchingTheVideoToTheEndUnlocksTheQuiz() {
        openCourse("13800000002", 1);
        assertEquals("未学习", app.text("tv_status"));
        app.click("rel_two");
        assertFalse(shown("tv_commit"));
        play();
        // After five seconds the status reads learning. Two more reach the end, and the dialog's
        // confirm opens the quiz.
        app.passTime(5);
        assertEquals("正在学习...", app.text("tv_status"));
        app.passTime(2).click("btn_confirm");
        assertEquals("提交", app.text("tv_commit"));
        assertEquals("下列哪类不是一线降压药？", app.text("tv_title"));
        app.back().waitIdle();
        app.top(AllCourseActivity.class);
        // The list row uses a single ellipsis character, unlike the detail screen's three dots.
        assertEquals("正在学习…", ((TextView) app.find("tv_study_status", 1)).getText().toString());
    }

    @Test
    public void leavingBeforeTheQuizPromptShowsLeavesNoPromptBehind() throws InterruptedException {
        openCourse("13800000002", 1);
        play();
        // Polls up to 300 rounds of 100 ms of main-looper time plus a short real sleep, so the
        // player's own threads also make progress.
        for (int i = 0; i < 300 && !"正在学习...".equals(app.text("tv_status")); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            app.settle();
            Thread.sleep(10);
        }
        app.back().top(AllCourseActivity.class);
        // Takes a snapshot of window roots just after leaving. After real and simulated time pass,
        // the list must be unchanged, so no prompt window opened late.
        String windows = Arrays.toString(WindowManagerGlobal.getInstance().getViewRootNames());
        Thread.sleep(1500);
        app.passTime(1);
        assertEquals(windows, Arrays.toString(WindowManagerGlobal.getInstance().getViewRootNames()));
    }

    @Test
    public void theVideoResumesWhereItWasLeft() {
        openCourse("13800000002", 0);
        play();
        assertFalse(shown("replay_text"));
        app.passTime(4);
        assertTrue(shown("replay_text"));
        // Leaves after 4 seconds and reopens the same lesson, so the second play starts from the
        // stored position.
        app.back().waitIdle().row("rlv", 0).waitIdle();
        play();
        assertTrue("left at the end (0:04), so it ends at once", shown("replay_text"));
    }

    @Test
    public void coursewareTabOpensCopiesAndDeletes() {
        openCourse("13800000001", 0);
        app.click("rel_three");
        assertEquals("高血压的诊断与分级", app.text("tv_title"));
        String link = app.text("tv_url");
        assertTrue(link.endsWith("files/courseware1.pdf"));
        app.click("tv_copy");
        assertEquals("复制成功", app.toast());
        // The clipboard must hold exactly the link shown.
        assertEquals(link, ((ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE))
                .getPrimaryClip().getItemAt(0).getText().toString());
        app.click("rel_courseware").waitIdle();
        app.top(SignAgreementActivity.class);
        assertEquals("原始课件", app.text("tv_title"));
        app.back().waitIdle().click("rlv_ppt").waitIdle();
        assertEquals("我的课件", app.text("tv_title"));
        app.back().waitIdle().click("tv_delete").waitIdle();
        assertEquals("删除成功", app.toast());
        // The row is gone both now and after reopening the lesson, so the delete reached the
        // server.
        assertFalse(shown("rlv_ppt"));
        app.back().waitIdle().row("rlv", 0).waitIdle().click("rel_three");
        assertFalse(shown("rlv_ppt"));
    }

    @Test
    public void aFailedSlidesDownloadTakesTheSpinnerDownAndSaysSo() {
        openCourse("13800000003", 0);
        app.click("rel_three");
        // The server is stopped just before the tap, so the download fails. Afterwards only one
        // window may remain, which means the progress dialog closed.
        server.stop();
        app.click("rlv_ppt").waitIdle();
        assertEquals("网络错误，请稍后重试", app.toast());
        assertEquals(1, app.windows().size());
    }
}
