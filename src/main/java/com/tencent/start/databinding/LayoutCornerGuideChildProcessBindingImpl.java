/*
 * Drives four child views of the child-process corner guide bar from a ToggleStateHolder:
 * getFirstEnabled sets the visibility of mboundView1, getFirstVisible of mboundView2,
 * getSecondEnabled of mboundView3 and getSecondVisible of mboundView4. setGuideComponent and
 * onFieldChange only set bits in mDirtyFlags and request a rebind; executeBindings takes and
 * clears those bits under the lock, reads the affected observables again, re-registers them and
 * passes the booleans to VisibilityBindingAdapter. Bits 0-3 track the four observables, bit 4 the
 * holder and bit 5 a full invalidation. No text is bound.
 */
package com.tencent.start.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.start.BR;

import app.binding.VisibilityBindingAdapter;
import app.input.ToggleStateHolder;

public class LayoutCornerGuideChildProcessBindingImpl extends LayoutCornerGuideChildProcessBinding  {

    /**
     * Both stay null: there are no includes and no id-only views, so mapBindings returns only the
     * five tagged views.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.ImageView mboundView1;
    /**
     * Visibility follows getFirstVisible.
     */
    @NonNull
    public final android.widget.TextView mboundView2;
    /**
     * Visibility follows getSecondEnabled.
     */
    @NonNull
    public final android.widget.ImageView mboundView3;
    /**
     * Visibility follows getSecondVisible.
     */
    @NonNull
    public final android.widget.TextView mboundView4;

