/*
 * Holds the Int event type codes passed as the first argument of ReportTool.reportEvent. Each
 * constant's value is the number in its name, so the blank-line groups and the order carry no
 * meaning of their own. Because names cannot repeat and each name states its value, no two
 * constants share a value. These are plain Ints, not an enum, so nothing stops a caller from
 * passing a number that is not listed here. Being const val, each value is inlined into callers at
 * compile time; changing one means recompiling every caller.
 */
package f.a.a.report

/**
 * 上报事件码
 */
object ReportEventCode {

    const val EVENT_29300 = 29300
    const val EVENT_27300 = 27300
    const val EVENT_27301 = 27301
    const val EVENT_27302 = 27302
    const val EVENT_27303 = 27303
    const val EVENT_27304 = 27304

    const val EVENT_28000 = 28000
    const val EVENT_28001 = 28001
    const val EVENT_28002 = 28002
    const val EVENT_28003 = 28003
    const val EVENT_28004 = 28004
    const val EVENT_28005 = 28005
    const val EVENT_28006 = 28006
    const val EVENT_28007 = 28007
    const val EVENT_28008 = 28008
    const val EVENT_28009 = 28009
    const val EVENT_28010 = 28010
    const val EVENT_28011 = 28011
    const val EVENT_28012 = 28012
    const val EVENT_28013 = 28013
    const val EVENT_28014 = 28014
    const val EVENT_28015 = 28015
    const val EVENT_28016 = 28016
    const val EVENT_28017 = 28017
    const val EVENT_28018 = 28018
    const val EVENT_28019 = 28019
    const val EVENT_28020 = 28020
    const val EVENT_28021 = 28021
    const val EVENT_28022 = 28022
    const val EVENT_28023 = 28023
    const val EVENT_28024 = 28024
    const val EVENT_28025 = 28025
    const val EVENT_28026 = 28026
    const val EVENT_28027 = 28027
    const val EVENT_28100 = 28100
    const val EVENT_28101 = 28101
    const val EVENT_28102 = 28102
    const val EVENT_28103 = 28103
    const val EVENT_28104 = 28104
    const val EVENT_28105 = 28105
    const val EVENT_28111 = 28111
    const val EVENT_28112 = 28112

    const val EVENT_29600 = 29600
    const val EVENT_29601 = 29601
    const val EVENT_29602 = 29602

    const val EVENT_29700 = 29700
    const val EVENT_29701 = 29701
    const val EVENT_29702 = 29702
    const val EVENT_29703 = 29703

    const val EVENT_29400 = 29400
    const val EVENT_29402 = 29402
    const val EVENT_29405 = 29405

    const val EVENT_27400 = 27400
    const val EVENT_27401 = 27401

    const val EVENT_29800 = 29800
    const val EVENT_29801 = 29801
    const val EVENT_29802 = 29802
    const val EVENT_29803 = 29803

    const val EVENT_29999 = 29999

