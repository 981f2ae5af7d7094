/*
 * Abstract data binding class for tips_old_vip_add_time, holding two buttons and a background
 * image view. Its static inflate and bind methods create the binding from this layout. The
 * variants without a component obtain DataBindingUtil's default component and call the deprecated
 * variants, which pass R.layout.tips_old_vip_add_time to inflateInternal or bind. The
 * implementation subclass finds the three views and gives them to the constructor.
 */
package com.tencent.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.start.R;

public abstract class TipsOldVipAddTimeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnFirst;

  @NonNull
  public final Button btnSecond;

  @NonNull
  public final ImageView viewBackground;

  /**
   * The subclass supplies the buttons from slots 2 and 3 and the image from slot 1 of its mapped
   * array. _localFieldCount is 0 because nothing is observed.
   */
  public TipsOldVipAddTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnFirst, Button btnSecond, ImageView viewBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFirst = btnFirst;
    this.btnSecond = btnSecond;
    this.viewBackground = viewBackground;
  }

  @NonNull
  public static TipsOldVipAddTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TipsOldVipAddTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and returns the root unattached. Use the overload with root and
    // attachToRoot to get container layout parameters.
    return ViewDataBinding.<TipsOldVipAddTimeBinding>inflateInternal(inflater, R.layout.tips_old_vip_add_time, null, false, component);
  }

  @NonNull
  public static TipsOldVipAddTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TipsOldVipAddTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TipsOldVipAddTimeBinding>inflateInternal(inflater, R.layout.tips_old_vip_add_time, root, attachToRoot, component);
  }

  public static TipsOldVipAddTimeBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TipsOldVipAddTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view from this layout, because bind resolves the binding class from the
    // layout id before this cast.
    return (TipsOldVipAddTimeBinding)bind(component, view, R.layout.tips_old_vip_add_time);
  }
}
