/*
 * Holds typed references to the views of the game-mode recommendation layout and a LaunchViewModel
 * slot, plus static factories that inflate or bind that layout. The non-deprecated inflate and
 * bind overloads pass the default binding component to the deprecated overloads that take an
 * explicit component. The wiring of views to the model is done in
 * LayoutLaunchRecommendGameModeBindingImpl, which implements setViewModel.
 */
package com.tencent.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.start.R;

public abstract class LayoutLaunchRecommendGameModeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView alsoCanSetInGameText;
    @NonNull
    public final android.widget.Button btnAlreadyUseGameMode;
    @NonNull
    public final android.widget.Button btnUseGameMode;
    @NonNull
    public final android.widget.TextView gameModeImproveText;
    /**
     * The subclass's setViewModel assigns this field and marks it dirty; writing the public field
     * directly skips the dirty marking, so no rebind is scheduled.
     */
    @Bindable
    public com.tencent.start.viewmodel.LaunchViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass will register; the view
     * arguments come from the subclass's lookup of the inflated layout.
     */
    public LayoutLaunchRecommendGameModeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView alsoCanSetInGameText
        , android.widget.Button btnAlreadyUseGameMode
        , android.widget.Button btnUseGameMode
        , android.widget.TextView gameModeImproveText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alsoCanSetInGameText = alsoCanSetInGameText;
        this.btnAlreadyUseGameMode = btnAlreadyUseGameMode;
        this.btnUseGameMode = btnUseGameMode;
        this.gameModeImproveText = gameModeImproveText;
    }
    public abstract void setViewModel(@Nullable com.tencent.start.viewmodel.LaunchViewModel ViewModel);
    @Nullable
    public com.tencent.start.viewmodel.LaunchViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LayoutLaunchRecommendGameModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutLaunchRecommendGameModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.layout_launch_recommend_game_mode and returns the
        // binding class registered for that layout, which is why the cast is needed.
        return (LayoutLaunchRecommendGameModeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_launch_recommend_game_mode, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutLaunchRecommendGameModeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutLaunchRecommendGameModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the caller has to add the returned root view
        // to a container itself.
        return (LayoutLaunchRecommendGameModeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_launch_recommend_game_mode, null, false, component);
    }
    public static LayoutLaunchRecommendGameModeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutLaunchRecommendGameModeBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that has already been inflated from this layout, instead of inflating a new
        // one.
        return (LayoutLaunchRecommendGameModeBinding)bind(component, view, R.layout.layout_launch_recommend_game_mode);
    }
}
