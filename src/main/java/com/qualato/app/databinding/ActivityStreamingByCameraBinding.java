/*
 * Gives typed, non-null handles to the views of the activity_streaming_by_camera layout and
 * carries one bindable click listener for them. A caller gets an instance from a static inflate
 * overload, which builds the view tree from the layout, or from bind, which wraps a tree inflated
 * earlier. Every one of these paths ends in ViewDataBinding with the same layout resource. The
 * subclass supplies setListener and decides which views receive the listener. View fields are
 * final and set once in the constructor, so they refer to the same views for the whole life of the
 * binding.
 */
package com.qualato.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qualato.app.R;
import com.qualato.app.im.panel.InputPanel;
import com.qualato.app.ui.meeting.live.ui.CameraPreviewFrameView;
import com.qualato.app.view.CircleImageView;

import es.voghdev.pdfviewpager.library.PDFViewPager;

public abstract class ActivityStreamingByCameraBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final CameraPreviewFrameView cameraPreviewSurfaceView;

  @NonNull
  public final ListView chatListview;

  @NonNull
  public final FrameLayout flLayout;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgBottomShare;

  @NonNull
  public final ImageView imgChatOff;

  @NonNull
  public final ImageView imgCloseChatList;

  @NonNull
  public final ImageView imgMike;

  @NonNull
  public final ImageView imgScreen;

  @NonNull
  public final InputPanel inputPanel;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final FrameLayout layoutAspect;

  @NonNull
  public final RelativeLayout llUser;

  @NonNull
  public final PDFViewPager pdfViewPager;

  @NonNull
  public final RelativeLayout relChat;

  @NonNull
  public final RelativeLayout relLive;

  @NonNull
  public final RelativeLayout relManage;

  @NonNull
  public final RelativeLayout relPlay;

  @NonNull
  public final RelativeLayout relScreenTime;

  @NonNull
  public final RelativeLayout relShareButton;

  @NonNull
  public final RelativeLayout relShareView;

  @NonNull
  public final RelativeLayout relTitle;

  @NonNull
  public final RelativeLayout relUser;

  @NonNull
  public final RecyclerView rlv;

  @NonNull
  public final TextView tvBottomShare;

  @NonNull
  public final TextView tvCancelShare;

  @NonNull
  public final TextView tvLiveNum;

  @NonNull
  public final TextView tvLiveTime;

  @NonNull
  public final TextView tvMeetingTitle;

  @NonNull
  public final TextView tvOpenCourse;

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

  /**
   * Holds the last value given to setListener. It stays null until one is stored, and getListener
   * returns this exact reference.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Subclasses call this with views already found in the inflated tree, and each argument is
   * stored in the field of the same name. _localFieldCount tells ViewDataBinding how many
   * observable fields to track. Many neighbouring parameters share a type, so a swapped argument
   * still compiles and puts the wrong view in a field.
   */
  protected ActivityStreamingByCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose, CameraPreviewFrameView cameraPreviewSurfaceView, ListView chatListview,
      FrameLayout flLayout, ImageView imgBack, ImageView imgBottomShare, ImageView imgChatOff,
      ImageView imgCloseChatList, ImageView imgMike, ImageView imgScreen, InputPanel inputPanel,
      CircleImageView ivAvatar, FrameLayout layoutAspect, RelativeLayout llUser,
      PDFViewPager pdfViewPager, RelativeLayout relChat, RelativeLayout relLive,
      RelativeLayout relManage, RelativeLayout relPlay, RelativeLayout relScreenTime,
      RelativeLayout relShareButton, RelativeLayout relShareView, RelativeLayout relTitle,
      RelativeLayout relUser, RecyclerView rlv, TextView tvBottomShare, TextView tvCancelShare,
      TextView tvLiveNum, TextView tvLiveTime, TextView tvMeetingTitle, TextView tvOpenCourse,
      TextView tvResolution, TextView tvScreenLiveTime, TextView tvScreenTime,
      TextView tvScreenTitle, ImageView tvSenShare, TextView tvShare, TextView tvTime,
      TextView tvTitleNames, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.cameraPreviewSurfaceView = cameraPreviewSurfaceView;
    this.chatListview = chatListview;
    this.flLayout = flLayout;
    this.imgBack = imgBack;
    this.imgBottomShare = imgBottomShare;
    this.imgChatOff = imgChatOff;
    this.imgCloseChatList = imgCloseChatList;
    this.imgMike = imgMike;
    this.imgScreen = imgScreen;
    this.inputPanel = inputPanel;
    this.ivAvatar = ivAvatar;
    this.layoutAspect = layoutAspect;
    this.llUser = llUser;
    this.pdfViewPager = pdfViewPager;
    this.relChat = relChat;
    this.relLive = relLive;
    this.relManage = relManage;
    this.relPlay = relPlay;
    this.relScreenTime = relScreenTime;
    this.relShareButton = relShareButton;
    this.relShareView = relShareView;
    this.relTitle = relTitle;
    this.relUser = relUser;
    this.rlv = rlv;
    this.tvBottomShare = tvBottomShare;
    this.tvCancelShare = tvCancelShare;
    this.tvLiveNum = tvLiveNum;
    this.tvLiveTime = tvLiveTime;
    this.tvMeetingTitle = tvMeetingTitle;
    this.tvOpenCourse = tvOpenCourse;
    this.tvResolution = tvResolution;
    this.tvScreenLiveTime = tvScreenLiveTime;
    this.tvScreenTime = tvScreenTime;
    this.tvScreenTitle = tvScreenTitle;
    this.tvSenShare = tvSenShare;
    this.tvShare = tvShare;
    this.tvTime = tvTime;
    this.tvTitleNames = tvTitleNames;
    this.tvUserName = tvUserName;
  }

  /**
   * Implementations store the listener and schedule a rebind. Null is permitted and ends up passed
   * to each clickable view, which removes the listener set on it before.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * Uses DataBindingUtil's default component. When attachToRoot is true the new tree is added to
   * root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActivityStreamingByCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The other inflate overloads with a root delegate here. inflateInternal inflates
   * R.layout.activity_streaming_by_camera and returns the binding for that layout.
   */
  @Deprecated
  @NonNull
  public static ActivityStreamingByCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStreamingByCameraBinding>inflateInternal(inflater, R.layout.activity_streaming_by_camera, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view is attached nowhere and the caller must add
   * binding.getRoot() itself.
   */
  @NonNull
  public static ActivityStreamingByCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes null as root and false for attachToRoot, which the single-argument inflate relies on.
   */
  @Deprecated
  @NonNull
  public static ActivityStreamingByCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStreamingByCameraBinding>inflateInternal(inflater, R.layout.activity_streaming_by_camera, null, false, component);
  }

  /**
   * Expects the root view of a tree inflated from activity_streaming_by_camera, because the
   * binding is looked up by that layout id.
   */
  public static ActivityStreamingByCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds because the lookup is keyed on R.layout.activity_streaming_by_camera.
   */
  @Deprecated
  public static ActivityStreamingByCameraBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityStreamingByCameraBinding)bind(component, view, R.layout.activity_streaming_by_camera);
  }
}
