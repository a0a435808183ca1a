/*
 * UI tests for the all-courses list and the my-study list, driven through the app helper and
 * signIn inherited from JobTest. Each test signs in one of two test accounts, opens a list from
 * the study tab, and compares rows read back by rows() as "name status" strings. filter() drives
 * the filter picker and search goes through the search field. The tests check that each new search
 * or filter replaces the last one rather than narrowing it, and that my-study filtering stays
 * within the account's own lessons.
 */
package com.qualato.app.study;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.callezo.framework.widget.SwipeRefreshView;
import com.qualato.app.JobTest;
import com.qualato.app.R;
import com.qualato.app.ui.study.activity.AllCourseActivity;
import com.qualato.app.ui.study.activity.AllCourseDetailsActivity;
import com.qualato.app.ui.study.activity.MyStudyActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** J10 all courses, J11 my study: the lists, keyword search, the subject × status filter. */
public class CourseListTest extends JobTest {

    /** Name and status of every row, scrolling through the list. */
    private List<String> rows() {
        RecyclerView list = ((SwipeRefreshView) app.find("rlv")).getRecyclerView();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // scrollToPosition only asks for a layout; measuring and laying out at the list's
            // current size runs that layout now, so the holder for position i is bound and
            // findViewHolderForAdapterPosition does not give null for a row that was off screen.
            list.scrollToPosition(i);
            list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
            list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            rows.add(((TextView) row.findViewById(R.id.tv_name)).getText() + " " + ((TextView) row.findViewById(R.id.tv_study_status)).getText());
        }
        return rows;
    }

    private void filter(int subject, int status) {
        // subject and status are row indices in the picker's two columns; 0 in both brings back
        // the whole list, as the last steps of the tests check.
        app.click("img_shaixuan").row("options1", subject).row("options2", status).click("btnSubmit").waitIdle();
    }

    @Test
    public void allCoursesOpenALessonWithItsStatus() {
        signIn("13800000001").click("tv_study").click("img_advertising").waitIdle();
        app.top(AllCourseActivity.class);
        assertEquals(6, rows().size());
        assertEquals("2型糖尿病的诊断 未通过", rows().get(2));
        app.row("rlv", 2).waitIdle();
        app.top(AllCourseDetailsActivity.class);
        assertEquals("未通过", app.text("tv_status"));
    }

    @Test
    public void myStudyListsOnlyTheLessonsStudied() {
        signIn("13800000002").click("tv_study").click("rel_xuexi").waitIdle();
        app.top(MyStudyActivity.class);
        assertEquals(List.of("高血压的诊断与分级 正在学习…"), rows());
        app.row("rlv", 0).waitIdle();
        assertEquals("正在学习", app.text("tv_status"));
    }

    @Test
    public void searchAndFilterEachReplaceTheLastChoice() {
        signIn("13800000001").click("tv_study").click("img_advertising").waitIdle();
        // The keyword is padded with spaces and still matches two lessons, so surrounding blanks
        // do not stop the search.
        app.type("et_search_content", " 高血压 ").search("et_search_content").waitIdle();
        assertEquals(List.of("高血压的诊断与分级 已完成", "高血压的药物治疗 正在学习…"), rows());
        filter(2, 3);
        // This row does not contain the keyword just searched, so the filter replaced the search
        // instead of narrowing its result.
        assertEquals(List.of("血糖控制目标与监测 已完成"), rows());
        filter(0, 4);
        assertEquals(List.of("2型糖尿病的诊断 未通过"), rows());
        filter(0, 0);
        assertEquals(6, rows().size());
        app.type("et_search_content", "  ").search("et_search_content").waitIdle();
        assertEquals(6, rows().size());
    }

    @Test
    public void myStudyFiltersStayWithinOwnLessons() {
        signIn("13800000001").click("tv_study").click("rel_xuexi").waitIdle();
        assertEquals(4, rows().size());
        filter(0, 1);
        assertEquals(0, rows().size());
        filter(1, 0);
        assertEquals(List.of("高血压的诊断与分级 已完成", "高血压的药物治疗 正在学习…"), rows());
        app.type("et_search_content", "血糖").search("et_search_content").waitIdle();
        assertEquals(List.of("血糖控制目标与监测 已完成"), rows());
    }
}
