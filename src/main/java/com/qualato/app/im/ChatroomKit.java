/*
 * Wraps the IM client for the live chat room. init sets up the client and registers the nine
 * custom message classes. joinChatRoom records the room id that every later sendMessage targets,
 * and sendMessage stamps each outgoing content with the signed-in user. Results reach the UI only
 * through the static handler list, and events posted while no handler is registered reach no one.
 * The room id and handler list are static state shared by the whole process.
 */
package com.qualato.app.im;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;

import com.callezo.framework.account.AccountHelper;
import com.qualato.app.im.message.ChatroomBarrage;
import com.qualato.app.im.message.ChatroomChangeTeach;
import com.qualato.app.im.message.ChatroomEnd;
import com.qualato.app.im.message.ChatroomForbiddingAll;
import com.qualato.app.im.message.ChatroomForbiddingOne;
import com.qualato.app.im.message.ChatroomKickOut;
import com.qualato.app.im.message.ChatroomRelieveAll;
import com.qualato.app.im.message.ChatroomUserQuit;
import com.qualato.app.im.message.ChatroomWelcome;

import java.util.ArrayList;
import java.util.List;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

// One chat room at a time over the IM client; send results go to the registered handlers
// (what 1 with the Message when sent, what -1 with arg1 = error code otherwise).
public class ChatroomKit {

    private static final List<Handler> eventHandlers = new ArrayList<>();
    private static String currentRoomId;

    public static void init(Context context, String appKey) {
        // Registration follows initialisation; each registered class lets incoming payloads with
        // its message tag be built through its byte-array constructor.
        RongIMClient.init(context, appKey);
        RongIMClient.registerMessageType(ChatroomWelcome.class);
        RongIMClient.registerMessageType(ChatroomBarrage.class);
        RongIMClient.registerMessageType(ChatroomForbiddingOne.class);
        RongIMClient.registerMessageType(ChatroomKickOut.class);
        RongIMClient.registerMessageType(ChatroomChangeTeach.class);
        RongIMClient.registerMessageType(ChatroomUserQuit.class);
        RongIMClient.registerMessageType(ChatroomForbiddingAll.class);
        RongIMClient.registerMessageType(ChatroomRelieveAll.class);
        RongIMClient.registerMessageType(ChatroomEnd.class);
    }

    public static void addEventHandler(Handler handler) {
        // Duplicates are not filtered: a handler added twice receives each event twice.
        eventHandlers.add(handler);
    }

    public static void removeEventHandler(Handler handler) {
        // Removes only the first occurrence of the handler.
        eventHandlers.remove(handler);
    }

    public static UserInfo getCurrentUser() {
        String userId = AccountHelper.getUserId();
        // No user id means no signed-in user; null is returned, and outgoing messages then get a
        // null user info.
        if (TextUtils.isEmpty(userId)) {
            return null;
        }
        String avatar = AccountHelper.getAvatar();
        // An empty avatar becomes a null portrait Uri instead of a parsed empty string.
        return new UserInfo(userId, AccountHelper.getNickname(), TextUtils.isEmpty(avatar) ? null : Uri.parse(avatar));
    }

    public static void joinChatRoom(String roomId, int defMessageCount, RongIMClient.OperationCallback callback) {
        // Stored before the join completes, so sendMessage targets this room even if the join
        // later fails.
        currentRoomId = roomId;
        RongIMClient.getInstance().joinChatRoom(roomId, defMessageCount, new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {
                callback.onSuccess();
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                // A failed join is also broadcast, with what -1, arg1 the error code and a null
                // obj; the null obj tells it apart from a failed send, which carries the Message.
                postEvent(-1, errorCode.getValue(), null);
                callback.onError(errorCode);
            }
        });
    }

    public static void sendMessage(MessageContent content) {
        // The sender travels inside the content; ChatListAdapter reads the display name from here.
        content.setUserInfo(getCurrentUser());
        // Uses the room id from the last joinChatRoom; before any join it is null.
        Message message = Message.obtain(currentRoomId, Conversation.ConversationType.CHATROOM, content);
        // The two nulls are the push content and push data, so no push text is attached.
        RongIMClient.getInstance().sendMessage(message, null, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {
            }

            @Override
            public void onSuccess(Message message) {
                // Success carries the sent Message as obj, with arg1 0.
                postEvent(1, 0, message);
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                postEvent(-1, errorCode.getValue(), message);
            }
        });
    }

    private static void postEvent(int what, int arg1, Object obj) {
        for (Handler handler : eventHandlers) {
            // Each handler gets its own Message, and delivery runs on that handler's looper
            // thread.
            handler.obtainMessage(what, arg1, 0, obj).sendToTarget();
        }
    }
}
