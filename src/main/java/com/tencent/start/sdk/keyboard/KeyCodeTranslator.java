/*
 * Converts Android key codes and meta states into CodeTable key codes, key locations and lock
 * flags. Five static lookup tables are filled when the class loads: standard keys, left modifiers,
 * right modifiers, numpad digits and numpad operators. translateKeyCode searches the tables in a
 * fixed order and writes its result into a caller-supplied array, consulting the digit table only
 * while num lock is on. metaStateOf separately carries over the lock bits.
 */
package com.tencent.start.sdk.keyboard;

import android.util.SparseIntArray;
import android.view.KeyEvent;

import com.tencent.start.sdk.errorcode.CodeTable;
import com.tencent.start.sdk.report.CGLogger;

/**
 * 键值到Start键值的转换
 */

public class KeyCodeTranslator {
    /**
     * Several Android codes share one target: DPAD_CENTER and ENTER both become KEY_ENTER. DEL
     * becomes KEY_BACKSPACE, while FORWARD_DEL becomes KEY_DELETE.
     */
    public static SparseIntArray primaryKeyMap = new SparseIntArray() {{
        put(KeyEvent.KEYCODE_A, CodeTable.KEY_A);
        put(KeyEvent.KEYCODE_B, CodeTable.KEY_B);
        put(KeyEvent.KEYCODE_C, CodeTable.KEY_C);
        put(KeyEvent.KEYCODE_D, CodeTable.KEY_D);
        put(KeyEvent.KEYCODE_E, CodeTable.KEY_E);
        put(KeyEvent.KEYCODE_F, CodeTable.KEY_F);
        put(KeyEvent.KEYCODE_G, CodeTable.KEY_G);
        put(KeyEvent.KEYCODE_H, CodeTable.KEY_H);
        put(KeyEvent.KEYCODE_I, CodeTable.KEY_I);
        put(KeyEvent.KEYCODE_J, CodeTable.KEY_J);
        put(KeyEvent.KEYCODE_K, CodeTable.KEY_K);
        put(KeyEvent.KEYCODE_L, CodeTable.KEY_L);
        put(KeyEvent.KEYCODE_M, CodeTable.KEY_M);
        put(KeyEvent.KEYCODE_N, CodeTable.KEY_N);
        put(KeyEvent.KEYCODE_O, CodeTable.KEY_O);
        put(KeyEvent.KEYCODE_P, CodeTable.KEY_P);
        put(KeyEvent.KEYCODE_Q, CodeTable.KEY_Q);
        put(KeyEvent.KEYCODE_R, CodeTable.KEY_R);
        put(KeyEvent.KEYCODE_S, CodeTable.KEY_S);
        put(KeyEvent.KEYCODE_T, CodeTable.KEY_T);
        put(KeyEvent.KEYCODE_U, CodeTable.KEY_U);
        put(KeyEvent.KEYCODE_V, CodeTable.KEY_V);
        put(KeyEvent.KEYCODE_W, CodeTable.KEY_W);
        put(KeyEvent.KEYCODE_X, CodeTable.KEY_X);
        put(KeyEvent.KEYCODE_Y, CodeTable.KEY_Y);
        put(KeyEvent.KEYCODE_Z, CodeTable.KEY_Z);

        put(KeyEvent.KEYCODE_0, CodeTable.KEY_0);
        put(KeyEvent.KEYCODE_1, CodeTable.KEY_1);
        put(KeyEvent.KEYCODE_2, CodeTable.KEY_2);
        put(KeyEvent.KEYCODE_3, CodeTable.KEY_3);
        put(KeyEvent.KEYCODE_4, CodeTable.KEY_4);
        put(KeyEvent.KEYCODE_5, CodeTable.KEY_5);
        put(KeyEvent.KEYCODE_6, CodeTable.KEY_6);
        put(KeyEvent.KEYCODE_7, CodeTable.KEY_7);
        put(KeyEvent.KEYCODE_8, CodeTable.KEY_8);
        put(KeyEvent.KEYCODE_9, CodeTable.KEY_9);

        //function keys
        put(KeyEvent.KEYCODE_F1, CodeTable.KEY_F1);
        put(KeyEvent.KEYCODE_F2, CodeTable.KEY_F2);
        put(KeyEvent.KEYCODE_F3, CodeTable.KEY_F3);
        put(KeyEvent.KEYCODE_F4, CodeTable.KEY_F4);
        put(KeyEvent.KEYCODE_F5, CodeTable.KEY_F5);
        put(KeyEvent.KEYCODE_F6, CodeTable.KEY_F6);
        put(KeyEvent.KEYCODE_F7, CodeTable.KEY_F7);
        put(KeyEvent.KEYCODE_F8, CodeTable.KEY_F8);
        put(KeyEvent.KEYCODE_F9, CodeTable.KEY_F9);
        put(KeyEvent.KEYCODE_F10, CodeTable.KEY_F10);
        put(KeyEvent.KEYCODE_F11, CodeTable.KEY_F11);
        put(KeyEvent.KEYCODE_F12, CodeTable.KEY_F12);

        //system buttons
        put(KeyEvent.KEYCODE_ESCAPE, CodeTable.KEY_ESCAPE);
        put(KeyEvent.KEYCODE_SCROLL_LOCK, CodeTable.KEY_SCROLL_LOCK);
        put(KeyEvent.KEYCODE_BREAK, CodeTable.KEY_BREAK);

        put(KeyEvent.KEYCODE_GRAVE, CodeTable.KEY_GRAVE);
        put(KeyEvent.KEYCODE_MINUS, CodeTable.KEY_MINUS);
        put(KeyEvent.KEYCODE_EQUALS, CodeTable.KEY_EQUALS);

        put(KeyEvent.KEYCODE_DEL, CodeTable.KEY_BACKSPACE);

        put(KeyEvent.KEYCODE_INSERT, CodeTable.KEY_INSERT);
        put(KeyEvent.KEYCODE_MOVE_HOME, CodeTable.KEY_HOME);
        put(KeyEvent.KEYCODE_PAGE_UP, CodeTable.KEY_PAGE_UP);
        put(KeyEvent.KEYCODE_FORWARD_DEL, CodeTable.KEY_DELETE);
        put(KeyEvent.KEYCODE_MOVE_END, CodeTable.KEY_END);
        put(KeyEvent.KEYCODE_PAGE_DOWN, CodeTable.KEY_PAGE_DOWN);

        put(KeyEvent.KEYCODE_DPAD_UP, CodeTable.KEY_ARROW_UP);
        put(KeyEvent.KEYCODE_DPAD_DOWN, CodeTable.KEY_ARROW_DOWN);
        put(KeyEvent.KEYCODE_DPAD_LEFT, CodeTable.KEY_ARROW_LEFT);
        put(KeyEvent.KEYCODE_DPAD_RIGHT, CodeTable.KEY_ARROW_RIGHT);
        put(KeyEvent.KEYCODE_DPAD_CENTER, CodeTable.KEY_ENTER);

        put(KeyEvent.KEYCODE_TAB, CodeTable.KEY_TAB);
        put(KeyEvent.KEYCODE_CAPS_LOCK, CodeTable.KEY_CAPS_LOCK);
        put(KeyEvent.KEYCODE_SEMICOLON, CodeTable.KEY_SEMICOLON);
        put(KeyEvent.KEYCODE_APOSTROPHE, CodeTable.KEY_APOSTROPHE);
        put(KeyEvent.KEYCODE_BACKSLASH, CodeTable.KEY_BACKSLASH);
        put(KeyEvent.KEYCODE_COMMA, CodeTable.KEY_COMMA);
        put(KeyEvent.KEYCODE_PERIOD, CodeTable.KEY_PERIOD);
        put(KeyEvent.KEYCODE_SLASH, CodeTable.KEY_SLASH);
        put(KeyEvent.KEYCODE_ENTER, CodeTable.KEY_ENTER);
        put(KeyEvent.KEYCODE_SPACE, CodeTable.KEY_SPACE);
        put(KeyEvent.KEYCODE_LEFT_BRACKET, CodeTable.KEY_LEFT_BRACKET);
        put(KeyEvent.KEYCODE_RIGHT_BRACKET, CodeTable.KEY_RIGHT_BRACKET);
        put(KeyEvent.KEYCODE_MENU, CodeTable.KEY_MENU);
        put(KeyEvent.KEYCODE_NUM_LOCK, CodeTable.KEY_NUM_LOCK);
    }};

