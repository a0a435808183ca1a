/*
 * Reports a mute change for one user: the JSON holds id, is_banned and extra as strings, plus the
 * sender's user object added by ChatroomMessage. Decoding and encode use the same three keys, so a
 * parcel round trip, which goes through the bytes, keeps all of them.
 */
package com.qualato.app.im.message;

import android.os.Parcel;

import org.json.JSONException;
import org.json.JSONObject;

import io.rong.imlib.MessageTag;

// One user (id) was muted.
@MessageTag(value = "RC:Chatroom:ForbiddingOne", flag = MessageTag.ISPERSISTED)
public class ChatroomForbiddingOne extends ChatroomMessage {

    private String id;
    private String is_banned;
    private String extra;

    public ChatroomForbiddingOne() {
    }

    public ChatroomForbiddingOne(byte[] data) {
        JSONObject json = decode(data);
        id = json.optString("id");
        // is_banned stays a string; optString turns a JSON boolean or number into its text form.
        is_banned = json.optString("is_banned");
        extra = json.optString("extra");
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            json.put("id", id);
            // Each null field removes its key instead of writing a JSON null.
            json.put("is_banned", is_banned);
            json.put("extra", extra);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return encode(json);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_banned(String is_banned) {
        this.is_banned = is_banned;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public static final Creator<ChatroomForbiddingOne> CREATOR = new Creator<ChatroomForbiddingOne>() {
        @Override
        public ChatroomForbiddingOne createFromParcel(Parcel source) {
            // Rebuilds from the encoded bytes written by writeToParcel.
            return new ChatroomForbiddingOne(source.createByteArray());
        }

        @Override
        public ChatroomForbiddingOne[] newArray(int size) {
            return new ChatroomForbiddingOne[size];
        }
    };
}
