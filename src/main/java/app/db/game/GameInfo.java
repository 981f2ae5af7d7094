/*
 * Stores one game's catalog record as a Room row in game_info, keyed by gameId, and derives
 * display and login decisions from its packed integer fields. The free-tag checks combine one bit
 * of showTagBit with a time window built from freeTagStartTs and freeTagEndTs, compared against
 * StartSDK.timeNow(). The subscription and auto-login checks each test a single bit, and
 * getExtInfo reads keys from the JSON text held in extInfo.
 */
package app.db.game;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.tencent.start.sdk.StartSDK;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.jetbrains.annotations.NotNull;

@Entity(tableName = "game_info")
public class GameInfo {

   @ColumnInfo(name = "game_id")
   @PrimaryKey
   @NotNull
   public String gameId = "";

   @ColumnInfo(name = "type")
   @NotNull
   public int type;

   @ColumnInfo(name = "service_id")
   @NotNull
   public String serviceId = "";

   @ColumnInfo(name = "develop_company")
   @NotNull
   public String developCompany = "";

   @ColumnInfo(name = "category")
   @NotNull
   public String category = "";

   @ColumnInfo(name = "image_portrait")
   @NotNull
   public String imagePortrait = "";

   @ColumnInfo(name = "image_landscape")
   @NotNull
   public String imageLandscape = "";

   @ColumnInfo(name = "max_controller_count")
   @NotNull
   public int maxControllerCount;

   /**
    * Bit 1 and bit 2 are read by the two free-tag checks below; for example a value of 3 sets
    * both.
    */
   @ColumnInfo(name = "show_tag_bit")
   @NotNull
   public int showTagBit;

   @ColumnInfo(name = "real_status")
   @NotNull
   public int realStatus;

   @ColumnInfo(name = "image_launch")
   @NotNull
   public String imageLaunch = "";

   @ColumnInfo(name = "status")
   @NotNull
   public int status;

   @ColumnInfo(name = "online_time")
   @NotNull
   public long onlineTime;

   @ColumnInfo(name = "login_type")
   @NotNull
   public int loginType;

   @ColumnInfo(name = "subscribe_mode")
   public int subscribeMode;

   @ColumnInfo(name = "icon_image")
   @NotNull
   public String iconImage = "";

   /**
    * When bit 0x02 is set, isAutoLoginAllowed refuses auto-login.
    */
   @ColumnInfo(name = "user_login_type")
   @NotNull
   public int userLoginType;

   @ColumnInfo(name = "ext_info")
   @NotNull
   public String extInfo = "";

   @ColumnInfo(name = "image_home")
   @NotNull
   public String imageHome = "";

   @ColumnInfo(name = "image_base_url")
   @NotNull
   public String imageBaseUrl = "";

   /**
    * Start of the free-tag window; 0 leaves that side open, and the same holds for freeTagEndTs.
    */
   @ColumnInfo(name = "free_tag_start_ts")
   @NotNull
   public long freeTagStartTs;

   @ColumnInfo(name = "modify_time")
   @NotNull
   public long modifyTime;

   @ColumnInfo(name = "local_time")
   @NotNull
   public long localTime;

   @ColumnInfo(name = "skip_payment")
   @NotNull
   public int skipPayment;

   @ColumnInfo(name = "extension_type")
   @NotNull
   public String extensionType = "";

   @ColumnInfo(name = "icon_set")
   @NotNull
   public String iconSet = "";

   @ColumnInfo(name = "video_profile")
   @NotNull
   public String videoProfile = "";

   @ColumnInfo(name = "operator_company")
   @NotNull
   public String operatorCompany = "";

   @ColumnInfo(name = "offline_time")
   @NotNull
   public long offlineTime;

   @ColumnInfo(name = "image_banner")
   @NotNull
   public String imageBanner = "";

   @ColumnInfo(name = "description")
   @NotNull
   public String description = "";

   @ColumnInfo(name = "image")
   @NotNull
   public String image = "";

   @ColumnInfo(name = "age_limit")
   @NotNull
   public String ageLimit = "";

   @ColumnInfo(name = "free_tag_end_ts")
   @NotNull
   public long freeTagEndTs;

   @ColumnInfo(name = "name")
   @NotNull
   public String name = "";

   @ColumnInfo(name = "publish_time")
   @NotNull
   public long publishTime;

   @ColumnInfo(name = "play_time_left")
   public int playTimeLeft = 120;

   @ColumnInfo(name = "is_my_game")
   public int isMyGame = 0;

   /**
    * Sets only ten fields; every other String stays empty, the other numeric fields stay 0, and
    * playTimeLeft starts at 120.
    */
   public GameInfo(String gid, String name, String iconImage, int loginType, int showTagBit,
                   int status, int realStatus, long onlineTS, long offlineTs, long modifyTs) {
      this.gameId = gid;
      this.name = name;
      this.iconImage = iconImage;
      this.loginType = loginType;
      this.showTagBit = showTagBit;
      this.status = status;
      this.realStatus = realStatus;
      this.onlineTime = onlineTS;
      this.offlineTime = offlineTs;
      this.modifyTime = modifyTs;
   }

   /**
    * 当前时间是否在 [startTs, endTs] 范围内，值为 0 的一端不作限制
    */
   private boolean isInTimeWindow(long startTs, long endTs) {
      // The stored timestamps must use the same unit as StartSDK.timeNow() for these comparisons
      // to hold; for example start 100, end 0 gives true at now 150 and false at now 50.
      long now = StartSDK.timeNow();
      // Both bounds are inclusive, and a negative bound matches none of the four cases, so the
      // window is then closed.
      return (startTs == 0 && endTs == 0) || (startTs > 0 && endTs == 0 && now >= startTs)
             || (startTs > 0 && endTs > 0 && now >= startTs && now <= endTs)
             || (startTs == 0 && endTs > 0 && now <= endTs);
   }

   /**
    * 标识含第 2 位，且当前时间在免费标签时间范围内
    */
   public boolean hasActiveFreeTagBit2() {
      // The bit test runs first, so the clock is only read when bit 2 is set; both tags share the
      // same window.
      return (showTagBit & 2) != 0
             && isInTimeWindow(freeTagStartTs, freeTagEndTs);
   }

   /**
    * 标识含第 1 位，且当前时间在免费标签时间范围内
    */
   public boolean hasActiveFreeTagBit1() {
      return (showTagBit & 1) != 0
             && isInTimeWindow(freeTagStartTs, freeTagEndTs);
   }

   /**
    * @return 订阅模式是否含 0x02 标志位
    */
   public boolean isSubscriptionMode() {
      // For example subscribeMode 3 gives true and 1 gives false.
      return (subscribeMode & 0x02) > 0;
   }

   /**
    * 游戏是否支持自动登陆
    *
    * @return 是否允许自动登陆
    */
   public boolean isAutoLoginAllowed() {
      // True when bit 0x02 is clear: userLoginType 0 or 1 allows it, while 2 or 3 does not.
      return (userLoginType & 0x02) == 0;
   }

   /**
    * 获取扩展字段信息
    *
    * @param key 键值
    * @return 扩展字段信息值
    */
   public String getExtInfo(String key) {
      try {
         // The JSON is parsed again on every call. Malformed text, a missing key, or a value that
         // cannot be read as a string all land in the catch and yield an empty string; a number
         // value such as 5 comes back as the text 5.
         JsonObject extInfoJson = new Gson().fromJson(extInfo, JsonObject.class);
         return extInfoJson.get(key).getAsString();
      } catch (Exception e) {
         return "";
      }
   }
}
