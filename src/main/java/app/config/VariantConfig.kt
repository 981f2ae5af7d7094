package app.config

/**
 * Which product this build is: the game-VL product or the common one. This build is the common product
 * (no build setting names the game-VL one).
 */
object VariantConfig {
    const val GAME_VL = false

    @JvmStatic fun isGameVl(): Boolean = GAME_VL
}
