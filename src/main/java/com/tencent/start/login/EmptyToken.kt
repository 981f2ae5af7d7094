/*
 * A LoginToken subclass that carries a single string value.
 */
package com.tencent.start.login

import com.tencent.start.api.login.LoginToken
import kotlinx.serialization.Serializable

/**
 * The plugin-generated serializer encodes the value property.
 */
@Serializable
data class EmptyToken(
    val value: String
): LoginToken()
