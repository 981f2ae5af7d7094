/*
 * Typed view holder for the keyboard_en_qwerty layout used with a KeyboardViewModel. A subclass
 * hands in the four row containers and the first-focus key after mapping them from the inflated
 * tree. The overloads without a component fetch DataBindingUtil's default component and pass it
 * on. The deprecated forms call ViewDataBinding.inflateInternal or bind with the
 * keyboard_en_qwerty id. A model is attached afterwards through setViewModel and read back through
 * getViewModel.
 */
package com.tencent.start.ime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.start.ime.R;
import com.tencent.start.ime.ui.KeyView;

import app.ime.keyboard.KeyboardViewModel;

/**
 * Binding for the keyboard_en_qwerty layout, holding the four key rows and the key that takes
 * first focus. The concrete subclass fills in setViewModel and wires its bindings.
 */
public abstract class KeyboardEnQwertyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout imeRow1;

  @NonNull
  public final LinearLayout imeRow2;

  @NonNull
  public final LinearLayout imeRow3;

  @NonNull
  public final LinearLayout imeRow4;

  /**
   * Exposed so callers reach this key directly, without searching the rows for it.
   */
  @NonNull
  public final KeyView keyFirstFocus;

  /**
   * Only setViewModel should write this field, so the bound expressions are told the model
   * changed. It stays null until one is set.
   */
  @Bindable
  public KeyboardViewModel mViewModel;

  public KeyboardEnQwertyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout imeRow1, LinearLayout imeRow2, LinearLayout imeRow3, LinearLayout imeRow4,
      KeyView keyFirstFocus) {
    // The super call must come first, so the row and key fields are set only after the root view
    // has been handed to the base binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.imeRow1 = imeRow1;
    this.imeRow2 = imeRow2;
    this.imeRow3 = imeRow3;
    this.imeRow4 = imeRow4;
    this.keyFirstFocus = keyFirstFocus;
  }

  /**
   * Abstract, so the concrete binding decides how a new model reaches the bound views.
   */
  public abstract void setViewModel(@Nullable KeyboardViewModel viewModel);

  @Nullable
  public KeyboardViewModel getViewModel() {
    // Returns the last model stored, or null if none was set.
    return mViewModel;
  }

  @NonNull
  public static KeyboardEnQwertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static KeyboardEnQwertyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null root and no attach, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KeyboardEnQwertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the inflated view is left unattached, and the caller adds it to
    // a parent.
    return ViewDataBinding.<KeyboardEnQwertyBinding>inflateInternal(inflater, R.layout.keyboard_en_qwerty, null, false, component);
  }

  @NonNull
  @Deprecated
  public static KeyboardEnQwertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or at the two-argument deprecated form, and each passes
    // keyboard_en_qwerty's id.
    return ViewDataBinding.<KeyboardEnQwertyBinding>inflateInternal(inflater, R.layout.keyboard_en_qwerty, root, attachToRoot, component);
  }

  public static KeyboardEnQwertyBinding bind(@NonNull View view) {
    // Uses the default component, which is null unless the app set one with
    // DataBindingUtil.setDefaultComponent.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KeyboardEnQwertyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from keyboard_en_qwerty. A view from any other
    // layout makes the base bind fail.
    return (KeyboardEnQwertyBinding)bind(component, view, R.layout.keyboard_en_qwerty);
  }
}
