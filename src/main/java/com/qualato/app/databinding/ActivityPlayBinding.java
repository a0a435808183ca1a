/*
 * Declares typed references for the views of the activity_play layout, among them the
 * IjkVideoView, the chat ListView, the InputPanel, a RecyclerView and the title, time and share
 * widgets, plus one bindable click listener. A concrete subclass passes every view once through
 * the constructor and implements setListener, and getListener reads the stored value back. The
 * static inflate overloads build the view tree and its binding from the layout, and bind attaches
 * a binding to a tree already inflated from it.
 */
package com.qualato.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qualato.app.R;
import com.qualato.app.im.panel.InputPanel;
import com.qualato.app.view.CircleImageView;

import tv.danmaku.ijk.media.example.widget.media.IjkVideoView;

public abstract class ActivityPlayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ListView chatListview;

  @NonNull
  public final TableLayout hudView;

  @NonNull
  public final ImageView imgBottomShare;

  @NonNull
  public final ImageView imgChatOff;

  @NonNull
  public final ImageView imgScreen;

  @NonNull
  public final InputPanel inputPanel;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final RelativeLayout llUser;

  @NonNull
  public final RelativeLayout relChat;

  @NonNull
  public final RelativeLayout relManage;

  @NonNull
  public final RelativeLayout relPlay;

  @NonNull
  public final RelativeLayout relScreenTime;

  @NonNull
  public final RelativeLayout relTitle;

  @NonNull
  public final RecyclerView rlv;

  @NonNull
  public final TextView toastTextView;

  @NonNull
  public final TextView tvLiveNum;

  @NonNull
  public final TextView tvLiveTime;

  @NonNull
  public final TextView tvMeetingTitle;

  @NonNull
  public final TextView tvResolution;

  @NonNull
  public final TextView tvScreenLiveTime;

  @NonNull
  public final TextView tvScreenTime;

  @NonNull
  public final TextView tvScreenTitle;

  @NonNull
  public final ImageView tvSenShare;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitleNames;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final IjkVideoView videoView;

  /**
   * Holds whatever the subclass's setListener stores; it is null before any call and read by
   * getListener.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Parameters follow alphabetical field order, not layout order, so the subclass must pass each
   * view in the same position; two swapped views of the same type would pass the casts and land in
   * the wrong fields.
   */
  protected ActivityPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose, ListView chatListview, TableLayout hudView, ImageView imgBottomShare,
      ImageView imgChatOff, ImageView imgScreen, InputPanel inputPanel, CircleImageView ivAvatar,
      RelativeLayout llUser, RelativeLayout relChat, RelativeLayout relManage,
      RelativeLayout relPlay, RelativeLayout relScreenTime, RelativeLayout relTitle,
      RecyclerView rlv, TextView toastTextView, TextView tvLiveNum, TextView tvLiveTime,
      TextView tvMeetingTitle, TextView tvResolution, TextView tvScreenLiveTime,
      TextView tvScreenTime, TextView tvScreenTitle, ImageView tvSenShare, TextView tvShare,
      TextView tvTime, TextView tvTitleNames, TextView tvUserName, IjkVideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.chatListview = chatListview;
    this.hudView = hudView;
    this.imgBottomShare = imgBottomShare;
    this.imgChatOff = imgChatOff;
    this.imgScreen = imgScreen;
    this.inputPanel = inputPanel;
    this.ivAvatar = ivAvatar;
    this.llUser = llUser;
    this.relChat = relChat;
    this.relManage = relManage;
    this.relPlay = relPlay;
    this.relScreenTime = relScreenTime;
    this.relTitle = relTitle;
    this.rlv = rlv;
    this.toastTextView = toastTextView;
    this.tvLiveNum = tvLiveNum;
    this.tvLiveTime = tvLiveTime;
    this.tvMeetingTitle = tvMeetingTitle;
    this.tvResolution = tvResolution;
    this.tvScreenLiveTime = tvScreenLiveTime;
    this.tvScreenTime = tvScreenTime;
    this.tvScreenTitle = tvScreenTitle;
    this.tvSenShare = tvSenShare;
    this.tvShare = tvShare;
    this.tvTime = tvTime;
    this.tvTitleNames = tvTitleNames;
    this.tvUserName = tvUserName;
    this.videoView = videoView;
  }

  /**
   * Implemented by the subclass, which stores the value in mListener for getListener to return.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static ActivityPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates activity_play with the default binding component and adds the tree to root only
    // when attachToRoot is true.
    return ViewDataBinding.<ActivityPlayBinding>inflateInternal(inflater, R.layout.activity_play, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate with no parent and no attaching.
    return ViewDataBinding.<ActivityPlayBinding>inflateInternal(inflater, R.layout.activity_play, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPlayBinding bind(@NonNull View view) {
    // Returns the binding for a tree inflated from activity_play; the cast assumes the view came
    // from that layout.
    return (ActivityPlayBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_play);
  }
}
