/*
 * Reads the Android connectivity and telephony services to classify the current network into the
 * NETWORK_* codes, and to report Wi-Fi frequency, SIM operator, active subscription count and
 * data/connection flags. Each method queries the services anew from the given Context and keeps no
 * state. getNetworkType checks ethernet, then Wi-Fi, then the cellular type, and calls
 * NrNetworkDetector to tell 5G from 4G on LTE-class types. Several reads go through the
 * NetworkInfoHelper and HiddenApiAccessor wrappers instead of calling the platform directly.
 */
package com.tencent.start.sdk.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import app.privacy.sensitive.api.proxy.HiddenApiAccessor;
import app.privacy.sensitive.api.proxy.NetworkInfoHelper;

import java.lang.reflect.Method;

/**
 * NETWORK_UNKNOWN through NETWORK_5G (0 to 7) are this class's return codes. NETWORK_TYPE_LTE_CA
 * and NETWORK_TYPE_NR are raw TelephonyManager network type values used only as switch labels.
 */
public class NetworkTypeUtils {
    // 未知
    public static final int NETWORK_UNKNOWN = 0;
    // WIFI
    public static final int NETWORK_WIFI = 1;
    // 2G
    public static final int NETWORK_2G = 2;
    // 3G
    public static final int NETWORK_3G = 3;
    // 4G
    public static final int NETWORK_4G = 4;
    // 其他移动网络
    public static final int NETWORK_CELLULAR_OTHER = 5;
    // 以太网
    public static final int NETWORK_ETHERNET = 6;
    // 5G
    public static final int NETWORK_5G = 7;
    // 5G related, 4G+/LTE-A
    public static final int NETWORK_TYPE_LTE_CA = 19;
    // Value received from TelephonyManager#getNetworkType()
    public static final int NETWORK_TYPE_NR = 20;

