/*
 * Both fields are var, so reassigning user or childProtectType changes the instance's hashCode.
 */
package app.event

import app.input.LoginComponent.LoginMode
import com.tencent.start.data.User

data class EventUserAuthed(var user: User, var childProtectType: LoginMode)
