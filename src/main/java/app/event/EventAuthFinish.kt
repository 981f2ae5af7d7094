/*
 * Immutable event payload that carries one non-null User value.
 */
package app.event

import com.tencent.start.data.User

data class EventAuthFinish(val user: User)
