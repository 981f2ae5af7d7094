/*
 * Declares the binding for the dialog_plugin_upgrade layout: fifteen views grouped as a loading
 * progress bar and label, a success label, and four sets of button, image and text whose names
 * pair DownloadError or MemoryNotEnough with CanJumpOver or CannotJumpOver. A nullable
 * PluginComponent variable is the only bindable input; its setter is abstract, so the implementing
 * class decides how a new value marks the binding dirty. Static factories either inflate the
 * layout or bind an existing view, resolving the default binding component when none is supplied
 * and handing the layout resource to the data binding library.
 */
package com.tencent.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.start.R;

import app.plugin.PluginComponent;

public abstract class DialogPluginUpgradeBinding extends ViewDataBinding {

    /**
     * Receives every view already resolved from the layout and stores it before any binding runs;
     * the parameter order must match the order in which the implementing class casts its mapped
     * view array.
     */
    public DialogPluginUpgradeBinding(final Object _bindingComponent, final View _root,
            final int _localFieldCount, final Button btnDownloadErrorCanJumpOver,
            final Button btnDownloadErrorCannotJumpOver,
            final Button btnMemoryNotEnoughCanJumpOver,
            final Button btnMemoryNotEnoughCannotJumpOver,
            final ImageView imgDownloadErrorCanJumpOver,
            final ImageView imgDownloadErrorCannotJumpOver,
            final ImageView imgMemoryNotEnoughCanJumpOver,
            final ImageView imgMemoryNotEnoughCannotJumpOver, final ProgressBar progressLoading,
            final TextView textDownloadErrorCanJumpOver,
            final TextView textDownloadErrorCannotJumpOver, final TextView textLoading,
            final TextView textMemoryNotEnoughCanJumpOver,
            final TextView textMemoryNotEnoughCannotJumpOver, final TextView textSuccess) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDownloadErrorCanJumpOver = btnDownloadErrorCanJumpOver;
        this.btnDownloadErrorCannotJumpOver = btnDownloadErrorCannotJumpOver;
        this.btnMemoryNotEnoughCanJumpOver = btnMemoryNotEnoughCanJumpOver;
        this.btnMemoryNotEnoughCannotJumpOver = btnMemoryNotEnoughCannotJumpOver;
        this.imgDownloadErrorCanJumpOver = imgDownloadErrorCanJumpOver;
        this.imgDownloadErrorCannotJumpOver = imgDownloadErrorCannotJumpOver;
        this.imgMemoryNotEnoughCanJumpOver = imgMemoryNotEnoughCanJumpOver;
        this.imgMemoryNotEnoughCannotJumpOver = imgMemoryNotEnoughCannotJumpOver;
        this.progressLoading = progressLoading;
        this.textDownloadErrorCanJumpOver = textDownloadErrorCanJumpOver;
        this.textDownloadErrorCannotJumpOver = textDownloadErrorCannotJumpOver;
        this.textLoading = textLoading;
        this.textMemoryNotEnoughCanJumpOver = textMemoryNotEnoughCanJumpOver;
        this.textMemoryNotEnoughCannotJumpOver = textMemoryNotEnoughCannotJumpOver;
        this.textSuccess = textSuccess;

    }

    /**
     * Button of the DownloadError set that carries CanJumpOver; its image and text counterparts
     * use the same suffix below.
     */
    @NonNull
    public final Button btnDownloadErrorCanJumpOver;

    @NonNull
    public final Button btnDownloadErrorCannotJumpOver;

    @NonNull
    public final Button btnMemoryNotEnoughCanJumpOver;

    @NonNull
    public final Button btnMemoryNotEnoughCannotJumpOver;

    @NonNull
    public final ImageView imgDownloadErrorCanJumpOver;

    @NonNull
    public final ImageView imgDownloadErrorCannotJumpOver;

    @NonNull
    public final ImageView imgMemoryNotEnoughCanJumpOver;

    @NonNull
    public final ImageView imgMemoryNotEnoughCannotJumpOver;

    /**
     * Loading indicator paired with textLoading, separate from the four suffixed sets.
     */
    @NonNull
    public final ProgressBar progressLoading;

    @NonNull
    public final TextView textDownloadErrorCanJumpOver;

    @NonNull
    public final TextView textDownloadErrorCannotJumpOver;

    @NonNull
    public final TextView textLoading;

    @NonNull
    public final TextView textMemoryNotEnoughCanJumpOver;

    @NonNull
    public final TextView textMemoryNotEnoughCannotJumpOver;

    /**
     * Label of its own, with no matching button or image.
     */
    @NonNull
    public final TextView textSuccess;

    @Bindable
    public PluginComponent mPluginComponent;

    @NonNull
    public static DialogPluginUpgradeBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root, final boolean attachToRoot) {
        // Equivalent to the four-argument overload with DataBindingUtil's default component, which
        // is null unless the application has set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogPluginUpgradeBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialogPluginUpgradeBinding bind(@NonNull final View view) {
        // Attaches to a view already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogPluginUpgradeBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root, final boolean attachToRoot,
            @Nullable final Object component) {
        // Every inflate path ends here with the fixed layout resource, so callers cannot pick
        // another layout for this type.
        return ViewDataBinding.<DialogPluginUpgradeBinding>inflateInternal(inflater, R.layout.dialog_plugin_upgrade, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogPluginUpgradeBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final Object component) {
        return ViewDataBinding.<DialogPluginUpgradeBinding>inflateInternal(inflater, R.layout.dialog_plugin_upgrade, null, false, component);
    }

    @Deprecated
    public static DialogPluginUpgradeBinding bind(@NonNull final View view,
            @Nullable final Object component) {
        return (DialogPluginUpgradeBinding)bind(component, view, R.layout.dialog_plugin_upgrade);
    }

    @Nullable
    public PluginComponent getPluginComponent() {
      return mPluginComponent;
    }

    /**
     * Accepts null, as the annotation allows; how null is treated is left to the implementing
     * class.
     */
    public abstract void setPluginComponent(@Nullable final PluginComponent pluginComponent);
}
