package app.viewmodel

import app.event.EventGameExit
import app.event.ExitReason
import com.tencent.start.data.User
import com.tencent.start.R
import com.tencent.start.sdk.listener.CGStartChildProtectListener

class PlayViewModel {

    /**
     * onWarning gets null when play may go ahead silently, or warning text to show before
     * continuing; onFail gets a message to display.
     */
    fun checkChildProtect(user: User, onWarning: (String?) -> Unit, onFail: (String) -> Unit) {
        repository.requestChildProtect(gameIdOf(this), user.id, user.token, object :
            CGStartChildProtectListener {
            override fun onError(
                errorType: Int,
                errorCode: Int,
                subCode: Int
            ) {

                // The error codes are not passed on; every error maps to the same auth-error
                // message.
                val msg = applicationContext.getString(R.string.start_cloud_game_child_protect_auth_error)
                onFail(msg)
            }

            override fun onOK() {
                onWarning.invoke(null)
            }

            override fun onProtectInstruction(
                type: Int,
                title: String?,
                msg: String,
                url: String,
                mode: Int,
                rule: String,
                trace: String
            ) {
                // 1: warn and continue, 2: play forbidden, 3: authentication required first, otherwise continue
                when (type) {
                    1 -> {
                        onWarning.invoke(applicationContext.getString(R.string.start_cloud_game_child_protect_warning))
                    }
                    2 -> {
                        val onFail1 =
                            applicationContext.getString(R.string.start_cloud_game_child_protect_forbidden_play)
                        onFail.invoke(onFail1)
                    }
                    3 -> {
                        val onFail1 =
                            applicationContext.getString(R.string.start_cloud_game_child_protect_auth_first)
                        onFail.invoke(onFail1)
                    }
                    else -> {
                        onWarning.invoke(null)
                    }
                }
                // Sent after the callback for every instruction type, including unknown types
                // treated as a plain pass.
                repository.reportChildProtect(
                    user.id,
                    gameIdOf(this@PlayViewModel),
                    user.token,
                    rule,
                    trace
                )
            }

        })
    }
    /**
     * Carries no wait time; the maintain actions below pass their time as waitTime.
     */
    object ExitLongTimeIdleAction : () -> Unit {
        override fun invoke() {
            m.a.a.c.f().c(
                EventGameExit(
                    exitReason = ExitReason.EXIT_LONG_TIME_IDLE
                )
            )
        }
    }

    /**
     * time is passed through unchanged as the event's waitTime.
     */
    private class ExitGameMaintainAction(private val time: Long) : () -> Unit {
        override fun invoke() {
            m.a.a.c.f().c(
                EventGameExit(
                    exitReason = ExitReason.EXIT_GAME_MAINTAIN,
                    waitTime = time
                )
            )
        }
    }

    private class ExitGlobalMaintainAction(private val time: Long) : () -> Unit {
        override fun invoke() {
            m.a.a.c.f().c(
                EventGameExit(
                    exitReason = ExitReason.EXIT_GLOBAL_MAINTAIN,
                    waitTime = time
                )
            )
        }
    }
}
