/*
 * Decides whether a report for one randomly chosen focus API should get a supplementary report
 * carrying the running call count. checkStrategy filters by API name, then the experiment flag,
 * then an over-limit check that reads the stored count from EvtaLorCache once per process.
 * Matching calls are counted in an AtomicInteger, and only the second and later ones return true.
 */
package app.evtalor

import app.Monitor
import app.config.experiment.ConfigInitializer
import common.report.ReportStrategy
import app.log.Logger
import java.util.concurrent.atomic.AtomicInteger
import kotlin.random.Random

object EvtaLorChecker {
    
    const val logTag = "EvtaLorLimit"
    val LOCK = Any()
    var callCount = AtomicInteger(0)
    var limitReached = false
    var checked = false
    val focusApi: String
    
    init {
        // Chosen once when the object first initializes, so every check in the process compares
        // against the same API; random throws on an empty list.
        focusApi = ApiList.getFocusApis().random(Random)
        if (Monitor.config.debug) {
            Logger.debug(logTag, "focus api = $focusApi")
        }
    }
    
    fun checkStrategy(reportStrategy: ReportStrategy): Boolean {
        if (focusApi != reportStrategy.apiName) {
            // 过滤业务逻辑
            return false
        }
        if (!ConfigInitializer.getExperimentFlag().get()) {
            // 是否命中实验
            return false
        }
        if (!isOverLimit()) {
            return false
        }
        // 至少超过两次以上才需要开始补充上报
        if (callCount.incrementAndGet() < 2) {
            return false
        }
        // 赋值为当前总数
        reportStrategy.count = callCount.get()
        return true
    }
    
    // 查询是否已达上限
    private fun isOverLimit(): Boolean {
        // Once checked is set, later calls reuse limitReached without reading the store again.
        if (checked) {
            return limitReached
        }
        val count = EvtaLorCache.getCallCount()
        // A nonzero stored count, as written by recordEvtaLor, settles the result as false for the
        // rest of the process.
        if (count != 0L) {
            // 缓存读不到，才进锁
            checked = true
            return false
        }
        // 加锁后再读一次缓存确认
        synchronized(LOCK) {
            if (EvtaLorCache.getCallCount() == 0L) {
                limitReached = true
            }
            checked = true
        }
        // checked is always true here, so this returns limitReached.
        return checked && limitReached
    }
}
