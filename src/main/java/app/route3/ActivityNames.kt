/*
 * Activity class names kept as plain string constants; nothing here resolves them.
 */
package app.route3

public object ActivityNames {
    const val SPLASH_ACTIVITY = "SplashActivity"
    const val GAME_DETAIL_ACTIVITY = "GameDetailActivity"
    const val LAUNCH_ACTIVITY = "LaunchActivity"
    const val PLAY_ACTIVITY = "PlayActivity"
    const val UPGRADE_ACTIVITY = "UpgradeActivity"
}
