/*
 * Holds the process-wide decode settings and the last error code. applyDecodeParam copies the
 * nonzero fields of a DecodeParam into private state. The getters return those values with 0
 * replaced by the matching default.
 */
package app.config

import com.tencent.start.BuildConfig
import app.storage.StorageManager
import org.koin.core.KoinComponent
import org.koin.core.get

object DecodeConfig : KoinComponent {

    const val DEFAULT_FPS = 60
    const val DEFAULT_MODE = 1
    const val DEFAULT_HEIGHT = 1080
    const val DEFAULT_LEVEL = 1
    const val DEFAULT_COUNT = 3
    /**
     * Zero is the not-set marker in applyDecodeParam for every field except code.
     */
    const val DEFAULT_CODE = 0

    private var fps: Int = DEFAULT_FPS
    private var mode: Int = DEFAULT_MODE
    private var height: Int = DEFAULT_HEIGHT
    private var level: Int = DEFAULT_LEVEL
    private var count: Int = DEFAULT_COUNT
    private var code: Int = 0

    /**
     * Read by isSuccess, where 0 means success, and by isSpecialError.
     */
    var errorCode = 0

    fun isSuccess(): Boolean {
        return errorCode == 0
    }

    fun isTestEnv(): Boolean {
        // A stored envType overrides the build's ENV_TYPE, and 0 counts as test.
        return get<StorageManager>().getInt("envType", BuildConfig.ENV_TYPE) == 0
    }

    fun isSpecialError(): Boolean {
        return errorCode == 22013
    }

    //region 解码参数修改
    fun getFps(): Int {
        return if (fps == 0) DEFAULT_FPS else fps
    }

    fun getMode(): Int {
        return if (mode == 0) DEFAULT_MODE else mode
    }

    fun getHeight(): Int {
        return if (height == 0) DEFAULT_HEIGHT else height
    }

    fun getLevel(): Int {
        return if (level == 0) DEFAULT_LEVEL else level
    }

    fun getCode(): Int {
        return code
    }

    fun getCount(): Int {
        return if (count == 0) DEFAULT_COUNT else count
    }

    /**
     * Example: a DecodeParam with fps 0 and height 720 leaves fps unchanged and sets height to
     * 720. Code is copied even when 0, which clears any earlier code. A fresh DecodeParam carries
     * the nonzero defaults, so applying one unchanged resets those fields to their defaults.
     */
    fun applyDecodeParam(decodeParam: DecodeParam) {
        if (decodeParam.fps != DEFAULT_CODE) {
            this.fps = decodeParam.fps
        }
        if (decodeParam.mode != DEFAULT_CODE) {
            this.mode = decodeParam.mode
        }
        if (decodeParam.height != DEFAULT_CODE) {
            this.height = decodeParam.height
        }
        if (decodeParam.level != DEFAULT_CODE) {
            this.level = decodeParam.level
        }
        this.code = decodeParam.code
        if (decodeParam.count != DEFAULT_CODE) {
            this.count = decodeParam.count
        }
    }

    class DecodeParam {
        var fps: Int = DEFAULT_FPS
        var mode: Int = DEFAULT_MODE
        var height: Int = DEFAULT_HEIGHT
        var level: Int = DEFAULT_LEVEL
        var count: Int = DEFAULT_COUNT
        var code: Int = DEFAULT_CODE

        companion object {
            fun createDecodeParam(): DecodeParam {
                return DecodeParam()
            }
        }
    }
    //endregion
}
