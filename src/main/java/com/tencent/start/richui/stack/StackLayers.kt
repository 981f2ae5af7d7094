/*
 * Builds and tracks the layers of a page from a JSON array of LayerConfig entries, keyed by each
 * entry's layer name. parseLayers creates one layer per known name through LAYER_CLASSES, and may
 * replace an entry with a built-in layout. loadSource and loadContentList later re-read the stored
 * JSON and reload only the content_list layer's rows. An activity lifecycle observer, added at
 * construction, forwards start and stop to overridable hooks.
 */
package com.tencent.start.richui.stack

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.debugsettings.SplashActivity
import app.layer.config.LayerConfig
import app.page.layer.BackgroundLayer
import app.page.layer.BaseLayer
import app.page.layer.DetailInfoLayer
import app.page.layer.HeaderLayer
import app.page.layer.LayerRefer
import app.page.layer.TitleLayer
import app.page.layer.UnimplementedLayer
import app.page.layer.contentlist.ContentListLayer
import app.page.layer.contentlist.SplitContentLayer
import com.google.gson.Gson
import app.base.ComponentContext as AndroidXBaseActivity
import app.log.Logger

open class StackLayers(val activity: SplashActivity) :
    LayerRefer {

    /**
     * Holds the JSON most recently passed to parseLayers or loadSource. loadSource compares
     * against it, and loadContentList re-parses it.
     */
    var source: String? = null

    /**
     * An entry with an already registered name overwrites the earlier layer.
     */
    val layers: MutableMap<String, BaseLayer> = mutableMapOf()
    /**
     * The layer last selected through selectLayer or set directly.
     */
    private var currentLayer: BaseLayer? = null

    companion object {
        const val BACKGROUND_LAYER = "background"
        const val TITLE_LAYER = "title"
        const val CONTENT_LIST_LAYER = "content_list"
        const val FLOAT_LAYER = "float"
        const val DETAIL_INFO_LAYER = "detail_info"
        const val DETAIL_LIST_LAYER = "detail_list"
        const val DETAIL_FIRST_HEADER_LAYER = "detail_first_header"

        /**
         * Classes are created by reflection with no arguments, so each needs an accessible no-arg
         * constructor. A name missing from this map produces no layer.
         */
        val LAYER_CLASSES: Map<String, Class<out BaseLayer>> = mapOf(
            Pair(BACKGROUND_LAYER, BackgroundLayer::class.java),
            Pair(CONTENT_LIST_LAYER, ContentListLayer::class.java),
            Pair(TITLE_LAYER, TitleLayer::class.java),
            Pair(FLOAT_LAYER, UnimplementedLayer::class.java),
            Pair(DETAIL_INFO_LAYER, DetailInfoLayer::class.java),
            Pair(DETAIL_LIST_LAYER, SplitContentLayer::class.java),
            Pair(DETAIL_FIRST_HEADER_LAYER, HeaderLayer::class.java)
        )

        /**
         * The getter builds a new map on each read. Only the title layer has a built-in layout.
         */
        val DEFAULT_LAYOUTS: Map<String, String> get() = mapOf(
            Pair(TITLE_LAYER, DEFAULT_TITLE_JSON)
        )

        /**
         * Declared after DEFAULT_LAYOUTS, which reads it through its getter.
         */
        const val DEFAULT_TITLE_JSON = """  {
    "layer": "title", "items": [
      {"type": "setting", "bottom": "202","items": [
          {"layout": "user_info", "target": "user_center", "ref": "user_info", "title": "name", "icon": "avatar", "brief": "end_time"},
          {"title": "会员中心", "icon": "vip", "target": "vip_center"},
          {"title": "福利中心", "icon": "welfare", "target": "welfare_center", "ref": "welfare_entered"},
          {"title": "反馈", "icon": "feedback", "target": "feedback", "end_of_line": true},
          {"layout": "announce", "ref": "global_announce"},
          {"layout": "status", "ref": "controller_status"},
          {"layout": "status", "ref": "network_status"},
          {"layout": "splitter"},
          {"layout": "start_logo"},
          {"layout": "certify", "ref": "certify_status"}
        ]
      },
      {"type": "summary", "bottom": "8", "items": [{"ref": "promote", "title": "name", "level": "0"}]},
      {"type": "summary", "items": [
          {"ref": "promote", "title": "brief", "level": "2"},
          {"ref": "promote", "title": "options", "layout": "options", "align": ["bottom"]}
        ]
      }
    ]
  }"""
    }

    // lifecycle
    private val lifecycleObserver = StackLayerLifecycleObserver()

    /**
     * ON_START and ON_STOP are forwarded to the open hooks. ON_DESTROY unregisters this observer
     * from the activity.
     */
    inner class StackLayerLifecycleObserver : LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun onDestroy() {
            Logger.info("StackLayers onDestroy: $activity")
            activity.lifecycle.removeObserver(lifecycleObserver)
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        fun onStart() {
            Logger.info("StackLayers onStart: $activity")
            onLayerStart()
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        fun onStop() {
            Logger.info("StackLayers onStop: $activity")
            onLayerStop()
        }
    }

    init {
        // This runs after lifecycleObserver is initialised only because that property is declared
        // above this block.
        activity.lifecycle.addObserver(lifecycleObserver)
    }

    override fun getLayer(name: String): BaseLayer? {
        return layers[name]
    }

    /**
     * Deselecting never clears currentLayer; only setCurrentLayer can reset it to null.
     */
    override fun selectLayer(layer: BaseLayer?, selected: Boolean) {
        if (selected) currentLayer = layer
    }

    override fun getCurrentLayer(): BaseLayer? {
        return currentLayer
    }

    fun setCurrentLayer(layer: BaseLayer?) {
        currentLayer = layer
    }

    /**
     * 重新加载列表配置
     * @param context 上下文
     */
    fun loadContentList(context: AndroidXBaseActivity) {
        // Nothing happens while source is null. Unlike loadSource, there is no equality check, so
        // the rows are always reloaded.
        source?.let {
            val layerConfigs = Gson().fromJson(it, Array<LayerConfig>::class.java)
            // first throws NoSuchElementException when no entry has layer "content_list".
            val layerConfig = layerConfigs.first { config ->
                config.layer == CONTENT_LIST_LAYER
            }
            // This is a no-op until parseLayers has created a content_list layer.
            getLayer(CONTENT_LIST_LAYER)?.loadRows(layerConfig, context, this)
        }
    }

    /**
     * 加载数据源
     * @param source 数据源
     * @param context 上下文
     */
    fun loadSource(source: String, context: AndroidXBaseActivity) {
        // 数据源相同不更新
        if (source != this.source) {
            // The same string passed twice reloads rows only once. The first call also replaces
            // the source that loadContentList uses.
            this.source = source
            val layerConfigs = Gson().fromJson(
                source, Array<LayerConfig>::class.java
            )
            val layerConfig = layerConfigs.first { config ->
                config.layer == CONTENT_LIST_LAYER
            }
            getLayer(CONTENT_LIST_LAYER)?.loadRows(layerConfig, context, this)
        }
    }

    /**
     * 加载所有配置
     * @param source 所有的配置
     * @param context 上下文
     */
    open fun parseLayers(
        source: String,
        context: AndroidXBaseActivity
    ): List<BaseLayer> {
        // Storing the source here makes a following loadSource with the identical string skip its
        // reload.
        this.source = source

        val layerConfigs = Gson().fromJson(source, Array<LayerConfig>::class.java)
        // Entries are handled in array order, so a later entry with the same layer name wins in
        // layers.
        layerConfigs.forEachIndexed { _, dslLayerConfig ->

            val layerConfig = if (dslLayerConfig.integrated) {
                // An entry with integrated set is replaced by its built-in layout. For example,
                // {"layer":"title","integrated":true} loads DEFAULT_TITLE_JSON instead.
                Gson().fromJson(DEFAULT_LAYOUTS[dslLayerConfig.layer], LayerConfig::class.java)
            } else {
                dslLayerConfig
            }

            val layerClass = LAYER_CLASSES[layerConfig.layer]
            // load runs before the layer is registered, so getLayer for its own name cannot return
            // it during its load.
            layerClass?.newInstance()?.let { layer ->
                layer.load(layerConfig, context, this)
                layerConfig.layer?.let { layerKey ->
                    layers[layerKey] = layer
                }
            }
        }

        // The map keeps insertion order, and an overwritten key keeps its first position. The
        // result also includes layers registered by any earlier call.
        return layers.values.toList()
    }

    /**
     * 界面恢复时调用
     */
    open fun onLayerStart() {

    }

    /**
     * 界面前台不可见时
     */
    open fun onLayerStop() {

    }

    /**
     * The base implementation reports false; subclasses may override it.
     */
    open fun isSuppressed(): Boolean {
        return false
    }
}
