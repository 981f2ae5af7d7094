/*
 * Holder that pairs a key's display label with its key code.
 */
package app.ime.keyboard;

public class KeyInfo {
    public CharSequence label;
    public int keyCode;
}
