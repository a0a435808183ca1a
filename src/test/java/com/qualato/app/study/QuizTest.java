/*
 * UI tests for a lesson's quiz tab: openQuiz signs in, opens a row of the all-courses list and
 * switches to the tab behind rel_two. shown() and texts() turn the IllegalArgumentException that
 * app.find raises for a missing view into false or the end of a list. Tests click option rows by
 * their index across all questions, submit, and check the pass or fail mark, the lesson status,
 * the right-answer lines and the submit button's text, which switches to retry after a failure.
 */
package com.qualato.app.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.qualato.app.JobTest;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** J13 the lesson quiz: answer, submit, pass or fail with the right choices shown, answer again. */
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class QuizTest extends JobTest {

    private void openQuiz(String mobile, int row) {
        signIn(mobile).click("tv_study").click("img_advertising").waitIdle();
        app.row("rlv", row).waitIdle().click("rel_two").waitIdle();
    }

    private boolean shown(String id) {
        try {
            app.find(id);
            return true;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    /** The texts of every shown view with this id. */
    private List<String> texts(String id) {
        List<String> texts = new ArrayList<>();
        try {
            // The loop has no bound: it ends at the first index find rejects, so an id with no
            // shown view gives an empty list.
            for (int i = 0; ; i++) {
                texts.add(((TextView) app.find(id, i)).getText().toString());
            }
        } catch (IllegalArgumentException end) {
            return texts;
        }
    }

    @Test
    public void rightAnswersPassTheLesson() {
        openQuiz("13800000001", 1);
        assertEquals("提交", app.text("tv_commit"));
        app.click("rel_layout", 3).click("rel_layout", 4).click("ll_submit").waitIdle();
        assertTrue(shown("tv_yes"));
        assertFalse(shown("ll_submit"));
        assertEquals("已完成", app.text("tv_status"));
        assertTrue(app.find("tv_begin_teach").isEnabled());
    }

    @Test
    public void aWrongAnswerFailsShowsTheRightOneAndCanBeAnsweredAgain() {
        openQuiz("13800000001", 1);
        // Option 0 is wrong for the first question, so only that question's right answer is listed
        // below.
        app.click("rel_layout", 0).click("rel_layout", 4).click("ll_submit").waitIdle();
        assertTrue(shown("tv_no"));
        assertEquals("未通过", app.text("tv_status"));
        assertEquals(List.of("下列哪类不是一线降压药？", "ACEI 常见的不良反应是？"), texts("tv_title"));
        assertEquals(List.of("正确答案：α受体阻滞剂不作为一线用药。"), texts("tv_yes_answer"));
        assertEquals("重新答题", app.text("tv_commit"));
        // After a failure the same button restarts the quiz, clearing the result and the right
        // answers.
        app.click("ll_submit").waitIdle();
        assertFalse(shown("tv_no"));
        assertEquals(List.of(), texts("tv_yes_answer"));
        assertEquals("提交", app.text("tv_commit"));
        app.click("rel_layout", 3).click("rel_layout", 4).click("ll_submit").waitIdle();
        assertTrue(shown("tv_yes"));
        assertEquals("已完成", app.text("tv_status"));
    }

    @Test
    public void theTabFollowsTheLessonStatus() {
        // Row 2 is already failed for this account, so the quiz opens on its failed result; row 0
        // later opens passed and shows no questions.
        openQuiz("13800000001", 2);
        assertTrue(shown("tv_no"));
        assertEquals(List.of("空腹血糖达到多少可诊断糖尿病？", "HbA1c 的诊断切点是？"), texts("tv_title"));
        assertEquals(List.of("正确答案：HbA1c≥6.5%。"), texts("tv_yes_answer"));
        assertEquals("重新答题", app.text("tv_commit"));
        app.back().waitIdle().row("rlv", 0).waitIdle().click("rel_two").waitIdle();
        assertTrue(shown("tv_yes"));
        assertFalse(shown("ll_submit"));
        assertEquals(List.of(), texts("tv_title"));
    }
}
