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

import app.input.LoginStatusViewModel;
import app.viewmodel.GameDetailModel;

/**
 * Base binding for the game info description dialog, holding a guide component and a game detail
 * view model; the generated subclass does the actual view updates.
 */
public abstract class DialogGameInfoDescBinding extends ViewDataBinding {

    @Bindable
    public LoginStatusViewModel mGuideComponent;
    @Bindable
    public GameDetailModel mViewModel;

    /**
     * The local field count is how many observable fields the subclass may register; it passes 5.
     */
    public DialogGameInfoDescBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }



    /**
     * Returns the last value set, which may be null before the first call.
     */
    public @Nullable LoginStatusViewModel getGuideComponent() {
        return mGuideComponent;
    }

    /**
     * Implementations must store the value, mark it dirty and request a rebind.
     */
    public abstract void setGuideComponent(@Nullable LoginStatusViewModel guideComponent);


    public @Nullable GameDetailModel getViewModel() {
        return mViewModel;
    }

    /**
     * Implementations must store the value, mark it dirty and request a rebind.
     */
    public abstract void setViewModel(@Nullable GameDetailModel viewModel);

    /**
     * Bind a view to a specific layout.
     *
     * @param root The view that should be bound to the layout.
     * @return The DataBinding object that represents the binding.
     */
    public static DialogGameInfoDescBinding bind(@NonNull View root) {
        // Uses the process-wide default component, so this works only if the layout needs no
        // custom adapters beyond it.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Bind a view to a specific layout.
     *
     * @param root The view that should be bound to the layout.
     * @param bindingComponent The binding component used to bind views.
     * @return The DataBinding object that represents the binding.
     */
    @Deprecated
    public static DialogGameInfoDescBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        // The cast succeeds only when root was inflated from dialog_game_info_desc; another layout
        // gives a different binding class.
        return (DialogGameInfoDescBinding)bind(bindingComponent, root, R.layout.dialog_game_info_desc);
    }

    /**
     * Inflate a binding from the given layout inflater.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @return The DataBinding object that represents the binding.
     */
    @NonNull
    public static DialogGameInfoDescBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflate a binding from the given layout inflater.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @param bindingComponent The binding component used to bind views.
     * @return The DataBinding object that represents the binding.
     */
    @Deprecated
    @NonNull
    public static DialogGameInfoDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, so layout params from the root element are not applied until
        // the view is added somewhere.
        return (DialogGameInfoDescBinding)inflateInternal(inflater, R.layout.dialog_game_info_desc, null, false, bindingComponent);
    }
    /**
     * Inflate a binding from the given layout inflater.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @param root The parent view of the inflated layout.
     * @param attachToRoot A boolean indicating if the inflated view should be attached to the root view.
     * @return The DataBinding object that represents the binding.
     */
    @NonNull
    public static DialogGameInfoDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflate a binding from the given layout inflater.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @param root The parent view of the inflated layout.
     * @param attachToRoot A boolean indicating if the inflated view should be attached to the root view.
     * @param bindingComponent The binding component used to bind views.
     * @return The DataBinding object that represents the binding.
     */
    @Deprecated
    @NonNull
    public static DialogGameInfoDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true, root must be non-null for the view to be attached.
        return (DialogGameInfoDescBinding)inflateInternal(inflater, R.layout.dialog_game_info_desc, root, attachToRoot, bindingComponent);
    }
}
