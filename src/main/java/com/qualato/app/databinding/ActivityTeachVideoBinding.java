/*
 * Holds typed references to the JzvdStd video player and the two text views of the
 * activity_teach_video layout, set once through the constructor. Static inflate and bind methods
 * build a binding for that layout or attach one to an existing tree. No bindable variable is
 * declared, so a subclass only has to supply the views.
 */
package com.qualato.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.jzvd.JzvdStd;
import com.qualato.app.R;

public abstract class ActivityTeachVideoBinding extends ViewDataBinding {
  @NonNull
  public final JzvdStd jzVideo;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvSave;

  /**
   * Views follow the field order jzVideo, tvCancle, tvSave, and a subclass must pass them in that
   * order.
   */
  protected ActivityTeachVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      JzvdStd jzVideo, TextView tvCancle, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.jzVideo = jzVideo;
    this.tvCancle = tvCancle;
    this.tvSave = tvSave;
  }

  @NonNull
  public static ActivityTeachVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and attaches the tree to root only when attachToRoot is
    // true.
    return ViewDataBinding.<ActivityTeachVideoBinding>inflateInternal(inflater, R.layout.activity_teach_video, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTeachVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching.
    return ViewDataBinding.<ActivityTeachVideoBinding>inflateInternal(inflater, R.layout.activity_teach_video, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityTeachVideoBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from activity_teach_video.
    return (ActivityTeachVideoBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_teach_video);
  }
}
