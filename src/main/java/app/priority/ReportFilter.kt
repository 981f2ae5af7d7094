package app.priority

/** The calls a question report is for: any made before the privacy policy was allowed, or one its rule bans. */
object ReportFilter {
    @JvmStatic fun shouldReport(scene: String, module: String, apiName: String, strategy: String) =
        scene == "before" || strategy == "ban"
}
