package app.activity.callback;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Static registry of API keys grouped by module name. Keys are matched as exact strings, so a
 * spelling change in a key breaks lookups for it.
 */
public class ApiRegistry {

    /**
     * The anonymous subclass's initializer runs during field setup, before the static block below.
     * So "default_module" is always present, with an empty set. The map and its sets are plain
     * HashMaps and HashSets, not synchronized, and any caller can change them.
     */
    public static final Map<String, Set<String>> apiMap = new HashMap<String, Set<String>>() {
        {
            this.put("default_module", new HashSet<>());
        }
    };

    /**
     * These nested classes only hold constants for callers. The static block repeats the same
     * values as literals, so changing a constant here does not change the registered sets.
     */
    public class MediaFileApis {

        /**
         * The three CR#QUERY_CON keys are identical in MediaFileApis, SmsApis and ContactApis. A
         * key alone cannot identify one module.
         */
        public static final String MEDIAFILE_QUERY_CON_BC_KEY = "CR#QUERY_CON#U[SBC";
        public static final String MEDIAFILE_QUERY_CON_C_KEY = "CR#QUERY_CON#U[SS[SSC";
        public static final String MEDIAFILE_QUERY_CON_KEY = "CR#QUERY_CON#U[SS[SS";
        public static final String MEDIAFILE_QUERY_KEY = "CR#QUERY";
        public static final String MEDIAFILE_MODULE = "mediaFile";
    }


    public class RecorderApis {

        public static final String RECORDER_SET_AUD_SRC_I_KEY = "MR#SET_AUD_SRC#I";
        public static final String RECORDER_STRT_REC_M_KEY = "AR#STRT_REC#M";
        public static final String RECORDER_STRT_REC_KEY = "AR#STRT_REC";
        public static final String RECORDER_STRT_KEY = "MR#STRT";
        public static final String RECORDER_MODULE = "recorder";
    }


    public class SmsApis {

        public static final String SMS_QUERY_CON_BC_KEY = "CR#QUERY_CON#U[SBC";
        public static final String SMS_QUERY_CON_C_KEY = "CR#QUERY_CON#U[SS[SSC";
        public static final String SMS_QUERY_CON_KEY = "CR#QUERY_CON#U[SS[SS";
        public static final String SMS_SE_TX_MESS_SSSPPL_KEY = "SM#SE_TX_MESS#SSSPPL";
        public static final String SMS_SE_TX_MESS_SSSPP_KEY = "SM#SE_TX_MESS#SSSPP";
        public static final String SMS_MODULE = "sms";
    }


    public class CameraApis {

        public static final String CAMERA_TAKE_PIC_SPPP_KEY = "CAM#TAKE_PIC#SPPP";
        public static final String CAMERA_TAKE_PIC_SPP_KEY = "CAM#TAKE_PIC#SPP";
        public static final String CAMERA_SET_VID_SRC_I_KEY = "MR#SET_VID_SRC#I";
        public static final String CAMERA_OPN_I_KEY = "CAM#OPN#I";
        public static final String CAMERA_OPN_KEY = "CAM#OPN";
        public static final String CAMERA_OPN_CAM_SES_KEY = "CAMM#OPN_CAM#SES";
        public static final String CAMERA_OPN_CAM_SCH_KEY = "CAMM#OPN_CAM#SCH";
        public static final String CAMERA_MODULE = "camera";
    }


    public class ClipboardApis {

        public static final String CLIPBOARD_REM_CLIP_LIS_KEY = "CM#REM_CLIP_LIS";
        public static final String CLIPBOARD_AD_CLIP_LIS_KEY = "CM#AD_CLIP_LIS";
        public static final String CLIPBOARD_HAS_TXT_KEY = "CM#HAS_TXT";
        public static final String CLIPBOARD_SET_TXT_KEY = "CM#SET_TXT";
        public static final String CLIPBOARD_G_TXT_KEY = "CM#G_TXT";
        public static final String CLIPBOARD_HAS_PRI_CLIP_KEY = "CM#HAS_PRI_CLIP";
        public static final String CLIPBOARD_G_PRI_CLIP_DESC_KEY = "CM#G_PRI_CLIP_DESC";
        public static final String CLIPBOARD_G_PRI_DESC_KEY = "CM#G_PRI_DESC";
        public static final String CLIPBOARD_CL_PRI_CLIP_KEY = "CM#CL_PRI_CLIP";
        public static final String CLIPBOARD_SET_PRI_CLIP_KEY = "CM#SET_PRI_CLIP#C";
        public static final String CLIPBOARD_MODULE = "clipboard";
    }


