/*
 * Keeps a corner guide bar in step with a LoginStatusViewModel: ten observable fields of the model
 * drive the text or visibility of the eight child views under the root LinearLayout.
 * setGuideComponent and the per-field callbacks routed through onFieldChange only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock, reads only the observables whose masks are hit, re-registers listeners on them and
 * pushes the results through VisibilityBindingAdapter and TextViewBindingAdapter. Bits 0-9 track
 * the observables, bit 10 the model itself and bit 11 a full invalidation; bits 12-19 are set only
 * inside executeBindings, to record which branch of a conditional was taken.
 */
package com.tencent.start.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.start.BR;

import app.binding.VisibilityBindingAdapter;
import app.input.LoginStatusViewModel;

/**
 * Concrete binding for the layout; bottomGuideBar and mGuideComponent are inherited from
 * LayoutCornerGuideBinding, and this class fills them and keeps the views current.
 */
public class LayoutCornerGuideBindingImpl extends LayoutCornerGuideBinding  {

    /**
     * Both stay null: there are no included layouts and no id-only views, so mapBindings fills its
     * array from the tagged bound views alone.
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
     * Shows okGuideContent as its text; its visibility is a separate binding that follows
     * okGuideAvailable.
     */
    @NonNull
    public final android.widget.TextView mboundView2;
    /**
     * mboundView3, like mboundView1, is visible exactly when okGuideIconRequired is true.
     */
    @NonNull
    public final android.view.View mboundView3;
    /**
     * mboundView4 is visible only when menuGuideIconRequired and menuGuideShowing are both true
     * and okGuideIconRequired is also true.
     */
    @NonNull
    public final android.widget.ImageView mboundView4;
    /**
     * mboundView5 uses the same menu-icon condition as mboundView4 but with okGuideIconRequired
     * false, so at most one of the two is ever visible.
     */
    @NonNull
    public final android.widget.ImageView mboundView5;
    /**
     * mboundView6 takes its text from menuGuideContent and is visible only while
     * menuGuideAvailable and menuGuideShowing are both true.
     */
    @NonNull
    public final android.widget.TextView mboundView6;
    /**
     * mboundView7 visibility follows cancelGuideIconRequired.
     */
    @NonNull
    public final android.widget.ImageView mboundView7;
    /**
     * mboundView8 takes its text from cancelGuideContent and its visibility from
     * cancelGuideAvailable.
     */
    @NonNull
    public final android.widget.TextView mboundView8;

