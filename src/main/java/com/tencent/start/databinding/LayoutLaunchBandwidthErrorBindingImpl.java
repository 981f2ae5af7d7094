/*
 * Binds the bandwidth-error layout to six observables of LaunchViewModel: a visibility flag, three
 * error ints and two click commands. Each observable is registered under a local id n, and its
 * change callback ORs bit 1 << n into mDirtyFlags. setViewModel adds bit 0x40 and invalidateAll
 * sets 0x80. executeBindings copies and clears the flags. For each group whose mask is hit, it
 * reads the observables and re-registers them, and then, using the same mask, writes the result to
 * the views: the continue button's visibility, the error-code text and the two buttons' click
 * commands.
 */
package com.tencent.start.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.tencent.start.BR;
import com.tencent.start.R;
import com.tencent.start.viewmodel.LaunchViewModel;

import app.binding.TextViewBindings;
import app.binding.VisibilityBindingAdapter;

import app.ui.click.GuardedClick;

/**
 * 网速判定结果
 */
public class LayoutLaunchBandwidthErrorBindingImpl extends LayoutLaunchBandwidthErrorBinding {

    /**
     * sIncludes为null
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * sViewsWithIds 为绑定的View增加id
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 4 and 5 hold views that have no binding expression and are found by id. Slots 0 to
        // 3 are found by layout tag, so mapBindings needs an array of 6.
        sViewsWithIds = new android.util.SparseIntArray();
        // The image sits at slot 4 and has no binding expression, and nothing in executeBindings
        // touches it.
        sViewsWithIds.put(R.id.img_bandwidth_error, 4);
        // Slot 5 is textBandwidthError1, which also has no expression. Only textBandwidthError2
        // gets text.
        sViewsWithIds.put(R.id.text_bandwidth_error1, 5);
    }
    /**
     * mboundView0设置为root布局
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // 由于mDirtyFlags初始化为-1，所以首次一定会刷新
    public long mDirtyFlags = -1L;

    public LayoutLaunchBandwidthErrorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    /**
     * The casts depend on slot order: 1 is textBandwidthError2, 2 the continue button, 3 the
     * cancel button, 4 the image and 5 the first text. The 6 passed to super is the number of
     * observable ids, 0 to 5, used with updateRegistration.
     */
    public LayoutLaunchBandwidthErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 包含6个数据流
        super(bindingComponent, root, 6
            , (android.widget.Button) bindings[3], (android.widget.Button) bindings[2], (android.widget.ImageView) bindings[4], (android.widget.TextView) bindings[5],
            (android.widget.TextView) bindings[1]);
        // The three bound views and the root were found by tag, and each tag is cleared once the
        // view is held in a field.
        this.btnCancelBandwidthError.setTag(null);
        this.btnContinueBandwidthError.setTag(null);
        // Index 0 is always the root of the layout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textBandwidthError2.setTag(null);
        // Sets the root's tag so that DataBindingUtil can find this binding again from the root
        // view.
        setRootTag(root);
        // invalidateAll overwrites the initial -1 with 0x80. Every mask below contains 0x80, so
        // the first executeBindings still refreshes all views.
        invalidateAll();
    }

    // 更新操作
    @Override
    public void executeBindings() {
        // dirtyFlags为位掩码，标记需要刷新的部分
        long dirtyFlags = 0;
        // Bits: 0x1 visible, 0x2 module, 0x4 cancel command, 0x8 sub code, 0x10 code, 0x20
        // continue command, 0x40 view model, 0x80 full refresh. Flags are read and cleared under
        // one lock, so a change during binding sets new bits for the next pass instead of being
        // wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declaration
        ObservableInt errorModule = null;
        // The locals default to null, false and 0. A default reaches a view only when its read
        // step ran and found no view model or no observable, since the write steps reuse the same
        // masks.
        ObservableField<GuardedClick> continueCommand = null;
        GuardedClick continueCommandValue = null;
        String androidxDatabindingViewDataBindingSafeUnboxErrorCode = null;
        ObservableBoolean visible = null;
        ObservableField<GuardedClick> cancelCommand = null;
        GuardedClick cancelCommandValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxErrorCode1 = 0;
        ObservableInt errorSubCode = null;
        ObservableInt errorCode = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVisible = false;
        int androidxDatabindingViewDataBindingSafeUnboxErrorSubCode = 0;
        int androidxDatabindingViewDataBindingSafeUnboxErrorModule = 0;

        // 0.读取viewModel
        LaunchViewModel viewModel = mViewModel;

        // 1.获取需要数据
        if ((dirtyFlags & 0xffL) != 0) {
            // 1 a.1 btnContinueBandwidthError的可见性
            if ((dirtyFlags & 0xc1L) != 0) {

                {
                    // Mask 0xc1 = 0x80 | 0x40 | 0x1. With a null view model, visible stays null
                    // and false is applied.
                    if (viewModel != null) {
                        // read viewModel.getLayoutNetworkBandwidthErrorVisible()
                        visible = viewModel.getLayoutNetworkBandwidthErrorVisible();
                    }
                    // Id n sets bit 1 << n in onFieldChange, so id 0 maps to 0x1. Registering null
                    // drops the listener on the previous observable.
                    updateRegistration(0, visible);

                    {
                        // 读取可见性
                        if (visible != null) {
                            // ObservableBoolean.get returns a primitive, so nothing further is
                            // needed past the null check.
                            androidxDatabindingViewDataBindingSafeUnboxVisible = visible.get();
                        }
                    }
                }
            }
            // 1 b.1 错误码文本
            if ((dirtyFlags & 0xdaL) != 0) {

                {
                    // Mask 0xda = 0x80 | 0x40 | 0x10 | 0x8 | 0x2. A change in any one of the three
                    // ints rebuilds the whole text.
                    if (viewModel != null) {
                        // All three are fetched together, because the text needs every one of them
                        // even when only one changed.
                        errorModule = viewModel.getErrorModule();
                        errorSubCode = viewModel.getErrorSubCode();
                        errorCode = viewModel.getErrorCode();
                    }

                    // Ids 1, 3 and 4 map to bits 0x2, 0x8 and 0x10.
                    updateRegistration(1, errorModule);
                    // Each call replaces the listener for that id, so a new view model's ints are
                    // watched and the old ones no longer set bits.
                    updateRegistration(3, errorSubCode);
                    // Id 4 is the error code, which is bit 0x10 and is handled by case 4.
                    updateRegistration(4, errorCode);

                    {
                        // ObservableInt方法调用
                        if (errorModule != null) {
                            // A missing observable counts as 0. For example, module 2, code 5 and
                            // no sub code give the arguments (2, 5, 0).
                            androidxDatabindingViewDataBindingSafeUnboxErrorModule = errorModule.get();
                        }
                        if (errorSubCode != null) {
                            androidxDatabindingViewDataBindingSafeUnboxErrorSubCode = errorSubCode.get();
                        }
                        // This is the last of the three reads. The string below is then formatted
                        // with textBandwidthError2's resources, so it follows that view's
                        // configuration.
                        if (errorCode != null) {
                            androidxDatabindingViewDataBindingSafeUnboxErrorCode1 = errorCode.get();
                        }

                        // 格式化顺序：模块、错误码、子错误码
                        androidxDatabindingViewDataBindingSafeUnboxErrorCode = textBandwidthError2.getResources().getString(R
                            .string.ktcp_error_code, java.lang.Integer.valueOf(androidxDatabindingViewDataBindingSafeUnboxErrorModule), java.lang.Integer.valueOf(
                                androidxDatabindingViewDataBindingSafeUnboxErrorCode1), java.lang.Integer.valueOf(androidxDatabindingViewDataBindingSafeUnboxErrorSubCode)
                        );
                    }
                }
            }
            // 1 c.1 btnCancelBandwidthError
            if ((dirtyFlags & 0xc4L) != 0) {

                {
                    // Mask 0xc4. The cancel command comes from getTimeoutFlag and is registered
                    // under id 2, which is bit 0x4.
                    if (viewModel != null) {
                        // read viewModel.getTimeoutFlag()
                        cancelCommand = viewModel.getTimeoutFlag();
                    }
                    // Passing null here when the view model is gone unregisters the previous
                    // cancel command.
                    updateRegistration(2, cancelCommand);

                    {
                        // ObservableField<GuardedClick>方法调用
                        if (cancelCommand != null) {
                            // This is the GuardedClick the field holds at this moment. Later set
                            // calls arrive through onFieldChange case 2.
                            cancelCommandValue = cancelCommand.get();
                        }
                    }
                }
            }
            // 1 d.1 btnContinueBandwidthError
            if ((dirtyFlags & 0xe0L) != 0) {

                {
                    // Mask 0xe0. The continue command comes from getFallbackAdvice and is
                    // registered under id 5, which is bit 0x20.
                    if (viewModel != null) {
                        // read viewModel.getFallbackAdvice()
                        continueCommand = viewModel.getFallbackAdvice();
                    }
                    // Id 5 must match case 5 in onFieldChange, which casts to
                    // ObservableField<GuardedClick>.
                    updateRegistration(5, continueCommand);

                    {
                        // ObservableField<GuardedClick>方法调用
                        if (continueCommand != null) {
                            // This stays null when the view model, the field or its value is null,
                            // and setGuardedClickCommand then receives null.
                            continueCommandValue = continueCommand.get();
                        }
                    }
                }
            }
        }
        // 2.设置UI
        // a.TextView
        if ((dirtyFlags & 0xdaL) != 0) {

            {
                // This uses the 0xda mask of the read step, so the string written here is always
                // the one just built in this pass.
                TextViewBindings.setSpannedText(this.textBandwidthError2, androidxDatabindingViewDataBindingSafeUnboxErrorCode);
            }
        }
        // b.Button的可见性与点击命令
        if ((dirtyFlags & 0xc1L) != 0) {

            {
                // Only the continue button's visibility is bound here. The cancel button's
                // visibility comes from the layout.
                VisibilityBindingAdapter.setVisible(this.btnContinueBandwidthError, androidxDatabindingViewDataBindingSafeUnboxVisible);
            }
        }
        // For example, when the cancel command's set fires BR._all, case 2 ORs in 0x4. Then 0x4 &
        // 0xc4 is nonzero, while 0x4 & 0xc1, 0xda and 0xe0 are all zero, so only this click
        // command is rewritten.
        if ((dirtyFlags & 0xc4L) != 0) {

            {
                // A null command is passed through when the view model or the field is null.
                VisibilityBindingAdapter.setGuardedClickCommand(this.btnCancelBandwidthError, cancelCommandValue);
            }
        }
        // Mask 0xe0 is 0x80 | 0x40 | 0x20: a full refresh, a new view model or a new continue
        // command.
        if ((dirtyFlags & 0xe0L) != 0) {

            {
                // The continue button gets both this command and the visibility above, from
                // separate masks.
                VisibilityBindingAdapter.setGuardedClickCommand(this.btnContinueBandwidthError, continueCommandValue);
            }
        }
    }

    // 此处直接绑定viewModel
    @Override
    public void setViewModel(@Nullable LaunchViewModel ViewModel) {
        // Bit 0x40 is in every mask, so a new view model re-reads and re-registers all six
        // observables. With null, visible becomes false, the text shows zeros and both commands
        // are null.
        this.mViewModel = ViewModel;
        // The lock is the binding itself, shared with executeBindings and every callback, so a bit
        // set here cannot be lost between the pass's read and its clear.
        synchronized (this) {
            // ORed so that bits already set by pending observable changes survive until the pass.
            mDirtyFlags |= 0x40L;
        }
        // viewModel生效
        notifyPropertyChanged(BR.viewModel);

        // The pass this requests reads mViewModel, which is already set above.
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // Any other variable id returns false so the caller knows the value was not taken. The
            // cast fails for an object that is not a LaunchViewModel.
            setViewModel((LaunchViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, because 0x80 alone covers every mask.
            mDirtyFlags = 0x80L;
        }
        // Schedules the pass, and the constructor relies on this for the first bind.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This is true while any bit is set, including before the first binding pass.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // 0x1 getLayoutNetworkBandwidthErrorVisible()
    private boolean onChangeViewModelLayoutNetworkBandwidthErrorVisible(androidx.databinding.ObservableBoolean ViewModelLayoutNetworkBandwidthErrorVisible, int fieldId) {
        // case BR
        if (fieldId == BR._all) {
            // Only BR._all, which these observable types send when their value changes, sets the
            // bit. Other field ids return false and trigger no rebind.
            synchronized (this) {
                // 更新mDirtyFlag，变量发生变化
                mDirtyFlags |= 0x1L;
            }
            // Returning true reports that the change affects this binding, which leads to a rebind
            // for the new bit.
            return true;
        }
        return false;
    }

    // 0x10 getErrorCode()
    private boolean onChangeViewModelErrorCode(androidx.databinding.ObservableInt ViewModelErrorCode, int fieldId) {
        // case BR
        if (fieldId == BR._all) {
            // 更新mDirtyFlag
            synchronized (this) {
                // For example, if the error code moves from 5 to 7, this ORs in 0x10. Then 0x10 &
                // 0xda is nonzero, so the pass rebuilds the text, while the three button masks
                // 0xc1, 0xc4 and 0xe0 give zero.
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    // 0x4 getTimeoutFlag()
    private boolean onChangeViewModelNetworkAlertCancelCommand(androidx.databinding.ObservableField<GuardedClick> ViewModelNetworkAlertCancelCommand, int fieldId) {
        // case BR
        if (fieldId == BR._all) {
            // 更新mDirtyFlag
            synchronized (this) {
                // Watches the field returned by getTimeoutFlag, which is registered under id 2.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    // 0x8 getErrorSubCode()
    private boolean onChangeViewModelErrorSubCode(androidx.databinding.ObservableInt ViewModelErrorSubCode, int fieldId) {
        // case BR
        if (fieldId == BR._all) {
            // 更新mDirtyFlag
            synchronized (this) {
                // Sub-code changes share the text rebuild with the module and code bits.
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    // 0x2 getErrorModule()
    private boolean onChangeViewModelErrorModule(androidx.databinding.ObservableInt ViewModelErrorModule, int fieldId) {
        // case BR
        if (fieldId == BR._all) {
            // 更新mDirtyFlag
            synchronized (this) {
                // 0x2 is one of the three int bits inside 0xda.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    // 0x20 getFallbackAdvice()
    private boolean onChangeViewModelNetworkAlertContinueCommand(androidx.databinding.ObservableField<GuardedClick> ViewModelNetworkAlertContinueCommand, int fieldId) {
        // case BR
        if (fieldId == BR._all) {
            synchronized (this) {
                // Watches the field from getFallbackAdvice. Bit 0x20 is only in mask 0xe0, so only
                // the continue button's click is rewritten.
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case is the id given to updateRegistration, and each cast must match the type
        // registered under that id in executeBindings. An unknown id returns false.
        switch (localFieldId) {
            // localFieldId为updateRegistration注册的数据流id
            case 0: {
                // Id 0 was registered with an ObservableBoolean, which matches this cast.
                return onChangeViewModelLayoutNetworkBandwidthErrorVisible(
                    (androidx.databinding.ObservableBoolean) object,
                    fieldId);
            }
            // Ids 1, 3 and 4 are the three ObservableInt fields, so the casts in those cases must
            // stay ObservableInt.
            case 1: {
                return onChangeViewModelErrorModule(
                    (androidx.databinding.ObservableInt) object,
                    fieldId);
            }
            // Ids 2 and 5 hold the two click-command fields.
            case 2: {
                return onChangeViewModelNetworkAlertCancelCommand(
                    (androidx.databinding.ObservableField<GuardedClick>) object,
                    fieldId);
            }
            // Id 3 is the sub code, which is bit 0x8.
            case 3: {
                return onChangeViewModelErrorSubCode(
                    (androidx.databinding.ObservableInt) object,
                    fieldId);
            }
            case 4: {
                return onChangeViewModelErrorCode(
                    (androidx.databinding.ObservableInt) object,
                    fieldId);
            }
            case 5: {
                return onChangeViewModelNetworkAlertContinueCommand(
                    (androidx.databinding.ObservableField<GuardedClick>) object,
                    fieldId);
            }
        }
        // Reached for ids outside 0 to 5, and returning false requests no rebind.
        return false;
    }
}
