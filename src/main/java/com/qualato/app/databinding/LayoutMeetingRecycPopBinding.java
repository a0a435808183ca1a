/*
 * Exposes the RecyclerView of the layout_meeting_recyc_pop layout through a binding object. The
 * inflate overloads create the view tree and its binding together. bind returns or creates a
 * binding for a view tree that already exists. All three pass the default binding component.
 */
package com.qualato.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qualato.app.R;

public abstract class LayoutMeetingRecycPopBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  /**
   * The subclass passes a local field count of 0, so no observable fields are watched. It also
   * passes the RecyclerView it found in the view tree, which stays in this final field.
   */
  protected LayoutMeetingRecycPopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }

  @NonNull
  public static LayoutMeetingRecycPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<LayoutMeetingRecycPopBinding>inflateInternal(inflater, R.layout.layout_meeting_recyc_pop, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutMeetingRecycPopBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<LayoutMeetingRecycPopBinding>inflateInternal(inflater, R.layout.layout_meeting_recyc_pop, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutMeetingRecycPopBinding bind(@NonNull View view) {
    return (LayoutMeetingRecycPopBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_meeting_recyc_pop);
  }
}
