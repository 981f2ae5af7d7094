/*
 * Carries a single integer result as an immutable data value.
 */
package app.event

data class TvCentiedEvent(val result: Int)
