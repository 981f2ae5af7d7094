package app.download

/** The screen sizes its callers read (dpToPx, screenWidth) stand in SizeFormatter. */
typealias ScreenMetrics = app.common.util.SizeFormatter
