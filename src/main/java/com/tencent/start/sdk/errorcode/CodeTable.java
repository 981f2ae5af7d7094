package com.tencent.start.sdk.errorcode;

/**
 * These fields are public static but not final. Any code can reassign them, and they cannot serve
 * as switch case labels. Many values are shared between names, so a code cannot always be mapped
 * back to one name.
 */
public class CodeTable {
    /**
     * SUCCESS and CLI_SIDE_SUCCESS are both 0, so a 0 result does not tell the two apart.
     */
    public static int SUCCESS = 0;    // Success
    /**
     * Value 1 is shared by UNKNOWN_ERR, CLI_SIDE_UNKNOWN_ERR, INIT_FAILED and CLIENT_SIDE_NET_ERR.
     * Read which one is meant from the call site, not from the number.
     */
    public static int UNKNOWN_ERR = 1;    // UnknownErr
    public static int CLI_SIDE_SUCCESS = 0;    // Success
    public static int CLI_SIDE_UNKNOWN_ERR = 1;    // CliSideUnknownErr
    /**
     * Values 2 to 5 are also reused below. 2 is shared with GET_QR_FAILED and PARAM_ERR. 3 is
     * shared with CLI_SIDE_SYS_ERR. 4 is shared with LOGIN_WX_FAILED and SCAN_ERR. 5 is shared
     * with LOGIN_FAIL.
     */
    public static int NO_CFG = 2;    // NoCfg
    public static int BAD_CFG = 3;    // BadCfg
    public static int NOT_INIT = 4;    // NotInit
    public static int INITIALIZING = 5;    // Initilizing
    /**
     * This group (1, 2, 4) overlaps the configuration codes above. The values are not distinct
     * across groups.
     */
    public static int INIT_FAILED = 1;    // InitFailed
    public static int GET_QR_FAILED = 2;    // GetQRFailed
    public static int LOGIN_WX_FAILED = 4;    // LoginWXFailed
    public static int CLIENT_SIDE_NET_ERR = 1;    // ClientSideNetErr
    public static int PARAM_ERR = 2;    // Param
    public static int CLI_SIDE_SYS_ERR = 3;    // CliSideSysErr
    public static int SCAN_ERR = 4;    // ScanErr
    public static int LOGIN_FAIL = 5;    // Login fail
    public static int ACCOUNT_NOT_EXIST = 6;    // Account not exsit
    /**
     * Value 7 is not assigned, so numbering jumps from 6 to 8.
     */
    public static int ALREADY_INTERRUPTED = 8;    // Already interruptted
    public static int QUIT_FROM_SCAN_SCENE = 9;    // Quit from scan scene
    /**
     * Values 10 and 11 are not assigned.
     */
    public static int NETWORK_ERR = 12;   // Network
    public static int SCAN_LOGIN_TIMEOUT = 13;   // Scan/Login timeout
    /**
     * Values 14 and 15 are not assigned.
     */
    public static int SSO_NETWORK_ERR = 16;   // SSO Network error
    public static int DETECT_NETWORK_SYS_ERR = 17;   // Detect Network Sys Error
    public static int ACCOUNT_LOGIN_CONFLICT = 18;   // Account Login Conflict
    public static int LOGIN_TIMEOUT = 19;   // Login timeout
    public static int QUIT_GAME = 20;   // Quit game
    /**
     * IMG, VID and CMD comm errors all equal 21, and 22 is not assigned. A receiver of 21 cannot
     * tell which stream failed.
     */
    public static int IMG_COMM_ERR = 21;   // Img Comm Err
    public static int VID_COMM_ERR = 21;   // Vid Comm Err
    public static int CMD_COMM_ERR = 21;   // Cmd Comm Err
    public static int CMD_TIMEOUT_ERR = 23;   // Cmd Timeout Err
    public static int OPENSSL_ERR = 24;   // OpenSSL Err
    /**
     * Client and server stream encode errors both equal 25, and 26 is not assigned.
     */
    public static int CLI_STRM_ENCODE_ERR = 25;   // Cli Strm Encode Err
    public static int SVR_STRM_ENCODE_ERR = 25;   // Svr Strm Encode Err
    public static int RTMP_CREATE_ERR = 27;   // RTMP Create Err
    public static int RTMP_CONNECT_ERR = 28;   // RTMP Connect Err
    public static int RTMP_CONNECTED_STRM_SYNC_ERR = 29;   // RTMP Connected Strm Sync Err
    public static int RTMP_CONNECTED_STRM_WRITE_ERR = 30;   // RTMP Connected Strm Write Err
    public static int RTMP_CONNECTED_OTHER_ERR = 31;   // RTMP Connected Other Err
    public static int GAME_SESSION_ERR = 32;   // Game Session Err
    public static int RTMP_KEEPALIVE_TIMEOUT_ERR = 33;   // RTMP Keepalive Timeout Err
    public static int DECODE_REPORT_ERR = 34;   // Decode Report Err
    public static int DECODE_CLI_REPORT_ERR = 35;   // Decode Cli Report Err
    public static int THREAD_JOIN_ERR = 36;   // Thread Join Err
    public static int LIVE_SERVICE_NULLPTR_ERR = 37;   // LiveService Nullptr Err
    public static int PERSISTENT_NULLPTR_ERR = 38;   // Persistent Nullptr Err
    public static int USER_INFO_NULLPTR_ERR = 39;   // User Info Nullptr Err
    public static int CONFIG_INFO_NULLPTR_ERR = 40;   // Config Info Nullptr Err
    public static int QUEUE_NULLPTR_ERR = 41;   // Queue Nullptr Err
    public static int CMD_STAT_ERR = 42;   // Cmd Stat Err(Cmd reported twice, or start timer first, then stop, or the time threads corrupt) 
    public static int CREATE_AUDIO_PLAYER_ERR = 43;   // CreateAudioPlayer Err
    public static int UNSUPPORT_ERR = 44;   // Unsupport Err
    public static int LOGIC_ERR = 45;   // Logic Err(It's not expected)
    public static int SERVER_ERR = 46;  // Server Err 
    public static int SWITCH_OFF = 47;  // Switch OFF
    public static int RTMP_LATENCY_REPORT_ERR = 48;  // RTMP Latency Report Err
    public static int WRONG_OPERATION = 49;  // Wrong Operation
    public static int SVR_FORCE_USERNAME_QUEUEUP = 50;  // Svr Force Username Queueup
    public static int SVR_FORCE_USERNAME_IN_QUEUE = 51;  // Svr Force Username In Queue
    public static int SVR_FORCE_GAMEZONE_OFFLINE = 52;  // Svr Force GameZone Offline
    public static int SVR_FORCE_CLEAN_SESSION = 53;  // Svr Force Clean Session 
    public static int WRONG_PARAM = 54;  // Wrong Param
    public static int IN_GAME_SHOW_MSG = 55;  // InGame Show Msg
    public static int FORCE_AUTO_REGION = 56;  // Force AutoRegion 
    public static int IN_GAME_INCREASE_TIMER_TIPS_MSG = 57;  // In Game Increase Timer Tips Msg  
    /**
     * Values 58 to 64 are not assigned; numbering resumes at 65.
     */
    public static int VIDEO_NETWORK_QUEUE_FULL = 65;  // Video Network Queue Full 
    public static int VIDEO_NETWORK_SEND_FAIL = 66;  // Video Network Send Fail 
    public static int INVALID_GAME_STATE_OPERATION = 67;  // cannot operation at current game state
    public static int CONTROLLER_SERVER_ABNORMAL = 68;  // Controller Server Abnormal
    public static int AUTH_FAILED = 69;  // Auth failed
    public static int TOKEN_UNPERMISSION = 70;  // Token unpermission
    public static int OPEN_HUSK_TMP = 71;  // Open Husk Tmp
    public static int IN_GAME_DECODE_ERR = 72;  // In Game Decode Err
    public static int IN_GAME_ENCODE_ERR = 73;  // In Game Encode Err
    public static int IN_GAME_QUEUE_INIT_ERR = 74;  // In Game Queue Init Err
    public static int IN_GAME_CODEC_INIT_ERR = 75;  // In Game Codec Init Err
    public static int IN_GAME_UNKNOWN_DECODE_FRAME_ERR = 76;  // In Game Unknown Decode Frame Err
    public static int REPORT_HEARTBEAT_EXPIRED = 77;  // Report Heartbeat Expired
    public static int DECODE_COMPRESS_CONGESTION = 78;  // Decode compress Congestion 
    public static int MULTI_MICROPHONE_IN_NETWORK = 79;  // Multi Microphone in one Network
    public static int MICROPHONE_IN_USE = 80;  // Microphone has been used
    public static int CHANGE_GAME = 81;  // Change Game
    public static int RESOLUTION_ERR = 82;  // Resolution Err
    public static int ORIENTATION_ERR = 83;  // Orientation Err
    public static int CONTROL_TEST_TIMEOUT_ERR = 84;  // Control Test Timeout Err
    public static int CONTROL_TEST_NET_QUALITY_POOR_ERR = 85;  // Control Test Net Quality Poor Err
    public static int CONTROL_READY_TIMEOUT_ERR = 86;  // Control Ready Timetout Err 
    public static int CONTROL_SERV_CONNECT_TIMEOUT_ERR = 87;  // Control ControlServ Connect Timetout Err
    public static int CONTROL_PLAY_REPORT_CONTENT = 88;  // Control Play_Report Content
    public static int CONTROL_DEVICE_SERV_CONNECT_TIMEOUT_ERR = 89;  // Control DeviceServ Connect Timetout Err
    public static int CONTROL_ATTACH_USER_STATE = 90;  // Control Attach UseraState
    /**
     * These three entries carry no description beyond their number.
     */
    public static int ERROR_CODE_91 = 91;
    public static int ERROR_CODE_92 = 92;
    public static int ERROR_CODE_93 = 93;
    /**
     * Value 94 is not assigned.
     */
    public static int TIMER_START_ERR = 95;  // Timer Start Err
    public static int TIMER_OVER_CLOCK_ERR = 96;  // Timer Over Clock Err 
    public static int TIMER_REACH_MAXIMUM_ASK_ERR = 97;  // Timer Reach Maximum Ask Err
    public static int TIMER_ALREADY_IN_QUEUE_ERR = 98;  // Timer Already In Queue Err
    public static int TIMER_END_BY_OTHER_ERR = 99;  // Timer End By Other Err
    public static int TIMER_END_BY_OTHER_TIPS = 100;  // Timer End By Other Tips
    public static int TIMER_GET_VERSION_ERR = 101;  // Timer Get Version Err
    public static int TIMER_UIN_NOT_ENOUGH = 102;  // Timer Uin No Enought
    public static int TIMER_START_DISCOVERY_GAME = 103;  // Timer Start Discovery Game
    public static int TIMER_FORCE_END_DISCOVER = 104;  // Timer Force End Discover
    public static int OPEN_SWITCH_SUCCESS = 105;  // Open Switch Success
    public static int GET_CACHE_GAME_INFO_TO_LAUNCH = 106;  // Get Cache Game Info to Launch
    public static int CACHE_GAME_INFO_EXPIRED_TO_LAUNCH = 107;  // Cache Game Info expired to Launch
    public static int NO_CACHE_GAME_INFO_TO_LAUNCH = 108;  // No Cache Game Info to Launch