    //left modifier keys
    public static SparseIntArray secondaryKeyMap = new SparseIntArray() {{
        // Left and right modifiers map to the same CodeTable codes. Only the location that
        // translateKeyCode pairs with each table tells them apart.
        put(KeyEvent.KEYCODE_SHIFT_LEFT, CodeTable.KEY_SHIFT);
        put(KeyEvent.KEYCODE_CTRL_LEFT, CodeTable.KEY_CONTROL);
        put(KeyEvent.KEYCODE_ALT_LEFT, CodeTable.KEY_ALT);
    }};

    //right modifier keys
    public static SparseIntArray tertiaryKeyMap = new SparseIntArray() {{
        // These are the same targets as the left table, reported with KEY_LOCATION_RIGHT.
        put(KeyEvent.KEYCODE_SHIFT_RIGHT, CodeTable.KEY_SHIFT);
        put(KeyEvent.KEYCODE_CTRL_RIGHT, CodeTable.KEY_CONTROL);
        put(KeyEvent.KEYCODE_ALT_RIGHT, CodeTable.KEY_ALT);
    }};

    //numpad digits, used only while num lock is on
    public static SparseIntArray extendedKeyMap = new SparseIntArray() {{
        // With num lock off these keys fall through to the warning. NUMPAD_DOT maps to the decimal
        // key.
        put(KeyEvent.KEYCODE_NUMPAD_0, CodeTable.KEY_NUMPAD_0);
        put(KeyEvent.KEYCODE_NUMPAD_1, CodeTable.KEY_NUMPAD_1);
        put(KeyEvent.KEYCODE_NUMPAD_2, CodeTable.KEY_NUMPAD_2);
        put(KeyEvent.KEYCODE_NUMPAD_3, CodeTable.KEY_NUMPAD_3);
        put(KeyEvent.KEYCODE_NUMPAD_4, CodeTable.KEY_NUMPAD_4);
        put(KeyEvent.KEYCODE_NUMPAD_5, CodeTable.KEY_NUMPAD_5);
        put(KeyEvent.KEYCODE_NUMPAD_6, CodeTable.KEY_NUMPAD_6);
        put(KeyEvent.KEYCODE_NUMPAD_7, CodeTable.KEY_NUMPAD_7);
        put(KeyEvent.KEYCODE_NUMPAD_8, CodeTable.KEY_NUMPAD_8);
        put(KeyEvent.KEYCODE_NUMPAD_9, CodeTable.KEY_NUMPAD_9);

        put(KeyEvent.KEYCODE_NUMPAD_DOT, CodeTable.KEY_NUMPAD_DECIMAL);
    }};

