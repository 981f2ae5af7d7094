/*
 * Declares a final class with no fields or methods, holding no state.
 */
package app.activity;

public final class EmptyHolder {
}
