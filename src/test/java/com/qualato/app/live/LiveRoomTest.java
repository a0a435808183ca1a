package com.qualato.app.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.qualato.app.JobTest;
import com.qualato.app.start.AppDriver;

import org.json.JSONArray;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

/** Base of the live-room tests: the seeded live meeting 6 (host 赵强, co-lecturer 王芳, viewer 李华) and a second user in it. */
public abstract class LiveRoomTest extends JobTest {
    static final String ROOM = "6";
    /** Another signed-in user of the room: the other copy of the app, speaking to the server and its IM relay over HTTP. */
    static class Peer extends Device {
        final String name;
        String room = ROOM;

        Peer(String mobile, String name) throws Exception {
            super(mobile);
            this.name = name;
        }

        Peer enterAndJoin() throws Exception {
            assertEquals(0, api("meeting/enterLive", "meeting_id", room).getInt("status"));
            call("im/join", null, "token", rong, "room_id", room);
            return this;
        }

        int send(MessageContent content) throws Exception {
            content.setUserInfo(new UserInfo(id, name, null));
            return call("im/send", null, "token", rong, "room_id", room, "object_name",
                    content.getClass().getAnnotation(MessageTag.class).value(),
                    "content", new String(content.encode(), StandardCharsets.UTF_8)).getInt("status");
        }

        /** What the others sent to the room: "object name content-json" per message. */
        List<String> received() throws Exception {
            JSONArray list = call("im/fetch", null, "token", rong, "room_id", room, "since", "0").getJSONArray("data");
            List<String> out = new ArrayList<>();
            for (int i = 0; i < list.length(); i++) {
                JSONObject m = list.getJSONObject(i);
                if (!m.getString("sender_id").equals(id)) {
                    out.add(m.getString("object_name") + " " + m.getString("content"));
                }
            }
            return out;
        }

        boolean got(String objectName, String part) throws Exception {
            for (String m : received()) {
                if (m.startsWith(objectName + " ") && m.contains(part)) {
                    return true;
                }
            }
            return false;
        }
    }

    /** Lets the app work (the IM relay is polled) until the condition holds. */
    void until(String what, BooleanSupplier condition) {
        for (int i = 0; i < 40; i++) {
            app.waitIdle();
            if (condition.getAsBoolean()) {
                return;
            }
        }
        fail("never: " + what + " (chat: " + chatLines() + ")");
    }

    interface Check {
        boolean ok() throws Exception;
    }

    void untilPeer(String what, Check check) {
        until(what, () -> {
            try {
                return check.ok();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
    }

    /** The chat lines the list shows. */
    List<String> chatLines() {
        List<String> lines = new ArrayList<>();
        ListView list = (ListView) app.find("chat_listview");
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        for (int i = 0; i < list.getChildCount(); i++) {
            lines.add(((TextView) list.getChildAt(i)).getText().toString());
        }
        return lines;
    }

    /** Taps the chat line with this text. */
    AppDriver tapLine(String text) {
        int shown = chatLines().indexOf(text);
        assertTrue("no line " + text, shown >= 0);
        return app.row("chat_listview", ((ListView) app.find("chat_listview")).getFirstVisiblePosition() + shown);
    }

    /** Signs in and enters meeting 6 from the home grid's live-now list; waits for the own welcome line. */
    void enterLive(String mobile, String name) {
        signIn(mobile);
        app.row("rlv_all", 0).waitIdle();
        until(name + " joined", () -> chatLines().contains(name + " 进入直播间"));
    }

    /** Types into the chat bar and sends (as barrage when asked). */
    void say(String text, boolean barrage) {
        if (barrage) {
            app.click("input_barrage");
        }
        app.type("input_editor", text).click("input_send").waitIdle();
    }
}
