/*
 * Checks an API key against every module's registered list.
 */
package app.priority.filter

import app.activity.callback.ApiRegistry

/** API keys worth an API report: those registered under a module of ApiRegistry. */
object ApiFilter {
    /**
     * A key found under any module counts.
     */
    @JvmStatic fun isReportable(apiName: String) = ApiRegistry.apiMap.values.any { apiName in it }
}
