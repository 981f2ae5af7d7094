/*
 * Implements KvStore on an MMKV instance opened under the application id. The constructor first
 * initializes MMKV, loading the native library through ReLinker on KitKat. It then installs a
 * handler that sends MMKV logs to Logger and asks for recovery on file-length or CRC errors.
 * Finally it opens the instance and copies the same-named SharedPreferences file into it once,
 * timing and logging the whole setup. Afterwards every accessor goes through the single mmkv
 * field.
 */
package app.storage

import android.content.Context
import android.os.Build
import app.device.TimingUtils
import com.getkeepsafe.relinker.ReLinker
import com.tencent.mmkv.MMKV
import com.tencent.mmkv.MMKVHandler
import com.tencent.mmkv.MMKVLogLevel
import com.tencent.mmkv.MMKVRecoverStrategic
import app.log.Logger

class MmkvStorage(val context: Context, val applicationId: String) : KvStore {
    /**
     * Stays null until init assigns it. The !! accessors throw NullPointerException if it is
     * unset, whereas getString uses a safe call and returns null instead.
     */
    private var mmkv: MMKV? = null
    init {
        val elapsedTime = TimingUtils.measureTime {
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
                // On KitKat the native library is loaded through ReLinker
                val rootMan = MMKV.initialize("${context.filesDir.absolutePath}/mmkv") { libName ->
                    ReLinker
                            .log(ReLinkerLogger())
                            .loadLibrary(context, libName)
                }
                Logger.error("StorageAPI KITKAT init, mmkv root: $rootMan")
            } else {
                val rootMan = MMKV.initialize(context)
                Logger.error("StorageAPI mmkv root: $rootMan")
            }
            MMKV.registerHandler(MmkvLogger())
            // This must run before importSharedPrefs, which reads and writes through this field.
            // MULTI_PROCESS_MODE lets several processes of the app open the same file.
            mmkv = MMKV.mmkvWithID(applicationId, MMKV.MULTI_PROCESS_MODE)
            importSharedPrefs()
        }
        Logger.error("StorageAPI init time: $elapsedTime")
    }
    private fun importSharedPrefs() {
        // The sp_had_import flag is stored in MMKV itself. A first launch therefore copies the
        // SharedPreferences entries and sets it, and later launches see true and skip the import.
        // Because clear() also erases the flag, the next construction imports again.
        if (!getBoolean("sp_had_import", false)) {
            val sp = context.getSharedPreferences(applicationId, Context.MODE_PRIVATE)
            mmkv?.importFromSharedPreferences(sp)
            putBoolean("sp_had_import", true)
            Logger.info("StorageAPI importSharePreference")
        }
    }

    override fun getString(key: String, defValue: String?) = mmkv?.getString(key, defValue)
    /**
     * The !! throws NullPointerException if mmkv is null or if the lookup returns null.
     */
    fun getStringNonNull(key: String, defValue: String) = mmkv?.getString(key, defValue)!!
    override fun getBoolean(key: String, defValue: Boolean) = mmkv!!.getBoolean(key, defValue)
    override fun getFloat(key: String, defValue: Float) = mmkv!!.getFloat(key, defValue)
    override fun getInt(key: String, defValue: Int) = mmkv!!.getInt(key, defValue)
    override fun getLong(key: String, defValue: Long) = mmkv!!.getLong(key, defValue)
    override fun putString(key: String, value: String?) { mmkv!!.edit().putString(key, value) }
    override fun putBoolean(key: String, value: Boolean) { mmkv!!.edit().putBoolean(key, value) }
    override fun putInt(key: String, value: Int) { mmkv!!.edit().putInt(key, value) }
    override fun putLong(key: String, value: Long) { mmkv!!.edit().putLong(key, value) }
    override fun putFloat(key: String, value: Float) { mmkv!!.edit().putFloat(key, value) }
    override fun remove(key: String) { mmkv!!.edit().remove(key) }
    override fun clear() { mmkv!!.edit().clear() }
    private inner class MmkvLogger : MMKVHandler {
        override fun mmkvLog(level: MMKVLogLevel?, file: String, line: Int, function: String, message: String) {
            val msg = "<$file:$line::$function> $message"
            // A null level logs nothing. Debug and warning messages go to Logger.error, and the
            // other levels go to Logger.info.
            level?.apply {
                when (this) {
                    MMKVLogLevel.LevelDebug ->Logger.error("StorageAPI MMKV $msg")
                    MMKVLogLevel.LevelWarning ->Logger.error("StorageAPI MMKV $msg")
                    MMKVLogLevel.LevelInfo ->Logger.info("StorageAPI MMKV $msg")
                    MMKVLogLevel.LevelError ->Logger.info("StorageAPI MMKV $msg")
                    MMKVLogLevel.LevelNone ->Logger.info("StorageAPI MMKV $msg")
                }
            }
        }
        override fun wantLogRedirecting(): Boolean {
            return true
        }

        override fun onMMKVFileLengthError(s: String?): MMKVRecoverStrategic? {
            return MMKVRecoverStrategic.OnErrorRecover
        }

        override fun onMMKVCRCCheckFail(s: String?): MMKVRecoverStrategic? {
            return MMKVRecoverStrategic.OnErrorRecover
        }
    }
    private inner class ReLinkerLogger : ReLinker.Logger {
        override fun log(s: String?) {
            Logger.info("StorageAPI ReLinkerLogger: $s")
        }
    }
}