    //numpad operators
    public static SparseIntArray mouseKeyMap = new SparseIntArray() {{
        // Searched unconditionally and reported with KEY_LOCATION_NUMPAD. NUMPAD_ENTER shares
        // KEY_ENTER with the main Enter key and differs only by location.
        put(KeyEvent.KEYCODE_NUMPAD_DIVIDE, CodeTable.KEY_NUMPAD_DIVIDE);
        put(KeyEvent.KEYCODE_NUMPAD_MULTIPLY, CodeTable.KEY_NUMPAD_MULTIPLY);
        put(KeyEvent.KEYCODE_NUMPAD_SUBTRACT, CodeTable.KEY_NUMPAD_SUBTRACT);
        put(KeyEvent.KEYCODE_NUMPAD_ADD, CodeTable.KEY_NUMPAD_ADD);
        put(KeyEvent.KEYCODE_NUMPAD_ENTER, CodeTable.KEY_ENTER);
    }};

    public static int metaStateOf(int inAndroidMetastate) {
        // Each lock bit is tested on its own, so any combination carries over. Example:
        // META_CAPS_LOCK_ON | META_NUM_LOCK_ON | META_SHIFT_ON yields META_CAPS_LOCK |
        // META_NUM_LOCK, and 0 yields 0.
        int startMetaState = 0;
        // only the lock states are mapped
        if ((inAndroidMetastate & KeyEvent.META_CAPS_LOCK_ON) == KeyEvent.META_CAPS_LOCK_ON) {
            startMetaState |= CodeTable.META_CAPS_LOCK;
        }

        if ((inAndroidMetastate & KeyEvent.META_NUM_LOCK_ON) == KeyEvent.META_NUM_LOCK_ON) {
            startMetaState |= CodeTable.META_NUM_LOCK;
        }

        if ((inAndroidMetastate & KeyEvent.META_SCROLL_LOCK_ON) == KeyEvent.META_SCROLL_LOCK_ON) {
            startMetaState |= CodeTable.META_SCROLL_LOCK;
        }

        return startMetaState;
    }

