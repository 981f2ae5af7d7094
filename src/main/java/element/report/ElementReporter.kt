package element.report

import android.graphics.Bitmap
import android.net.Uri
import android.webkit.WebView
import app.log.Logger
import element.check.ElementScripts
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Reports what WebElementChecker's page scan found, once per page and result: the page's URL, the
 * element's name, the scan's result and its JSON, and the size of the page's preview.
 */
object ElementReporter {
    class Report(val url: String, val elementName: String, val checkResult: String?, val resultJson: String?,
                 val previewWidth: Int, val previewHeight: Int)

    private val checked = mutableSetOf<String>()
    val reports: MutableList<Report> = CopyOnWriteArrayList()

    /** True the first time a page's URL comes with this scan result, false for a repeat. */
    @JvmStatic
    fun checkUrl(url: String, resultUri: String): Boolean = synchronized(checked) { checked.add("$url\n$resultUri") }

    @JvmStatic
    fun report(webView: WebView, url: String, elementName: String, resultUri: String, shouldReport: Boolean, preview: Bitmap) {
        if (!shouldReport) return
        val uri = Uri.parse(resultUri)
        val report = Report(url, elementName, uri.getQueryParameter(ElementScripts.checkResultKey),
            uri.getQueryParameter(ElementScripts.resultJsonKey), preview.width, preview.height)
        reports += report
        Logger.info("ElementReporter", "element=$elementName url=$url result=${report.checkResult} json=${report.resultJson}")
    }
}
