/*
 * Binds a pinyin QWERTY keyboard layout to a KeyboardViewModel. The constructor pulls 52 views out
 * of the inflated layout, and executeBindings then sets labels, key codes, images and text sizes
 * on them through KeyBindingAdapters. All work runs off the mDirtyFlags bit set: invalidateAll,
 * setViewModel and the two ObservableBoolean listeners each set a bit and ask for a rebind, and
 * executeBindings copies and clears the bits before running only the blocks whose masks match. The
 * fixed key setup runs only when bit 0x8 is set. The observables from getLoading() and getLocked()
 * drive the last key's text and the joystick-image visibility on eight keys.
 */
package com.tencent.start.ime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.start.ime.BR;
import com.tencent.start.ime.R;

import app.ime.keyboard.KeyBindingAdapters;
import app.ime.keyboard.KeyboardViewModel;

/**
 * Keeps one final field per bound view except the four row layouts and the key at index 19. The
 * superclass constructor receives those five views and exposes the key at index 19 as
 * keyFirstFocus.
 */
public class KeyboardPyQwertyBindingImpl extends KeyboardPyQwertyBinding {

    /**
     * Null because this layout passes no included sub-layouts to mapBindings, so every bound view
     * comes from this layout's own tree.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the ids of the four row layouts to binding slots 48 to 51 so that mapBindings also
        // stores these views in the array, where the second constructor casts them to
        // LinearLayout. Changing a slot number here means changing the matching bindings index in
        // the super call too.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ime_row_1, 48);
        sViewsWithIds.put(R.id.ime_row_2, 49);
        sViewsWithIds.put(R.id.ime_row_3, 50);
        sViewsWithIds.put(R.id.ime_row_4, 51);
    }
    // views
    @NonNull
    public final com.tencent.start.ime.ui.KeyboardView mboundView0;
    /**
     * Each KeyView field below holds bindings[n], where n is the number at the end of its name.
     * Slot 0 is the root KeyboardView, slot 19 is keyFirstFocus, and 48 to 51 are the rows, so no
     * field here uses those numbers.
     */
    @NonNull
    public final com.tencent.start.ime.ui.KeyView mboundView1;
    @NonNull
    public final com.tencent.start.ime.ui.KeyView mboundView10;
    @NonNull
    public final com.tencent.start.ime.ui.KeyView mboundView11;
    @NonNull
    public final com.tencent.start.ime.ui.KeyView mboundView12;
    @NonNull
    public final com.tencent.start.ime.ui.KeyView mboundView13;
    @NonNull
    public final com.tencent.start.ime.ui.KeyView mboundView14;
    @NonNull
    public final com.tencent.start.ime.ui.KeyView mboundView15;
    @NonNull
    public final com.tencent.start.ime.ui.KeyView mboundView16;
    @NonNull
    public final com.tencent.start.ime.ui.KeyView mboundView17;
    @NonNull
    public final com.tencent.start.ime.ui.KeyView mboundView18;
    @NonNull
    public final com.tencent.start.ime.ui.KeyView mboundView2;
    @NonNull
    public final com.tencent.start.ime.ui.KeyView mboundView20;
    @NonNull
    public final com.tencent.start.ime.ui.KeyView mboundView21;
    @NonNull
    public final com.tencent.start.ime.ui.KeyView mboundView22;
    @NonNull
    public final com.tencent.start.ime.ui.KeyView mboundView23;
    @NonNull
    public final com.tencent.start.ime.ui.KeyView mboundView24;
    @NonNull
    public final com.tencent.start.ime.ui.KeyView mboundView25;
    @NonNull
    public final com.tencent.start.ime.ui.KeyView mboundView26;
    @NonNull
    public final com.tencent.start.ime.ui.KeyView mboundView27;
    @NonNull
    public final com.tencent.start.ime.ui.KeyView mboundView28;
    @NonNull
    public final com.tencent.start.ime.ui.KeyView mboundView29;
    @NonNull
    public final com.tencent.start.ime.ui.KeyView mboundView3;
    @NonNull
    public final com.tencent.start.ime.ui.KeyView mboundView30;
    @NonNull
    public final com.tencent.start.ime.ui.KeyView mboundView31;
    @NonNull
    public final com.tencent.start.ime.ui.KeyView mboundView32;
    @NonNull
    public final com.tencent.start.ime.ui.KeyView mboundView33;
    @NonNull
    public final com.tencent.start.ime.ui.KeyView mboundView34;
    @NonNull
    public final com.tencent.start.ime.ui.KeyView mboundView35;
    @NonNull
    public final com.tencent.start.ime.ui.KeyView mboundView36;
    @NonNull
    public final com.tencent.start.ime.ui.KeyView mboundView37;
    @NonNull
    public final com.tencent.start.ime.ui.KeyView mboundView38;
    @NonNull
    public final com.tencent.start.ime.ui.KeyView mboundView39;
    @NonNull
    public final com.tencent.start.ime.ui.KeyView mboundView4;
    @NonNull
    public final com.tencent.start.ime.ui.KeyView mboundView40;
    @NonNull
    public final com.tencent.start.ime.ui.KeyView mboundView41;
    @NonNull
    public final com.tencent.start.ime.ui.KeyView mboundView42;
    @NonNull
    public final com.tencent.start.ime.ui.KeyView mboundView43;
    @NonNull
    public final com.tencent.start.ime.ui.KeyView mboundView44;
    @NonNull
    public final com.tencent.start.ime.ui.KeyView mboundView45;
    @NonNull
    public final com.tencent.start.ime.ui.KeyView mboundView46;
    @NonNull
    public final com.tencent.start.ime.ui.KeyView mboundView47;
    @NonNull
    public final com.tencent.start.ime.ui.KeyView mboundView5;
    @NonNull
    public final com.tencent.start.ime.ui.KeyView mboundView6;
    @NonNull
    public final com.tencent.start.ime.ui.KeyView mboundView7;
    @NonNull
    public final com.tencent.start.ime.ui.KeyView mboundView8;
    @NonNull
    public final com.tencent.start.ime.ui.KeyView mboundView9;

