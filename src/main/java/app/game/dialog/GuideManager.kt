/*
 * Decides for each game whether to show a first-time guide, and supplies that guide's pages. Guide
 * image URLs come from the game's config string as a comma-separated list. Show state is kept in
 * local storage under per-game keys: a boolean flag set by markGuideShown, and a counter that
 * starts at -1 and is raised by incrementTipCount until it reaches 0. shouldShowNewGuide is true
 * only while the counter is negative and the flag is unset, so either call stops later showings.
 * The nested pager adapters inflate one view per image, load it through ImageLoader, and reuse
 * those views as ViewPager pages.
 */
package app.game.dialog

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import app.game.repo.GameRepository
import app.image.ImageLoader
import app.log.Logger
import app.storage.StorageManager
import com.tencent.start.R
import org.koin.core.KoinComponent

object GuideManager : KoinComponent {
    /** 用户观看过的新手指导存储key前缀 */
    private const val GUIDE_KEY_PREFIX = "new_guide_"

    /** 新手引导提示图片展示次数存储key前缀 */
    private const val TIPS_KEY_PREFIX = "new_guide_tips_"

    /** 新手指导图片初始化次数 (counts up to 0 as the guide is shown: a new user gets it once) */
    private const val INITIAL_TIP_COUNT = -1

    /** 本地存储 */
    private val store: StorageManager = getKoin().get()

    /**
     * 检测是否需要弹出新手引导
     * @param gameId 游戏id
     * @return true：需要显示，反之false
     */
    fun shouldShowNewGuide(gameId: String): Boolean {
        //次数
        val showTips = store.getInt("$TIPS_KEY_PREFIX$gameId", INITIAL_TIP_COUNT)
        val isShown = isGuideShown(gameId)
        // Shown while showings remain and the user has not seen the guide yet.
        return showTips < 0 && !isShown
    }

    /**
     * 获取新手引导图片列表
     */
    fun getGuideImages(gameId: String): ArrayList<String>? {
        // Reads key "op_guide" from the game's "guide" config section; an empty string means no
        // guide is configured and yields null.
        val strImgList = getKoin().get<GameRepository>().getConfigString(gameId, "guide", "op_guide")
        if (strImgList.isEmpty()) {
            Logger.debug("NewGuideDialog getNewGuideImgList str empty")
            return null
        }
        // Each comma-separated entry is trimmed, so "a.png, b.png" gives "a.png" and "b.png";
        // empty entries from consecutive commas are kept.
        val imgList = arrayListOf(*strImgList.split(",").map { it.trim() }.toTypedArray())
        if (imgList.isEmpty()) {
            Logger.debug("NewGuideDialog getNewGuideImgList img list empty")
            return null
        }
        Logger.info("NewGuideDialog getNewGuideImgList str: $imgList")
        return imgList
    }

    /**
     * 检测游戏是否已配置新手指导
     */
    fun hasGuideConfig(gameId: String): Boolean {
        // Reads the config again on each call, so the answer follows the current config rather
        // than a cached list.
        val imgList: ArrayList<String>? = getGuideImages(gameId)
        if (imgList == null || imgList.isEmpty()) {
            return false
        }
        Logger.debug("NewGuideDialog new guide config: $gameId")
        return true
    }

    /**
     * 是否首次进入游戏展示
     */
    fun isFirstEnterShow(gameId: String): Boolean {
        val isFirstEnter = getKoin().get<GameRepository>().getConfigString(gameId, "guide", "first_enter_show")
        // Only the exact string "1" enables showing on first entry; any other value, including
        // empty, gives false.
        return isFirstEnter == "1"
    }

    /**
     * 某游戏是否[已]显示过新手引导
     * @param gameId 游戏id
     * @return true：已显示过，false：未显示过
     */
    fun isGuideShown(gameId: String): Boolean {
        return store.getBoolean(GUIDE_KEY_PREFIX + gameId, false)
    }

