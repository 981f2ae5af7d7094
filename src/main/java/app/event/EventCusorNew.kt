/*
 * Wraps a byte array in pic, with no further fields or checks.
 */
package app.event

data class EventCusorNew(val pic: ByteArray)
