/*
 * Exposes the button of the dialog_connect_recommend layout and holds a LaunchViewModel for it.
 * The inflate overloads all reach inflateInternal with that layout id. The bind overloads wrap a
 * view that is already inflated. The subclass supplies the button to the constructor and
 * implements setViewModel.
 */
package com.tencent.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.start.R;
import com.tencent.start.viewmodel.LaunchViewModel;

public abstract class DialogConnectRecommendBinding extends ViewDataBinding {
  @NonNull
  public final Button netRecommendKnown;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel; null until set.
   */
  @Bindable
  public LaunchViewModel mViewModel;

  /**
   * The button arrives already cast; _localFieldCount is the number of observables the subclass
   * tracks.
   */
  public DialogConnectRecommendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button netRecommendKnown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.netRecommendKnown = netRecommendKnown;
  }

  public abstract void setViewModel(@Nullable LaunchViewModel viewModel);

  @Nullable
  public LaunchViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root may be null; attachToRoot decides whether the inflated tree is added to it.
   */
  @NonNull
  public static DialogConnectRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConnectRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogConnectRecommendBinding>inflateInternal(inflater, R.layout.dialog_connect_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static DialogConnectRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConnectRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogConnectRecommendBinding>inflateInternal(inflater, R.layout.dialog_connect_recommend, null, false, component);
  }

  /**
   * For a view already inflated from dialog_connect_recommend; it uses the default binding
   * component.
   */
  public static DialogConnectRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogConnectRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogConnectRecommendBinding)bind(component, view, R.layout.dialog_connect_recommend);
  }
}
