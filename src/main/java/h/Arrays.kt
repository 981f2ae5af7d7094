@file:JvmName("a")

package h

/**
 * Returns an empty array of the specified type [T].
 *
 */
@Suppress("UNCHECKED_CAST")
public inline fun <reified T> a(): Array<T> = arrayOfNulls<T>(0) as Array<T>