    public class ContactApis {

        public static final String CONTACT_QUERY_CON_BC_KEY = "CR#QUERY_CON#U[SBC";
        public static final String CONTACT_QUERY_CON_C_KEY = "CR#QUERY_CON#U[SS[SSC";
        public static final String CONTACT_QUERY_CON_KEY = "CR#QUERY_CON#U[SS[SS";
        public static final String CONTACT_MODULE = "contact";
    }


    public class DeviceApis {

        public static final String DEVICE_OAID_OPPO_KEY = "OAID#OPPO";
        public static final String DEVICE_UU_GUID_KEY = "UU#GUID";
        public static final String DEVICE_SUBM_G_ATIVE_SUB_FSSI_I_KEY = "SUBM#G_ATIVE_SUB_FSSI#I";
        public static final String DEVICE_SUBM_G_ATIVE_SUB_I_KEY = "SUBM#G_ATIVE_SUB#I";
        public static final String DEVICE_SUBM_G_OPP_SUBS_KEY = "SUBM#G_OPP_SUBS";
        public static final String DEVICE_SUBM_G_COMP_ACTIVE_SUB_L_KEY = "SUBM#G_COMP_ACTIVE_SUB_L";
        public static final String DEVICE_SUBM_G_ACCESS_SUB_L_KEY = "SUBM#G_ACCESS_SUB_L";
        public static final String DEVICE_SM_G_ACTIVE_SUB_L_KEY = "SM#G_ACTIVE_SUB_L";
        public static final String DEVICE_TM_G_UICC_INFO_KEY = "TM#G_UICC_INFO";
        public static final String DEVICE_BU_SER_KEY = "BU#SER";
        public static final String DEVICE_BU_MODEL_KEY = "BU#MODEL";
        public static final String DEVICE_TM_G_MID_I_KEY = "TM#G_MID#I";
        public static final String DEVICE_TM_G_MID_KEY = "TM#G_MID";
        public static final String DEVICE_SE_G_AID_KEY = "SE#G_AID";
        public static final String DEVICE_TM_G_NWK_OP_KEY = "TM#G_NWK_OP";
        public static final String DEVICE_TM_G_SIM_OP_KEY = "TM#G_SIM_OP";
        public static final String DEVICE_TM_G_SID_KEY = "TM#G_SID";
        public static final String DEVICE_TM_G_SIM_SE_NUM_KEY = "TM#G_SIM_SE_NUM";
        public static final String DEVICE_TM_G_LI_NUM_KEY = "TM#G_LI_NUM";
        public static final String DEVICE_TM_G_IM_I_KEY = "TM#G_IM#I";
        public static final String DEVICE_TM_G_IM_KEY = "TM#G_IM";
        public static final String DEVICE_TM_G_DID_I_KEY = "TM#G_DID#I";
        public static final String DEVICE_TM_G_DID_KEY = "TM#G_DID";
        public static final String DEVICE_MODULE = "device";
    }


    public class SensorApis {

