/*
 * Shared keyboard constants: the four layout types that KeyboardManager turns into views, and
 * integer action codes made of three bases (1000, 2000, 3000) plus six codes counting up from
 * 3001.
 */
package app.ime.keyboard;

public class KeyboardConstants {

    public enum KeyboardType {
        PY_QWERTY,
        EN_QWERTY,
        PY_SYMBOL,
        EN_SYMBOL
    }

    public static class ActionCode {
        public static final int ACTION_BASE_1000 = 1000;
        public static final int ACTION_BASE_2000 = 2000;
        public static final int ACTION_BASE_3000 = 3000;
        public static final int ACTION_3001 = 3001;
        public static final int ACTION_3002 = 3002;
        public static final int ACTION_3003 = 3003;
        public static final int ACTION_3004 = 3004;
        public static final int ACTION_3005 = 3005;
        public static final int ACTION_3006 = 3006;
    }
}
