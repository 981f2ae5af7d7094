/*
 * Abstract binding for the tips_old_user_free_time layout, holding two buttons, three text views
 * and a background image view. Its factories inflate the layout or wrap an already inflated view.
 * The overloads without a component supply DataBindingUtil's default component and defer to the
 * deprecated ones, so every route reaches inflateInternal or bind with
 * R.layout.tips_old_user_free_time. The implementation subclass resolves the views and passes them
 * in through the constructor.
 */
package com.tencent.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.start.R;

public abstract class TipsOldUserFreeTimeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnFirst;

  @NonNull
  public final Button btnSecond;

  @NonNull
  public final TextView tvFreeTime;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvTextPre;

  @NonNull
  public final ImageView viewBackground;

  /**
   * Parameters arrive in alphabetical field order rather than in the order of the id map; the
   * implementation casts each slot to match. _localFieldCount is passed through to ViewDataBinding
   * unchanged.
   */
  public TipsOldUserFreeTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnFirst, Button btnSecond, TextView tvFreeTime, TextView tvHour, TextView tvTextPre,
      ImageView viewBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFirst = btnFirst;
    this.btnSecond = btnSecond;
    this.tvFreeTime = tvFreeTime;
    this.tvHour = tvHour;
    this.tvTextPre = tvTextPre;
    this.viewBackground = viewBackground;
  }

  @NonNull
  public static TipsOldUserFreeTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TipsOldUserFreeTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null as the parent means layout parameters from a container are not applied, and the
    // root is returned without being attached.
    return ViewDataBinding.<TipsOldUserFreeTimeBinding>inflateInternal(inflater, R.layout.tips_old_user_free_time, null, false, component);
  }

  @NonNull
  public static TipsOldUserFreeTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TipsOldUserFreeTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TipsOldUserFreeTimeBinding>inflateInternal(inflater, R.layout.tips_old_user_free_time, root, attachToRoot, component);
  }

  public static TipsOldUserFreeTimeBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TipsOldUserFreeTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which binding class to create. A view from any other layout would
    // not yield this type, and the cast would fail.
    return (TipsOldUserFreeTimeBinding)bind(component, view, R.layout.tips_old_user_free_time);
  }
}