    // Remote Control Err
    public static int REMOTE_OPERATE_TIMEOUT_ERR = 109;  // Remote Operate timeout Err
    public static int LEAVE_GAME_ERR = 110;  // Leave Game Err
    public static int REMOTE_HOMEPAGE_ERR = 111;  // Remote Homepage Err
    public static int REMOTE_SOUND_SETTING_ERR = 112;  // Remote Sound Setting Err
    public static int REMOTE_FEED_ERR = 113;  // Remote Feed Err
    public static int NETLINK_PACKET_DEGREE = 114;  // NetLink Packet Degree
    public static int NETLINK_PACKET_LOSS = 115;  // NetLink Packet Loss
    public static int NETLINK_LINKUP_ERR = 116;  // NetLink Linkup Err
    public static int CONTROLLER_DISCONNECT = 117;  // Controller Disconnect
    public static int MEDIA_DETECT_CONNECT_ERR = 118;  // Media Detect Connect Err
    public static int MEDIA_DETECT_AUTH_ERR = 119;  // Media Detect Auth Err
    public static int MEDIA_DETECT_NODE_INFO_ERR = 120;  // Media Detect NodeInfo Err
    public static int MEDIA_DETECT_GET_NODE_LOGIN_INFO_ERR = 121;  // Media Detect GetNodeLoginInfo Err
    public static int MEDIA_DETECT_GAME_SESSION_ERR = 122;  // Media Detect GameSession Err
    public static int MEDIA_DETECT_PLAY_START_ERR = 123;  // Media Detect PlayStart Err
    public static int MEDIA_DETECT_LINK_DEGREE = 124;  // Media Detect Link Degree
    public static int MEDIA_DETECT_LINK_LOSS = 125;  // Media Detect Link loss
    public static int MEDIA_DETECT_GENERAL_USER_STATE = 126;  // Media Detect Generaluser State
    public static int MEDIA_DETECT_GOTO_QUEUE = 127;  // Media Detect Goto Quene
    public static int MEDIA_DETECT_VERSION_LINES = 128;  // Media Detect VersionLines 
    public static int MEDIA_DETECT_LOCAL_SESSION_CEASE = 129;  // Media Detect Localsession Cease
    public static int MEDIA_DETECT_RECONNECT_QUEUE = 130;  // Media Detect Reconnect Quene
    public static int MEDIA_DETECT_VERSION = 131;  // Media Detect Version
    public static int MEDIA_DETECT_FEEDBACK_END = 132;  // Media Detect Feedback End
    public static int MEDIA_DETECT_PACKET_LOSS = 133;  // Media Detect Packet Loss
    public static int MEDIA_DETECT_PACKET_DEGREE = 134;  // Media Detect Packet Degree
    public static int MEDIA_DETECT_FEEDBACK_CONNECT = 135;  // Media Detect Feedback Connect
    