    const val EVENT_27000 = 27000
    const val EVENT_27001 = 27001
    const val EVENT_27002 = 27002
    const val EVENT_27003 = 27003
    const val EVENT_27004 = 27004
    const val EVENT_27005 = 27005
    const val EVENT_27006 = 27006
    const val EVENT_27007 = 27007
    const val EVENT_27008 = 27008
    const val EVENT_27009 = 27009
    const val EVENT_27010 = 27010
    const val EVENT_27011 = 27011
    const val EVENT_27012 = 27012
    const val EVENT_27013 = 27013
    const val EVENT_27014 = 27014
    const val EVENT_27015 = 27015
    const val EVENT_27016 = 27016
    const val EVENT_27017 = 27017
    const val EVENT_27018 = 27018
    const val EVENT_27019 = 27019
    const val EVENT_27020 = 27020
    const val EVENT_27021 = 27021
    const val EVENT_27022 = 27022
    const val EVENT_27023 = 27023
    const val EVENT_27024 = 27024
    const val EVENT_27025 = 27025
    const val EVENT_27026 = 27026
    const val EVENT_27027 = 27027
    const val EVENT_27028 = 27028
    const val EVENT_27029 = 27029
    const val EVENT_27030 = 27030
    const val EVENT_27031 = 27031
    const val EVENT_27032 = 27032
    const val EVENT_27033 = 27033
    const val EVENT_27034 = 27034
    const val EVENT_27035 = 27035
    const val EVENT_27036 = 27036
    const val EVENT_27037 = 27037
    const val EVENT_27038 = 27038
    const val EVENT_27039 = 27039
    const val EVENT_27040 = 27040
    const val EVENT_27041 = 27041
    const val EVENT_27042 = 27042
    const val EVENT_27043 = 27043
    const val EVENT_27044 = 27044
    const val EVENT_27045 = 27045
    const val EVENT_27046 = 27046
    const val EVENT_27047 = 27047
    /**
     * GameCardView reports this code when a card gains focus, with the game id as its only extra.
     */
    const val EVENT_27048 = 27048
    const val EVENT_27049 = 27049
    const val EVENT_27050 = 27050
    const val EVENT_27051 = 27051
    const val EVENT_27052 = 27052
    const val EVENT_27053 = 27053
    const val EVENT_27054 = 27054
    const val EVENT_27055 = 27055
    const val EVENT_27056 = 27056
    const val EVENT_27057 = 27057
    const val EVENT_27058 = 27058
    const val EVENT_27059 = 27059
    const val EVENT_27060 = 27060
    const val EVENT_27061 = 27061
    const val EVENT_27062 = 27062
    const val EVENT_27063 = 27063
    const val EVENT_27064 = 27064
    const val EVENT_27065 = 27065
    const val EVENT_27066 = 27066
    const val EVENT_27067 = 27067
    const val EVENT_27068 = 27068
    const val EVENT_27069 = 27069
    const val EVENT_27070 = 27070
    const val EVENT_27071 = 27071
    const val EVENT_27072 = 27072
    const val EVENT_27073 = 27073
    const val EVENT_27074 = 27074
    const val EVENT_27075 = 27075
    const val EVENT_27076 = 27076
    const val EVENT_27077 = 27077
    const val EVENT_27078 = 27078
    const val EVENT_27079 = 27079
    const val EVENT_27080 = 27080
    const val EVENT_27081 = 27081
    const val EVENT_27082 = 27082
    /**
     * This constant sits out of numeric order between 27082 and 27083. Lookups are by name, so its
     * position has no effect.
     */
    const val EVENT_27803 = 27803
    const val EVENT_27083 = 27083
    const val EVENT_27084 = 27084
    const val EVENT_27085 = 27085
    const val EVENT_27086 = 27086
    const val EVENT_27087 = 27087
    const val EVENT_27088 = 27088
    const val EVENT_27089 = 27089
    const val EVENT_27090 = 27090
    const val EVENT_27091 = 27091
    const val EVENT_27092 = 27092
    const val EVENT_27093 = 27093
    const val EVENT_27094 = 27094
    const val EVENT_27095 = 27095
    const val EVENT_27096 = 27096
    const val EVENT_27097 = 27097
    /**
     * GameCardView reports this code when a card loses focus, with the game id and the stay
     * duration in milliseconds as text.
     */
    const val EVENT_27098 = 27098
    const val EVENT_27099 = 27099
    const val EVENT_27100 = 27100
    const val EVENT_27101 = 27101
    const val EVENT_27102 = 27102
    const val EVENT_27103 = 27103
    const val EVENT_27201 = 27201
    const val EVENT_27202 = 27202
    const val EVENT_27203 = 27203
    const val EVENT_27204 = 27204
    const val EVENT_27205 = 27205
    const val EVENT_27206 = 27206
    const val EVENT_27207 = 27207
    const val EVENT_27208 = 27208
    const val EVENT_27209 = 27209
    const val EVENT_27210 = 27210
    const val EVENT_27211 = 27211
    const val EVENT_27212 = 27212
    const val EVENT_27213 = 27213
    const val EVENT_27214 = 27214
    const val EVENT_27215 = 27215
    const val EVENT_27216 = 27216
    const val EVENT_27217 = 27217
    const val EVENT_27218 = 27218
    const val EVENT_27219 = 27219
    const val EVENT_27220 = 27220
    const val EVENT_27221 = 27221
    const val EVENT_27222 = 27222
    const val EVENT_27223 = 27223
    const val EVENT_27224 = 27224
    const val EVENT_27225 = 27225
    const val EVENT_27226 = 27226
    const val EVENT_27227 = 27227
    const val EVENT_27228 = 27228
    const val EVENT_27229 = 27229
    const val EVENT_27230 = 27230
    const val EVENT_27231 = 27231
    const val EVENT_27232 = 27232
    const val EVENT_27233 = 27233
    const val EVENT_27234 = 27234
    const val EVENT_27235 = 27235
    const val EVENT_27236 = 27236
    const val EVENT_27237 = 27237
    const val EVENT_27238 = 27238
    const val EVENT_27239 = 27239
    const val EVENT_27240 = 27240
    /**
     * A new code is added as one more const val whose name repeats its value, keeping the rule the
     * other entries follow.
     */
    const val EVENT_27241 = 27241
}
