/*
 * Gives typed access to the views of the fragment_me layout: two images, a LinearLayout, two lists
 * and three text views, plus one bindable click listener. The inflate methods build the layout
 * through the default binding component, and bind wraps an existing view; both return this
 * abstract type. setListener is left to a subclass, while getListener reads the stored mListener.
 */
package com.qualato.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qualato.app.R;

public abstract class FragmentMeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgInfo;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout llPersonalData;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerTopic;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUserId;

  /**
   * Starts as null. The subclass announces changes through BR.listener.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Eight views are passed by position. The two ImageViews, two RecyclerViews and three TextViews
   * must each come in parameter order, since swapping same-typed ones still compiles.
   */
  protected FragmentMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgInfo, ImageView ivAvatar, LinearLayout llPersonalData, RecyclerView recycler,
      RecyclerView recyclerTopic, TextView tvLogout, TextView tvName, TextView tvUserId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgInfo = imgInfo;
    this.ivAvatar = ivAvatar;
    this.llPersonalData = llPersonalData;
    this.recycler = recycler;
    this.recyclerTopic = recyclerTopic;
    this.tvLogout = tvLogout;
    this.tvName = tvName;
    this.tvUserId = tvUserId;
  }

  /**
   * Implementations decide when the listener reaches the views; assigning the field alone does not
   * change them.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentMeBinding>inflateInternal(inflater, R.layout.fragment_me, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller places the root view.
   */
  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentMeBinding>inflateInternal(inflater, R.layout.fragment_me, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes a view inflated from fragment_me.
   */
  public static FragmentMeBinding bind(@NonNull View view) {
    return (FragmentMeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_me);
  }
}