    // TCC Mobile Cloud Err
    public static int TCC_MOBILE_NETWORK_ERR = 144;  // TCC Mobile Network Err
    public static int TCC_MOBILE_PARAMS_EMPTY = 145;  // TCC Mobile Params Empty
    /**
     * Cloudlist null and session null share 146, so the two conditions report the same code.
     */
    public static int TCC_MOBILE_CLOUDLIST_NULL = 146;  // TCC Mobile Cloudlist null
    public static int TCC_MOBILE_SESSION_NULL = 146;  // TCC Mobile Session null
    public static int TCC_MOBILE_PREINIT_NULL = 147;  // TCC Mobile Preinit null
    public static int TCC_MOBILE_PREINIT_ID_ERR = 148;  // TCC Mobile Preinit Id Err
    public static int TCC_MOBILE_QUEUEUP_TIMEOUT = 149;  // TCC Mobile QueueUp timeout
    public static int TCC_MOBILE_MAINSTAY_LOST = 150;  // TCC Mobile Mainstay lost
    
    // GA Err
    public static int GA_MATCH_TIMEOUT = 160;  // GA Match timeout
    public static int GA_INVITER_NOT_SUPPORT = 161;  // GA Inviter Not support
    public static int GA_INVITEE_NOT_SUPPORT = 162;  // GA Invitee Not support
    public static int GA_CLOUD_ID_EMPTY = 163;  // GA CloudId Empty
    public static int GA_CONTROLLER_ERR = 164;  // GA Controller Err
    public static int GA_GAME_START_ERR = 165;  // GA GameStart Err
    public static int GA_DESTROY_ERR = 166;  // GA Destrop Err
    public static int GA_MODULE_CODE_EMPTY = 167;  // GA ModuleCode Empty
    public static int GA_MOVING_ERR = 168;  // GA Moving Err
    public static int GA_DISCONNECTED = 169;  // GA Disconnected
    public static int GA_CONNECTED = 170;  // GA Connected
    public static int GA_INVALID_OPERATION = 171;  // GA Invalid Operation
    public static int GA_SESSION_ADDR_ERR = 172;  // GA SessionAddr Err
    public static int GA_QUEUEUP = 173;  // GA QueueUp
    public static int GA_PREINIT_TIMEOUT = 174;  // GA Preinit Timeout
    public static int GA_MAINSTAY_LOST = 175;  // GA Mainstay lost
    public static int GA_QUEUEUP_TIMEOUT = 176;  // GA Queueup Timeout
    public static int GA_AUDIO_THREAD_MIC_ERR = 177;  // GA AudioThread Mic Err
    public static int GA_SYNC_TIME_ERR = 178;  // GA SyncTime Err

