/*
 * Row of up to four browse cards, each 143dp high. Before layout, the config's items are filtered
 * in place, and an oversized item list is split into chunks of four, with one block set built per
 * chunk. A trailing chunk that falls short of abandonLimit is dropped. Binding copies a chunk's
 * items into showItems and renders them.
 */
package app.detail.infoline

import android.content.Context
import app.account.AuthStore
import app.base.ComponentContext
import app.common.util.SizeFormatter
import app.game.repo.GameRepository
import app.home.row.Block
import app.layer.config.RowConfig
import java.util.LinkedList

open class BrowseSection : BaseSection() {

    override fun getBlockType(): String = "browse"

    override fun isSupported(data: RowConfig): Boolean {
        data.itemList?.let {
            val it2 = it.iterator()
            val gameRepo = getKoin().rootScope.get<GameRepository>()
            val authStore = getKoin().rootScope.get<AuthStore>()
            while (it2.hasNext()) {
                val item = it2.next()

                // A "detail" item is kept only when its game exists, its realStatus is 1, and auto
                // login is disallowed or there is no user or the user's openType is non-zero.
                // Every other detail item is removed.
                if (item.target == "detail") {
                    item.ref?.let {
                        val game = gameRepo.getGame(it)
                        if (game == null) {
                            it2.remove()
                            return@let
                        }

                        // Such games stay only when auto login is allowed and the user has a non-zero open type
                        if (game.realStatus == 1) {
                            if (!game.isAutoLoginAllowed) {
                                return@let
                            }
                            val user = authStore.userLiveData.value
                            if (user == null || user.openType != 0) {
                                return@let
                            }
                        }
                        it2.remove()
                    }
                }
            }
        }

        // Items with other targets are kept, and a null list yields false.
        return data.itemList?.let { it.size >= data.abandonLimit } ?: false
    }

    /**
     * With more than four items, pops the first four off the head into a new config that copies
     * the layout fields. The rest stay in data. Returns null for four or fewer items or a null
     * list.
     */
    private fun limitItems(data: RowConfig): RowConfig? {
        data.itemList?.let {
            if (it.size > 4) {
                val remainder = RowConfig()
                remainder.type = data.type
                remainder.bottom = data.bottom
                remainder.top = data.top
                remainder.overScroll = data.overScroll
                remainder.abandonLimit = data.abandonLimit
                remainder.grid = data.grid
                remainder.itemList = LinkedList()

                for (i in 0 until 4) {
                    data.itemList?.pop()?.let {
                        remainder.itemList?.add(it)
                    }
                }
                return remainder
            }
            return null
        }
        return null
    }

    /**
     * Recurses in chunks: 10 items give chunks of 4, 4 and 2. With abandonLimit 3, the last 2-item
     * chunk returns an empty list, so only two blocks' worth remain.
     */
    override fun createBlocks(data: RowConfig): List<Block> {
        val remainder = limitItems(data)
        if (remainder != null) {
            val blocks = LinkedList<Block>()
            blocks.addAll(createBlocks(remainder))
            blocks.addAll(BrowseSection().createBlocks(data))
            return blocks
        }
        return super.createBlocks(data).apply {
            if (this.last().sourceData.itemList?.size!! < data.abandonLimit) {
                return emptyList()
            }
        }
    }

    /**
     * The chunking caps a block at four items, which matches the default four columns.
     */
    override fun bindItems(context: ComponentContext, marginPx: Int) {
        showItems.clear()
        showItems.addAll(sourceData.itemList!!)

        renderItems(context)
    }

    override fun getPaddingPx(context: Context): Int = SizeFormatter.dpToPx(context, 143f)
}
