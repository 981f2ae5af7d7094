/*
 * Declares the binding for the dialog_game_server_choice_new layout: nine views as final fields
 * and one bindable GameServerViewModel. Its static factories inflate the layout, or bind an
 * existing view, through ViewDataBinding. The factories that take no component use
 * DataBindingUtil's default component. A subclass supplies setZoneComponent and the logic that
 * applies the model to the views.
 */
package com.tencent.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.start.R;
import com.tencent.start.common.view.StartVerticalGridView;

import app.input.GameServerViewModel;

public abstract class DialogGameServerChoiceNewBinding extends ViewDataBinding {
  /**
   * Holds the last value given to setZoneComponent; getZoneComponent returns it and the subclass's
   * bind pass reads it.
   */
  @Bindable
  public GameServerViewModel mZoneComponent;

  @NonNull
  public final View bottomMiddleDivide;

  @NonNull
  public final View bottomVerticalDivider;

  @NonNull
  public final StartVerticalGridView firstGameServerList;

  @NonNull
  public final LinearLayout llNetworkDesc;

  @NonNull
  public final View midDivider;

  @NonNull
  public final StartVerticalGridView secondGameServerList;

  @NonNull
  public final ConstraintLayout serverHeadLayout;

  @NonNull
  public final StartVerticalGridView thirdGameServerList;

  @NonNull
  public final TextView tvGameServerChoice;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the subclass passes
   * the views in this parameter order, taken from its mapped bindings array.
   */
  public DialogGameServerChoiceNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomMiddleDivide, View bottomVerticalDivider,
      StartVerticalGridView firstGameServerList, LinearLayout llNetworkDesc, View midDivider,
      StartVerticalGridView secondGameServerList, ConstraintLayout serverHeadLayout,
      StartVerticalGridView thirdGameServerList, TextView tvGameServerChoice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomMiddleDivide = bottomMiddleDivide;
    this.bottomVerticalDivider = bottomVerticalDivider;
    this.firstGameServerList = firstGameServerList;
    this.llNetworkDesc = llNetworkDesc;
    this.midDivider = midDivider;
    this.secondGameServerList = secondGameServerList;
    this.serverHeadLayout = serverHeadLayout;
    this.thirdGameServerList = thirdGameServerList;
    this.tvGameServerChoice = tvGameServerChoice;
  }

  /**
   * An implementation has to store the value, mark it dirty and schedule a rebind, or the views
   * will not follow the new model.
   */
  public abstract void setZoneComponent(@Nullable GameServerViewModel zoneComponent);

  @Nullable
  public GameServerViewModel getZoneComponent() {
    return mZoneComponent;
  }

  @NonNull
  public static DialogGameServerChoiceNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes on to the component overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogGameServerChoiceNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as above, keeping the parent and attach choice.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGameServerChoiceNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout into parent when attachToParent is true and returns the
    // binding built for its root.
    return ViewDataBinding.<DialogGameServerChoiceNewBinding>inflateInternal(inflater, R.layout.dialog_game_server_choice_new, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static DialogGameServerChoiceNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so no layout params from a parent are applied to
    // the root.
    return ViewDataBinding.<DialogGameServerChoiceNewBinding>inflateInternal(inflater, R.layout.dialog_game_server_choice_new, null, false, component);
  }

  public static DialogGameServerChoiceNewBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGameServerChoiceNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from dialog_game_server_choice_new.
    return (DialogGameServerChoiceNewBinding)bind(component, view, R.layout.dialog_game_server_choice_new);
  }
}
