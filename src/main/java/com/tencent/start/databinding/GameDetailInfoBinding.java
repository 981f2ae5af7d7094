/*
 * Declares the view references and two bindable variables of the game_detail_info layout. It also
 * provides static factories that inflate that layout, or attach to a view already inflated from
 * it, and return the binding. A concrete subclass must implement the two setters; the getters just
 * return the stored fields. Factories without a component argument fill in DataBindingUtil's
 * default component and delegate to the component overloads.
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

import app.input.GameServerViewModel;

import app.viewmodel.GameDetailModel;

public abstract class GameDetailInfoBinding extends ViewDataBinding {
// views
@NonNull
public final android.widget.FrameLayout btnGameServer;
@NonNull
public final com.tencent.start.common.view.StartButton btnMainStart;
@NonNull
public final com.tencent.start.common.view.StartButton btnSubStart;
@NonNull
public final androidx.constraintlayout.widget.ConstraintLayout container;
@NonNull
public final android.widget.TextView declareWording;
@NonNull
public final com.tencent.start.richui.item.RoundCornerImage detailPromoteEntry;
@NonNull
public final android.widget.TextView gameOpTag;
@NonNull
public final android.widget.TextView gameQqLoginOnly;
@NonNull
public final android.widget.TextView gameSupportDoublePlayer;
@NonNull
public final android.widget.TextView gameSupportDpadControl;
@NonNull
public final android.widget.TextView gameSupportRemoteControl;
@NonNull
public final android.widget.TextView mainBtnWording;
@NonNull
public final android.widget.TextView subBtnWording;
@NonNull
public final android.widget.TextView tvGameDesc;
@NonNull
public final android.widget.TextView tvGameName;
/**
 * Current detail model, read through getViewModel and assigned by the subclass's setViewModel; may
 * be null.
 */
@Bindable
public GameDetailModel mViewModel;
/**
 * Current zone component, held the same way as mViewModel; may be null.
 */
@Bindable
public GameServerViewModel mZoneComp;

/**
 * Stores the fifteen views found in the layout. _localFieldCount is forwarded to ViewDataBinding
 * as the number of observable slots the subclass uses.
 */
public GameDetailInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
    , android.widget.FrameLayout btnGameServer
    , com.tencent.start.common.view.StartButton btnMainStart
    , com.tencent.start.common.view.StartButton btnSubStart
    , androidx.constraintlayout.widget.ConstraintLayout container
    , android.widget.TextView declareWording
    , com.tencent.start.richui.item.RoundCornerImage detailPromoteEntry
    , android.widget.TextView gameOpTag
    , android.widget.TextView gameQqLoginOnly
    , android.widget.TextView gameSupportDoublePlayer
    , android.widget.TextView gameSupportDpadControl
    , android.widget.TextView gameSupportRemoteControl
    , android.widget.TextView mainBtnWording
    , android.widget.TextView subBtnWording
    , android.widget.TextView tvGameDesc
    , android.widget.TextView tvGameName
) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGameServer = btnGameServer;
    this.btnMainStart = btnMainStart;
    this.btnSubStart = btnSubStart;
    this.container = container;
    this.declareWording = declareWording;
    this.detailPromoteEntry = detailPromoteEntry;
    this.gameOpTag = gameOpTag;
    this.gameQqLoginOnly = gameQqLoginOnly;
    this.gameSupportDoublePlayer = gameSupportDoublePlayer;
    this.gameSupportDpadControl = gameSupportDpadControl;
    this.gameSupportRemoteControl = gameSupportRemoteControl;
    this.mainBtnWording = mainBtnWording;
    this.subBtnWording = subBtnWording;
    this.tvGameDesc = tvGameDesc;
    this.tvGameName = tvGameName;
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
/**
 * With attachToRoot true, the inflated layout is added to root. Otherwise root only supplies
 * layout parameters, and a null root gives a detached view.
 */
@NonNull
public static GameDetailInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
}
@NonNull
@Deprecated
public static GameDetailInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<GameDetailInfoBinding>inflateInternal(inflater, R.layout.game_detail_info, root, attachToRoot, component);
}
/**
 * Inflates with no parent and never attaches, going through the component overload below.
 */
@NonNull
public static GameDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
}
@NonNull
@Deprecated
public static GameDetailInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<GameDetailInfoBinding>inflateInternal(inflater, R.layout.game_detail_info, null, false, component);
}
/**
 * Wraps a view already inflated from game_detail_info; the library looks the binding up by that
 * layout id, and the result is cast to this type.
 */
public static GameDetailInfoBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
}
@Deprecated
public static GameDetailInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (GameDetailInfoBinding)bind(component, view, R.layout.game_detail_info);
}
}
