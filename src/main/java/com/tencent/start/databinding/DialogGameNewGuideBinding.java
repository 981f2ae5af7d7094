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

/**
 * Base binding for the new-player guide dialog: a close image, a pager of guide images with a
 * circle indicator, and the newGuide variable.
 */
public abstract class DialogGameNewGuideBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView gameNewGuideCloseImg;
    @NonNull
    public final androidx.leanback.tab.NoAnimViewPager gameNewGuideImgList;
    @NonNull
    public final com.tencent.start.common.view.CircleIndicatorView imagePreviewIndicator;
    @Bindable
    public LoginStatusViewModel mNewGuide;

    /**
     * The three views arrive already looked up from the inflated layout and stay final for the
     * binding's life.
     */
    public DialogGameNewGuideBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView gameNewGuideCloseImg, androidx.leanback.tab.NoAnimViewPager gameNewGuideImgList, com.tencent.start.common.view.CircleIndicatorView imagePreviewIndicator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gameNewGuideCloseImg = gameNewGuideCloseImg;
        this.gameNewGuideImgList = gameNewGuideImgList;
        this.imagePreviewIndicator = imagePreviewIndicator;
    }



    /**
     * Returns the last value set, which may be null before the first call.
     */
    public @Nullable LoginStatusViewModel getNewGuide() {
        return mNewGuide;
    }

    /**
     * Implementations must store the value, mark it dirty and request a rebind.
     */
    public abstract void setNewGuide(@Nullable LoginStatusViewModel newGuide);


    /**
     * Bind a view to a specific layout.
     *
     * @param root The view that should be bound to the layout.
     * @return The DataBinding object that represents the binding.
     */
    public static DialogGameNewGuideBinding bind(@NonNull View root) {
        // Uses the default component, so only its adapters are available when binding.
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
    public static DialogGameNewGuideBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        // The cast succeeds only when root was inflated from dialog_game_new_guide.
        return (DialogGameNewGuideBinding)bind(bindingComponent, root, R.layout.dialog_game_new_guide);
    }

    /**
     * Inflate a binding from the given layout inflater.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @return The DataBinding object that represents the binding.
     */
    @NonNull
    public static DialogGameNewGuideBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static DialogGameNewGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, so the root element's layout params are not applied yet.
        return (DialogGameNewGuideBinding)inflateInternal(inflater, R.layout.dialog_game_new_guide, null, false, bindingComponent);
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
    public static DialogGameNewGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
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
    public static DialogGameNewGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true, root must be non-null for the view to be attached.
        return (DialogGameNewGuideBinding)inflateInternal(inflater, R.layout.dialog_game_new_guide, root, attachToRoot, bindingComponent);
    }
}
