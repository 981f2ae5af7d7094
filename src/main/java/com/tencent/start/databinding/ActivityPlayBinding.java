/*
 * Holds the views of the play screen layout and its two bindable variables, a play view model and
 * an input component. The constructor takes each view already found by the subclass and keeps it
 * in a final field, so callers reach widgets through fields instead of looking them up by id.
 * Every static inflate and bind overload ends in the data binding library's inflateInternal or
 * bind call for R.layout.activity_play and casts the result to this type. The concrete subclass
 * decides how the two variables reach the views.
 */
package com.tencent.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.start.R;
import com.tencent.start.common.view.StartAnimView;
import com.tencent.start.game.TvGameView;

import app.viewmodel.PlayViewModel;
import app.input.InputComponent;

public abstract class ActivityPlayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ageLimitTip;

  @NonNull
  public final TextView debugStatistics;

  @NonNull
  public final TvGameView gameView;

  @NonNull
  public final ImageView icKeyboardTips;

  @NonNull
  public final ImageView icQuitGuide;

  @NonNull
  public final View imgIdleBkg;

  @NonNull
  public final ImageView imgReconnectBkg;

  @NonNull
  public final ImageView imgReconnected;

  @NonNull
  public final StartAnimView imgReconnecting;

  @NonNull
  public final TextView textReconnected;

  @NonNull
  public final TextView tvRtt;

  @NonNull
  public final FrameLayout virtualLayout;

  /**
   * Filled by the subclass's setViewModel; getViewModel returns it as stored, so it stays null
   * until a subclass assigns it.
   */
  @Bindable
  public PlayViewModel mViewModel;

  @Bindable
  public InputComponent mInputComponent;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve for watching fields
   * of the variables; the view arguments must come from an inflated activity_play tree, in this
   * order.
   */
  public ActivityPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ageLimitTip, TextView debugStatistics, TvGameView gameView,
      ImageView icKeyboardTips, ImageView icQuitGuide, View imgIdleBkg, ImageView imgReconnectBkg,
      ImageView imgReconnected, StartAnimView imgReconnecting, TextView textReconnected,
      TextView tvRtt, FrameLayout virtualLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ageLimitTip = ageLimitTip;
    this.debugStatistics = debugStatistics;
    this.gameView = gameView;
    this.icKeyboardTips = icKeyboardTips;
    this.icQuitGuide = icQuitGuide;
    this.imgIdleBkg = imgIdleBkg;
    this.imgReconnectBkg = imgReconnectBkg;
    this.imgReconnected = imgReconnected;
    this.imgReconnecting = imgReconnecting;
    this.textReconnected = textReconnected;
    this.tvRtt = tvRtt;
    this.virtualLayout = virtualLayout;
  }

  /**
   * Left to the concrete binding, which decides which views refresh when the model changes; null
   * is accepted.
   */
  public abstract void setViewModel(@Nullable PlayViewModel viewModel);

  @Nullable
  public PlayViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setInputComponent(@Nullable InputComponent inputComponent);

  @Nullable
  public InputComponent getInputComponent() {
    return mInputComponent;
  }

  /**
   * Convenience overload that uses the default binding component; the inflated tree is added to
   * root only when attachToRoot is true.
   */
  @NonNull
  public static ActivityPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates activity_play and builds the matching binding; root only supplies layout parameters
   * unless attachToRoot is true.
   */
  @NonNull
  @Deprecated
  public static ActivityPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPlayBinding>inflateInternal(inflater, R.layout.activity_play, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPlayBinding>inflateInternal(inflater, R.layout.activity_play, null, false, component);
  }

  /**
   * Wraps an already inflated tree; view must be the root of an activity_play layout for the cast
   * below to hold.
   */
  public static ActivityPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPlayBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPlayBinding)bind(component, view, R.layout.activity_play);
  }
}
