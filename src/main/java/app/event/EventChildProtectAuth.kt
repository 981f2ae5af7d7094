/*
 * Only objString, error and url are required; usr defaults to null and isAppInit to false.
 */
package app.event

import com.tencent.start.data.User

data class EventChildProtectAuth(val objString: String, val error: Int, val url: String,
                                 val usr: User? = null,
                                 val isAppInit: Boolean = false)
