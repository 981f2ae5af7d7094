/*
 * Holds the string keys shared across the app as compile-time constants. Each value is a const
 * val, so Kotlin copies the literal into every place that uses it rather than reading it at run
 * time.
 */
package app.layer.config

/**
 * Changing a value means rebuilding every module that uses it. Any saved data or config text that
 * still holds the old string will stop matching.
 */
object ConfigKeys
{
    const val SUMMARY        = "summary"
    const val GENERAL_BTN    = "general_btn"
    const val DETAIL_INFO_LINE = "detail_info_line"

    const val TIPS = "tips"

    const val VIDEO       = "video"
    const val VIDEO_COVER = "video_cover"
    const val GRID        = "grid"
    const val HEADER      = "header"
    const val IMAGE       = "image"
    const val SETTING     = "setting"
    const val RECORD      = "record"
    const val DETAIL      = "detail"
    const val GAME_REPO   = "game_repo"

    const val GAME   = "game"
    const val NAME   = "name"
    const val EVVIVO  = "evvivo"
    const val LINK   = "link"
    const val BRIEF  = "brief"
    const val TAG    = "tag"
    const val BG_URL = "bg_url"

    const val MAINTAIN    = "maintain"
    const val PLAY_STATUS = "play_status"
    const val OPTIONS     = "options"

    const val SERVER            = "server"
    const val USER_INFO         = "user_info"
    const val WELFARE_ENTERED   = "welfare_entered"

    const val NOT_EMPTY = "not_empty"
    const val FOCUS     = "focus"

    const val NETWORK_STATUS    = "network_status"
    const val CONTROLLER_STATUS = "controller_status"

    const val DETAIL_SELECT = "detail_select"

    const val GAME_ID   = "game_id"
    const val BROWSE    = "browse"
    const val ANCHOR    = "anchor"
    const val LATEST    = "latest"
    const val PROMOTE   = "promote"
}
