/*
 * Signals the end of the live with an optional string under the key extra; its JSON form, user
 * info and parcel round trip all go through ChatroomMessage.
 */
package com.qualato.app.im.message;

import android.os.Parcel;

import org.json.JSONException;
import org.json.JSONObject;

import io.rong.imlib.MessageTag;

// The live ended.
@MessageTag(value = "RC:Chatroom:End", flag = MessageTag.ISPERSISTED)
public class ChatroomEnd extends ChatroomMessage {

    private String extra;

    public ChatroomEnd() {
    }

    public ChatroomEnd(byte[] data) {
        JSONObject json = decode(data);
        // Read into the field that encode writes back, so the value survives a parcel round trip.
        extra = json.optString("extra");
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            // A null extra leaves the key out, and the receiver then reads an empty string.
            json.put("extra", extra);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return encode(json);
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public static final Creator<ChatroomEnd> CREATOR = new Creator<ChatroomEnd>() {
        @Override
        public ChatroomEnd createFromParcel(Parcel source) {
            // Reads back the byte array written by writeToParcel.
            return new ChatroomEnd(source.createByteArray());
        }

        @Override
        public ChatroomEnd[] newArray(int size) {
            return new ChatroomEnd[size];
        }
    };
}
