/*
 * Binds the queue landing layout to a LaunchViewModel and a GameInfo. The setters and the
 * observable callbacks set bits in mDirtyFlags. executeBindings, which runs after requestRebind,
 * takes a snapshot of those bits and clears them. It reads only the values whose bits are set and
 * writes them to the two buttons, the image animation and the queue text. Four view-model
 * observables are registered under local ids 0–3, matching onFieldChange. Whether the game is a
 * VIP scene and whether the user is VIP together choose the queue text, the animation, the button
 * label and which buttons show.
 */
package com.tencent.start.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tencent.start.BR;
import com.tencent.start.R;
import com.tencent.start.common.view.StartAnimView;
import com.tencent.start.viewmodel.LaunchViewModel;

import app.binding.ImageViewBindings;
import app.binding.TextViewBindings;
import app.binding.VisibilityBindingAdapter;

import app.db.game.GameInfo;

import app.ui.click.GuardedClick;

/**
 * 排队落地页
 */
public class LayoutLaunchGroupQueueBindingImpl extends LayoutLaunchGroupQueueBinding {

    /**
     * Both tables are null, so mapBindings finds views only through their binding tags, with no
     * included layouts and no views looked up by id.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Pending-change bits: 0x1, 0x2, 0x4 and 0x8 are the four observables in local-id order, 0x10
     * is the view model, 0x20 is the game and 0x40 is a full invalidate. The constructor's
     * invalidateAll call replaces the -1 start value with 0x40.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout mboundView0;

    /**
     * Maps five tagged views from root: slot 0 is the root ConstraintLayout, 1 the image, 2 the
     * queue text, 3 the user-center button and 4 the quit button.
     */
    public LayoutLaunchGroupQueueBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public LayoutLaunchGroupQueueBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 passed up is the number of observable slots, local ids 0–3, shared by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 4
                , (Button) bindings[3]
                , (Button) bindings[4]
                , (StartAnimView) bindings[1]
                , (TextView) bindings[2]
        );
        // The tags are cleared now that the views are held in fields, and the root is then tagged
        // with this binding.
        this.btnQueueGotoUserCenter.setTag(null);
        this.btnQueueQuit.setTag(null);
        this.imgQueue.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textQueue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting only 0x40 is enough, because every source mask tested in executeBindings
            // (0x5d, 0x51, 0x58, 0x54, 0x7a, 0x78, 0x72, 0x70) includes 0x40.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is pending, including derived bits. executeBindings clears all of
        // them in one step.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Dispatches by BR id. Any id other than viewModel or game leaves nothing set and returns
        // false.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((LaunchViewModel) variable);
        } else if (BR.game == variableId) {
            setGame((GameInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LaunchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x10 is in every mask that reads the view model, so a new model rereads and
            // reregisters all four observables.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setGame(@Nullable GameInfo Game) {
        this.mGame = Game;
        synchronized (this) {
            // 0x20 is in the scene masks 0x7a, 0x78, 0x72 and 0x70 but not in 0x51, 0x54 or 0x58,
            // so a new game leaves the click commands and the button label alone.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.game);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes an observable change by local id. The ids must match the updateRegistration calls
        // in executeBindings. An unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelQueueQuitCommand((ObservableField<GuardedClick>) object, fieldId);
            case 1 :
                return onChangeViewModelCloseQueueVipEntry((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelQueueGotoVipCenter((ObservableField<GuardedClick>) object, fieldId);
            case 3 :
                return onChangeViewModelQueuePosition((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelQueueQuitCommand(ObservableField<GuardedClick> ViewModelQueueQuitCommand, int fieldId) {
        // Only a whole-object change (BR._all) marks the slot dirty and returns true. Any other
        // fieldId is ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCloseQueueVipEntry(ObservableBoolean ViewModelCloseQueueVipEntry, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQueueGotoVipCenter(ObservableField<GuardedClick> ViewModelQueueGotoVipCenter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQueuePosition(ObservableInt ViewModelQueuePosition, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and cleared under the lock, so a change that arrives while views are
        // being updated sets fresh bits and triggers another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LaunchViewModel viewModel = mViewModel;
        GameInfo game = mGame;
        GuardedClick viewModelQueueQuitCommandGet = null;
        GuardedClick viewModelQueueGotoVipCenterGet = null;
        boolean viewModelIsVip = false;

        // 0x5d is the invalidate and view-model bits plus the three observables read in this
        // block: quit command (0x1), goto-VIP command (0x4) and queue position (0x8).
        if ((dirtyFlags & 0x5dL) != 0) {
            if ((dirtyFlags & 0x51L) != 0) {
                ObservableField<GuardedClick> viewModelQueueQuitCommand = null;
                if (viewModel != null) {
                    // read viewModel.queueQuitCommand
                    viewModelQueueQuitCommand = viewModel.getQueueQuitCommand();
                }
                // Registers local id 0 to this observable, or drops the registration when it is
                // null, so later changes reach onFieldChange.
                updateRegistration(0, viewModelQueueQuitCommand);
                if (viewModelQueueQuitCommand != null) {
                    // read viewModel.queueQuitCommand.get()
                    viewModelQueueQuitCommandGet = viewModelQueueQuitCommand.get();
                }
            }
            if ((dirtyFlags & 0x58L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isVip()
                    viewModelIsVip = viewModel.isVip();
                }
                // Records isVip as derived bit 0x100000 (true) or 0x80000 (false). Only the button
                // string for that case gets built later.
                if (viewModelIsVip) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if ((dirtyFlags & 0x54L) != 0) {
                ObservableField<GuardedClick> viewModelGotoVipCommand = null;
                if (viewModel != null) {
                    // read viewModel.getGotoVipCommand()
                    viewModelGotoVipCommand = viewModel.getGotoVipCommand();
                }
                // Local id 2 follows getGotoVipCommand, which onFieldChange routes as the
                // goto-VIP-center change.
                updateRegistration(2, viewModelGotoVipCommand);
                if (viewModelGotoVipCommand != null) {
                    // read viewModel.getGotoVipCommand().get()
                    viewModelQueueGotoVipCenterGet = viewModelGotoVipCommand.get();
                }
            }
        }

        boolean gameIsVipScene = false;
        boolean notGameIsVipScene = false;
        // 0x7a is every source bit that feeds a scene-based choice: invalidate, game, view model,
        // queue position and close-entry.
        if ((dirtyFlags & 0x7aL) != 0) {
            if (game != null) {
                // read game.isVipScene(), the game's free tag
                gameIsVipScene = game.hasActiveFreeTagBit2();
            }
            if ((dirtyFlags & 0x78L) != 0) {
                // Bits 0x100 and 0x80 record the scene for the text and animation choice.
                dirtyFlags |= gameIsVipScene ? 0x100L : 0x80L;
            }
            if ((dirtyFlags & 0x72L) != 0) {
                // Bits 0x10000/0x8000 record the scene, and bits 0x1000/0x800 its negation, for
                // the button-visibility choices.
                dirtyFlags |= gameIsVipScene ? 0x10000L : 0x8000L;
                notGameIsVipScene = !gameIsVipScene;
                dirtyFlags |= notGameIsVipScene ? 0x1000L : 0x800L;
            }
        }

        boolean notViewModelIsVip = false;
        // The bits in 0x9080 are set only when the game is not a VIP scene, so isVip is read again
        // just where the result depends on it.
        if ((dirtyFlags & 0x9080L) != 0) {
            if (viewModel != null) {
                viewModelIsVip = viewModel.isVip();
            }
            if ((dirtyFlags & 0x58L) != 0) {
                dirtyFlags |= viewModelIsVip ? 0x100000L : 0x80000L;
            }
            if ((dirtyFlags & 0x1080L) != 0) {
                notViewModelIsVip = !viewModelIsVip;
            }
        }

        boolean showNormalQueue = false;
        if ((dirtyFlags & 0x78L) != 0) {
            // A VIP scene always shows the normal queue. Otherwise the normal queue shows only for
            // non-VIP users. Example: a non-VIP scene with isVip true gives false, which sets
            // 0x200 and 0x2000 to pick the VIP text and the VIP animation.
            showNormalQueue = gameIsVipScene ? true : notViewModelIsVip;
            dirtyFlags |= showNormalQueue ? 0x400L : 0x200L;
            if ((dirtyFlags & 0x70L) != 0) {
                dirtyFlags |= showNormalQueue ? 0x4000L : 0x2000L;
            }
        }

        boolean quitAlwaysVisible = false;
        // In a VIP scene the user-center entry is forced hidden and the quit button forced
        // visible. Otherwise both follow isVip.
        if ((dirtyFlags & 0x72L) != 0) {
            // from here on it also requires a non-VIP scene
            if (!notGameIsVipScene) {
                notViewModelIsVip = false;
            }
            quitAlwaysVisible = gameIsVipScene ? true : viewModelIsVip;
            // 0x40000 means the entry may show, so close-entry must be read in order to negate it.
            // 0x200000 means quit is not forced visible, so close-entry decides it.
            dirtyFlags |= notViewModelIsVip ? 0x40000L : 0x20000L;
            dirtyFlags |= quitAlwaysVisible ? 0x400000L : 0x200000L;
        } else {
            // The flag is reset here. The 0x70 block that would read it is contained in 0x72, so
            // it cannot run on this path.
            notViewModelIsVip = false;
        }

        String viewModelAnimFile = null;
        String viewModelVipAnimFile = null;
        boolean viewModelCloseQueueVipEntryGet = false;
        boolean notViewModelCloseQueueVipEntry = false;
        String gotoUserCenterText = null;
        String gotoUserCenterForExpText = null;
        String queuePositionVipText = null;
        String queuePositionNormalText = null;
        // 0x3c6600 collects every derived bit whose value needs a further read from the view
        // model.
        if ((dirtyFlags & 0x3c6600L) != 0) {
            if ((dirtyFlags & 0x4000L) != 0 && viewModel != null) {
                // read viewModel.getAnimFile()
                viewModelAnimFile = viewModel.getAnimFile();
            }
            // The close-entry observable is registered only while its value matters: when the
            // entry may show (0x40000) or when quit is not forced visible (0x200000).
            if ((dirtyFlags & 0x240000L) != 0) {
                ObservableBoolean viewModelCloseQueueVipEntry = null;
                if (viewModel != null) {
                    // read viewModel.getCloseQueueVipEntry()
                    viewModelCloseQueueVipEntry = viewModel.getCloseQueueVipEntry();
                }
                updateRegistration(1, viewModelCloseQueueVipEntry);
                if (viewModelCloseQueueVipEntry != null) {
                    // read viewModel.getCloseQueueVipEntry().get()
                    viewModelCloseQueueVipEntryGet = viewModelCloseQueueVipEntry.get();
                }
                if ((dirtyFlags & 0x40000L) != 0) {
                    notViewModelCloseQueueVipEntry = !viewModelCloseQueueVipEntryGet;
                }
            }
            if ((dirtyFlags & 0x2000L) != 0 && viewModel != null) {
                // read viewModel.getVipAnimFile()
                viewModelVipAnimFile = viewModel.getVipAnimFile();
            }
            // The queue position is read when any of the four strings built from it is needed.
            // Each string formats the int into its own resource.
            if ((dirtyFlags & 0x180600L) != 0) {
                ObservableInt viewModelQueuePosition = null;
                if (viewModel != null) {
                    // read viewModel.getQueuePosition()
                    viewModelQueuePosition = viewModel.getQueuePosition();
                }
                updateRegistration(3, viewModelQueuePosition);
                int viewModelQueuePositionGet = 0;
                if (viewModelQueuePosition != null) {
                    // read viewModel.getQueuePosition().get()
                    viewModelQueuePositionGet = viewModelQueuePosition.get();
                }
                // Only the strings whose derived bits are set get built. The rest stay null and
                // are never chosen below.
                if ((dirtyFlags & 0x100000L) != 0) {
                    gotoUserCenterText = btnQueueGotoUserCenter.getResources().getString(R.string.queue_goto_user_center, viewModelQueuePositionGet);
                }
                if ((dirtyFlags & 0x80000L) != 0) {
                    gotoUserCenterForExpText = btnQueueGotoUserCenter.getResources().getString(R.string.queue_goto_user_center_for_exp, viewModelQueuePositionGet);
                }
                if ((dirtyFlags & 0x200L) != 0) {
                    queuePositionVipText = textQueue.getResources().getString(R.string.queue_position_vip, viewModelQueuePositionGet);
                }
                if ((dirtyFlags & 0x400L) != 0) {
                    queuePositionNormalText = textQueue.getResources().getString(R.string.queue_position_normal, viewModelQueuePositionGet);
                }
            }
        }

        String queuePositionText = null;
        if ((dirtyFlags & 0x78L) != 0) {
            queuePositionText = showNormalQueue ? queuePositionNormalText : queuePositionVipText;
        }
        String queueAnimFile = null;
        if ((dirtyFlags & 0x70L) != 0) {
            queueAnimFile = showNormalQueue ? viewModelAnimFile : viewModelVipAnimFile;
        }
        boolean vipEntryVisible = false;
        boolean quitVisible = false;
        if ((dirtyFlags & 0x72L) != 0) {
            // Example: a non-VIP user in a non-VIP scene with close-entry false gives entry
            // visible and quit hidden. A VIP scene gives entry hidden and quit visible.
            vipEntryVisible = notViewModelIsVip ? notViewModelCloseQueueVipEntry : false;
            quitVisible = quitAlwaysVisible ? true : viewModelCloseQueueVipEntryGet;
        }
        String gotoUserCenterButtonText = null;
        if ((dirtyFlags & 0x58L) != 0) {
            // VIP users get R.string.queue_goto_user_center and everyone else gets the _for_exp
            // variant, both formatted with the queue position.
            gotoUserCenterButtonText = viewModelIsVip ? gotoUserCenterText : gotoUserCenterForExpText;
        }

        // Each view is written only when its mask matched, so views whose inputs did not change
        // are left untouched.
        if ((dirtyFlags & 0x58L) != 0) {
                    TextViewBindingAdapter.setText(this.btnQueueGotoUserCenter, gotoUserCenterButtonText);
        }
        // This block and the 0x72 block both set visibility on btnQueueGotoUserCenter. Because
        // 0x70 is contained in 0x72, whenever this one runs the 0x72 block runs after it.
        if ((dirtyFlags & 0x70L) != 0) {
                    VisibilityBindingAdapter.setVisible(this.btnQueueGotoUserCenter, notViewModelIsVip);
                    ImageViewBindings.setAnimLottieFile(this.imgQueue, queueAnimFile);
        }
        if ((dirtyFlags & 0x54L) != 0) {
                    VisibilityBindingAdapter.setCommand(this.btnQueueGotoUserCenter, viewModelQueueGotoVipCenterGet);
        }
        if ((dirtyFlags & 0x72L) != 0) {
                    VisibilityBindingAdapter.setVisibleNullable(this.btnQueueGotoUserCenter, vipEntryVisible);
                    VisibilityBindingAdapter.setVisible(this.btnQueueQuit, quitVisible);
        }
        // The quit command is reapplied only for the quit observable, a new view model or a full
        // invalidate.
        if ((dirtyFlags & 0x51L) != 0) {
                    VisibilityBindingAdapter.setCommand(this.btnQueueQuit, viewModelQueueQuitCommandGet);
        }
        if ((dirtyFlags & 0x78L) != 0) {
                    TextViewBindings.setSpannedText(this.textQueue, queuePositionText);
        }
    }
}
