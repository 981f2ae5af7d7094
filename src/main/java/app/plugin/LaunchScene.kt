/*
 * Names four distinct launch scenes as plain enum constants with no attached data.
 */
package app.plugin

enum class LaunchScene {
    AppLaunch,
    Idle,
    GameLaunch,
    Attach
}
