package common.report

/** How one monitored API's calls are reported: the API, and how many calls the report counts. */
class ReportStrategy(val apiName: String) {
    var count = 0
}
