/*
 * Announces a user entering the room, with an id string and an integer role_type alongside the
 * sender's user object. encode and the byte-array constructor use the same two keys through
 * ChatroomMessage.
 */
package com.qualato.app.im.message;

import android.os.Parcel;

import org.json.JSONException;
import org.json.JSONObject;

import io.rong.imlib.MessageTag;

// A user entered the live room.
@MessageTag(value = "RC:Chatroom:Welcome", flag = MessageTag.ISPERSISTED)
public class ChatroomWelcome extends ChatroomMessage {

    private String id;
    private int role_type;

    public ChatroomWelcome() {
    }

    public ChatroomWelcome(byte[] data) {
        JSONObject json = decode(data);
        id = json.optString("id");
        // role_type is 0 when missing or not a number, while a numeric string such as "2" is
        // converted to 2.
        role_type = json.optInt("role_type");
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            json.put("id", id);
            // Written as a JSON number, so a fresh instance sends 0 unless setRole_type was
            // called.
            json.put("role_type", role_type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return encode(json);
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getRole_type() {
        return role_type;
    }

    public void setRole_type(int role_type) {
        this.role_type = role_type;
    }

    public static final Creator<ChatroomWelcome> CREATOR = new Creator<ChatroomWelcome>() {
        @Override
        public ChatroomWelcome createFromParcel(Parcel source) {
            // Decodes the bytes from writeToParcel.
            return new ChatroomWelcome(source.createByteArray());
        }

        @Override
        public ChatroomWelcome[] newArray(int size) {
            return new ChatroomWelcome[size];
        }
    };
}
