/*
 * Holds typed references to every view in the side header layout, plus the two bindable variables
 * its expressions read: a PlayViewModel and a LoginComponent. The static inflate and bind methods
 * all pass R.layout.layout_side_header to the ViewDataBinding helpers, using DataBindingUtil's
 * default component when none is given. The setters are abstract, so a concrete subclass decides
 * how a new value reaches the views, while the getters only return the stored fields.
 */
package com.tencent.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.start.R;
import com.tencent.start.richui.item.CircleImage;

import app.input.LoginComponent;

import app.viewmodel.PlayViewModel;

public abstract class LayoutSideHeaderBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBeVip;

  @NonNull
  public final Button btnGainGame;

  @NonNull
  public final Button btnRenew;

  @NonNull
  public final Button btnWelfareCenter;

  @NonNull
  public final Button btnWelfareCenter1;

  @NonNull
  public final Button btnWelfareCenter2;

  @NonNull
  public final Button btnWelfareCenter3;

  @NonNull
  public final ImageView freeTimeIcon;

  @NonNull
  public final CircleImage ivAvatar;

  @NonNull
  public final ImageView nonePlatformVipIcon;

  @NonNull
  public final ImageView platformVipIcon;

  @NonNull
  public final LinearLayout sideUsername;

  @NonNull
  public final ImageView testUnlimitIcon;

  @NonNull
  public final ImageView tryPlayIcon;

  @NonNull
  public final TextView tryPlayTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageView tvVipIcon;

  @NonNull
  public final ImageView vipUnlimitIcon;

  /**
   * Stays null until setViewModel is called on the concrete subclass, which is the only writer
   * shown for it; getViewModel reads this field.
   */
  @Bindable
  public PlayViewModel mViewModel;

  /**
   * Follows the same rule as mViewModel: it is null until setLoginComponent runs.
   */
  @Bindable
  public LoginComponent mLoginComponent;

  public LayoutSideHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBeVip, Button btnGainGame, Button btnRenew, Button btnWelfareCenter,
      Button btnWelfareCenter1, Button btnWelfareCenter2, Button btnWelfareCenter3,
      ImageView freeTimeIcon, CircleImage ivAvatar, ImageView nonePlatformVipIcon,
      ImageView platformVipIcon, LinearLayout sideUsername, ImageView testUnlimitIcon,
      ImageView tryPlayIcon, TextView tryPlayTime, TextView tvName, ImageView tvVipIcon,
      ImageView vipUnlimitIcon) {
    // The superclass must receive the root view and the local field count before the view fields
    // are stored.
    super(_bindingComponent, _root, _localFieldCount);
    // The views arrive already resolved, so the constructor only stores them and every field stays
    // final for the binding's life.
    this.btnBeVip = btnBeVip;
    this.btnGainGame = btnGainGame;
    this.btnRenew = btnRenew;
    this.btnWelfareCenter = btnWelfareCenter;
    this.btnWelfareCenter1 = btnWelfareCenter1;
    this.btnWelfareCenter2 = btnWelfareCenter2;
    this.btnWelfareCenter3 = btnWelfareCenter3;
    this.freeTimeIcon = freeTimeIcon;
    this.ivAvatar = ivAvatar;
    this.nonePlatformVipIcon = nonePlatformVipIcon;
    this.platformVipIcon = platformVipIcon;
    this.sideUsername = sideUsername;
    this.testUnlimitIcon = testUnlimitIcon;
    this.tryPlayIcon = tryPlayIcon;
    this.tryPlayTime = tryPlayTime;
    this.tvName = tvName;
    this.tvVipIcon = tvVipIcon;
    this.vipUnlimitIcon = vipUnlimitIcon;
  }

  public abstract void setViewModel(@Nullable PlayViewModel viewModel);

  @Nullable
  public PlayViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setLoginComponent(@Nullable LoginComponent loginComponent);

  @Nullable
  public LoginComponent getLoginComponent() {
    return mLoginComponent;
  }

  @NonNull
  public static LayoutSideHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the inflated root is added to parent, so parent must then be
    // non-null.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSideHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The type argument only fixes the return type, and inflateInternal does the inflation and
    // builds the binding.
    return ViewDataBinding.<LayoutSideHeaderBinding>inflateInternal(inflater, R.layout.layout_side_header, parent, attachToParent, component);
  }

  @NonNull
  public static LayoutSideHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root view gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSideHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent means LayoutInflater cannot build layout params for the root, and the
    // caller must supply them when it adds the view.
    return ViewDataBinding.<LayoutSideHeaderBinding>inflateInternal(inflater, R.layout.layout_side_header, null, false, component);
  }

  public static LayoutSideHeaderBinding bind(@NonNull View view) {
    // Use this for a view that already exists and was inflated from layout_side_header, rather
    // than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSideHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_side_header, because the helper is looked
    // up by that layout id.
    return (LayoutSideHeaderBinding)bind(component, view, R.layout.layout_side_header);
  }
}
