/*
 * Drives the my-meetings screens through the shared driver of the meeting test base, checking the
 * to-sign and signed lists, the bank-card check before signing, the drawn signature and the
 * agreement PDF viewer. The helpers chain in a fixed order. openMyMeetings leaves the meeting list
 * on top. signOnThePad starts from that list's sign button and leaves the signing screen with a
 * stroke drawn. signedListHoldsIt checks the list after signing returns to it. Where a test needs
 * a different starting point, it changes server state directly through Device API calls.
 */
package com.qualato.app.meeting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qualato.app.ui.meeting.activity.AlreadyPayActivity;
import com.qualato.app.ui.meeting.activity.MeetingSignActivity;
import com.qualato.app.ui.meeting.activity.MyMeetingActivity;
import com.qualato.app.ui.meeting.activity.SignAgreementActivity;
import com.qualato.app.ui.mine.activity.CardEditActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

// J25: my meetings to sign and signed, signing with a drawn signature, the paid record and its agreement.
public class SignTest extends MeetingJobTest {

    /**
     * Scans the Me-tab labels by index until one matches the meetings label. The loop has no bound
     * of its own, so it relies on that label being present.
     */
    private void openMyMeetings() {
        signIn(ZHANG);
        app.click("tv_mine").waitIdle();
        for (int i = 0; ; i++) {
            if (text("tv_label", i).equals("我的会议")) {
                app.click("tv_label", i).waitIdle();
                break;
            }
        }
        app.top(MyMeetingActivity.class);
    }

    /**
     * Reads the first child of the PDF view as a TextView. The agreement test polls this text
     * until a page counter with a slash has been drawn.
     */
    private String pdfPages() {
        return ((TextView) ((ViewGroup) app.find("pdfView")).getChildAt(0)).getText().toString();
    }

    /**
     * Taps the list's sign button and then the dialog's confirm, so the first listed meeting must
     * be the one whose theme is checked. It then draws at the 0.5 position so there is a signature
     * to submit.
     */
    private void signOnThePad() {
        app.click("tv_btn").click("tv_confirm").waitIdle();
        app.top(MeetingSignActivity.class);
        assertEquals("高血压的诊断与分级", app.text("tv_meeting_theme"));
        app.touch("sign_view", 0.5f);
    }

    /**
     * After signing, the to-sign tab has 0 rows (it had 1 before) and the signed tab lists 3,
     * including the signed meeting with the awaiting-payment button.
     */
    private void signedListHoldsIt() {
        app.top(MyMeetingActivity.class);
        assertEquals(0, rows());
        app.click("tv_signed").waitIdle();
        assertEquals(3, rows());
        assertEquals("高血压的诊断与分级", app.text("tv_title"));
        assertEquals("待支付", app.text("tv_btn"));
    }

    @Test
    public void signAMeetingWithADrawnSignature() {
        openMyMeetings();
        assertEquals("张明", app.text("tv_name"));
        assertEquals("高级讲师", app.text("tv_level"));
        assertEquals("1000.00 元", app.text("tv_payment"));
        assertEquals(1, rows());
        assertEquals("签字确认", app.text("tv_btn"));
        // The sign button first shows a confirmation carrying the saved card number. Back
        // dismisses it before signOnThePad taps the button again and confirms.
        app.click("tv_btn");
        assertEquals("卡号：6222020200112233445", app.text("tv_card_num"));
        app.back();
        signOnThePad();
        app.click("tv_confirm");
        // The list returns asynchronously after the upload, so this polls for it rather than
        // relying on one idle pass.
        waitUntil(() -> app.top() instanceof MyMeetingActivity);
        signedListHoldsIt();
    }

    @Test
    public void signingNeedsACompleteBankCard() throws Exception {
        // Saves the card with an empty branch before the screen loads, so the sign button must
        // refuse and send the user to the card editor.
        new Device(ZHANG).api("User/save_user_bank_card", "bank_name", "张明", "bank_number", "6222020200112233445", "bank_branch", "");
        openMyMeetings();
        app.click("tv_btn").waitIdle();
        assertEquals("请先填写收款信息", app.toast());
        app.top(CardEditActivity.class);
    }

    @Test
    public void signatureIsUploadedOnceStoragePermissionIsGranted() {
        openMyMeetings();
        // With storage denied, confirming must request permissions instead of uploading.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        signOnThePad();
        MeetingSignActivity sign = app.top(MeetingSignActivity.class);
        app.click("tv_confirm").waitIdle();
        ShadowActivity.PermissionsRequest asked = shadowOf(sign).getLastRequestedPermission();
        // Index 1 is checked, so the request carries at least two permissions with storage second.
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, asked.requestedPermissions[1]);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        // The test calls the result callback by hand, with one grant for each of the two requested
        // permissions.
        sign.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        waitUntil(() -> app.top() instanceof MyMeetingActivity);
        signedListHoldsIt();
    }

    @Test
    public void anAgreementThatCannotBeFetchedLeavesNoSpinner() {
        // Tries a missing PDF path on the stub server and an empty URL. Either way the loading
        // dialog must close.
        for (String url : new String[]{server.baseUrl() + "files/none.pdf", ""}) {
            app.launch(new Intent(RuntimeEnvironment.getApplication(), SignAgreementActivity.class).putExtra("type", 1).putExtra("pdf_url", url));
            waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
            assertFalse(url, ShadowDialog.getLatestDialog().isShowing());
        }
    }

    @Test
    public void pagesReloadOnSwitchAndThePaidRecordOpensItsAgreement() throws Exception {
        openMyMeetings();
        // The signature is submitted after the list was first loaded, so the signed tab shows the
        // third row as paid only if switching tabs fetches it again.
        new Device(ZHANG).api("User/submitSign", "user_id", "1", "meeting_id", "11", "sign_img", server.baseUrl() + "oss/sign.png");
        app.click("tv_signed").waitIdle();
        assertEquals(3, rows());
        assertEquals("已支付", text("tv_btn", 2));
        app.click("container", 2).waitIdle();
        app.top(AlreadyPayActivity.class);
        assertEquals("吸入装置的正确使用", app.text("tv_meeting_theme"));
        assertEquals("1000.00 元", app.text("tv_pay_money"));
        app.click("xieyi");
        app.top(SignAgreementActivity.class);
        // The counter text appears only once the PDF is downloaded and rendered, so the test waits
        // for the slash before comparing the full string.
        waitUntil(() -> pdfPages().contains("/"));
        assertEquals("第 1 / 1 页", pdfPages());
    }
}
