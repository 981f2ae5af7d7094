/*
 * Data-binding adapters that let keyboard layouts set KeyView properties through custom
 * attributes; each static method passes its value on to the matching KeyView setter.
 */
package app.ime.keyboard;

import androidx.databinding.BindingAdapter;

import com.tencent.start.ime.ui.KeyView;

public class KeyBindingAdapters {
    @BindingAdapter("key_code")
    public static void setKeyCode(KeyView view, int keyCode) {
        view.setKeyCode(keyCode);
    }

    @BindingAdapter("key_img")
    public static void setKeyImg(KeyView view, int keyImg) {
        view.setKeyImg(keyImg);
    }

    @BindingAdapter("key_joy_stick_img")
    public static void setJoyStickKeyImg(KeyView view, int keyImg) {
        view.setJoyStickKeyImg(keyImg);
    }

    @BindingAdapter("key_text")
    public static void setKeyText(KeyView view, String keyText) {
        view.setKeyText(keyText);
    }

    @BindingAdapter("key_text_size")
    public static void setKeyTextSize(KeyView view, float scale) {
        view.setKeyTextSize(scale);
    }

    @BindingAdapter("key_joy_stick_img_visible")
    public static void setJoyStickKeyImgVisible(KeyView view, boolean visible) {
        view.setJoyStickKeyImgVisible(visible);
    }

    @BindingAdapter("key_background")
    public static void setKeyBackground(KeyView view, int drawableRes) {
        // key_background takes a drawable resource id and applies it with the standard View
        // background setter, not a KeyView method.
        view.setBackgroundResource(drawableRes);
    }
}
