/*
 * Holds the web promote layout's root container and web view, plus a bindable web promote view
 * model. The constructor keeps the views found by the subclass in final fields. Each inflate and
 * bind overload passes R.layout.activity_web_promote to the data binding library and casts the
 * result to this type.
 */
package com.tencent.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.start.R;

import app.viewmodel.WebPromoteViewModel;

public abstract class ActivityWebPromoteBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final WebView wvPromote;

  /**
   * Assigned through the subclass's setViewModel; getViewModel returns it, or null before one is
   * set.
   */
  @Bindable
  public WebPromoteViewModel mViewModel;

  /**
   * The views must come from an inflated web promote layout, with the container first and the web
   * view second.
   */
  public ActivityWebPromoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, WebView wvPromote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.wvPromote = wvPromote;
  }

  public abstract void setViewModel(@Nullable WebPromoteViewModel viewModel);

  @Nullable
  public WebPromoteViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; root only supplies layout parameters unless attachToRoot
   * is true.
   */
  @NonNull
  public static ActivityWebPromoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWebPromoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebPromoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebPromoteBinding>inflateInternal(inflater, R.layout.activity_web_promote, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must attach the returned root itself.
   */
  @NonNull
  @Deprecated
  public static ActivityWebPromoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWebPromoteBinding>inflateInternal(inflater, R.layout.activity_web_promote, null, false, component);
  }

  /**
   * view must be the root of an inflated web promote layout.
   */
  public static ActivityWebPromoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebPromoteBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWebPromoteBinding)bind(component, view, R.layout.activity_web_promote);
  }
}
