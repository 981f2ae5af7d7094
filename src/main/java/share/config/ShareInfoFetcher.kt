/*
 * Builds a game's share card from a remotely fetched JSON config, falling back to fixed built-in
 * values. Four defaults come from share_info_default, and a share_info_list entry whose id equals
 * gameId overwrites them. The config result is used only when all four fields end up non-null.
 */
package share.config

import app.config2.CloudConfig
import app.social.share.entity.ShareEntity
import app.log.Logger
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

class ShareInfoFetcher(@JvmField val cloud: CloudConfig) {
    fun getShareInfo(
        userId: String,
        gameId: String,
        supplyId: String = "",
        bizType: String = "android-phone-share-info"
    ): ShareEntity {
        // Both timeouts are 3000; a null result only logs a warning before the fixed values are
        // used.
        val info = cloud.fetchConfigString(bizType, userId, defaultValue = null, readTimeout = 3000, connTimeout = 3000, supplyId = supplyId)
        Logger.debug(info)
        if (info != null) {
            try {
                val obj = Json.parseToJsonElement(info)
                // Malformed JSON or a missing share_info_list or share_info_default throws here;
                // the catch logs it and falls through to the fixed values.
                val moduleList = obj.jsonObject["share_info_list"]!!.jsonArray
                var title=obj.jsonObject["share_info_default"]!!.jsonObject["title"]?.jsonPrimitive?.content
                var summary=obj.jsonObject["share_info_default"]!!.jsonObject["summary"]?.jsonPrimitive?.content
                var thumb_image_url=obj.jsonObject["share_info_default"]!!.jsonObject["thumb_image_url"]?.jsonPrimitive?.content
                var target_url=obj.jsonObject["share_info_default"]!!.jsonObject["target_url"]?.jsonPrimitive?.content
                // An entry matching the game id replaces the default share info
                moduleList.find { it.jsonObject["id"]?.jsonPrimitive?.content==gameId  }?.jsonObject
                    ?.apply {
                        // An entry lacking a field, e.g. {"id":"g1","title":"T"} for gameId g1,
                        // leaves summary null, so the fallback is used.
                        title=this["title"]?.jsonPrimitive?.content
                        summary=this["summary"]?.jsonPrimitive?.content
                        thumb_image_url=this["thumb_image_url"]?.jsonPrimitive?.content
                        target_url=this["target_url"]?.jsonPrimitive?.content
                    }
                if (title!=null&&summary!=null&&thumb_image_url!=null&&target_url!=null){
                    return ShareEntity(title!!,summary!!,thumb_image_url!!,target_url!!)
                }

            } catch (e: Throwable){
                Logger.error(e, "Error when getShareInfoConfig " + e.message)
            }
        } else {
            Logger.warn("Error when getShareInfoConfig cause info is null")
        }

         // Reached on a null config, any thrown error, or any null field; the thumbnail URL is
         // empty.
         val title = "快来START上跟我一起畅玩PC大作"
         val summary = "示例官方云游戏平台，手机上轻松玩《LOL》《NBA》等海量PC游戏"
         val thumb_image_url = ""
        val target_url = "https://cloudgame.example"
        return ShareEntity(title,summary,thumb_image_url,target_url)
    }
}
