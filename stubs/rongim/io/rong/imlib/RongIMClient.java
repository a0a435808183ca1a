// Stand-in for the RongCloud IMLib 2.x client: chat rooms go through the stub server's IM relay (im/connect, im/join,
// im/quit, im/send, im/fetch at the address in system property qualato.server), polled on daemon worker threads.
package io.rong.imlib;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.TextMessage;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class RongIMClient {
    private static final long POLL_MILLIS = 400;
    private static final RongIMClient INSTANCE = new RongIMClient();
    private static final OkHttpClient HTTP = new OkHttpClient();
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor(r -> daemon(r, "rongim-worker"));
    private static final Map<String, Class<? extends MessageContent>> TYPES = new ConcurrentHashMap<>();
    private static volatile OnReceiveMessageListener receiveListener;
    private static volatile String token;
    private static volatile String userId;
    private final Map<String, Thread> rooms = new ConcurrentHashMap<>();

    static {
        registerMessageType(TextMessage.class);
    }

    public static void init(Context context, String appKey) {
        // nothing to set up: the relay address is read from qualato.server on each request
    }

    public static void registerMessageType(Class<? extends MessageContent> type) {
        TYPES.put(type.getAnnotation(MessageTag.class).value(), type);
    }

    public static RongIMClient connect(String token, ConnectCallback callback) {
        RongIMClient.token = token;
        if (TextUtils.isEmpty(token)) {
            main(callback::onTokenIncorrect);
            return INSTANCE;
        }
        WORKER.execute(() -> {
            try {
                JSONObject answer = post("im/connect", "token", token);
                if (answer.optInt("status", 1) != 0) {
                    main(callback::onTokenIncorrect);
                    return;
                }
                String id = answer.getJSONObject("data").getString("user_id");
                userId = id;
                main(() -> callback.onSuccess(id));
            } catch (IOException e) {
                main(() -> callback.onError(ErrorCode.RC_NET_UNAVAILABLE));
            } catch (JSONException e) {
                main(() -> callback.onError(ErrorCode.UNKNOWN));
            }
        });
        return INSTANCE;
    }

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    public static void setOnReceiveMessageListener(OnReceiveMessageListener listener) {
        receiveListener = listener;
    }

    /**
     * defMessageCount is ignored here, so no message from before the join is delivered; the real
     * client uses it to pull that many recent room messages on join.
     */
    public void joinChatRoom(String roomId, int defMessageCount, OperationCallback cb) {
        WORKER.execute(() -> {
            // the client is in one chat room at a time: joining one leaves the room joined before
            for (String other : rooms.keySet()) {
                if (!other.equals(roomId)) {
                    quitChatRoom(other, null);
                }
            }
            try {
                JSONObject answer = post("im/join", "token", token, "room_id", roomId);
                if (answer.optInt("status", 1) != 0) {
                    fail(cb, errorOf(answer));
                    return;
                }
                // only messages sent after the join are delivered: start from the room's current end
                long since = -1;
                JSONArray old = post("im/fetch", "token", token, "room_id", roomId, "since", "-1").optJSONArray("data");
                for (int i = 0; old != null && i < old.length(); i++) {
                    since = Math.max(since, old.getJSONObject(i).getLong("id"));
                }
                startPolling(roomId, since);
                if (cb != null) {
                    main(cb::onSuccess);
                }
            } catch (IOException e) {
                fail(cb, ErrorCode.RC_NET_UNAVAILABLE);
            } catch (JSONException e) {
                fail(cb, ErrorCode.UNKNOWN);
            }
        });
    }

    public void quitChatRoom(String roomId, OperationCallback cb) {
        Thread poller = rooms.remove(roomId);
        if (poller != null) {
            poller.interrupt();
        }
        WORKER.execute(() -> {
            try {
                JSONObject answer = post("im/quit", "token", token, "room_id", roomId);
                if (answer.optInt("status", 1) != 0) {
                    fail(cb, errorOf(answer));
                } else if (cb != null) {
                    main(cb::onSuccess);
                }
            } catch (IOException e) {
                fail(cb, ErrorCode.RC_NET_UNAVAILABLE);
            } catch (JSONException e) {
                fail(cb, ErrorCode.UNKNOWN);
            }
        });
    }

    public void sendMessage(Message message, String pushContent, String pushData, IRongCallback.ISendMessageCallback cb) {
        if (cb != null) {
            main(() -> cb.onAttached(message));
        }
        WORKER.execute(() -> {
            ErrorCode error;
            try {
                JSONObject answer = post("im/send", "token", token, "room_id", message.getTargetId(),
                        "object_name", message.getObjectName(),
                        "content", new String(message.getContent().encode(), StandardCharsets.UTF_8));
                if (answer.optInt("status", 1) == 0) {
                    message.setSenderUserId(userId);
                    message.setSentTime(answer.getJSONObject("data").optLong("sent_time", System.currentTimeMillis()));
                    if (cb != null) {
                        main(() -> cb.onSuccess(message));
                    }
                    return;
                }
                error = errorOf(answer);
            } catch (IOException e) {
                error = ErrorCode.RC_NET_UNAVAILABLE;
            } catch (JSONException e) {
                error = ErrorCode.UNKNOWN;
            }
            ErrorCode code = error;
            if (cb != null) {
                main(() -> cb.onError(message, code));
            }
        });
    }

    private void startPolling(String roomId, long start) {
        Thread poller = daemon(() -> {
            long since = start;
            while (rooms.get(roomId) == Thread.currentThread()) {
                try {
                    JSONArray list = post("im/fetch", "token", token, "room_id", roomId, "since", String.valueOf(since))
                            .optJSONArray("data");
                    for (int i = 0; list != null && i < list.length(); i++) {
                        JSONObject item = list.getJSONObject(i);
                        since = Math.max(since, item.getLong("id"));
                        Message message = rebuild(roomId, item);
                        OnReceiveMessageListener listener = receiveListener;
                        if (message != null && listener != null && rooms.get(roomId) == Thread.currentThread()) {
                            listener.onReceived(message, list.length() - 1 - i);
                        }
                    }
                    Thread.sleep(POLL_MILLIS);
                } catch (IOException | JSONException e) {
                    try {
                        Thread.sleep(POLL_MILLIS);
                    } catch (InterruptedException stop) {
                        return;
                    }
                } catch (InterruptedException e) {
                    return;
                }
            }
        }, "rongim-room-" + roomId);
        Thread old = rooms.put(roomId, poller);
        if (old != null) {
            old.interrupt();
        }
        poller.start();
    }

    private static Message rebuild(String roomId, JSONObject item) throws JSONException {
        String sender = item.optString("sender_id");
        Class<? extends MessageContent> type = TYPES.get(item.getString("object_name"));
        // A message whose object name was never registered is dropped here, unlike the real
        // client, which hands it to the listener as an UnknownMessage.
        if (type == null || sender.equals(userId)) {
            return null;
        }
        MessageContent content;
        try {
            Constructor<? extends MessageContent> ctor = type.getConstructor(byte[].class);
            content = ctor.newInstance((Object) item.getString("content").getBytes(StandardCharsets.UTF_8));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot rebuild " + type.getName() + " from its bytes", e);
        }
        Message message = Message.obtain(roomId, Conversation.ConversationType.CHATROOM, content);
        message.setSenderUserId(sender);
        message.setSentTime(item.optLong("sent_time"));
        return message;
    }

    private static JSONObject post(String path, String... fields) throws IOException, JSONException {
        FormBody.Builder body = new FormBody.Builder();
        for (int i = 0; i < fields.length; i += 2) {
            body.add(fields[i], fields[i + 1] == null ? "" : fields[i + 1]);
        }
        Request request = new Request.Builder()
                .url(System.getProperty("qualato.server", "http://127.0.0.1:18080/") + path)
                .post(body.build())
                .build();
        try (Response response = HTTP.newCall(request).execute()) {
            return new JSONObject(response.body().string());
        }
    }

    private static ErrorCode errorOf(JSONObject answer) {
        for (ErrorCode code : ErrorCode.values()) {
            if (code.name().equals(answer.optString("msg"))) {
                return code;
            }
        }
        return ErrorCode.UNKNOWN;
    }

    private static void fail(OperationCallback cb, ErrorCode code) {
        if (cb != null) {
            main(() -> cb.onError(code));
        }
    }

    private static void main(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    private static Thread daemon(Runnable r, String name) {
        Thread thread = new Thread(r, name);
        thread.setDaemon(true);
        return thread;
    }

    public abstract static class ConnectCallback {
        public abstract void onTokenIncorrect();

        public abstract void onSuccess(String userId);

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class OperationCallback {
        public abstract void onSuccess();

        public abstract void onError(ErrorCode errorCode);
    }

    public interface OnReceiveMessageListener {
        boolean onReceived(Message message, int left);
    }

    public enum ErrorCode {
        RC_NET_UNAVAILABLE(30002, "Network is unavailable."),
        RC_CHATROOM_NOT_EXIST(23410, "Chat room does not exist."),
        UNKNOWN(-1, "Unknown error.");

        private final int code;
        private final String message;

        ErrorCode(int code, String message) {
            this.code = code;
            this.message = message;
        }

        public int getValue() {
            return code;
        }

        public String getMessage() {
            return message;
        }
    }
}
