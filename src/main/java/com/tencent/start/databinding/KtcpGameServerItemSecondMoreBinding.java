/*
 * Abstract binding for the ktcp_game_server_item_second_more layout. It exposes a selection marker
 * image, a name TextView, a tag View and the root ConstraintLayout, together with a bindable
 * GameServerInfo. The static inflate and bind overloads add the default binding component where
 * none is given and route to the deprecated forms with the fixed layout id.
 */
package com.tencent.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.start.R;

import app.game.model.GameServerInfo;

public abstract class KtcpGameServerItemSecondMoreBinding extends ViewDataBinding {
  /**
   * The four view fields are final and set only by the constructor; serverItemLayout is the
   * layout's root view.
   */
  @NonNull
  public final ImageView clickSelectTag;

  @NonNull
  public final TextView selectItemName;

  @NonNull
  public final View selectItemTag;

  @NonNull
  public final ConstraintLayout serverItemLayout;

  /**
   * Backing value for the gameServerInfo variable; the concrete setter writes it and
   * getGameServerInfo reads it.
   */
  @Bindable
  public GameServerInfo mGameServerInfo;

  /**
   * Views are taken in the listed order: the marker image, the name text, the tag view, then the
   * root layout.
   */
  public KtcpGameServerItemSecondMoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView clickSelectTag, TextView selectItemName, View selectItemTag,
      ConstraintLayout serverItemLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clickSelectTag = clickSelectTag;
    this.selectItemName = selectItemName;
    this.selectItemTag = selectItemTag;
    this.serverItemLayout = serverItemLayout;
  }

  /**
   * Implementations must store the value and mark the name and status views for refresh.
   */
  public abstract void setGameServerInfo(@Nullable GameServerInfo gameServerInfo);

  @Nullable
  public GameServerInfo getGameServerInfo() {
    return mGameServerInfo;
  }

  @NonNull
  public static KtcpGameServerItemSecondMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static KtcpGameServerItemSecondMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KtcpGameServerItemSecondMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the ktcp_game_server_item_second_more layout; attachToRoot decides whether the
    // result is added to root.
    return ViewDataBinding.<KtcpGameServerItemSecondMoreBinding>inflateInternal(inflater, R.layout.ktcp_game_server_item_second_more, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static KtcpGameServerItemSecondMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and leaves the returned root unattached.
    return ViewDataBinding.<KtcpGameServerItemSecondMoreBinding>inflateInternal(inflater, R.layout.ktcp_game_server_item_second_more, null, false, component);
  }

  public static KtcpGameServerItemSecondMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KtcpGameServerItemSecondMoreBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Succeeds only for a view inflated from the ktcp_game_server_item_second_more layout.
    return (KtcpGameServerItemSecondMoreBinding)bind(component, view, R.layout.ktcp_game_server_item_second_more);
  }
}
