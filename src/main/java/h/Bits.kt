@file:JvmName("a2")

package h

/**
 * Returns the number of zero bits preceding the highest-order ("leftmost") one-bit in the two's complement binary representation
 * of the specified [Int] value, or 32 if the value is equal to zero.
 *
 */
@b1(version = "1.4")
@l2(markerClass = [o::class])
@p
@h.u2.f_2
public inline fun Int.a(): Int = Integer.numberOfLeadingZeros(this)

/**
 * Returns the number of one-bits in the two's complement binary representation of the specified [Int] value.
 *
 */
@b1(version = "1.4")
@l2(markerClass = [o::class])
@p
@h.u2.f_2
public inline fun Int.b(): Int = Integer.bitCount(this)

/**
 * Returns the number of zero-bits following the lowest-order ("rightmost") one-bit in the two's complement binary representation
 * of the specified [Int] value, or 32 if the value is equal to zero.
 *
 */
@b1(version = "1.4")
@l2(markerClass = [o::class])
@p
@h.u2.f_2
public inline fun Int.c(): Int = Integer.numberOfTrailingZeros(this)

/**
 * Returns an [Int] value having at most one bit, in the position of the highest-order ("leftmost") one-bit in the
 * two's complement binary representation of the specified [Int] value, or zero if the value is equal to zero.
 *
 */
@b1(version = "1.4")
@l2(markerClass = [o::class])
@p
@h.u2.f_2
public inline fun Int.d(): Int = Integer.highestOneBit(this)

/**
 * Returns an [Int] value having at most one bit, in the position of the lowest-order ("rightmost") one-bit in the
 * two's complement binary representation of the specified [Int] value, or zero if the value is equal to zero.
 *
 */
@b1(version = "1.4")
@l2(markerClass = [o::class])
@p
@h.u2.f_2
public inline fun Int.e(): Int = Integer.lowestOneBit(this)

/**
 * Returns the value obtained by rotating the two's complement binary representation of the specified [Int] value left by the
 * specified number of bits.
 *
 */
@b1(version = "1.3")
@o
@p
@h.u2.f_2
public inline fun Int.a(distance: Int): Int = Integer.rotateLeft(this, distance)

/**
 * Returns the value obtained by rotating the two's complement binary representation of the specified [Int] value right by the
 * specified number of bits.
 *
 */
@b1(version = "1.3")
@o
@p
@h.u2.f_2
public inline fun Int.b(distance: Int): Int = Integer.rotateRight(this, distance)

/**
 * Returns the number of zero bits preceding the highest-order ("leftmost") one-bit in the two's complement binary representation
 * of the specified [Long] value, or 64 if the value is equal to zero.
 *
 */
@b1(version = "1.4")
@l2(markerClass = [o::class])
@p
@h.u2.f_2
public inline fun Long.a(): Int = java.lang.Long.numberOfLeadingZeros(this)

/**
 * Returns the number of one-bits in the two's complement binary representation of the specified [Long] value.
 *
 */
@b1(version = "1.4")
@l2(markerClass = [o::class])
@p
@h.u2.f_2
public inline fun Long.b(): Int = java.lang.Long.bitCount(this)

/**
 * Returns the number of zero-bits following the lowest-order ("rightmost") one-bit in the two's complement binary representation
 * of the specified [Long] value, or 64 if the value is equal to zero.
 *
 */
@b1(version = "1.4")
@l2(markerClass = [o::class])
@p
@h.u2.f_2
public inline fun Long.c(): Int = java.lang.Long.numberOfTrailingZeros(this)

/**
 * Returns a [Long] value having at most one bit, in the position of the highest-order ("leftmost") one-bit in the
 * two's complement binary representation of the specified [Long] value, or zero if the value is equal to zero.
 *
 */
@b1(version = "1.4")
@l2(markerClass = [o::class])
@p
@h.u2.f_2
public inline fun Long.d(): Long = java.lang.Long.highestOneBit(this)

/**
 * Returns a [Long] value having at most one bit, in the position of the lowest-order ("rightmost") one-bit in the
 * two's complement binary representation of the specified [Long] value, or zero if the value is equal to zero.
 *
 */
@b1(version = "1.4")
@l2(markerClass = [o::class])
@p
@h.u2.f_2
public inline fun Long.e(): Long = java.lang.Long.lowestOneBit(this)

/**
 * Returns the value obtained by rotating the two's complement binary representation of the specified [Long] value left by the
 * specified number of bits.
 *
 */
@b1(version = "1.3")
@o
@p
@h.u2.f_2
public inline fun Long.a(distance: Int): Long = java.lang.Long.rotateLeft(this, distance)

/**
 * Returns the value obtained by rotating the two's complement binary representation of the specified [Long] value right by the
 * specified number of bits.
 *
 */
@b1(version = "1.3")
@o
@p
@h.u2.f_2
public inline fun Long.b(distance: Int): Long = java.lang.Long.rotateRight(this, distance)

