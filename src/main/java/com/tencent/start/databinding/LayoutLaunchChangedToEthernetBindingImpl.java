/*
 * Pushes two observables from LaunchViewModel onto the finished button: an ObservableBoolean
 * drives its visibility and an ObservableField<GuardedClick> drives its click handler. Setters and
 * observable callbacks only OR bits into mDirtyFlags under a lock and ask for a rebind.
 * executeBindings later takes and clears the flags, re-reads only the observables whose masks
 * match, re-registers listeners on them under ids 0 and 1, and applies the values through
 * VisibilityBindingAdapter. onFieldChange maps a change in either observable back to its bit,
 * which starts the next pass. The text and image views are found by id but never written here.
 */
package com.tencent.start.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.tencent.start.BR;
import com.tencent.start.R;
import com.tencent.start.viewmodel.LaunchViewModel;

import app.binding.VisibilityBindingAdapter;

import app.ui.click.GuardedClick;

/**
 * 已切换为有线网络
 */
public class LayoutLaunchChangedToEthernetBindingImpl extends LayoutLaunchChangedToEthernetBinding {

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
        // Slots 2 and 3 are found by id and slots 0 and 1 by layout tag, so mapBindings gets an
        // array of 4.
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids are matched against views in the inflated tree, and the numbers are indices into the
        // array mapBindings returns.
        sViewsWithIds.put(R.id.is_wired_net_currently, 2);
        sViewsWithIds.put(R.id.wired_net_connected, 3);
    }
    /**
     * mboundView0设置为root布局
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // 由于mDirtyFlags初始化为-1，所以首次一定会刷新
    public long mDirtyFlags = -1L;

    public LayoutLaunchChangedToEthernetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and fills a 4-slot array by tag and id, so the views are
        // cast from it without separate lookups.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    /**
     * The 2 passed to super counts observable ids 0 and 1. Slot 1 is the button, 2 the text and 3
     * the image.
     */
    public LayoutLaunchChangedToEthernetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 包含2个数据流
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[1], (android.widget.TextView) bindings[2], (android.widget.ImageView) bindings[3]);
        // Drops the lookup tag now that the view is held in a field.
        this.btnChangeEthernetFinished.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so DataBindingUtil.getBinding on the root can find it.
        setRootTag(root);
        // Replaces the initial -1 with 0x8. Both masks contain 0x8, so the first pass still binds
        // everything.
        invalidateAll();
    }

    // 更新操作
    @Override
    public void executeBindings() {
        // dirtyFlags为位掩码，标记需要刷新的部分
        long dirtyFlags = 0;
        // Bits: 0x1 finished command, 0x2 visible, 0x4 view model, 0x8 full refresh. Clearing
        // under the lock keeps bits set during binding for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declaration
        ObservableField<GuardedClick> changeEthernetCommand = null;
        // These defaults are what the adapters receive when the view model or an observable is
        // null.
        GuardedClick changeEthernetCommandValue = null;
        ObservableBoolean visible = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVisible = false;

        // 0.读取viewModel
        LaunchViewModel viewModel = mViewModel;

        // 1.获取需要数据
        if ((dirtyFlags & 0xfL) != 0) {
            // 1 a.1 read viewModel.getChangeEthernetFinishedCommand()
            if ((dirtyFlags & 0xdL) != 0) {

                {
                    // Mask 0xd = 0x8 | 0x4 | 0x1. Id 0 routes changes to bit 0x1, and a null view
                    // model leaves the command null.
                    if (viewModel != null) {
                        changeEthernetCommand = viewModel.getChangeEthernetFinishedCommand();
                    }
                    // Registering under id 0 moves the listener to the current observable, and a
                    // null argument removes the old one, so a replaced view model stops driving
                    // this binding.
                    updateRegistration(0, changeEthernetCommand);

                    {
                        // ObservableField<GuardedClick>方法调用
                        if (changeEthernetCommand != null) {
                            changeEthernetCommandValue = changeEthernetCommand.get();
                        }
                    }
                }
            }
            // 1 b.1 read viewModel.getLayoutChangedToEthernetVisible()
            if ((dirtyFlags & 0xeL) != 0) {

                {
                    // Mask 0xe = 0x8 | 0x4 | 0x2. Id 1 routes changes to bit 0x2, and a null view
                    // model leaves visible false.
                    if (viewModel != null) {
                        visible = viewModel.getLayoutChangedToEthernetVisible();
                    }
                    updateRegistration(1, visible);

                    {
                        // 读取可见性
                        if (visible != null) {
                            androidxDatabindingViewDataBindingSafeUnboxVisible = visible.get();
                        }
                    }
                }
            }
        }
        // 2.设置UI
        // a.Button的可见性与点击命令
        if ((dirtyFlags & 0xeL) != 0) {

            {
                // Visibility and click command on the same button are updated separately, each
                // under its own mask.
                VisibilityBindingAdapter.setVisible(this.btnChangeEthernetFinished, androidxDatabindingViewDataBindingSafeUnboxVisible);
            }
        }
        // Example: after the command field changes, the flags are 0x1. 0x1 & 0xe is 0, so
        // visibility is left alone, while 0x1 & 0xd is 1, so only the click command is re-applied.
        if ((dirtyFlags & 0xdL) != 0) {

            {
                VisibilityBindingAdapter.setGuardedClickCommand(this.btnChangeEthernetFinished, changeEthernetCommandValue);
            }
        }
    }

    // 此处直接绑定viewModel
    @Override
    public void setViewModel(@Nullable LaunchViewModel ViewModel) {
        // The field is written before the flag so the rebind requested below reads the new model.
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x4 is in both masks, so a new view model re-reads and re-registers both
            // observables.
            mDirtyFlags |= 0x4L;
        }
        // viewModel生效
        notifyPropertyChanged(BR.viewModel);

        // requestRebind schedules executeBindings rather than running it at once, so several
        // setter calls in a row fold into one pass.
        super.requestRebind();
    }

    /**
     * Lets generic code set the view model by BR id. Any other id returns false and changes
     * nothing, and a value of another type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((LaunchViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, because 0x8 alone covers both masks.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, including the initial 0x8 before the first executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // 0x1 getChangeEthernetFinishedCommand()
    private boolean onChangeViewModelChangeEthernetFinishedCommand(androidx.databinding.ObservableField<GuardedClick> ViewModelChangeEthernetFinishedCommand, int fieldId) {
        // case BR
        if (fieldId == BR._all) {
            // Only BR._all sets 0x1. Other field ids return false and cause no rebind.
            synchronized (this) {
                // 更新mDirtyFlag，变量发生变化
                mDirtyFlags |= 0x1L;
            }
            // Returning true tells the library to request a rebind for this binding.
            return true;
        }
        return false;
    }

    // 0x2 getLayoutChangedToEthernetVisible()
    private boolean onChangeViewModelLayoutChangedToEthernetVisible(androidx.databinding.ObservableBoolean ViewModelLayoutChangedToEthernetVisible, int fieldId) {
        // case BR
        if (fieldId == BR._all) {
            // 更新mDirtyFlag
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case is the updateRegistration id, and each cast must match the type registered
        // under it. An unknown id returns false.
        switch (localFieldId) {
            // localFieldId为updateRegistration注册的数据流id
            case 0: {
                return onChangeViewModelChangeEthernetFinishedCommand(
                    (androidx.databinding.ObservableField<GuardedClick>) object,
                    fieldId);
            }
            case 1: {
                return onChangeViewModelLayoutChangedToEthernetVisible(
                    (androidx.databinding.ObservableBoolean) object,
                    fieldId);
            }
        }
        return false;
    }
}
