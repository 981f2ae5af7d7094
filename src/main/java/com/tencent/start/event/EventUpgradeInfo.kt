/*
 * Carries the result of an upgrade check; only url can be reassigned after construction.
 */
package com.tencent.start.event

import kotlinx.serialization.Serializable

/**
 * Only md5, url and tips have defaults, so decoded input may omit them; every other field is
 * required.
 */
@Serializable
data class EventUpgradeInfo(
    val upgrade: Boolean,
    val force: Boolean,
    val md5: String = "",
    val currentVersion: String,
    val latestVersion: String,
    val showFeatures: Boolean,
    val featuresInfo: String,
    val cleanInstall: Boolean,
    var url: String = "",
    val tips: String = ""
)
