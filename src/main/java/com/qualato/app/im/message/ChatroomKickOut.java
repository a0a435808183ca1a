/*
 * Reports that one user, given by id, was removed from the room, with an optional extra string.
 * Both are JSON string fields, stored alongside the sender's user object that ChatroomMessage
 * manages.
 */
package com.qualato.app.im.message;

import android.os.Parcel;

import org.json.JSONException;
import org.json.JSONObject;

import io.rong.imlib.MessageTag;

// One user (id) was sent out of the live room.
@MessageTag(value = "RC:Chatroom:KickedOut", flag = MessageTag.ISPERSISTED)
public class ChatroomKickOut extends ChatroomMessage {

    private String id;
    private String extra;

    public ChatroomKickOut() {
    }

    public ChatroomKickOut(byte[] data) {
        JSONObject json = decode(data);
        // Both keys default to an empty string when absent, including when the payload failed to
        // parse.
        id = json.optString("id");
        extra = json.optString("extra");
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            // Null values remove their keys, which the receiving side decodes as empty strings.
            json.put("id", id);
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

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public static final Creator<ChatroomKickOut> CREATOR = new Creator<ChatroomKickOut>() {
        @Override
        public ChatroomKickOut createFromParcel(Parcel source) {
            // Runs the byte-array constructor on the parcel's encoded bytes.
            return new ChatroomKickOut(source.createByteArray());
        }

        @Override
        public ChatroomKickOut[] newArray(int size) {
            return new ChatroomKickOut[size];
        }
    };
}
