/*
 * Rotates 8- and 16-bit values: a turns the bits left and b turns them right, by distance modulo
 * the width, so a negative distance turns the other way. Each function masks v before ushr so the
 * sign bits cannot leak in; for example, a(0x81.toByte(), 1) gives 0x03.
 */
package h

/** The renamed standard library's rotations of the narrow integer types, that Bits.kt calls. */
object l0 {
    @JvmStatic fun a(v: Byte, distance: Int): Byte =
        (v.toInt().shl(distance and 7) or (v.toInt() and 0xFF).ushr(8 - (distance and 7))).toByte()
    @JvmStatic fun b(v: Byte, distance: Int): Byte =
        (v.toInt().shl(8 - (distance and 7)) or (v.toInt() and 0xFF).ushr(distance and 7)).toByte()
    @JvmStatic fun a(v: Short, distance: Int): Short =
        (v.toInt().shl(distance and 15) or (v.toInt() and 0xFFFF).ushr(16 - (distance and 15))).toShort()
    @JvmStatic fun b(v: Short, distance: Int): Short =
        (v.toInt().shl(16 - (distance and 15)) or (v.toInt() and 0xFFFF).ushr(distance and 15)).toShort()
}
