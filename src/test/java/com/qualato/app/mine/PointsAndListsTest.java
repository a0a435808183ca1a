/*
 * Checks the points screen, goods exchange, course ranking and message list against the stub
 * server's seeded data. The paging tests first rewrite the seed with reseed(), so there is more
 * than one page of rows. reseed() lets the test edit a copy of the seed JSON and restarts the stub
 * server on the same port from a temporary directory. list() and rowText() read rows straight from
 * the RecyclerView inside the SwipeRefreshView. They force a layout pass so that a row scrolled to
 * still has a view holder.
 */
package com.qualato.app.mine;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.callezo.framework.widget.SwipeRefreshView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.qualato.app.JobTest;
import com.qualato.app.start.AppDriver;
import com.qualato.app.ui.mine.activity.AddressEditActivity;
import com.qualato.app.ui.mine.activity.JifenListActivity;
import com.qualato.app.ui.mine.activity.MyJifenActivity;
import com.qualato.server.StubServer;

import org.junit.Test;

import androidx.recyclerview.widget.RecyclerView;

import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.function.Consumer;

// Points and goods, the course ranking and the message list, both paged.
public class PointsAndListsTest extends JobTest {

    @Test
    public void pointsShowTheBalanceAndHistory() {
        me("13800000001").row("recycler", 6).waitIdle();
        assertEquals("500", app.text("tv_my_jifen_num"));
        // This user has six history rows, and the first two are checked as title plus signed
        // amount.
        assertEquals(6, list().getAdapter().getItemCount());
        assertEquals("积分兑换 -50", rowText(0, "tv_title") + " " + rowText(0, "tv_num"));
        assertEquals("平台赠送 +300", rowText(1, "tv_title") + " " + rowText(1, "tv_num"));
    }

    @Test
    public void exchangeNeedsAnAddressAndThenDeductsThePoints() {
        me("13800000002").row("recycler", 6).waitIdle();
        assertEquals("110", app.text("tv_my_jifen_num"));
        // Exchanging the goods at index 3 with no address on file is refused and opens the address
        // editor.
        app.click("tv_jifen_duihuan").waitIdle().click("tv_duihuan_btn", 3).waitIdle();
        assertEquals("请先填写收货地址", app.toast());
        app.top(AddressEditActivity.class);
        app.type("et_name", "李华").type("et_mobile", "13800000002").type("et_address", "广州市越秀区1号").click("tv_save").waitIdle();

        // Saving the address returns to the goods list, where the same exchange is retried.
        app.top(JifenListActivity.class);
        app.click("tv_duihuan_btn", 3).waitIdle();
        // A balance of 110 minus the item's 80 points leaves 30. The toast, the balance and the
        // history row below must all show it.
        assertEquals("兑换成功，剩余积分30", app.toast());
        assertEquals("已兑换", rowText(3, "tv_yiduihuan_btn"));
        app.page("viewpager", 1).waitIdle();
        assertEquals("保温杯", rowText(0, "tv_title"));
        app.click("iv_return").waitIdle();
        app.top(MyJifenActivity.class);
        assertEquals("30", app.text("tv_my_jifen_num"));
        assertEquals("积分兑换 -80", rowText(0, "tv_title") + " " + rowText(0, "tv_num"));
    }

    @Test
    public void rankingNumbersGoOnAcrossPages() throws Exception {
        reseed(db -> {
            JsonArray lessons = db.getAsJsonArray("lessons");
            // Pads the lessons up to 12 by copying the first one with id 100 plus its index and a
            // new name. Nothing is added if there are already 12 or more.
            for (int i = lessons.size(); i < 12; i++) {
                JsonObject copy = lessons.get(0).getAsJsonObject().deepCopy();
                copy.addProperty("lesson_id", 100 + i);
                copy.addProperty("lesson_name", "课程" + i);
                lessons.add(copy);
            }
        });
        me("13800000001").row("recycler", 2).waitIdle();
        // The first page holds 10 rows, and scrolling loads the other 2.
        assertEquals(10, list().getAdapter().getItemCount());
        app.scroll("rlv").waitIdle();
        assertEquals(12, list().getAdapter().getItemCount());
        // rowText gives an empty string for a hidden view, so index 2 shows no number. From index
        // 3 on, the number is index plus one across the page break, so index 10 shows 11.
        assertEquals("", rowText(2, "tv_paixu"));
        assertEquals("4", rowText(3, "tv_paixu"));
        assertEquals("11", rowText(10, "tv_paixu"));
        assertEquals("12", rowText(11, "tv_paixu"));
    }

    @Test
    public void messagesLoadPageByPageWithoutRepeats() throws Exception {
        reseed(db -> {
            JsonArray messages = db.getAsJsonArray("messages");
            // Message n is dated n days back, so message 1 is the newest. The checks expect it
            // first and message 12 last among 12 rows.
            for (int i = 12; i >= 1; i--) {
                JsonObject m = new JsonObject();
                m.addProperty("user_id", 4);
                m.addProperty("text", "消息" + i);
                m.addProperty("create_time", "-" + i + "d 10:00");
                messages.add(m);
            }
        });
        me("13800000004").row("recycler", 5).waitIdle();
        assertEquals(10, list().getAdapter().getItemCount());
        app.scroll("rlv").waitIdle();
        assertEquals(12, list().getAdapter().getItemCount());
        assertEquals("消息1", rowText(0, "tv_message"));
        assertEquals("消息12", rowText(11, "tv_message"));
    }

    private AppDriver me(String mobile) {
        return signIn(mobile).click("tv_mine").waitIdle();
    }

    private RecyclerView list() {
        return ((SwipeRefreshView) app.find("rlv")).getRecyclerView();
    }

    private String rowText(int n, String id) {
        RecyclerView rv = list();
        // Scrolls to the row and then measures and lays out the list at its current size by hand.
        // A scroll alone takes effect only on the next layout pass, and until then
        // findViewHolderForAdapterPosition can return null.
        rv.scrollToPosition(n);
        rv.measure(View.MeasureSpec.makeMeasureSpec(rv.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(rv.getHeight(), View.MeasureSpec.EXACTLY));
        rv.layout(rv.getLeft(), rv.getTop(), rv.getRight(), rv.getBottom());
        View row = rv.findViewHolderForAdapterPosition(n).itemView;
        TextView tv = row.findViewById(row.getResources().getIdentifier(id, "id", row.getContext().getPackageName()));
        // A view that is not VISIBLE reads as an empty string.
        return tv.getVisibility() == View.VISIBLE ? tv.getText().toString() : "";
    }

    private void reseed(Consumer<JsonObject> change) throws Exception {
        // The edited seed goes to a new temporary directory, and the checked-in seed file stays
        // unchanged.
        Path dir = Files.createTempDirectory("seed");
        JsonObject db = JsonParser.parseString(Files.readString(Paths.get("stubs/server/data/seed.json"))).getAsJsonObject();
        change.accept(db);
        Files.writeString(dir.resolve("seed.json"), db.toString());
        server.stop();
        // The data-directory property is set only around this start and is cleared in finally,
        // even if start throws.
        System.setProperty("qualato.server.data", dir.toString());
        try {
            // Restarts on the port already in the server URL property, so the app's configured
            // base URL still reaches the new server.
            server = StubServer.start(URI.create(System.getProperty("qualato.server")).getPort());
        } finally {
            System.clearProperty("qualato.server.data");
        }
    }
}
