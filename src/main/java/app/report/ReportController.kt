/*
 * Base for report controllers: subclasses give a name and a decision; the base keeps tokens and
 * builds keys.
 */
package app.report

import app.activity.callback.ReportRule
import app.activity.util.StringBuilderLocal
import java.util.concurrent.CopyOnWriteArrayList

abstract class ReportController {

    companion object {

        private val builderLocal: ThreadLocal<StringBuilder> =
            StringBuilderLocal(64)

    }

    /**
     * Copy-on-write list; the same token may be added twice, and removeToken drops only the first
     * match.
     */
    private val tokens = CopyOnWriteArrayList<String>()

    abstract fun shouldReport(module: String, apiName: String, rule: ReportRule): Boolean

    abstract val reportName: String

    fun addToken(token: String) {
        tokens.add(token)
    }

    fun removeToken(token: String): Boolean {
        return tokens.remove(token)
    }

    fun buildKey(module: String, apiName: String, rule: ReportRule): String {
        var builder = builderLocal.get()
        if (builder == null) {
            builder = StringBuilder()
        }
        // Parts are joined with no separator, so module "ab" with API "c" gives the same key as
        // module "a" with API "bc".
        val result = builder.append(module)
            .append(apiName)
            .append(rule.scene)
            .append(rule.strategy)
            .toString()
        // drop the per-thread builder so the next key starts empty
        builderLocal.remove()
        return result
    }

}
