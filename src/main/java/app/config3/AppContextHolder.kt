package app.config3

/** Callers reach the application context holder under this name too. */
typealias AppContextHolder = AppManager.AppContextHolder
