/*
 * Gives typed access to three views of activity_jifen_list: an ImageView, a TabLayout and a
 * ViewPager. Static factories either inflate the layout or bind a view already inflated from it.
 * In both cases the data binding runtime creates the concrete subclass and passes the located
 * views to the protected constructor. No binding variables are exposed.
 */
package com.qualato.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.qualato.app.R;

public abstract class ActivityJifenListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewpager;

  protected ActivityJifenListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivReturn, TabLayout tabLayout, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivReturn = ivReturn;
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActivityJifenListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root; root may be null, and the
    // default component is used.
    return ViewDataBinding.<ActivityJifenListBinding>inflateInternal(inflater, R.layout.activity_jifen_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityJifenListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout attributes are not applied as layout params and the
    // view stays detached.
    return ViewDataBinding.<ActivityJifenListBinding>inflateInternal(inflater, R.layout.activity_jifen_list, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityJifenListBinding bind(@NonNull View view) {
    // Binds an existing view of activity_jifen_list rather than inflating a new one.
    return (ActivityJifenListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_jifen_list);
  }
}
