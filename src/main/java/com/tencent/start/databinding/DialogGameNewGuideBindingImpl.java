/*
 * Binds one LoginStatusViewModel to a dialog layout, showing or hiding five views according to
 * three ObservableBoolean values that the model returns from getTimeLoading, getTimeLoaded and
 * getLoading. The constructor picks the views out of the mapped bindings array and clears their
 * tags, then invalidates everything so the first pass reads every value. Setting the variable, or
 * a change in any of the three observables, sets a bit in mDirtyFlags under the object lock.
 * executeBindings takes a copy of those bits and clears them. It then re-reads only the
 * observables whose bits are set, moves its listeners onto them and pushes the results through
 * VisibilityBindingAdapter.setVisible.
 */
package com.tencent.start.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.start.BR;
import com.tencent.start.R;

import app.binding.VisibilityBindingAdapter;
import app.input.LoginStatusViewModel;

public class DialogGameNewGuideBindingImpl extends DialogGameNewGuideBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to build.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views found by id; slots 0 to 4 are views
     * found by their layout tags instead.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.game_new_guide_img_list, 5);
        sViewsWithIds.put(R.id.image_preview_indicator, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;
    @NonNull
    public final android.widget.ImageView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView4;

    public DialogGameNewGuideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, because the highest index used (the indicator at 6) plus one is 7; a
        // smaller count would leave views out of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public DialogGameNewGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields give the observable slots 0, 1 and 2 that updateRegistration and
        // onFieldChange use; slot 3 becomes the close image, 5 the pager and 6 the indicator.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[3]
            , (androidx.leanback.tab.NoAnimViewPager) bindings[5]
            , (com.tencent.start.common.view.CircleIndicatorView) bindings[6]
            );
        // Clears the tag the layout used to mark this view for binding, so the tag is not left on
        // the view.
        this.gameNewGuideCloseImg.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Links this binding to the root view so that a later bind call on the same view can find
        // it.
        setRootTag(root);
        // Schedules the first pass with every binding marked dirty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs 0x10; every mask in executeBindings (0x19, 0x1a, 0x1c,
                // 0x1f) includes 0x10, so all three values are re-read.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // No nested bindings exist, so any set dirty bit is the only sign of pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than newGuide, so callers can tell that the variable does
        // not belong to this layout.
        boolean variableSet = true;
        if (BR.newGuide == variableId) {
            setNewGuide((LoginStatusViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNewGuide(@Nullable LoginStatusViewModel NewGuide) {
        // The field is written before the flag is set, so the pass scheduled below reads the new
        // model.
        this.mNewGuide = NewGuide;
        synchronized(this) {
            // 0x8 is part of all three masks, so replacing the model re-reads and re-registers all
            // three observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.newGuide);
        // Only schedules executeBindings; the views change on a later pass, not during this call.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is getTimeLoading, 1 is
        // getTimeLoaded and 2 is getLoading.
        switch (localFieldId) {
            case 0 :
                return onChangeNewGuideLeftArrowVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeNewGuideRightArrowVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeNewGuideCloseImgVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNewGuideLeftArrowVisible(androidx.databinding.ObservableBoolean NewGuideLeftArrowVisible, int fieldId) {
        // ObservableBoolean reports its changes with BR._all; returning true makes the base class
        // request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewGuideRightArrowVisible(androidx.databinding.ObservableBoolean NewGuideRightArrowVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewGuideCloseImgVisible(androidx.databinding.ObservableBoolean NewGuideCloseImgVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits and causes another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean newGuideLeftArrowVisibleGet = false;
        boolean newGuideRightArrowVisibleGet = false;
        boolean newGuideCloseImgVisibleGet = false;
        androidx.databinding.ObservableBoolean newGuideLeftArrowVisible = null;
        androidx.databinding.ObservableBoolean newGuideRightArrowVisible = null;
        androidx.databinding.ObservableBoolean newGuideCloseImgVisible = null;
        LoginStatusViewModel newGuide = mNewGuide;

        if ((dirtyFlags & 0x1fL) != 0) {

                // 0x19 is 0x1, 0x8 and 0x10; for example, setNewGuide alone leaves 0x8, and 0x8 &
                // 0x19 is nonzero, so this block runs.
                if ((dirtyFlags & 0x19L) != 0) {
                    if (newGuide != null) {
                        // read newGuide.getTimeLoading()
                        newGuideLeftArrowVisible = newGuide.getTimeLoading();
                    }
                    // A null observable (no model, or the getter returned null) drops the listener
                    // in slot 0; otherwise the listener moves to the current observable.
                    updateRegistration(0, newGuideLeftArrowVisible);


                    // When the observable is null, the value stays false and false is what gets
                    // applied.
                    if (newGuideLeftArrowVisible != null) {
                        // read newGuide.getTimeLoading().get()
                        newGuideLeftArrowVisibleGet = newGuideLeftArrowVisible.get();
                    }
                }
                // 0x1a is 0x2, 0x8 and 0x10.
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (newGuide != null) {
                        // read newGuide.getTimeLoaded()
                        newGuideRightArrowVisible = newGuide.getTimeLoaded();
                    }
                    updateRegistration(1, newGuideRightArrowVisible);


                    if (newGuideRightArrowVisible != null) {
                        // read newGuide.getTimeLoaded().get()
                        newGuideRightArrowVisibleGet = newGuideRightArrowVisible.get();
                    }
                }
                // 0x1c is 0x4, 0x8 and 0x10.
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (newGuide != null) {
                        // read newGuide.getLoading()
                        newGuideCloseImgVisible = newGuide.getLoading();
                    }
                    updateRegistration(2, newGuideCloseImgVisible);


                    if (newGuideCloseImgVisible != null) {
                        // read newGuide.getLoading().get()
                        newGuideCloseImgVisibleGet = newGuideCloseImgVisible.get();
                    }
                }
        }
        // One value drives both the close image and the text view, so they always show or hide
        // together.
        if ((dirtyFlags & 0x1cL) != 0) {

            VisibilityBindingAdapter.setVisible(this.gameNewGuideCloseImg, newGuideCloseImgVisibleGet);
            VisibilityBindingAdapter.setVisible(this.mboundView4, newGuideCloseImgVisibleGet);
        }
        // Applies the getTimeLoading value to the first image view.
        if ((dirtyFlags & 0x19L) != 0) {

            VisibilityBindingAdapter.setVisible(this.mboundView1, newGuideLeftArrowVisibleGet);
        }
        // Applies the getTimeLoaded value to the second image view.
        if ((dirtyFlags & 0x1aL) != 0) {

            VisibilityBindingAdapter.setVisible(this.mboundView2, newGuideRightArrowVisibleGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): newGuide.timeLoading
        flag 1 (0x2L): newGuide.timeLoaded
        flag 2 (0x4L): newGuide.loading
        flag 3 (0x8L): newGuide
        flag 4 (0x10L): null
    flag mapping end*/
}
