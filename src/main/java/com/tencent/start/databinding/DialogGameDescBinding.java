/*
 * Abstract binding for the dialog_game_desc layout. It has no view fields and two bindable
 * variables: guideComponent, a LoginStatusViewModel, and viewModel, a GameDetailModel. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and both bind
 * overloads end in ViewDataBinding.bind. A subclass supplies the two setters, while the getters
 * return the stored fields.
 */
package com.tencent.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.start.R;

import app.input.LoginStatusViewModel;
import app.viewmodel.GameDetailModel;

public abstract class DialogGameDescBinding extends ViewDataBinding {
  /**
   * Assigned by the subclass's setGuideComponent; getGuideComponent returns it as is, null until
   * set.
   */
  @Bindable
  public LoginStatusViewModel mGuideComponent;

  @Bindable
  public GameDetailModel mViewModel;

  /**
   * Takes no views, only the root and the number of observed slots.
   */
  public DialogGameDescBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogGameDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogGameDescBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGameDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<DialogGameDescBinding>inflateInternal(inflater, R.layout.dialog_game_desc, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogGameDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogGameDescBinding>inflateInternal(inflater, R.layout.dialog_game_desc, null, false, component);
  }

  public static DialogGameDescBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGameDescBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of an inflated dialog_game_desc layout.
    return (DialogGameDescBinding)bind(component, view, R.layout.dialog_game_desc);
  }

  /**
   * The implementation must assign mGuideComponent, or getGuideComponent keeps returning the old
   * value.
   */
  public abstract void setGuideComponent(@Nullable LoginStatusViewModel guideComponent);

  @Nullable
  public LoginStatusViewModel getGuideComponent() {
    return mGuideComponent;
  }

  /**
   * The implementation must assign mViewModel, which getViewModel returns.
   */
  public abstract void setViewModel(@Nullable GameDetailModel viewModel);

  @Nullable
  public GameDetailModel getViewModel() {
    return mViewModel;
  }
}
