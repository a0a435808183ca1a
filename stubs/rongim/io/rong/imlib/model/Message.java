// Stand-in for RongCloud IMLib's Message: a message of a conversation, with its sender and send time.
package io.rong.imlib.model;

import io.rong.imlib.MessageTag;

public class Message {
    private String targetId;
    private Conversation.ConversationType conversationType;
    private MessageContent content;
    private String senderUserId;
    private long sentTime;

    public static Message obtain(String targetId, Conversation.ConversationType type, MessageContent content) {
        Message message = new Message();
        message.targetId = targetId;
        message.conversationType = type;
        message.content = content;
        return message;
    }

    public MessageContent getContent() {
        return content;
    }

    public String getObjectName() {
        // Read from the content class's @MessageTag on each call, so a null content throws here;
        // the real Message keeps the object name in a field of its own.
        return content.getClass().getAnnotation(MessageTag.class).value();
    }

    public Conversation.ConversationType getConversationType() {
        return conversationType;
    }

    public String getSenderUserId() {
        return senderUserId;
    }

    public void setSenderUserId(String senderUserId) {
        this.senderUserId = senderUserId;
    }

    public String getTargetId() {
        return targetId;
    }

    public long getSentTime() {
        return sentTime;
    }

    public void setSentTime(long sentTime) {
        this.sentTime = sentTime;
    }

    @Override
    public String toString() {
        return "Message{conversationType=" + conversationType + ", targetId='" + targetId + "', objectName='"
                + getObjectName() + "', senderUserId='" + senderUserId + "', sentTime=" + sentTime
                + ", content=" + content + "}";
    }
}
