package app.db.game;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.tencent.start.sdk.StartSDK;

import g.e.b.f_2;
import g.e.b.o;

import m.d.b.d;

/**
 * This is a Room entity for one row per game, keyed by gameId. String columns default to empty
 * rather than null.
 */
@Entity(tableName = "game_info")
public class GameInfo {

   @ColumnInfo(name = "game_id")
   @PrimaryKey
   @d
   public String gameId = "";

   @ColumnInfo(name = "type")
   @d
   public int type;

   @ColumnInfo(name = "service_id")
   @d
   public String serviceId = "";

   @ColumnInfo(name = "develop_company")
   @d
   public String developCompany = "";

   @ColumnInfo(name = "category")
   @d
   public String category = "";

   @ColumnInfo(name = "image_portrait")
   @d
   public String imagePortrait = "";

   @ColumnInfo(name = "image_landscape")
   @d
   public String imageLandscape = "";

   @ColumnInfo(name = "max_controller_count")
   @d
   public int maxControllerCount;

   @ColumnInfo(name = "show_tag_bit")
   @d
   public int showTagBit;

   @ColumnInfo(name = "real_status")
   @d
   public int realStatus;

   @ColumnInfo(name = "image_launch")
   @d
   public String imageLaunch = "";

   @ColumnInfo(name = "status")
   @d
   public int status;

   @ColumnInfo(name = "online_time")
   @d
   public long onlineTime;

   @ColumnInfo(name = "login_type")
   @d
   public int loginType;

   @ColumnInfo(name = "subscribe_mode")
   public int subscribeMode;

   @ColumnInfo(name = "icon_image")
   @d
   public String iconImage = "";

   @ColumnInfo(name = "user_login_type")
   @d
   public int userLoginType;

   @ColumnInfo(name = "ext_info")
   @d
   public String extInfo = "";

   @ColumnInfo(name = "image_home")
   @d
   public String imageHome = "";

   @ColumnInfo(name = "image_base_url")
   @d
   public String imageBaseUrl = "";

   @ColumnInfo(name = "free_tag_start_ts")
   @d
   public long freeTagStartTs;

   @ColumnInfo(name = "modify_time")
   @d
   public long modifyTime;

   @ColumnInfo(name = "local_time")
   @d
   public long localTime;

   @ColumnInfo(name = "skip_payment")
   @d
   public int skipPayment;

   @ColumnInfo(name = "extension_type")
   @d
   public String extensionType = "";

   @ColumnInfo(name = "icon_set")
   @d
   public String iconSet = "";

   @ColumnInfo(name = "video_profile")
   @d
   public String videoProfile = "";

   @ColumnInfo(name = "operator_company")
   @d
   public String operatorCompany = "";

   @ColumnInfo(name = "offline_time")
   @d
   public long offlineTime;

   @ColumnInfo(name = "image_banner")
   @d
   public String imageBanner = "";

   @ColumnInfo(name = "description")
   @d
   public String description = "";

   @ColumnInfo(name = "image")
   @d
   public String image = "";

   @ColumnInfo(name = "age_limit")
   @d
   public String ageLimit = "";

   @ColumnInfo(name = "free_tag_end_ts")
   @d
   public long freeTagEndTs;

   @ColumnInfo(name = "name")
   @d
   public String name = "";

   @ColumnInfo(name = "publish_time")
   @d
   public long publishTime;

   /**
    * New rows start with 120 unless they are set otherwise.
    */
   @ColumnInfo(name = "play_time_left")
   public int playTimeLeft = 120;

   @ColumnInfo(name = "is_my_game")
   public int isMyGame = 0;

   /**
    * Fields not passed here keep their defaults: empty strings, 0, or 120 for playTimeLeft.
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
      long now = StartSDK.timeNow();
      // A bound of exactly 0 means there is no limit on that side, and both ends are inclusive.
      // For example, start=100 and end=0 is true once now is 100 or later. Any negative bound
      // matches no branch, so the result is false.
      return (startTs == 0 && endTs == 0) || (startTs > 0 && endTs == 0 && now >= startTs)
             || (startTs > 0 && endTs > 0 && now >= startTs && now <= endTs)
             || (startTs == 0 && endTs > 0 && now <= endTs);
   }

   /**
    * 标识含第 2 位，且当前时间在免费标签时间范围内
    */
   public boolean hasActiveFreeTagBit2() {
      // Both free-tag checks share the same freeTagStartTs and freeTagEndTs window. Only the bit
      // being tested differs.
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
      // Only bit 0x02 is tested; other bits of subscribeMode are ignored.
      return (subscribeMode & 0x02) > 0;
   }

   /**
    * 游戏是否支持自动登陆
    *
    * @return 是否允许自动登陆
    */
   public boolean isAutoLoginAllowed() {
      // Auto login is allowed when bit 0x02 is clear, so the default userLoginType of 0 allows it.
      return (userLoginType & 0x02) == 0;
   }

   /**
    * 获取扩展字段信息
    *
    * @param key 键值
    * @return 扩展字段信息值
    */
   public String getExtInfo(String key) {
      // Parsing runs on every call. A missing key, malformed JSON or a non-string value all end up
      // as an exception and return an empty string, so callers cannot tell absence from an empty
      // value.
      try {
         o extInfoJson = new f_2().a(extInfo, o.class);
         return extInfoJson.a(key).q();
      } catch (Exception e) {
         return "";
      }
   }
}