    /**
     * keyInfo must have room for two entries: index 0 receives the CodeTable key and index 1 its
     * location. It is written only when true is returned.
     */
    public static boolean translateKeyCode(int androidKeyCode, int inAndroidMetastate, int[] keyInfo /*out*/) {
        // Back is rejected before any lookup and without the warning log.
        if (androidKeyCode == KeyEvent.KEYCODE_BACK) {
            return false;
        }

        // maps and modifiers are parallel arrays: the table at index i reports the location at
        // index i. Reordering one means reordering the other.
        SparseIntArray[] maps = new SparseIntArray[]{
                primaryKeyMap,
                secondaryKeyMap,
                tertiaryKeyMap,
                mouseKeyMap
        };

        int[] modifiers = new int[]{
                CodeTable.KEY_LOCATION_STANDARD,  //primary
                CodeTable.KEY_LOCATION_LEFT,  // secondary
                CodeTable.KEY_LOCATION_RIGHT,  // third
                CodeTable.KEY_LOCATION_NUMPAD   // fourth
        };
        int keyCode = -1;
        for (int i = 0; i < maps.length; i++) {
            // -1 is the not-found default. Example: KEYCODE_SHIFT_RIGHT misses the first two
            // tables and hits the third, giving KEY_SHIFT with KEY_LOCATION_RIGHT. KEYCODE_ENTER
            // hits the first table, giving KEY_ENTER with KEY_LOCATION_STANDARD.
            keyCode = maps[i].get(androidKeyCode, -1);
            if (keyCode != -1) {
                keyInfo[0] = keyCode;
                keyInfo[1] = modifiers[i];
                return true;
            }
        }

        //numpad digits count only while num lock is on
        if ((inAndroidMetastate & KeyEvent.META_NUM_LOCK_ON) == KeyEvent.META_NUM_LOCK_ON) {
            // Example: KEYCODE_NUMPAD_5 with num lock on gives KEY_NUMPAD_5 and
            // KEY_LOCATION_NUMPAD. With num lock off the same key reaches the warning and returns
            // false.
            keyCode = extendedKeyMap.get(androidKeyCode, -1);
            if (keyCode != -1) {
                keyInfo[0] = keyCode;
                keyInfo[1] = CodeTable.KEY_LOCATION_NUMPAD;
                return true;
            }
        }
        // Every key found in none of the consulted tables is logged before false is returned.
        CGLogger.cglogw("SystemKeyboardMessageTransfer Unable to translate androidKeyCode: "
                + androidKeyCode);
        return false;
    }
}
