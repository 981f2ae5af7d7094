/*
 * Holds three integer type constants, numbered consecutively from zero upward.
 */
package app.game.model

/**
 * 类型
 */
object ItemTypes {
    const val TYPE_ONE = 0
    const val TYPE_TWO = 1
    const val TYPE_THREE = 2
}
