/*
 * Keeps the three views of layout_corner_back in step with a LoginStatusViewModel. Changes arrive
 * through setGuideComponent or through onFieldChange for three observables the model exposes, and
 * each sets a bit in mDirtyFlags under the object lock. executeBindings later takes and clears the
 * flags, re-reads only the observables whose bits are set and moves its listeners onto them. It
 * then pushes icon visibility, text and text visibility to the views. invalidateAll sets the one
 * bit that forces every value to be refreshed.
 */
package com.tencent.start.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.start.BR;

import app.input.LoginStatusViewModel;
import app.binding.VisibilityBindingAdapter;

public class LayoutCornerBackBindingImpl extends LayoutCornerBackBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;

    public LayoutCornerBackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // This 3 is the number of view slots mapBindings fills, matching bindings[0] to
        // bindings[2] below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public LayoutCornerBackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here 3 is the local field count, one listener slot for each observable registered in
        // executeBindings under ids 0, 1 and 2.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's binding tag is cleared once the view is captured into its field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // setRootTag stores this binding on the root view; invalidateAll then schedules the first
        // full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone is enough because every view mask in
                // executeBindings (0x19, 0x1a, 0x1c) contains it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock the setters and field listeners hold when they set bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only guideComponent is accepted; any other id returns false, telling the caller the
        // variable is not in this layout.
        if (BR.guideComponent == variableId) {
            setGuideComponent((LoginStatusViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGuideComponent(@Nullable LoginStatusViewModel GuideComponent) {
        // The field is set before the flag, so the next executeBindings, which reads
        // mGuideComponent after clearing the flags, sees the new model.
        this.mGuideComponent = GuideComponent;
        synchronized(this) {
            // Bit 0x8 marks a new model; it lies in all three masks, so every view is refreshed
            // and all three registrations move to the new model's observables.
            mDirtyFlags |= 0x8L;
        }
        // Listeners of the @Bindable property are told first; requestRebind then schedules
        // executeBindings rather than running it at once.
        notifyPropertyChanged(BR.guideComponent);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 icon flag, 1 content text, 2
        // availability flag. Returning true tells the base class a rebind is needed; unknown slots
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeGuideComponentCancelGuideIconRequired((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeGuideComponentCancelGuideContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeGuideComponentCancelGuideAvailable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGuideComponentCancelGuideAvailable(androidx.databinding.ObservableBoolean GuideComponentCancelGuideAvailable, int fieldId) {
        // Only a whole-object change (BR._all) counts; other field ids return false and set no
        // bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 is only in the 0x1c mask, so just the text view's visibility is
                    // refreshed.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGuideComponentCancelGuideContent(androidx.databinding.ObservableField<java.lang.String> GuideComponentCancelGuideContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 is only in the 0x1a mask, so just the text content is refreshed.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGuideComponentCancelGuideIconRequired(androidx.databinding.ObservableBoolean GuideComponentCancelGuideIconRequired, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 is only in the 0x19 mask, so just the icon's visibility is
                    // refreshed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock; a change arriving during the pass sets fresh bits and
        // leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults, false and null, are what the views receive when the model or one of its
        // observables is null.
        boolean guideComponentCancelGuideIconRequiredGet = false;
        boolean guideComponentCancelGuideAvailableGet = false;
        java.lang.String guideComponentCancelGuideContentGet = null;
        LoginStatusViewModel guideComponent = mGuideComponent;
        androidx.databinding.ObservableBoolean guideComponentCancelGuideIconRequired = null;
        androidx.databinding.ObservableField<java.lang.String> guideComponentCancelGuideContent = null;
        androidx.databinding.ObservableBoolean guideComponentCancelGuideAvailable = null;

        // 0x1f is the union of all five bits; with none set, nothing is read or written.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: after invalidateAll the flags are 0x10, and 0x10 & 0x19 = 0x10, so this
            // branch runs; a lone content change gives 0x2 & 0x19 = 0 and skips it.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (guideComponent != null) {
                        // read guideComponent.cancelGuideIconRequired
                        guideComponentCancelGuideIconRequired = guideComponent.getCancelGuideIconRequired();
                    }
                    // Runs even when the observable is null, so slot 0 is re-pointed or
                    // unregistered and an old model stops driving the icon.
                    updateRegistration(0, guideComponentCancelGuideIconRequired);
                if((dirtyFlags & 0x19L) != 0) {
                    if(guideComponentCancelGuideIconRequired != null) {
                        // read guideComponent.cancelGuideIconRequired.get()
                        guideComponentCancelGuideIconRequiredGet = guideComponentCancelGuideIconRequired.get();
                    }
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (guideComponent != null) {
                        // read guideComponent.cancelGuideContent
                        guideComponentCancelGuideContent = guideComponent.getCancelGuideContent();
                    }
                    updateRegistration(1, guideComponentCancelGuideContent);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(guideComponentCancelGuideContent != null) {
                        // read guideComponent.cancelGuideContent.get()
                        guideComponentCancelGuideContentGet = guideComponentCancelGuideContent.get();
                    }
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (guideComponent != null) {
                        // read guideComponent.cancelGuideAvailable
                        guideComponentCancelGuideAvailable = guideComponent.getCancelGuideAvailable();
                    }
                    updateRegistration(2, guideComponentCancelGuideAvailable);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(guideComponentCancelGuideAvailable != null) {
                        // read guideComponent.cancelGuideAvailable.get()
                        guideComponentCancelGuideAvailableGet = guideComponentCancelGuideAvailable.get();
                    }
                }
            }
        }
        // Writes come after all reads, each under the mask that gated its read, so a view is
        // touched only when one of its inputs changed.
        if ((dirtyFlags & 0x19L) != 0) {

            VisibilityBindingAdapter.setVisible(this.mboundView1, guideComponentCancelGuideIconRequiredGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, guideComponentCancelGuideContentGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // mboundView2 gets its text above and its visibility here, from two separate
            // observables with separate bits.
            VisibilityBindingAdapter.setVisible(this.mboundView2, guideComponentCancelGuideAvailableGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): guideComponent.cancelGuideIconRequired
        flag 1 (0x2L): guideComponent.cancelGuideContent
        flag 2 (0x4L): guideComponent.cancelGuideAvailable
        flag 3 (0x8L): guideComponent
        flag 4 (0x10L): null
    flag mapping end*/
}