        public static final String SENSOR_RDSC_DH_KEY = "SM#RDSC#DH";
        public static final String SENSOR_RDSC_D_KEY = "SM#RDSC#D";
        public static final String SENSOR_RTL_TS_KEY = "SM#RTL#TS";
        public static final String SENSOR_RL_SSIIH_KEY = "SM#RL#SSIIH";
        public static final String SENSOR_RL_SSIH_KEY = "SM#RL#SSIH";
        public static final String SENSOR_RL_SSII_KEY = "SM#RL#SSII";
        public static final String SENSOR_RL_SSI_KEY = "SM#RL#SSI";
        public static final String SENSOR_RL_SII_KEY = "SM#RL#SII";
        public static final String SENSOR_RL_SI_KEY = "SM#RL#SI";
        /**
         * The constant name and its value differ in suffix ("#IB"). Matching uses the value.
         */
        public static final String SENSOR_SM_G_DS_B_KEY = "SM#G_DS#IB";
        public static final String SENSOR_SM_G_DS_KEY = "SM#G_DS#I";
        public static final String SENSOR_SM_G_DSL_KEY = "SM#G_DSL#I";
        public static final String SENSOR_SM_G_SL_KEY = "SM#G_SL#I";
        public static final String SENSOR_SM_G_S_KEY = "SM#G_S";
        public static final String SENSOR_MODULE = "sensor";
    }


    public class AppInfoApis {

        public static final String APPINFO_PM_PKG_INFO_VP_KEY = "PM#G_PKG_INFO_VP";
        public static final String APPINFO_PM_PKG_INFO_N_KEY = "PM#G_PKG_INFO_N";
        public static final String APPINFO_AM_RN_A_PC_KEY = "AM#G_RN_A_PC";
        public static final String APPINFO_PM_LAU_INT_FOR_PKG_KEY = "PM#G_LAU_INT_FOR_PKG";
        public static final String APPINFO_PM_QUERY_INT_ACT_KEY = "PM#QUERY_INT_ACT";
        public static final String APPINFO_PM_IN_APPS_KEY = "PM#G_IN_APPS";
        public static final String APPINFO_PM_IN_PKGS_KEY = "PM#G_IN_PKGS";
        public static final String APPINFO_MODULE = "appinfo";
    }


    public class LocationApis {

        public static final String LOCATION_GCL_CID_KEY = "GCL#G_CID";
        public static final String LOCATION_TM_LIS_PI_KEY = "TM#LIS#PI";
        public static final String LOCATION_TM_SER_STATE_KEY = "TM#G_SER_STATE";
        public static final String LOCATION_BA_STRT_LE_SC_UL_KEY = "BA#STRT_LE_SC#UL";
        public static final String LOCATION_BA_STRT_LE_SC_L_KEY = "BA#STRT_LE_SC#L";
        public static final String LOCATION_BA_STRT_DIS_COV_KEY = "BA#STRT_DIS_COV";
        public static final String LOCATION_BLS_STRT_SC_LSP_KEY = "BLS#STRT_SC#LSP";
        public static final String LOCATION_BLS_STRT_SC_LSS_KEY = "BLS#STRT_SC#LSS";
        public static final String LOCATION_BLS_STRT_SC_S_KEY = "BLS#STRT_SC#S";
        public static final String LOCATION_REQ_NW_SC_REC_KEY = "TM#REQ_NW_SC#REC";
        public static final String LOCATION_REQ_CELL_UP_EC_KEY = "TM#REQ_CELL_UP#EC";
        public static final String LOCATION_TM_ALL_CI_KEY = "TM#G_ALL_CI";
        public static final String LOCATION_TM_CELL_LOC_KEY = "TM#G_CELL_LOC";
        public static final String LOCATION_REQ_SIN_UP_CP_KEY = "LM#REQ_SIN_UP#CP";
        public static final String LOCATION_REQ_SIN_UP_SP_KEY = "LM#REQ_SIN_UP#SP";
        public static final String LOCATION_REQ_SIN_UP_CLL_KEY = "LM#REQ_SIN_UP#CLL";
        public static final String LOCATION_REQ_SIN_UP_SLL_KEY = "LM#REQ_SIN_UP#SLL";
        public static final String LOCATION_REQ_UP_LFCP_KEY = "LM#REQ_LOC_UP#LFCP";
        public static final String LOCATION_REQ_UP_SLFP_KEY = "LM#REQ_LOC_UP#SLFP";
        public static final String LOCATION_REQ_UP_LFCLL_KEY = "LM#REQ_LOC_UP#LFCLL";
        public static final String LOCATION_REQ_UP_SLFLL_KEY = "LM#REQ_LOC_UP#SLFLL";
        public static final String LOCATION_REQ_UP_SLFL_KEY = "LM#REQ_LOC_UP#SLFL";
        public static final String LOCATION_LAST_KL_KEY = "LM#G_LAST_KL";
        public static final String LOCATION_WM_CON_INFO_KEY = "WM#G_CON_INFO";
        public static final String LOCATION_AD_GPS_LIS_KEY = "LM#AD_GPS_LIS";
        public static final String LOCATION_LOC_ACC_KEY = "LOC#G_ACC";
        public static final String LOCATION_LP_REQ_CELL_KEY = "LP#REQ_CELL";
        public static final String LOCATION_LP_REQ_SAT_KEY = "LP#REQ_SAT";
        public static final String LOCATION_LP_REQ_NET_KEY = "LP#REQ_NET";
        public static final String LOCATION_RE_UP_P_KEY = "LM#RE_UP#P";
        public static final String LOCATION_RE_UP_L_KEY = "LM#RE_UP#L";
        public static final String LOCATION_CIL_CI_KEY = "CIL#G_CI";
        public static final String LOCATION_CIW_CID_KEY = "CIW#G_CID";
        public static final String LOCATION_CIT_CID_KEY = "CIT#G_CID";
        public static final String LOCATION_CCL_BASE_STAT_ID_KEY = "CCL#G_BASE_STAT_ID";
        public static final String LOCATION_MODULE = "location";
    }


