/*
 * Binds a symbol keyboard layout to fixed key settings and to one observable boolean from a
 * KeyboardViewModel. The layout has a KeyboardView root and 51 KeyView keys. The constructor maps
 * the inflated view tree into a 56-slot array, stores each key, then calls invalidateAll, which
 * sets flag 0x4 and requests a rebind. executeBindings reads and clears the dirty bits. Flag 0x4
 * applies text, key code, text size and images to every key, while any of 0x1, 0x2 or 0x4 reads
 * the boolean from getLocked() and sets the joystick image visibility on seven keys. setViewModel
 * and changes to that boolean set bits 0x2 and 0x1, so only the visibility pass runs again, and
 * each read or write of mDirtyFlags in this class happens under the object's lock.
 */
package com.tencent.start.ime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.start.ime.BR;
import com.tencent.start.ime.R;

import app.ime.keyboard.KeyBindingAdapters;

public class KeyboardEnSymbolBindingImpl extends KeyboardEnSymbolBinding {

    /**
     * Null because this layout passes no included sub-layouts to mapBindings.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view IDs to slots in the bindings array so mapBindings can find these views by ID
     * rather than by tag. The four rows take slots 52 to 55, after the key views at slots 0 to 51.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ime_row_1, 52);
        sViewsWithIds.put(R.id.ime_row_2, 53);
        sViewsWithIds.put(R.id.ime_row_3, 54);
        sViewsWithIds.put(R.id.ime_row_4, 55);
    }
    // views
    @NonNull
    public final com.tencent.start.ime.ui.KeyboardView mboundView0;
    /**
     * Each mboundViewN field holds the view found at bindings[N]. Slot 0 is the KeyboardView root,
     * and no mboundView20 exists because that slot goes to the parent's keyFirstFocus.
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
    public final com.tencent.start.ime.ui.KeyView mboundView19;
    @NonNull
    public final com.tencent.start.ime.ui.KeyView mboundView2;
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
    public final com.tencent.start.ime.ui.KeyView mboundView48;
    @NonNull
    public final com.tencent.start.ime.ui.KeyView mboundView49;
    @NonNull
    public final com.tencent.start.ime.ui.KeyView mboundView5;
    @NonNull
    public final com.tencent.start.ime.ui.KeyView mboundView50;
    @NonNull
    public final com.tencent.start.ime.ui.KeyView mboundView51;
    @NonNull
    public final com.tencent.start.ime.ui.KeyView mboundView6;
    @NonNull
    public final com.tencent.start.ime.ui.KeyView mboundView7;
    @NonNull
    public final com.tencent.start.ime.ui.KeyView mboundView8;
    @NonNull
    public final com.tencent.start.ime.ui.KeyView mboundView9;

    /**
     * Walks the inflated tree once to fill a 56-slot array, then hands the array to the
     * constructor below. The count of 56 must be one more than the highest slot used, which is 55
     * for the fourth row in sViewsWithIds.
     */
    public KeyboardEnSymbolBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 56, sIncludes, sViewsWithIds));
    }
    public KeyboardEnSymbolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observables this binding can watch. Its one slot, 0, is used for
        // the view model's boolean, matching updateRegistration(0, ...) and case 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[55]
            , (com.tencent.start.ime.ui.KeyView) bindings[20]
            );
        // Clearing each tag removes the marker mapBindings used to locate the view. The casts
        // above throw ClassCastException if the layout puts a different view type in a slot.
        this.keyFirstFocus.setTag(null);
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
        this.mboundView19 = (com.tencent.start.ime.ui.KeyView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (com.tencent.start.ime.ui.KeyView) bindings[2];
        this.mboundView2.setTag(null);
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
        this.mboundView48 = (com.tencent.start.ime.ui.KeyView) bindings[48];
        this.mboundView48.setTag(null);
        this.mboundView49 = (com.tencent.start.ime.ui.KeyView) bindings[49];
        this.mboundView49.setTag(null);
        this.mboundView5 = (com.tencent.start.ime.ui.KeyView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView50 = (com.tencent.start.ime.ui.KeyView) bindings[50];
        this.mboundView50.setTag(null);
        this.mboundView51 = (com.tencent.start.ime.ui.KeyView) bindings[51];
        this.mboundView51.setTag(null);
        this.mboundView6 = (com.tencent.start.ime.ui.KeyView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.tencent.start.ime.ui.KeyView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.tencent.start.ime.ui.KeyView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.tencent.start.ime.ui.KeyView) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first full bind. mDirtyFlags starts with every bit set, but invalidateAll
        // replaces that value with just 0x4.
        invalidateAll();
    }

    /**
     * Assigns 0x4 instead of ORing it in, which drops bits 0x1 and 0x2. No update is lost, because
     * 0x4 also passes the 0x7 test in executeBindings, so the visibility pass runs as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set, that is between a change and the next
     * executeBindings, which resets the bits to zero.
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
     * Accepts only BR.viewModel. Any other ID returns false and changes nothing, so the caller can
     * tell the variable does not belong to this layout. An object that is not a KeyboardViewModel
     * passed under BR.viewModel throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // A null model is accepted and leads to the boolean being read as false on the next
            // bind.
            if (BR.viewModel == variableId) {
                setViewModel((app.ime.keyboard.KeyboardViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.ime.keyboard.KeyboardViewModel ViewModel) {
        // The field is written outside the lock; only the dirty bit is set under it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes executeBindings read getLocked() again from the new model and move the
            // slot-0 registration to that observable. The fixed key setup under 0x4 is not
            // reapplied.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsJoyStickPlugin((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsJoyStickPlugin(androidx.databinding.ObservableBoolean ViewModelIsJoyStickPlugin, int fieldId) {
        // Only a whole-object change, reported with BR._all as ObservableBoolean.set does, sets
        // bit 0x1 and returns true to ask for a rebind. Any other field ID is ignored and returns
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the bits in one locked step. A change that arrives while views are
        // being updated sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals stay 0 unless bit 0x4 is set. They are read only inside the later 0x4
        // block, so the zero defaults never reach a view.
        int viewModelEnterKeyCode = 0;
        int viewModelFixImgKeyBset = 0;
        int viewModelFixImgKeyLeftBottom = 0;
        int viewModelBackspaceKeyCode = 0;
        int viewModelFixImgKeyRightTop = 0;
        int viewModelFixImgKeyLeftTop = 0;
        int viewModelFixImgKeyRightBottom = 0;
        int viewModelCloseBg = 0;
        int viewModelEnglishSymbolBg = 0;
        int viewModelFixImgKeyClose = 0;
        int viewModelCursorRightBg = 0;
        int viewModelFixImgKeyLeftBottom2 = 0;
        // Reads mViewModel once, so the whole pass uses one model even if setViewModel runs on
        // another thread meanwhile.
        app.ime.keyboard.KeyboardViewModel viewModel = mViewModel;
        int viewModelBackspaceBg = 0;
        int viewModelCursorLeftBg = 0;
        // Stays false when there is no model or the model's observable is null, and that false is
        // what the visibility pass applies.
        boolean viewModelIsJoyStickPluginGet = false;
        androidx.databinding.ObservableBoolean viewModelIsJoyStickPlugin = null;

        // Any of bits 0x1, 0x2 or 0x4 triggers a fresh read of the boolean. For example, after
        // setViewModel dirtyFlags is 0x2; 0x2 & 0x7 is nonzero, so this block and the visibility
        // block run, while 0x2 & 0x4 is zero, so the key setup is skipped.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isJoyStickPlugin
                    viewModelIsJoyStickPlugin = viewModel.getLocked();
                }
                // Runs even when viewModel is null, passing null, which removes the listener from
                // any earlier model's observable. Without this step, an old model could keep
                // triggering rebinds.
                updateRegistration(0, viewModelIsJoyStickPlugin);


                // get() is called only when an observable exists; otherwise the false default is
                // kept.
                if (viewModelIsJoyStickPlugin != null) {
                    // read viewModel.isJoyStickPlugin.get()
                    viewModelIsJoyStickPluginGet = viewModelIsJoyStickPlugin.get();
                }
        }
        // Resource IDs and the backspace and enter codes do not depend on the view model, so they
        // are read only on a full invalidate.
        if ((dirtyFlags & 0x4L) != 0) {


            // read R.mipmap.key_rt
            viewModelFixImgKeyBset = R.mipmap.key_rt;
            // read R.drawable.close_bg
            viewModelCloseBg = R.drawable.close_bg;
            // read R.drawable.cursor_right_bg
            viewModelCursorRightBg = R.drawable.cursor_right_bg;
            // read R.mipmap.key_rb
            viewModelFixImgKeyLeftBottom2 = R.mipmap.key_rb;
            // read R.drawable.en_symbol_bg
            viewModelEnglishSymbolBg = R.drawable.en_symbol_bg;
            // read R.mipmap.key_x
            viewModelFixImgKeyLeftBottom = R.mipmap.key_x;
            // read R.mipmap.key_rs
            viewModelFixImgKeyRightTop = R.mipmap.key_rs;
            // read R.mipmap.key_lt
            viewModelFixImgKeyLeftTop = R.mipmap.key_lt;
            // read com.sohu.inputmethod.sdk.base.BaseCommons.KEYCODE_FUNCTION.FUNCTION_BACKSPACE.realValue
            viewModelBackspaceKeyCode = com.sohu.inputmethod.sdk.base.BaseCommons.KEYCODE_FUNCTION.FUNCTION_BACKSPACE.realValue;
            // read com.sohu.inputmethod.sdk.base.BaseCommons.KEYCODE_FUNCTION.FUNCTION_ENTER.realValue
            viewModelEnterKeyCode = com.sohu.inputmethod.sdk.base.BaseCommons.KEYCODE_FUNCTION.FUNCTION_ENTER.realValue;
            // read R.mipmap.key_lb
            viewModelFixImgKeyRightBottom = R.mipmap.key_lb;
            // read R.mipmap.key_b
            viewModelFixImgKeyClose = R.mipmap.key_b;
            // read R.drawable.cursor_left_bg
            viewModelCursorLeftBg = R.drawable.cursor_left_bg;
            // read R.drawable.backspace_bg
            viewModelBackspaceBg = R.drawable.backspace_bg;
        }
        // Applies each key's label or icon, its key code, and for some keys a text size and
        // joystick image. Keys fall into groups by code: 1000, 2000, and the single values 3000
        // and 3003 to 3006. Backspace and enter keys take the SDK values read above. Each string
        // and dimension is resolved through the key's own resources.
        if ((dirtyFlags & 0x4L) != 0) {

            KeyBindingAdapters.setKeyText(this.keyFirstFocus, this.keyFirstFocus.getResources().getString(R.string.en_symbol_youkuohao));
            // keyFirstFocus sits in slot 20 and is declared in the parent class, but it is set up
            // here like the other keys.
            KeyBindingAdapters.setKeyCode(this.keyFirstFocus, 2000);
            KeyBindingAdapters.setKeyText(this.mboundView1, this.mboundView1.getResources().getString(R.string.text_1));
            KeyBindingAdapters.setKeyCode(this.mboundView1, 1000);
            KeyBindingAdapters.setKeyText(this.mboundView10, this.mboundView10.getResources().getString(R.string.en_symbol_baifenhao));
            KeyBindingAdapters.setKeyCode(this.mboundView10, 2000);
            KeyBindingAdapters.setKeyText(this.mboundView11, this.mboundView11.getResources().getString(R.string.en_symbol_yu));
            KeyBindingAdapters.setKeyCode(this.mboundView11, 2000);
            KeyBindingAdapters.setKeyText(this.mboundView12, this.mboundView12.getResources().getString(R.string.en_symbol_fenge));
            KeyBindingAdapters.setKeyCode(this.mboundView12, 2000);
            // Keys given an image instead of a text label also get a second, joystick image. Its
            // visibility is set only in the final block.
            KeyBindingAdapters.setKeyImg(this.mboundView13, viewModelCloseBg);
            KeyBindingAdapters.setKeyCode(this.mboundView13, 3000);
            KeyBindingAdapters.setJoyStickKeyImg(this.mboundView13, viewModelFixImgKeyClose);
            KeyBindingAdapters.setKeyText(this.mboundView14, this.mboundView14.getResources().getString(R.string.text_4));
            KeyBindingAdapters.setKeyCode(this.mboundView14, 1000);
            KeyBindingAdapters.setKeyText(this.mboundView15, this.mboundView15.getResources().getString(R.string.text_5));
            KeyBindingAdapters.setKeyCode(this.mboundView15, 1000);
            KeyBindingAdapters.setKeyText(this.mboundView16, this.mboundView16.getResources().getString(R.string.text_6));
            KeyBindingAdapters.setKeyCode(this.mboundView16, 1000);
            KeyBindingAdapters.setKeyText(this.mboundView17, this.mboundView17.getResources().getString(R.string.en_symbol_youdakuohao));
            KeyBindingAdapters.setKeyCode(this.mboundView17, 2000);
            KeyBindingAdapters.setKeyText(this.mboundView18, this.mboundView18.getResources().getString(R.string.en_symbol_wenhao));
            KeyBindingAdapters.setKeyCode(this.mboundView18, 2000);
            KeyBindingAdapters.setKeyText(this.mboundView19, this.mboundView19.getResources().getString(R.string.en_symbol_zuokuohao));
            KeyBindingAdapters.setKeyCode(this.mboundView19, 2000);
            KeyBindingAdapters.setKeyText(this.mboundView2, this.mboundView2.getResources().getString(R.string.text_2));
            KeyBindingAdapters.setKeyCode(this.mboundView2, 1000);
            KeyBindingAdapters.setKeyText(this.mboundView21, this.mboundView21.getResources().getString(R.string.en_symbol_xiahuaxian));
            KeyBindingAdapters.setKeyCode(this.mboundView21, 2000);
            KeyBindingAdapters.setKeyText(this.mboundView22, this.mboundView22.getResources().getString(R.string.en_symbol_jiahao));
            KeyBindingAdapters.setKeyCode(this.mboundView22, 2000);
            KeyBindingAdapters.setKeyText(this.mboundView23, this.mboundView23.getResources().getString(R.string.en_symbol_denghao));
            KeyBindingAdapters.setKeyCode(this.mboundView23, 2000);
            KeyBindingAdapters.setKeyText(this.mboundView24, this.mboundView24.getResources().getString(R.string.en_symbol_xinghao));
            KeyBindingAdapters.setKeyCode(this.mboundView24, 2000);
            KeyBindingAdapters.setKeyImg(this.mboundView25, viewModelEnglishSymbolBg);
            KeyBindingAdapters.setKeyCode(this.mboundView25, 3006);
            KeyBindingAdapters.setJoyStickKeyImg(this.mboundView25, viewModelFixImgKeyLeftTop);
            KeyBindingAdapters.setKeyImg(this.mboundView26, viewModelBackspaceBg);
            // Takes its code from the SDK's function key enum instead of a literal, like the enter
            // key at slot 51.
            KeyBindingAdapters.setKeyCode(this.mboundView26, viewModelBackspaceKeyCode);
            KeyBindingAdapters.setJoyStickKeyImg(this.mboundView26, viewModelFixImgKeyLeftBottom);
            KeyBindingAdapters.setKeyText(this.mboundView27, this.mboundView27.getResources().getString(R.string.text_7));
            KeyBindingAdapters.setKeyCode(this.mboundView27, 1000);
            KeyBindingAdapters.setKeyText(this.mboundView28, this.mboundView28.getResources().getString(R.string.text_8));
            KeyBindingAdapters.setKeyCode(this.mboundView28, 1000);
            KeyBindingAdapters.setKeyText(this.mboundView29, this.mboundView29.getResources().getString(R.string.text_9));
            KeyBindingAdapters.setKeyCode(this.mboundView29, 1000);
            KeyBindingAdapters.setKeyText(this.mboundView3, this.mboundView3.getResources().getString(R.string.text_3));
            KeyBindingAdapters.setKeyCode(this.mboundView3, 1000);
            KeyBindingAdapters.setKeyText(this.mboundView30, this.mboundView30.getResources().getString(R.string.en_symbol_shuxian));
            KeyBindingAdapters.setKeyCode(this.mboundView30, 2000);
            KeyBindingAdapters.setKeyText(this.mboundView31, this.mboundView31.getResources().getString(R.string.en_symbol_fenhao));
            KeyBindingAdapters.setKeyCode(this.mboundView31, 2000);
            KeyBindingAdapters.setKeyText(this.mboundView32, this.mboundView32.getResources().getString(R.string.en_symbol_maohao));
            KeyBindingAdapters.setKeyCode(this.mboundView32, 2000);
            KeyBindingAdapters.setKeyText(this.mboundView33, this.mboundView33.getResources().getString(R.string.en_symbol_danyinhao));
            KeyBindingAdapters.setKeyCode(this.mboundView33, 2000);
            KeyBindingAdapters.setKeyText(this.mboundView34, this.mboundView34.getResources().getString(R.string.en_symbol_shuangyinhao));
            KeyBindingAdapters.setKeyCode(this.mboundView34, 2000);
            KeyBindingAdapters.setKeyText(this.mboundView35, this.mboundView35.getResources().getString(R.string.en_symbol_hengxian));
            KeyBindingAdapters.setKeyCode(this.mboundView35, 2000);
            KeyBindingAdapters.setKeyText(this.mboundView36, this.mboundView36.getResources().getString(R.string.en_symbol_zuojiankuohao));
            KeyBindingAdapters.setKeyCode(this.mboundView36, 2000);
            KeyBindingAdapters.setKeyText(this.mboundView37, this.mboundView37.getResources().getString(R.string.en_symbol_youjiankuohao));
            KeyBindingAdapters.setKeyCode(this.mboundView37, 2000);
            KeyBindingAdapters.setKeyText(this.mboundView38, this.mboundView38.getResources().getString(R.string.text_back_to_last_ime));
            // getDimension returns the size in pixels as a float, already scaled for the display's
            // density.
            KeyBindingAdapters.setKeyTextSize(this.mboundView38, this.mboundView38.getResources().getDimension(R.dimen.text_size_symbol_switch));
            KeyBindingAdapters.setKeyCode(this.mboundView38, 3005);
            KeyBindingAdapters.setJoyStickKeyImg(this.mboundView38, viewModelFixImgKeyRightTop);
            KeyBindingAdapters.setKeyText(this.mboundView39, this.mboundView39.getResources().getString(R.string.text_dot_com));
            KeyBindingAdapters.setKeyTextSize(this.mboundView39, this.mboundView39.getResources().getDimension(R.dimen.text_size_dot_com));
            KeyBindingAdapters.setKeyCode(this.mboundView39, 2000);
            KeyBindingAdapters.setKeyText(this.mboundView4, this.mboundView4.getResources().getString(R.string.en_symbol_zuodakuohao));
            KeyBindingAdapters.setKeyCode(this.mboundView4, 2000);
            KeyBindingAdapters.setKeyText(this.mboundView40, this.mboundView40.getResources().getString(R.string.text_0));
            KeyBindingAdapters.setKeyCode(this.mboundView40, 1000);
            KeyBindingAdapters.setKeyText(this.mboundView41, this.mboundView41.getResources().getString(R.string.text_at));
            KeyBindingAdapters.setKeyCode(this.mboundView41, 2000);
            KeyBindingAdapters.setKeyText(this.mboundView42, this.mboundView42.getResources().getString(R.string.en_symbol_yingbang));
            KeyBindingAdapters.setKeyCode(this.mboundView42, 2000);
            KeyBindingAdapters.setKeyText(this.mboundView43, this.mboundView43.getResources().getString(R.string.en_symbol_douhao));
            KeyBindingAdapters.setKeyCode(this.mboundView43, 2000);
            KeyBindingAdapters.setKeyText(this.mboundView44, this.mboundView44.getResources().getString(R.string.en_symbol_dian));
            KeyBindingAdapters.setKeyCode(this.mboundView44, 2000);
            KeyBindingAdapters.setKeyText(this.mboundView45, this.mboundView45.getResources().getString(R.string.en_symbol_zuozhongkuohao));
            KeyBindingAdapters.setKeyCode(this.mboundView45, 2000);
            KeyBindingAdapters.setKeyText(this.mboundView46, this.mboundView46.getResources().getString(R.string.en_symbol_youzhongkuohao));
            KeyBindingAdapters.setKeyCode(this.mboundView46, 2000);
            KeyBindingAdapters.setKeyText(this.mboundView47, this.mboundView47.getResources().getString(R.string.en_symbol_xiegang));
            KeyBindingAdapters.setKeyCode(this.mboundView47, 2000);
            KeyBindingAdapters.setKeyText(this.mboundView48, this.mboundView48.getResources().getString(R.string.en_symbol_youxiegang));
            KeyBindingAdapters.setKeyCode(this.mboundView48, 2000);
            KeyBindingAdapters.setKeyImg(this.mboundView49, viewModelCursorLeftBg);
            KeyBindingAdapters.setKeyCode(this.mboundView49, 3003);
            KeyBindingAdapters.setJoyStickKeyImg(this.mboundView49, viewModelFixImgKeyRightBottom);
            KeyBindingAdapters.setKeyText(this.mboundView5, this.mboundView5.getResources().getString(R.string.en_symbol_bolangxian));
            KeyBindingAdapters.setKeyCode(this.mboundView5, 2000);
            KeyBindingAdapters.setKeyImg(this.mboundView50, viewModelCursorRightBg);
            KeyBindingAdapters.setKeyCode(this.mboundView50, 3004);
            KeyBindingAdapters.setJoyStickKeyImg(this.mboundView50, viewModelFixImgKeyLeftBottom2);
            // For this key the code is set before the text, unlike most keys. Each adapter call
            // sets a separate property, so the order does not matter here.
            KeyBindingAdapters.setKeyCode(this.mboundView51, viewModelEnterKeyCode);
            KeyBindingAdapters.setKeyText(this.mboundView51, this.mboundView51.getResources().getString(R.string.text_finish));
            KeyBindingAdapters.setKeyTextSize(this.mboundView51, this.mboundView51.getResources().getDimension(R.dimen.text_size_symbol_switch));
            KeyBindingAdapters.setJoyStickKeyImg(this.mboundView51, viewModelFixImgKeyBset);
            KeyBindingAdapters.setKeyText(this.mboundView6, this.mboundView6.getResources().getString(R.string.en_symbol_tanhao));
            KeyBindingAdapters.setKeyCode(this.mboundView6, 2000);
            KeyBindingAdapters.setKeyText(this.mboundView7, this.mboundView7.getResources().getString(R.string.en_symbol_jinghao));
            KeyBindingAdapters.setKeyCode(this.mboundView7, 2000);
            KeyBindingAdapters.setKeyText(this.mboundView8, this.mboundView8.getResources().getString(R.string.en_symbol_meiyuan));
            KeyBindingAdapters.setKeyCode(this.mboundView8, 2000);
            KeyBindingAdapters.setKeyText(this.mboundView9, this.mboundView9.getResources().getString(R.string.en_symbol_jianhao));
            KeyBindingAdapters.setKeyCode(this.mboundView9, 2000);
        }
        // Sets visibility on the seven keys given a joystick image above: slots 13, 25, 26, 38,
        // 49, 50 and 51. All seven take the same boolean, which is false when there is no model or
        // observable.
        if ((dirtyFlags & 0x7L) != 0) {

            KeyBindingAdapters.setJoyStickKeyImgVisible(this.mboundView13, viewModelIsJoyStickPluginGet);
            KeyBindingAdapters.setJoyStickKeyImgVisible(this.mboundView25, viewModelIsJoyStickPluginGet);
            KeyBindingAdapters.setJoyStickKeyImgVisible(this.mboundView26, viewModelIsJoyStickPluginGet);
            KeyBindingAdapters.setJoyStickKeyImgVisible(this.mboundView38, viewModelIsJoyStickPluginGet);
            KeyBindingAdapters.setJoyStickKeyImgVisible(this.mboundView49, viewModelIsJoyStickPluginGet);
            KeyBindingAdapters.setJoyStickKeyImgVisible(this.mboundView50, viewModelIsJoyStickPluginGet);
            KeyBindingAdapters.setJoyStickKeyImgVisible(this.mboundView51, viewModelIsJoyStickPluginGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isJoyStickPlugin
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
