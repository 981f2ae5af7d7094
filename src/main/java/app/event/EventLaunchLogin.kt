/*
 * Holds one login flag; two instances are equal when their flags match.
 */
package app.event

data class EventLaunchLogin(val login: Boolean)
