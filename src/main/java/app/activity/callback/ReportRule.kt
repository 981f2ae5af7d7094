package app.activity.callback

/** What a report controller judges a monitored call by: its scene ("before", "back", "front") and the strategy that answered it. */
class ReportRule(val scene: String, val strategy: String)
