/*
 * Loads delivery records from a key-value storage opened once, in init, under the setting's
 * storage id, and turns each stored JSON string into DeliveryData through DeliveryDataParser. The
 * setting also supplies the log tag and log config used on every read. Parse failures are logged,
 * and the caller's default is returned instead.
 */
package garlaria.core

import android.text.TextUtils
import app.sdk.garlaria.model.DeliveryData
import app.config.protocol.DeliveryDataParser
import app.sdk.garlaria.util.LogTags
import app.log.Logger
import com.tencent.raft.standard.storage.IRStorage
import kotlin.jvm.JvmOverloads
import org.json.JSONObject

internal class RDStorageDataReader(
    val setting: DeliverySetting,
    storageFactory: IRStorage.IRStorageFactory
) {
    /**
     * Every read goes to this one storage, which is fixed at construction.
     */
    private val storage: IRStorage

    companion object {
        const val TAG = "GarlaRia_RDStorageDataReader"
    }

    init {
        val id = setting.getStorageId()
        storage = storageFactory.createIRStorage(id)
        Logger.debug(
            TAG,
            "init storageId = $id",
            setting.getLogConfig()
        )
    }

    /**
     * Returns true only when a non-empty string is stored, so both null and an empty string count
     * as absent.
     */
    fun hasData(key: String): Boolean {
        val data = storage.getString(key, null)
        return !TextUtils.isEmpty(data)
    }

    /**
     * Parses the JSON stored under [key]; keeps [defaultValue] when nothing is stored or parsing fails.
     */
    @JvmOverloads
    fun getDataByKey(key: String, defaultValue: DeliveryData? = null): DeliveryData? {
        val rDeliveryKV = storage.getString(key, null)
        var ret: DeliveryData? = defaultValue
        // Only null skips parsing. An empty or malformed string reaches JSONObject, throws, and
        // leaves ret as defaultValue.
        if (rDeliveryKV != null) {
            try {
                val jsonObject = JSONObject(rDeliveryKV)
                ret = DeliveryDataParser.Companion.fromJson(
                    jsonObject, setting.getLogTag(),
                    setting.getLogConfig()
                )
            } catch (e: Exception) {
                Logger.error(
                    LogTags.build(TAG, setting.getLogTag()),
                    "getGarlaRiaDataByKey Exception", e
                )
            }
        }
        return ret
    }
}
