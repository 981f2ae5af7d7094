/*
 * Declares the abstract binding for the ktcp_activity_detail layout: it holds final references to
 * the layout's views and three bindable variables, an InitComponent, a GameDetailModel and a
 * GameServerViewModel. Subclasses implement the three setters and do the actual binding, while the
 * getters here just return the stored fields. The static inflate overloads all end in one
 * inflateInternal call for the layout, and bind wraps an already-inflated view; without a
 * component argument, the default component from DataBindingUtil is used.
 */
package com.tencent.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.tencent.start.R;
import com.tencent.start.common.view.MarqueTextView;
import com.tencent.start.richui.item.RoundCornerImage;

import app.input.GameServerViewModel;
import app.input.InitComponent;

import app.viewmodel.GameDetailModel;

public abstract class KtcpActivityDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnGameServerLl;

  @NonNull
  public final ConstraintLayout btnWrapper;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RoundCornerImage detailIcon;

  @NonNull
  public final MarqueTextView gameServerName;

  @NonNull
  public final TextView gameSupportDoublePlayer;

  @NonNull
  public final TextView gameSupportDpadControl;

  @NonNull
  public final TextView gameSupportQqLogin;

  @NonNull
  public final TextView gameSupportRemoteControl;

  @NonNull
  public final Button guestStart;

  @NonNull
  public final Guideline guideline0;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView icDetailBgImg;

  @NonNull
  public final View ivFenge1;

  @NonNull
  public final View ivFenge2;

  @NonNull
  public final View ivFenge3;

  /**
   * Wraps a ViewStub, so the error view exists only once the stub is inflated; reach it through
   * this proxy rather than expecting a live view at bind time.
   */
  @NonNull
  public final ViewStubProxy lazyError;

  @NonNull
  public final Button loginThenStart;

  @NonNull
  public final ProgressBar progressLoading;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvGameOperateCompany;

  @NonNull
  public final TextView tvGamePublishCompany;

  @NonNull
  public final TextView tvGamePublishTime;

  @NonNull
  public final TextView tvGameType;

  @NonNull
  public final TextView tvLoginRequireWording;

  @Bindable
  public InitComponent mInitComp;

  @Bindable
  public GameDetailModel mViewModel;

  @Bindable
  public GameServerViewModel mZoneComp;

  /**
   * Views arrive in a fixed positional order from the subclass, and _localFieldCount tells the
   * base class how many observable fields the subclass tracks.
   */
  public KtcpActivityDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnGameServerLl, ConstraintLayout btnWrapper, ConstraintLayout container,
      RoundCornerImage detailIcon, MarqueTextView gameServerName,
      TextView gameSupportDoublePlayer, TextView gameSupportDpadControl,
      TextView gameSupportQqLogin, TextView gameSupportRemoteControl, Button guestStart,
      Guideline guideline0, Guideline guideline1, Guideline guideline2, ImageView icDetailBgImg,
      View ivFenge1, View ivFenge2, View ivFenge3, ViewStubProxy lazyError, Button loginThenStart,
      ProgressBar progressLoading, TextView tvGameName, TextView tvGameOperateCompany,
      TextView tvGamePublishCompany, TextView tvGamePublishTime, TextView tvGameType,
      TextView tvLoginRequireWording) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGameServerLl = btnGameServerLl;
    this.btnWrapper = btnWrapper;
    this.container = container;
    this.detailIcon = detailIcon;
    this.gameServerName = gameServerName;
    this.gameSupportDoublePlayer = gameSupportDoublePlayer;
    this.gameSupportDpadControl = gameSupportDpadControl;
    this.gameSupportQqLogin = gameSupportQqLogin;
    this.gameSupportRemoteControl = gameSupportRemoteControl;
    this.guestStart = guestStart;
    this.guideline0 = guideline0;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.icDetailBgImg = icDetailBgImg;
    this.ivFenge1 = ivFenge1;
    this.ivFenge2 = ivFenge2;
    this.ivFenge3 = ivFenge3;
    this.lazyError = lazyError;
    this.loginThenStart = loginThenStart;
    this.progressLoading = progressLoading;
    this.tvGameName = tvGameName;
    this.tvGameOperateCompany = tvGameOperateCompany;
    this.tvGamePublishCompany = tvGamePublishCompany;
    this.tvGamePublishTime = tvGamePublishTime;
    this.tvGameType = tvGameType;
    this.tvLoginRequireWording = tvLoginRequireWording;
  }

  /**
   * Setters are abstract because the dirty-flag bookkeeping and rebind request live in the
   * subclass; the getter below reads only the stored field and returns null until a setter runs.
   */
  public abstract void setInitComp(@Nullable InitComponent initComp);

  @Nullable
  public InitComponent getInitComp() {
    return mInitComp;
  }

  public abstract void setViewModel(@Nullable GameDetailModel viewModel);

  @Nullable
  public GameDetailModel getViewModel() {
    return mViewModel;
  }

  public abstract void setZoneComp(@Nullable GameServerViewModel zoneComp);

  @Nullable
  public GameServerViewModel getZoneComp() {
    return mZoneComp;
  }

  @NonNull
  public static KtcpActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is null unless one was installed with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static KtcpActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KtcpActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root comes back detached and LayoutInflater applies no parent
    // layout parameters to it.
    return inflate(inflater, null, false, component);
  }

  @Deprecated
  @NonNull
  public static KtcpActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here; the layout id fixes which view hierarchy is built, and the
    // result is cast to this type.
    return ViewDataBinding.<KtcpActivityDetailBinding>inflateInternal(inflater, R.layout.ktcp_activity_detail, root, attachToRoot, component);
  }

  public static KtcpActivityDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KtcpActivityDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up or creates the binding for the view using this layout id, so the view
    // must be the root of a ktcp_activity_detail hierarchy.
    return (KtcpActivityDetailBinding)bind(component, view, R.layout.ktcp_activity_detail);
  }
}
