/*
 * Binds an English QWERTY keyboard layout of 47 key views inside a KeyboardView to a
 * KeyboardViewModel, giving each key a code, label, image, text size or joystick image through the
 * static KeyBindingAdapters helpers. The constructors take the views from a 52-slot array built by
 * mapBindings and then force a first full bind. Two ObservableBoolean fields of the view model are
 * watched: one switches the 26 letter labels between upper- and lower-case strings and swaps the
 * image on the key at slot 11, and the other toggles joystick-image visibility on nine keys. All
 * shared state sits in the mDirtyFlags bitmask: the setter and the observable callbacks OR bits
 * into it under the object lock and request a rebind. executeBindings then snapshots and clears
 * the mask and re-applies only the groups whose bits are set, so values that never change are
 * written only on a full rebind (bit 0x8).
 */
package com.tencent.start.ime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;

import com.sohu.inputmethod.sdk.base.BaseCommons;
import com.tencent.start.ime.BR;
import com.tencent.start.ime.R;

import app.ime.keyboard.KeyBindingAdapters;
import app.ime.keyboard.KeyboardViewModel;

/**
 * The superclass declares the row fields, keyFirstFocus and mViewModel that this class fills in.
 * It is driven by the ViewDataBinding base, which calls executeBindings after requestRebind and
 * calls onFieldChange when a registered observable fires.
 */
public class KeyboardEnQwertyBindingImpl extends KeyboardEnQwertyBinding  {

