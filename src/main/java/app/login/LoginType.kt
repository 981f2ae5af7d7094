package app.login

/**
 * 各种登录方式类型
 */
enum class LoginType {
    // 无
    NONE,

    // Auth code方式登录
    AUTH_CODE,

    // QQ登录
    QQ,

    // QQ登录 code方式
    QQ_CODE,

    // QQ扫码登录 code方式
    QQ_CODE_SCAN,

    // WX扫码登录 code方式
    WX_CODE_SCAN,

    // 游客登录
    TOURIST,

    // 启元码-扫码登录 code方式
    START_CODE_SCAN,

    // 第三方 openid + token 登录
    THIRD_OPENID_TOKEN
}
