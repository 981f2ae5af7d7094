package com.tencent.start.sdk;

/**
 * 云游配置接口
 */
public interface IStartCGSettings {
    /**
     * 设置分辨率
     *
     * @param resolution 分辨率
     */
    void setResolution(int resolution);

    /**
     * 获取分辨率
     *
     * @return 分辨率
     */
    int getResolution();

    /**
     * 设置帧率
     *
     * @param fps 帧率
     */
    void setFps(int fps);

    /**
     * 获取帧率
     *
     * @return 帧率
     */
    int getFps();

    /**
     * 添加公共HTTP头部信息
     *
     * @param key   key
     * @param value value
     */
    void addCommonHeader(String key, String value);

    /**
     * 移除特定的HTTP头部信息
     *
     * @param key key
     */
    void removeCommonHeader(String key);

    /**
     * 清除全部的HTTP头部信息
     */
    void clearCommonHeader();

    /**
     * 获取错误码详情
     *
     * @param errorCode 错误码
     * @return 错误详情
     */
    String getErrorCodeDesc(int errorCode);

    /**
     * 带区域设置环境获取错误码详情
     *
     * @param errorCode 错误码
     * @param timeZone  时区
     * @return 错误详情
     */
    String getErrorCodeDesc(int errorCode, int timeZone);

    /**
     * 写入扩展配置信息
     *
     * @param group 配置分组
     * @param key   key
     * @param value value
     * @return 成功/失败
     */
    boolean putExtra(String group, String key, String value);

    /**
     * 获取扩展配置信息
     *
     * @param group 配置分组
     * @param key   key
     * @return 扩展配置信息
     */
    String getExtra(String group, String key);

    /**
     * 写入本地配置信息
     *
     * @param group 配置分组
     * @param key   key
     * @param value value
     * @return 成功/失败
     */
    boolean putLocalExtra(String group, String key, String value);

    /**
     * 获取本地配置信息
     *
     * @param group 配置分组
     * @param key   key
     * @return 本地配置信息
     */
    String getLocalExtra(String group, String key);

    /**
     * 设置区域信息
     *
     * @param zone 区域
     */
    void setZone(String zone);

    /**
     * 获取已设置的区域信息
     *
     * @return 获取已设置的区域信息
     */
    String getZone();

    /**
     * 获取可用区域列表
     *
     * @return 可用区域列表
     */
    String getZoneList();

    /**
     * 设置SDK日志开关
     *
     * @param enable 是否开启日志
     */
    void setLogEnable(boolean enable);

    /**
     * 设置SDK日志等级
     *
     * @param level 日志等级
     */
    void setLogLevel(int level);

    /**
     * 设置SDK日志落文件开关
     *
     * @param enable 是否将日志信息写入本地日志文件
     */
    void setLogFileEnable(boolean enable);

    /**
     * http通用头部的加密串
     *
     * @return http通用头部的加密串
     */
    String getStartSDKCommonHeaderEncryptText();

    /**
     * 获得SDK所使用的HTTP Header User-Agent
     *
     * @return SDK所使用的HTTP Header User-Agent
     */
    String getStartSDKHttpUA();

    /**
     * 日志等级
     */
    int kStartReportLogLevelDebug = 1;
    /**
     * Levels are distinct powers of two (1, 2, 4, 8, 16), so they can also be combined as bit
     * flags.
     */
    int kStartReportLogLevelInfo = 2;
    int kStartReportLogLevelWarning = 4;
    int kStartReportLogLevelError = 8;
    int kStartReportLogLevelFatal = 16;
}