    /**
     * Null here means the layout has no include tags, so mapBindings only has to place views that
     * carry binding tags or that are listed in sViewsWithIds.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to fixed slots in the bindings array, so that views with no bound
     * expressions can still be found and handed to the superclass.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The static block runs once per class load, and every instance shares these two tables
        // read-only.
        sIncludes = null;
        // The four row containers have ids but no bound expressions, so they need an explicit
        // id-to-slot mapping; slots 48 to 51 sit just after the last key slot, 47.
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, the view with id ime_row_1 ends up in bindings[48] and is passed to the
        // superclass as the first LinearLayout row.
        sViewsWithIds.put(R.id.ime_row_1, 48);
        sViewsWithIds.put(R.id.ime_row_2, 49);
        sViewsWithIds.put(R.id.ime_row_3, 50);
        sViewsWithIds.put(R.id.ime_row_4, 51);
    }
    // views
    @NonNull
    public final com.tencent.start.ime.ui.KeyboardView mboundView0;
    /**
     * Each mboundViewN field holds bindings[N], with N matching its name suffix. Slot 0 is the
     * KeyboardView root and slots 1 to 47 are keys. Slot 19 has no field here because it becomes
     * the superclass's keyFirstFocus.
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
    // 0x1 isUpperCase changed, 0x2 isJoyStickPlugin changed, 0x4 viewModel set, 0x8 full rebind
    public long mDirtyFlags = -1L;
    /**
     * Inflation entry point. mapBindings walks the root view tree into a 52-element array,
     * covering slots 0 to 51, which the second constructor unpacks. The count must stay at least
     * one more than the highest slot used, 51, or a cast below would read past the array.
     */
    public KeyboardEnQwertyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    /**
     * Unpacks the mapped views by slot index. The indices must match both the layout's binding
     * tags and sViewsWithIds.
     */
    public KeyboardEnQwertyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields this binding can register, matching the local
        // field ids 0 and 1 used by updateRegistration and onFieldChange. The row layouts from
        // slots 48 to 51 and the key in slot 19 go to the superclass fields.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[51]
            , (com.tencent.start.ime.ui.KeyView) bindings[19]
            );
        // Clearing each tag removes the binding marker that mapBindings used to find the view. It
        // is done for keyFirstFocus, the root and every key.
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
        // Stores this binding on the root view, so the data binding library can later return this
        // instance for that view.
        setRootTag(root);
        // mDirtyFlags starts at -1, but invalidateAll overwrites it with exactly 0x8 and schedules
        // the first executeBindings. That first pass therefore applies the static values and,
        // because 0xd and 0xe both include 0x8, also reads the view model if one is set by then.
        invalidateAll();
    }

    /**
     * Forces a full rebind by assigning, not OR-ing, the full-rebind bit. Pending 0x1, 0x2 or 0x4
     * bits are dropped, which loses nothing, since every masked block in executeBindings also
     * fires on 0x8.
     */
    @Override
    public void invalidateAll() {
        // The lock is the binding object itself, the same monitor used by the setter, the change
        // callbacks and executeBindings. This keeps flag updates from racing with the
        // snapshot-and-clear.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // requestRebind lets the base class schedule executeBindings instead of running it inline,
        // so several invalidations can collapse into one pass.
        requestRebind();
    }

    /**
     * Reports work pending whenever any bit is set, including the internal branch bits. Those bits
     * are never stored back into mDirtyFlags, though, because executeBindings only ORs them into
     * its local copy.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // A null value passes through the cast and is accepted. A non-null object of another
            // type throws ClassCastException here.
            setViewModel((KeyboardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable KeyboardViewModel ViewModel) {
        // The field is written before the lock is taken. executeBindings reads mViewModel only
        // after taking its own snapshot of the flags, so a rebind that sees bit 0x4 also sees this
        // assignment.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells listeners of this binding's own properties that viewModel changed. This is
        // separate from rebinding the views.
        notifyPropertyChanged(BR.viewModel);
        // Schedules executeBindings so the new model's values reach the views.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // A true return from the helper makes the base class request a rebind.
                return onChangeViewModelIsUpperCase((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsJoyStickPlugin((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsUpperCase(androidx.databinding.ObservableBoolean ViewModelIsUpperCase, int fieldId) {
        // ObservableBoolean.set notifies with BR._all as the field id, so each change of the
        // boolean lands here. Any other field id is ignored and returns false, so no rebind
        // follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 is inside mask 0xd and not inside 0xe. A change here refreshes only
                    // the letter labels and the image on the key at slot 11, not the joystick
                    // visibility.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsJoyStickPlugin(androidx.databinding.ObservableBoolean ViewModelIsJoyStickPlugin, int fieldId) {
        // Same pattern as the upper-case callback, but for registration slot 1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 is inside mask 0xe only. For example, if only this bit is set, 0x2 &
                    // 0xd = 0, so the labels are left alone and only the nine joystick-visibility
                    // calls run.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step. A change that arrives while this
        // pass runs sets fresh bits in mDirtyFlags and triggers another pass, instead of being
        // wiped by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read into a local once, so a concurrent setViewModel cannot swap it
        // halfway through the pass.
        KeyboardViewModel viewModel = mViewModel;
        // Every local starts at null, false or 0. A group whose bits are clear never reads its
        // locals, because each apply block below is guarded by the same mask that fills them.
        ObservableBoolean viewModelIsUpperCaseObservable = null;
        ObservableBoolean viewModelIsJoyStickPluginObservable = null;
        boolean viewModelIsUpperCase1 = false;
        boolean viewModelIsJoyStickPlugin = false;
        int viewModelIsUpperCase = 0;
        int keyShiftBg = 0;
        int keyShiftIcon = 0;
        int keyAcode = 0;
        int keyBcode = 0;
        int keyCcode = 0;
        int keyDcode = 0;
        int keyEcode = 0;
        int keyFcode = 0;
        int keyGcode = 0;
        int keyHcode = 0;
        int keyIcode = 0;
        int keyJcode = 0;
        int keyKcode = 0;
        int keyLcode = 0;
        int keyMcode = 0;
        int keyNcode = 0;
        int keyOcode = 0;
        int keyPcode = 0;
        int keyQcode = 0;
        int keyRcode = 0;
        int keyScode = 0;
        int keyTcode = 0;
        int keyUcode = 0;
        int keyVcode = 0;
        int keyWcode = 0;
        int keyXcode = 0;
        int keyYcode = 0;
        int keyZcode = 0;
        int keyShiftCode = 0;
        int keyEnterCode = 0;
        int keyBackspaceCode = 0;
        int keySpaceCode = 0;
        int closeBg = 0;
        int enSwitchBg = 0;
        int backspaceBg = 0;
        int cursorLeftBg = 0;
        int cursorRightBg = 0;
        int spaceBg = 0;
        int joyStickImgLt = 0;
        int joyStickImgB = 0;
        int joyStickImgLs = 0;
        int joyStickImgX = 0;
        int joyStickImgRs = 0;
        int joyStickImgLb = 0;
        int joyStickImgRb = 0;
        int joyStickImgY = 0;
        int joyStickImgRt = 0;
        java.lang.String viewModelIsUpperCaseKeyFirstFocusResourcesGetStringR = null;
        java.lang.String viewModelIsUpperCaseMboundView10ResourcesGetStringR = null;
        java.lang.String viewModelIsUpperCaseMboundView16ResourcesGetStringR = null;
        java.lang.String viewModelIsUpperCaseMboundView17ResourcesGetStringR = null;
        java.lang.String viewModelIsUpperCaseMboundView18ResourcesGetStringR = null;
        java.lang.String viewModelIsUpperCaseMboundView20ResourcesGetStringR = null;
        java.lang.String viewModelIsUpperCaseMboundView21ResourcesGetStringR = null;
        java.lang.String viewModelIsUpperCaseMboundView22ResourcesGetStringR = null;
        java.lang.String viewModelIsUpperCaseMboundView28ResourcesGetStringR = null;
        java.lang.String viewModelIsUpperCaseMboundView29ResourcesGetStringR = null;
        java.lang.String viewModelIsUpperCaseMboundView30ResourcesGetStringR = null;
        java.lang.String viewModelIsUpperCaseMboundView31ResourcesGetStringR = null;
        java.lang.String viewModelIsUpperCaseMboundView32ResourcesGetStringR = null;
        java.lang.String viewModelIsUpperCaseMboundView33ResourcesGetStringR = null;
        java.lang.String viewModelIsUpperCaseMboundView34ResourcesGetStringR = null;
        java.lang.String viewModelIsUpperCaseMboundView39ResourcesGetStringR = null;
        java.lang.String viewModelIsUpperCaseMboundView4ResourcesGetStringR = null;
        java.lang.String viewModelIsUpperCaseMboundView40ResourcesGetStringR = null;
        java.lang.String viewModelIsUpperCaseMboundView41ResourcesGetStringR = null;
        java.lang.String viewModelIsUpperCaseMboundView42ResourcesGetStringR = null;
        java.lang.String viewModelIsUpperCaseMboundView43ResourcesGetStringR = null;
        java.lang.String viewModelIsUpperCaseMboundView5ResourcesGetStringR = null;
        java.lang.String viewModelIsUpperCaseMboundView6ResourcesGetStringR = null;
        java.lang.String viewModelIsUpperCaseMboundView7ResourcesGetStringR = null;
        java.lang.String viewModelIsUpperCaseMboundView8ResourcesGetStringR = null;
        java.lang.String viewModelIsUpperCaseMboundView9ResourcesGetStringR = null;

        // Resolves values that do not depend on the view model: letter key codes from
        // BaseCommons.KEYCODE_EN_PREDICTION_QWERTY, function key codes from
        // BaseCommons.KEYCODE_FUNCTION, and drawable and mipmap resource ids. They are read only
        // on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {
            keyMcode = BaseCommons.KEYCODE_EN_PREDICTION_QWERTY.EN26_m.realValue;
            keyVcode = BaseCommons.KEYCODE_EN_PREDICTION_QWERTY.EN26_v.realValue;
            keyYcode = BaseCommons.KEYCODE_EN_PREDICTION_QWERTY.EN26_y.realValue;
            keyPcode = BaseCommons.KEYCODE_EN_PREDICTION_QWERTY.EN26_p.realValue;
            keyScode = BaseCommons.KEYCODE_EN_PREDICTION_QWERTY.EN26_s.realValue;
            keyJcode = BaseCommons.KEYCODE_EN_PREDICTION_QWERTY.EN26_j.realValue;
            cursorRightBg = R.drawable.cursor_right_bg;
            joyStickImgRb = R.mipmap.key_rb;
            keyEnterCode = BaseCommons.KEYCODE_FUNCTION.FUNCTION_ENTER.realValue;
            keyShiftCode = BaseCommons.KEYCODE_FUNCTION.FUNCTION_SHIFT.realValue;
            joyStickImgB = R.mipmap.key_b;
            keyAcode = BaseCommons.KEYCODE_EN_PREDICTION_QWERTY.EN26_a.realValue;
            keyGcode = BaseCommons.KEYCODE_EN_PREDICTION_QWERTY.EN26_g.realValue;
            keyDcode = BaseCommons.KEYCODE_EN_PREDICTION_QWERTY.EN26_d.realValue;
            joyStickImgY = R.mipmap.key_y;
            keyOcode = BaseCommons.KEYCODE_EN_PREDICTION_QWERTY.EN26_o.realValue;
            keyLcode = BaseCommons.KEYCODE_EN_PREDICTION_QWERTY.EN26_l.realValue;
            keyFcode = BaseCommons.KEYCODE_EN_PREDICTION_QWERTY.EN26_f.realValue;
            keyUcode = BaseCommons.KEYCODE_EN_PREDICTION_QWERTY.EN26_u.realValue;
            keyXcode = BaseCommons.KEYCODE_EN_PREDICTION_QWERTY.EN26_x.realValue;
            keyIcode = BaseCommons.KEYCODE_EN_PREDICTION_QWERTY.EN26_i.realValue;
            keyRcode = BaseCommons.KEYCODE_EN_PREDICTION_QWERTY.EN26_r.realValue;
            keyCcode = BaseCommons.KEYCODE_EN_PREDICTION_QWERTY.EN26_c.realValue;
            joyStickImgX = R.mipmap.key_x;
            spaceBg = R.drawable.space_bg;
            backspaceBg = R.drawable.backspace_bg;
            joyStickImgLt = R.mipmap.key_lt;
            cursorLeftBg = R.drawable.cursor_left_bg;
            joyStickImgLs = R.mipmap.key_ls;
            joyStickImgRt = R.mipmap.key_rt;
            closeBg = R.drawable.close_bg;
            enSwitchBg = R.drawable.en_switch_bg;
            keyHcode = BaseCommons.KEYCODE_EN_PREDICTION_QWERTY.EN26_h.realValue;
            keyKcode = BaseCommons.KEYCODE_EN_PREDICTION_QWERTY.EN26_k.realValue;
            keyEcode = BaseCommons.KEYCODE_EN_PREDICTION_QWERTY.EN26_e.realValue;
            joyStickImgRs = R.mipmap.key_rs;
            keyBackspaceCode = BaseCommons.KEYCODE_FUNCTION.FUNCTION_BACKSPACE.realValue;
            keyQcode = BaseCommons.KEYCODE_EN_PREDICTION_QWERTY.EN26_q.realValue;
            keyNcode = BaseCommons.KEYCODE_EN_PREDICTION_QWERTY.EN26_n.realValue;
            joyStickImgLb = R.mipmap.key_lb;
            keyBcode = BaseCommons.KEYCODE_EN_PREDICTION_QWERTY.EN26_b.realValue;
            keyTcode = BaseCommons.KEYCODE_EN_PREDICTION_QWERTY.EN26_t.realValue;
            keyWcode = BaseCommons.KEYCODE_EN_PREDICTION_QWERTY.EN26_w.realValue;
            keyZcode = BaseCommons.KEYCODE_EN_PREDICTION_QWERTY.EN26_z.realValue;
            keySpaceCode = BaseCommons.KEYCODE_FUNCTION.FUNCTION_SPACE.realValue;
        }

        // 0xf covers the four low bits. If none is set, both view-model reads are skipped.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x8, 0x4 and 0x1: a full rebind, a new view model, or a change in slot 0's
            // boolean. Only these re-read the upper-case state.
            if ((dirtyFlags & 0xdL) != 0) {
                        if (viewModel != null) {
                            // The observable returned by getShowing is what this binding treats as
                            // the upper-case switch. With a null view model the observable stays
                            // null.
                            viewModelIsUpperCaseObservable = viewModel.getShowing();
                        }
                    // Registers this binding as listener on the observable under slot 0, replacing
                    // any earlier registration in that slot. Passing null drops the listener for
                    // slot 0, so an old model's observable no longer triggers rebinds.
                    updateRegistration(0, viewModelIsUpperCaseObservable);

                        // A null observable leaves the flag false, so the labels fall back to
                        // lower case.
                        if (viewModelIsUpperCaseObservable != null) {
                            viewModelIsUpperCase1 = viewModelIsUpperCaseObservable.get();
                        }

                if((dirtyFlags & 0xdL) != 0) {
                    // Each branch ORs its own set of high bits into the local copy of the flags
                    // only. Odd-position bits (0x20, 0x80, …) are set for upper case and
                    // even-position bits (0x10, 0x40, …) for lower case. Of these, 0x80000000000
                    // is later read to select the shift icon.
                    if(viewModelIsUpperCase1) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x8000000L;
                            dirtyFlags |= 0x20000000L;
                            dirtyFlags |= 0x80000000L;
                            dirtyFlags |= 0x200000000L;
                            dirtyFlags |= 0x800000000L;
                            dirtyFlags |= 0x2000000000L;
                            dirtyFlags |= 0x8000000000L;
                            dirtyFlags |= 0x20000000000L;
                            dirtyFlags |= 0x80000000000L;
                            dirtyFlags |= 0x200000000000L;
                            dirtyFlags |= 0x800000000000L;
                            dirtyFlags |= 0x2000000000000L;
                            dirtyFlags |= 0x8000000000000L;
                            dirtyFlags |= 0x20000000000000L;
                            dirtyFlags |= 0x80000000000000L;
                            dirtyFlags |= 0x200000000000000L;
                    } else {
                            // In this lower-case branch, the bit 0x40000000000 set here is what
                            // later selects the shift background drawable.
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x4000000L;
                            dirtyFlags |= 0x10000000L;
                            dirtyFlags |= 0x40000000L;
                            dirtyFlags |= 0x100000000L;
                            dirtyFlags |= 0x400000000L;
                            dirtyFlags |= 0x1000000000L;
                            dirtyFlags |= 0x4000000000L;
                            dirtyFlags |= 0x10000000000L;
                            dirtyFlags |= 0x40000000000L;
                            dirtyFlags |= 0x100000000000L;
                            dirtyFlags |= 0x400000000000L;
                            dirtyFlags |= 0x1000000000000L;
                            dirtyFlags |= 0x4000000000000L;
                            dirtyFlags |= 0x10000000000000L;
                            dirtyFlags |= 0x40000000000000L;
                            dirtyFlags |= 0x100000000000000L;
                    }
                }
                        // letter labels follow the upper-case state
                        viewModelIsUpperCaseMboundView20ResourcesGetStringR = viewModelIsUpperCase1 ? mboundView20.getResources().getString(R.string.text_upper_l) : mboundView20.getResources().getString(R.string.text_l);
                        // Each label is looked up from the target view's own Resources, choosing
                        // the text_upper_ string when the flag is true and the text_ string
                        // otherwise. For example, with the flag true, mboundView31 gets
                        // text_upper_r, and with it false it gets text_r. keyFirstFocus follows
                        // the same rule for k.
                        viewModelIsUpperCaseMboundView31ResourcesGetStringR = viewModelIsUpperCase1 ? mboundView31.getResources().getString(R.string.text_upper_r) : mboundView31.getResources().getString(R.string.text_r);
                        viewModelIsUpperCaseMboundView39ResourcesGetStringR = viewModelIsUpperCase1 ? mboundView39.getResources().getString(R.string.text_upper_v) : mboundView39.getResources().getString(R.string.text_v);
                        viewModelIsUpperCaseMboundView29ResourcesGetStringR = viewModelIsUpperCase1 ? mboundView29.getResources().getString(R.string.text_upper_p) : mboundView29.getResources().getString(R.string.text_p);
                        viewModelIsUpperCaseMboundView6ResourcesGetStringR = viewModelIsUpperCase1 ? mboundView6.getResources().getString(R.string.text_upper_c) : mboundView6.getResources().getString(R.string.text_c);
                        viewModelIsUpperCaseMboundView5ResourcesGetStringR = viewModelIsUpperCase1 ? mboundView5.getResources().getString(R.string.text_upper_b) : mboundView5.getResources().getString(R.string.text_b);
                        viewModelIsUpperCaseMboundView34ResourcesGetStringR = viewModelIsUpperCase1 ? mboundView34.getResources().getString(R.string.text_upper_u) : mboundView34.getResources().getString(R.string.text_u);
                        viewModelIsUpperCaseMboundView18ResourcesGetStringR = viewModelIsUpperCase1 ? mboundView18.getResources().getString(R.string.text_upper_j) : mboundView18.getResources().getString(R.string.text_j);
                        viewModelIsUpperCaseMboundView4ResourcesGetStringR = viewModelIsUpperCase1 ? mboundView4.getResources().getString(R.string.text_upper_a) : mboundView4.getResources().getString(R.string.text_a);
                        viewModelIsUpperCaseMboundView33ResourcesGetStringR = viewModelIsUpperCase1 ? mboundView33.getResources().getString(R.string.text_upper_t) : mboundView33.getResources().getString(R.string.text_t);
                        viewModelIsUpperCaseKeyFirstFocusResourcesGetStringR = viewModelIsUpperCase1 ? keyFirstFocus.getResources().getString(R.string.text_upper_k) : keyFirstFocus.getResources().getString(R.string.text_k);
                        viewModelIsUpperCaseMboundView17ResourcesGetStringR = viewModelIsUpperCase1 ? mboundView17.getResources().getString(R.string.text_upper_i) : mboundView17.getResources().getString(R.string.text_i);
                        viewModelIsUpperCaseMboundView7ResourcesGetStringR = viewModelIsUpperCase1 ? mboundView7.getResources().getString(R.string.text_upper_d) : mboundView7.getResources().getString(R.string.text_d);
                        viewModelIsUpperCaseMboundView16ResourcesGetStringR = viewModelIsUpperCase1 ? mboundView16.getResources().getString(R.string.text_upper_h) : mboundView16.getResources().getString(R.string.text_h);
                        viewModelIsUpperCaseMboundView9ResourcesGetStringR = viewModelIsUpperCase1 ? mboundView9.getResources().getString(R.string.text_upper_f) : mboundView9.getResources().getString(R.string.text_f);
                        viewModelIsUpperCaseMboundView32ResourcesGetStringR = viewModelIsUpperCase1 ? mboundView32.getResources().getString(R.string.text_upper_s) : mboundView32.getResources().getString(R.string.text_s);
                        viewModelIsUpperCaseMboundView30ResourcesGetStringR = viewModelIsUpperCase1 ? mboundView30.getResources().getString(R.string.text_upper_q) : mboundView30.getResources().getString(R.string.text_q);
                        viewModelIsUpperCaseMboundView43ResourcesGetStringR = viewModelIsUpperCase1 ? mboundView43.getResources().getString(R.string.text_upper_z) : mboundView43.getResources().getString(R.string.text_z);
                        viewModelIsUpperCaseMboundView10ResourcesGetStringR = viewModelIsUpperCase1 ? mboundView10.getResources().getString(R.string.text_upper_g) : mboundView10.getResources().getString(R.string.text_g);
                        viewModelIsUpperCaseMboundView40ResourcesGetStringR = viewModelIsUpperCase1 ? mboundView40.getResources().getString(R.string.text_upper_w) : mboundView40.getResources().getString(R.string.text_w);
                        viewModelIsUpperCaseMboundView21ResourcesGetStringR = viewModelIsUpperCase1 ? mboundView21.getResources().getString(R.string.text_upper_m) : mboundView21.getResources().getString(R.string.text_m);
                        viewModelIsUpperCaseMboundView28ResourcesGetStringR = viewModelIsUpperCase1 ? mboundView28.getResources().getString(R.string.text_upper_o) : mboundView28.getResources().getString(R.string.text_o);
                        viewModelIsUpperCaseMboundView8ResourcesGetStringR = viewModelIsUpperCase1 ? mboundView8.getResources().getString(R.string.text_upper_e) : mboundView8.getResources().getString(R.string.text_e);
                        viewModelIsUpperCaseMboundView41ResourcesGetStringR = viewModelIsUpperCase1 ? mboundView41.getResources().getString(R.string.text_upper_x) : mboundView41.getResources().getString(R.string.text_x);
                        viewModelIsUpperCaseMboundView22ResourcesGetStringR = viewModelIsUpperCase1 ? mboundView22.getResources().getString(R.string.text_upper_n) : mboundView22.getResources().getString(R.string.text_n);
                        viewModelIsUpperCaseMboundView42ResourcesGetStringR = viewModelIsUpperCase1 ? mboundView42.getResources().getString(R.string.text_upper_y) : mboundView42.getResources().getString(R.string.text_y);
            }
            // 0xe is 0x8, 0x4 and 0x2: a full rebind, a new view model, or a change in slot 1's
            // boolean. Only these re-read the joystick flag.
            if ((dirtyFlags & 0xeL) != 0) {
                        if (viewModel != null) {
                            // The observable from getLocked is the value bound to joystick-image
                            // visibility.
                            viewModelIsJoyStickPluginObservable = viewModel.getLocked();
                        }
                    // Uses slot 1, which must match the case 1 in onFieldChange so its changes set
                    // bit 0x2.
                    updateRegistration(1, viewModelIsJoyStickPluginObservable);

                        if (viewModelIsJoyStickPluginObservable != null) {
                            // With no view model or a null observable, the flag stays false, and
                            // false is what the visibility calls below receive.
                            viewModelIsJoyStickPlugin = viewModelIsJoyStickPluginObservable.get();
                        }
            }
        }
        // The two image ids depend on the branch bits set above. Worked example: lower case sets
        // 0x40000000000, so keyShiftBg is R.drawable.shift_bg and keyShiftIcon is 0. Upper case
        // gives keyShiftBg 0 and keyShiftIcon R.mipmap.shift. When neither branch ran, both are 0.
        keyShiftBg = (dirtyFlags & 0x40000000000L) != 0 ? R.drawable.shift_bg : 0;
        keyShiftIcon = (dirtyFlags & 0x80000000000L) != 0 ? R.mipmap.shift : 0;
        if ((dirtyFlags & 0xdL) != 0) {
            // Picks the drawable for lower case and the mipmap for upper case. This is the image
            // for mboundView11, the key that also receives keyShiftCode.
            viewModelIsUpperCase = !viewModelIsUpperCase1 ? keyShiftBg : keyShiftIcon;
        }

        // Pushes the 26 letter labels and the slot-11 image computed in the 0xd block. If these
        // views are re-mapped, the labels here and the codes in the 0x8 block must move together.
        if ((dirtyFlags & 0xdL) != 0) {
            KeyBindingAdapters.setKeyText(this.keyFirstFocus, viewModelIsUpperCaseKeyFirstFocusResourcesGetStringR);
            KeyBindingAdapters.setKeyText(this.mboundView10, viewModelIsUpperCaseMboundView10ResourcesGetStringR);
            // Slot 11 takes its main image here and its joystick image in the full-rebind block.
            // The two are set by separate adapters, so neither overwrites the other through this
            // class.
            KeyBindingAdapters.setKeyImg(this.mboundView11, viewModelIsUpperCase);
            KeyBindingAdapters.setKeyText(this.mboundView16, viewModelIsUpperCaseMboundView16ResourcesGetStringR);
            KeyBindingAdapters.setKeyText(this.mboundView17, viewModelIsUpperCaseMboundView17ResourcesGetStringR);
            KeyBindingAdapters.setKeyText(this.mboundView18, viewModelIsUpperCaseMboundView18ResourcesGetStringR);
            KeyBindingAdapters.setKeyText(this.mboundView20, viewModelIsUpperCaseMboundView20ResourcesGetStringR);
            KeyBindingAdapters.setKeyText(this.mboundView21, viewModelIsUpperCaseMboundView21ResourcesGetStringR);
            KeyBindingAdapters.setKeyText(this.mboundView22, viewModelIsUpperCaseMboundView22ResourcesGetStringR);
            KeyBindingAdapters.setKeyText(this.mboundView28, viewModelIsUpperCaseMboundView28ResourcesGetStringR);
            KeyBindingAdapters.setKeyText(this.mboundView29, viewModelIsUpperCaseMboundView29ResourcesGetStringR);
            KeyBindingAdapters.setKeyText(this.mboundView30, viewModelIsUpperCaseMboundView30ResourcesGetStringR);
            KeyBindingAdapters.setKeyText(this.mboundView31, viewModelIsUpperCaseMboundView31ResourcesGetStringR);
            KeyBindingAdapters.setKeyText(this.mboundView32, viewModelIsUpperCaseMboundView32ResourcesGetStringR);
            KeyBindingAdapters.setKeyText(this.mboundView33, viewModelIsUpperCaseMboundView33ResourcesGetStringR);
            KeyBindingAdapters.setKeyText(this.mboundView34, viewModelIsUpperCaseMboundView34ResourcesGetStringR);
            KeyBindingAdapters.setKeyText(this.mboundView39, viewModelIsUpperCaseMboundView39ResourcesGetStringR);
            KeyBindingAdapters.setKeyText(this.mboundView4, viewModelIsUpperCaseMboundView4ResourcesGetStringR);
            KeyBindingAdapters.setKeyText(this.mboundView40, viewModelIsUpperCaseMboundView40ResourcesGetStringR);
            KeyBindingAdapters.setKeyText(this.mboundView41, viewModelIsUpperCaseMboundView41ResourcesGetStringR);
            KeyBindingAdapters.setKeyText(this.mboundView42, viewModelIsUpperCaseMboundView42ResourcesGetStringR);
            KeyBindingAdapters.setKeyText(this.mboundView43, viewModelIsUpperCaseMboundView43ResourcesGetStringR);
            KeyBindingAdapters.setKeyText(this.mboundView5, viewModelIsUpperCaseMboundView5ResourcesGetStringR);
            KeyBindingAdapters.setKeyText(this.mboundView6, viewModelIsUpperCaseMboundView6ResourcesGetStringR);
            KeyBindingAdapters.setKeyText(this.mboundView7, viewModelIsUpperCaseMboundView7ResourcesGetStringR);
            KeyBindingAdapters.setKeyText(this.mboundView8, viewModelIsUpperCaseMboundView8ResourcesGetStringR);
            KeyBindingAdapters.setKeyText(this.mboundView9, viewModelIsUpperCaseMboundView9ResourcesGetStringR);
        }
        // Values fixed for the lifetime of the binding: codes, fixed labels, text sizes,
        // background images and joystick images. They are applied only on a full rebind, so
        // changing them at runtime requires invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {
            // The key at slot 19, exposed as keyFirstFocus, is the letter k: it gets keyKcode here
            // and its label in the 0xd block.
            KeyBindingAdapters.setKeyCode(this.keyFirstFocus, keyKcode);
            KeyBindingAdapters.setKeyText(this.mboundView1, mboundView1.getResources().getString(R.string.text_1));
            // The keys labelled text_1 to text_9 and text_0 (slots 1 to 3, 13 to 15, 25 to 27 and
            // 37) all share the literal code 1000. Only their labels differ.
            KeyBindingAdapters.setKeyCode(this.mboundView1, 1000);
            KeyBindingAdapters.setKeyCode(this.mboundView10, keyGcode);
            // The key at slot 11 receives the shift code from BaseCommons together with the key_lt
            // joystick image.
            KeyBindingAdapters.setKeyCode(this.mboundView11, keyShiftCode);
            KeyBindingAdapters.setJoyStickKeyImg(this.mboundView11, joyStickImgLt);
            // Slots 12, 23, 35, 44 and 45 take literal codes in the 3000 range rather than
            // BaseCommons constants. Slot 12 also gets the close background and the key_b joystick
            // image.
            KeyBindingAdapters.setKeyImg(this.mboundView12, closeBg);
            KeyBindingAdapters.setKeyCode(this.mboundView12, 3000);
            KeyBindingAdapters.setJoyStickKeyImg(this.mboundView12, joyStickImgB);
            KeyBindingAdapters.setKeyText(this.mboundView13, mboundView13.getResources().getString(R.string.text_4));
            KeyBindingAdapters.setKeyCode(this.mboundView13, 1000);
            KeyBindingAdapters.setKeyText(this.mboundView14, mboundView14.getResources().getString(R.string.text_5));
            KeyBindingAdapters.setKeyCode(this.mboundView14, 1000);
            KeyBindingAdapters.setKeyText(this.mboundView15, mboundView15.getResources().getString(R.string.text_6));
            KeyBindingAdapters.setKeyCode(this.mboundView15, 1000);
            KeyBindingAdapters.setKeyCode(this.mboundView16, keyHcode);
            KeyBindingAdapters.setKeyCode(this.mboundView17, keyIcode);
            KeyBindingAdapters.setKeyCode(this.mboundView18, keyJcode);
            KeyBindingAdapters.setKeyText(this.mboundView2, mboundView2.getResources().getString(R.string.text_2));
            KeyBindingAdapters.setKeyCode(this.mboundView2, 1000);
            KeyBindingAdapters.setKeyCode(this.mboundView20, keyLcode);
            KeyBindingAdapters.setKeyCode(this.mboundView21, keyMcode);
            KeyBindingAdapters.setKeyCode(this.mboundView22, keyNcode);
            // Slot 23 carries the en_switch background, the literal code 3002 and the key_ls
            // joystick image.
            KeyBindingAdapters.setKeyImg(this.mboundView23, enSwitchBg);
            KeyBindingAdapters.setKeyCode(this.mboundView23, 3002);
            KeyBindingAdapters.setJoyStickKeyImg(this.mboundView23, joyStickImgLs);
            // Backspace pairs the BaseCommons backspace code with the backspace background and the
            // key_x joystick image.
            KeyBindingAdapters.setKeyImg(this.mboundView24, backspaceBg);
            KeyBindingAdapters.setKeyCode(this.mboundView24, keyBackspaceCode);
            KeyBindingAdapters.setJoyStickKeyImg(this.mboundView24, joyStickImgX);
            KeyBindingAdapters.setKeyText(this.mboundView25, mboundView25.getResources().getString(R.string.text_7));
            KeyBindingAdapters.setKeyCode(this.mboundView25, 1000);
            KeyBindingAdapters.setKeyText(this.mboundView26, mboundView26.getResources().getString(R.string.text_8));
            KeyBindingAdapters.setKeyCode(this.mboundView26, 1000);
            KeyBindingAdapters.setKeyText(this.mboundView27, mboundView27.getResources().getString(R.string.text_9));
            KeyBindingAdapters.setKeyCode(this.mboundView27, 1000);
            KeyBindingAdapters.setKeyCode(this.mboundView28, keyOcode);
            KeyBindingAdapters.setKeyCode(this.mboundView29, keyPcode);
            KeyBindingAdapters.setKeyText(this.mboundView3, mboundView3.getResources().getString(R.string.text_3));
            KeyBindingAdapters.setKeyCode(this.mboundView3, 1000);
            KeyBindingAdapters.setKeyCode(this.mboundView30, keyQcode);
            KeyBindingAdapters.setKeyCode(this.mboundView31, keyRcode);
            KeyBindingAdapters.setKeyCode(this.mboundView32, keyScode);
            KeyBindingAdapters.setKeyCode(this.mboundView33, keyTcode);
            KeyBindingAdapters.setKeyCode(this.mboundView34, keyUcode);
            KeyBindingAdapters.setKeyText(this.mboundView35, mboundView35.getResources().getString(R.string.text_symbol));
            // getDimension returns a pixel value already scaled for the display, so the adapter
            // receives pixels, not a resource id.
            KeyBindingAdapters.setKeyTextSize(this.mboundView35, mboundView35.getResources().getDimension(R.dimen.text_size_symbol_switch));
            KeyBindingAdapters.setKeyCode(this.mboundView35, 3001);
            KeyBindingAdapters.setJoyStickKeyImg(this.mboundView35, joyStickImgRs);
            // The keys labelled text_dot_com and text_at share the literal code 2000. Dot-com also
            // has its own text size dimension.
            KeyBindingAdapters.setKeyText(this.mboundView36, mboundView36.getResources().getString(R.string.text_dot_com));
            KeyBindingAdapters.setKeyTextSize(this.mboundView36, mboundView36.getResources().getDimension(R.dimen.text_size_dot_com));
            KeyBindingAdapters.setKeyCode(this.mboundView36, 2000);
            KeyBindingAdapters.setKeyText(this.mboundView37, mboundView37.getResources().getString(R.string.text_0));
            KeyBindingAdapters.setKeyCode(this.mboundView37, 1000);
            KeyBindingAdapters.setKeyText(this.mboundView38, mboundView38.getResources().getString(R.string.text_at));
            KeyBindingAdapters.setKeyCode(this.mboundView38, 2000);
            KeyBindingAdapters.setKeyCode(this.mboundView39, keyVcode);
            KeyBindingAdapters.setKeyCode(this.mboundView4, keyAcode);
            KeyBindingAdapters.setKeyCode(this.mboundView40, keyWcode);
            KeyBindingAdapters.setKeyCode(this.mboundView41, keyXcode);
            KeyBindingAdapters.setKeyCode(this.mboundView42, keyYcode);
            KeyBindingAdapters.setKeyCode(this.mboundView43, keyZcode);
            // The two cursor keys take codes 3003 and 3004, with the key_lb and key_rb joystick
            // images.
            KeyBindingAdapters.setKeyImg(this.mboundView44, cursorLeftBg);
            KeyBindingAdapters.setKeyCode(this.mboundView44, 3003);
            KeyBindingAdapters.setJoyStickKeyImg(this.mboundView44, joyStickImgLb);
            KeyBindingAdapters.setKeyImg(this.mboundView45, cursorRightBg);
            KeyBindingAdapters.setKeyCode(this.mboundView45, 3004);
            KeyBindingAdapters.setJoyStickKeyImg(this.mboundView45, joyStickImgRb);
            // Space is the only key with the key_y joystick image and gets the BaseCommons space
            // code.
            KeyBindingAdapters.setKeyImg(this.mboundView46, spaceBg);
            KeyBindingAdapters.setKeyCode(this.mboundView46, keySpaceCode);
            KeyBindingAdapters.setJoyStickKeyImg(this.mboundView46, joyStickImgY);
            // Slot 47 sends the enter code while showing the text_finish label. It reuses the
            // symbol-switch text size dimension.
            KeyBindingAdapters.setKeyCode(this.mboundView47, keyEnterCode);
            KeyBindingAdapters.setKeyText(this.mboundView47, mboundView47.getResources().getString(R.string.text_finish));
            KeyBindingAdapters.setKeyTextSize(this.mboundView47, mboundView47.getResources().getDimension(R.dimen.text_size_symbol_switch));
            KeyBindingAdapters.setJoyStickKeyImg(this.mboundView47, joyStickImgRt);
            // The remaining letter keys (b to f at slots 5 to 9) get their codes here, and their
            // labels come from the 0xd block.
            KeyBindingAdapters.setKeyCode(this.mboundView5, keyBcode);
            KeyBindingAdapters.setKeyCode(this.mboundView6, keyCcode);
            KeyBindingAdapters.setKeyCode(this.mboundView7, keyDcode);
            KeyBindingAdapters.setKeyCode(this.mboundView8, keyEcode);
            KeyBindingAdapters.setKeyCode(this.mboundView9, keyFcode);
        }
        // The nine keys whose visibility is toggled here are exactly the nine that received a
        // joystick image in the full-rebind block. A new key with a joystick image needs a
        // matching call here, or its image visibility will never follow the flag.
        if ((dirtyFlags & 0xeL) != 0) {
            // The same boolean goes to every key. For example, once the getLocked value becomes
            // true, bit 0x2 is set, the next pass reads true, and all nine calls receive true.
            KeyBindingAdapters.setJoyStickKeyImgVisible(this.mboundView11, viewModelIsJoyStickPlugin);
            KeyBindingAdapters.setJoyStickKeyImgVisible(this.mboundView12, viewModelIsJoyStickPlugin);
            KeyBindingAdapters.setJoyStickKeyImgVisible(this.mboundView23, viewModelIsJoyStickPlugin);
            KeyBindingAdapters.setJoyStickKeyImgVisible(this.mboundView24, viewModelIsJoyStickPlugin);
            KeyBindingAdapters.setJoyStickKeyImgVisible(this.mboundView35, viewModelIsJoyStickPlugin);
            KeyBindingAdapters.setJoyStickKeyImgVisible(this.mboundView44, viewModelIsJoyStickPlugin);
            KeyBindingAdapters.setJoyStickKeyImgVisible(this.mboundView45, viewModelIsJoyStickPlugin);
            KeyBindingAdapters.setJoyStickKeyImgVisible(this.mboundView46, viewModelIsJoyStickPlugin);
            KeyBindingAdapters.setJoyStickKeyImgVisible(this.mboundView47, viewModelIsJoyStickPlugin);
        }
    }
}
