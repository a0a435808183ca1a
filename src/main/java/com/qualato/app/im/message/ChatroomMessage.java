/*
 * Base of the chat room message types. Subclasses read their fields from the JSONObject that
 * decode returns and hand their payload to encode(JSONObject), which adds the sender and produces
 * UTF-8 bytes. Parceling writes those same bytes, so each subclass CREATOR only has to call its
 * byte-array constructor.
 */
package com.qualato.app.im.message;

import android.os.Parcel;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

import io.rong.imlib.model.MessageContent;

// Common JSON and Parcel form of the chat room messages: their fields plus "user".
public abstract class ChatroomMessage extends MessageContent {

    protected JSONObject decode(byte[] data) {
        try {
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            if (json.has("user")) {
                // Sets the sender on this message as a side effect, so subclasses get it just by
                // calling decode.
                setUserInfo(parseJsonToUserInfo(json.getJSONObject("user")));
            }
            return json;
        } catch (JSONException e) {
            e.printStackTrace();
            // Malformed JSON yields an empty object, so subclass fields fall back to their
            // defaults and no user info is set.
            return new JSONObject();
        }
    }

    protected byte[] encode(JSONObject json) {
        try {
            if (getJSONUserInfo() != null) {
                // Added only when the message has user info, such as the user that sendMessage
                // sets.
                json.put("user", getJSONUserInfo());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByteArray(encode());
    }
}