    /**
     * Five slots: the root LinearLayout at index 0 and the four children at 1-4.
     */
    public LayoutCornerGuideChildProcessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public LayoutCornerGuideChildProcessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots, ids 0-3, as later passed to updateRegistration in
        // executeBindings.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the binding tags that mapBindings used to locate each view.
        this.bottomGuideBar.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Queues an initial full pass, so the views are set before any change arrives.
        invalidateAll();
    }

    /**
     * Bit 5 (0x20) is in every mask below (0x31, 0x32, 0x34, 0x38), so setting it alone forces all
     * four views to refresh.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending until executeBindings clears the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.guideComponent is accepted; any other id returns false and changes nothing.
        boolean variableSet = true;
        if (BR.guideComponent == variableId) {
            setGuideComponent((ToggleStateHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 4 (0x10) is in all four masks, so each observable is read again from the new holder and
     * its listener moved; with null, every setVisible call receives false.
     */
    @Override
    public void setGuideComponent(@Nullable ToggleStateHolder GuideComponent) {
        this.mGuideComponent = GuideComponent;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.guideComponent);
        super.requestRebind();
    }

    /**
     * Ids follow the registrations in executeBindings: 0 is getSecondEnabled (0x1), 1
     * getFirstEnabled (0x2), 2 getFirstVisible (0x4), 3 getSecondVisible (0x8); other ids return
     * false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGuideComponentCancelGuideIconRequired((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeGuideComponentOkGuideIconRequired((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeGuideComponentOkGuideAvailable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeGuideComponentCancelGuideAvailable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * As in all four handlers here, only a BR._all notification sets the bit and returns true;
     * other property ids return false.
     */
    private boolean onChangeGuideComponentCancelGuideIconRequired(androidx.databinding.ObservableBoolean GuideComponentCancelGuideIconRequired, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGuideComponentOkGuideIconRequired(androidx.databinding.ObservableBoolean GuideComponentOkGuideIconRequired, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGuideComponentOkGuideAvailable(androidx.databinding.ObservableBoolean GuideComponentOkGuideAvailable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGuideComponentCancelGuideAvailable(androidx.databinding.ObservableBoolean GuideComponentCancelGuideAvailable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears under the lock, so a bit raised by another thread during the pass
        // is kept for the next rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals default to null or false, and false is what reaches setVisible when the holder or
        // an observable is null.
        androidx.databinding.ObservableBoolean guideComponentOkGuideIconRequired = null;
        boolean guideComponentCancelGuideAvailableGet = false;
        boolean guideComponentCancelGuideIconRequiredGet = false;
        ToggleStateHolder guideComponent = mGuideComponent;
        androidx.databinding.ObservableBoolean guideComponentCancelGuideAvailable = null;
        androidx.databinding.ObservableBoolean guideComponentCancelGuideIconRequired = null;
        boolean guideComponentOkGuideIconRequiredGet = false;
        boolean guideComponentOkGuideAvailableGet = false;
        androidx.databinding.ObservableBoolean guideComponentOkGuideAvailable = null;

        // 0x3f covers all six bits that can be set outside this method.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is bit 0 plus the holder and invalidate bits. Example: after setGuideComponent
            // the flags are 0x10, which matches 0x31, 0x32, 0x34 and 0x38, so all four getters
            // run.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (guideComponent != null) {
                        // read GuideComponent.cancelGuideIconRequired
                        guideComponentCancelGuideIconRequired = guideComponent.getSecondEnabled();
                    }
                    // Points local field 0 at the observable just read, so its changes reach
                    // onFieldChange case 0; with a null holder any previous listener for that id
                    // is dropped.
                    updateRegistration(0, guideComponentCancelGuideIconRequired);


                    if (guideComponentCancelGuideIconRequired != null) {
                        // read GuideComponent.cancelGuideIconRequired.get()
                        guideComponentCancelGuideIconRequiredGet = guideComponentCancelGuideIconRequired.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (guideComponent != null) {
                        // read GuideComponent.okGuideIconRequired
                        guideComponentOkGuideIconRequired = guideComponent.getFirstEnabled();
                    }
                    // Uses id 1 for getFirstEnabled, matching case 1 and bit 0x2 in onFieldChange.
                    updateRegistration(1, guideComponentOkGuideIconRequired);


                    if (guideComponentOkGuideIconRequired != null) {
                        // read GuideComponent.okGuideIconRequired.get()
                        guideComponentOkGuideIconRequiredGet = guideComponentOkGuideIconRequired.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (guideComponent != null) {
                        // read GuideComponent.okGuideAvailable
                        guideComponentOkGuideAvailable = guideComponent.getFirstVisible();
                    }
                    // Uses id 2 for getFirstVisible, matching bit 0x4.
                    updateRegistration(2, guideComponentOkGuideAvailable);


                    if (guideComponentOkGuideAvailable != null) {
                        // read GuideComponent.okGuideAvailable.get()
                        guideComponentOkGuideAvailableGet = guideComponentOkGuideAvailable.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (guideComponent != null) {
                        // read GuideComponent.cancelGuideAvailable
                        guideComponentCancelGuideAvailable = guideComponent.getSecondVisible();
                    }
                    // Uses id 3 for getSecondVisible, matching bit 0x8.
                    updateRegistration(3, guideComponentCancelGuideAvailable);


                    if (guideComponentCancelGuideAvailable != null) {
                        // read GuideComponent.cancelGuideAvailable.get()
                        guideComponentCancelGuideAvailableGet = guideComponentCancelGuideAvailable.get();
                    }
            }
        }
        // Writes use the same masks as the reads, so a lone getFirstEnabled change (0x2) refreshes
        // only mboundView1.
        if ((dirtyFlags & 0x32L) != 0) {

            VisibilityBindingAdapter.setVisible(this.mboundView1, guideComponentOkGuideIconRequiredGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            VisibilityBindingAdapter.setVisible(this.mboundView2, guideComponentOkGuideAvailableGet);
        }
        // mboundView3 depends on registration id 0, so only bit 0x1, the holder bit or the
        // invalidate bit reaches this write.
        if ((dirtyFlags & 0x31L) != 0) {

            VisibilityBindingAdapter.setVisible(this.mboundView3, guideComponentCancelGuideIconRequiredGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            VisibilityBindingAdapter.setVisible(this.mboundView4, guideComponentCancelGuideAvailableGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): guideComponent.cancelGuideIconRequired
        flag 1 (0x2L): guideComponent.okGuideIconRequired
        flag 2 (0x4L): guideComponent.okGuideAvailable
        flag 3 (0x8L): guideComponent.cancelGuideAvailable
        flag 4 (0x10L): guideComponent
        flag 5 (0x20L): null
    flag mapping end*/
}
