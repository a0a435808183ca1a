/*
 * Tests the live lists under the meeting tab: lives running now, upcoming lives with sign-up, and
 * the user's sign-ups and watched lives. Lists are counted through rows() and read through indexed
 * text lookups, and they are narrowed by typing into the search box or by choosing a day in the
 * filter's date wheels.
 */
package com.qualato.app.meeting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.qualato.app.ui.meeting.activity.MyWatchActivity;
import com.qualato.app.ui.meeting.live.PlayActivity;
import com.qualato.app.ui.meeting.live.StreamingByCameraActivity;

import org.junit.Test;

import java.time.LocalDate;

// J19-J20: lives now / upcoming and my watched / signed-up lists: search, date filter, sign-up, entering.
public class LiveListTest extends MeetingJobTest {

    /**
     * Opens the filter, turns the date wheels to the day and submits.
     */
    private void filterByDay(LocalDate day) {
        app.click("img_shaixuan");
        pickDate(day.getYear(), day.getMonthValue(), day.getDayOfMonth());
        app.click("tv_submit").waitIdle();
    }

    /**
     * The first ten characters of the first row's time are the yyyy-MM-dd date that
     * LocalDate.parse accepts.
     */
    private LocalDate dayOfFirstRow() {
        return LocalDate.parse(app.text("tv_live_time").substring(0, 10));
    }

    @Test
    public void liveListFiltersBySearchAndDate() {
        openMeetingTab(ZHANG);
        app.click("iv_on_live").waitIdle();
        assertEquals("正在直播", app.text("tv_title"));
        assertEquals(2, rows());
        app.type("et_search_content", "慢阻肺").search("et_search_content").waitIdle();
        assertEquals(1, rows());
        assertEquals("慢阻肺多学科联合门诊", text("tv_title", 1));

        // Filtering by the day before the live's day empties the list; its own day shows it again.
        LocalDate day = dayOfFirstRow();
        filterByDay(day.minusDays(1));
        assertEquals(0, rows());
        filterByDay(day);
        assertTrue(rows() >= 1);
        assertEquals(day, dayOfFirstRow());
    }

    @Test
    public void signUpThenFindItInMySignUpsAndEnterFromThere() {
        openMeetingTab(ZHANG);
        app.click("iv_jijiang_live").waitIdle();
        assertEquals("糖尿病管理专家论坛", text("tv_title", 3));
        // Signing up for the second upcoming live turns its button into a disabled signed-up
        // label.
        app.click("tv_btn", 2).waitIdle();
        assertEquals("已报名", text("tv_btn", 2));
        assertFalse(app.find("tv_btn", 2).isEnabled());

        app.back().click("iv_my_baoming").waitIdle();
        assertEquals("我的报名", app.text("tv_title"));
        assertEquals(2, rows());
        app.type("et_search_content", "糖尿病").search("et_search_content").waitIdle();
        assertEquals(1, rows());
        LocalDate day = dayOfFirstRow();
        filterByDay(day.minusDays(1));
        assertEquals(0, rows());
        filterByDay(day);
        assertEquals("糖尿病管理专家论坛", text("tv_title", 1));

        app.type("et_search_content", "慢阻肺").search("et_search_content").waitIdle();
        app.click("tv_btn").waitIdle();
        // Entering from the sign-ups opens the player as a viewer, role_type 3.
        assertEquals(3, app.top(PlayActivity.class).getIntent().getIntExtra("role_type", 0));
        app.back().click("tv_leave").waitIdle();
        app.top(MyWatchActivity.class);
        app.back().click("iv_my_watch").waitIdle();
        assertEquals("我观看的", app.text("tv_title"));
        assertEquals("慢阻肺多学科联合门诊", text("tv_title", 1));
        // Rows in the watched list have no action button.
        assertFalse(shown("tv_btn"));
    }

    @Test
    public void enteringMyOwnLiveOpensTheHostScreenWithItsElapsedTime() {
        openMeetingTab(ZHANG);
        app.click("iv_on_live").waitIdle();
        assertEquals("高血压病例讨论", text("tv_title", 2));
        // Entering the user's own live opens the host camera screen for room 5.
        app.click("tv_btn", 1).waitIdle();
        StreamingByCameraActivity host = app.top(StreamingByCameraActivity.class);
        assertEquals("5", host.getIntent().getStringExtra("roomId"));
        // total_time is the elapsed time in milliseconds; -1 marks a missing extra, and the upper
        // bound is one day.
        int ms = host.getIntent().getIntExtra("total_time", -1);
        assertTrue("elapsed " + ms + " ms", ms > 0 && ms < 24 * 3600 * 1000);
    }
}
