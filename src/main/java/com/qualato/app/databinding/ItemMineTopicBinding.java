/*
 * Holds the topic image and topic text of the item_mine_topic layout as non-null fields. Instances
 * are built through static inflate and bind methods that pass that layout id with the default
 * binding component.
 */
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

  /**
   * Each view is stored as passed; the base class gets the root and the observable field count.
   */
  protected ItemMineTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTopic, TextView tvTopic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTopic = ivTopic;
    this.tvTopic = tvTopic;
  }

  @NonNull
  public static ItemMineTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the new view is also added to root.
    return ViewDataBinding.<ItemMineTopicBinding>inflateInternal(inflater, R.layout.item_mine_topic, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMineTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemMineTopicBinding>inflateInternal(inflater, R.layout.item_mine_topic, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMineTopicBinding bind(@NonNull View view) {
    // Wraps an existing item_mine_topic view rather than inflating one.
    return (ItemMineTopicBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_mine_topic);
  }
}
