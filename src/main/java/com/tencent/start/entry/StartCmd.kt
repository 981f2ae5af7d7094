/*
 * Describes a command for the Start SDK as a string map holding the action, type and data fields,
 * plus an optional Bundle and request code. The nested Builder fills these fields one at a time
 * and build() hands them to a new StartCmd. StartEntry.sendCommand reads the fields through the
 * indexing operator and turns them into an Intent. The companion constants supply the map keys,
 * the action and URI strings, and the names of query parameters that appendDataParam can add to
 * the data string.
 */
package com.tencent.start.entry

import android.os.Bundle

import java.util.HashMap

/**
 * Start cmd
 */
class StartCmd {

    /**
     * Keyed by CMD_ACTION, CMD_TYPE and CMD_DATA; stays null unless the command comes from
     * Builder.build().
     */
    var map: MutableMap<String, String>? = null

    var bundle: Bundle? = null

    /**
     * When non-null, StartEntry.sendCommand starts the activity for a result with this request
     * code; when null, it uses a plain startActivity.
     */
    var returnCode: Int? = null

    /**
     * Lets callers write cmd[StartCmd.CMD_TYPE]; yields null both when the map is unset and when
     * the key is absent.
     */
    operator fun get(key: String): String? = this.map?.get(key)

    class Builder {
        // build() assigns this same map instance to the command, so any Builder call made after
        // build() also changes the built command.
        val map = HashMap<String, String>()
        var bundle: Bundle? = null
        var returnCode: Int? = null

        fun setAction(action: String): Builder {
            map[CMD_ACTION] = action
            return this
        }

        fun setType(type: String): Builder {
            map[CMD_TYPE] = type
            return this
        }

        fun setData(data: String): Builder {
            map[CMD_DATA] = data
            return this
        }

        // Requires setData with a non-empty value first, and throws IllegalStateException
        // otherwise; keys and values are inserted as given, without encoding.
        fun appendDataParam(key: String, value: String): Builder {
            val originData = map[CMD_DATA]
            if (originData.isNullOrEmpty()) {
                throw IllegalStateException("setData first!!!")
            }
            val data =
                if (originData.contains("?")) "$originData&$key=$value" else "$originData?$key=$value"
            map[CMD_DATA] = data
            return this
        }

        fun withReturnCode(code: Int): Builder {
            this.returnCode = code
            return this
        }

        fun addBundle(bundle: Bundle): Builder {
            this.bundle = bundle
            return this
        }

        // Fields never set on the Builder stay null in the result.
        fun build(): StartCmd {
            return StartCmd().also {
                it.map = map
                it.bundle = bundle
                it.returnCode = returnCode
            }
        }
    }

    /**
     * Action strings become the Intent action, the URI strings serve as the Intent data, and the
     * *_PARAM names are used as query keys.
     */
    companion object {
        /**
         * Params for action cmd
         */
        const val CMD_ACTION = "action"
        const val CMD_TYPE = "type"
        const val CMD_DATA = "data"
        const val START_ACTIVITY = "startActivity"

        /**
         * Actions for cmd
         */
        const val GAME_HALL_ACTION = "start.cloud.game"
        const val GAME_DETAIL_ACTION = "start.cloud.game.detail"
        const val GAME_REPO_ACTION = "start.cloud.game.repo"
        const val GAME_RECORD_ACTION = "start.cloud.game.record"
        const val UPGRADE_ACTION = "start.cloud.game.upgrade"
        const val MEMBER_ACTION = "start.cloud.game.member"
        const val CENTER_ACTION = "start.cloud.game.center"
        const val GAME_LAUNCH_ACTION = "start.cloud.game.launch"

        /**
         * Default Uri
         */
        const val DEFAULT_START_URI = "startdetail://com.tencent.start"
        const val GAME_HALL_URI = "starttv://com.tencent.start"
        const val GAME_REPO_URI = "startrepo://com.tencent.start"
        const val GAME_RECORD_URI = "startrecord://com.tencent.start"
        const val UPGRADE_URI = "startupgrade://com.tencent.start"
        const val MEMBER_URI = "startmember://com.tencent.start"
        const val CENTER_URI = "startcenter://com.tencent.start"
        const val GAME_LAUNCH_START_URI = "startlaunch://com.tencent.start"

        /**
         * External calling page
         */
        const val CALL_FROM_PAGE = "fromPage"
        const val PAGE_LAUNCH = "LaunchPage"

        /**
         * Constants for external calling page
         */
        const val TARGET_VIEW_DETAIL = "detail"
        const val TARGET_PLAY_GAME = "play"
        const val TARGET_MY_GAME = "my_game"
        const val TARGET_USER_CENTER = "user_center"
        const val TARGET_GAME_LIST = "game_list"
        const val TARGET_PROMOTE = "promote"

        /**
         * Login params
         */
        const val LOGIN_STATUS_PARAM = "login_status"
        const val APP_ID_PARAM = "app_id"
        const val CALL_FROM_PARAM = "from"
        const val OPEN_ID_PARAM = "open_id"
        const val ACCESS_TOKEN_PARAM = "access_token"
        const val GAME_TYPE_PARAM = "game_type"
        const val PLATFORM_PARAM = "platform_param"

        /**
         *  Call from
         */
        const val FROM_SWITCH_USER = "from_switch_user"
        const val FROM_PLAY_ACTIVITY = "from_play_activity"
        const val FROM_SCENE = "from_scene"

        /**
         * Launch param
         */
        const val GAME_ZONE_PARAM = "gameZoneId"
        const val GAME_ID_PARAM = "game_id"
        const val JUMP_TARGET_PARAM = "target"
        const val CMD_LINE_PARAM = "cmdLine"
        const val EVENT_CODE = "eventCode"
        const val GAME_PLAY_MESSAGE_LIST = "gamePlayMessageList"

        /**
         *  Constants
         */
        const val GAMES_CATEGORY_CONFIG = "category_config"
    }
}
