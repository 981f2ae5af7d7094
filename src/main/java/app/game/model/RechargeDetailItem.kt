package app.game.model

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.ui.click.GuardedClick2

/**
 * 充值配置详情：商品列表中的单个商品（套餐）项。
 */
data class RechargeDetailItem(

    /**
     * 商品 ID
     */
    var productId:  String = "",
    /**
     * 商品名称
     */
    var productName: String = "",

    var productDesc: String = "",
    /**
     * 时长文案
     */
    var gameHour: String = "",
    /**
     * 原价
     */
    var productOldPrice: String = "",
    /**
     * 是否显示原价
     */
    var isOldPriceVisible: Boolean  = true,
    /**
     * 现价/折扣价
     */
    var productPrice: String = "",

    /**
     * 商品项 ID
     */
    var offerId: String = "",
    /**
     * 月卡产品 ID
     */
    var monthCardPid: String = "",
    /**
     * 服务编码
     */
    var serviceCode: String = "",
    /**
     * 常态图片 URL
     */
    var normalImage: String = "",
    /**
     * 获焦时图片 URL
     */
    var focusImage: String = "",
    var showImage: ObservableField<String> = ObservableField(),
    /**
     * 二维码内容
     */
    var qrCode: String = "",

    /**
     * 焦点变化回调
     */
    var focusCommand: GuardedClick2<String, Boolean>,


    /**
     * 是否高亮
     */
    var highlight: ObservableBoolean  = ObservableBoolean(false),

)