    public class NetworkApis {

        /**
         * This value uses "GET_" where most keys in this class use "G_". It must be kept exactly
         * as written to match.
         */
        public static final String NETWORK_NI_EXT_INFO_KEY = "NI#GET_EXT_INFO";
        public static final String NETWORK_WI_TO_STR_KEY = "WI#TO_STR";
        public static final String NETWORK_WM_D_INFO_KEY = "WM#G_D_INFO";
        public static final String NETWORK_WM_CON_NET_KEY = "WM#G_CON_NET";
        public static final String NETWORK_BA_ADDR_KEY = "BA#G_ADDR";
        public static final String NETWORK_NC_HAS_TRANS_KEY = "NC#HAS_TRANS";
        public static final String NETWORK_NI_TY_NAME_KEY = "NI#G_TY_NAME";
        public static final String NETWORK_NI_SUB_TYPE_KEY = "NI#G_SUB_TYPE";
        public static final String NETWORK_NI_TYPE_KEY = "NI#G_TYPE";
        public static final String NETWORK_DA_NET_TYPE_INT_KEY = "TM#G_DA_NET_TYPE#I";
        public static final String NETWORK_DA_NET_TYPE_KEY = "TM#G_DA_NET_TYPE";
        public static final String NETWORK_TM_NET_TYPE_INT_KEY = "TM#G_NET_TYPE#I";
        public static final String NETWORK_TM_NET_TYPE_KEY = "TM#G_NET_TYPE";
        public static final String NETWORK_WM_SCAN_RES_KEY = "WM#G_SC_RES";
        public static final String NETWORK_WM_START_SCAN_KEY = "WM#STRT_SC";
        public static final String NETWORK_IP_ADDR_KEY = "WI#G_IP_ADDR";
        public static final String NETWORK_BSSID_KEY = "WI#G_BSSID";
        public static final String NETWORK_SSID_KEY = "WI#G_SSID";
        public static final String NETWORK_IF_ADDR_KEY = "NI#G_IF_ADDR";
        public static final String NETWORK_INET_ADDR_KEY = "NI#G_INET_ADDR";
        public static final String NETWORK_HW_ADDR_KEY = "NI#G_HW_ADDR";
        public static final String NETWORK_MA_ADDR_KEY = "WI#G_MA_ADDR";
        public static final String NETWORK_NET_INT_KEY = "NI#G_NET_INT";
        public static final String NETWORK_MODULE = "network";
    }


    public class PermissionApis {

        /**
         * This value is not added to any module set below.
         */
        public static final String PERMISSION_LIST_KEY = "permissions";
        public static final String PERMISSION_REQ_KEY = "ACT#REQ_PER#SI";
        public static final String PERMISSION_MODULE = "permission";
    }