/**
 * Returns the number of zero bits preceding the highest-order ("leftmost") one-bit in the binary representation
 * of the specified [Byte] value, or 8 if the value is equal to zero.
 *
 */
@b1(version = "1.4")
@l2(markerClass = [o::class])
@p
@h.u2.f_2
public inline fun Byte.a(): Int = Integer.numberOfLeadingZeros(this.toInt() and 0xFF) - 24

/**
 * Returns the number of one-bits in the binary representation of the specified [Byte] value.
 *
 */
@b1(version = "1.4")
@l2(markerClass = [o::class])
@p
@h.u2.f_2
public inline fun Byte.b(): Int = Integer.bitCount(this.toInt() and 0xFF)

/**
 * Returns the number of zero-bits following the lowest-order ("rightmost") one-bit in the binary representation
 * of the specified [Byte] value, or 8 if the value is equal to zero.
 *
 */
@b1(version = "1.4")
@l2(markerClass = [o::class])
@p
@h.u2.f_2
public inline fun Byte.c(): Int = Integer.numberOfTrailingZeros(this.toInt() or 0x100)

/**
 * Returns a [Byte] value having at most one bit in the position of the highest-order ("leftmost") one-bit
 * in the two's complement binary representation of the specified [Byte] value, or zero if the value is equal to zero.
 *
 */
@b1(version = "1.4")
@l2(markerClass = [o::class])
@p
@h.u2.f_2
public inline fun Byte.d(): Byte = Integer.highestOneBit(this.toInt() and 0xFF).toByte()

/**
 * Returns a [Byte] value having at most one bit in the position of the lowest-order ("rightmost") one-bit
 * in the two's complement binary representation of the specified [Byte] value, or zero if the value is equal to zero.
 *
 */
@b1(version = "1.4")
@l2(markerClass = [o::class])
@p
@h.u2.f_2
public inline fun Byte.e(): Byte = Integer.lowestOneBit(this.toInt() and 0xFF).toByte()

/**
 * Returns the value obtained by rotating the binary representation of the specified [Byte] value left by the
 * specified number of bits.
 *
 */
@b1(version = "1.3")
@o
@p
@h.u2.f_2
public inline fun Byte.a(distance: Int): Byte = l0.a(this, distance)

/**
 * Returns the value obtained by rotating the binary representation of the specified [Byte] value right by the
 * specified number of bits.
 *
 */
@b1(version = "1.3")
@o
@p
@h.u2.f_2
public inline fun Byte.b(distance: Int): Byte = l0.b(this, distance)

/**
 * Returns the number of zero bits preceding the highest-order ("leftmost") one-bit in the binary representation
 * of the specified [Short] value, or 16 if the value is equal to zero.
 *
 */
@b1(version = "1.4")
@l2(markerClass = [o::class])
@p
@h.u2.f_2
public inline fun Short.a(): Int = Integer.numberOfLeadingZeros(this.toInt() and 0xFFFF) - 16

/**
 * Returns the number of one-bits in the binary representation of the specified [Short] value.
 *
 */
@b1(version = "1.4")
@l2(markerClass = [o::class])
@p
@h.u2.f_2
public inline fun Short.b(): Int = Integer.bitCount(this.toInt() and 0xFFFF)

/**
 * Returns the number of zero-bits following the lowest-order ("rightmost") one-bit in the binary representation
 * of the specified [Short] value, or 16 if the value is equal to zero.
 *
 */
@b1(version = "1.4")
@l2(markerClass = [o::class])
@p
@h.u2.f_2
public inline fun Short.c(): Int = Integer.numberOfTrailingZeros(this.toInt() or 0x10000)

/**
 * Returns a [Short] value having at most one bit in the position of the highest-order ("leftmost") one-bit
 * in the two's complement binary representation of the specified [Short] value, or zero if the value is equal to zero.
 *
 */
@b1(version = "1.4")
@l2(markerClass = [o::class])
@p
@h.u2.f_2
public inline fun Short.d(): Short = Integer.highestOneBit(this.toInt() and 0xFFFF).toShort()

/**
 * Returns a [Short] value having at most one bit in the position of the lowest-order ("rightmost") one-bit
 * in the two's complement binary representation of the specified [Short] value, or zero if the value is equal to zero.
 *
 */
@b1(version = "1.4")
@l2(markerClass = [o::class])
@p
@h.u2.f_2
public inline fun Short.e(): Short = Integer.lowestOneBit(this.toInt() and 0xFFFF).toShort()

/**
 * Returns the value obtained by rotating the binary representation of the specified [Short] value left by the
 * specified number of bits.
 *
 */
@b1(version = "1.3")
@o
@p
@h.u2.f_2
public inline fun Short.a(distance: Int): Short = l0.a(this, distance)

/**
 * Returns the value obtained by rotating the binary representation of the specified [Short] value right by the
 * specified number of bits.
 *
 */
@b1(version = "1.3")
@o
@p
@h.u2.f_2
public inline fun Short.b(distance: Int): Short = l0.b(this, distance)
