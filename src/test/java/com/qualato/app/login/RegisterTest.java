// J4-J6: registration with a listed or another hospital, the hospital list, the doctor profile submitted or skipped.
package com.qualato.app.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qualato.app.JobTest;
import com.qualato.app.R;
import com.qualato.app.ui.home.activity.MainActivity;
import com.qualato.app.ui.login.HospitalSelectActivity;
import com.qualato.app.ui.login.InformationFillingActivity;
import com.qualato.app.ui.login.LoginActivity;
import com.qualato.app.ui.login.ProjectSelectionActivity;
import com.qualato.app.ui.login.RegisrerAuditActivity;
import com.qualato.app.ui.login.RegisterNextActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

public class RegisterTest extends JobTest {

    @Test
    public void registerAtAListedHospitalAndSubmitTheProfile() throws Exception {
        registerUpToTheHospital("13900000001");
        // Row 7 of the hospital list is the listed hospital that the profile later shows.
        app.row("recycler_hospital", 7).waitIdle();
        pick("tv_level_content", 0);
        app.click("tv_register").waitIdle();
        app.top(InformationFillingActivity.class);
        pick("ll_gender", 1);
        pick("ll_type_id", 1);
        pick("ll_title_id", 1);
        // Changing the doctor type back clears the chosen title, so it is picked again afterwards.
        pick("ll_type_id", 0);
        assertEquals("", app.text("tv_title_id"));
        pick("ll_title_id", 1);
        // Submitting with an ID number but no certificate photo is refused.
        app.type("et_card_id", "11010519491231002X").click("tv_subject");
        assertEquals("请选择医师资格证", app.toast());
        // A picture is copied into the app's external pictures directory so the photo picker has
        // an image to choose.
        File picture = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_PICTURES), "IMG_1.png");
        Files.copy(Paths.get("stubs/server/data/papers.png"), picture.toPath());
        app.click("iv_papers").click("tv_select_photo").row("gridview", 1).click("btn_ok").waitIdle();
        app.click("tv_subject").waitIdle();
        app.top(MainActivity.class);
        showProfile();
        assertEquals("13900000001", app.text("tv_mobile"));
        assertEquals("深圳市人民医院", app.text("tv_hospital_name"));
        assertEquals("三级甲等", app.text("tv_hospital_level_name"));
        assertEquals("呼吸内科", app.text("tv_section_name"));
        assertEquals("女", app.text("tv_gender"));
        assertEquals("主治医师", app.text("tv_title_name"));
        assertEquals("11010519491231002X", app.text("tv_card_id"));
        // Two backs from the profile screens land on RegisterNextActivity, still on the stack
        // under Main.
        app.back();
        app.back();
        app.top(RegisterNextActivity.class);
    }

    @Test
    public void registerAtAnotherHospitalSkipTheProfileAndGetRemindedAtLogin() {
        registerUpToTheHospital("13900000002");
        // Choosing other sets the level to its other text and requires a typed hospital name.
        app.click("tv_other");
        assertEquals("其他", app.text("tv_level_content"));
        app.click("tv_register").waitIdle();
        assertEquals("请填写医院", app.toast());
        app.type("tv_other_content", "南山医院").click("tv_register").waitIdle();
        // tv_right skips the doctor profile form.
        app.click("tv_right").waitIdle();
        app.top(MainActivity.class);
        // One window at Main: no dialog appears right after skipping.
        assertEquals(1, app.windows().size());
        showProfile();
        assertEquals("南山医院", app.text("tv_hospital_name"));
        assertEquals("呼吸内科", app.text("tv_section_name"));
        // The ID number stays empty because the profile was skipped.
        assertEquals("", app.text("tv_card_id"));
        // After a restart, signing in again shows the certification reminder, and tv_leave leads
        // to the profile form.
        app.restart().waitIdle();
        signIn("13900000002").waitIdle();
        assertEquals("您尚未通过医师认证，请尽快上传医师资格证", app.text("tv_content"));
        app.click("tv_leave").waitIdle();
        app.top(InformationFillingActivity.class);
    }

    @Test
    public void hospitalListHasLetterHeadersALetterBarAndSearch() {
        app.launch(new Intent(RuntimeEnvironment.getApplication(), HospitalSelectActivity.class)).waitIdle();
        // Rows 0 and 2 show letter headers B and C; row 1 starts with the same letter as row 0, so
        // its header is hidden.
        assertEquals("B|-|C", letters(3));
        // Position 8 is not laid out yet, so it has no view holder.
        assertNull(holder(8));
        // Touching the letter bar at 22.5/27 of its length jumps to a later letter, which brings
        // row 8 into view.
        app.touch("letter_bar", 22.5f / 27).passTime(1);
        assertEquals("温州医科大学附属医院", ((TextView) holder(8).itemView.findViewById(R.id.tv_name)).getText().toString());
        app.type("et_search_content", "S").search("et_search_content").waitIdle();
        // Searching S leaves two rows under one S header.
        assertEquals("S|-", letters(2));
        app.type("et_search_content", "广州").search("et_search_content").waitIdle();
        assertEquals("G", letters(1));
        app.type("et_search_content", "").search("et_search_content").waitIdle();
        // An empty search restores all 10 hospitals.
        assertEquals(10, ((RecyclerView) app.find("recycler_hospital")).getAdapter().getItemCount());
    }

    @Test
    public void projectSelectionAndAuditScreensWorkWhenStarted() {
        signIn("13800000003");
        app.launch(new Intent(RuntimeEnvironment.getApplication(), ProjectSelectionActivity.class));
        app.click("now_project");
        assertEquals("敬请期待", app.toast());
        app.click("wait_project").waitIdle();
        app.top(MainActivity.class);
        app.launch(new Intent(RuntimeEnvironment.getApplication(), RegisrerAuditActivity.class));
        app.top(RegisrerAuditActivity.class);
    }

    /**
     * Fills the register form up to opening the hospital list: code, agreement, name, area, city
     * and work field.
     */
    private void registerUpToTheHospital(String mobile) {
        app.launch(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        app.click("tv_register").type("et_phone", mobile).click("tv_ms_send").waitIdle();
        app.type("et_code", server.smsCode(mobile)).click("radio_btn").click("tv_next").waitIdle();
        app.top(RegisterNextActivity.class);
        app.type("et_name", "陈晨");
        pick("rel_area", 2);
        pick("rel_city", 1);
        pick("tv_work_content", 2);
        app.click("tv_hospital_content").waitIdle();
    }

    /**
     * Opens a picker from its field, turns the options1 wheel to the row and submits.
     */
    private void pick(String field, int row) {
        app.click(field).row("options1", row).click("btnSubmit");
    }

    private void showProfile() {
        app.click("tv_mine").waitIdle().click("ll_personal_data").waitIdle();
    }

    private RecyclerView.ViewHolder holder(int position) {
        return ((RecyclerView) app.find("recycler_hospital")).findViewHolderForAdapterPosition(position);
    }

    /**
     * Joins the first rows' letter headers with |, a letter where shown and - where hidden;
     * passTime first lets the list lay out. Rows showing B, nothing and C give B|-|C.
     */
    private String letters(int rows) {
        app.passTime(1);
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < rows; i++) {
            TextView letter = holder(i).itemView.findViewById(R.id.tv_letter);
            s.append(i > 0 ? "|" : "").append(letter.getVisibility() == View.VISIBLE ? letter.getText() : "-");
        }
        return s.toString();
    }
}