    public static int VIDEO_LOST_TIMEOUT_ERR = 179;  // Video Lost Timeout Err   

    public static int FORMAT_RADIO_ERR = 180;  // Format Radio Err

    public static int DISCONNECTED = 181;  // disconnected
    public static int CONNECTING = 182;  // connecting

    // LSP
    public static int LSP_TIMEOUT = 183;   // LSP timeout
    /**
     * Values 184 and 185 are not assigned.
     */
    public static int LSP_PACKET_DEGREE = 186;   // LSP packet degree 
    public static int LSP_PACKET_LOSS = 187;   // LSP packet loss 
    public static int TENROAD_SESSION_CREATE_ERR = 188;   // TenroadSession Create Err
    public static int TENROAD_SESSION_CLD_SESSION_ID_ERR = 189;   // TenroadSession CldSssionID Err
    public static int TENROAD_SESSION_PREINIT_ERR = 190;   // TenroadSession Preinit Err
    public static int TENROAD_SESSION_QUEUEUP = 191;   // TenroadSession QueueUp 
    public static int ROAMING_ERR = 192;   // Roaming Err

    // WIFI MUTI 
    public static int WIFI_MULTI_RESERVE_USED = 219;   // WifiMuti reserver used
    /**
     * Values 193 to 218 are not assigned before the WiFi multi block.
     */
    public static int WIFI_MULTI_LINKUP_ERR = 220;  // WifiMuti linkup err 
    public static int WIFI_MULTI_NET_TEST_ERR = 221;  // WifiMuti Net_Test err
    public static int WIFI_MULTI_SET_ALTERNATE_ERR = 222;  // WifiMuti Set_Alternate err
    public static int WIFI_MULTI_LACK_NETWORK = 223;  // WifiMuti Lack Network 

