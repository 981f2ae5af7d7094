/*
 * Assembles a flat JSON attribute set for a report event. Identity fields come from
 * IdentityManager, and the launch id comes from SessionManager. A nested device description is
 * built, serialized and encoded with ResourceEncoder. Missing string values become "unknown", and
 * device fields reported as "unknown" are left out. Failures are logged rather than thrown, so
 * callers always get an object back, which may be only partly filled.
 */
package app.identity

import android.text.TextUtils
import app.log.Logger
import app.sdk.DeviceInfoProvider
import app.core.constant.SysInfoKey
import app.config3.AppContextHolder
import app.download.Md5Util
import app.sdk.base.util.ResourceEncoder
import app.sdk.report.config.IdentityManager
import app.sdk.report.session.SessionManager
import org.json.JSONObject
import java.util.UUID
import java.util.regex.Pattern

internal object ReportDataBuilder {

    private const val TAG = "ReportDataBuilder"

    private const val ATTRIBUTES = "Attributes"
    private const val BODY = "Body"

    private const val CLIENT_IDENTIFY = "client_identify"
    private const val PRODUCT_ID = "product_id"
    private const val APP_KEY = "app_key"
    private const val EVENT_TIME = "event_time"
    private const val BASE_TYPE = "base_type"
    private const val SUB_TYPE = "sub_type"
    private const val PLATFORM = "platform"
    private const val APP_VERSION = "app_version"
    private const val SDK_VERSION = "sdk_version"
    private const val BUNDLE_ID = "bundle_id"
    private const val BUILD_NUMBER = "build_number"
    private const val RESOURCE = "Resource"

    private const val HARDWARE_OS = "hardware_os"
    private const val OS_VERSION = "os_version"
    private const val MODEL = "model"
    private const val UNIQUE_ID = "unique_id"
    private const val BRAND = "brand"
    private const val ACCOUNT_ID = "account_id"
    private const val LAUNCH_ID = "launch_id"

    private const val MILLIS_PER_SECOND = 1000L
    private val VERSION_PATTERN = Pattern.compile("(([1-9]\\d*|0)\\.){0,2}([1-9]\\d*)")

    /**
     * eventTime defaults to whole seconds since the epoch. An empty baseType or subType gives an
     * empty object and no attributes.
     */
    fun buildReport(baseType: String, subType: String, eventTime: Long = System.currentTimeMillis() / MILLIS_PER_SECOND): JSONObject {
        if (TextUtils.isEmpty(baseType) || TextUtils.isEmpty(subType)) {
            return JSONObject()
        }
        val attributes = JSONObject()
        // A Throwable from any put stops the filling. Keys already added stay in the returned
        // object.
        try {
            attributes.put(PRODUCT_ID, valueOrUnknown(IdentityManager.productId))
            attributes.put(APP_KEY, IdentityManager.appKey)
            attributes.put(EVENT_TIME, eventTime)
            attributes.put(BASE_TYPE, valueOrUnknown(baseType))
            attributes.put(SUB_TYPE, valueOrUnknown(subType))
            attributes.put(APP_VERSION, valueOrUnknown(IdentityManager.appVersion))
            attributes.put(SDK_VERSION, valueOrUnknown(IdentityManager.imLibVersion))
            attributes.put(BUNDLE_ID, getAppPackageName())
            attributes.put(BUILD_NUMBER, IdentityManager.buildNumber)
            // This value is a fresh MD5 of a random UUID plus the current millis on every call. It
            // differs per report, unlike the unique_id inside Resource.
            attributes.put(CLIENT_IDENTIFY, valueOrUnknown(generateUniqueId()))
            attributes.put(PLATFORM, "Android")
            // The nested object is sent as one encoded string, not as a JSON child.
            attributes.put(RESOURCE, ResourceEncoder.encode(buildResource().toString()))
            attributes.put(LAUNCH_ID, SessionManager.getLaunchId(AppContextHolder.getContext()))
        } catch (e: Throwable) {
            Logger.error(TAG, e.message)
        }
        return attributes
    }

    private fun generateUniqueId(): String {
        return Md5Util.md5(UUID.randomUUID().toString() + System.currentTimeMillis())
    }

    private fun buildResource(): JSONObject {
        val resource = JSONObject()
        try {
            resource.put(HARDWARE_OS, "android")
            val osVersion = DeviceInfoProvider.get(SysInfoKey.SYS_VERSION_INT)
            // The OS version is kept only when it is present and not "unknown". Brand and account
            // id below are checked only against "unknown".
            if ("unknown" != osVersion && !TextUtils.isEmpty(osVersion)) {
                resource.put(OS_VERSION, normalizeVersion(osVersion))
            }
            val model = DeviceInfoProvider.get(SysInfoKey.SYS_MODEL)
            if ("unknown" != model && !TextUtils.isEmpty(model)) {
                resource.put(MODEL, model)
            }
            resource.put(UNIQUE_ID, IdentityManager.getUniqueId())
            val brand = DeviceInfoProvider.get(SysInfoKey.SYS_BRAND)
            if ("unknown" != brand) {
                resource.put(BRAND, brand)
            }
            val accountId = IdentityManager.currentAccountId
            if ("unknown" != accountId) {
                resource.put(ACCOUNT_ID, accountId)
            }
        } catch (e: Throwable) {
            Logger.warn(TAG, e.message)
        }
        return resource
    }

    // Trims whitespace/control chars, then keeps the leading dotted version number if one is found
    private fun normalizeVersion(version: String): String? {
        // The loop trims characters with codes at or below a space from both ends. It scans
        // forward until the first visible character, then scans backward from the end.
        var start = 0
        var end = version.length - 1
        var trimStart = false
        while (start <= end) {
            val v = version[if (!trimStart) start else end].toInt()
            val atBlank = v <= ' '.toInt()
            if (!trimStart) {
                if (!atBlank) trimStart = true else start++
            } else {
                if (!atBlank) break
                end--
            }
        }
        val trimmed = version.subSequence(start, end + 1).toString()
        // Input made only of blanks gives "unknown".
        if (TextUtils.isEmpty(trimmed)) return "unknown"
        val matcher = VERSION_PATTERN.matcher(trimmed)
        val match = if (matcher.find()) matcher.group() else null
        return if (!TextUtils.isEmpty(match)) match else trimmed
    }

    private fun getAppPackageName(): String {
        return AppContextHolder.getContext().packageName
    }

    /**
     * Empty strings become the literal "unknown", so report fields are never blank.
     */
    private fun valueOrUnknown(v: String): String {
        return if (TextUtils.isEmpty(v)) "unknown" else v
    }
}
