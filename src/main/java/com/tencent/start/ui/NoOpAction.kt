/*
 * Zero-argument callback that does nothing, for actions that need no handler.
 */
package com.tencent.start.ui

internal object NoOpAction : () -> Unit {

    override operator fun invoke() {
        // 空操作
    }
}
