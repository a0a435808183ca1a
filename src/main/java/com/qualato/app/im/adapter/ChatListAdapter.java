/*
 * Feeds a list view with chat room messages: addMessage appends to msgList on the main thread, and
 * getView turns each Message into a single white text line. rowText builds that line from the
 * content's type and its sender's name. New rows show only after the owner calls
 * notifyDataSetChanged, which addMessage does not call.
 */
package com.qualato.app.im.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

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

import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;

// Rows of the live room's chat list, one line per message.
public class ChatListAdapter extends BaseAdapter {

    private final Context context;
    /**
     * Used to move appends from other threads, such as IM callback threads, onto the thread where
     * the list view reads msgList.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    public ArrayList<Message> msgList = new ArrayList<>();

    public ChatListAdapter(Context context) {
        this.context = context;
    }

    public void addMessage(Message message) {
        // On the main thread the append is immediate; otherwise it is queued and lands after this
        // call returns, so getCount may not include it yet.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            msgList.add(message);
        } else {
            mainHandler.post(() -> msgList.add(message));
        }
    }

    @Override
    public int getCount() {
        return msgList.size();
    }

    @Override
    public Object getItem(int position) {
        return msgList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position serves as the id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled rows are TextViews made below, so the cast holds for views this adapter
        // created.
        TextView textView = (TextView) convertView;
        if (textView == null) {
            // Padding is given in dp and converted to pixels: at density 2.0 it is 20 px left and
            // right and 8 px top and bottom; the int cast truncates, so density 1.5 gives 15 and
            // 6.
            float density = context.getResources().getDisplayMetrics().density;
            textView = new TextView(context);
            textView.setTextColor(Color.WHITE);
            // The unit defaults to scaled pixels (sp).
            textView.setTextSize(14);
            textView.setPadding((int) (10 * density), (int) (4 * density), (int) (10 * density), (int) (4 * density));
        }
        // Text is set on every call because a recycled view still shows its previous row.
        textView.setText(rowText(msgList.get(position).getContent()));
        return textView;
    }

    private String rowText(MessageContent content) {
        UserInfo user = content.getUserInfo();
        // Messages without user info show an empty name rather than failing.
        String name = user == null ? "" : user.getName();
        if (content instanceof TextMessage) {
            return name + ": " + ((TextMessage) content).getContent();
        } else if (content instanceof ChatroomBarrage) {
            return name + ": " + ((ChatroomBarrage) content).getContent();
        } else if (content instanceof ChatroomWelcome) {
            return name + " 进入直播间";
        } else if (content instanceof ChatroomUserQuit) {
            return name + " 离开直播间";
        } else if (content instanceof ChatroomForbiddingOne) {
            // Mute and kick lines use neither the sender's name nor the id the message carries.
            return "有用户被禁言";
        } else if (content instanceof ChatroomKickOut) {
            return "有用户被踢出直播间";
        } else if (content instanceof ChatroomChangeTeach) {
            // These four control messages show fixed text from AccountHelper and ignore their
            // payload.
            return AccountHelper.CHANGE_TEACH;
        } else if (content instanceof ChatroomForbiddingAll) {
            return AccountHelper.ALL_SHUT_UP;
        } else if (content instanceof ChatroomRelieveAll) {
            return AccountHelper.RELIEVE_ALL_SHUT_UP;
        } else if (content instanceof ChatroomEnd) {
            return AccountHelper.END;
        }
        // Any other content type shows just the sender's name.
        return name;
    }
}
