/*
 * Keeps a string and a call counter in LongStore under keys built from the app version and the SDK
 * version, so a stored value only applies to that version pair. The info methods share a suffixed
 * key, while recordEvtaLor and getCallCount share the bare version key.
 */
package app.evtalor

import app.Monitor
import app.base.meta.MetaKey
import app.storage.LongStore
import common.util.info.SdkInfo

object EvtaLorCache {
    
    private fun buildVersionKey(): String {
        val app = Monitor.getMetaValue(MetaKey.APP_VERSION)
        val sdk = SdkInfo.getVersion(Monitor.config.context)
        // For example, app "1.2" and SDK "3.0" give "1.2_3.0".
        return app + "_" + sdk
    }
    
    private fun buildEvtaLorKey(): String {
        return buildVersionKey() + "_evtaLor"
    }
    
    fun saveInfo(info: String) {
        LongStore.putString(buildEvtaLorKey(), info)
    }
    
    fun loadInfo(): String? {
        return LongStore.getString(buildEvtaLorKey())
    }
    
    fun clearInfo() {
        // Clearing writes an empty string instead of removing the key.
        LongStore.putString(buildEvtaLorKey(), "")
    }
    
    fun recordEvtaLor() {
        //CallCount==0时才补充上报，这里写入CallCount==1，再次判定时CallCount不为0，不上报。
        LongStore.putLong(buildVersionKey(), 1)
    }
    
    /**
     * EvtaLorChecker treats a zero result as never recorded for this version pair.
     */
    fun getCallCount(): Long {
        return LongStore.getLong(buildVersionKey())
    }
}
