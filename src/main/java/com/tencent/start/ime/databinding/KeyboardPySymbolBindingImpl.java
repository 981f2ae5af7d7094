/*
 * Binds a keyboard layout to a KeyboardViewModel. The layout is a KeyboardView root holding 51
 * KeyView keys. Each key gets its label, key code, background and joystick image. The constructors
 * locate the views through mapBindings, and invalidateAll schedules the first pass.
 * executeBindings applies the fixed key setup only when the invalidate-all flag 0x4 is set. On any
 * of the three flags it re-reads the observable returned by the view model's getLocked() and shows
 * or hides the joystick images on seven keys. setViewModel and onFieldChange only set dirty bits
 * under a lock and request a rebind, so executeBindings always works from a snapshot of
 * mDirtyFlags.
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
 * Holds one final field per bound view, uses the inherited mViewModel for the bound view model,
 * and keeps a bitmask of pending changes that decides which parts of executeBindings run.
 */
public class KeyboardPySymbolBindingImpl extends KeyboardPySymbolBinding  {

    /**
     * Null because the layout pulls in no other binding layouts, so mapBindings has no includes to
     * resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views found by id rather than by binding
     * tag; the four rows take slots 52 to 55, after the tagged views in slots 0 to 51.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers must stay below 56, the array size the constructor passes to
        // mapBindings, or storing the found view would fall outside the array.
        sViewsWithIds.put(R.id.ime_row_1, 52);
        sViewsWithIds.put(R.id.ime_row_2, 53);
        sViewsWithIds.put(R.id.ime_row_3, 54);
        sViewsWithIds.put(R.id.ime_row_4, 55);
    }
    // views
    @NonNull
    public final com.tencent.start.ime.ui.KeyboardView mboundView0;
    /**
     * Each mboundViewN holds the view from slot N of the bindings array; there is no field for
     * slot 20, which the superclass keeps as keyFirstFocus.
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
     * Used when inflating: mapBindings walks the view tree under root and fills a 56-slot array,
     * indexed 0 to 55, which the second constructor then unpacks.
     */
    public KeyboardPySymbolBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 56, sIncludes, sViewsWithIds));
    }
    /**
     * Unpacks the bindings array by fixed index, so each index here must match the slot
     * mapBindings assigned; a mismatch would surface as a ClassCastException or a null view.
     */
    public KeyboardPySymbolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observables this binding can track at once; executeBindings only
        // ever registers local field 0, the getLocked() observable.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[55]
            , (com.tencent.start.ime.ui.KeyView) bindings[20]
            );
        // Clearing the tag removes the marker that let mapBindings find this view; the view itself
        // stays referenced by its field.
        this.keyFirstFocus.setTag(null);
        // Slot 0 is the root KeyboardView; every other tagged slot is cast to KeyView.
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
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Sets the invalidate-all flag and schedules a rebind, so the first executeBindings
        // applies every fixed key property as well as the joystick image visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Runs outside the synchronized block, so scheduling the rebind never happens while this
        // object's monitor is held.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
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

    @Override
    public void setViewModel(@Nullable KeyboardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners on this binding that its viewModel property changed, then schedules the
        // rebind that will apply it.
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
    /**
     * Only a whole-object change reported under BR._all sets flag 0x1 and returns true to request
     * a rebind; any other field id returns false and leaves the flags alone.
     */
    private boolean onChangeViewModelIsJoyStickPlugin(androidx.databinding.ObservableBoolean ViewModelIsJoyStickPlugin, int fieldId) {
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
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a change arriving while the views are being updated
        // sets fresh bits and leads to another pass instead of being wiped by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These resource ids stay 0 unless flag 0x4 is set; that is harmless, because each one is
        // only read inside the matching 0x4 block below.
        int androidRDrawableMipmapKeyRt = 0;
        int androidRDrawableDrawableCloseBg = 0;
        int androidRDrawableDrawableCursorRightBg = 0;
        // Read once into a local, so both blocks below work with the same view model even if
        // setViewModel runs in between.
        KeyboardViewModel viewModel = mViewModel;
        int androidRDrawableMipmapKeyRb = 0;
        int androidRDrawableMipmapKeyX = 0;
        int androidRDrawableMipmapKeyRs = 0;
        int androidRDrawableMipmapKeyLt = 0;
        int androidRDrawableDrawablePySymbolBg = 0;
        int appKeyboardKeyboardDataKEYCODEFUNCTIONFUNCTIONBACKSPACERealValue = 0;
        int appKeyboardKeyboardDataKEYCODEFUNCTIONFUNCTIONENTERRealValue = 0;
        // Stays false when the view model or its observable is null, and that false is what the
        // seven visibility calls then receive.
        boolean viewModelIsJoyStickPlugin = false;
        int androidRDrawableMipmapKeyLb = 0;
        int androidRDrawableMipmapKeyB = 0;
        int androidRDrawableDrawableCursorLeftBg = 0;
        int androidRDrawableDrawableBackspaceBg = 0;

        if ((dirtyFlags & 0x4L) != 0) {
                androidRDrawableMipmapKeyRt = com.tencent.start.ime.R.mipmap.key_rt;
                androidRDrawableDrawableCloseBg = com.tencent.start.ime.R.drawable.close_bg;
                androidRDrawableDrawableCursorRightBg = com.tencent.start.ime.R.drawable.cursor_right_bg;
                androidRDrawableMipmapKeyRb = com.tencent.start.ime.R.mipmap.key_rb;
                androidRDrawableMipmapKeyX = com.tencent.start.ime.R.mipmap.key_x;
                androidRDrawableMipmapKeyRs = com.tencent.start.ime.R.mipmap.key_rs;
                androidRDrawableMipmapKeyLt = com.tencent.start.ime.R.mipmap.key_lt;
                androidRDrawableDrawablePySymbolBg = com.tencent.start.ime.R.drawable.py_symbol_bg;
                // The backspace and enter codes come from BaseCommons.KEYCODE_FUNCTION values
                // rather than from the literal codes the other keys use.
                appKeyboardKeyboardDataKEYCODEFUNCTIONFUNCTIONBACKSPACERealValue = com.sohu.inputmethod.sdk.base.BaseCommons.KEYCODE_FUNCTION.FUNCTION_BACKSPACE.realValue;
                appKeyboardKeyboardDataKEYCODEFUNCTIONFUNCTIONENTERRealValue = com.sohu.inputmethod.sdk.base.BaseCommons.KEYCODE_FUNCTION.FUNCTION_ENTER.realValue;
                androidRDrawableMipmapKeyLb = com.tencent.start.ime.R.mipmap.key_lb;
                androidRDrawableMipmapKeyB = com.tencent.start.ime.R.mipmap.key_b;
                androidRDrawableDrawableCursorLeftBg = com.tencent.start.ime.R.drawable.cursor_left_bg;
                androidRDrawableDrawableBackspaceBg = com.tencent.start.ime.R.drawable.backspace_bg;
        }

        // Runs for any of the three flags, so a new view model, a change in its observable and a
        // full invalidate all cause the value to be re-read.
        if ((dirtyFlags & 0x7L) != 0) {
                    androidx.databinding.ObservableBoolean viewModelIsJoyStickPluginObservable = null;

                    // The observable is taken from getLocked(), whatever the local and flag names
                    // say.
                    if (viewModel != null) {
                        // read ViewModel.isJoyStickPlugin
                        viewModelIsJoyStickPluginObservable = viewModel.getLocked();
                    }
                    // Points local field 0 at the current observable and drops the listener on any
                    // previous one; passing null unregisters it, so a replaced or cleared view
                    // model stops triggering rebinds.
                    updateRegistration(0, viewModelIsJoyStickPluginObservable);
                    if (viewModelIsJoyStickPluginObservable != null) {
                        viewModelIsJoyStickPlugin = viewModelIsJoyStickPluginObservable.get();
                    }
        }
        // Fixed per-key setup that runs once per invalidateAll. Keys labelled with the text_0 to
        // text_9 strings get code 1000, and keys labelled with py_symbol_*, text_douhao and
        // text_juhao get 2000. Image keys get 3000 or 3003 to 3006, or a BaseCommons function
        // code.
        if ((dirtyFlags & 0x4L) != 0) {
            // keyFirstFocus, the superclass-held key from slot 20, is set up like the other symbol
            // keys, with code 2000.
            KeyBindingAdapters.setKeyText(this.keyFirstFocus, this.keyFirstFocus.getResources().getString(com.tencent.start.ime.R.string.py_symbol_zuodakuohao));
            KeyBindingAdapters.setKeyCode(this.keyFirstFocus, 2000);
            KeyBindingAdapters.setKeyText(this.mboundView1, this.mboundView1.getResources().getString(com.tencent.start.ime.R.string.text_1));
            KeyBindingAdapters.setKeyCode(this.mboundView1, 1000);
            KeyBindingAdapters.setKeyText(this.mboundView10, this.mboundView10.getResources().getString(com.tencent.start.ime.R.string.py_symbol_fenhao));
            KeyBindingAdapters.setKeyCode(this.mboundView10, 2000);
            KeyBindingAdapters.setKeyText(this.mboundView11, this.mboundView11.getResources().getString(com.tencent.start.ime.R.string.py_symbol_maohao));
            KeyBindingAdapters.setKeyCode(this.mboundView11, 2000);
            KeyBindingAdapters.setKeyText(this.mboundView12, this.mboundView12.getResources().getString(com.tencent.start.ime.R.string.py_symbol_dian));
            KeyBindingAdapters.setKeyCode(this.mboundView12, 2000);
            // This key gets a background and a joystick image but no text; whether that image
            // shows is set later, in the 0x7 block.
            KeyBindingAdapters.setKeyBackground(this.mboundView13, androidRDrawableDrawableCloseBg);
            KeyBindingAdapters.setKeyCode(this.mboundView13, 3000);
            KeyBindingAdapters.setJoyStickKeyImg(this.mboundView13, androidRDrawableMipmapKeyB);
            KeyBindingAdapters.setKeyText(this.mboundView14, this.mboundView14.getResources().getString(com.tencent.start.ime.R.string.text_4));
            KeyBindingAdapters.setKeyCode(this.mboundView14, 1000);
            KeyBindingAdapters.setKeyText(this.mboundView15, this.mboundView15.getResources().getString(com.tencent.start.ime.R.string.text_5));
            KeyBindingAdapters.setKeyCode(this.mboundView15, 1000);
            KeyBindingAdapters.setKeyText(this.mboundView16, this.mboundView16.getResources().getString(com.tencent.start.ime.R.string.text_6));
            KeyBindingAdapters.setKeyCode(this.mboundView16, 1000);
            KeyBindingAdapters.setKeyText(this.mboundView17, this.mboundView17.getResources().getString(com.tencent.start.ime.R.string.py_symbol_xinghao));
            KeyBindingAdapters.setKeyCode(this.mboundView17, 2000);
            KeyBindingAdapters.setKeyText(this.mboundView18, this.mboundView18.getResources().getString(com.tencent.start.ime.R.string.py_symbol_zuozhongkuohao));
            KeyBindingAdapters.setKeyCode(this.mboundView18, 2000);
            KeyBindingAdapters.setKeyText(this.mboundView19, this.mboundView19.getResources().getString(com.tencent.start.ime.R.string.py_symbol_youzhongkuohao));
            KeyBindingAdapters.setKeyCode(this.mboundView19, 2000);
            KeyBindingAdapters.setKeyText(this.mboundView2, this.mboundView2.getResources().getString(com.tencent.start.ime.R.string.text_2));
            KeyBindingAdapters.setKeyCode(this.mboundView2, 1000);
            KeyBindingAdapters.setKeyText(this.mboundView21, this.mboundView21.getResources().getString(com.tencent.start.ime.R.string.py_symbol_youdakuohao));
            KeyBindingAdapters.setKeyCode(this.mboundView21, 2000);
            KeyBindingAdapters.setKeyText(this.mboundView22, this.mboundView22.getResources().getString(com.tencent.start.ime.R.string.py_symbol_zuoyinhao));
            KeyBindingAdapters.setKeyCode(this.mboundView22, 2000);
            KeyBindingAdapters.setKeyText(this.mboundView23, this.mboundView23.getResources().getString(com.tencent.start.ime.R.string.py_symbol_youyinhao));
            KeyBindingAdapters.setKeyCode(this.mboundView23, 2000);
            KeyBindingAdapters.setKeyText(this.mboundView24, this.mboundView24.getResources().getString(com.tencent.start.ime.R.string.py_symbol_bolanghao));
            KeyBindingAdapters.setKeyCode(this.mboundView24, 2000);
            KeyBindingAdapters.setKeyBackground(this.mboundView25, androidRDrawableDrawablePySymbolBg);
            KeyBindingAdapters.setKeyCode(this.mboundView25, 3006);
            KeyBindingAdapters.setJoyStickKeyImg(this.mboundView25, androidRDrawableMipmapKeyLt);
            // The backspace key's code comes from the local filled in the first 0x4 block, so this
            // line has to stay under the same flag check to get a real value instead of 0.
            KeyBindingAdapters.setKeyBackground(this.mboundView26, androidRDrawableDrawableBackspaceBg);
            KeyBindingAdapters.setKeyCode(this.mboundView26, appKeyboardKeyboardDataKEYCODEFUNCTIONFUNCTIONBACKSPACERealValue);
            KeyBindingAdapters.setJoyStickKeyImg(this.mboundView26, androidRDrawableMipmapKeyX);
            KeyBindingAdapters.setKeyText(this.mboundView27, this.mboundView27.getResources().getString(com.tencent.start.ime.R.string.text_7));
            KeyBindingAdapters.setKeyCode(this.mboundView27, 1000);
            KeyBindingAdapters.setKeyText(this.mboundView28, this.mboundView28.getResources().getString(com.tencent.start.ime.R.string.text_8));
            KeyBindingAdapters.setKeyCode(this.mboundView28, 1000);
            KeyBindingAdapters.setKeyText(this.mboundView29, this.mboundView29.getResources().getString(com.tencent.start.ime.R.string.text_9));
            KeyBindingAdapters.setKeyCode(this.mboundView29, 1000);
            KeyBindingAdapters.setKeyText(this.mboundView3, this.mboundView3.getResources().getString(com.tencent.start.ime.R.string.text_3));
            KeyBindingAdapters.setKeyCode(this.mboundView3, 1000);
            KeyBindingAdapters.setKeyText(this.mboundView30, this.mboundView30.getResources().getString(com.tencent.start.ime.R.string.py_symbol_yu));
            KeyBindingAdapters.setKeyCode(this.mboundView30, 2000);
            KeyBindingAdapters.setKeyText(this.mboundView31, this.mboundView31.getResources().getString(com.tencent.start.ime.R.string.py_symbol_zuodanyinhao));
            KeyBindingAdapters.setKeyCode(this.mboundView31, 2000);
            KeyBindingAdapters.setKeyText(this.mboundView32, this.mboundView32.getResources().getString(com.tencent.start.ime.R.string.py_symbol_youdanyinhao));
            KeyBindingAdapters.setKeyCode(this.mboundView32, 2000);
            KeyBindingAdapters.setKeyText(this.mboundView33, this.mboundView33.getResources().getString(com.tencent.start.ime.R.string.py_symbol_jiahao));
            KeyBindingAdapters.setKeyCode(this.mboundView33, 2000);
            KeyBindingAdapters.setKeyText(this.mboundView34, this.mboundView34.getResources().getString(com.tencent.start.ime.R.string.py_symbol_jianhao));
            KeyBindingAdapters.setKeyCode(this.mboundView34, 2000);
            KeyBindingAdapters.setKeyText(this.mboundView35, this.mboundView35.getResources().getString(com.tencent.start.ime.R.string.py_symbol_chenghao));
            KeyBindingAdapters.setKeyCode(this.mboundView35, 2000);
            KeyBindingAdapters.setKeyText(this.mboundView36, this.mboundView36.getResources().getString(com.tencent.start.ime.R.string.py_symbol_chuhao));
            KeyBindingAdapters.setKeyCode(this.mboundView36, 2000);
            KeyBindingAdapters.setKeyText(this.mboundView37, this.mboundView37.getResources().getString(com.tencent.start.ime.R.string.py_symbol_shuxian));
            KeyBindingAdapters.setKeyCode(this.mboundView37, 2000);
            KeyBindingAdapters.setKeyText(this.mboundView38, this.mboundView38.getResources().getString(com.tencent.start.ime.R.string.text_back_to_last_ime));
            // Besides its text, this key gets a text size from the text_size_symbol_switch
            // dimension, as mboundView51 does further down.
            KeyBindingAdapters.setKeyTextSize(this.mboundView38, this.mboundView38.getResources().getDimension(com.tencent.start.ime.R.dimen.text_size_symbol_switch));
            KeyBindingAdapters.setKeyCode(this.mboundView38, 3005);
            KeyBindingAdapters.setJoyStickKeyImg(this.mboundView38, androidRDrawableMipmapKeyRs);
            KeyBindingAdapters.setKeyText(this.mboundView39, this.mboundView39.getResources().getString(com.tencent.start.ime.R.string.text_douhao));
            KeyBindingAdapters.setKeyCode(this.mboundView39, 2000);
            KeyBindingAdapters.setKeyText(this.mboundView4, this.mboundView4.getResources().getString(com.tencent.start.ime.R.string.py_symbol_baifenhao));
            KeyBindingAdapters.setKeyCode(this.mboundView4, 2000);
            KeyBindingAdapters.setKeyText(this.mboundView40, this.mboundView40.getResources().getString(com.tencent.start.ime.R.string.text_0));
            KeyBindingAdapters.setKeyCode(this.mboundView40, 1000);
            KeyBindingAdapters.setKeyText(this.mboundView41, this.mboundView41.getResources().getString(com.tencent.start.ime.R.string.text_juhao));
            KeyBindingAdapters.setKeyCode(this.mboundView41, 2000);
            KeyBindingAdapters.setKeyText(this.mboundView42, this.mboundView42.getResources().getString(com.tencent.start.ime.R.string.py_symbol_meiyuan));
            KeyBindingAdapters.setKeyCode(this.mboundView42, 2000);
            KeyBindingAdapters.setKeyText(this.mboundView43, this.mboundView43.getResources().getString(com.tencent.start.ime.R.string.py_symbol_xiegang));
            KeyBindingAdapters.setKeyCode(this.mboundView43, 2000);
            KeyBindingAdapters.setKeyText(this.mboundView44, this.mboundView44.getResources().getString(com.tencent.start.ime.R.string.py_symbol_fanxiegang));
            KeyBindingAdapters.setKeyCode(this.mboundView44, 2000);
            KeyBindingAdapters.setKeyText(this.mboundView45, this.mboundView45.getResources().getString(com.tencent.start.ime.R.string.py_symbol_dunhao));
            KeyBindingAdapters.setKeyCode(this.mboundView45, 2000);
            KeyBindingAdapters.setKeyText(this.mboundView46, this.mboundView46.getResources().getString(com.tencent.start.ime.R.string.py_symbol_jinghao));
            KeyBindingAdapters.setKeyCode(this.mboundView46, 2000);
            KeyBindingAdapters.setKeyText(this.mboundView47, this.mboundView47.getResources().getString(com.tencent.start.ime.R.string.py_symbol_shengluehao));
            KeyBindingAdapters.setKeyCode(this.mboundView47, 2000);
            KeyBindingAdapters.setKeyText(this.mboundView48, this.mboundView48.getResources().getString(com.tencent.start.ime.R.string.py_symbol_yuan));
            KeyBindingAdapters.setKeyCode(this.mboundView48, 2000);
            // The keys in slots 49 and 50 pair cursor backgrounds with codes 3003 and 3004 and
            // each carry a joystick image.
            KeyBindingAdapters.setKeyBackground(this.mboundView49, androidRDrawableDrawableCursorLeftBg);
            KeyBindingAdapters.setKeyCode(this.mboundView49, 3003);
            KeyBindingAdapters.setJoyStickKeyImg(this.mboundView49, androidRDrawableMipmapKeyLb);
            KeyBindingAdapters.setKeyText(this.mboundView5, this.mboundView5.getResources().getString(com.tencent.start.ime.R.string.py_symbol_tanhao));
            KeyBindingAdapters.setKeyCode(this.mboundView5, 2000);
            KeyBindingAdapters.setKeyBackground(this.mboundView50, androidRDrawableDrawableCursorRightBg);
            KeyBindingAdapters.setKeyCode(this.mboundView50, 3004);
            KeyBindingAdapters.setJoyStickKeyImg(this.mboundView50, androidRDrawableMipmapKeyRb);
            // The key in slot 51 takes the enter function code read from BaseCommons, plus a
            // label, text size and joystick image like the key in slot 38.
            KeyBindingAdapters.setKeyCode(this.mboundView51, appKeyboardKeyboardDataKEYCODEFUNCTIONFUNCTIONENTERRealValue);
            KeyBindingAdapters.setKeyText(this.mboundView51, this.mboundView51.getResources().getString(com.tencent.start.ime.R.string.text_finish));
            KeyBindingAdapters.setKeyTextSize(this.mboundView51, this.mboundView51.getResources().getDimension(com.tencent.start.ime.R.dimen.text_size_symbol_switch));
            KeyBindingAdapters.setJoyStickKeyImg(this.mboundView51, androidRDrawableMipmapKeyRt);
            KeyBindingAdapters.setKeyText(this.mboundView6, this.mboundView6.getResources().getString(com.tencent.start.ime.R.string.py_symbol_wenhao));
            KeyBindingAdapters.setKeyCode(this.mboundView6, 2000);
            KeyBindingAdapters.setKeyText(this.mboundView7, this.mboundView7.getResources().getString(com.tencent.start.ime.R.string.py_symbol_zuokuohao));
            KeyBindingAdapters.setKeyCode(this.mboundView7, 2000);
            KeyBindingAdapters.setKeyText(this.mboundView8, this.mboundView8.getResources().getString(com.tencent.start.ime.R.string.py_symbol_youkuohao));
            KeyBindingAdapters.setKeyCode(this.mboundView8, 2000);
            KeyBindingAdapters.setKeyText(this.mboundView9, this.mboundView9.getResources().getString(com.tencent.start.ime.R.string.py_symbol_hengxian));
            KeyBindingAdapters.setKeyCode(this.mboundView9, 2000);
        }
        // Toggles only the seven keys given a joystick image above; each receives the same
        // boolean, so they show or hide together. Example: the getLocked() observable reports a
        // change, onFieldChange sets 0x1, this block runs, and all seven keys get the new value.
        if ((dirtyFlags & 0x7L) != 0) {
            KeyBindingAdapters.setJoyStickKeyImgVisible(this.mboundView13, viewModelIsJoyStickPlugin);
            KeyBindingAdapters.setJoyStickKeyImgVisible(this.mboundView25, viewModelIsJoyStickPlugin);
            KeyBindingAdapters.setJoyStickKeyImgVisible(this.mboundView26, viewModelIsJoyStickPlugin);
            KeyBindingAdapters.setJoyStickKeyImgVisible(this.mboundView38, viewModelIsJoyStickPlugin);
            KeyBindingAdapters.setJoyStickKeyImgVisible(this.mboundView49, viewModelIsJoyStickPlugin);
            KeyBindingAdapters.setJoyStickKeyImgVisible(this.mboundView50, viewModelIsJoyStickPlugin);
            KeyBindingAdapters.setJoyStickKeyImgVisible(this.mboundView51, viewModelIsJoyStickPlugin);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isJoyStickPlugin
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
