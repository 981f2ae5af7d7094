/*
 * Keeps the starting layout in step with a LaunchViewModel. One text shows a launch message built
 * from the game name, and the other a network line built from bandwidth and latency. The name and
 * the two ObservableInt values sit in slots 0–2; their callbacks and setViewModel set dirty bits
 * under the lock and request a rebind. executeBindings snapshots the bits, re-reads only the
 * affected observables and rewrites only the matching text. The progress ring is captured but
 * never written.
 */
package com.tencent.start.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.start.BR;
import com.tencent.start.R;

/**
 * Binds the starting layout. Its dirty bits follow the flag mapping at the end of the class: name,
 * latency, bandwidth, view model, full rebind.
 */
public class LayoutKtcpLaunchGroupStartingBindingImpl extends LayoutKtcpLaunchGroupStartingBinding  {

    /**
     * No included sub-layouts exist for this layout.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The progress ring has an id but no binding expression, so it is found by id. It gets
        // array slot 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progress_loading_ring, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the tree once and returns the 4-slot array that the next constructor
     * unpacks.
     */
    public LayoutKtcpLaunchGroupStartingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public LayoutKtcpLaunchGroupStartingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot order: 3 is the progress ring, 2 is the bandwidth text, 1 is
        // the starting text.
        super(bindingComponent, root, 3
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only views that carry binding tags are cleared. The progress ring was found by id and
        // keeps its tag.
        this.mboundView0.setTag(null);
        this.textBandwidthAndDelay.setTag(null);
        this.textStarting.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags instead of OR-ing them. During construction this overwrites the all-ones
     * initial value.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask below, so the first pass writes both texts.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set. Only executeBindings clears them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is handled. Other ids return false, and an object of the wrong type
        // fails the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.tencent.start.viewmodel.LaunchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null model is allowed. The next pass registers null on all slots and shows the defaults.
     */
    @Override
    public void setViewModel(@Nullable com.tencent.start.viewmodel.LaunchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 3 appears in both branch masks. A new model refreshes the name text and the
            // network text.
            mDirtyFlags |= 0x8L;
        }
        // Listeners on this binding hear of the new model before the rebind is requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Case numbers must match the slots used with updateRegistration: 0 name, 1 latency, 2
     * bandwidth.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGameName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelNetworkLatency((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelNetworkBandwidth((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 sets 0x1, which only the 0x19 mask and the 0x1f check select.
     */
    private boolean onChangeViewModelGameName(androidx.databinding.ObservableField<java.lang.String> ViewModelGameName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Latency and bandwidth feed one string, so either change (0x2 or 0x4) rebuilds that string.
     */
    private boolean onChangeViewModelNetworkLatency(androidx.databinding.ObservableInt ViewModelNetworkLatency, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets 0x4 and shares the 0x1e mask with latency.
     */
    private boolean onChangeViewModelNetworkBandwidth(androidx.databinding.ObservableInt ViewModelNetworkBandwidth, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: a latency change sets 0x2. Since 0x2 & 0x19 = 0, the starting text is untouched.
     * Since 0x2 & 0x1e = 0x2, both latency and bandwidth are re-read and the network text is
     * rebuilt.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults hold when the model or a field is null: 0 for the numbers and null for
        // the strings.
        int viewModelNetworkLatency = 0;
        java.lang.String textBandwidthAndDelayText = null;
        java.lang.String textStartingText = null;
        com.tencent.start.viewmodel.LaunchViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelGameName = null;
        java.lang.String viewModelGameNameGet = null;
        androidx.databinding.ObservableInt viewModelNetworkLatency1 = null;
        int viewModelNetworkBandwidth = 0;
        androidx.databinding.ObservableInt viewModelNetworkBandwidth1 = null;

        // 0x1f covers all five bits, so any pending change enters the read phase.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 = gameName 0x1 | viewModel 0x8 | full 0x10.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.gameName
                        viewModelGameName = viewModel.getGameName();
                    }
                // Slot 0 must match case 0 of onFieldChange. A null model registers null here.
                updateRegistration(0, viewModelGameName);

                    // With no model the name stays null, yet the launch text is still built by
                    // getString with that null argument.
                    if (viewModelGameName != null) {
                        // read viewModel.gameName.get()
                        viewModelGameNameGet = viewModelGameName.get();
                    }


                    // read textStarting.getResources().getString(R.string.launch_game, viewModel.gameName.get())
                    textStartingText = this.textStarting.getResources().getString(R.string.launch_game, viewModelGameNameGet);
            }


            // 0x1e = latency 0x2 | bandwidth 0x4 | viewModel 0x8 | full 0x10. Both values are
            // re-read together because the shown text needs both.
            if ((dirtyFlags & 0x1eL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.networkLatency
                        viewModelNetworkLatency1 = viewModel.getNetworkLatency();
                        // read viewModel.networkBandwidth
                        viewModelNetworkBandwidth1 = viewModel.getNetworkBandwidth();
                    }
                // Both slots are registered on every pass in this branch. A null model registers
                // null and detaches the old listeners.
                updateRegistration(1, viewModelNetworkLatency1);
                updateRegistration(2, viewModelNetworkBandwidth1);


                    // A missing model or field leaves the value at 0, so the text shows 0.
                    if (viewModelNetworkLatency1 != null) {
                        // read viewModel.networkLatency.get()
                        viewModelNetworkLatency = viewModelNetworkLatency1.get();
                    }

                    // Bandwidth is passed to the format before latency. With bandwidth 20 and
                    // latency 35, the call is getString(bandwidth_and_delay, 20, 35).
                    if (viewModelNetworkBandwidth1 != null) {
                        // read viewModel.networkBandwidth.get()
                        viewModelNetworkBandwidth = viewModelNetworkBandwidth1.get();
                    }


                    // read textBandwidthAndDelay.getResources().getString(R.string.bandwidth_and_delay, viewModel.networkBandwidth.get(), viewModel.networkLatency.get())
                    textBandwidthAndDelayText = this.textBandwidthAndDelay.getResources().getString(R.string.bandwidth_and_delay, Integer.valueOf(viewModelNetworkBandwidth), Integer.valueOf(viewModelNetworkLatency));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1eL) != 0) {

            // Views are written only after every read has finished, outside the lock.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textBandwidthAndDelay, textBandwidthAndDelayText);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The launch text is rewritten only under 0x19, so network changes leave it alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textStarting, textStartingText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.gameName
        flag 1 (0x2L): viewModel.networkLatency
        flag 2 (0x4L): viewModel.networkBandwidth
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end
    */
}
