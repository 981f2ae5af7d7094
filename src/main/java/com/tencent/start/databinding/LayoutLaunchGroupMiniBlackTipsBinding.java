/*
 * Holds typed references to the two buttons, the image and the text of the
 * layout_launch_group_mini_black_tips layout, together with the LaunchViewModel bound to it. Every
 * static inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with that layout id. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). Setting the view model is abstract, so a concrete
 * subclass decides how a new model reaches the views.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.start.R;
import com.tencent.start.viewmodel.LaunchViewModel;

public abstract class LayoutLaunchGroupMiniBlackTipsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnMiniBlackTipsContinue;

  @NonNull
  public final Button btnMiniBlackTipsQuit;

  @NonNull
  public final ImageView imgMiniBlackTips;

  @NonNull
  public final TextView textMiniBlackTips;

  @Bindable
  public LaunchViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   * The four view arguments arrive already cast, and the fields are final, so they never change
   * after construction.
   */
  public LayoutLaunchGroupMiniBlackTipsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnMiniBlackTipsContinue, Button btnMiniBlackTipsQuit,
      ImageView imgMiniBlackTips, TextView textMiniBlackTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMiniBlackTipsContinue = btnMiniBlackTipsContinue;
    this.btnMiniBlackTipsQuit = btnMiniBlackTipsQuit;
    this.imgMiniBlackTips = imgMiniBlackTips;
    this.textMiniBlackTips = textMiniBlackTips;
  }

  public abstract void setViewModel(@Nullable LaunchViewModel viewModel);

  /**
   * Returns whatever the subclass's setViewModel last stored; it is null until a model is set.
   */
  @Nullable
  public LaunchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutLaunchGroupMiniBlackTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and forwards to the four-argument overload, so both
    // overloads share one inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutLaunchGroupMiniBlackTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLaunchGroupMiniBlackTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutLaunchGroupMiniBlackTipsBinding>inflateInternal(inflater, R.layout.layout_launch_group_mini_black_tips, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutLaunchGroupMiniBlackTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root comes back unattached, and the
    // caller must add it to a view hierarchy itself.
    return ViewDataBinding.<LayoutLaunchGroupMiniBlackTipsBinding>inflateInternal(inflater, R.layout.layout_launch_group_mini_black_tips, null, false, component);
  }

  public static LayoutLaunchGroupMiniBlackTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLaunchGroupMiniBlackTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one. The base
    // result is cast to this binding type.
    return (LayoutLaunchGroupMiniBlackTipsBinding)bind(component, view, R.layout.layout_launch_group_mini_black_tips);
  }
}
