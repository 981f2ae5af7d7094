/*
 * Holds a fixed table of policy tags per module and API key, filled once when the object
 * initializes and only read after that. getPolicyTags looks up a module/API pair and puts "normal"
 * in front of the configured tags. getAccessModes turns that tag list into the
 * background/foreground AccessMode pairs allowed for the API. An unknown module or API gives just
 * ["normal"], and so only BACK_NORMAL_AND_FRONT_NORMAL.
 */
package app.access.policy

/**
 * 接口策略
 *
 * 按模块划分的接口策略标签表：模块 → (接口标识 → 标签列表)，
 * 标签取值为 "ban" / "cache_only" / "memory" / "storage"。
 */
object ApiPolicy {
    // 模块 → (接口标识 → 策略标签)
    private val policies: MutableMap<String, Map<String, List<String>>> = mutableMapOf()
    
    /**
     * initPolicies runs inside init, so the table is filled before getPolicyTags or getAccessModes
     * can read policies.
     */
    init {
        initPolicies()
    }
    
    /**
     * Each module key is assigned once, replacing any earlier entry. The same API key, such as
     * "CR#QUERY_CON#U[SBC", appears under sms, mediaFile and contact, each time with its own copy
     * of the tags. Lookups go by module first, so changing one copy leaves the others alone.
     * "ACT#REQ_PER#SI" has an empty list, so it resolves to ["normal"] only. Tag strings are not
     * checked: a value other than the four known ones passes through getPolicyTags, but
     * getAccessModes ignores it.
     */
    private fun initPolicies() {
        // 录音类
        policies["recorder"] = mapOf(
            "MR#STRT" to listOf("ban"),
            "AR#STRT_REC" to listOf("ban"),
            "AR#STRT_REC#M" to listOf("ban"),
            "MR#SET_AUD_SRC#I" to listOf("ban")
        )
        
        // SMS 类
        policies["sms"] = mapOf(
            "SM#SE_TX_MESS#SSSPP" to listOf("ban"),
            "SM#SE_TX_MESS#SSSPPL" to listOf("ban"),
            "CR#QUERY_CON#U[SBC" to listOf("ban", "cache_only", "memory"),
            "CR#QUERY_CON#U[SS[SSC" to listOf("ban", "cache_only", "memory"),
            "CR#QUERY_CON#U[SS[SS" to listOf("ban", "cache_only", "memory")
        )
        
        // 媒体文件类
        policies["mediaFile"] = mapOf(
            "CR#QUERY_CON#U[SBC" to listOf("ban", "cache_only", "memory"),
            "CR#QUERY_CON#U[SS[SSC" to listOf("ban", "cache_only", "memory"),
            "CR#QUERY_CON#U[SS[SS" to listOf("ban", "cache_only", "memory")
        )
        
        // 相机类
        policies["camera"] = mapOf(
            "CAMM#OPN_CAM#SCH" to listOf("ban"),
            "CAMM#OPN_CAM#SES" to listOf("ban"),
            "CAM#OPN" to listOf("ban"),
            "CAM#OPN#I" to listOf("ban"),
            "MR#SET_VID_SRC#I" to listOf("ban"),
            "CAM#TAKE_PIC#SPP" to listOf("ban"),
            "CAM#TAKE_PIC#SPPP" to listOf("ban")
        )
        
        // 剪贴板类
        policies["clipboard"] = mapOf(
            "CM#SET_PRI_CLIP#C" to listOf("ban"),
            "CM#CL_PRI_CLIP" to listOf("ban"),
            "CM#G_PRI_DESC" to listOf("ban"),
            "CM#G_PRI_CLIP_DESC" to listOf("ban"),
            "CM#HAS_PRI_CLIP" to listOf("ban"),
            "CM#G_TXT" to listOf("ban"),
            "CM#SET_TXT" to listOf("ban"),
            "CM#HAS_TXT" to listOf("ban"),
            "CM#AD_CLIP_LIS" to listOf("ban"),
            "CM#REM_CLIP_LIS" to listOf("ban")
        )
        
        // 联系人类
        policies["contact"] = mapOf(
            "CR#QUERY_CON#U[SBC" to listOf("ban", "cache_only", "memory"),
            "CR#QUERY_CON#U[SS[SSC" to listOf("ban", "cache_only", "memory"),
            "CR#QUERY_CON#U[SS[SS" to listOf("ban", "cache_only", "memory")
        )
        
        // 设备标识类
        policies["device"] = mapOf(
            "TM#G_DID" to listOf("ban", "cache_only", "memory", "storage"),
            "TM#G_DID#I" to listOf("ban", "cache_only", "memory", "storage"),
            "TM#G_IM" to listOf("ban", "cache_only", "memory", "storage"),
            "TM#G_IM#I" to listOf("ban", "cache_only", "memory", "storage"),
            "TM#G_LI_NUM" to listOf("ban", "cache_only", "memory", "storage"),
            "TM#G_SIM_SE_NUM" to listOf("ban", "cache_only", "memory", "storage"),
            "TM#G_SID" to listOf("ban", "cache_only", "memory", "storage"),
            "TM#G_SIM_OP" to listOf("ban", "cache_only", "memory", "storage"),
            "TM#G_NWK_OP" to listOf("ban", "cache_only", "memory", "storage"),
            "SE#G_AID" to listOf("ban", "cache_only", "memory", "storage"),
            "TM#G_MID" to listOf("ban", "cache_only", "memory", "storage"),
            "TM#G_MID#I" to listOf("ban", "cache_only", "memory", "storage"),
            "BU#MODEL" to listOf("ban", "cache_only", "memory", "storage"),
            "BU#SER" to listOf("ban", "cache_only", "memory", "storage"),
            "OAID#OPPO" to listOf("ban"),
            "UU#GUID" to listOf("ban", "cache_only", "memory", "storage"),
            "TM#G_UICC_INFO" to listOf("ban", "cache_only", "memory")
        )
        
        // 传感器类
        policies["sensor"] = mapOf(
            "SM#G_S" to listOf("ban", "cache_only", "memory"),
            "SM#G_SL#I" to listOf("ban", "cache_only", "memory"),
            "SM#G_DSL#I" to listOf("ban", "cache_only", "memory"),
            "SM#G_DS#I" to listOf("ban", "cache_only", "memory"),
            "SM#G_DS#IB" to listOf("ban", "cache_only", "memory"),
            "SM#RL#SI" to listOf("ban"),
            "SM#RL#SII" to listOf("ban"),
            "SM#RL#SSI" to listOf("ban"),
            "SM#RL#SSII" to listOf("ban"),
            "SM#RL#SSIH" to listOf("ban"),
            "SM#RL#SSIIH" to listOf("ban"),
            "SM#RTL#TS" to listOf("ban"),
            "SM#RDSC#D" to listOf("ban"),
            "SM#RDSC#DH" to listOf("ban")
        )
        
        // 应用信息类
        policies["appinfo"] = mapOf(
            "PM#G_IN_PKGS" to listOf("ban", "cache_only", "memory"),
            "PM#G_IN_APPS" to listOf("ban", "cache_only", "memory"),
            "PM#QUERY_INT_ACT" to listOf("ban"),
            "PM#G_PKG_INFO_N" to listOf("ban"),
            "PM#G_PKG_INFO_VP" to listOf("ban"),
            "PM#G_LAU_INT_FOR_PKG" to listOf("ban", "cache_only", "memory"),
            "AM#G_RN_A_PC" to listOf("ban", "cache_only", "memory")
        )
        
        // 位置定位类
        policies["location"] = mapOf(
            "WM#G_CON_INFO" to listOf("ban", "cache_only", "memory", "storage"),
            "LM#G_LAST_KL" to listOf("ban", "cache_only", "memory"),
            "GCL#G_CID" to listOf("ban", "cache_only", "memory", "storage"),
            "CCL#G_BASE_STAT_ID" to listOf("ban", "cache_only", "memory", "storage"),
            "CIT#G_CID" to listOf("ban", "cache_only", "memory", "storage"),
            "CIW#G_CID" to listOf("ban", "cache_only", "memory", "storage"),
            "CIL#G_CI" to listOf("ban", "cache_only", "memory", "storage"),
            "LM#REQ_LOC_UP#SLFL" to listOf("ban"),
            "LM#REQ_LOC_UP#SLFLL" to listOf("ban"),
            "LM#REQ_LOC_UP#LFCLL" to listOf("ban"),
            "LM#REQ_LOC_UP#SLFP" to listOf("ban"),
            "LM#REQ_LOC_UP#LFCP" to listOf("ban"),
            "LM#REQ_SIN_UP#SLL" to listOf("ban"),
            "LM#REQ_SIN_UP#CLL" to listOf("ban"),
            "LM#REQ_SIN_UP#SP" to listOf("ban"),
            "LM#REQ_SIN_UP#CP" to listOf("ban"),
            "TM#G_CELL_LOC" to listOf("ban", "cache_only", "memory"),
            "TM#G_ALL_CI" to listOf("ban", "cache_only", "memory"),
            "TM#REQ_CELL_UP#EC" to listOf("ban"),
            "TM#REQ_NW_SC#REC" to listOf("ban", "cache_only", "memory"),
            "TM#LIS#PI" to listOf("ban"),
            "TM#G_SER_STATE" to listOf("ban", "cache_only", "memory"),
            "BLS#STRT_SC#S" to listOf("ban"),
            "BLS#STRT_SC#LSS" to listOf("ban"),
            "BLS#STRT_SC#LSP" to listOf("ban"),
            "BA#STRT_DIS_COV" to listOf("ban"),
            "BA#STRT_LE_SC#L" to listOf("ban"),
            "BA#STRT_LE_SC#UL" to listOf("ban"),
            "LM#RE_UP#L" to listOf("ban"),
            "LM#RE_UP#P" to listOf("ban"),
            "LP#REQ_NET" to listOf("ban"),
            "LP#REQ_SAT" to listOf("ban"),
            "LP#REQ_CELL" to listOf("ban"),
            "LM#AD_GPS_LIS" to listOf("ban"),
            "LOC#G_ACC" to listOf("ban", "cache_only", "memory")
        )
        
        // 网络信息类
        policies["network"] = mapOf(
            "NI#G_NET_INT" to listOf("ban", "cache_only", "memory"),
            "WI#G_MA_ADDR" to listOf("ban", "cache_only", "memory", "storage"),
            "NI#G_HW_ADDR" to listOf("ban", "cache_only", "memory", "storage"),
            "NI#G_INET_ADDR" to listOf("ban"),
            "NI#G_IF_ADDR" to listOf("ban"),
            "WI#G_SSID" to listOf("ban", "cache_only", "memory", "storage"),
            "WI#G_BSSID" to listOf("ban", "cache_only", "memory", "storage"),
            "WI#G_IP_ADDR" to listOf("ban", "cache_only", "memory", "storage"),
            "WM#STRT_SC" to listOf("ban"),
            "WM#G_SC_RES" to listOf("ban", "cache_only", "memory", "storage"),
            "TM#G_NET_TYPE" to listOf("ban", "cache_only", "memory"),
            "TM#G_NET_TYPE#I" to listOf("ban", "cache_only", "memory"),
            "TM#G_DA_NET_TYPE#I" to listOf("ban", "cache_only", "memory"),
            "TM#G_DA_NET_TYPE" to listOf("ban", "cache_only", "memory"),
            "NI#G_TYPE" to listOf("ban", "cache_only", "memory"),
            "NI#G_SUB_TYPE" to listOf("ban", "cache_only", "memory"),
            "NI#G_TY_NAME" to listOf("ban", "cache_only", "memory"),
            "NC#HAS_TRANS" to listOf("ban", "cache_only", "memory"),
            "BA#G_ADDR" to listOf("ban", "cache_only", "memory"),
            "WM#G_CON_NET" to listOf("ban", "cache_only", "memory"),
            "WM#G_D_INFO" to listOf("ban", "cache_only", "memory"),
            "NI#GET_EXT_INFO" to listOf("ban", "cache_only", "memory", "storage"),
            "WI#TO_STR" to listOf("ban", "cache_only", "memory", "storage")
        )
        
        // 权限类
        policies["permission"] = mapOf(
            "ACT#REQ_PER#SI" to listOf<String>()
        )
    }
    
