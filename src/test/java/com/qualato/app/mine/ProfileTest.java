/*
 * Runs the profile, settings, account and payout screens through the shared driver against the
 * stub server's seeded users. me() signs in and opens the Me tab. account() goes on to the first
 * user's account-info screen, from which the address and card editors are reached. save() clears
 * earlier toasts before each tap, so each check sees only that tap's refusal. The editor tests
 * fill one more field per save, so the refusals come in the order the screen checks its fields.
 */
package com.qualato.app.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Checkable;

import com.qualato.app.JobTest;
import com.qualato.app.start.AppDriver;
import com.qualato.app.ui.login.LoginActivity;
import com.qualato.app.ui.mine.activity.AddressEditActivity;
import com.qualato.app.ui.mine.activity.AddressInfoActivity;
import com.qualato.app.ui.mine.activity.CardEditActivity;
import com.qualato.app.ui.mine.activity.CardInfoActivity;
import com.qualato.app.ui.mine.activity.PersonalDataActivity;
import com.qualato.app.ui.mine.activity.PersonalDataEditActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

// Profile and certification, settings, account cancellation, shipping address and bank card.
public class ProfileTest extends JobTest {

    @Test
    public void certificationEditIsSavedAndThenPendingReview() {
        me("13800000001").click("ll_personal_data").waitIdle();
        assertEquals("110110000001", app.text("tv_papers_code"));
        app.click("tv_renzheng").waitIdle();
        // Picks row 6 of the hospital list, then in each picker an option row followed by its
        // submit button. The values checked at the end come from these picks.
        app.click("ll_hospital_name").waitIdle().row("recycler_hospital", 6).waitIdle();
        app.click("ll_section_name").row("options1", 1).click("btnSubmit");
        app.click("ll_gender").row("options1", 1).click("btnSubmit");
        app.type("et_papers_code", "310110000777");
        app.click("iv_certificates").click("tv_take_photo").waitIdle();
        app.click("ll_area_name").row("options1", 1).click("btnSubmit");
        // Commit is tried while the city is still unpicked after the area pick, and it must be
        // refused.
        app.click("tv_commit");
        assertEquals("请选择城市", app.toast());
        app.click("ll_city_name").row("options1", 0).click("btnSubmit");
        app.click("ll_type_id").row("options1", 1).click("btnSubmit");
        // The mobile field is emptied here, yet the saved profile later still shows the account's
        // mobile.
        app.type("et_mobile", "").click("tv_commit");
        assertEquals("请选择职称", app.toast());
        app.click("ll_title_id").row("options1", 0).click("btnSubmit");
        app.click("tv_commit").waitIdle();
        assertEquals("修改成功", app.toast());
        app.top(PersonalDataActivity.class);
        assertEquals("审核中...", app.text("tv_renzheng"));
        // Once the profile is under review, tapping the certify label must fail with
        // IllegalStateException.
        assertThrows(IllegalStateException.class, () -> app.click("tv_renzheng"));
        assertEquals("上海市第六人民医院", app.text("tv_hospital_name"));
        assertEquals("内分泌科", app.text("tv_section_name"));
        assertEquals("女", app.text("tv_gender"));
        assertEquals("310110000777", app.text("tv_papers_code"));
        assertEquals("药师", app.text("tv_title_name"));
        assertEquals("13800000001", app.text("tv_mobile"));
    }

    @Test
    public void rejectedCertificationSaysSoAndCanBeEdited() {
        me("13800000002").click("ll_personal_data").waitIdle();
        assertEquals("认证未通过，请修改后重新提交", app.text("tv_bohui"));
        app.click("tv_renzheng").waitIdle();
        app.top(PersonalDataEditActivity.class);
    }

