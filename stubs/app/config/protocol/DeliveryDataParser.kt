// Stand-in for the stored-config parser of the maker's remote-config delivery SDK (see
// com/tencent/rdelivery/RDelivery.java): a config kept as {"key": ..., "value": ...}.
package app.config.protocol

import app.log.Logger
import g.i.f.e.c
import org.json.JSONObject

class DeliveryDataParser {
    companion object {
        @JvmStatic
        fun fromJson(json: JSONObject, logTag: String?, logConfig: Boolean?): c {
            val data = c(json.getString("key"), if (json.isNull("value")) null else json.get("value").toString())
            if (logConfig == true) Logger.debug("DeliveryDataParser", logTag, "parsed", data)
            return data
        }
    }
}
