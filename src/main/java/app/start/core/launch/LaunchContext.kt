package app.start.core.launch

/** The parameters one launch was started with: the game, its command line and its zone. */
class LaunchContext(val gameId: String, val cmdLine: String, val zoneId: String)
