/*
 * Mutable scene record; all three fields have defaults, so a no-argument constructor exists.
 */
package app.game.model

data class GameSceneData(
    var sceneId: Int = 0,
    var extraData: String = "",
    var originMsg: String = ""
)
