/*
 * Carries one barrage text under the JSON key content, and ChatroomMessage adds the sender's user
 * info. The byte-array constructor and encode mirror each other, and CREATOR rebuilds an instance
 * from the bytes that writeToParcel stored.
 */
package com.qualato.app.im.message;

import android.os.Parcel;

import org.json.JSONException;
import org.json.JSONObject;

import io.rong.imlib.MessageTag;

// Barrage text shown over the live video.
@MessageTag(value = "RC:Chatroom:Barrage", flag = MessageTag.ISPERSISTED)
public class ChatroomBarrage extends ChatroomMessage {

    private String content;

    public ChatroomBarrage() {
    }

    public ChatroomBarrage(byte[] data) {
        JSONObject json = decode(data);
        // A missing key or unreadable payload gives an empty string, not null.
        content = json.optString("content");
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            // A null content removes the key, so the receiver decodes it as an empty string.
            json.put("content", content);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The base encode adds the user object and turns the JSON into UTF-8 bytes.
        return encode(json);
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public String toString() {
        return "ChatroomBarrage{content='" + content + "'}";
    }

    public static final Creator<ChatroomBarrage> CREATOR = new Creator<ChatroomBarrage>() {
        @Override
        public ChatroomBarrage createFromParcel(Parcel source) {
            return new ChatroomBarrage(source.createByteArray());
        }

        @Override
        public ChatroomBarrage[] newArray(int size) {
            return new ChatroomBarrage[size];
        }
    };
}
