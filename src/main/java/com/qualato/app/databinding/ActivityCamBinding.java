/*
 * Exposes the views of the activity_cam layout as typed fields: a PDFView from the barteksc
 * pdfviewer library, a time text view and two start and stop text views. The layout declares no
 * variables, so this type has only the view fields and the inflate and bind factories. Those
 * factories go through ViewDataBinding with the default component to build the concrete subclass.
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

import com.github.barteksc.pdfviewer.PDFView;
import com.qualato.app.R;

public abstract class ActivityCamBinding extends ViewDataBinding {
  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvStop;

  @NonNull
  public final TextView tvTime;

  /**
   * Receives the four views in this order; the concrete subclass decides which binding slot fills
   * each parameter.
   */
  protected ActivityCamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PDFView pdfView, TextView tvStart, TextView tvStop, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pdfView = pdfView;
    this.tvStart = tvStart;
    this.tvStop = tvStop;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ActivityCamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityCamBinding>inflateInternal(inflater, R.layout.activity_cam, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCamBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityCamBinding>inflateInternal(inflater, R.layout.activity_cam, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view that was inflated from activity_cam.
   */
  public static ActivityCamBinding bind(@NonNull View view) {
    return (ActivityCamBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_cam);
  }
}
