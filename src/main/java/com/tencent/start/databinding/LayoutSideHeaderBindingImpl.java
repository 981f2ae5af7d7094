/*
 * Binds a side-header layout to a PlayViewModel and a LoginComponent, filling the avatar, name and
 * time texts and choosing which offer and VIP panels are shown. Setters and observable callbacks
 * only set bits in mDirtyFlags under the object lock and ask for a rebind. executeBindings later
 * takes and clears those bits, reads just the observables whose bits are set, and writes just the
 * views whose inputs changed. Each observable it reads is registered in a numbered slot, so a
 * later change comes back through onFieldChange with that slot number, which picks the bit to set.
 * The constructor ends with invalidateAll, so the first pass writes every bound view.
 */
package com.tencent.start.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.tencent.start.BR;
import com.tencent.start.R;
import com.tencent.start.richui.item.CircleImage;

import app.binding.ImageViewBindings;
import app.binding.VisibilityBindingAdapter;
import app.input.LoginComponent;

import app.account.UserProfile;
import app.viewmodel.PlayViewModel;

/**
 * Holds the bound-view fields and the dirty-bit bookkeeping; the views with ids and the two
 * variables live in LayoutSideHeaderBinding.
 */
public class LayoutSideHeaderBindingImpl extends LayoutSideHeaderBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Null because the layout includes no other binding layouts.
        sIncludes = null;
        // Maps the ids of views that carry no binding expression to slots 15 to 29 of the bindings
        // array, so mapBindings can place them by id; slots 0 to 14 hold the views this class
        // writes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.side_username, 15);
        sViewsWithIds.put(R.id.try_play_icon, 16);
        sViewsWithIds.put(R.id.btn_gain_game, 17);
        sViewsWithIds.put(R.id.none_platform_vip_icon, 18);
        sViewsWithIds.put(R.id.btn_be_vip, 19);
        sViewsWithIds.put(R.id.platform_vip_icon, 20);
        sViewsWithIds.put(R.id.btn_renew, 21);
        sViewsWithIds.put(R.id.tv_vip_icon, 22);
        sViewsWithIds.put(R.id.btn_welfare_center, 23);
        sViewsWithIds.put(R.id.free_time_icon, 24);
        sViewsWithIds.put(R.id.btn_welfare_center_1, 25);
        sViewsWithIds.put(R.id.vip_unlimit_icon, 26);
        sViewsWithIds.put(R.id.btn_welfare_center_2, 27);
        sViewsWithIds.put(R.id.test_unlimit_icon, 28);
        sViewsWithIds.put(R.id.btn_welfare_center_3, 29);
    }
    /**
     * One bit per input: 0x1 restPlayTime, 0x2 platformVip, 0x4 platformEnd, 0x8 userInfo, 0x10
     * isLifeTimeGame, 0x20 expEnd, 0x40 restFreeTime, 0x80 isTestGame, 0x100 expVip, 0x200
     * isMyGame, 0x400 the viewModel variable, 0x800 the loginComponent variable, and 0x1000 for
     * "everything". The starting value of -1 is replaced with 0x1000 by the constructor's call to
     * invalidateAll.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * Views that exist only to receive bound values; the base class has no fields for them, so
     * they are held here and written only from executeBindings.
     */
    @NonNull
    public final android.widget.TextView mboundView10;
    @NonNull
    public final android.widget.RelativeLayout mboundView11;
    @NonNull
    public final android.widget.TextView mboundView12;
    @NonNull
    public final android.widget.RelativeLayout mboundView13;
    @NonNull
    public final android.widget.RelativeLayout mboundView14;
    @NonNull
    public final android.widget.RelativeLayout mboundView3;
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.RelativeLayout mboundView6;
    @NonNull
    public final android.widget.RelativeLayout mboundView7;
    @NonNull
    public final android.widget.TextView mboundView8;
    @NonNull
    public final android.widget.RelativeLayout mboundView9;

    public LayoutSideHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 30-slot array: slots 0 to 14 come from the layout's binding tags and
        // slots 15 to 29 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    public LayoutSideHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of observable slots this binding may register, which matches cases
        // 0 to 9 in onFieldChange. The array slots are passed in the order the base constructor's
        // parameters expect, not in index order.
        super(bindingComponent, root, 10
            , (android.widget.Button) bindings[19]
            , (android.widget.Button) bindings[17]
            , (android.widget.Button) bindings[21]
            , (android.widget.Button) bindings[23]
            , (android.widget.Button) bindings[25]
            , (android.widget.Button) bindings[27]
            , (android.widget.Button) bindings[29]
            , (android.widget.ImageView) bindings[24]
            , (com.tencent.start.richui.item.CircleImage) bindings[1]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[26]
            );
        // Clears the binding tag on each bound view once it has been found, so the tags play no
        // further part.
        this.ivAvatar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.RelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.RelativeLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.RelativeLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.tryPlayTime.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Marks every input dirty so the first executeBindings writes every bound view even before
        // any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x1000 is part of every mask tested in
                // executeBindings, so it already covers any bits that were pending.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit means a rebind is still pending. This includes the 0x400 and 0x800 bits
        // left by the setters before executeBindings runs.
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
            setViewModel((PlayViewModel) variable);
        }
        else if (BR.loginComponent == variableId) {
            setLoginComponent((LoginComponent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PlayViewModel ViewModel) {
        // Replacing the view model sets only bit 0x400. That bit is in every viewModel mask and in
        // the VIP masks (0x1d92, 0x1c92 and 0x1d90), but not in the login text masks, so expEnd,
        // restFreeTime and platformEnd are not re-read.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Notifies listeners of the binding itself before the rebind is scheduled, so the new
        // value is visible to them at once.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setLoginComponent(@Nullable LoginComponent LoginComponent) {
        // Replacing the login component sets bit 0x800. That bit is in masks 0x1df6, 0x1d92,
        // 0x1c92, 0x1d90, 0x1804, 0x1820 and 0x1840, so all of its texts and every visibility that
        // depends on VIP state are recomputed.
        this.mLoginComponent = LoginComponent;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.loginComponent);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRestPlayTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeLoginComponentPlatformVip((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeLoginComponentPlatformEnd((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelUserInfo((androidx.lifecycle.LiveData<UserProfile>) object, fieldId);
            case 4 :
                return onChangeViewModelIsLifeTimeGame((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeLoginComponentExpEnd((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeLoginComponentRestFreeTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelIsTestGame((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeLoginComponentExpVip((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelIsMyGame((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange handler follows the same rule: only a BR._all notification sets that input's
     * bit and returns true, which tells the caller to request a rebind. Notifications for any
     * other field id are ignored.
     */
    private boolean onChangeViewModelRestPlayTime(androidx.databinding.ObservableField<java.lang.String> ViewModelRestPlayTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginComponentPlatformVip(androidx.databinding.ObservableBoolean LoginComponentPlatformVip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginComponentPlatformEnd(androidx.databinding.ObservableField<java.lang.String> LoginComponentPlatformEnd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * userInfo is LiveData rather than an Observable, so it is registered with
     * updateLiveDataRegistration in slot 3, but it reports changes through the same handler path.
     */
    private boolean onChangeViewModelUserInfo(androidx.lifecycle.LiveData<UserProfile> ViewModelUserInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLifeTimeGame(androidx.databinding.ObservableBoolean ViewModelIsLifeTimeGame, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginComponentExpEnd(androidx.databinding.ObservableField<java.lang.String> LoginComponentExpEnd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginComponentRestFreeTime(androidx.databinding.ObservableField<java.lang.String> LoginComponentRestFreeTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsTestGame(androidx.databinding.ObservableBoolean ViewModelIsTestGame, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginComponentExpVip(androidx.databinding.ObservableBoolean LoginComponentExpVip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsMyGame(androidx.databinding.ObservableBoolean ViewModelIsMyGame, int fieldId) {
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
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so any change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PlayViewModel viewModel = mViewModel;
        LoginComponent loginComponent = mLoginComponent;
        // Always null; it is the fallback when viewModel is null at the isMyGame read.
        ObservableBoolean noObservable = null;
        String viewModelUserInfoGetValueNickName;
        String viewModelUserInfoGetValueAvatar;
        ObservableBoolean viewModelIsLifeTimeGame;
        boolean viewModelIsLifeTimeGameGet;
        boolean viewModelIsTestGameGet;
        ObservableBoolean viewModelIsTestGame;
        String viewModelRestPlayTimeGet;
        // 0x1699 is the union of every viewModel-related bit (0x1, 0x8, 0x10, 0x80, 0x200, 0x400
        // and 0x1000). If none of them is dirty, all viewModel values fall to null or false in the
        // else branch.
        if ((0x1699L & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x1401L) != 0L) {
                ObservableField<String> viewModelRestPlayTime;
                if (viewModel != null) {
                    // read viewModel.restPlayTime
                    viewModelRestPlayTime = viewModel.getRestPlayTime();
                } else {
                    viewModelRestPlayTime = null;
                }
                // Registering null in slot 0 drops any listener on a previous restPlayTime, so a
                // replaced or missing view model stops driving this view.
                updateRegistration(0, viewModelRestPlayTime);
                if (viewModelRestPlayTime != null) {
                    // read viewModel.restPlayTime.get()
                    viewModelRestPlayTimeGet = viewModelRestPlayTime.get();
                } else {
                    viewModelRestPlayTimeGet = null;
                }
            } else {
                viewModelRestPlayTimeGet = null;
            }
            if ((dirtyFlags & 0x1408L) != 0L) {
                LiveData<UserProfile> viewModelUserInfo;
                if (viewModel != null) {
                    // read viewModel.userInfo
                    viewModelUserInfo = viewModel.getUserProfile();
                } else {
                    viewModelUserInfo = null;
                }
                // Slot 3 observes the LiveData that holds the profile. The nickname and avatar
                // below are read from its current value, and both become null when there is no
                // profile yet.
                updateLiveDataRegistration(3, viewModelUserInfo);
                UserProfile viewModelUserInfoGetValue;
                if (viewModelUserInfo != null) {
                    // read viewModel.userInfo.value
                    viewModelUserInfoGetValue = viewModelUserInfo.getValue();
                } else {
                    viewModelUserInfoGetValue = null;
                }
                if (viewModelUserInfoGetValue != null) {
                    viewModelUserInfoGetValueNickName = viewModelUserInfoGetValue.getNickName();
                    viewModelUserInfoGetValueAvatar = viewModelUserInfoGetValue.getAvatar();
                } else {
                    viewModelUserInfoGetValueAvatar = null;
                    viewModelUserInfoGetValueNickName = null;
                }
            } else {
                viewModelUserInfoGetValueAvatar = null;
                viewModelUserInfoGetValueNickName = null;
            }
            // The lifetime-game read is needed when that flag, isMyGame (0x200), the view model or
            // the all bit changed, because views 3 and 5 depend on both flags.
            long lifeTimeGameDirty = dirtyFlags & 0x1610L;
            if (lifeTimeGameDirty != 0L) {
                if (viewModel != null) {
                    // read viewModel.isLifeTimeGame
                    viewModelIsLifeTimeGame = viewModel.getSubscribeGame();
                } else {
                    viewModelIsLifeTimeGame = null;
                }
                updateRegistration(4, viewModelIsLifeTimeGame);
                if (viewModelIsLifeTimeGame != null) {
                    viewModelIsLifeTimeGameGet = viewModelIsLifeTimeGame.get();
                } else {
                    viewModelIsLifeTimeGameGet = false;
                }
                if (lifeTimeGameDirty != 0L) {
                    // A true lifetime flag sets 0x40000000 and 0x400000000, which later makes the
                    // isMyGame observable get read. A false flag sets 0x20000000 and 0x200000000
                    // instead, so isMyGame is left unread.
                    if (viewModelIsLifeTimeGameGet) {
                        dirtyFlags = dirtyFlags | 0x40000000L | 0x400000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x20000000L | 0x200000000L;
                    }
                }
            } else {
                viewModelIsLifeTimeGame = null;
                viewModelIsLifeTimeGameGet = false;
            }
            // The test-game flag read here feeds view 14 directly. Later blocks re-read it only
            // when a VIP branch needs it and this mask was not dirty.
            if ((dirtyFlags & 0x1480L) != 0L) {
                if (viewModel != null) {
                    // read viewModel.isTestGame
                    viewModelIsTestGame = viewModel.getGamepadEnabled();
                } else {
                    viewModelIsTestGame = null;
                }
                updateRegistration(7, viewModelIsTestGame);
                if (viewModelIsTestGame != null) {
                    viewModelIsTestGameGet = viewModelIsTestGame.get();
                } else {
                    viewModelIsTestGameGet = false;
                }
            } else {
                viewModelIsTestGame = null;
                viewModelIsTestGameGet = false;
            }
        } else {
            viewModelRestPlayTimeGet = null;
            viewModelUserInfoGetValueAvatar = null;
            viewModelUserInfoGetValueNickName = null;
            viewModelIsTestGame = null;
            viewModelIsLifeTimeGame = null;
            viewModelIsTestGameGet = false;
            viewModelIsLifeTimeGameGet = false;
        }
        // 524288 is 0x80000, the same bit set at the not-platform-VIP false branch further down.
        long notPlatformVipFlag = 524288L;
        boolean loginComponentExpVipGet;
        String loginComponentPlatformEndGet;
        String loginComponentExpEndGet;
        boolean loginComponentPlatformVipGet;
        boolean notPlatformVip;
        boolean notExpVip;
        String loginComponentRestFreeTimeGet;
        // 0x1df6 covers every login bit plus the view-model bits for the lifetime and test flags,
        // because the VIP panels combine both sources.
        if ((dirtyFlags & 0x1df6L) != 0L) {
            // 0x1d92 covers both VIP flags, the test and lifetime flags, both variables and the
            // all bit. These are exactly the inputs of the panels whose visibility depends on VIP
            // state.
            long vipDirty = dirtyFlags & 0x1d92L;
            if (vipDirty != 0L) {
                ObservableBoolean loginComponentPlatformVip;
                ObservableBoolean loginComponentExpVip;
                if (loginComponent != null) {
                    // read loginComponent.platformVip and loginComponent.expVip
                    loginComponentPlatformVip = loginComponent.getPlatformVip();
                    loginComponentExpVip = loginComponent.getExpVip();
                } else {
                    loginComponentExpVip = null;
                    loginComponentPlatformVip = null;
                }
                // Both VIP observables are registered whenever either might matter, so a later
                // change to either one reaches onFieldChange in slot 1 or slot 8.
                updateRegistration(1, loginComponentPlatformVip);
                updateRegistration(8, loginComponentExpVip);
                if (loginComponentPlatformVip != null) {
                    loginComponentPlatformVipGet = loginComponentPlatformVip.get();
                } else {
                    loginComponentPlatformVipGet = false;
                }
                if (vipDirty != 0L) {
                    dirtyFlags |= loginComponentPlatformVipGet ? 16384L : 8192L;
                }
                if ((dirtyFlags & 0x1c92L) != 0L) {
                    // 0x10000000000 means "platform VIP is on". At the test-game check it is one
                    // of the two bits that force a read of the test flag.
                    dirtyFlags |= loginComponentPlatformVipGet ? 1099511627776L : 549755813888L;
                }
                if (loginComponentExpVip != null) {
                    loginComponentExpVipGet = loginComponentExpVip.get();
                } else {
                    loginComponentExpVipGet = false;
                }
                if ((dirtyFlags & 0x1d90L) != 0L) {
                    // 0x4000000000 means "trial VIP is on" and is the other bit that forces the
                    // test-flag read. It is recorded only under 0x1d90, because view 9 needs it
                    // but views 6 and 7 do not.
                    dirtyFlags |= loginComponentExpVipGet ? 274877906944L : 137438953472L;
                }
                long platformVipDirty = dirtyFlags & 0x1c92L;
                if (platformVipDirty != 0L) {
                    notPlatformVip = !loginComponentPlatformVipGet;
                    if (platformVipDirty != 0L) {
                        if (notPlatformVip) {
                            // 0x100000 means not-platform-VIP is true. Further down, this bit
                            // forces the test-game flag to be read.
                            dirtyFlags |= 0x100000L;
                        } else {
                            dirtyFlags |= 0x80000L;
                        }
                    }
                } else {
                    notPlatformVip = false;
                }
                notExpVip = !loginComponentExpVipGet;
                if ((dirtyFlags & 0x1d92L) != 0L) {
                    if (notExpVip) {
                        // 0x10000000 means trial VIP is off. The block after
                        // platformVipAndNotExpVip uses it to recompute notPlatformVip when only
                        // the trial-VIP flag changed.
                        dirtyFlags |= 0x10000000L;
                    } else {
                        dirtyFlags |= 0x8000000L;
                    }
                }
            } else {
                loginComponentPlatformVipGet = false;
                loginComponentExpVipGet = false;
                notExpVip = false;
                notPlatformVip = false;
            }
            // Each login text below is re-read only when its own bit, the login component or the
            // all bit is set. For example, platformEnd uses 0x1804, which is 0x1000, 0x800 and
            // 0x4.
            if ((dirtyFlags & 0x1804L) != 0L) {
                ObservableField<String> loginComponentPlatformEnd;
                if (loginComponent != null) {
                    // read loginComponent.platformEnd
                    loginComponentPlatformEnd = loginComponent.getPlatformEnd();
                } else {
                    loginComponentPlatformEnd = null;
                }
                updateRegistration(2, loginComponentPlatformEnd);
                if (loginComponentPlatformEnd != null) {
                    loginComponentPlatformEndGet = loginComponentPlatformEnd.get();
                } else {
                    loginComponentPlatformEndGet = null;
                }
            } else {
                loginComponentPlatformEndGet = null;
            }
            if ((dirtyFlags & 0x1820L) != 0L) {
                ObservableField<String> loginComponentExpEnd;
                if (loginComponent != null) {
                    // read loginComponent.expEnd
                    loginComponentExpEnd = loginComponent.getExpEnd();
                } else {
                    loginComponentExpEnd = null;
                }
                updateRegistration(5, loginComponentExpEnd);
                if (loginComponentExpEnd != null) {
                    loginComponentExpEndGet = loginComponentExpEnd.get();
                } else {
                    loginComponentExpEndGet = null;
                }
            } else {
                loginComponentExpEndGet = null;
            }
            if ((dirtyFlags & 0x1840L) != 0L) {
                ObservableField<String> loginComponentRestFreeTime;
                if (loginComponent != null) {
                    // read loginComponent.restFreeTime
                    loginComponentRestFreeTime = loginComponent.getRestFreeTime();
                } else {
                    loginComponentRestFreeTime = null;
                }
                updateRegistration(6, loginComponentRestFreeTime);
                if (loginComponentRestFreeTime != null) {
                    loginComponentRestFreeTimeGet = loginComponentRestFreeTime.get();
                } else {
                    loginComponentRestFreeTimeGet = null;
                }
            } else {
                loginComponentRestFreeTimeGet = null;
            }
        } else {
            loginComponentExpEndGet = null;
            loginComponentPlatformEndGet = null;
            loginComponentRestFreeTimeGet = null;
            loginComponentPlatformVipGet = false;
            notExpVip = false;
            notPlatformVip = false;
            loginComponentExpVipGet = false;
        }
        // platformVipAndNotExpVip is true only when the platform VIP is on and the trial VIP is
        // off. It feeds view 13.
        long platformOnlyDirty = dirtyFlags & 0x1d92L;
        boolean platformVipAndNotExpVip;
        if (platformOnlyDirty != 0L) {
            if (loginComponentPlatformVipGet) {
                platformVipAndNotExpVip = notExpVip;
            } else {
                platformVipAndNotExpVip = false;
            }
            if (platformOnlyDirty != 0L) {
                dirtyFlags |= platformVipAndNotExpVip ? 4194304L : 2097152L;
            }
        } else {
            platformVipAndNotExpVip = false;
        }
        // When only expVip changed (bit 0x100), the platform mask 0x1c92 was clean, so
        // notPlatformVip was left false. For example, if expVip turns false while platformVip is
        // already false, this recomputes notPlatformVip as true, so noVip below comes out true
        // instead of false.
        if ((dirtyFlags & 0x10000000L) != 0L) {
            notPlatformVip = !loginComponentPlatformVipGet;
            if ((dirtyFlags & 0x1c92L) != 0L) {
                dirtyFlags |= notPlatformVip ? 1048576L : notPlatformVipFlag;
            }
        }
        boolean notTestGame;
        // The test-game flag is re-read if either VIP is on (0x10000000000 or 0x4000000000),
        // because the earlier read ran only when the test flag or the view model was dirty.
        if ((dirtyFlags & 0x14000000000L) != 0L) {
            if (viewModel != null) {
                viewModelIsTestGame = viewModel.getGamepadEnabled();
            }
            updateRegistration(7, viewModelIsTestGame);
            if (viewModelIsTestGame != null) {
                viewModelIsTestGameGet = viewModelIsTestGame.get();
            }
            notTestGame = !viewModelIsTestGameGet;
        } else {
            notTestGame = false;
        }
        // noVip is true only when both the trial VIP and the platform VIP are off. Its outcome
        // bit, 0x10000, can force the later test-game read.
        long noVipDirty = dirtyFlags & 0x1d92L;
        boolean noVip;
        if (noVipDirty != 0L) {
            if (notExpVip) {
                noVip = notPlatformVip;
            } else {
                noVip = false;
            }
            if (noVipDirty != 0L) {
                dirtyFlags |= noVip ? 65536L : 32768L;
            }
        } else {
            noVip = false;
        }
        // expVipAndNotTestGame requires the trial VIP to be on and the game not to be a test game.
        // Its true bit, 0x40000, triggers the lifetime read for view 9.
        long expVipDirty = dirtyFlags & 0x1d90L;
        boolean expVipAndNotTestGame;
        if (expVipDirty != 0L) {
            if (loginComponentExpVipGet) {
                expVipAndNotTestGame = notTestGame;
            } else {
                expVipAndNotTestGame = false;
            }
            if (expVipDirty != 0L) {
                dirtyFlags |= expVipAndNotTestGame ? 262144L : 131072L;
            }
        } else {
            expVipAndNotTestGame = false;
        }
        // platformVipAndNotTestGame requires the platform VIP to be on and the game not to be a
        // test game. Its true bit, 0x1000000000, triggers the lifetime read for view 7.
        long platformVipDirty = dirtyFlags & 0x1c92L;
        boolean platformVipAndNotTestGame;
        if (platformVipDirty != 0L) {
            if (loginComponentPlatformVipGet) {
                platformVipAndNotTestGame = notTestGame;
            } else {
                platformVipAndNotTestGame = false;
            }
            if (platformVipDirty != 0L) {
                dirtyFlags |= platformVipAndNotTestGame ? 68719476736L : 34359738368L;
            }
        } else {
            platformVipAndNotTestGame = false;
        }
        boolean notLifeTimeGame;
        // 0x1000550000 gathers the true outcomes that need the lifetime or test flags:
        // platformVipAndNotTestGame, platformVipAndNotExpVip, notPlatformVip, expVipAndNotTestGame
        // and noVip.
        if ((dirtyFlags & 0x1000550000L) != 0L) {
            // The lifetime flag is read only when a VIP-and-not-test condition is true
            // (0x1000000000 or 0x40000); otherwise notLifeTimeGame stays false and no view needs
            // it yet.
            if ((dirtyFlags & 0x1000040000L) != 0L) {
                if (viewModel != null) {
                    viewModelIsLifeTimeGame = viewModel.getSubscribeGame();
                }
                updateRegistration(4, viewModelIsLifeTimeGame);
                if (viewModelIsLifeTimeGame != null) {
                    viewModelIsLifeTimeGameGet = viewModelIsLifeTimeGame.get();
                }
                // Re-derives the isMyGame trigger bits from the newly read lifetime flag, using
                // the same rule as the first read.
                if ((dirtyFlags & 0x1610L) != 0L) {
                    if (viewModelIsLifeTimeGameGet) {
                        dirtyFlags = dirtyFlags | 0x40000000L | 0x400000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x20000000L | 0x200000000L;
                    }
                }
                notLifeTimeGame = !viewModelIsLifeTimeGameGet;
            } else {
                notLifeTimeGame = false;
            }
            // The test flag is needed again when platformVipAndNotExpVip, notPlatformVip or noVip
            // is true (0x400000, 0x100000 or 0x10000).
            if ((dirtyFlags & 0x510000L) != 0L) {
                if (viewModel != null) {
                    viewModelIsTestGame = viewModel.getGamepadEnabled();
                }
                updateRegistration(7, viewModelIsTestGame);
                if (viewModelIsTestGame != null) {
                    viewModelIsTestGameGet = viewModelIsTestGame.get();
                }
                notTestGame = !viewModelIsTestGameGet;
            }
        } else {
            notLifeTimeGame = false;
        }
        // These two results combine the VIP state with "not a test game" for views 11 and 13.
        // Their true bits, 0x1000000 and 0x4000000, trigger the lifetime read further down.
        long noVipTestDirty = dirtyFlags & 0x1d92L;
        boolean noVipAndNotTestGame;
        boolean platformVipOnlyAndNotTestGame;
        if (noVipTestDirty != 0L) {
            if (noVip) {
                noVipAndNotTestGame = notTestGame;
            } else {
                noVipAndNotTestGame = false;
            }
            if (platformVipAndNotExpVip) {
                platformVipOnlyAndNotTestGame = notTestGame;
            } else {
                platformVipOnlyAndNotTestGame = false;
            }
            if (noVipTestDirty != 0L) {
                dirtyFlags |= noVipAndNotTestGame ? 16777216L : 8388608L;
            }
            if ((dirtyFlags & 0x1d92L) != 0L) {
                dirtyFlags |= platformVipOnlyAndNotTestGame ? 67108864L : 33554432L;
            }
        } else {
            noVipAndNotTestGame = false;
            platformVipOnlyAndNotTestGame = false;
        }
        // View 9 is shown only when the trial VIP is on, the game is not a test game and it is not
        // a lifetime game. It is computed only when mask 0x1d90 is dirty.
        boolean mboundView9Visible = (dirtyFlags & 0x1d90L) != 0L && expVipAndNotTestGame ? notLifeTimeGame : false;
        long mboundView7Dirty = dirtyFlags & 0x1c92L;
        boolean mboundView7Visible;
        // View 7 needs the platform VIP on, no test game and no lifetime game. The 0x100000000 bit
        // records whether the narrowed notTestGame is true, which forces the lifetime read below.
        if (mboundView7Dirty != 0L) {
            // from here on notTestGame also requires the platform vip to be inactive
            if (!notPlatformVip) {
                notTestGame = false;
            }
            mboundView7Visible = platformVipAndNotTestGame ? notLifeTimeGame : false;
            if (mboundView7Dirty != 0L) {
                dirtyFlags |= notTestGame ? 4294967296L : 2147483648L;
            }
        } else {
            mboundView7Visible = false;
            notTestGame = false;
        }
        // The lifetime flag is needed when view 6, 11 or 13 could be shown (0x100000000, 0x1000000
        // or 0x4000000) and it has not been read yet in this pass.
        if ((dirtyFlags & 0x105000000L) != 0L) {
            if (viewModel != null) {
                viewModelIsLifeTimeGame = viewModel.getSubscribeGame();
            }
            updateRegistration(4, viewModelIsLifeTimeGame);
            if (viewModelIsLifeTimeGame != null) {
                viewModelIsLifeTimeGameGet = viewModelIsLifeTimeGame.get();
            }
            if ((dirtyFlags & 0x1610L) != 0L) {
                if (viewModelIsLifeTimeGameGet) {
                    dirtyFlags = dirtyFlags | 0x40000000L | 0x400000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x20000000L | 0x200000000L;
                }
            }
            notLifeTimeGame = !viewModelIsLifeTimeGameGet;
        }
        // View 11 appears only when neither VIP is on, the game is not a test game and it is not a
        // lifetime game. View 13 appears only when the platform VIP is on, the trial VIP is off,
        // and neither the test nor the lifetime flag is set.
        long vipViewsDirty = dirtyFlags & 0x1d92L;
        boolean mboundView11Visible;
        boolean mboundView13Visible;
        if (vipViewsDirty != 0L) {
            mboundView11Visible = noVipAndNotTestGame ? notLifeTimeGame : false;
            if (platformVipOnlyAndNotTestGame) {
                mboundView13Visible = notLifeTimeGame;
            } else {
                mboundView13Visible = false;
            }
        } else {
            mboundView11Visible = false;
            mboundView13Visible = false;
        }
        // notLifeTimeGame now holds the visibility of mboundView6
        long mboundView6Dirty = dirtyFlags & 0x1c92L;
        // With notTestGame already narrowed to also require the platform VIP to be off, view 6
        // appears only when the platform VIP is off, the game is not a test game and it is not a
        // lifetime game.
        if (mboundView6Dirty == 0L || !notTestGame) {
            notLifeTimeGame = false;
        }
        boolean mboundView3Visible;
        boolean viewModelIsMyGameGet;
        // isMyGame is read only after a true lifetime flag (0x40000000 or 0x400000000), so it is
        // registered in slot 9 only while it can affect views 3 and 5.
        if ((dirtyFlags & 0x440000000L) != 0L) {
            // read viewModel.isMyGame
            ObservableBoolean viewModelIsMyGame = viewModel != null ? viewModel.getIsMyGame() : noObservable;
            updateRegistration(9, viewModelIsMyGame);
            if (viewModelIsMyGame != null) {
                viewModelIsMyGameGet = viewModelIsMyGame.get();
            } else {
                viewModelIsMyGameGet = false;
            }
            if ((dirtyFlags & 0x40000000L) != 0L) {
                mboundView3Visible = !viewModelIsMyGameGet;
            } else {
                mboundView3Visible = false;
            }
        } else {
            viewModelIsMyGameGet = false;
            mboundView3Visible = false;
        }
        // Views 3 and 5 are both hidden unless the lifetime flag is set. After that, view 3 shows
        // when the game is not isMyGame and view 5 shows when it is. For example, lifetime true
        // and isMyGame true shows view 5 and hides view 3.
        long lifeTimeViewsDirty = dirtyFlags & 0x1610L;
        if (lifeTimeViewsDirty != 0L) {
            if (!viewModelIsLifeTimeGameGet) {
                mboundView3Visible = false;
            }
            if (!viewModelIsLifeTimeGameGet) {
                viewModelIsMyGameGet = false;
            }
        } else {
            mboundView3Visible = false;
            viewModelIsMyGameGet = false;
        }
        // batch finished
        if ((dirtyFlags & 0x1408L) != 0L) {
            ImageViewBindings.setImageUrl(this.ivAvatar, viewModelUserInfoGetValueAvatar);
            TextViewBindingAdapter.setText(this.tvName, viewModelUserInfoGetValueNickName);
        }
        if ((dirtyFlags & 0x1820L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView10, loginComponentExpEndGet);
        }
        // Views 11 and 13 share the VIP mask 0x1d92, so a trial-VIP-only change updates them along
        // with view 9, but not views 6 and 7.
        if (vipViewsDirty != 0L) {
            VisibilityBindingAdapter.setVisible(this.mboundView11, Boolean.valueOf(mboundView11Visible));
            VisibilityBindingAdapter.setVisible(this.mboundView13, Boolean.valueOf(mboundView13Visible));
        }
        if ((dirtyFlags & 0x1840L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView12, loginComponentRestFreeTimeGet);
        }
        // View 14 simply mirrors the test-game flag and is refreshed under 0x1480.
        if ((0x1480L & dirtyFlags) != 0L) {
            VisibilityBindingAdapter.setVisible(this.mboundView14, Boolean.valueOf(viewModelIsTestGameGet));
        }
        if (lifeTimeViewsDirty != 0L) {
            VisibilityBindingAdapter.setVisible(this.mboundView3, Boolean.valueOf(mboundView3Visible));
            VisibilityBindingAdapter.setVisible(this.mboundView5, Boolean.valueOf(viewModelIsMyGameGet));
        }
        // Views 6 and 7 use 0x1c92, which lacks the expVip bit, because neither of them depends on
        // the trial VIP.
        if (mboundView6Dirty != 0L) {
            VisibilityBindingAdapter.setVisible(this.mboundView6, Boolean.valueOf(notLifeTimeGame));
            VisibilityBindingAdapter.setVisible(this.mboundView7, Boolean.valueOf(mboundView7Visible));
        }
        if ((dirtyFlags & 0x1804L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView8, loginComponentPlatformEndGet);
        }
        if ((dirtyFlags & 0x1d90L) != 0L) {
            VisibilityBindingAdapter.setVisible(this.mboundView9, Boolean.valueOf(mboundView9Visible));
        }
        // The trial play time text follows restPlayTime. It becomes null when the view model or
        // its field is absent.
        if ((dirtyFlags & 0x1401L) != 0L) {
            TextViewBindingAdapter.setText(this.tryPlayTime, viewModelRestPlayTimeGet);
        }
    }
}
