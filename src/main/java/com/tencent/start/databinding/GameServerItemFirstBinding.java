/*
 * Declares a list item binding that holds a name text view and a tag view, with one bindable
 * GameServerInfo variable. Static factories inflate the game_server_item_first layout or bind to
 * an existing view. The setter is left abstract for the concrete subclass, which writes the server
 * name into serverItemName. Factories without a component use DataBindingUtil's default.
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

public abstract class GameServerItemFirstBinding extends ViewDataBinding {
// views
@NonNull
public final android.widget.TextView serverItemName;
@NonNull
public final android.view.View serverItemTag;
/**
 * Last value given to setGameServerInfo; may be null.
 */
@Bindable
public GameServerInfo mGameServerInfo;

/**
 * Stores the two views the subclass located; _localFieldCount goes to ViewDataBinding unchanged.
 */
public GameServerItemFirstBinding(Object _bindingComponent, View _root, int _localFieldCount
    , android.widget.TextView serverItemName
    , android.view.View serverItemTag
) {
    super(_bindingComponent, _root, _localFieldCount);
    this.serverItemName = serverItemName;
    this.serverItemTag = serverItemTag;
}
public abstract void setGameServerInfo(@Nullable GameServerInfo gameServerInfo);
@Nullable
public GameServerInfo getGameServerInfo() {
    return mGameServerInfo;
}
/**
 * With attachToRoot false, root only supplies layout parameters and the item comes back
 * unattached.
 */
@NonNull
public static GameServerItemFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
}
@NonNull
@Deprecated
public static GameServerItemFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<GameServerItemFirstBinding>inflateInternal(inflater, R.layout.game_server_item_first, root, attachToRoot, component);
}
@NonNull
public static GameServerItemFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
}
@NonNull
@Deprecated
public static GameServerItemFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<GameServerItemFirstBinding>inflateInternal(inflater, R.layout.game_server_item_first, null, false, component);
}
/**
 * Binds a view already inflated from game_server_item_first, using the default component.
 */
public static GameServerItemFirstBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
}
@Deprecated
public static GameServerItemFirstBinding bind(@NonNull View view, @Nullable Object component) {
    return (GameServerItemFirstBinding)bind(component, view, R.layout.game_server_item_first);
}
}
