/*
 * Pushes a simple user screen's state into its views: a view model supplies a nickname,
 * remaining-time text and three click commands, and a login component supplies two observable
 * flags, tourist user and empty user, that decide the values bound to the quit, relogin and
 * remaining-time views. Setters and observable callbacks only set bits in mDirtyFlags and request
 * a rebind. executeBindings later snapshots those bits and updates just the views whose bits are
 * set. Each observable is registered under a local field id n whose change sets bit 1 << n, so the
 * ids in updateRegistration, onFieldChange and the flag masks must stay in step.
 */
package com.tencent.start.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tencent.start.BR;
import com.tencent.start.R;

import app.binding.VisibilityBindingAdapter;

import app.ui.click.GuardedClick;
import app.viewmodel.SimpleUserViewModel;
import app.input.LoginComponent;

public class KtcpActivitySimpleUserBindingImpl extends KtcpActivitySimpleUserBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the avatar is mapped by view id, at slot 7 of the bindings array; executeBindings
        // never writes to it, and the constructor leaves its tag alone.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_avatar, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public KtcpActivitySimpleUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, slots 0 to 7, one per mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public KtcpActivitySimpleUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observables this binding may listen to, local ids 0 to 6 as handled
        // in onFieldChange.
        super(bindingComponent, root, 7
            , (android.widget.Button) bindings[2]
            , (com.tencent.start.richui.item.CircleImage) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        // Views at slots 0 to 6 are located through binding tags in the layout; the tags are
        // cleared once the views are mapped.
        this.btnQuit.setTag(null);
        this.ivRemaintimeicon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.relogin.setTag(null);
        this.simpleHelp.setTag(null);
        this.tvName.setTag(null);
        this.tvRemaintimeinfo.setTag(null);
        setRootTag(root);
        // The first full rebind is requested only after every view field is assigned, since
        // executeBindings writes to them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: bit 0x200 alone is enough because it is part of
                // every mask in executeBindings, so all views are rebound and all observables
                // re-registered.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a single field bit.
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
            setViewModel((SimpleUserViewModel) variable);
        }
        else if (BR.loginComponent == variableId) {
            setLoginComponent((LoginComponent) variable);
        }
        else {
            // Returning false tells the caller that the id is not a variable of this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SimpleUserViewModel ViewModel) {
        // The field is written before the dirty bit, so the next executeBindings reads the new
        // view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 is in mask 0x2fc and in each of its five sub-masks, so every view-model field
            // is re-read and its listener moved to the new object's observable.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setLoginComponent(@Nullable LoginComponent loginComponent) {
        this.mLoginComponent = loginComponent;
        synchronized(this) {
            // 0x100 lies only in mask 0x303, so only the quit, relogin and remaining-time
            // visibility values are recomputed.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.loginComponent);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings; an unknown id
        // returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeLoginComponentTouristUser((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeLoginComponentEmptyUser((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelClickHelpCommand((androidx.databinding.ObservableField<GuardedClick>) object, fieldId);
            case 3 :
                return onChangeViewModelNickName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelRemainTimeInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelClickReloginCommand((androidx.databinding.ObservableField<GuardedClick>) object, fieldId);
            case 6 :
                return onChangeViewModelClickQuitCommand((androidx.databinding.ObservableField<GuardedClick>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginComponentTouristUser(androidx.databinding.ObservableBoolean LoginComponentTouristUser, int fieldId) {
        // Only BR._all, the whole-value change id, marks bit 0x1; returning true makes the base
        // class schedule a rebind, and any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginComponentEmptyUser(androidx.databinding.ObservableBoolean LoginComponentEmptyUser, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Ids 2 to 6 follow the same rule, each setting its own bit from 0x4 up to 0x40.
     */
    private boolean onChangeViewModelClickHelpCommand(androidx.databinding.ObservableField<GuardedClick> ViewModelClickHelpCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNickName(androidx.databinding.ObservableField<java.lang.String> ViewModelNickName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRemainTimeInfo(androidx.databinding.ObservableField<java.lang.String> ViewModelRemainTimeInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClickReloginCommand(androidx.databinding.ObservableField<GuardedClick> ViewModelClickReloginCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClickQuitCommand(androidx.databinding.ObservableField<GuardedClick> ViewModelClickQuitCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change arriving while views are
            // updated sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once, so a setter running during this pass cannot mix two
        // objects in one update.
        SimpleUserViewModel viewModel = mViewModel;
        LoginComponent loginComponent = mLoginComponent;
        GuardedClick viewModelClickHelpCommandGet = null;
        String viewModelNickNameGet = null;
        String viewModelRemainTimeInfoGet = null;
        GuardedClick viewModelClickReloginCommandGet = null;
        GuardedClick viewModelClickQuitCommandGet = null;
        boolean loginComponentTouristUserGet = false;
        boolean loginComponentEmptyUserGet = false;
        boolean notEmptyUser = false;
        // These defaults matter: reloginVisible stays true and quitVisible stays false when the
        // user is empty.
        boolean reloginVisible = true;
        boolean remainTimeVisible;
        boolean quitVisible = false;

        // 0x2fc covers the five view-model field bits, the view-model bit 0x80 and 0x200; each
        // inner block tests its own field bit plus 0x280.
        if ((dirtyFlags & 0x2fcL) != 0) {
            if ((dirtyFlags & 0x284L) != 0) {
                ObservableField<GuardedClick> viewModelClickHelpCommand = null;
                if (viewModel != null) {
                    viewModelClickHelpCommand = viewModel.getClickHelpCommand();
                }
                // Registering null, as when the view model is null, drops the listener in slot 2,
                // and the help command stays null when bound below.
                updateRegistration(2, viewModelClickHelpCommand);
                if (viewModelClickHelpCommand != null) {
                    viewModelClickHelpCommandGet = viewModelClickHelpCommand.get();
                }
            }
            if ((dirtyFlags & 0x288L) != 0) {
                ObservableField<String> viewModelNickName = null;
                if (viewModel != null) {
                    viewModelNickName = viewModel.getNickName();
                }
                updateRegistration(3, viewModelNickName);
                if (viewModelNickName != null) {
                    // A null view model or field leaves the name null, and null is then passed to
                    // setText.
                    viewModelNickNameGet = viewModelNickName.get();
                }
            }
            if ((dirtyFlags & 0x290L) != 0) {
                ObservableField<String> viewModelRemainTimeInfo = null;
                if (viewModel != null) {
                    viewModelRemainTimeInfo = viewModel.getRemainTimeInfo();
                }
                updateRegistration(4, viewModelRemainTimeInfo);
                if (viewModelRemainTimeInfo != null) {
                    viewModelRemainTimeInfoGet = viewModelRemainTimeInfo.get();
                }
            }
            if ((dirtyFlags & 0x2a0L) != 0) {
                ObservableField<GuardedClick> viewModelClickReloginCommand = null;
                if (viewModel != null) {
                    viewModelClickReloginCommand = viewModel.getClickReloginCommand();
                }
                updateRegistration(5, viewModelClickReloginCommand);
                if (viewModelClickReloginCommand != null) {
                    viewModelClickReloginCommandGet = viewModelClickReloginCommand.get();
                }
            }
            if ((dirtyFlags & 0x2c0L) != 0) {
                ObservableField<GuardedClick> viewModelClickQuitCommand = null;
                if (viewModel != null) {
                    viewModelClickQuitCommand = viewModel.getClickQuitCommand();
                }
                updateRegistration(6, viewModelClickQuitCommand);
                if (viewModelClickQuitCommand != null) {
                    viewModelClickQuitCommandGet = viewModelClickQuitCommand.get();
                }
            }
        }
        // 0x303 covers both login flag bits, the login-component bit 0x100 and 0x200; both flags
        // are re-registered and re-read together even when only one changed, because every
        // visibility value depends on both.
        if ((dirtyFlags & 0x303L) != 0) {
            ObservableBoolean loginComponentTouristUser = null;
            ObservableBoolean loginComponentEmptyUser = null;
            if (loginComponent != null) {
                loginComponentTouristUser = loginComponent.getTouristUser();
                loginComponentEmptyUser = loginComponent.getEmptyUser();
            }
            updateRegistration(0, loginComponentTouristUser);
            updateRegistration(1, loginComponentEmptyUser);
            if (loginComponentTouristUser != null) {
                loginComponentTouristUserGet = loginComponentTouristUser.get();
            }
            // Branch bits are set only on the local copy; of them only 0x800, set when the user is
            // not empty, is read below.
            if ((dirtyFlags & 0x303L) != 0) {
                if (loginComponentTouristUserGet) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            if (loginComponentEmptyUser != null) {
                loginComponentEmptyUserGet = loginComponentEmptyUser.get();
            }
            if ((dirtyFlags & 0x303L) != 0) {
                if (loginComponentEmptyUserGet) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            notEmptyUser = !loginComponentEmptyUserGet;
            if ((dirtyFlags & 0x303L) != 0) {
                if (notEmptyUser) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
        }
        // notTouristUser is computed only on the non-empty branch and stays false otherwise; for
        // example tourist false and empty false set 0x800 and give true.
        boolean notTouristUser = (dirtyFlags & 0x800L) != 0 ? !loginComponentTouristUserGet : false;
        // Worked cases: a null login component reads both flags as false, so quit gets true while
        // relogin and remaining time get false; tourist true with empty false gives remaining time
        // and relogin true and quit false; empty true gives only relogin true.
        if ((dirtyFlags & 0x303L) != 0) {
            // remaining time is shown only for a tourist that is not an empty user
            remainTimeVisible = loginComponentTouristUserGet ? notEmptyUser : false;
            // relogin is shown for an empty user or a tourist
            if (!loginComponentEmptyUserGet) {
                reloginVisible = loginComponentTouristUserGet;
            }
            // quit is shown only when the user is neither empty nor a tourist
            if (notEmptyUser) {
                quitVisible = notTouristUser;
            }
        } else {
            // These assignments meet Java's definite-assignment rule for remainTimeVisible; the
            // views are written below only under the same 0x303 mask.
            reloginVisible = false;
            remainTimeVisible = false;
        }
        if ((dirtyFlags & 0x303L) != 0) {
            // The remaining-time icon and text take the same value, so they always change
            // together.
            VisibilityBindingAdapter.bindValue(this.btnQuit, Boolean.valueOf(quitVisible));
            VisibilityBindingAdapter.bindValue(this.ivRemaintimeicon, Boolean.valueOf(remainTimeVisible));
            VisibilityBindingAdapter.bindValue(this.relogin, Boolean.valueOf(reloginVisible));
            VisibilityBindingAdapter.bindValue(this.tvRemaintimeinfo, Boolean.valueOf(remainTimeVisible));
        }
        if ((dirtyFlags & 0x2c0L) != 0) {
            // Command bindings reuse the view-model masks, so bindCommand receives null whenever
            // the view model or its field is null.
            VisibilityBindingAdapter.bindCommand(this.btnQuit, viewModelClickQuitCommandGet);
        }
        if ((dirtyFlags & 0x2a0L) != 0) {
            VisibilityBindingAdapter.bindCommand(this.relogin, viewModelClickReloginCommandGet);
        }
        if ((dirtyFlags & 0x284L) != 0) {
            VisibilityBindingAdapter.bindCommand(this.simpleHelp, viewModelClickHelpCommandGet);
        }
        if ((dirtyFlags & 0x288L) != 0) {
            TextViewBindingAdapter.setText(this.tvName, viewModelNickNameGet);
        }
        if ((dirtyFlags & 0x290L) != 0) {
            TextViewBindingAdapter.setText(this.tvRemaintimeinfo, viewModelRemainTimeInfoGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loginComponent.touristUser
        flag 1 (0x2L): loginComponent.emptyUser
        flag 2 (0x4L): viewModel.clickHelpCommand
        flag 3 (0x8L): viewModel.nickName
        flag 4 (0x10L): viewModel.remainTimeInfo
        flag 5 (0x20L): viewModel.clickReloginCommand
        flag 6 (0x40L): viewModel.clickQuitCommand
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): loginComponent
        flag 9 (0x200L): null
        flags 10-15 (0x400L-0x8000L): branches on emptyUser and touristUser
    flag mapping end*/
}
