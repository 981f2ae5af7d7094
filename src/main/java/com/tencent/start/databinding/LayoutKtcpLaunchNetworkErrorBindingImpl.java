/*
 * Keeps the OK button and the second message text of the network-error layout in step with a
 * LaunchViewModel. What changed is recorded as bits in mDirtyFlags: setViewModel sets bit 3,
 * invalidateAll sets bit 4, and the three onChange handlers set bits 0 to 2 when an observed field
 * reports BR._all. Each of these then asks for a rebind. executeBindings takes and clears the bits
 * under the lock, re-reads and re-registers only the fields whose masks they touch, and hands the
 * values to TextViewBindings and VisibilityBindingAdapter. Every access to mDirtyFlags is
 * synchronized on this.
 */
package com.tencent.start.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.start.BR;
import com.tencent.start.R;

import app.binding.TextViewBindings;
import app.binding.VisibilityBindingAdapter;

import app.ui.click.GuardedClick;

/**
 * Binds the ktcp network-error layout to LaunchViewModel, as its non-ktcp twin does. The OK
 * button's click command and visibility, and the second message text, follow three observable
 * fields of the view model.
 */
public class LayoutKtcpLaunchNetworkErrorBindingImpl extends LayoutKtcpLaunchNetworkErrorBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to fill.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots for views that have no binding expression.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views that have ids but no binding expressions take slots 3 and 4 of the bindings array.
        // The bound views use slots 0 to 2, so these numbers must not collide with them.
        sViewsWithIds.put(R.id.img_network_error, 3);
        // Only the second message text, at slot 1, is bound. The first one is held only as a view
        // reference.
        sViewsWithIds.put(R.id.text_network_error1, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Used on inflation: mapBindings walks root and fills the slot array before the other
     * constructor casts its entries.
     */
    public LayoutKtcpLaunchNetworkErrorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the total number of slots: root 0, message text 1, button 2, image 3, first text 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Takes a slot array that is already filled. The casts assume the slot order above, so a
     * layout whose views sit in other slots fails with ClassCastException here.
     */
    public LayoutKtcpLaunchNetworkErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable fields watched through updateRegistration. Local ids 0 to
        // 2 must match the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags the layout used to locate bound views, so the views keep no leftover
        // tags.
        this.btnOkNetworkError.setTag(null);
        // Slot 0 always holds the root ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textNetworkError2.setTag(null);
        // Tags the root with this binding, so a later lookup of the binding from that view finds
        // this instance.
        setRootTag(root);
        // Marks everything dirty and schedules the first bind, so the views show the view model's
        // state without an explicit call.
        invalidateAll();
    }

    /**
     * Forces every observed field to be re-read, whatever bits were already pending.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4. The masks 0x19, 0x1a and 0x1c all contain it, so every field is
                // re-read. Plain assignment is enough because this pass covers all flags.
                mDirtyFlags = 0x10L;
        }
        // Schedules executeBindings rather than running it at once.
        requestRebind();
    }

    /**
     * Any bit left unprocessed means a bind is still owed. executeBindings is what resets the
     * field to zero.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to its setter. It returns false for ids this layout does not declare,
     * so the caller can tell the variable was not taken. A value of the wrong type throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.guideComponent == variableId) {
            setGuideComponent((app.input.LoginStatusViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.tencent.start.viewmodel.LaunchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * No expression of this layout reads guideComponent, so setting it only stores it.
     */
    @Override
    public void setGuideComponent(@Nullable app.input.LoginStatusViewModel GuideComponent) {
        this.mGuideComponent = GuideComponent;
    }

    @Override
    public void setViewModel(@Nullable com.tencent.start.viewmodel.LaunchViewModel ViewModel) {
        // Stored before the bit is set, so the pass requested below reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 3 is in all three masks, so a new or null view model re-reads every field and
            // moves each listener to the new fields.
            mDirtyFlags |= 0x8L;
        }
        // Lets listeners registered on this binding learn that viewModel changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Runs when a registered field notifies. The cast is chosen by local id, so the type
     * registered at each index must match its case here.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration. Returning true requests another
        // executeBindings pass.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNetworkAlertCancelCommand((androidx.databinding.ObservableField<GuardedClick>) object, fieldId);
            case 1 :
                return onChangeViewModelNetworkErrorMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelLayoutNetworkErrorVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        // Unknown ids leave the flags untouched and request no rebind.
        return false;
    }
    private boolean onChangeViewModelNetworkAlertCancelCommand(androidx.databinding.ObservableField<GuardedClick> ViewModelNetworkAlertCancelCommand, int fieldId) {
        // Only whole-value notifications (BR._all), which set() on an observable field sends, mark
        // the field dirty. Other ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 0 is only in mask 0x19, so just the click command is re-read and rebound.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNetworkErrorMessage(androidx.databinding.ObservableField<java.lang.String> ViewModelNetworkErrorMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 1 is only in mask 0x1a, so just the message text is refreshed.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLayoutNetworkErrorVisible(androidx.databinding.ObservableBoolean ViewModelLayoutNetworkErrorVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 2 is only in mask 0x1c, so just the button's visibility is refreshed.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works from a local copy of the flags, so every read section and every view update below
     * tests the same bits.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared under the lock. A change that arrives during binding sets
            // new flags and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each view update below tests the same mask as its read section, so a default here only
        // reaches a view when the model or field is null.
        java.lang.String viewModelNetworkErrorMessageGet = null;
        // Read once, so all three sections use the same model even if setViewModel runs during the
        // pass.
        com.tencent.start.viewmodel.LaunchViewModel viewModel = mViewModel;
        GuardedClick viewModelNetworkAlertCancelCommandGet = null;
        androidx.databinding.ObservableBoolean viewModelLayoutNetworkErrorVisible = null;
        androidx.databinding.ObservableField<GuardedClick> viewModelNetworkAlertCancelCommand = null;
        boolean viewModelLayoutNetworkErrorVisibleGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelNetworkErrorMessage = null;

        // 0x1f covers all five bits, so any pending bit leads into the reads.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is flags 0, 3 and 4: the command changed, the view model was replaced, or a
            // full invalidate.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.networkAlertCancelCommand
                        viewModelNetworkAlertCancelCommand = viewModel.getNetworkAlertCancelCommand();
                    }
                    // Registering null drops the listener on the previous field. With a null view
                    // model, nothing stays observed.
                    updateRegistration(0, viewModelNetworkAlertCancelCommand);


                    // Without a field, the command stays null and the button is given no click
                    // command.
                    if (viewModelNetworkAlertCancelCommand != null) {
                        // read viewModel.networkAlertCancelCommand.get()
                        viewModelNetworkAlertCancelCommandGet = viewModelNetworkAlertCancelCommand.get();
                    }
            }
            // 0x1a is bits 1, 3 and 4: the message changed, the view model was replaced, or a full
            // invalidate.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.networkErrorMessage
                        viewModelNetworkErrorMessage = viewModel.getNetworkErrorMessage();
                    }
                    // Index 1 must match case 1 in onFieldChange.
                    updateRegistration(1, viewModelNetworkErrorMessage);


                    if (viewModelNetworkErrorMessage != null) {
                        // read viewModel.networkErrorMessage.get()
                        viewModelNetworkErrorMessageGet = viewModelNetworkErrorMessage.get();
                    }
            }
            // 0x1c is bits 2, 3 and 4: visibility changed, the view model was replaced, or a full
            // invalidate.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.layoutNetworkErrorVisible
                        viewModelLayoutNetworkErrorVisible = viewModel.getLayoutNetworkErrorVisible();
                    }
                    // Index 2 must match case 2 in onFieldChange. Null drops the old listener.
                    updateRegistration(2, viewModelLayoutNetworkErrorVisible);


                    if (viewModelLayoutNetworkErrorVisible != null) {
                        // read viewModel.layoutNetworkErrorVisible.get()
                        viewModelLayoutNetworkErrorVisibleGet = viewModelLayoutNetworkErrorVisible.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            // A null command is passed through as is when the model or field is missing.
            VisibilityBindingAdapter.bindClickCommand(this.btnOkNetworkError, viewModelNetworkAlertCancelCommandGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Only the OK button's visibility follows layoutNetworkErrorVisible. A null view model
            // or field gives false.
            VisibilityBindingAdapter.bindVisible(this.btnOkNetworkError, viewModelLayoutNetworkErrorVisibleGet);
        }
        // Example: if the message field alone changes, dirtyFlags is 0x2. 0x2 & 0x19 and 0x2 &
        // 0x1c are both 0, so only this text update runs.
        if ((dirtyFlags & 0x1aL) != 0) {

            // A null view model or field passes null text.
            TextViewBindings.bindText(this.textNetworkError2, viewModelNetworkErrorMessageGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.networkAlertCancelCommand
        flag 1 (0x2L): viewModel.networkErrorMessage
        flag 2 (0x4L): viewModel.layoutNetworkErrorVisible
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
