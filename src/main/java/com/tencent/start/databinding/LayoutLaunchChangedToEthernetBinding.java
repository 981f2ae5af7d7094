/*
 * Declares the typed view handles and the bindable LaunchViewModel for the layout that shows the
 * switch to a wired network. Every inflate and bind overload ends in the library's inflateInternal
 * or bind call with this layout's id. The short overloads add DataBindingUtil's default component
 * and call the deprecated ones, which take it as Object, so all paths reach the same two library
 * calls. Construction stores the three views once. The concrete subclass supplies setViewModel and
 * the dirty-flag logic that pushes view model data into them, and getViewModel reads back whatever
 * that setter stored.
 */
package com.tencent.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.start.R;
import com.tencent.start.viewmodel.LaunchViewModel;

/**
 * Base binding for layout_launch_changed_to_ethernet. The view fields are set once by the
 * constructor, and the subclass implements setViewModel.
 */
public abstract class LayoutLaunchChangedToEthernetBinding extends ViewDataBinding {
    /**
     * The subclass binds this button to both a visibility flag and a guarded click command from
     * the view model.
     */
    @NonNull
    public final Button btnChangeEthernetFinished;

    /**
     * No binding in the subclass writes to this text view; it is kept so callers can reach it
     * directly.
     */
    @NonNull
    public final TextView isWiredNetCurrently;

    @NonNull
    public final ImageView wiredNetConnected;

    @Bindable
    public LaunchViewModel mViewModel;

    /**
     * Views are stored in parameter order. The subclass passes bindings slots 1, 2 and 3 here, and
     * _localFieldCount sizes the observable slots.
     */
    public LayoutLaunchChangedToEthernetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnChangeEthernetFinished, TextView isWiredNetCurrently, ImageView wiredNetConnected) {
        // The library uses the count to size its array of observable listeners, one slot per
        // registration id.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnChangeEthernetFinished = btnChangeEthernetFinished;
        this.isWiredNetCurrently = isWiredNetCurrently;
        this.wiredNetConnected = wiredNetConnected;
    }

    @NonNull
    public static LayoutLaunchChangedToEthernetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a root but attachToRoot false, the parent supplies layout params without the view
        // being added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and does not attach.
     */
    @NonNull
    public static LayoutLaunchChangedToEthernetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutLaunchChangedToEthernetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The deprecated overloads take the component as Object. The others pass the default
     * component.
     */
    @Deprecated
    @NonNull
    public static LayoutLaunchChangedToEthernetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout and builds its binding in one step; the layout id selects which
        // binding class is created.
        return ViewDataBinding.<LayoutLaunchChangedToEthernetBinding>inflateInternal(inflater, R.layout.layout_launch_changed_to_ethernet, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LayoutLaunchChangedToEthernetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutLaunchChangedToEthernetBinding>inflateInternal(inflater, R.layout.layout_launch_changed_to_ethernet, null, false, component);
    }

    @Deprecated
    public static LayoutLaunchChangedToEthernetBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id decides which binding is returned, so the cast holds only for a view
        // inflated from this layout.
        return (LayoutLaunchChangedToEthernetBinding) bind(component, view, R.layout.layout_launch_changed_to_ethernet);
    }

    /**
     * The implementation below stores the model, marks bit 0x4 dirty, notifies BR.viewModel and
     * requests a rebind.
     */
    public abstract void setViewModel(@Nullable LaunchViewModel viewModel);

    /**
     * Returns null until a view model is set.
     */
    @Nullable
    public LaunchViewModel getViewModel() {
        return mViewModel;
    }
}
