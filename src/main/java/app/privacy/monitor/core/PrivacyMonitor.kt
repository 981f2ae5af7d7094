/*
 * Intercepts monitored API reads. invoke picks a strategy from the scene, the API's rule and the
 * protection level, and records the call for sampling and reporting. It then calls through,
 * answers null, or serves the value from memory or SharedPreferences. Rules are added through
 * newRule(...).submit() and the sample-rate setters. init must run before anything is intercepted;
 * until then invoke just calls read. Foreground is judged by counting started activities through
 * lifecycle callbacks registered in init.
 */
package app.privacy.monitor.core

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import app.access.policy.AccessMode
import app.access.policy.CacheExpiry
import app.access.policy.ProtectionLevel
import app.activity.callback.CacheEntry
import app.activity.callback.Constants
import app.activity.callback.ReportRule
import app.base.meta.MetaKey
import app.core.InitListener
import app.download.AppInfoUtils
import app.privacy.monitor.core.config.MonitorConfig
import app.privacy.monitor.core.config.log.LogLevel
import app.report.ApiReportController
import app.report.CanaryReportController
import app.report.EvtaLorReportController
import app.report.QuestionReportController
import common.model.ApiInfo
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.random.Random

/**
 * The privacy monitor: every monitored system API call goes through [invoke], which records it and answers by the
 * API's rule: normal (calls through), ban (answers null), cache (calls once, then answers from memory until the
 * rule's expiry), cache only (answers from memory, never calls) or storage (as cache, kept across runs), chosen by
 * whether the app is in the background or the foreground. The protection level's three parts rule the calls of APIs
 * with no rule, in the background, in the foreground, and for every API until the access policy is switched on
 * ([setAllowPolicy]), the scene "before".
 */
object PrivacyMonitor {
    /**
     * accessMode's name encodes both the background and the foreground strategy.
     */
    class Rule(val module: String, val accessMode: AccessMode, val cacheExpiry: CacheExpiry)

    /**
     * Gives one mode and expiry to several APIs; submit replaces any earlier rule for those keys.
     */
    class RuleBuilder internal constructor(private val rules: RuleConfig, private val module: String, private val apis: List<String>) {
        private var accessMode = AccessMode.BACK_NORMAL_AND_FRONT_NORMAL
        private var cacheExpiry = CacheExpiry.ALWAYS
        fun setAccessMode(mode: AccessMode) = apply { accessMode = mode }
        fun setCacheExpiry(expiry: CacheExpiry) = apply { cacheExpiry = expiry }
        /**
         * Nothing is stored until submit; each API gets its own Rule with the same settings.
         */
        fun submit() = apis.forEach { rules.rules[it] = Rule(module, accessMode, cacheExpiry) }
    }

    class RuleConfig {
        /**
         * Keyed by API name, the same string passed to invoke.
         */
        val rules = ConcurrentHashMap<String, Rule>()
        /** Scene name to (rate, most records sampled); "" is every other scene. */
        val sampleRates = ConcurrentHashMap<String, Pair<Double, Int>>()
        /**
         * Its name's three underscore-separated parts are the strategies for back, front and
         * before-policy, in that order.
         */
        @Volatile var protectionLevel = ProtectionLevel.NORMAL_NORMAL_NORMAL
            private set
        fun setSampleRate(rate: Double, limit: Int) = apply { sampleRates[""] = rate to limit }
        fun setSceneSampleRate(scene: String, rate: Double, limit: Int) = apply { sampleRates[scene] = rate to limit }
        fun setProtectionLevel(level: ProtectionLevel) = apply { protectionLevel = level }
        /**
         * For example, newRule("loc", "getA", "getB").setAccessMode(m).submit() gives both APIs
         * the same rule in module loc.
         */
        fun newRule(module: String, vararg apis: String) = RuleBuilder(this, module, apis.toList())
    }

    /** One monitored call: which API, in which scene, the strategy that answered it and whether it is to be reported. */
    data class CallRecord(val api: ApiInfo, val scene: String, val strategy: String, val reported: Boolean, val time: Long)