    /**
     * 某游戏[已经]显示过新手引导
     * @param gameId 游戏id
     */
    fun markGuideShown(gameId: String) {
        store.putBoolean(GUIDE_KEY_PREFIX + gameId, true)
    }

    /**
     * 增加提示图片展示次数
     * @param gameId 游戏id
     */
    fun incrementTipCount(gameId: String) {
        val key = "$TIPS_KEY_PREFIX${gameId}"
        val showTips = store.getInt(key, INITIAL_TIP_COUNT)
        // The counter is written only while negative, so from the initial -1 a single call stores
        // 0 and shouldShowNewGuide turns false; later calls change nothing.
        if (showTips < 0) {
            store.putInt(key, showTips + 1)
        }
    }

    class GuidePagerAdapter : PagerAdapter {
        /**
         * Pages are inflated once in the constructor, in imgList order, so later changes to
         * imgList do not reach the views.
         */
        private var views: ArrayList<View>? = ArrayList()
        val activity: Activity
        val imgList: ArrayList<String>

        constructor(activity: Activity, imgList: ArrayList<String>) : super() {
            this.activity = activity
            this.imgList = imgList
            for (img in imgList.indices) {
                val view = View.inflate(activity, R.layout.new_guide_item, null)
                val imageView = view.findViewById<ImageView>(R.id.new_guide_img)!!
                ImageLoader.instance.loadWithPlaceholder(activity, imgList[img], imageView, null)
                views!!.add(view)
            }
        }
        override fun getCount(): Int {
            return imgList.size
        }

        override fun isViewFromObject(view: View, any: Any): Boolean {
            return view === any
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // Views are reused, not recreated; a view still attached elsewhere is detached first,
            // because ViewGroup.addView throws on a child that already has a parent.
            val view = views?.get(position % views?.size!!)!!
            val parent = view.parent
            if (parent != null) {
                (parent as ViewGroup).removeView(view)
            }
            container.addView(view)
            return view
        }

        /**
         * Pages are not removed here; they stay attached until instantiateItem reuses them and
         * detaches them from their old parent.
         */
        override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
            //内容为空
        }
    }

    class LoopGuidePagerAdapter : PagerAdapter {
        private var views: ArrayList<View>? = ArrayList()
        val activity: Activity
        val imgList: ArrayList<String>

        constructor(activity: Activity, imgList: ArrayList<String>) : super() {
            this.activity = activity
            this.imgList = imgList
            // With fewer than three images the pages are repeated, so the current page and its
            // neighbours on either side never share one view.
            val copies = if (imgList.isEmpty()) 1 else (2 + imgList.size) / imgList.size
            // With two images, copies is 2 and four views are built, showing a, b, a, b.
            for (img in 0 until imgList.size * copies) {
                val view = View.inflate(activity, R.layout.new_guide_item, null)
                val imageView = view.findViewById<ImageView>(R.id.new_guide_img)!!
                ImageLoader.instance.loadWithPlaceholder(activity, imgList[img % imgList.size], imageView, null)
                views!!.add(view)
            }
        }

        /**
         * getCount(): 设置一个很大的数，接近于无限大，实现循环滑动
         */
        override fun getCount(): Int {
            return Int.MAX_VALUE
        }

        override fun isViewFromObject(view: View, any: Any): Boolean {
            return view === any
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // The position modulo the view count maps the endless position range onto the reused
            // views; with four views, position 5 uses view 1.
            val view: View = views?.get(position % views?.size!!)!!
            val parent = view.parent
            if (parent != null) {
                (parent as ViewGroup).removeView(view)
            }
            container.addView(view)
            return view
        }

        /**
         * @param container: 容器
         * @param position: 位置
         * @param any: 要删除的对象
         */
        override fun destroyItem(container: ViewGroup, position: Int, any: Any) {}

        // 更新Adapter数据源时会用到
        override fun getItemPosition(any: Any): Int {
            // 有两个值 POSITION_NONE，POSITION_UNCHANGED，默认就是POSITION_UNCHANGED,
            // 返回POSITION_NONE表示页面需要重新创建
            return POSITION_NONE
        }
    }


}
