package com.tencent.start.sdk.errorcode;

public class ErrorCodeRange {
    /**
     * The module range runs from this value to MODULE_CODE_MAX inclusive, giving 5000 codes (25000
     * to 29999). The lowest code in the range also serves as the unknown-result code.
     */
    public static final int MODULE_CODE_MIN = 25000;              // 最小模块错误码
    public static final int UNKNOWN_WX_RESULT = 25000;            // Unknown WX Rst Code

    public static final int GET_LOGIN_QR = 25001;                 // GetLoginQR
    public static final int GET_QR = 25002;                       // GetQR
    public static final int LOGIN_WX = 25003;                     // LoginWX
    public static final int INVALID_IP_ADDR = 25004;              // Invalid IP Addr
    public static final int MSG_PACKET_INCOMPLETE = 25005;        // Msg Packet Incomplete
    public static final int COMPRESS_ERROR = 25006;               // Compress error
    public static final int DECOMPRESS_ERROR = 25007;             // Decompress error
    public static final int SEND_MSG_FAILED = 25008;              // Send Msg Failed
    public static final int RECV_BUFFER_ALLOC_FAILED = 25009;     // Recv Msg Packet Buffer Alloc failed
    public static final int SEND_NET_MSG_FAILED = 25010;          // Send Net Msg Failed
    /**
     * Upper end of the first block: 25000 to 26999 inclusive, 2000 codes. CLOUD_LIST_EMPTY begins
     * the next block, just past this bound.
     */
    public static final int FIRST_RANGE_MAX = 26999;
    public static final int CLOUD_LIST_EMPTY = 27000;             // CloudlList Empty
    /**
     * Inclusive upper bound. A range check reads MODULE_CODE_MIN <= code && code <=
     * MODULE_CODE_MAX.
     */
    public static final int MODULE_CODE_MAX = 29999;              // 最大模块错误码
}
