/*
 * Carries one user id under the JSON key id. The byte-array constructor decodes it and encode
 * writes it back through the shared ChatroomMessage helpers, which also add the sender's user
 * info.
 */
package com.qualato.app.im.message;

import android.os.Parcel;

import org.json.JSONException;
import org.json.JSONObject;

import io.rong.imlib.MessageTag;

// The speaker changed to user id.
@MessageTag(value = "RC:Chatroom:ChangeTeach", flag = MessageTag.ISPERSISTED)
public class ChatroomChangeTeach extends ChatroomMessage {

    private String id;

    public ChatroomChangeTeach() {
    }

    public ChatroomChangeTeach(byte[] data) {
        JSONObject json = decode(data);
        // A numeric id in the JSON is read as its text, and a missing one as an empty string.
        id = json.optString("id");
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            // Putting a null id drops the key from the JSON.
            json.put("id", id);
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

    public static final Creator<ChatroomChangeTeach> CREATOR = new Creator<ChatroomChangeTeach>() {
        @Override
        public ChatroomChangeTeach createFromParcel(Parcel source) {
            // The parcel holds the bytes from writeToParcel, so this runs the same JSON decode as
            // a received message.
            return new ChatroomChangeTeach(source.createByteArray());
        }

        @Override
        public ChatroomChangeTeach[] newArray(int size) {
            return new ChatroomChangeTeach[size];
        }
    };
}
