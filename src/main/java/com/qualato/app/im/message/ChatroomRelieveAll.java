/*
 * Announces that the room-wide mute is lifted and carries an optional extra string; the JSON
 * bytes, sender info and parcel form come from ChatroomMessage.
 */
package com.qualato.app.im.message;

import android.os.Parcel;

import org.json.JSONException;
import org.json.JSONObject;

import io.rong.imlib.MessageTag;

// The mute of everyone was lifted.
@MessageTag(value = "RC:Chatroom:RelieveAll", flag = MessageTag.ISPERSISTED)
public class ChatroomRelieveAll extends ChatroomMessage {

    private String extra;

    public ChatroomRelieveAll() {
    }

    public ChatroomRelieveAll(byte[] data) {
        JSONObject json = decode(data);
        // An absent or unparsable payload leaves extra as an empty string.
        extra = json.optString("extra");
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            // A null extra is left out of the JSON.
            json.put("extra", extra);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return encode(json);
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public static final Creator<ChatroomRelieveAll> CREATOR = new Creator<ChatroomRelieveAll>() {
        @Override
        public ChatroomRelieveAll createFromParcel(Parcel source) {
            // Decodes the bytes that writeToParcel stored.
            return new ChatroomRelieveAll(source.createByteArray());
        }

        @Override
        public ChatroomRelieveAll[] newArray(int size) {
            return new ChatroomRelieveAll[size];
        }
    };
}
