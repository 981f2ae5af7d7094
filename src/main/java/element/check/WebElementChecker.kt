/*
 * Injects the scanning script into a WebView and handles the report URL it navigates to. intercept
 * filters URLs by prefix. The code is then mapped to all-info or no-info for the callback. Finally
 * the page is passed to ElementReporter.
 */
package element.check

import android.net.Uri
import android.text.TextUtils
import android.webkit.WebView
import app.log.Logger
import element.report.ElementReporter
import kotlin.jvm.JvmStatic

object WebElementChecker {
    fun getScript(): String {
        return ElementScripts.checkScript
    }

    /**
     * Loading a javascript: URL runs the script in the current page, which must already have a
     * body to observe.
     */
    @JvmStatic
    fun inject(webView: WebView) {
        webView.loadUrl(ElementScripts.checkScript)
    }

    @JvmStatic
    fun intercept(webView: WebView, url: String, callback: ElementCallback): Boolean {
        if (url.startsWith(ElementScripts.urlPrefix)) {
            dealWithCheckResult(webView, url, callback)
            return true
        }
        return false
    }

    private fun dealWithCheckResult(webView: WebView, uriStr: String, callback: ElementCallback) {
        val uri = Uri.parse(uriStr)
        val checkResult = uri.getQueryParameter(ElementScripts.checkResultKey) ?: return

        if (TextUtils.isEmpty(checkResult)) {
            return
        }

        // Anything but a full match (including partial info) is reported as no info
        if (checkResult.toInt() == CheckResult.hasAllInfo) {
            callback.onCheckResult(CheckResult.hasAllInfo)
        } else {
            callback.onCheckResult(CheckResult.hasNoInfo)
        }

        // The reported URL is the page's current address, not the report URL.
        val url = webView.url.toString()

        // The callback has already received the result, so a rejection here only skips reporting.
        if (!ElementReporter.checkUrl(url, uriStr)) {
            return
        }

        // Report failures are logged and swallowed so they never reach the WebView callback.
        try {
            ElementReporter.report(
                webView,
                url,
                callback.getElementName(),
                uriStr,
                callback.shouldReport(),
                callback.getPreview()
            )
        } catch (e: Throwable) {
            Logger.error(
                "WebElementChecker",
                "dealWithCheckResult error",
                e
            )
        }
    }
}