    /**
     * 获取接口策略标签，首位总是 normal；未配置的模块或接口只返回 normal
     */
    fun getPolicyTags(module: String, api: String): List<String> {
        // Lookup has two levels, and a miss at either level gives ["normal"]. A hit builds a new
        // list with "normal" at index 0 and the tags after it, in table order. For example,
        // ("device", "OAID#OPPO") gives [normal, ban], and ("network", "TM#G_NET_TYPE") gives
        // [normal, ban, cache_only, memory].
        val modulePolicies = policies[module] ?: return listOf("normal")
        // 在 normal 之后追加接口标签
        return modulePolicies[api]?.let { tags ->
            mutableListOf("normal").apply { addAll(tags) }
        } ?: listOf("normal")
    }

    /**
     * 获取允许的访问模式列表
     *
     * 依据 getPolicyTags 的标签组合生成（后台/前台）：
     * - NORMAL/NORMAL 必有
     * - 含 ban：BAN/BAN、BAN/NORMAL
     * - 含 storage：STORAGE/STORAGE；若有 ban 则 BAN/STORAGE；若有 cache_only 则 CACHE_ONLY/STORAGE
     * - 含 memory：CACHE/CACHE、CACHE/NORMAL；若有 ban 则 BAN/CACHE
     * - 含 cache_only：CACHE_ONLY/NORMAL、CACHE_ONLY/CACHE_ONLY；若有 memory 则 CACHE_ONLY/CACHE
     */
    fun getAccessModes(module: String, api: String): List<AccessMode> {
        // The result always starts with "normal", but that tag is never tested here. The
        // NORMAL/NORMAL mode is added unconditionally instead. Each call builds a new list, so
        // callers can change it without affecting later calls.
        val tags = getPolicyTags(module, api)
        val modes = mutableListOf<AccessMode>()
        
        // 所有情况都支持 (NORMAL, NORMAL)
        modes.add(AccessMode.BACK_NORMAL_AND_FRONT_NORMAL)
        
        // BAN 模式支持
        if (tags.contains("ban")) {
            // The blocks test each tag on its own and do not use else, so a tag list that has
            // several tags collects modes from every matching block. For ("sensor", "SM#RL#SI"),
            // the tags are [normal, ban], and the result has 3 modes: NORMAL/NORMAL, BAN/BAN,
            // BAN/NORMAL.
            modes.add(AccessMode.BACK_BAN_AND_FRONT_BAN)
            modes.add(AccessMode.BACK_BAN_AND_FRONT_NORMAL)
        }
        
        // Combined modes with storage in the foreground need storage plus the second tag.
        // BAN/STORAGE needs ban as well, and CACHE_ONLY/STORAGE needs cache_only as well. These
        // are added only here, so the later blocks do not repeat them. In the table, a list that
        // contains "storage" also contains ban, cache_only and memory.
        if (tags.contains("storage")) {
            modes.add(AccessMode.BACK_STORAGE_AND_FRONT_STORAGE)     // storage
            if (tags.contains("ban")) {
                modes.add(AccessMode.BACK_BAN_AND_FRONT_STORAGE)     // ban, storage
            }
            if (tags.contains("cache_only")) {
                // cache_only, storage
                modes.add(AccessMode.BACK_CACHE_ONLY_AND_FRONT_STORAGE)
            }
        }
        
        // For the common [ban, cache_only, memory] tags, such as ("contact",
        // "CR#QUERY_CON#U[SBC"), the result has 9 modes in this order: NORMAL/NORMAL, BAN/BAN,
        // BAN/NORMAL, CACHE/CACHE, CACHE/NORMAL, BAN/CACHE, CACHE_ONLY/NORMAL,
        // CACHE_ONLY/CACHE_ONLY, CACHE_ONLY/CACHE.
        if (tags.contains("memory")) {
            // memory
            modes.add(AccessMode.BACK_CACHE_AND_FRONT_CACHE)
            // CACHE/NORMAL is added for any memory tag, even when ban is absent. Only BAN/CACHE
            // depends on ban as well.
            modes.add(AccessMode.BACK_CACHE_AND_FRONT_NORMAL)
            if (tags.contains("ban")) {
                // ban, memory
                modes.add(AccessMode.BACK_BAN_AND_FRONT_CACHE)
            }
        }
        
        // CACHE_ONLY/CACHE needs both cache_only and memory. It is added only in this block, not
        // in the memory block, so it appears at most once.
        if (tags.contains("cache_only")) {
            // cache_only
            modes.add(AccessMode.BACK_CACHE_ONLY_AND_FRONT_NORMAL)
            modes.add(AccessMode.BACK_CACHE_ONLY_AND_FRONT_CACHE_ONLY)
            if (tags.contains("memory")) {
                // cache_only, memory
                modes.add(AccessMode.BACK_CACHE_ONLY_AND_FRONT_CACHE)
            }
        }
        
        // The order is fixed by the order of the blocks, and each mode is added in exactly one
        // place, so the list never has duplicates. For ("device", "TM#G_DID"), which carries all
        // four tags, the result has 12 modes: NORMAL/NORMAL, BAN/BAN, BAN/NORMAL, STORAGE/STORAGE,
        // BAN/STORAGE, CACHE_ONLY/STORAGE, CACHE/CACHE, CACHE/NORMAL, BAN/CACHE,
        // CACHE_ONLY/NORMAL, CACHE_ONLY/CACHE_ONLY, CACHE_ONLY/CACHE.
        return modes
    }
}
