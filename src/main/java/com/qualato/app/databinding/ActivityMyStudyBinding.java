/*
 * Exposes the four id-bearing views of the activity_my_study layout as final fields and offers
 * static ways to obtain a binding for that layout. Both inflate overloads pass the layout id and
 * the default binding component to ViewDataBinding.inflateInternal, which builds the view tree and
 * the concrete binding. bind attaches to a view tree that already exists. The constructor fills
 * the fields once, so callers read views from the binding instead of looking them up.
 */
package com.qualato.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callezo.framework.widget.SwipeRefreshView;
import com.qualato.app.R;

public abstract class ActivityMyStudyBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearchContent;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgShaixuan;

  @NonNull
  public final SwipeRefreshView rlv;

  protected ActivityMyStudyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearchContent, ImageView imgBack, ImageView imgShaixuan, SwipeRefreshView rlv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearchContent = etSearchContent;
    this.imgBack = imgBack;
    this.imgShaixuan = imgShaixuan;
    this.rlv = rlv;
  }

  @NonNull
  public static ActivityMyStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityMyStudyBinding>inflateInternal(inflater, R.layout.activity_my_study, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyStudyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the tree is inflated detached, so the caller has to add the binding's root
    // view to a container itself.
    return ViewDataBinding.<ActivityMyStudyBinding>inflateInternal(inflater, R.layout.activity_my_study, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMyStudyBinding bind(@NonNull View view) {
    return (ActivityMyStudyBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_my_study);
  }
}
