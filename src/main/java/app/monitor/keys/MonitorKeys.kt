/*
 * Builds an API key by joining module and name with a slash.
 */
package app.monitor.keys

import common.model.ApiInfo

fun ApiInfo.buildKey(): String = "$module/$name"
