/*
 * Holds string constants only; nothing here reads the config.
 */
package cloud.start.core.repository.config.keys

/**
 * Keys of a game's video config: the section, and in it the 1080P and 720P videos and their first
 * frames (the names the game cards read too).
 */
object VideoConfigKeys {
    /**
     * Changing a value changes which config entries are read wherever these constants are used.
     */
    const val VIDEO_KEY = "video"
    const val CONTENT_1080P = "1080P"
    const val CONTENT_1080P_FIRST = "first_frame_1080P"
    const val CONTENT_720P = "720P"
    const val CONTENT_720P_FIRST = "first_frame_720P"
}