    /**
     * Exists before init, so rules can be set up first; init logs how many there are.
     */
    private val ruleConfig = RuleConfig()
    lateinit var config: MonitorConfig
        private set
    private val properties = ConcurrentHashMap<MonitorConfig.PropertyKey, String>()
    /**
     * In-memory answers for the cache, cache_only and storage strategies, keyed by API name;
     * nothing here clears them.
     */
    private val cache = ConcurrentHashMap<String, CacheEntry>()
    /**
     * Per-scene count of sampled calls, checked against the scene's limit; it is never reset, so
     * the limit caps the whole run.
     */
    private val sampled = ConcurrentHashMap<String, Int>()
    /**
     * Grows by one for every intercepted call.
     */
    val records: MutableList<CallRecord> = CopyOnWriteArrayList()
    val reportControllers = listOf(ApiReportController(), CanaryReportController(), QuestionReportController(), EvtaLorReportController())
    @Volatile private var allowPolicy = false
    /**
     * Above zero means some activity is between onStart and onStop, which invoke treats as
     * foreground.
     */
    @Volatile private var startedActivities = 0

    @JvmStatic fun getRuleConfig() = ruleConfig

    @JvmStatic fun isInitialized() = ::config.isInitialized

    @JvmStatic fun init(config: MonitorConfig) {
        this.config = config
        config.context.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityStarted(activity: Activity) { startedActivities++ }
            override fun onActivityStopped(activity: Activity) { startedActivities-- }
            override fun onActivityCreated(activity: Activity, state: Bundle?) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, state: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
        log(LogLevel.INFO, "init appId=${config.appId}, rules=${ruleConfig.rules.size}")
        // Pending listeners are told only after config is set, then dropped so each is told once.
        initListeners.forEach { it.onInitFinished(true) }
        initListeners.clear()
    }

    private val initListeners = CopyOnWriteArrayList<InitListener>()

    /** Tells [listener] when init has run (at once if it has). */
    @JvmStatic fun addInitListener(listener: InitListener) {
        if (isInitialized()) listener.onInitFinished(true) else initListeners += listener
    }

    @JvmStatic fun getSystemInfo(key: MonitorConfig.PropertyKey): String? = getProperty(key)

    @JvmStatic fun getMetaValue(key: MetaKey): String = when (key) {
        // The when is exhaustive over MetaKey, so a new key must be handled here.
        MetaKey.APP_VERSION -> AppInfoUtils.getVersionName(config.context)
    }

    @JvmStatic fun setProperty(key: MonitorConfig.PropertyKey, value: String?) {
        // null removes the key, so getProperty then returns null rather than an old value.
        if (value == null) properties.remove(key) else properties[key] = value
    }

    @JvmStatic fun getProperty(key: MonitorConfig.PropertyKey): String? = properties[key]

    @JvmStatic fun setAllowPolicy(allowed: Boolean) { allowPolicy = allowed }

    /** A monitored call of [api] (module from its rule), made through [read] when its rule lets it. */
    @JvmStatic fun invoke(api: String, read: () -> String?): String? {
        // Before init, or when disabled, the call goes straight through and nothing is recorded.
        if (!isInitialized() || !config.enabled) return read()
        val rule = ruleConfig.rules[api]
        val foreground = startedActivities > 0
        // The scene is "before" until setAllowPolicy(true), then "front" or "back" by the activity
        // count.
        val scene = if (!allowPolicy) "before" else if (foreground) "front" else "back"
        // For example, NORMAL_NORMAL_NORMAL splits into three parts; a missing part falls back to
        // NORMAL.
        val parts = ruleConfig.protectionLevel.name.split("_")
        val strategy = when {
            // Until the policy is allowed, the protection level decides even for an API with a
            // rule.
            !allowPolicy -> parts.getOrElse(2) { "NORMAL" }
            rule == null -> parts.getOrElse(if (foreground) 1 else 0) { "NORMAL" }
            // For example, BACK_CACHE_ONLY_AND_FRONT_BAN gives ban in front and cache_only in the
            // background, once lowercased.
            foreground -> rule.accessMode.name.substringAfter("_AND_FRONT_")
            else -> rule.accessMode.name.removePrefix("BACK_").substringBefore("_AND_FRONT_")
        }.lowercase()
        // The call is recorded under its strategy before it is answered, banned calls included.
        record(ApiInfo(rule?.module ?: "default_module", api), scene, strategy)
        // No rule means expiry 0, which fresh treats as no age limit.
        val expiry = rule?.cacheExpiry?.getDurationMillis() ?: 0L
        // cache stores whatever read returns, null included; cache_only never calls read, so it
        // answers null until a cache call has filled memory; storage checks memory, then prefs;
        // any other strategy, such as normal, calls through.
        return when (strategy) {
            "ban" -> null
            "cache" -> fresh(cache[api], expiry).let { e -> if (e != null) e.value else read().also { cache[api] = CacheEntry(it, true, now()) } }
            "cache_only" -> fresh(cache[api], expiry)?.value
            "storage" -> fresh(cache[api] ?: stored(api), expiry).let { e -> if (e != null) e.value else read().also { store(api, it) } }
            else -> read()
        }
    }