    /**
     * Walks the view tree under root and fills an array of 52 slots (indices 0 to 51), which is
     * the highest index used, 51, plus one. Adding a tagged view to the layout would need a larger
     * count, and the other constructor would need to read the new slot.
     */
    public KeyboardPyQwertyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    public KeyboardPyQwertyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields this binding watches, matching the ids 0 and 1
        // used by updateRegistration and onFieldChange. The casts throw ClassCastException if the
        // layout ever puts a different view type in these slots.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[51]
            , (com.tencent.start.ime.ui.KeyView) bindings[19]
            );
        // Clears the tag that mapBindings used to find this view, so the view's tag is free again
        // once binding has started. The same step follows every field assignment below.
        this.keyFirstFocus.setTag(null);
        // Slot 0 is the root of the layout, cast to KeyboardView. Every other slot from 1 to 47
        // except 19 is cast to KeyView.
        this.mboundView0 = (com.tencent.start.ime.ui.KeyboardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.tencent.start.ime.ui.KeyView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.tencent.start.ime.ui.KeyView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.tencent.start.ime.ui.KeyView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.tencent.start.ime.ui.KeyView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (com.tencent.start.ime.ui.KeyView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (com.tencent.start.ime.ui.KeyView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (com.tencent.start.ime.ui.KeyView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (com.tencent.start.ime.ui.KeyView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (com.tencent.start.ime.ui.KeyView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (com.tencent.start.ime.ui.KeyView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (com.tencent.start.ime.ui.KeyView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (com.tencent.start.ime.ui.KeyView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (com.tencent.start.ime.ui.KeyView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (com.tencent.start.ime.ui.KeyView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (com.tencent.start.ime.ui.KeyView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (com.tencent.start.ime.ui.KeyView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (com.tencent.start.ime.ui.KeyView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (com.tencent.start.ime.ui.KeyView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (com.tencent.start.ime.ui.KeyView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (com.tencent.start.ime.ui.KeyView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (com.tencent.start.ime.ui.KeyView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (com.tencent.start.ime.ui.KeyView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (com.tencent.start.ime.ui.KeyView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (com.tencent.start.ime.ui.KeyView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (com.tencent.start.ime.ui.KeyView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (com.tencent.start.ime.ui.KeyView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (com.tencent.start.ime.ui.KeyView) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (com.tencent.start.ime.ui.KeyView) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView36 = (com.tencent.start.ime.ui.KeyView) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView37 = (com.tencent.start.ime.ui.KeyView) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView38 = (com.tencent.start.ime.ui.KeyView) bindings[38];
        this.mboundView38.setTag(null);
        this.mboundView39 = (com.tencent.start.ime.ui.KeyView) bindings[39];
        this.mboundView39.setTag(null);
        this.mboundView4 = (com.tencent.start.ime.ui.KeyView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView40 = (com.tencent.start.ime.ui.KeyView) bindings[40];
        this.mboundView40.setTag(null);
        this.mboundView41 = (com.tencent.start.ime.ui.KeyView) bindings[41];
        this.mboundView41.setTag(null);
        this.mboundView42 = (com.tencent.start.ime.ui.KeyView) bindings[42];
        this.mboundView42.setTag(null);
        this.mboundView43 = (com.tencent.start.ime.ui.KeyView) bindings[43];
        this.mboundView43.setTag(null);
        this.mboundView44 = (com.tencent.start.ime.ui.KeyView) bindings[44];
        this.mboundView44.setTag(null);
        this.mboundView45 = (com.tencent.start.ime.ui.KeyView) bindings[45];
        this.mboundView45.setTag(null);
        this.mboundView46 = (com.tencent.start.ime.ui.KeyView) bindings[46];
        this.mboundView46.setTag(null);
        this.mboundView47 = (com.tencent.start.ime.ui.KeyView) bindings[47];
        this.mboundView47.setTag(null);
        this.mboundView5 = (com.tencent.start.ime.ui.KeyView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.tencent.start.ime.ui.KeyView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.tencent.start.ime.ui.KeyView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.tencent.start.ime.ui.KeyView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.tencent.start.ime.ui.KeyView) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so the data binding library can find the binding
        // again from that view later.
        setRootTag(root);
        // Must come after every field is assigned, because the rebind it schedules reads all of
        // these views. With mDirtyFlags then equal to 0x8, the first executeBindings runs all of
        // its blocks (see invalidateAll).
        invalidateAll();
    }

    /**
     * Replaces the whole flag set with 0x8 instead of OR-ing it in, so it also replaces the
     * all-ones starting value of mDirtyFlags. One bit is enough for a full rebind: 0x8 & 0xd, 0x8
     * & 0xe and 0x8 & 0x8 are all non-zero, so executeBindings re-reads both observables and also
     * re-applies every fixed key setting.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Outside the lock, so requestRebind never runs while this object's monitor is held.
        // requestRebind only schedules executeBindings and does not run it at once.
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is still set, meaning executeBindings has not yet consumed
     * a change from setViewModel, invalidateAll or an observable. The check happens under the same
     * lock that executeBindings uses to clear the flags.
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
     * Accepts only BR.viewModel. For any other id it changes nothing and returns false, so a
     * caller setting variables by id can tell which ones this layout ignores. The cast throws
     * ClassCastException if the object for BR.viewModel is not a KeyboardViewModel. A null value
     * is passed on unchanged.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((KeyboardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Always marks the binding dirty and requests a rebind, even when the same view model is set
     * again. Setting bit 0x4 reaches the two observable blocks but not the fixed block. For
     * example, 0x4 & 0xd = 0x4 and 0x4 & 0xe = 0x4, so both blocks re-read the new model, while
     * 0x4 & 0x8 = 0, so key codes and images are not applied again.
     */
    public void setViewModel(@Nullable KeyboardViewModel ViewModel) {
        // The field is written before the lock is taken, so executeBindings reads whichever model
        // was assigned last when it copies mViewModel into a local.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells anyone observing this binding that the viewModel property changed, separately from
        // the rebind requested on the next line.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId values are the ids passed to updateRegistration in executeBindings. Id
        // 0 is the observable from getLoading() and id 1 is the one from getLocked(). Any other id
        // returns false and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsPyEnter((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsJoyStickPlugin((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 only for a change reported with BR._all, the id an ObservableBoolean's set()
     * notifies with. That bit is in mask 0xd but not in 0xe: 0x1 & 0xd = 1 and 0x1 & 0xe = 0. So a
     * change here only recomputes the text of key 47 and does not touch joystick visibility.
     */
    private boolean onChangeViewModelIsPyEnter(androidx.databinding.ObservableBoolean ViewModelIsPyEnter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2 for a BR._all change. Because 0x2 & 0xe = 2 and 0x2 & 0xd = 0, the next pass
     * only re-applies joystick image visibility on the eight keys, and key 47's text stays as it
     * is. Returning true tells the caller that this change needs a rebind.
     */
    private boolean onChangeViewModelIsJoyStickPlugin(androidx.databinding.ObservableBoolean ViewModelIsJoyStickPlugin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in three independent blocks, each chosen by testing the snapshot of
     * dirty bits against a mask. 0x8 applies the fixed texts, codes, images and sizes. 0xe (bits
     * 0x2, 0x4, 0x8) applies joystick visibility. 0xd (bits 0x1, 0x4, 0x8) applies key 47's text.
     * Values are read first and written to views afterwards.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step. A change that arrives while this pass is
        // writing views sets fresh bits in mDirtyFlags and is handled by the next pass, not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both booleans start false. If the view model or an observable is null, they stay false,
        // and the views receive false and the text_finish string.
        boolean viewModelIsPyEnterValue = false;
        int key_p = 0;
        int key_m = 0;
        int key_s = 0;
        int key_v = 0;
        int key_y = 0;
        int cursor_right_bg = 0;
        int key_rb = 0;
        // The model is read once into a local so that both observable blocks see the same
        // instance, even if setViewModel runs on another thread during this pass.
        KeyboardViewModel viewModel = mViewModel;
        int key_b = 0;
        int key_h = 0;
        boolean viewModelIsJoyStickPluginValue = false;
        int key_e = 0;
        int key_k = 0;
        int key_x = 0;
        int key_enter = 0;
        int key_u = 0;
        int key_r = 0;
        int key_b1 = 0;
        androidx.databinding.ObservableBoolean viewModelIsJoyStickPlugin = null;
        androidx.databinding.ObservableBoolean viewModelIsPyEnter = null;
        // Holds the label chosen for key 47. It is computed in the 0xd block and applied in the
        // last block, which uses the same mask, so it is never applied while still null.
        java.lang.String mboundView47ViewTextTextEnter1 = null;
        int key_o = 0;
        int cursor_left_bg = 0;
        int key_ls = 0;
        int key_rt = 0;
        int key_y1 = 0;
        int close_bg = 0;
        int key_f = 0;
        int key_i = 0;
        int key_c = 0;
        int key_l = 0;
        int key_z = 0;
        int py_switch_bg = 0;
        int key_w = 0;
        int key_q = 0;
        int key_t = 0;
        int key_n = 0;
        int key_apostroph = 0;
        int key_x1 = 0;
        int key_rs = 0;
        int space_bg = 0;
        int key_backspace = 0;
        int key_lb = 0;
        int key_a = 0;
        int key_d = 0;
        int key_space = 0;
        int key_g = 0;
        int key_j = 0;
        int backspace_bg = 0;


        // 0xf covers all four defined bits, so this only skips both observable reads when no bit
        // at all is set.
        if ((dirtyFlags & 0xfL) != 0) {


            // Runs for bit 0x1 (the observable changed), 0x4 (a new model) or 0x8 (a full rebind).
            // With a null model the observable becomes null.
            if ((dirtyFlags & 0xdL) != 0) {

                    // read viewModel.isPyEnter
                    viewModelIsPyEnter = viewModel != null ? viewModel.getLoading() : null;
                    // Registers the listener for slot 0 on the current observable and drops the
                    // one on any observable registered before. With a null observable, nothing
                    // stays registered in slot 0.
                    updateRegistration(0, viewModelIsPyEnter);


                    // A null observable leaves the value false, so the ternary below picks
                    // R.string.text_finish. When the observable returns true, R.string.text_enter
                    // is picked instead.
                    if (viewModelIsPyEnter != null) {
                        // read viewModel.isPyEnter.get()
                        viewModelIsPyEnterValue = viewModelIsPyEnter.get();
                    }
                    if((dirtyFlags & 0xdL) != 0) {
                        if(viewModelIsPyEnterValue) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }


                    // read viewModel.isPyEnter.get() ? @string/text_enter : @string/text_finish
                    mboundView47ViewTextTextEnter1 = ((viewModelIsPyEnterValue) ? (mboundView47.getResources().getString(R.string.text_enter)) : (mboundView47.getResources().getString(R.string.text_finish)));
            }
            // Runs for bit 0x2, 0x4 or 0x8 and re-reads the observable from getLocked(),
            // registering it as local field 1 so that onChangeViewModelIsJoyStickPlugin hears its
            // changes.
            if ((dirtyFlags & 0xeL) != 0) {


                    // read viewModel.isJoyStickPlugin
                    viewModelIsJoyStickPlugin = viewModel != null ? viewModel.getLocked() : null;
                    updateRegistration(1, viewModelIsJoyStickPlugin);


                    // With no model or a null observable the value stays false, and that false is
                    // passed to every setJoyStickKeyImgVisible call below.
                    if (viewModelIsJoyStickPlugin != null) {
                        // read viewModel.isJoyStickPlugin.get()
                        viewModelIsJoyStickPluginValue = viewModelIsJoyStickPlugin.get();
                    }
            }
        }
        // Loads key codes from the BaseCommons KEYCODE_PY_QWERTY and KEYCODE_FUNCTION enums, plus
        // drawable and mipmap resource ids. Only bit 0x8 gets here, so these values are read just
        // on the first pass and after invalidateAll, never on a view model or observable change.
        if ((dirtyFlags & 0x8L) != 0) {

                // read PY26.p.realValue
                key_p = com.sohu.inputmethod.sdk.base.BaseCommons.KEYCODE_PY_QWERTY.PY26_p.realValue;
                // read PY26.m.realValue
                key_m = com.sohu.inputmethod.sdk.base.BaseCommons.KEYCODE_PY_QWERTY.PY26_m.realValue;
                // read PY26.s.realValue
                key_s = com.sohu.inputmethod.sdk.base.BaseCommons.KEYCODE_PY_QWERTY.PY26_s.realValue;
                // read PY26.v.realValue
                key_v = com.sohu.inputmethod.sdk.base.BaseCommons.KEYCODE_PY_QWERTY.PY26_v.realValue;
                // read PY26.y.realValue
                key_y = com.sohu.inputmethod.sdk.base.BaseCommons.KEYCODE_PY_QWERTY.PY26_y.realValue;
                // read R.drawable.cursor_right_bg
                cursor_right_bg = R.drawable.cursor_right_bg;
                // read R.mipmap.key_rb
                key_rb = R.mipmap.key_rb;
                // read PY26.b.realValue
                key_b = com.sohu.inputmethod.sdk.base.BaseCommons.KEYCODE_PY_QWERTY.PY26_b.realValue;
                // read PY26.h.realValue
                key_h = com.sohu.inputmethod.sdk.base.BaseCommons.KEYCODE_PY_QWERTY.PY26_h.realValue;
                // read PY26.e.realValue
                key_e = com.sohu.inputmethod.sdk.base.BaseCommons.KEYCODE_PY_QWERTY.PY26_e.realValue;
                // read PY26.k.realValue
                key_k = com.sohu.inputmethod.sdk.base.BaseCommons.KEYCODE_PY_QWERTY.PY26_k.realValue;
                // read PY26.x.realValue
                key_x = com.sohu.inputmethod.sdk.base.BaseCommons.KEYCODE_PY_QWERTY.PY26_x.realValue;
                // read FUNCTION.FUNCTION_ENTER.realValue
                key_enter = com.sohu.inputmethod.sdk.base.BaseCommons.KEYCODE_FUNCTION.FUNCTION_ENTER.realValue;
                // read PY26.u.realValue
                key_u = com.sohu.inputmethod.sdk.base.BaseCommons.KEYCODE_PY_QWERTY.PY26_u.realValue;
                // read PY26.r.realValue
                key_r = com.sohu.inputmethod.sdk.base.BaseCommons.KEYCODE_PY_QWERTY.PY26_r.realValue;
                // read R.mipmap.key_b
                key_b1 = R.mipmap.key_b;
                // read PY26.o.realValue
                key_o = com.sohu.inputmethod.sdk.base.BaseCommons.KEYCODE_PY_QWERTY.PY26_o.realValue;
                // read R.drawable.cursor_left_bg
                cursor_left_bg = R.drawable.cursor_left_bg;
                // read R.mipmap.key_ls
                key_ls = R.mipmap.key_ls;
                // read R.mipmap.key_rt
                key_rt = R.mipmap.key_rt;
                // read R.mipmap.key_y
                key_y1 = R.mipmap.key_y;
                // read R.drawable.close_bg
                close_bg = R.drawable.close_bg;
                // read PY26.f.realValue
                key_f = com.sohu.inputmethod.sdk.base.BaseCommons.KEYCODE_PY_QWERTY.PY26_f.realValue;
                // read PY26.i.realValue
                key_i = com.sohu.inputmethod.sdk.base.BaseCommons.KEYCODE_PY_QWERTY.PY26_i.realValue;
                // read PY26.c.realValue
                key_c = com.sohu.inputmethod.sdk.base.BaseCommons.KEYCODE_PY_QWERTY.PY26_c.realValue;
                // read PY26.l.realValue
                key_l = com.sohu.inputmethod.sdk.base.BaseCommons.KEYCODE_PY_QWERTY.PY26_l.realValue;
                // read PY26.z.realValue
                key_z = com.sohu.inputmethod.sdk.base.BaseCommons.KEYCODE_PY_QWERTY.PY26_z.realValue;
                // read R.drawable.py_switch_bg
                py_switch_bg = R.drawable.py_switch_bg;
                // read PY26.w.realValue
                key_w = com.sohu.inputmethod.sdk.base.BaseCommons.KEYCODE_PY_QWERTY.PY26_w.realValue;
                // read PY26.q.realValue
                key_q = com.sohu.inputmethod.sdk.base.BaseCommons.KEYCODE_PY_QWERTY.PY26_q.realValue;
                // read PY26.t.realValue
                key_t = com.sohu.inputmethod.sdk.base.BaseCommons.KEYCODE_PY_QWERTY.PY26_t.realValue;
                // read PY26.n.realValue
                key_n = com.sohu.inputmethod.sdk.base.BaseCommons.KEYCODE_PY_QWERTY.PY26_n.realValue;
                // read FUNCTION.FUNCTION_APOSTROPH.realValue
                key_apostroph = com.sohu.inputmethod.sdk.base.BaseCommons.KEYCODE_FUNCTION.FUNCTION_APOSTROPH.realValue;
                // read R.mipmap.key_x
                key_x1 = R.mipmap.key_x;
                // read R.mipmap.key_rs
                key_rs = R.mipmap.key_rs;
                // read R.drawable.space_bg
                space_bg = R.drawable.space_bg;
                // read FUNCTION.FUNCTION_BACKSPACE.realValue
                key_backspace = com.sohu.inputmethod.sdk.base.BaseCommons.KEYCODE_FUNCTION.FUNCTION_BACKSPACE.realValue;
                // read R.mipmap.key_lb
                key_lb = R.mipmap.key_lb;
                // read PY26.a.realValue
                key_a = com.sohu.inputmethod.sdk.base.BaseCommons.KEYCODE_PY_QWERTY.PY26_a.realValue;
                // read PY26.d.realValue
                key_d = com.sohu.inputmethod.sdk.base.BaseCommons.KEYCODE_PY_QWERTY.PY26_d.realValue;
                // read FUNCTION.FUNCTION_SPACE.realValue
                key_space = com.sohu.inputmethod.sdk.base.BaseCommons.KEYCODE_FUNCTION.FUNCTION_SPACE.realValue;
                // read PY26.g.realValue
                key_g = com.sohu.inputmethod.sdk.base.BaseCommons.KEYCODE_PY_QWERTY.PY26_g.realValue;
                // read PY26.j.realValue
                key_j = com.sohu.inputmethod.sdk.base.BaseCommons.KEYCODE_PY_QWERTY.PY26_j.realValue;
                // read R.drawable.backspace_bg
                backspace_bg = R.drawable.backspace_bg;
        }
        // Gives each key its fixed label, code, images and text size. Letter keys get a PY26 code
        // matching their label resource. The keys labelled text_0 to text_9 all get code 1000, the
        // text_douhao and text_juhao keys both get 2000, and keys 12, 35, 23, 44 and 45 get 3000
        // to 3004. Keys 12, 23, 24, 35, 44, 45, 46 and 47 also get a joystick image. Key 47's
        // code, joystick image and text size are set here, but its text is not.
        if ((dirtyFlags & 0x8L) != 0) {

                // read @string/text_upper_k
                KeyBindingAdapters.setKeyText(keyFirstFocus, keyFirstFocus.getResources().getString(R.string.text_upper_k));
                // read PY26.k.realValue
                KeyBindingAdapters.setKeyCode(keyFirstFocus, key_k);
                // read @string/text_1
                KeyBindingAdapters.setKeyText(mboundView1, mboundView1.getResources().getString(R.string.text_1));
                // read 1000
                KeyBindingAdapters.setKeyCode(mboundView1, 1000);
                // read @string/text_upper_g
                KeyBindingAdapters.setKeyText(mboundView10, mboundView10.getResources().getString(R.string.text_upper_g));
                // read PY26.g.realValue
                KeyBindingAdapters.setKeyCode(mboundView10, key_g);
                // read @string/text_fenci
                KeyBindingAdapters.setKeyText(mboundView11, mboundView11.getResources().getString(R.string.text_fenci));
                // read @dimen/text_size_symbol_switch
                KeyBindingAdapters.setKeyTextSize(mboundView11, mboundView11.getResources().getDimension(R.dimen.text_size_symbol_switch));
                // read FUNCTION.FUNCTION_APOSTROPH.realValue
                KeyBindingAdapters.setKeyCode(mboundView11, key_apostroph);
                // read R.drawable.close_bg
                KeyBindingAdapters.setKeyImg(mboundView12, close_bg);
                // read 3000
                KeyBindingAdapters.setKeyCode(mboundView12, 3000);
                // read R.mipmap.key_b
                KeyBindingAdapters.setJoyStickKeyImg(mboundView12, key_b1);
                // read @string/text_4
                KeyBindingAdapters.setKeyText(mboundView13, mboundView13.getResources().getString(R.string.text_4));
                // read 1000
                KeyBindingAdapters.setKeyCode(mboundView13, 1000);
                // read @string/text_5
                KeyBindingAdapters.setKeyText(mboundView14, mboundView14.getResources().getString(R.string.text_5));
                // read 1000
                KeyBindingAdapters.setKeyCode(mboundView14, 1000);
                // read @string/text_6
                KeyBindingAdapters.setKeyText(mboundView15, mboundView15.getResources().getString(R.string.text_6));
                // read 1000
                KeyBindingAdapters.setKeyCode(mboundView15, 1000);
                // read @string/text_upper_h
                KeyBindingAdapters.setKeyText(mboundView16, mboundView16.getResources().getString(R.string.text_upper_h));
                // read PY26.h.realValue
                KeyBindingAdapters.setKeyCode(mboundView16, key_h);
                // read @string/text_upper_i
                KeyBindingAdapters.setKeyText(mboundView17, mboundView17.getResources().getString(R.string.text_upper_i));
                // read PY26.i.realValue
                KeyBindingAdapters.setKeyCode(mboundView17, key_i);
                // read @string/text_upper_j
                KeyBindingAdapters.setKeyText(mboundView18, mboundView18.getResources().getString(R.string.text_upper_j));
                // read PY26.j.realValue
                KeyBindingAdapters.setKeyCode(mboundView18, key_j);
                // read @string/text_2
                KeyBindingAdapters.setKeyText(mboundView2, mboundView2.getResources().getString(R.string.text_2));
                // read 1000
                KeyBindingAdapters.setKeyCode(mboundView2, 1000);
                // read @string/text_upper_l
                KeyBindingAdapters.setKeyText(mboundView20, mboundView20.getResources().getString(R.string.text_upper_l));
                // read PY26.l.realValue
                KeyBindingAdapters.setKeyCode(mboundView20, key_l);
                // read @string/text_upper_m
                KeyBindingAdapters.setKeyText(mboundView21, mboundView21.getResources().getString(R.string.text_upper_m));
                // read PY26.m.realValue
                KeyBindingAdapters.setKeyCode(mboundView21, key_m);
                // read @string/text_upper_n
                KeyBindingAdapters.setKeyText(mboundView22, mboundView22.getResources().getString(R.string.text_upper_n));
                // read PY26.n.realValue
                KeyBindingAdapters.setKeyCode(mboundView22, key_n);
                // read R.drawable.py_switch_bg
                KeyBindingAdapters.setKeyImg(mboundView23, py_switch_bg);
                // read 3002
                KeyBindingAdapters.setKeyCode(mboundView23, 3002);
                // read R.mipmap.key_ls
                KeyBindingAdapters.setJoyStickKeyImg(mboundView23, key_ls);
                // read R.drawable.backspace_bg
                KeyBindingAdapters.setKeyImg(mboundView24, backspace_bg);
                // read FUNCTION.FUNCTION_BACKSPACE.realValue
                KeyBindingAdapters.setKeyCode(mboundView24, key_backspace);
                // read R.mipmap.key_x
                KeyBindingAdapters.setJoyStickKeyImg(mboundView24, key_x1);
                // read @string/text_7
                KeyBindingAdapters.setKeyText(mboundView25, mboundView25.getResources().getString(R.string.text_7));
                // read 1000
                KeyBindingAdapters.setKeyCode(mboundView25, 1000);
                // read @string/text_8
                KeyBindingAdapters.setKeyText(mboundView26, mboundView26.getResources().getString(R.string.text_8));
                // read 1000
                KeyBindingAdapters.setKeyCode(mboundView26, 1000);
                // read @string/text_9
                KeyBindingAdapters.setKeyText(mboundView27, mboundView27.getResources().getString(R.string.text_9));
                // read 1000
                KeyBindingAdapters.setKeyCode(mboundView27, 1000);
                // read @string/text_upper_o
                KeyBindingAdapters.setKeyText(mboundView28, mboundView28.getResources().getString(R.string.text_upper_o));
                // read PY26.o.realValue
                KeyBindingAdapters.setKeyCode(mboundView28, key_o);
                // read @string/text_upper_p
                KeyBindingAdapters.setKeyText(mboundView29, mboundView29.getResources().getString(R.string.text_upper_p));
                // read PY26.p.realValue
                KeyBindingAdapters.setKeyCode(mboundView29, key_p);
                // read @string/text_3
                KeyBindingAdapters.setKeyText(mboundView3, mboundView3.getResources().getString(R.string.text_3));
                // read 1000
                KeyBindingAdapters.setKeyCode(mboundView3, 1000);
                // read @string/text_upper_q
                KeyBindingAdapters.setKeyText(mboundView30, mboundView30.getResources().getString(R.string.text_upper_q));
                // read PY26.q.realValue
                KeyBindingAdapters.setKeyCode(mboundView30, key_q);
                // read @string/text_upper_r
                KeyBindingAdapters.setKeyText(mboundView31, mboundView31.getResources().getString(R.string.text_upper_r));
                // read PY26.r.realValue
                KeyBindingAdapters.setKeyCode(mboundView31, key_r);
                // read @string/text_upper_s
                KeyBindingAdapters.setKeyText(mboundView32, mboundView32.getResources().getString(R.string.text_upper_s));
                // read PY26.s.realValue
                KeyBindingAdapters.setKeyCode(mboundView32, key_s);
                // read @string/text_upper_t
                KeyBindingAdapters.setKeyText(mboundView33, mboundView33.getResources().getString(R.string.text_upper_t));
                // read PY26.t.realValue
                KeyBindingAdapters.setKeyCode(mboundView33, key_t);
                // read @string/text_upper_u
                KeyBindingAdapters.setKeyText(mboundView34, mboundView34.getResources().getString(R.string.text_upper_u));
                // read PY26.u.realValue
                KeyBindingAdapters.setKeyCode(mboundView34, key_u);
                // read @string/text_symbol
                KeyBindingAdapters.setKeyText(mboundView35, mboundView35.getResources().getString(R.string.text_symbol));
                // read @dimen/text_size_symbol_switch
                KeyBindingAdapters.setKeyTextSize(mboundView35, mboundView35.getResources().getDimension(R.dimen.text_size_symbol_switch));
                // read 3001
                KeyBindingAdapters.setKeyCode(mboundView35, 3001);
                // read R.mipmap.key_rs
                KeyBindingAdapters.setJoyStickKeyImg(mboundView35, key_rs);
                // read @string/text_douhao
                KeyBindingAdapters.setKeyText(mboundView36, mboundView36.getResources().getString(R.string.text_douhao));
                // read 2000
                KeyBindingAdapters.setKeyCode(mboundView36, 2000);
                // read @string/text_0
                KeyBindingAdapters.setKeyText(mboundView37, mboundView37.getResources().getString(R.string.text_0));
                // read 1000
                KeyBindingAdapters.setKeyCode(mboundView37, 1000);
                // read @string/text_juhao
                KeyBindingAdapters.setKeyText(mboundView38, mboundView38.getResources().getString(R.string.text_juhao));
                // read 2000
                KeyBindingAdapters.setKeyCode(mboundView38, 2000);
                // read @string/text_upper_v
                KeyBindingAdapters.setKeyText(mboundView39, mboundView39.getResources().getString(R.string.text_upper_v));
                // read PY26.v.realValue
                KeyBindingAdapters.setKeyCode(mboundView39, key_v);
                // read @string/text_upper_a
                KeyBindingAdapters.setKeyText(mboundView4, mboundView4.getResources().getString(R.string.text_upper_a));
                // read PY26.a.realValue
                KeyBindingAdapters.setKeyCode(mboundView4, key_a);
                // read @string/text_upper_w
                KeyBindingAdapters.setKeyText(mboundView40, mboundView40.getResources().getString(R.string.text_upper_w));
                // read PY26.w.realValue
                KeyBindingAdapters.setKeyCode(mboundView40, key_w);
                // read @string/text_upper_x
                KeyBindingAdapters.setKeyText(mboundView41, mboundView41.getResources().getString(R.string.text_upper_x));
                // read PY26.x.realValue
                KeyBindingAdapters.setKeyCode(mboundView41, key_x);
                // read @string/text_upper_y
                KeyBindingAdapters.setKeyText(mboundView42, mboundView42.getResources().getString(R.string.text_upper_y));
                // read PY26.y.realValue
                KeyBindingAdapters.setKeyCode(mboundView42, key_y);
                // read @string/text_upper_z
                KeyBindingAdapters.setKeyText(mboundView43, mboundView43.getResources().getString(R.string.text_upper_z));
                // read PY26.z.realValue
                KeyBindingAdapters.setKeyCode(mboundView43, key_z);
                // read R.drawable.cursor_left_bg
                KeyBindingAdapters.setKeyImg(mboundView44, cursor_left_bg);
                // read 3003
                KeyBindingAdapters.setKeyCode(mboundView44, 3003);
                // read R.mipmap.key_lb
                KeyBindingAdapters.setJoyStickKeyImg(mboundView44, key_lb);
                // read R.drawable.cursor_right_bg
                KeyBindingAdapters.setKeyImg(mboundView45, cursor_right_bg);
                // read 3004
                KeyBindingAdapters.setKeyCode(mboundView45, 3004);
                // read R.mipmap.key_rb
                KeyBindingAdapters.setJoyStickKeyImg(mboundView45, key_rb);
                // read R.drawable.space_bg
                KeyBindingAdapters.setKeyImg(mboundView46, space_bg);
                // read FUNCTION.FUNCTION_SPACE.realValue
                KeyBindingAdapters.setKeyCode(mboundView46, key_space);
                // read R.mipmap.key_y
                KeyBindingAdapters.setJoyStickKeyImg(mboundView46, key_y1);
                // read FUNCTION.FUNCTION_ENTER.realValue
                KeyBindingAdapters.setKeyCode(mboundView47, key_enter);
                // read R.mipmap.key_rt
                KeyBindingAdapters.setJoyStickKeyImg(mboundView47, key_rt);
                // read @dimen/text_size_symbol_switch
                KeyBindingAdapters.setKeyTextSize(mboundView47, mboundView47.getResources().getDimension(R.dimen.text_size_symbol_switch));
                // read @string/text_upper_b
                KeyBindingAdapters.setKeyText(mboundView5, mboundView5.getResources().getString(R.string.text_upper_b));
                // read PY26.b.realValue
                KeyBindingAdapters.setKeyCode(mboundView5, key_b);
                // read @string/text_upper_c
                KeyBindingAdapters.setKeyText(mboundView6, mboundView6.getResources().getString(R.string.text_upper_c));
                // read PY26.c.realValue
                KeyBindingAdapters.setKeyCode(mboundView6, key_c);
                // read @string/text_upper_d
                KeyBindingAdapters.setKeyText(mboundView7, mboundView7.getResources().getString(R.string.text_upper_d));
                // read PY26.d.realValue
                KeyBindingAdapters.setKeyCode(mboundView7, key_d);
                // read @string/text_upper_e
                KeyBindingAdapters.setKeyText(mboundView8, mboundView8.getResources().getString(R.string.text_upper_e));
                // read PY26.e.realValue
                KeyBindingAdapters.setKeyCode(mboundView8, key_e);
                // read @string/text_upper_f
                KeyBindingAdapters.setKeyText(mboundView9, mboundView9.getResources().getString(R.string.text_upper_f));
                // read PY26.f.realValue
                KeyBindingAdapters.setKeyCode(mboundView9, key_f);
        }

        // Shows or hides the joystick image on exactly the eight keys that received one in the
        // fixed block. A key given a joystick image there would also need a line here, or its
        // image visibility would never follow the observable.
        if ((dirtyFlags & 0xeL) != 0) {

                // read viewModel.isJoyStickPlugin.get()
                KeyBindingAdapters.setJoyStickKeyImgVisible(mboundView12, viewModelIsJoyStickPluginValue);
                KeyBindingAdapters.setJoyStickKeyImgVisible(mboundView23, viewModelIsJoyStickPluginValue);
                KeyBindingAdapters.setJoyStickKeyImgVisible(mboundView24, viewModelIsJoyStickPluginValue);
                KeyBindingAdapters.setJoyStickKeyImgVisible(mboundView35, viewModelIsJoyStickPluginValue);
                KeyBindingAdapters.setJoyStickKeyImgVisible(mboundView44, viewModelIsJoyStickPluginValue);
                KeyBindingAdapters.setJoyStickKeyImgVisible(mboundView45, viewModelIsJoyStickPluginValue);
                KeyBindingAdapters.setJoyStickKeyImgVisible(mboundView46, viewModelIsJoyStickPluginValue);
                KeyBindingAdapters.setJoyStickKeyImgVisible(mboundView47, viewModelIsJoyStickPluginValue);
        }
        // Sets key 47's text from the string picked in the 0xd block. Because bit 0x8 is inside
        // mask 0xd, the first pass sets this text along with the fixed setup, and later only bit
        // 0x1 or 0x4 changes it.
        if ((dirtyFlags & 0xdL) != 0) {

                // read viewModel.isPyEnter.get() ? @string/text_enter : @string/text_finish
                KeyBindingAdapters.setKeyText(mboundView47, mboundView47ViewTextTextEnter1);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isPyEnter
        flag 1 (0x2L): viewModel.isJoyStickPlugin
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
