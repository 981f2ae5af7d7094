/*
 * Abstract base for the child-process corner guide layout: it holds the root LinearLayout and the
 * ToggleStateHolder variable, and its static factories inflate or bind
 * R.layout.layout_corner_guide_child_process through ViewDataBinding, which supplies the concrete
 * subclass.
 */
package com.tencent.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.start.R;

import app.input.ToggleStateHolder;

public abstract class LayoutCornerGuideChildProcessBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomGuideBar;

  @Bindable
  public ToggleStateHolder mGuideComponent;

  /**
   * _localFieldCount is how many observable slots the subclass may register; the Impl passes 4.
   */
  public LayoutCornerGuideChildProcessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomGuideBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomGuideBar = bottomGuideBar;
  }

  public abstract void setGuideComponent(@Nullable ToggleStateHolder guideComponent);

  @Nullable
  public ToggleStateHolder getGuideComponent() {
    return mGuideComponent;
  }

  /**
   * The overloads without a component fall back to DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  public static LayoutCornerGuideChildProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutCornerGuideChildProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCornerGuideChildProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCornerGuideChildProcessBinding>inflateInternal(inflater, R.layout.layout_corner_guide_child_process, null, false, component);
  }

  @NonNull
  @Deprecated
  public static LayoutCornerGuideChildProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCornerGuideChildProcessBinding>inflateInternal(inflater, R.layout.layout_corner_guide_child_process, root, attachToRoot, component);
  }

  /**
   * Expects a view inflated from this layout; the cast in the two-argument form assumes that.
   */
  public static LayoutCornerGuideChildProcessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCornerGuideChildProcessBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutCornerGuideChildProcessBinding) ViewDataBinding.bind(component, view, R.layout.layout_corner_guide_child_process);
  }
}
