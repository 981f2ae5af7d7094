/*
 * Immutable event payload carrying a single Boolean flag named need.
 */
package app.event

data class EventUpdateFromSdk constructor(val need: Boolean)