    /**
     * Value 224 is not assigned. Codes from here through 254 cover cloud save at start, quit and
     * enable time.
     */
    public static int START_GAME_CLOUD_SAVE_PLUGIN_FAILED = 225;  //开始游戏,开启云存档插件失败，本地无法启动
    public static int START_GAME_CLOUD_SAVE_PERMISSION_LIST_FAILED = 226;  //开始游戏,获取云存档权限列表失败，本地无法启动
    public static int START_GAME_CLOUD_SAVE_MERGE_ERR = 227;  //开始游戏,云存档插件合并相关错误，本地无法启动
    public static int QUIT_GAME_CLOUD_SAVE_PLUGIN_FAILED = 228;  //退出游戏,开启云存档插件失败，存档失败
    public static int QUIT_GAME_CLOUD_SAVE_PERMISSION_LIST_FAILED = 229;  //退出游戏,获取云存档权限列表失败，存档失败
    public static int QUIT_GAME_GET_SAVE_PACKAGE_FAILED = 230;  //退出游戏,获取存档包失败
    public static int QUIT_GAME_UPLOAD_SAVE_PACKAGE_FAILED = 231;  //退出游戏,上传存档包失败
    /**
     * Value 232 is not assigned.
     */
    public static int QUIT_GAME_SAVE_MERGE_FAILED = 233;  //退出游戏,存档合并失败
    public static int CLOUD_SAVE_START_ENGINE_FAILED = 234;  //开启云存档, 开启引擎失败
    public static int CLOUD_SAVE_ENGINE_NOT_STARTED = 235;  //开启云存档，引擎未开启
    public static int CLOUD_SAVE_GET_INDEX_FAILED = 236;  //开启云存档，获取云存档索引失败
    public static int CLOUD_SAVE_GAME_NO_PERMISSION = 237;  //开启云存档，游戏未开启云存档权限
    public static int CLOUD_SAVE_PLUGIN_FAILED = 238;  //开启云存档，开启云存档插件失败
    public static int CLOUD_SAVE_GET_LOCAL_SAVE_RETURN_0 = 239;  //开启云存档，获取本地存档失败, 返回0
    public static int CLOUD_SAVE_GET_LOCAL_SAVE_RETURN_MINUS_1 = 240;  //开启云存档，获取本地存档失败, 返回-1
    public static int CLOUD_SAVE_LOCAL_SAVE_MERGE_FAILED = 241;  //开启云存档，本地存档合并失败
    public static int QUIT_GAME_SAVE_ENGINE_NOT_STARTED = 242;  //退出游戏，保存游戏存档失败，引擎未开启
    public static int QUIT_GAME_SAVE_UNEXPECTED_ERR = 243;  //退出游戏，保存游戏存档失败，突发错误
    public static int QUIT_GAME_SAVE_NO_PERMISSION = 244;  //退出游戏，保存游戏存档失败，游戏未开启云存档权限
    /**
     * The suffix in these five names is the return value of the old-save download (0 to 4), one
     * code per value. Call failure, timeout and empty index get their own codes below.
     */
    public static int START_GAME_DOWNLOAD_OLD_SAVE_RETURN_0 = 245;  //开始游戏,下载老玩家存档失败，返回0
    public static int START_GAME_DOWNLOAD_OLD_SAVE_RETURN_1 = 246;  //开始游戏,下载老玩家存档失败，返回1
    public static int START_GAME_DOWNLOAD_OLD_SAVE_RETURN_2 = 247;  //开始游戏,下载老玩家存档失败，返回2
    public static int START_GAME_DOWNLOAD_OLD_SAVE_RETURN_3 = 248;  //开始游戏,下载老玩家存档失败，返回3
    public static int START_GAME_DOWNLOAD_OLD_SAVE_RETURN_4 = 249;  //开始游戏,下载老玩家存档失败，返回4
    public static int START_GAME_DOWNLOAD_OLD_SAVE_CALL_RETURN_MINUS_1 = 250;  //开始游戏,下载老玩家存档失败，接口调用返回-1
    public static int START_GAME_DOWNLOAD_OLD_SAVE_CALLBACK_TIMEOUT = 251;  //开始游戏,下载老玩家存档失败，接口回调超时
    public static int START_GAME_DOWNLOAD_OLD_SAVE_EMPTY_INDEX = 252;  //开始游戏,下载老玩家存档失败，返回索引为空
    public static int START_GAME_DOWNLOAD_OLD_SAVE_CALL_RETURN_MINUS_3 = 253;  //开始游戏,下载老玩家存档失败，接口调用返回-3
    public static int CLOUD_SAVE_GAME_NOT_CONFIGURED = 254;  //开启云存档，游戏未开启云存档配置

