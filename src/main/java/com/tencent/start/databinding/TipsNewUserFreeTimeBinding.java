/*
 * Abstract binding for the tips_new_user_free_time layout, exposing one button, three text views
 * and a background image view as final fields. The static inflate and bind methods without a
 * component look up DataBindingUtil's default component and forward it to the deprecated
 * overloads. Those overloads call inflateInternal or bind with R.layout.tips_new_user_free_time.
 * The implementation subclass locates the views and hands them to the constructor, so callers
 * reach each view without searching the tree.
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

public abstract class TipsNewUserFreeTimeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnFirst;

  @NonNull
  public final TextView tvFreeTime;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvTextPre;

  @NonNull
  public final ImageView viewBackground;

  /**
   * The implementation passes the views in this parameter order, which differs from the order of
   * their slots in its id map. _localFieldCount is the number of observed fields and is 0 for this
   * layout.
   */
  public TipsNewUserFreeTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnFirst, TextView tvFreeTime, TextView tvHour, TextView tvTextPre,
      ImageView viewBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFirst = btnFirst;
    this.tvFreeTime = tvFreeTime;
    this.tvHour = tvHour;
    this.tvTextPre = tvTextPre;
    this.viewBackground = viewBackground;
  }

  @NonNull
  public static TipsNewUserFreeTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TipsNewUserFreeTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the layout's root comes back unattached, and the
    // caller adds it to a container.
    return ViewDataBinding.<TipsNewUserFreeTimeBinding>inflateInternal(inflater, R.layout.tips_new_user_free_time, null, false, component);
  }

  @NonNull
  public static TipsNewUserFreeTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TipsNewUserFreeTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TipsNewUserFreeTimeBinding>inflateInternal(inflater, R.layout.tips_new_user_free_time, root, attachToRoot, component);
  }

  public static TipsNewUserFreeTimeBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TipsNewUserFreeTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from this layout, because bind chooses the
    // binding class by the layout id.
    return (TipsNewUserFreeTimeBinding)bind(component, view, R.layout.tips_new_user_free_time);
  }
}
