/*
 * Exercises the Me tab of the signed-in app through the shared driver. Where the screen alone
 * cannot show a result, it also reads the stub server, the log and Robolectric shadows directly.
 * Each test starts with me(), which signs in by mobile and opens the tab. profile() posts to the
 * profile endpoint with the stored session token to see what an avatar upload saved. pushLog()
 * joins tagged log lines to check push alias calls, and texts() and firstImage() walk a chat
 * window's view tree depth first. Native graphics mode gives decoded badge bitmaps real pixels to
 * compare.
 */
package com.qualato.app.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.callezo.framework.account.AccountHelper;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.qualato.app.JobTest;
import com.qualato.app.R;
import com.qualato.app.start.AppDriver;
import com.qualato.app.ui.home.activity.MainActivity;
import com.qualato.app.ui.login.LoginActivity;
import com.qualato.app.ui.mine.activity.MeiQiaActivity;
import com.qualato.app.ui.mine.activity.MessageNotifyActivity;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

// The Me tab: summary and badge, tiles, avatar upload, customer-service chat, logout with the push alias, notification taps.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MeTabTest extends JobTest {

    @Test
    public void meTabShowsTheUserAndEachTileOpensItsScreen() {
        me("13800000001");
        assertEquals("张明", app.text("tv_name"));
        assertEquals("ID：QL00001", app.text("tv_user_id"));
        // Expected activity for each tile row in order. The agreement screen appears twice, at
        // rows 3 and 8, and backing out after each row puts the Me tab on top again for the next
        // tap.
        String[] screens = {"PersonalCenterActivity", "MyStudyActivity", "KechengPaihangActivity", "AgreementActivity",
                "MyMeetingActivity", "MessageNotifyActivity", "MyJifenActivity", "MeiQiaActivity", "AgreementActivity"};
        for (int i = 0; i < screens.length; i++) {
            app.row("recycler", i).waitIdle();
            assertEquals(screens[i], AppDriver.name(app.top()));
            app.back();
        }
    }

    @Test
    public void badgeFollowsTheLevel() {
        // Users and badge images are paired by index. The users are not in mobile order, so the
        // two arrays must be kept aligned rather than sorted.
        String[] users = {"13800000002", "13800000001", "13800000003", "13800000004"};
        int[] badges = {R.mipmap.icon_user2, R.mipmap.icon_user, R.mipmap.icon_user4, R.mipmap.icon_user5};
        for (int i = 0; i < users.length; i++) {
            me(users[i]);
            Bitmap shown = ((BitmapDrawable) ((ImageView) app.find("img_info")).getDrawable()).getBitmap();
            Bitmap badge = BitmapFactory.decodeResource(app.top().getResources(), badges[i]);
            // Compares only the pixel at (2, 2), using the mobile as the failure message. This
            // tells badges apart only if they differ at that pixel.
            assertEquals(users[i], badge.getPixel(2, 2), shown.getPixel(2, 2));
            // Logging out returns to login so that the next me() call can sign in as the next
            // user.
            app.click("tv_logout").waitIdle();
        }
    }

    @Test
    public void avatarFromCameraOrAlbumIsUploadedAndSaved() throws Exception {
        me("13800000001");
        app.click("iv_avatar").click("tv_take_photo").waitIdle();
        // Checks the server record rather than the screen. The saved avatar URL must sit under the
        // stub server's oss/images path and answer 200.
        String first = profile().get("avatar").getAsString();
        assertTrue(first, first.startsWith(server.baseUrl() + "oss/images/"));
        assertEquals(200, ((HttpURLConnection) new URL(first).openConnection()).getResponseCode());

        // The album route picks the second grid cell. The new URL must differ from the camera one,
        // which proves a second upload took place.
        app.click("iv_avatar").click("tv_select_photo").row("gridview", 1).click("btn_ok").waitIdle();
        String second = profile().get("avatar").getAsString();
        assertTrue(second, second.startsWith(server.baseUrl() + "oss/images/") && !second.equals(first));
    }

    @Test
    public void chatOpensWithTheUsersDetailsAndAvatar() {
        // Row 7 is the chat tile, as in the screens list above.
        me("13800000001").row("recycler", 7).waitIdle();
        MeiQiaActivity chat = app.top(MeiQiaActivity.class);
        // Collects every TextView's text in the chat window, one per line, and looks for the
        // details block built from name, gender code and phone.
        assertTrue(texts(chat.getWindow().getDecorView()).contains("姓名：张明\n性别：1\n电话：13800000001"));
        assertNotNull(firstImage(chat.getWindow().getDecorView()).getDrawable());
    }

    @Test
    public void chatAsksForStorageFirstAndOpensOnceGranted() {
        // Storage is denied before the tap, so the chat tile asks for permission from the main
        // activity instead of opening chat.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        me("13800000001").row("recycler", 7);
        Activity main = app.top();
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        // The callback is answered by hand, first with a denial. The app must show the
        // no-permission toast and stay on MainActivity.
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(main.getString(R.string.mq_sdcard_no_permission), ShadowToast.getTextOfLatestToast());
        assertEquals("MainActivity", AppDriver.name(app.top()));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The same request is answered again with a grant, and settle lets the chat activity
        // start.
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        app.settle();
        app.top(MeiQiaActivity.class);
    }

    @Test
    public void loginSetsThePushAliasAndLogoutRemovesItAndTheSession() {
        me("13800000001");
        // Alias results are read from log lines tagged TAG. The expected messages carry user id 1
        // and the alias type string.
        assertTrue(pushLog().contains("setAlias:true,s:alias 1 set for type yijiadawen_type"));
        app.click("tv_logout").waitIdle();
        app.top(LoginActivity.class);
        assertTrue(pushLog().contains("setAlias:true,s:alias 1 deleted for type yijiadawen_type"));
        // A restart after logout must still land on login, so the stored session is gone, not just
        // the screen.
        app.restart().waitIdle();
        app.top(LoginActivity.class);
    }

    @Test
    public void aTappedNotificationOpensItsScreenOrTheAppWithoutExtras() {
        Context context = me("13800000001").top();
        // Reads the push agent's private clickHandler field by reflection so the test can call its
        // callbacks as a notification tap would.
        UmengNotificationClickHandler handler = ReflectionHelpers.getField(PushAgent.getInstance(context), "clickHandler");
        UMessage message = new UMessage();
        // A message naming an activity class opens that screen. An empty message launches the app
        // instead.
        message.activity = MessageNotifyActivity.class.getName();
        handler.openActivity(context, message);
        app.waitIdle().top(MessageNotifyActivity.class);
        handler.launchApp(context, new UMessage());
        app.waitIdle().top(MainActivity.class);
    }

    private AppDriver me(String mobile) {
        return signIn(mobile).click("tv_mine").waitIdle();
    }

    /**
     * Posts with the token header and returns the data object inside the response envelope. A 4xx
     * or 5xx reply makes getInputStream throw, which fails the test.
     */
    private JsonObject profile() throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "User/get_user_pro_info").openConnection();
        c.setRequestMethod("POST");
        c.setRequestProperty("token", AccountHelper.getToken());
        c.setDoOutput(true);
        // Closing the empty output stream sends the POST with no body.
        c.getOutputStream().close();
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject("data");
        }
    }

    private static String pushLog() {
        StringBuilder all = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("TAG")) {
            all.append(item.msg).append('\n');
        }
        return all.toString();
    }

    /**
     * Works depth first. A TextView gives its text plus a newline, a group gives its children's
     * text in order, and any other view gives an empty string.
     */
    private static String texts(View v) {
        if (v instanceof TextView) {
            return ((TextView) v).getText() + "\n";
        }
        StringBuilder all = new StringBuilder();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            all.append(texts(((ViewGroup) v).getChildAt(i)));
        }
        return all.toString();
    }

    /**
     * Returns the first ImageView in depth-first order, or null if the tree has none.
     */
    private static ImageView firstImage(View v) {
        if (v instanceof ImageView) {
            return (ImageView) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            ImageView found = firstImage(((ViewGroup) v).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
