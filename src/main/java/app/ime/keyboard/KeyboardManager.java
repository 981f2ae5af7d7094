/*
 * Builds and caches the four keyboard layouts, one per KeyboardType, inflating each through data
 * binding on first request and giving it the shared KeyboardViewModel and LifecycleOwner. Callers
 * obtain views from getKeyboardView and then control the keyboards by setting the showing, loading
 * and locked flags on the view model the bindings share. Focus helpers act on the cached views
 * only.
 */
package app.ime.keyboard;

import android.app.Activity;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import app.ime.keyboard.KeyboardConstants.KeyboardType;

import com.tencent.start.ime.R;
import com.tencent.start.ime.databinding.KeyboardEnQwertyBinding;
import com.tencent.start.ime.databinding.KeyboardEnSymbolBinding;
import com.tencent.start.ime.databinding.KeyboardPyQwertyBinding;
import com.tencent.start.ime.databinding.KeyboardPySymbolBinding;
import com.tencent.start.ime.ui.KeyboardView;

public class KeyboardManager {
  public Activity activity;
  public LifecycleOwner lifecycleOwner;
  public KeyboardViewModel viewModel;
  /**
   * One cached view per type: qwertyView for PY_QWERTY, altView for EN_QWERTY, symbolView for
   * PY_SYMBOL and numberView for EN_SYMBOL; each stays null until getKeyboardView first asks for
   * its type.
   */
  public KeyboardView qwertyView;
  public KeyboardView symbolView;
  public KeyboardView altView;
  public KeyboardView numberView;

  public KeyboardManager(Activity activity, LifecycleOwner lifecycleOwner, ViewModelStore store) {
    this.activity = activity;
    this.lifecycleOwner = lifecycleOwner;
    // ViewModelProvider.get returns the KeyboardViewModel already held in the store if there is
    // one, so managers built on the same store share one set of flags.
    ViewModelProvider.AndroidViewModelFactory factory = ViewModelProvider.AndroidViewModelFactory.getInstance(activity.getApplication());

    viewModel = new ViewModelProvider(store, factory).get(KeyboardViewModel.class);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned view to a
   * container; each layout root must be a KeyboardView, or the cast throws. A null type matches no
   * branch and returns null.
   */
  public KeyboardView getKeyboardView(KeyboardType type) {
    KeyboardView resultView = null;
    if (type == KeyboardType.PY_QWERTY) {
      if (qwertyView == null) {
        KeyboardPyQwertyBinding keyboardPyQwertyBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.keyboard_py_qwerty, null, false);
        // Every binding gets the same view model, so one flag change reaches every keyboard that
        // has been inflated.
        keyboardPyQwertyBinding.setViewModel(viewModel);
        keyboardPyQwertyBinding.setLifecycleOwner(lifecycleOwner);
        qwertyView = (KeyboardView) keyboardPyQwertyBinding.getRoot();
      }

      resultView = qwertyView;
    } else if (type == KeyboardType.EN_QWERTY) {
      if (altView == null) {
        KeyboardEnQwertyBinding keyboardQSPyQwertyBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.keyboard_en_qwerty, null, false);
        keyboardQSPyQwertyBinding.setViewModel(viewModel);
        keyboardQSPyQwertyBinding.setLifecycleOwner(lifecycleOwner);
        altView = (KeyboardView) keyboardQSPyQwertyBinding.getRoot();
      }

      resultView = altView;
    } else if (type == KeyboardType.PY_SYMBOL) {
      if (symbolView == null) {
        KeyboardPySymbolBinding keyboardPySymbolBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.keyboard_py_symbol, null, false);
        keyboardPySymbolBinding.setViewModel(viewModel);
        keyboardPySymbolBinding.setLifecycleOwner(lifecycleOwner);
        symbolView = (KeyboardView) keyboardPySymbolBinding.getRoot();
      }

      resultView = symbolView;
    } else if (type == KeyboardType.EN_SYMBOL) {
      if (numberView == null) {
        KeyboardEnSymbolBinding keyboardQSPySymbolBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.keyboard_en_symbol, null, false);
        keyboardQSPySymbolBinding.setViewModel(viewModel);
        keyboardQSPySymbolBinding.setLifecycleOwner(lifecycleOwner);
        numberView = (KeyboardView) keyboardQSPySymbolBinding.getRoot();
      }
      resultView = numberView;
    }
    return resultView;
  }

  public void dismiss() {
    viewModel.setShowing(false);
  }

  /**
   * Does nothing for a type whose view has not been created yet; each layout must contain a view
   * with id key_first_focus, or findViewById returns null and requestFocus throws.
   */
  public void focusFirstKey(KeyboardType type) {
    switch (type) {
      case PY_QWERTY:
        if (qwertyView != null) {
          qwertyView.findViewById(R.id.key_first_focus).requestFocus();
        }
        break;
      case EN_QWERTY:
        if (altView != null) {
          altView.findViewById(R.id.key_first_focus).requestFocus();
        }
        break;
      case PY_SYMBOL:
        if (symbolView != null) {
          symbolView.findViewById(R.id.key_first_focus).requestFocus();
        }
        break;
      case EN_SYMBOL:
        if (numberView != null) {
          numberView.findViewById(R.id.key_first_focus).requestFocus();
        }
        break;
    }
  }

  /**
   * Sets the loading flag, not the showing flag.
   */
  public void setDisplayFlag(boolean visible) {
    viewModel.setLoading(visible);
  }

  /**
   * Requires getKeyboardView to have created the view for this type first, since the cached view
   * is read without a null check.
   */
  public boolean hasFocusOn(KeyboardType type) {
    boolean hasFocus = false;
    switch (type) {
      case PY_QWERTY:
        hasFocus = qwertyView.hasFocus();
        break;
      case EN_QWERTY:
        hasFocus = altView.hasFocus();
        break;
      case PY_SYMBOL:
        hasFocus = symbolView.hasFocus();
        break;
      case EN_SYMBOL:
        hasFocus = numberView.hasFocus();
        break;
    }

    return hasFocus;
  }

  public void toggleShowing() {
    // Reads the flag and writes its negation, so two calls restore the starting state: false
    // becomes true, then false again.
    viewModel.setShowing(!viewModel.getShowing().get());
  }

  public boolean isShowing() {
    return viewModel.getShowing().get();
  }

  public void setCandidateLocked(boolean locked) {
    viewModel.setLocked(locked);
  }
}
