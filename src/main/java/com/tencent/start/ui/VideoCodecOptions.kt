/*
 * Sets an alert's first action to store video_codec as "1" and its second as "2" under game in a
 * new StartCGSettings; configure returns the same builder for chaining.
 */
package com.tencent.start.ui

import app.start.view.AlertBuilder
import com.tencent.start.sdk.StartCGSettings

object VideoCodecOptions {

    fun configure(
        builder: AlertBuilder
    ) = builder.apply {
        setFirstAction {
            StartCGSettings().putExtra(
                "game",
                "video_codec",
                1.toString()
            )
        }
        setSecondAction {
            StartCGSettings().putExtra(
                "game",
                "video_codec",
                2.toString()
            )
        }
    }
}
