/*
 * Announces that a user left the room; it has no fields of its own, so its JSON holds only the
 * sender's user object.
 */
package com.qualato.app.im.message;

import android.os.Parcel;

import org.json.JSONObject;

import io.rong.imlib.MessageTag;

// A user left the live room.
@MessageTag(value = "RC:Chatroom:UserQuit", flag = MessageTag.ISPERSISTED)
public class ChatroomUserQuit extends ChatroomMessage {

    public ChatroomUserQuit() {
    }

    public ChatroomUserQuit(byte[] data) {
        // Called for its side effect of setting the sender's user info; the returned JSON is not
        // needed.
        decode(data);
    }

    @Override
    public byte[] encode() {
        // With a sender this encodes just the user entry; without one, an empty JSON object.
        return encode(new JSONObject());
    }

    public static final Creator<ChatroomUserQuit> CREATOR = new Creator<ChatroomUserQuit>() {
        @Override
        public ChatroomUserQuit createFromParcel(Parcel source) {
            return new ChatroomUserQuit(source.createByteArray());
        }

        @Override
        public ChatroomUserQuit[] newArray(int size) {
            return new ChatroomUserQuit[size];
        }
    };
}
