/*
 * Holds keyboard UI state as three ObservableBoolean flags, showing, loading and locked, all
 * starting false. Each setter writes the value into its observable, and each getter returns the
 * observable itself so callers can read or observe it.
 */
package app.ime.keyboard;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.ViewModel;

import com.sohu.inputmethod.sdk.base.BaseCommons;

public class KeyboardViewModel extends ViewModel {
    public ObservableBoolean showing = new ObservableBoolean(false);
    public ObservableBoolean loading = new ObservableBoolean(false);
    public ObservableBoolean locked = new ObservableBoolean(false);

    /**
     * These four fields start null and have no setter in this class; only their getters expose
     * them.
     */
    public KeyboardConstants.ActionCode actionCode;
    public BaseCommons.KEYCODE_FUNCTION functionKeyCode;
    public BaseCommons.KEYCODE_PY_QWERTY pyKeyCode;
    public BaseCommons.KEYCODE_EN_PREDICTION_QWERTY enPredictionKeyCode;

    public void setShowing(boolean showing) {
        this.showing.set(showing);
    }

    /**
     * Returns the observable, not its value; call get for the current state, as KeyboardManager
     * does.
     */
    public ObservableBoolean getShowing() {
        return showing;
    }

    public KeyboardConstants.ActionCode getActionCode() {
        return actionCode;
    }

    public BaseCommons.KEYCODE_FUNCTION getFunctionKeyCode() {
        return functionKeyCode;
    }

    public BaseCommons.KEYCODE_PY_QWERTY getPyKeyCode() {
        return pyKeyCode;
    }

    public void setLocked(boolean locked) {
        this.locked.set(locked);
    }

    public ObservableBoolean getLocked() {
        return locked;
    }

    public void setLoading(boolean loading) {
        this.loading.set(loading);
    }

    public ObservableBoolean getLoading() {
        return loading;
    }

    public BaseCommons.KEYCODE_EN_PREDICTION_QWERTY getEnPredictionKeyCode() {
        return enPredictionKeyCode;
    }
}
