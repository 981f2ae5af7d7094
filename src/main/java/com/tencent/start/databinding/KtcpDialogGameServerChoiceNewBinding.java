/*
 * Abstract binding for the server-choice dialog layout. It holds nine view references and the
 * GameServerViewModel variable, while a subclass supplies setZoneComponent and the update logic.
 * The static inflate and bind methods all end in ViewDataBinding.inflateInternal or bind with the
 * same layout resource. They differ only in the parent, the attach flag and the binding component.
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

public abstract class KtcpDialogGameServerChoiceNewBinding extends ViewDataBinding {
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

  @Bindable
  public GameServerViewModel mZoneComponent;

  /**
   * The views arrive already cast from the binding array; _localFieldCount tells the base class
   * how many observable slots the subclass will register.
   */
  public KtcpDialogGameServerChoiceNewBinding(Object _bindingComponent, View _root,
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

  public abstract void setZoneComponent(@Nullable GameServerViewModel zoneComponent);

  @Nullable
  public GameServerViewModel getZoneComponent() {
    return mZoneComponent;
  }

  @NonNull
  public static KtcpDialogGameServerChoiceNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with DataBindingUtil's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KtcpDialogGameServerChoiceNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the dialog layout under root and casts the result to this type; the component
    // argument may be null.
    return ViewDataBinding.<KtcpDialogGameServerChoiceNewBinding>inflateInternal(inflater, R.layout.ktcp_dialog_game_server_choice_new, root, attachToRoot, component);
  }

  @NonNull
  public static KtcpDialogGameServerChoiceNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, as the two-argument form below passes null and
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KtcpDialogGameServerChoiceNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<KtcpDialogGameServerChoiceNewBinding>inflateInternal(inflater, R.layout.ktcp_dialog_game_server_choice_new, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one, using the
   * default binding component.
   */
  public static KtcpDialogGameServerChoiceNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KtcpDialogGameServerChoiceNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds with this layout's resource id, so the view must come from that layout for the cast to
    // hold.
    return (KtcpDialogGameServerChoiceNewBinding)bind(component, view, R.layout.ktcp_dialog_game_server_choice_new);
  }
}
