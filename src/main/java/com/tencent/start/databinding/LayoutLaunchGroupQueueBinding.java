/*
 * Holds typed references to the queue layout's two buttons, its StartAnimView image and its text,
 * along with two bindable variables: a GameInfo and a LaunchViewModel. The static inflate and bind
 * overloads resolve to ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * layout_launch_group_queue. When no component is passed, they supply
 * DataBindingUtil.getDefaultComponent(). Both setters are abstract, so a concrete subclass decides
 * how either value reaches the views.
 */
package com.tencent.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.start.R;
import com.tencent.start.common.view.StartAnimView;
import com.tencent.start.viewmodel.LaunchViewModel;

import app.db.game.GameInfo;

public abstract class LayoutLaunchGroupQueueBinding extends ViewDataBinding {
  @NonNull
  public final Button btnQueueGotoUserCenter;

  @NonNull
  public final Button btnQueueQuit;

  @NonNull
  public final StartAnimView imgQueue;

  @NonNull
  public final TextView textQueue;

  @Bindable
  public GameInfo mGame;

  @Bindable
  public LaunchViewModel mViewModel;

  /**
   * _localFieldCount comes from the subclass and sizes the base class's observable slots. The four
   * views land in final fields and are never reassigned.
   */
  public LayoutLaunchGroupQueueBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnQueueGotoUserCenter, Button btnQueueQuit,
      StartAnimView imgQueue, TextView textQueue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnQueueGotoUserCenter = btnQueueGotoUserCenter;
    this.btnQueueQuit = btnQueueQuit;
    this.imgQueue = imgQueue;
    this.textQueue = textQueue;
  }

  public abstract void setGame(@Nullable GameInfo game);

  /**
   * Returns the game stored by the subclass's setGame, or null if none has been set.
   */
  @Nullable
  public GameInfo getGame() {
    return mGame;
  }

  public abstract void setViewModel(@Nullable LaunchViewModel viewModel);

  /**
   * Returns the stored model, or null until setViewModel has run in the subclass.
   */
  @Nullable
  public LaunchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutLaunchGroupQueueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, so both overloads take the same inflation
    // path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutLaunchGroupQueueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLaunchGroupQueueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutLaunchGroupQueueBinding>inflateInternal(inflater, R.layout.layout_launch_group_queue, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutLaunchGroupQueueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is returned detached for the caller to
    // attach.
    return ViewDataBinding.<LayoutLaunchGroupQueueBinding>inflateInternal(inflater, R.layout.layout_launch_group_queue, null, false, component);
  }

  public static LayoutLaunchGroupQueueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLaunchGroupQueueBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from the queue layout, without inflating again, and casts
    // the base result to this type.
    return (LayoutLaunchGroupQueueBinding)bind(component, view, R.layout.layout_launch_group_queue);
  }
}
