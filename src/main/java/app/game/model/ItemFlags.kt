/*
 * Holds two integer flag constants, zero and one, as compile-time values.
 */
package app.game.model

/**
 * 类型
 */
object ItemFlags {
     const val FLAG_ZERO = 0
     const val FLAG_ONE = 1
}