    private fun record(api: ApiInfo, scene: String, strategy: String) {
        // The scene's own rate wins, then the "" default, else no sampling (rate 0, limit 0).
        val (rate, limit) = ruleConfig.sampleRates[scene] ?: ruleConfig.sampleRates[""] ?: (0.0 to 0)
        val count = sampled[scene] ?: 0
        // For example, rate 0.1 and limit 5 give each call a 10% chance until five have been
        // sampled in that scene.
        var reported = count < limit && Random.nextDouble() < rate
        if (reported) sampled[scene] = count + 1
        val rule = ReportRule(scene, strategy)
        // The controllers are asked only when the call was not sampled; any one of them can mark
        // it reported.
        reported = reported || reportControllers.any { it.shouldReport(api.module, api.name, rule) }
        records += CallRecord(api, scene, strategy, reported, now())
        log(LogLevel.DEBUG, "call ${api.module}/${api.name} scene=$scene strategy=$strategy reported=$reported")
    }

    /**
     * An entry counts only if its flag is set and it is younger than expiry; with expiry 60000,
     * age 59999 ms is fresh and 60000 is not.
     */
    private fun fresh(entry: CacheEntry?, expiry: Long) =
        entry?.takeIf { it.flag && (expiry == 0L || now() - it.timestamp < expiry) }

    /**
     * One private prefs file holds every stored API's value and time.
     */
    private fun prefs() = config.context.getSharedPreferences("privacy_monitor", Context.MODE_PRIVATE)

    /**
     * Stored entries are always flagged valid; a missing time reads as 0, which fails any nonzero
     * expiry.
     */
    private fun stored(api: String): CacheEntry? = prefs().takeIf { it.contains(api) }?.let {
        CacheEntry(it.getString(api, null), true, it.getLong(api + Constants.LAST_CACHE_TIME_KEY, 0L))
    }

    /**
     * Writes memory and disk with the same timestamp; apply saves in the background.
     */
    private fun store(api: String, value: String?) {
        val entry = CacheEntry(value, true, now())
        cache[api] = entry
        // The time key is the API name plus Constants.LAST_CACHE_TIME_KEY, which stored reads
        // back.
        prefs().edit().putString(api, value).putLong(api + Constants.LAST_CACHE_TIME_KEY, entry.timestamp).apply()
    }

    private fun now() = System.currentTimeMillis()

    private fun log(level: LogLevel, msg: String) {
        // Uses LogLevel's declaration order, DEBUG < INFO < ERROR; for example, at INFO the DEBUG
        // lines are dropped.
        if (level < config.logLevel) return
        // With no logger set, nothing is written.
        val logger = config.logger ?: return
        when (level) {
            LogLevel.DEBUG -> logger.d("PrivacyMonitor", msg)
            LogLevel.INFO -> logger.i("PrivacyMonitor", msg)
            LogLevel.ERROR -> logger.e("PrivacyMonitor", msg)
        }
    }
}
