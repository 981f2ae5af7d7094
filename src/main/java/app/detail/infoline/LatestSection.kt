/*
 * Row of up to eight game cards showing recent records. Every config is accepted. Binding builds
 * showItems from a cached ";"-separated id string and from any "record" items, then renders. Cards
 * are 117dp high.
 */
package app.detail.infoline

import android.content.Context
import app.base.ComponentContext
import app.common.util.SizeFormatter
import app.game.repo.GameRepository
import app.input.LiveDataCache
import app.layer.config.LayoutItem
import app.layer.config.RowConfig

class LatestSection : BaseSection() {

    override fun getBlockType(): String = "latest"

    override fun getColumnCount(): Int = 8

    override fun isSupported(data: RowConfig): Boolean = true

    /**
     * Items are handled in list order, so a "record" item listed before a "game" item stays at the
     * tail of showItems.
     */
    override fun bindItems(context: ComponentContext, marginPx: Int) {
        showItems.clear()
        sourceData.itemList!!.forEach {
            if (it.target == "game") {
                val liveDataCache = getKoin().rootScope.get<LiveDataCache>()
                val gameRepo = getKoin().rootScope.get<GameRepository>()

                val latest = liveDataCache.getOrCreateMediatorLiveData<String>("record", it.target).value
                if (latest != null) {
                    // Removes from the head until one element remains, keeping the last entry and
                    // dropping ids added earlier.
                    if (showItems.size > 1) {
                        val count = showItems.size - 1
                        for (i in 0 until count) {
                            showItems.removeAt(0)
                        }
                    }

                    var updated = false
                    val ids = latest.split(";")
                    // Caps the ids at the item's count, e.g. "a;b;c" with count 2 gives [a, b].
                    val refList = if (ids.size > it.count) {
                        ids.subList(0, it.count).toMutableList()
                    } else {
                        ids.toMutableList()
                    }
                    refList.forEach {
                        if (gameRepo.getGame(it) != null) {
                            updated = true
                            // Each found id is inserted at the front, so [a, b] ends up as b, a,
                            // then any kept entry. Ids with no game are skipped.
                            showItems.add(0, LayoutItem().apply {
                                this.target = "game"
                                this.ref = it
                            })
                        }
                    }

                    // Nothing is rendered when no id matched a game.
                    if (updated) {
                        renderItems(context)
                    }
                }
            } else if (it.target == "record") {
                showItems.add(it)
                renderItems(context)
            }
        }
    }

    override fun getPaddingPx(context: Context): Int = SizeFormatter.dpToPx(context, 117f)
}
