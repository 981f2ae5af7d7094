/*
 * Checks GuideManager's per-game guide state, kept in storage that GuideManager gets through Koin.
 */
package app.game.dialog

import app.storage.StorageManager
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The new-user guide shows for a user who has not seen it, once. */
@RunWith(RobolectricTestRunner::class)
class GuideManagerTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun guideShowsForANewUserOnce() {
        val storage = StorageManager(RuntimeEnvironment.getApplication(), true)
        // A fresh storage is registered for each run; after the tip count and the shown mark for
        // game 1001, the guide stops showing.
        stopKoin(); startKoin { modules(module { single { storage } }) }
        assertTrue(GuideManager.shouldShowNewGuide("1001"))
        GuideManager.incrementTipCount("1001")
        GuideManager.markGuideShown("1001")
        assertFalse(GuideManager.shouldShowNewGuide("1001"))
    }
}
