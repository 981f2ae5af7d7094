/*
 * Declares the view fields for the tips_week_free_time layout and the static entry points that
 * create a binding for it. Every inflate overload ends in inflateInternal with that layout
 * resource, and both bind overloads wrap an existing view. The overloads without a component
 * argument pass DataBindingUtil's default component. Subclasses fill the six final fields through
 * the constructor, so they are set once.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.start.R;

public abstract class TipsWeekFreeTimeBinding extends ViewDataBinding {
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

  public TipsWeekFreeTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnFirst, Button btnSecond, TextView tvFreeTime, TextView tvHour, TextView tvTextPre,
      ImageView viewBackground) {
    // _localFieldCount is handed on unchanged; the implementing subclass passes 0 because the
    // layout has no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFirst = btnFirst;
    this.btnSecond = btnSecond;
    this.tvFreeTime = tvFreeTime;
    this.tvHour = tvHour;
    this.tvTextPre = tvTextPre;
    this.viewBackground = viewBackground;
  }

  @NonNull
  public static TipsWeekFreeTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TipsWeekFreeTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TipsWeekFreeTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TipsWeekFreeTimeBinding>inflateInternal(inflater, R.layout.tips_week_free_time, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TipsWeekFreeTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated view is returned detached and
    // its layout_ attributes are not applied to any parent.
    return ViewDataBinding.<TipsWeekFreeTimeBinding>inflateInternal(inflater, R.layout.tips_week_free_time, null, false, component);
  }

  public static TipsWeekFreeTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TipsWeekFreeTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result is cast to this type, so the view passed in must be the root of a
    // tips_week_free_time layout.
    return (TipsWeekFreeTimeBinding)bind(component, view, R.layout.tips_week_free_time);
  }
}
