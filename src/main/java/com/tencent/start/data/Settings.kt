/*
 * Holds one Boolean settings flag, enableMultiChannel, made serializable through
 * kotlinx.serialization.
 */
package com.tencent.start.data

import kotlinx.serialization.Serializable

@Serializable
data class Settings(
    val enableMultiChannel: Boolean,
)
