/*
 * Declares the id-bearing views of the activity_my_watch layout plus a bindable click-listener
 * property named handler, and provides inflate and bind entry points for that layout. The subclass
 * implements setHandler, which stores the listener in mHandler and triggers a rebind that attaches
 * it to the layout's clickable views. getHandler just reads that field back. Views are obtained
 * once at construction and never reassigned.
 */
package com.qualato.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callezo.framework.widget.SwipeRefreshView;
import com.qualato.app.R;

public abstract class ActivityMyWatchBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearchContent;

  @NonNull
  public final SwipeRefreshView rlv;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected View.OnClickListener mHandler;

  protected ActivityMyWatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearchContent, SwipeRefreshView rlv, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearchContent = etSearchContent;
    this.rlv = rlv;
    this.tvTitle = tvTitle;
  }

  public abstract void setHandler(@Nullable View.OnClickListener handler);

  @Nullable
  public View.OnClickListener getHandler() {
    return mHandler;
  }

  @NonNull
  public static ActivityMyWatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityMyWatchBinding>inflateInternal(inflater, R.layout.activity_my_watch, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyWatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree; the caller adds the root to a container.
    return ViewDataBinding.<ActivityMyWatchBinding>inflateInternal(inflater, R.layout.activity_my_watch, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMyWatchBinding bind(@NonNull View view) {
    return (ActivityMyWatchBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_my_watch);
  }
}
