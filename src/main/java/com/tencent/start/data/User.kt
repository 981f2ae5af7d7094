/*
 * Bundles a user's login platform, its token and account identifiers into one immutable
 * serializable record.
 */
package com.tencent.start.data

import app.login.LoginType as LoginPlatform
import com.tencent.start.api.login.LoginToken
import kotlinx.serialization.Serializable

/**
 * Serialization requires LoginPlatform and LoginToken to be serializable too.
 */
@Serializable
data class User(
    val platform: LoginPlatform,
    val platformToken: LoginToken,
    val id: String,
    val token: String,
    val type: Int,
    val openType: Int,
    val appId: String,
    val openId: String,
    val gameType: String,
)