    /**
     * Asks mapBindings for nine view slots: index 0 is the root LinearLayout and 1-8 are the bound
     * children, matching the casts in the other constructor.
     */
    public LayoutCornerGuideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public LayoutCornerGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of observable slots this binding may register through
        // updateRegistration, ids 0 to 9, one for each model field read in executeBindings.
        super(bindingComponent, root, 10
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the binding tag that mapBindings used to locate each view; the same is done for
        // every child below.
        this.bottomGuideBar.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        // Associates this binding with the root view, so the binding can be looked up from that
        // view later.
        setRootTag(root);
        // Queues a first full pass, so the views reflect the model, or the null/false defaults
        // while no model is set, without waiting for a change.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs: bit 11 alone is enough, because every read and apply mask in
     * executeBindings (0xc01 through 0xe00) contains 0x800, so one rebind recomputes every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    /**
     * Any set bit, including one raised by an observable callback and not yet processed, counts as
     * pending; executeBindings zeroes the field when it takes its snapshot.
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
     * Only BR.guideComponent is accepted; for any other id nothing changes and false is returned.
     * A non-null value of another type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.guideComponent == variableId) {
            setGuideComponent((LoginStatusViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 10 (0x400), which every mask in executeBindings contains, so each observable is
     * read again from the new model and its listener moved via updateRegistration. With null, all
     * reads are skipped and the adapters receive false and null.
     */
    @Override
    public void setGuideComponent(@Nullable LoginStatusViewModel GuideComponent) {
        this.mGuideComponent = GuideComponent;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Lets observers of this binding's guideComponent property hear of the change before the
        // rebind is scheduled.
        notifyPropertyChanged(BR.guideComponent);
        super.requestRebind();
    }

    /**
     * localFieldId is the id that executeBindings passed to updateRegistration; case n sets bit 1
     * << n, from 0x1 for id 0 to 0x200 for id 9. An unknown id returns false and marks nothing.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGuideComponentOkGuideIconRequired((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeGuideComponentCancelGuideContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeGuideComponentCancelGuideAvailable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeGuideComponentCancelGuideIconRequired((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeGuideComponentMenuGuideIconRequired((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeGuideComponentOkGuideAvailable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeGuideComponentMenuGuideAvailable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeGuideComponentOkGuideContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeGuideComponentMenuGuideShowing((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeGuideComponentMenuGuideContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification (fieldId BR._all) sets the bit and returns true; any other
     * property id returns false and leaves the flags alone. The nine handlers below follow the
     * same pattern, each with its own bit.
     */
    private boolean onChangeGuideComponentOkGuideIconRequired(androidx.databinding.ObservableBoolean GuideComponentOkGuideIconRequired, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGuideComponentCancelGuideContent(androidx.databinding.ObservableField<java.lang.String> GuideComponentCancelGuideContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGuideComponentCancelGuideAvailable(androidx.databinding.ObservableBoolean GuideComponentCancelGuideAvailable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGuideComponentCancelGuideIconRequired(androidx.databinding.ObservableBoolean GuideComponentCancelGuideIconRequired, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 appears only in mask 0xd11, so this change refreshes just the two menu icon views,
     * mboundView4 and mboundView5.
     */
    private boolean onChangeGuideComponentMenuGuideIconRequired(androidx.databinding.ObservableBoolean GuideComponentMenuGuideIconRequired, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGuideComponentOkGuideAvailable(androidx.databinding.ObservableBoolean GuideComponentOkGuideAvailable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGuideComponentMenuGuideAvailable(androidx.databinding.ObservableBoolean GuideComponentMenuGuideAvailable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGuideComponentOkGuideContent(androidx.databinding.ObservableField<java.lang.String> GuideComponentOkGuideContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 appears in both 0xd11 and 0xd40, so a menuGuideShowing change recomputes the menu
     * icons and the menu text visibility, even though the value itself is read only under 0x22000.
     */
    private boolean onChangeGuideComponentMenuGuideShowing(androidx.databinding.ObservableBoolean GuideComponentMenuGuideShowing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGuideComponentMenuGuideContent(androidx.databinding.ObservableField<java.lang.String> GuideComponentMenuGuideContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshots and clears under the lock, so a flag that another thread raises during the
        // pass stays set for the next rebind instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local defaults to null or false; these defaults are what the views receive for any
        // value whose model or observable is null.
        java.lang.String guideComponentOkGuideContentGet = null;
        androidx.databinding.ObservableBoolean guideComponentMenuGuideIconRequired = null;
        boolean guideComponentOkGuideIconRequiredGet = false;
        LoginStatusViewModel guideComponent = mGuideComponent;
        androidx.databinding.ObservableBoolean guideComponentCancelGuideAvailable = null;
        boolean guideComponentMenuGuideIconRequiredGet = false;
        java.lang.String guideComponentCancelGuideContentGet = null;
        java.lang.String guideComponentMenuGuideContentGet = null;
        androidx.databinding.ObservableBoolean guideComponentMenuGuideAvailable = null;
        boolean guideComponentCancelGuideIconRequiredGet = false;
        boolean guideComponentOkGuideAvailableGet = false;
        androidx.databinding.ObservableBoolean guideComponentOkGuideIconRequired = null;
        boolean guideComponentCancelGuideAvailableGet = false;
        androidx.databinding.ObservableBoolean guideComponentOkGuideAvailable = null;
        boolean guideComponentMenuGuideAvailableGet = false;
        androidx.databinding.ObservableField<java.lang.String> guideComponentOkGuideContent = null;
        boolean guideComponentMenuGuideShowingGet = false;
        androidx.databinding.ObservableField<java.lang.String> guideComponentMenuGuideContent = null;
        androidx.databinding.ObservableBoolean guideComponentMenuGuideShowing = null;
        androidx.databinding.ObservableBoolean guideComponentCancelGuideIconRequired = null;
        androidx.databinding.ObservableField<java.lang.String> guideComponentCancelGuideContent = null;
        // Derived menu-row booleans; each is assigned only when its mask is hit, and is applied
        // only under that same mask.
        boolean guideComponentMenuGuideAvailableAndShowing = false;
        boolean guideComponentMenuGuideIconRequiredAndShowing = false;
        boolean guideComponentOkGuideIconRequiredNot = false;
        boolean guideComponentMenuIconShownAndOkGuideIconRequired = false;
        boolean guideComponentMenuIconShownAndNotOkGuideIconRequired = false;

        // 0xfff covers bits 0-11, every bit that can be set from outside this method; bits 12-19
        // are added only further down.
        if ((dirtyFlags & 0xfffL) != 0) {


            // 0xc01 is bit 0 plus bits 10 and 11: the field itself changed, the model was
            // replaced, or everything was invalidated. Each block below uses the same 0xc00 base
            // plus its own bits.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (guideComponent != null) {
                        // read GuideComponent.okGuideIconRequired
                        guideComponentOkGuideIconRequired = guideComponent.getOkGuideIconRequired();
                    }
                    // Points local field 0 at the observable just read, so later changes to it
                    // arrive through onFieldChange case 0; with a null model any previous listener
                    // for that id is dropped.
                    updateRegistration(0, guideComponentOkGuideIconRequired);


                    if (guideComponentOkGuideIconRequired != null) {
                        // read GuideComponent.okGuideIconRequired.get()
                        guideComponentOkGuideIconRequiredGet = guideComponentOkGuideIconRequired.get();
                    }
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (guideComponent != null) {
                        // read GuideComponent.cancelGuideContent
                        guideComponentCancelGuideContent = guideComponent.getCancelGuideContent();
                    }
                    updateRegistration(1, guideComponentCancelGuideContent);


                    if (guideComponentCancelGuideContent != null) {
                        // read GuideComponent.cancelGuideContent.get()
                        guideComponentCancelGuideContentGet = guideComponentCancelGuideContent.get();
                    }
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (guideComponent != null) {
                        // read GuideComponent.cancelGuideAvailable
                        guideComponentCancelGuideAvailable = guideComponent.getCancelGuideAvailable();
                    }
                    updateRegistration(2, guideComponentCancelGuideAvailable);


                    if (guideComponentCancelGuideAvailable != null) {
                        // read GuideComponent.cancelGuideAvailable.get()
                        guideComponentCancelGuideAvailableGet = guideComponentCancelGuideAvailable.get();
                    }
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (guideComponent != null) {
                        // read GuideComponent.cancelGuideIconRequired
                        guideComponentCancelGuideIconRequired = guideComponent.getCancelGuideIconRequired();
                    }
                    updateRegistration(3, guideComponentCancelGuideIconRequired);


                    if (guideComponentCancelGuideIconRequired != null) {
                        // read GuideComponent.cancelGuideIconRequired.get()
                        guideComponentCancelGuideIconRequiredGet = guideComponentCancelGuideIconRequired.get();
                    }
            }
            // 0xd11 also contains bit 0 (okGuideIconRequired) and bit 8 (menuGuideShowing),
            // because the menu icon views depend on all three, so menuGuideIconRequired is read
            // again even when only menuGuideShowing changed.
            if ((dirtyFlags & 0xd11L) != 0) {

                    if (guideComponent != null) {
                        // read GuideComponent.menuGuideIconRequired
                        guideComponentMenuGuideIconRequired = guideComponent.getMenuGuideIconRequired();
                    }
                    updateRegistration(4, guideComponentMenuGuideIconRequired);


                    if (guideComponentMenuGuideIconRequired != null) {
                        // read GuideComponent.menuGuideIconRequired.get()
                        guideComponentMenuGuideIconRequiredGet = guideComponentMenuGuideIconRequired.get();
                    }
                // Records which branch the menuGuideIconRequired conditional takes: 0x20000 when
                // true, 0x10000 when false. Only 0x20000 is tested later, to decide whether
                // menuGuideShowing has to be read.
                if((dirtyFlags & 0xd11L) != 0) {
                    if(guideComponentMenuGuideIconRequiredGet) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (guideComponent != null) {
                        // read GuideComponent.okGuideAvailable
                        guideComponentOkGuideAvailable = guideComponent.getOkGuideAvailable();
                    }
                    updateRegistration(5, guideComponentOkGuideAvailable);


                    if (guideComponentOkGuideAvailable != null) {
                        // read GuideComponent.okGuideAvailable.get()
                        guideComponentOkGuideAvailableGet = guideComponentOkGuideAvailable.get();
                    }
            }
            // 0xd40 is menuGuideAvailable (0x40) and menuGuideShowing (0x100) plus the model and
            // invalidation bits.
            if ((dirtyFlags & 0xd40L) != 0) {

                    if (guideComponent != null) {
                        // read GuideComponent.menuGuideAvailable
                        guideComponentMenuGuideAvailable = guideComponent.getMenuGuideAvailable();
                    }
                    updateRegistration(6, guideComponentMenuGuideAvailable);


                    if (guideComponentMenuGuideAvailable != null) {
                        // read GuideComponent.menuGuideAvailable.get()
                        guideComponentMenuGuideAvailableGet = guideComponentMenuGuideAvailable.get();
                    }
                // 0x2000 marks menuGuideAvailable as true and, together with 0x20000, gates the
                // menuGuideShowing read; 0x1000 marks false and is not tested afterwards.
                if((dirtyFlags & 0xd40L) != 0) {
                    if(guideComponentMenuGuideAvailableGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (guideComponent != null) {
                        // read GuideComponent.okGuideContent
                        guideComponentOkGuideContent = guideComponent.getOkGuideContent();
                    }
                    updateRegistration(7, guideComponentOkGuideContent);


                    if (guideComponentOkGuideContent != null) {
                        // read GuideComponent.okGuideContent.get()
                        guideComponentOkGuideContentGet = guideComponentOkGuideContent.get();
                    }
            }
            // 0xe00 is bits 9, 10 and 11; menuGuideContent takes registration id 9, while id 8 is
            // registered in the menuGuideShowing block below.
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (guideComponent != null) {
                        // read GuideComponent.menuGuideContent
                        guideComponentMenuGuideContent = guideComponent.getMenuGuideContent();
                    }
                    updateRegistration(9, guideComponentMenuGuideContent);


                    if (guideComponentMenuGuideContent != null) {
                        // read GuideComponent.menuGuideContent.get()
                        guideComponentMenuGuideContentGet = guideComponentMenuGuideContent.get();
                    }
            }
        }
        // menuGuideShowing is only needed when menuGuideAvailable or menuGuideIconRequired is true
        if ((dirtyFlags & 0x22000L) != 0) {

                if (guideComponent != null) {
                    // read GuideComponent.menuGuideShowing
                    guideComponentMenuGuideShowing = guideComponent.getMenuGuideShowing();
                }
                // Registration id 8 is refreshed only on passes that reach this block.
                updateRegistration(8, guideComponentMenuGuideShowing);


                if (guideComponentMenuGuideShowing != null) {
                    // read GuideComponent.menuGuideShowing.get()
                    guideComponentMenuGuideShowingGet = guideComponentMenuGuideShowing.get();
                }
        }

        // Example: available true and showing false gives false, so mboundView6 is hidden; with
        // available false, showing is never consulted.
        if ((dirtyFlags & 0xd40L) != 0) {

                // read GuideComponent.menuGuideAvailable ? GuideComponent.menuGuideShowing : false
                guideComponentMenuGuideAvailableAndShowing = ((guideComponentMenuGuideAvailableGet) ? (guideComponentMenuGuideShowingGet) : (false));
        }
        // True only when menuGuideIconRequired and menuGuideShowing are both true; this decides
        // whether either menu icon may be shown.
        if ((dirtyFlags & 0xd11L) != 0) {

                // read GuideComponent.menuGuideIconRequired ? GuideComponent.menuGuideShowing : false
                guideComponentMenuGuideIconRequiredAndShowing = ((guideComponentMenuGuideIconRequiredGet) ? (guideComponentMenuGuideShowingGet) : (false));
            // Sets the ok and not-ok branch bits in pairs: 0x8000 and 0x80000 when the menu icon
            // is shown, 0x4000 and 0x40000 otherwise. Only the first pair triggers the
            // okGuideIconRequired reread below.
            if((dirtyFlags & 0xd11L) != 0) {
                if(guideComponentMenuGuideIconRequiredAndShowing) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x40000L;
                }
            }
        }
        // okGuideIconRequired is read again when the menu icon is shown
        if ((dirtyFlags & 0x88000L) != 0) {

                // The 0xc01 block may not have run on this pass: a lone menuGuideShowing change
                // sets only 0x100, which hits 0xd11 but not 0xc01, so the flag's current value has
                // to be fetched here.
                if (guideComponent != null) {
                    // read GuideComponent.okGuideIconRequired
                    guideComponentOkGuideIconRequired = guideComponent.getOkGuideIconRequired();
                }
                // Uses the same registration id 0 as the first read, so the listener stays on
                // okGuideIconRequired whichever block registered it.
                updateRegistration(0, guideComponentOkGuideIconRequired);


                if (guideComponentOkGuideIconRequired != null) {
                    // read GuideComponent.okGuideIconRequired.get()
                    guideComponentOkGuideIconRequiredGet = guideComponentOkGuideIconRequired.get();
                }
            // The negation is computed only when the menu icon is shown; otherwise it stays false,
            // which is also the value used for mboundView5.
            if ((dirtyFlags & 0x80000L) != 0) {

                    // read !GuideComponent.okGuideIconRequired.get()
                    guideComponentOkGuideIconRequiredNot = !guideComponentOkGuideIconRequiredGet;
            }
        }

        // Trace for a lone menuGuideShowing change to true, with menuGuideIconRequired true,
        // menuGuideAvailable false and okGuideIconRequired false: the flags start at 0x100,
        // 0x20000 and 0x1000 are added, showing reads true, icon-and-showing is true so 0x8000 and
        // 0x80000 are set, the reread gives false and its negation true. mboundView4 ends hidden,
        // mboundView5 visible and mboundView6 hidden.
        if ((dirtyFlags & 0xd11L) != 0) {

                guideComponentMenuIconShownAndOkGuideIconRequired = ((guideComponentMenuGuideIconRequiredAndShowing) ? (guideComponentOkGuideIconRequiredGet) : (false));
                guideComponentMenuIconShownAndNotOkGuideIconRequired = ((guideComponentMenuGuideIconRequiredAndShowing) ? (guideComponentOkGuideIconRequiredNot) : (false));
        }
        // Each view is written only when the mask for its inputs was hit, using the same masks
        // that guarded the reads and computations above.
        if ((dirtyFlags & 0xc01L) != 0) {

            // mboundView1 and mboundView3 share one source, so they are always shown or hidden
            // together.
            VisibilityBindingAdapter.setVisible(this.mboundView1, guideComponentOkGuideIconRequiredGet);
            VisibilityBindingAdapter.setVisible(this.mboundView3, guideComponentOkGuideIconRequiredGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            // Text and visibility of mboundView2 are separate bindings with separate masks, so a
            // text-only change leaves its visibility untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, guideComponentOkGuideContentGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            VisibilityBindingAdapter.setVisible(this.mboundView2, guideComponentOkGuideAvailableGet);
        }
        if ((dirtyFlags & 0xd11L) != 0) {

            // While the menu icon is shown, okGuideIconRequired picks exactly one of mboundView4
            // and mboundView5; otherwise both get false.
            VisibilityBindingAdapter.setVisible(this.mboundView4, guideComponentMenuIconShownAndOkGuideIconRequired);
            VisibilityBindingAdapter.setVisible(this.mboundView5, guideComponentMenuIconShownAndNotOkGuideIconRequired);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, guideComponentMenuGuideContentGet);
        }
        if ((dirtyFlags & 0xd40L) != 0) {

            // Visibility uses the combined value, so menuGuideContent text can be set while the
            // view stays hidden.
            VisibilityBindingAdapter.setVisible(this.mboundView6, guideComponentMenuGuideAvailableAndShowing);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            VisibilityBindingAdapter.setVisible(this.mboundView7, guideComponentCancelGuideIconRequiredGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            // mboundView8 gets text and visibility from two different observables, bits 0x2 and
            // 0x4.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, guideComponentCancelGuideContentGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            VisibilityBindingAdapter.setVisible(this.mboundView8, guideComponentCancelGuideAvailableGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): guideComponent.okGuideIconRequired
        flag 1 (0x2L): guideComponent.cancelGuideContent
        flag 2 (0x4L): guideComponent.cancelGuideAvailable
        flag 3 (0x8L): guideComponent.cancelGuideIconRequired
        flag 4 (0x10L): guideComponent.menuGuideIconRequired
        flag 5 (0x20L): guideComponent.okGuideAvailable
        flag 6 (0x40L): guideComponent.menuGuideAvailable
        flag 7 (0x80L): guideComponent.okGuideContent
        flag 8 (0x100L): guideComponent.menuGuideShowing
        flag 9 (0x200L): guideComponent.menuGuideContent
        flag 10 (0x400L): guideComponent
        flag 11 (0x800L): null
        flag 12 (0x1000L): guideComponent.menuGuideAvailable ? guideComponent.menuGuideShowing : false
        flag 13 (0x2000L): guideComponent.menuGuideAvailable ? guideComponent.menuGuideShowing : false
        flag 14 (0x4000L): (guideComponent.menuGuideIconRequired ? guideComponent.menuGuideShowing : false) ? guideComponent.okGuideIconRequired : false
        flag 15 (0x8000L): (guideComponent.menuGuideIconRequired ? guideComponent.menuGuideShowing : false) ? guideComponent.okGuideIconRequired : false
        flag 16 (0x10000L): guideComponent.menuGuideIconRequired ? guideComponent.menuGuideShowing : false
        flag 17 (0x20000L): guideComponent.menuGuideIconRequired ? guideComponent.menuGuideShowing : false
        flag 18 (0x40000L): (guideComponent.menuGuideIconRequired ? guideComponent.menuGuideShowing : false) ? !guideComponent.okGuideIconRequired : false
        flag 19 (0x80000L): (guideComponent.menuGuideIconRequired ? guideComponent.menuGuideShowing : false) ? !guideComponent.okGuideIconRequired : false
    flag mapping end*/
}
