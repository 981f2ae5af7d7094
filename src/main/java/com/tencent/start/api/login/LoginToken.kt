/*
 * Declares an empty open serializable type that subclasses can extend.
 */
package com.tencent.start.api.login

import kotlinx.serialization.Serializable

@Serializable
open class LoginToken