    /**
     * 返回wifi频率
     */
    public static long getWifiFrequency(Context context) {
        // Every failure path returns 0: no service, an API level below Lollipop, no Wi-Fi info or
        // state, a state other than connected/connecting, or no connection info. So 0 means
        // unknown, not a band.
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return 0;
        }
        NetworkInfo activeNetworkInfo;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // This queries the Wi-Fi network by type rather than the active network, so a
            // frequency is returned while Wi-Fi is up even if another network is the default.
            activeNetworkInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        } else {
            return 0;
        }
        if (activeNetworkInfo == null) {
            return 0;
        }
        NetworkInfo.State state = activeNetworkInfo.getState();
        if (state == null) {
            return 0;
        }
        if (state != NetworkInfo.State.CONNECTED && state != NetworkInfo.State.CONNECTING) {
            return 0;
        }

        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        if (wifiManager == null) {
            return 0;
        }

        WifiInfo wifiInfo = HiddenApiAccessor.getConnectionInfo(wifiManager);
        if (wifiInfo == null) {
            return 0;
        }
        return wifiInfo.getFrequency();
    }

    /**
     * 获取当前网络类型
     */
    public static int getNetworkType(Context context) {
        int netStatus = NETWORK_UNKNOWN;
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return netStatus;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();

        // With no active network, or an unavailable one, the result stays NETWORK_UNKNOWN.
        if (info != null && info.isAvailable()) {
            //a. ---- 判断 ethernet
            NetworkInfo ethernet = cm.getNetworkInfo(ConnectivityManager.TYPE_ETHERNET);
            if (ethernet != null) {
                NetworkInfo.State state = ethernet.getState();
                if (state != null && (state == NetworkInfo.State.CONNECTED || state == NetworkInfo.State.CONNECTING)) {
                    return NETWORK_ETHERNET;
                }
            }

            //b. ---- 判断 wifi
            NetworkInfo wifi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            if (wifi != null) {
                NetworkInfo.State state = wifi.getState();
                if (state != null && (state == NetworkInfo.State.CONNECTED || state == NetworkInfo.State.CONNECTING)) {
                    return NETWORK_WIFI;
                }
            }

            //c. ---- 获取移动网络类型
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            int netType = NetworkInfoHelper.getNetworkType(tm);
            // Zero is TelephonyManager's unknown network type. In that case, if the active network
            // is one of the mobile connection types, its subtype is used instead; otherwise the
            // zero reaches the default branch.
            if ( netType == 0) {
                if ( (NetworkInfoHelper.getType(info) == ConnectivityManager.TYPE_MOBILE) || (NetworkInfoHelper.getType(info) == ConnectivityManager.TYPE_MOBILE_DUN)
                        || (NetworkInfoHelper.getType(info) == ConnectivityManager.TYPE_MOBILE_HIPRI) || (NetworkInfoHelper.getType(info) == ConnectivityManager.TYPE_MOBILE_MMS)
                        || (NetworkInfoHelper.getType(info) == ConnectivityManager.TYPE_MOBILE_SUPL) )
                {
                    netType = NetworkInfoHelper.getSubtype(info);
                }
            }

            //d. ---- 判断2G/3G/4G/5G
            switch (netType) {
                case TelephonyManager.NETWORK_TYPE_GPRS:
                case TelephonyManager.NETWORK_TYPE_EDGE:
                case TelephonyManager.NETWORK_TYPE_CDMA:
                case TelephonyManager.NETWORK_TYPE_IDEN:
                case TelephonyManager.NETWORK_TYPE_1xRTT:
                    netStatus = NETWORK_2G;
                    break;
                case TelephonyManager.NETWORK_TYPE_UMTS:
                case TelephonyManager.NETWORK_TYPE_HSDPA:
                case TelephonyManager.NETWORK_TYPE_HSUPA:
                case TelephonyManager.NETWORK_TYPE_HSPA:
                case TelephonyManager.NETWORK_TYPE_HSPAP:
                case TelephonyManager.NETWORK_TYPE_EVDO_0:
                case TelephonyManager.NETWORK_TYPE_EVDO_A:
                case TelephonyManager.NETWORK_TYPE_EVDO_B:
                case TelephonyManager.NETWORK_TYPE_EHRPD:
                    netStatus = NETWORK_3G;
                    break;
                // For these three types the result depends on NrNetworkDetector: 5G when it finds
                // an NR state, otherwise 4G.
                case TelephonyManager.NETWORK_TYPE_LTE:
                case NETWORK_TYPE_LTE_CA:
                case TelephonyManager.NETWORK_TYPE_IWLAN:
                    if (NrNetworkDetector.is5GNetwork(context, tm)) {
                        netStatus = NETWORK_5G;
                    } else {
                        netStatus = NETWORK_4G;
                    }
                    break;
                case NETWORK_TYPE_NR:
                    netStatus = NETWORK_5G;
                    break;
                default:
                    // Types not listed above fall back to the subtype name. The three names here,
                    // compared ignoring case, count as 3G; anything else is 5G if
                    // NrNetworkDetector says so, otherwise NETWORK_CELLULAR_OTHER.
                    String subtypeName = info.getSubtypeName();

                    if (subtypeName.equalsIgnoreCase("TD-SCDMA")
                            || subtypeName.equalsIgnoreCase("WCDMA")
                            || subtypeName.equalsIgnoreCase("CDMA2000")) {
                        netStatus = NETWORK_3G;
                    } else {
                        if (NrNetworkDetector.is5GNetwork(context, tm)) {
                            netStatus = NETWORK_5G;
                        } else {
                            netStatus = NETWORK_CELLULAR_OTHER;
                        }
                    }
                    break;
            }
        }
        return netStatus;
    }

    public static String getSimOperator(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // Returns TelephonyManager's SIM operator display name as is.
        return tm.getSimOperatorName();
    }

    public static int getActiveSubscriptionCount(Context context) {
        try {
            // Below API 22, or when anything throws, this returns 0, so 0 does not distinguish no
            // SIM from no access.
            if (Build.VERSION.SDK_INT >= 22) {
                SubscriptionManager manager = SubscriptionManager.from(context);
                return manager.getActiveSubscriptionInfoCount();
            }
        } catch (Throwable e) {
            //Ignore
        }
        return 0;
    }

    public static boolean isDataEnabled(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // Looks up getDataEnabled by name among the methods declared on the runtime
            // TelephonyManager class. A missing method, a failed invoke or a null service all land
            // in the catch and give false.
            @SuppressLint("PrivateApi") Method method = tm.getClass().getDeclaredMethod("getDataEnabled");
            return method != null && (Boolean) method.invoke(tm);
        } catch (Throwable e) {
            return false;
        }
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            NetworkInfo info = cm.getActiveNetworkInfo();
            // Both isConnected and the CONNECTED state must hold; a connecting network gives
            // false.
            return info != null && info.isConnected() && info.getState() == NetworkInfo.State.CONNECTED;
        }
        return false;
    }

    /**
     * Only the type of the active network counts, so a connected Wi-Fi that is not the default
     * network gives false. The method is synchronized on the NetworkTypeUtils class.
     */
    public synchronized static boolean isWifiOrEthernetConnected(Context ctx) {
        ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            NetworkInfo info = cm.getActiveNetworkInfo();
            if (info != null) {
                switch (NetworkInfoHelper.getType(info)) {
                    case ConnectivityManager.TYPE_WIFI:
                    case ConnectivityManager.TYPE_ETHERNET:
                        return info.isConnected();
                    default:
                        return false;
                }
            }
        }
        return false;
    }
}
