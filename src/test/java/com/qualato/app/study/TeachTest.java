/*
 * UI tests for the trial-lecture screen opened from the study tab. pick() chooses a subject and
 * then a lesson, each by row index in a picker list, before the tests choose own or the lesson's
 * courseware and start the lecture. They cover recording on ScreenRecorderActivity, discarding or
 * saving the result on TeachVideoActivity, the permission request that must be granted in full,
 * the toasts for a missing subject or lesson and for too few studied lessons, and arriving
 * prefilled from a course's details.
 */
package com.qualato.app.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qualato.app.JobTest;
import com.qualato.app.ui.mystudy.teach.ScreenRecorderActivity;
import com.qualato.app.ui.mystudy.teach.TeachVideoActivity;
import com.qualato.app.ui.study.activity.AllCourseDetailsActivity;
import com.qualato.app.ui.study.activity.TeachActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/** J14 the trial lecture: pickers, the three-lesson rule, recording and reviewing it. */
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class TeachTest extends JobTest {

    private boolean shown(String id) {
        try {
            app.find(id);
            return true;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    private void openTeach(String mobile) {
        signIn(mobile).click("tv_study").click("rel_live").waitIdle();
        app.top(TeachActivity.class);
    }

    private void pick(int subject, int lesson) {
        app.click("tv_select_keshi").row("recycler", subject).waitIdle();
        app.click("tv_select_theme").row("recycler", lesson).waitIdle();
    }

    @Test
    public void recordsALectureOverOwnCoursewareAndDiscardsIt() {
        openTeach("13800000001");
        // Subject 1, lesson 1 is a lesson whose own courseware the first account has uploaded.
        pick(1, 1);
        assertEquals("高血压的诊断与分级", app.text("tv_select_theme"));
        assertEquals("个人课件已上传", app.text("tv_my_kejian"));
        app.click("iv_select_my_kejian").click("tv_begin_teach").waitIdle();
        app.top(ScreenRecorderActivity.class);
        // The document view's first child holds the page label, here page one of one.
        assertEquals("第 1 / 1 页", ((TextView) ((ViewGroup) app.find("pdf_view")).getChildAt(0)).getText().toString());
        // passTime(3) advances three seconds while recording, so the timer then reads 00:03.
        app.click("tv_start").passTime(3);
        assertEquals("录制中", app.text("tv_start"));
        assertEquals("00:03", app.text("tv_time"));
        app.click("tv_stop").waitIdle();
        app.top(TeachVideoActivity.class);
        app.click("tv_cancle").waitIdle();
        app.top(TeachActivity.class);
    }

    @Test
    public void recordsALectureOverTheLessonsCoursewareAndKeepsItInTheGallery() {
        openTeach("13800000001");
        pick(1, 1);
        app.click("iv_select_old_kejian").click("tv_begin_teach").waitIdle();
        app.top(ScreenRecorderActivity.class);
        app.click("tv_start").passTime(2);
        app.click("tv_stop").waitIdle();
        // Read before saving, since tv_save leaves this screen; the path is checked against the
        // gallery afterwards.
        String video = app.top(TeachVideoActivity.class).getIntent().getStringExtra("videoUrl");
        app.click("tv_save").waitIdle();
        assertEquals("已保存到相册", app.toast());
        app.top(TeachActivity.class);
        // The first row of the video media store must hold that same file path in its _data
        // column.
        try (Cursor gallery = RuntimeEnvironment.getApplication().getContentResolver()
                .query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, new String[]{"_data"}, null, null, null)) {
            assertTrue(gallery.moveToFirst());
            assertEquals(video, gallery.getString(0));
        }
    }

    @Test
    public void recordingWaitsForEveryPermission() {
        // Audio is denied up front so starting the lecture has to ask; the request carries four
        // permissions, with audio second.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.RECORD_AUDIO);
        openTeach("13800000001");
        pick(1, 1);
        TeachActivity teach = app.top(TeachActivity.class);
        app.click("iv_select_old_kejian").click("tv_begin_teach").waitIdle();
        ShadowActivity.PermissionsRequest asked = shadowOf(teach).getLastRequestedPermission();
        assertEquals(Manifest.permission.RECORD_AUDIO, asked.requestedPermissions[1]);
        // One denied entry among the four keeps the lecture screen on top and opens no recorder.
        teach.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED,
                PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        app.waitIdle().top(TeachActivity.class);
        // The shadow application is granted them too, so the app's permission state matches the
        // all-granted result sent next.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        teach.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED,
                PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        app.waitIdle().top(ScreenRecorderActivity.class);
    }

    @Test
    public void aLectureNeedsThreeStudiedLessons() {
        // The second account has studied fewer than three lessons, so starting gives the toast and
        // the screen stays.
        openTeach("13800000002");
        pick(1, 1);
        app.click("tv_begin_teach").waitIdle();
        assertEquals("学习未满三个课程无法试讲", app.toast());
        app.top(TeachActivity.class);
    }

    @Test
    public void aLectureNeedsASubjectAndALesson() {
        openTeach("13800000001");
        // Opening the lesson picker before any subject is chosen only toasts for the subject.
        app.click("tv_select_theme");
        assertEquals("请选择科室", app.toast());
        app.click("tv_begin_teach").waitIdle();
        assertEquals("请选择科室", app.toast());
        // With a subject but no lesson, starting asks for the lesson instead.
        app.click("tv_select_keshi").row("recycler", 2).waitIdle().click("tv_begin_teach").waitIdle();
        assertEquals("请选择主题", app.toast());
        app.top(TeachActivity.class);
    }

    @Test
    public void fromACourseWithoutOwnCoursewareGoesToItsCoursewareTab() {
        signIn("13800000001").click("tv_study").click("img_advertising").waitIdle();
        // Row 3 is a lesson without own courseware; starting a lecture from its details prefills
        // the lecture screen with its subject and lesson.
        app.row("rlv", 3).waitIdle().click("rel_two").click("tv_begin_teach").waitIdle();
        app.top(TeachActivity.class);
        assertEquals("内分泌", app.text("tv_select_keshi"));
        assertEquals("血糖控制目标与监测", app.text("tv_select_theme"));
        assertEquals("个人课件未上传", app.text("tv_my_kejian"));
        // Choosing own courseware that is not uploaded and confirming leads back to that course's
        // details on the courseware tab.
        app.click("iv_select_my_kejian").click("tv_confirm").waitIdle();
        app.top(AllCourseDetailsActivity.class);
        assertTrue(shown("v_tab_three"));
        assertFalse(shown("v_tab_two"));
        assertEquals("血糖控制目标与监测", app.text("tv_title"));
    }
}
