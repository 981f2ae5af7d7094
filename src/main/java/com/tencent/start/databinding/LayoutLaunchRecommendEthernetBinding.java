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

/**
 * Binding for layout_launch_recommend_ethernet. It holds two action buttons, three state icons and
 * a text view, plus a LaunchViewModel that subclasses apply in setViewModel.
 */
public abstract class LayoutLaunchRecommendEthernetBinding extends ViewDataBinding {

  @NonNull
  public final Button btnContinuePlayWithWlan;
  @NonNull
  public final Button btnJumpToNetworkSetting;
  @NonNull
  public final ImageView originWifiState;
  @NonNull
  public final ImageView recommendChangeArrow;
  @NonNull
  public final ImageView targetWiredState;
  @NonNull
  public final TextView wiredNetIsBetter;
  /**
   * Only setViewModel marks the binding dirty and schedules a rebind. Writing this field directly
   * skips both.
   */
  @Bindable
  public LaunchViewModel mViewModel;

  /**
   * _localFieldCount is passed straight to ViewDataBinding and sets how many observables the
   * subclass may listen to. The six view arguments are stored unchanged and never replaced.
   */
  public LayoutLaunchRecommendEthernetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnContinuePlayWithWlan,
      Button btnJumpToNetworkSetting,
      ImageView originWifiState,
      ImageView recommendChangeArrow,
      ImageView targetWiredState,
      TextView wiredNetIsBetter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinuePlayWithWlan = btnContinuePlayWithWlan;
    this.btnJumpToNetworkSetting = btnJumpToNetworkSetting;
    this.originWifiState = originWifiState;
    this.recommendChangeArrow = recommendChangeArrow;
    this.targetWiredState = targetWiredState;
    this.wiredNetIsBetter = wiredNetIsBetter;
  }

  /**
   *  @param view The root view of the layout
   *  @return The bound data binding object
   */
  public static LayoutLaunchRecommendEthernetBinding bind(@NonNull View view) {
    // Falls back to DataBindingUtil's default component, so adapters match those used by the
    // inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   *  @param inflater The LayoutInflater used to inflate the view
   *  @param root An optional view to be the parent of the generated hierarchy (if attachToRoot is true), or just an optional view used to create the layout params (if attachToRoot is false).
   *  @param attachToRoot Whether the inflated hierarchy should be attached to the root parameter?
   *  @return The new instance of the inflated view and data binding object
   */
  @NonNull
  public static LayoutLaunchRecommendEthernetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   *  @return mViewModel
   */
  @Nullable
  public LaunchViewModel getViewModel() {
    return mViewModel;
  }

  /**
   *  @param view The root view of the layout
   *  @param bindingComponent The binding component to use, or null
   *  @return The bound data binding object
   */
  @Deprecated
  public static LayoutLaunchRecommendEthernetBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binding by layout_launch_recommend_ethernet. The cast is valid only when the view was
    // inflated from that layout.
    return (LayoutLaunchRecommendEthernetBinding)bind(bindingComponent, view, R.layout.layout_launch_recommend_ethernet);
  }

  /**
   *  @param inflater The LayoutInflater used to inflate the view
   *  @param root An optional view to be the parent of the generated hierarchy (if attachToRoot is true), or just an optional view used to create the layout params (if attachToRoot is false).
   *  @param attachToRoot Whether the inflated hierarchy should be attached to the root parameter?
   *  @param component The binding component to use, or null
   *  @return The new instance of the inflated view and data binding object
   */
  @Deprecated
  @NonNull
  public static LayoutLaunchRecommendEthernetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root. With false, root only supplies layout params, and a
    // null root supplies none.
    return (LayoutLaunchRecommendEthernetBinding)inflateInternal(inflater, R.layout.layout_launch_recommend_ethernet, root, attachToRoot, component);
  }

  /**
   *  @param inflater The LayoutInflater used to inflate the view
   *  @return The new instance of the inflated view and data binding object
   */
  @NonNull
  public static LayoutLaunchRecommendEthernetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   *  @param inflater The LayoutInflater used to inflate the view
   *  @param component The binding component to use, or null
   *  @return The new instance of the inflated view and data binding object
   */
  @Deprecated
  @NonNull
  public static LayoutLaunchRecommendEthernetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result has no parent and no parent-derived layout params, so the caller must attach it.
    return (LayoutLaunchRecommendEthernetBinding)inflateInternal(inflater, R.layout.layout_launch_recommend_ethernet, null, false, component);
  }

  /**
   * Implementations must store the model, mark it dirty and request a rebind, or the views keep
   * stale state.
   */
  public abstract void setViewModel(@Nullable LaunchViewModel viewModel);
}
