/*
 * Declares the views and one bindable GameServerInfo variable of the game_server_item_second_more
 * layout. Static factories inflate that layout or bind to an existing view. The setter is abstract
 * and left to a concrete subclass, and getGameServerInfo returns whatever that setter last stored.
 * Overloads without a component argument pass DataBindingUtil's default component.
 */
package com.tencent.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tencent.start.R;

import app.game.model.GameServerInfo;

public abstract class GameServerItemSecondMoreBinding extends ViewDataBinding {
// views
@NonNull
public final android.widget.ImageView clickSelectTag;
@NonNull
public final android.widget.TextView selectItemName;
@NonNull
public final android.view.View selectItemTag;
@NonNull
public final androidx.constraintlayout.widget.ConstraintLayout serverItemLayout;
/**
 * Last value stored by the subclass's setGameServerInfo; may be null.
 */
@Bindable
public GameServerInfo mGameServerInfo;

/**
 * Keeps the four located views: ImageView clickSelectTag, TextView selectItemName, View
 * selectItemTag and ConstraintLayout serverItemLayout. _localFieldCount goes to ViewDataBinding
 * unchanged.
 */
public GameServerItemSecondMoreBinding(Object _bindingComponent, View _root, int _localFieldCount
    , android.widget.ImageView clickSelectTag
    , android.widget.TextView selectItemName
    , android.view.View selectItemTag
    , androidx.constraintlayout.widget.ConstraintLayout serverItemLayout
) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clickSelectTag = clickSelectTag;
    this.selectItemName = selectItemName;
    this.selectItemTag = selectItemTag;
    this.serverItemLayout = serverItemLayout;
}
public abstract void setGameServerInfo(@Nullable GameServerInfo gameServerInfo);
@Nullable
public GameServerInfo getGameServerInfo() {
    return mGameServerInfo;
}
/**
 * root supplies layout parameters and, when attachToRoot is true, becomes the parent of the
 * inflated item.
 */
@NonNull
public static GameServerItemSecondMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
}
@NonNull
@Deprecated
public static GameServerItemSecondMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<GameServerItemSecondMoreBinding>inflateInternal(inflater, R.layout.game_server_item_second_more, root, attachToRoot, component);
}
/**
 * Inflates with no parent and never attaches.
 */
@NonNull
public static GameServerItemSecondMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
}
@NonNull
@Deprecated
public static GameServerItemSecondMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<GameServerItemSecondMoreBinding>inflateInternal(inflater, R.layout.game_server_item_second_more, null, false, component);
}
/**
 * Binds a view already inflated from game_server_item_second_more; the result is cast to this
 * type.
 */
public static GameServerItemSecondMoreBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
}
@Deprecated
public static GameServerItemSecondMoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (GameServerItemSecondMoreBinding)bind(component, view, R.layout.game_server_item_second_more);
}
}
