/*
 * Holds one changed flag; data-class equality compares instances by that flag alone.
 */
package app.event

data class EventSDKSettings(val changed: Boolean)