    @Test
    public void settingsClearTheCacheAndKeepTheNotificationSwitch() throws Exception {
        // A 4096-byte file in the cache directory makes the shown cache size nonzero before
        // settings open.
        Files.write(new File(RuntimeEnvironment.getApplication().getCacheDir(), "old.bin").toPath(), new byte[4096]);
        me("13800000001").row("recycler", 0).waitIdle();
        assertNotEquals("0.0Byte", app.text("tv_cache"));
        // Cancel in the clear dialog must keep the size, and only confirm empties it.
        app.click("rl_clear_cache").click("btn_cancel");
        assertNotEquals("0.0Byte", app.text("tv_cache"));
        app.click("rl_clear_cache").click("btn_confirm");
        assertEquals("0.0Byte", app.text("tv_cache"));

        assertTrue(switchOn());
        app.click("switch_view");
        assertEquals("消息提醒已关闭", app.toast());
        // Leaving and reopening settings shows that the switch state is stored, not just held by
        // the view.
        app.back().row("recycler", 0).waitIdle();
        assertFalse(switchOn());
        app.click("switch_view");
        assertEquals("消息提醒已开启", app.toast());
        assertTrue(switchOn());
    }

    @Test
    public void cancelledAccountCanNoLongerSignIn() {
        me("13800000002").row("recycler", 0).waitIdle();
        // The cancellation dialog is dismissed once before it is confirmed.
        app.click("rl_cancel_account").click("tv_cancel");
        app.click("rl_cancel_account").click("tv_confirm").waitIdle();
        assertEquals("注销成功", app.toast());
        app.top(LoginActivity.class);
        // Asking for a code for the cancelled mobile is refused as unregistered.
        app.type("et_phone", "13800000002").click("tv_ms_send").waitIdle();
        assertEquals("该手机号未注册", app.toast());
    }

    @Test
    public void addressEditorChecksEachFieldThenSaves() {
        account().click("rl_address_info").waitIdle().click("tv_edit_btn");
        // Fields are checked in this order: name, phone, phone format and address. A 10-digit
        // phone is refused on format and an 11-digit one passes.
        save("请输入姓名");
        app.type("et_name", "李四");
        save("请输入电话");
        app.type("et_mobile", "1391234567");
        save("手机号格式不正确");
        app.type("et_mobile", "13912345678");
        save("请输入地址");
        // After the refusals the editor is still on top.
        app.top(AddressEditActivity.class);
        app.type("et_address", "上海市浦东新区1号").click("tv_save").waitIdle();
        assertEquals("保存成功", app.toast());
        app.top(AddressInfoActivity.class);
        assertEquals("李四", app.text("tv_name"));
        assertEquals("13912345678", app.text("tv_mobile"));
        assertEquals("上海市浦东新区1号", app.text("tv_address"));
    }

    @Test
    public void cardEditorChecksEachFieldThenSaves() {
        account().click("rl_card_info").waitIdle();
        assertEquals("6222020200112233445", app.text("et_card_num"));
        app.click("tv_edit");
        // Two spaces are refused as an empty name, so blank input does not pass the check.
        app.type("et_name", "  ");
        save("请填写卡主姓名");
        app.type("et_name", "李四");
        save("请填写开户行");
        app.type("et_bank", "招商银行上海分行");
        save("请填写银行卡号");
        app.top(CardEditActivity.class);
        app.type("et_card_num", "6225880011112222").click("tv_save").waitIdle();
        assertEquals("修改成功", app.toast());
        app.top(CardInfoActivity.class);
        assertEquals("李四", app.text("et_name"));
        assertEquals("招商银行上海分行", app.text("et_bank"));
        assertEquals("6225880011112222", app.text("et_card_num"));
    }

    private AppDriver me(String mobile) {
        return signIn(mobile).click("tv_mine").waitIdle();
    }

    private AppDriver account() {
        return me("13800000001").row("recycler", 0).waitIdle().click("rl_edit_info").waitIdle();
    }

    private void save(String refusal) {
        // Clearing toasts first keeps a stale toast from passing for this tap's refusal.
        ShadowToast.reset();
        app.click("tv_save").waitIdle();
        assertEquals(refusal, app.toast());
    }

    private boolean switchOn() {
        View v = app.find("switch_view");
        // Reads the switch through Checkable, so any checkable switch view satisfies it.
        return ((Checkable) v).isChecked();
    }
}