    static {
        // Each module's set is built and then put under the same string as its *_MODULE constant.
        // A repeated put for one module name would replace the earlier set.
        Set<String> mediaFile = new HashSet<>();
        mediaFile.add("CR#QUERY_CON#U[SS[SS");
        mediaFile.add("CR#QUERY_CON#U[SS[SSC");
        mediaFile.add("CR#QUERY_CON#U[SBC");
        apiMap.put("mediaFile", mediaFile);
        Set<String> record = new HashSet<>();
        record.add("MR#STRT");
        record.add("AR#STRT_REC");
        record.add("AR#STRT_REC#M");
        record.add("MR#SET_AUD_SRC#I");
        apiMap.put("recorder", record);
        Set<String> sms = new HashSet<>();
        sms.add("SM#SE_TX_MESS#SSSPP");
        sms.add("SM#SE_TX_MESS#SSSPPL");
        // The same three content-query keys are registered under "mediaFile", "sms" and "contact",
        // so a reverse lookup by key finds all three modules.
        sms.add("CR#QUERY_CON#U[SS[SS");
        sms.add("CR#QUERY_CON#U[SS[SSC");
        sms.add("CR#QUERY_CON#U[SBC");
        apiMap.put("sms", sms);
        Set<String> camera = new HashSet<>();
        camera.add("CAMM#OPN_CAM#SCH");
        camera.add("CAMM#OPN_CAM#SES");
        camera.add("CAM#OPN");
        camera.add("CAM#OPN#I");
        camera.add("MR#SET_VID_SRC#I");
        camera.add("CAM#TAKE_PIC#SPP");
        camera.add("CAM#TAKE_PIC#SPPP");
        apiMap.put("camera", camera);
        Set<String> clipboard = new HashSet<>();
        clipboard.add("CM#SET_PRI_CLIP#C");
        clipboard.add("CM#CL_PRI_CLIP");
        clipboard.add("CM#G_PRI_DESC");
        clipboard.add("CM#G_PRI_CLIP_DESC");
        clipboard.add("CM#HAS_PRI_CLIP");
        clipboard.add("CM#G_TXT");
        clipboard.add("CM#SET_TXT");
        clipboard.add("CM#HAS_TXT");
        clipboard.add("CM#AD_CLIP_LIS");
        clipboard.add("CM#REM_CLIP_LIS");
        apiMap.put("clipboard", clipboard);
        Set<String> contact = new HashSet<>();
        contact.add("CR#QUERY_CON#U[SS[SS");
        contact.add("CR#QUERY_CON#U[SS[SSC");
        contact.add("CR#QUERY_CON#U[SBC");
        apiMap.put("contact", contact);
        Set<String> device = new HashSet<>();
        device.add("TM#G_DID");
        device.add("TM#G_DID#I");
        device.add("TM#G_IM");
        device.add("TM#G_IM#I");
        device.add("TM#G_LI_NUM");
        device.add("TM#G_SIM_SE_NUM");
        device.add("TM#G_SID");
        device.add("TM#G_SIM_OP");
        device.add("TM#G_NWK_OP");
        device.add("SE#G_AID");
        device.add("TM#G_MID");
        device.add("TM#G_MID#I");
        device.add("BU#MODEL");
        device.add("BU#SER");
        device.add("TM#G_UICC_INFO");
        device.add("SUBM#G_ACCESS_SUB_L");
        device.add("SM#G_ACTIVE_SUB_L");
        device.add("SUBM#G_OPP_SUBS");
        device.add("SUBM#G_COMP_ACTIVE_SUB_L");
        device.add("SUBM#G_ATIVE_SUB#I");
        device.add("SUBM#G_ATIVE_SUB_FSSI#I");
        device.add("OAID#OPPO");
        device.add("UU#GUID");
        apiMap.put("device", device);
        Set<String> sensor = new HashSet<>();
        sensor.add("SM#G_S");
        sensor.add("SM#G_SL#I");
        sensor.add("SM#G_DSL#I");
        sensor.add("SM#G_DS#I");
        sensor.add("SM#G_DS#IB");
        sensor.add("SM#RL#SI");
        sensor.add("SM#RL#SII");
        sensor.add("SM#RL#SSI");
        sensor.add("SM#RL#SSII");
        sensor.add("SM#RL#SSIH");
        sensor.add("SM#RL#SSIIH");
        sensor.add("SM#RTL#TS");
        sensor.add("SM#RDSC#D");
        sensor.add("SM#RDSC#DH");
        apiMap.put("sensor", sensor);
        Set<String> appinfo = new HashSet<>();
        appinfo.add("PM#G_IN_PKGS");
        appinfo.add("PM#G_IN_APPS");
        appinfo.add("PM#G_PKG_INFO_N");
        appinfo.add("PM#G_PKG_INFO_VP");
        appinfo.add("PM#QUERY_INT_ACT");
        appinfo.add("PM#G_LAU_INT_FOR_PKG");
        appinfo.add("AM#G_RN_A_PC");
        apiMap.put("appinfo", appinfo);
        Set<String> location = new HashSet<>();
        location.add("WM#G_CON_INFO");
        location.add("LM#G_LAST_KL");
        location.add("LM#REQ_LOC_UP#SLFL");
        location.add("LM#REQ_LOC_UP#SLFLL");
        location.add("LM#REQ_LOC_UP#LFCLL");
        location.add("LM#REQ_LOC_UP#SLFP");
        location.add("LM#REQ_LOC_UP#LFCP");
        location.add("LM#REQ_SIN_UP#SLL");
        location.add("LM#REQ_SIN_UP#CLL");
        location.add("LM#REQ_SIN_UP#SP");
        location.add("LM#REQ_SIN_UP#CP");
        location.add("TM#G_CELL_LOC");
        location.add("TM#G_ALL_CI");
        location.add("TM#REQ_CELL_UP#EC");
        location.add("TM#REQ_NW_SC#REC");
        location.add("BLS#STRT_SC#S");
        location.add("BLS#STRT_SC#LSS");
        location.add("BLS#STRT_SC#LSP");
        location.add("BA#STRT_DIS_COV");
        location.add("BA#STRT_LE_SC#L");
        location.add("BA#STRT_LE_SC#UL");
        location.add("TM#G_SER_STATE");
        location.add("TM#LIS#PI");
        location.add("GCL#G_CID");
        location.add("CCL#G_BASE_STAT_ID");
        location.add("CIT#G_CID");
        location.add("CIW#G_CID");
        location.add("CIL#G_CI");
        location.add("LM#RE_UP#L");
        location.add("LM#RE_UP#P");
        location.add("LP#REQ_NET");
        location.add("LP#REQ_SAT");
        location.add("LP#REQ_CELL");
        location.add("LOC#G_ACC");
        location.add("LM#AD_GPS_LIS");
        apiMap.put("location", location);
        Set<String> network = new HashSet<>();
        network.add("NI#G_NET_INT");
        network.add("WI#G_MA_ADDR");
        network.add("NI#G_HW_ADDR");
        network.add("NI#G_INET_ADDR");
        network.add("NI#G_IF_ADDR");
        network.add("WI#G_SSID");
        network.add("WI#G_BSSID");
        network.add("WI#G_IP_ADDR");
        network.add("WM#STRT_SC");
        network.add("WM#G_SC_RES");
        network.add("TM#G_NET_TYPE");
        network.add("TM#G_NET_TYPE#I");
        network.add("TM#G_DA_NET_TYPE");
        network.add("TM#G_DA_NET_TYPE#I");
        network.add("NI#G_TYPE");
        network.add("NI#G_SUB_TYPE");
        network.add("NI#G_TY_NAME");
        network.add("NC#HAS_TRANS");
        network.add("BA#G_ADDR");
        network.add("WM#G_CON_NET");
        network.add("WM#G_D_INFO");
        network.add("WI#TO_STR");
        network.add("NI#GET_EXT_INFO");
        apiMap.put("network", network);
        Set<String> permission = new HashSet<>();
        permission.add("ACT#REQ_PER#SI");
        apiMap.put("permission", permission);
    }

}