    /**
     * Key values sent to the engine with nativeSendStartKeyboardKeyEvent: the virtual-key numbers
     * of a PC keyboard (the same as the DOM keyCode), since the cloud game runs on a PC. The key
     * location and the lock bits go with each key.
     */
    public static int KEY_A = 65; public static int KEY_B = 66; public static int KEY_C = 67; public static int KEY_D = 68; public static int KEY_E = 69; public static int KEY_F = 70; public static int KEY_G = 71; public static int KEY_H = 72; public static int KEY_I = 73; public static int KEY_J = 74; public static int KEY_K = 75; public static int KEY_L = 76; public static int KEY_M = 77;
    public static int KEY_N = 78; public static int KEY_O = 79; public static int KEY_P = 80; public static int KEY_Q = 81; public static int KEY_R = 82; public static int KEY_S = 83; public static int KEY_T = 84; public static int KEY_U = 85; public static int KEY_V = 86; public static int KEY_W = 87; public static int KEY_X = 88; public static int KEY_Y = 89; public static int KEY_Z = 90;
    public static int KEY_0 = 48; public static int KEY_1 = 49; public static int KEY_2 = 50; public static int KEY_3 = 51; public static int KEY_4 = 52; public static int KEY_5 = 53; public static int KEY_6 = 54; public static int KEY_7 = 55; public static int KEY_8 = 56; public static int KEY_9 = 57;
    public static int KEY_F1 = 112; public static int KEY_F2 = 113; public static int KEY_F3 = 114; public static int KEY_F4 = 115; public static int KEY_F5 = 116; public static int KEY_F6 = 117;
    public static int KEY_F7 = 118; public static int KEY_F8 = 119; public static int KEY_F9 = 120; public static int KEY_F10 = 121; public static int KEY_F11 = 122; public static int KEY_F12 = 123;
    public static int KEY_NUMPAD_0 = 96; public static int KEY_NUMPAD_1 = 97; public static int KEY_NUMPAD_2 = 98; public static int KEY_NUMPAD_3 = 99; public static int KEY_NUMPAD_4 = 100; public static int KEY_NUMPAD_5 = 101; public static int KEY_NUMPAD_6 = 102; public static int KEY_NUMPAD_7 = 103; public static int KEY_NUMPAD_8 = 104; public static int KEY_NUMPAD_9 = 105;
    public static int KEY_NUMPAD_MULTIPLY = 106; public static int KEY_NUMPAD_ADD = 107; public static int KEY_NUMPAD_SUBTRACT = 109; public static int KEY_NUMPAD_DECIMAL = 110; public static int KEY_NUMPAD_DIVIDE = 111;
    public static int KEY_BACKSPACE = 8; public static int KEY_TAB = 9; public static int KEY_ENTER = 13; public static int KEY_SHIFT = 16; public static int KEY_CONTROL = 17; public static int KEY_ALT = 18; public static int KEY_BREAK = 19; public static int KEY_CAPS_LOCK = 20;
    public static int KEY_ESCAPE = 27; public static int KEY_SPACE = 32; public static int KEY_PAGE_UP = 33; public static int KEY_PAGE_DOWN = 34; public static int KEY_END = 35; public static int KEY_HOME = 36;
    public static int KEY_ARROW_LEFT = 37; public static int KEY_ARROW_UP = 38; public static int KEY_ARROW_RIGHT = 39; public static int KEY_ARROW_DOWN = 40; public static int KEY_INSERT = 45; public static int KEY_DELETE = 46; public static int KEY_MENU = 93;
    public static int KEY_NUM_LOCK = 144; public static int KEY_SCROLL_LOCK = 145; public static int KEY_SEMICOLON = 186; public static int KEY_EQUALS = 187; public static int KEY_COMMA = 188; public static int KEY_MINUS = 189; public static int KEY_PERIOD = 190;
    public static int KEY_SLASH = 191; public static int KEY_GRAVE = 192; public static int KEY_LEFT_BRACKET = 219; public static int KEY_BACKSLASH = 220; public static int KEY_RIGHT_BRACKET = 221; public static int KEY_APOSTROPHE = 222;
    public static int KEY_LOCATION_STANDARD = 0; public static int KEY_LOCATION_LEFT = 1; public static int KEY_LOCATION_RIGHT = 2; public static int KEY_LOCATION_NUMPAD = 3;
    public static int META_CAPS_LOCK = 1; public static int META_NUM_LOCK = 2; public static int META_SCROLL_LOCK = 4;
    // The key pressed after text committed to a game that needs it: Enter.
    public static int COMMIT_KEY_CODE = 13; public static int COMMIT_KEY_SUBCODE = 0;
}
