/*
 * Keeps a launch-alert dialog's two buttons and image in step with one PluginComponent variable.
 * Setting the variable, or changing any of the three ObservableFields read from it, sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under the
 * instance lock and refreshes only the views whose bits are set. The field returned by
 * getGameButton supplies the click command of btnDownloadErrorCannotJumpOver, getCancelButton
 * supplies that of btnDownloadErrorCanJumpOver, and getIconUrl gives the image loaded into
 * mboundView1. Each field is registered for change callbacks in its own slot, 0 to 2, and these
 * slots match the cases in onFieldChange.
 */
package com.tencent.start.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;

import com.tencent.start.BR;
import com.tencent.start.R;

import app.binding.ImageViewBindings;
import app.binding.VisibilityBindingAdapter;
import app.plugin.PluginComponent;
import app.ui.click.GuardedClick;

public class DialogGameDirectLaunchAlertBindingImpl extends DialogGameDirectLaunchAlertBinding   {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the background view is looked up by id. It lands in slot 4 of the five-slot array
        // that mapBindings fills, and the constructor clears the tags of the other views it keeps.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dialog_background, 4);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;

    /**
     * Bits: 0x1 is the getGameButton field, 0x2 the getIconUrl field, 0x4 the getCancelButton
     * field, 0x8 the pluginComponent variable and 0x10 a full invalidation. Starting at -1 sets
     * every bit, so the first pass binds everything.
     */
    public long mDirtyFlags = -1L;

    public DialogGameDirectLaunchAlertBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public DialogGameDirectLaunchAlertBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable-field slots this binding can register (0 to 2). The Button
        // casts need slots 3 and 2 of the layout to hold buttons.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[2]
            , (android.view.View) bindings[4]
            );
        this.btnDownloadErrorCanJumpOver.setTag(null);
        this.btnDownloadErrorCannotJumpOver.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs the flags. 0x10 is part of every mask tested in
                // executeBindings, so this single bit forces every view to refresh.
                mDirtyFlags = 0x10L;
        }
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
        // Only BR.pluginComponent is accepted; any other id returns false without using the value.
        // A value of the wrong type for that id fails at the cast.
        boolean variableSet = true;
        if (BR.pluginComponent == variableId) {
            setPluginComponent((PluginComponent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPluginComponent(@Nullable PluginComponent PluginComponent) {
        this.mPluginComponent = PluginComponent;
        synchronized(this) {
            // Every branch mask in executeBindings includes 0x8, so all three fields are reread
            // and each registration moves to the new component's fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.pluginComponent);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: case 0 is the
        // getGameButton field, 1 the getIconUrl field and 2 the getCancelButton field. An unknown
        // slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangePluginComponentPluginGameDirectOkCommand((ObservableField<GuardedClick>) object, fieldId);
            case 1 :
                return onChangePluginComponentLastGameUrl((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangePluginComponentPluginGameDirectCancelCommand((ObservableField<GuardedClick>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePluginComponentPluginGameDirectOkCommand(ObservableField<GuardedClick> PluginComponentPluginGameDirectOkCommand, int fieldId) {
        // Only a whole-object notification (BR._all) marks the field dirty. A notification naming
        // any other property id returns false and schedules nothing; the two handlers below follow
        // the same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePluginComponentLastGameUrl(ObservableField<java.lang.String> PluginComponentLastGameUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePluginComponentPluginGameDirectCancelCommand(ObservableField<GuardedClick> PluginComponentPluginGameDirectCancelCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means that changes arriving during
            // this pass set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GuardedClick pluginComponentPluginGameDirectOkCommandGet = null;
        PluginComponent pluginComponent = mPluginComponent;
        java.lang.String pluginComponentLastGameUrlGet = null;
        GuardedClick pluginComponentPluginGameDirectCancelCommandGet = null;
        ObservableField<GuardedClick> pluginComponentPluginGameDirectOkCommand = null;
        ObservableField<java.lang.String> pluginComponentLastGameUrl = null;
        ObservableField<GuardedClick> pluginComponentPluginGameDirectCancelCommand = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is the field bit 0x1 plus the variable bit 0x8 and the full-refresh bit 0x10.
            // For example, a change only to the icon URL field leaves dirtyFlags at 0x2, so this
            // branch and both button updates are skipped and only the image reloads.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (pluginComponent != null) {
                        // read PluginComponent.pluginGameDirectOkCommand
                        pluginComponentPluginGameDirectOkCommand = pluginComponent.getGameButton();
                    }
                    // This runs even when the component is null. Registering null in slot 0 drops
                    // the listener on any earlier field, so a replaced component's field no longer
                    // marks this binding dirty.
                    updateRegistration(0, pluginComponentPluginGameDirectOkCommand);
                    if (pluginComponentPluginGameDirectOkCommand != null) {
                        pluginComponentPluginGameDirectOkCommandGet = pluginComponentPluginGameDirectOkCommand.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (pluginComponent != null) {
                        // read PluginComponent.lastGameUrl
                        pluginComponentLastGameUrl = pluginComponent.getIconUrl();
                    }
                    updateRegistration(1, pluginComponentLastGameUrl);
                    if (pluginComponentLastGameUrl != null) {
                        pluginComponentLastGameUrlGet = pluginComponentLastGameUrl.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (pluginComponent != null) {
                        // read PluginComponent.pluginGameDirectCancelCommand
                        pluginComponentPluginGameDirectCancelCommand = pluginComponent.getCancelButton();
                    }
                    updateRegistration(2, pluginComponentPluginGameDirectCancelCommand);
                    if (pluginComponentPluginGameDirectCancelCommand != null) {
                        pluginComponentPluginGameDirectCancelCommandGet = pluginComponentPluginGameDirectCancelCommand.get();
                    }
            }
        }
        // Each write uses the same mask as its read, so a view is written only in a pass where its
        // value was just read. If it were written in other passes, the still-null local would
        // overwrite the view.
        if ((dirtyFlags & 0x1cL) != 0) {

            VisibilityBindingAdapter.setClickCommand(this.btnDownloadErrorCanJumpOver, pluginComponentPluginGameDirectCancelCommandGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            VisibilityBindingAdapter.setClickCommand(this.btnDownloadErrorCannotJumpOver, pluginComponentPluginGameDirectOkCommandGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            ImageViewBindings.loadUrl(this.mboundView1, pluginComponentLastGameUrlGet);
        }
    }
}
