/*
 * Carries a message text paired with an integer duration value.
 */
package app.event

data class TimerTipsEvent(val msg: String, val duration: Int) {

}
