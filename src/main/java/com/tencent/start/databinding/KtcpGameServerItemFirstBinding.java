/*
 * Abstract binding for the ktcp_game_server_item_first layout, exposing its server name TextView
 * and its tag View. A GameServerInfo is held in the bindable mGameServerInfo field. The static
 * inflate and bind overloads follow the usual pattern: the short forms add the default binding
 * component and delegate to the deprecated forms, which use the fixed layout id.
 */
package com.tencent.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.start.R;

import app.game.model.GameServerInfo;

public abstract class KtcpGameServerItemFirstBinding extends ViewDataBinding {
  @NonNull
  public final TextView serverItemName;

  @NonNull
  public final View serverItemTag;

  /**
   * Written by the concrete setGameServerInfo and read back by getGameServerInfo; it is null until
   * a value is set.
   */
  @Bindable
  public GameServerInfo mGameServerInfo;

  /**
   * Stores the two views after ViewDataBinding has recorded the component, root and local field
   * count.
   */
  public KtcpGameServerItemFirstBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView serverItemName, View serverItemTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.serverItemName = serverItemName;
    this.serverItemTag = serverItemTag;
  }

  /**
   * Implementations must store the value and schedule a rebind so that the name text follows it.
   */
  public abstract void setGameServerInfo(@Nullable GameServerInfo gameServerInfo);

  @Nullable
  public GameServerInfo getGameServerInfo() {
    return mGameServerInfo;
  }

  @NonNull
  public static KtcpGameServerItemFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static KtcpGameServerItemFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KtcpGameServerItemFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the ktcp_game_server_item_first layout and returns its binding; attachToRoot
    // controls whether the root is added to root.
    return ViewDataBinding.<KtcpGameServerItemFirstBinding>inflateInternal(inflater, R.layout.ktcp_game_server_item_first, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static KtcpGameServerItemFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<KtcpGameServerItemFirstBinding>inflateInternal(inflater, R.layout.ktcp_game_server_item_first, null, false, component);
  }

  public static KtcpGameServerItemFirstBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KtcpGameServerItemFirstBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for views built from the ktcp_game_server_item_first layout.
    return (KtcpGameServerItemFirstBinding)bind(component, view, R.layout.ktcp_game_server_item_first);
  }
}
