package com.qualato.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualato.app.R;

public abstract class ItemMineTopicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTopic;

  @NonNull
  public final TextView tvTopic;

  protected ItemMineTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTopic, TextView tvTopic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTopic = ivTopic;
    this.tvTopic = tvTopic;
  }

  @NonNull
  public static ItemMineTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMineTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMineTopicBinding>inflateInternal(inflater, R.layout.item_mine_topic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMineTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMineTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMineTopicBinding>inflateInternal(inflater, R.layout.item_mine_topic, null, false, component);
  }

  public static ItemMineTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMineTopicBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMineTopicBinding)bind(component, view, R.layout.item_mine_topic);
  }
}
