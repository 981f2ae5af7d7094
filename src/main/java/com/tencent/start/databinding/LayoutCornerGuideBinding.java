/*
 * Typed binding for the layout_corner_guide layout, exposing its bottomGuideBar LinearLayout and a
 * LoginStatusViewModel variable. The static inflate overloads reach
 * ViewDataBinding.inflateInternal with that layout id. The bind overloads reach the base bind, and
 * when no component is given, DataBindingUtil.getDefaultComponent() fills it in. A subclass
 * implements setGuideComponent, while the getter returns the field unchanged.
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

import app.input.LoginStatusViewModel;

public abstract class LayoutCornerGuideBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomGuideBar;

  @Bindable
  public LoginStatusViewModel mGuideComponent;

  public LayoutCornerGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomGuideBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomGuideBar = bottomGuideBar;
  }

  public abstract void setGuideComponent(@Nullable LoginStatusViewModel guideComponent);

  @Nullable
  public LoginStatusViewModel getGuideComponent() {
    return mGuideComponent;
  }

  @NonNull
  public static LayoutCornerGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component pass DataBindingUtil.getDefaultComponent() on to the matching
    // deprecated form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutCornerGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCornerGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCornerGuideBinding>inflateInternal(inflater, com.tencent.start.R.layout.layout_corner_guide, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutCornerGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attachToRoot give a detached root that the caller must add to a
    // hierarchy.
    return ViewDataBinding.<LayoutCornerGuideBinding>inflateInternal(inflater, com.tencent.start.R.layout.layout_corner_guide, null, false, component);
  }

  public static LayoutCornerGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCornerGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view whose layout is layout_corner_guide, the id passed to the
    // base bind.
    return (LayoutCornerGuideBinding)bind(component, view, com.tencent.start.R.layout.layout_corner_guide);
  }
}
