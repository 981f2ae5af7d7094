package app.route3

/**
 * Differs from RouteConstants.EVVIVO_PATH, which is "/evvivo".
 */
object EvvivoRoutes {
    const val EVVIVO_PATH = "/component/evvivo"
}
