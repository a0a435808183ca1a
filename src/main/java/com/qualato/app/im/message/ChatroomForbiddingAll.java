/*
 * Announces that the whole room is muted; the only payload field is extra. The JSON encoding, user
 * info and parcel round trip come from ChatroomMessage.
 */
package com.qualato.app.im.message;

import android.os.Parcel;

import org.json.JSONException;
import org.json.JSONObject;

import io.rong.imlib.MessageTag;

// Everyone was muted.
@MessageTag(value = "RC:Chatroom:ForbiddingAll", flag = MessageTag.ISPERSISTED)
public class ChatroomForbiddingAll extends ChatroomMessage {

    private String extra;

    public ChatroomForbiddingAll() {
    }

    public ChatroomForbiddingAll(byte[] data) {
        JSONObject json = decode(data);
        // A missing extra reads as an empty string.
        extra = json.optString("extra");
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            // A null extra removes the key, so a receiver sees the empty string.
            json.put("extra", extra);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return encode(json);
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public static final Creator<ChatroomForbiddingAll> CREATOR = new Creator<ChatroomForbiddingAll>() {
        @Override
        public ChatroomForbiddingAll createFromParcel(Parcel source) {
            // The parcel bytes are the encode output, so this reuses the JSON decoding.
            return new ChatroomForbiddingAll(source.createByteArray());
        }

        @Override
        public ChatroomForbiddingAll[] newArray(int size) {
            return new ChatroomForbiddingAll[size];
        }
    };
}
