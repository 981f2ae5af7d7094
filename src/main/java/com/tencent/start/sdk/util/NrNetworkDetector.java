/*
 * Decides whether the device is currently on 5G NR by reading its ServiceState. is5GNetwork
 * requires API 29 and READ_PHONE_STATE, then gets the ServiceState through HiddenApiAccessor or,
 * failing that, through a reflective getServiceStateForSubscriber call for the default data
 * subscription. If ReflectUtils' cached lookups are available it reads getNrState; otherwise it
 * scans the state's toString text and, on Huawei or Honor builds, getHwNetworkType. Every failure
 * is logged or printed and yields false.
 */
package com.tencent.start.sdk.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.ServiceState;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.tencent.start.sdk.report.CGLogger;

import app.privacy.sensitive.api.proxy.HiddenApiAccessor;

import java.lang.reflect.Method;

public class NrNetworkDetector {
    public static final String HW_NETWORK_TYPE_METHOD = "getHwNetworkType";
    public static final String DETECT_5G_TAG = "Detect5G";

    /**
     * Returns -1 below API 24, which getServiceState treats as no subscription.
     */
    public static int getDefaultDataSubId() {
        int subId = -1;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            subId = SubscriptionManager.getDefaultDataSubscriptionId();
        }
        return subId;
    }

    /**
     * Logs each method declared directly on the named class at error level and returns them joined
     * with ",\n", using ReflectUtils' cached lookups.
     */
    public static String describeMethods(String className) {
        StringBuffer buffer = new StringBuffer();
        Method[] methods = ReflectUtils.findDeclaredMethods(className);
        for (Method method : methods) {
            CGLogger.cgloge(DETECT_5G_TAG + " " + method.toString());
            buffer.append(method.toString() + ",\n");
        }
        return buffer.toString();
    }

    public static boolean is5GNetwork(Context context, TelephonyManager telephonyManager) {
        try {
            if (Build.VERSION.SDK_INT < 29) {
                return false;
            }
            if (context.checkSelfPermission("android.permission.READ_PHONE_STATE") != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
            ServiceState serviceState = HiddenApiAccessor.getServiceState(telephonyManager);
            if (serviceState == null) {
                CGLogger.cglogw(DETECT_5G_TAG + " serviceState == null first");
                serviceState = getServiceState(telephonyManager);
                if (serviceState == null) {
                    CGLogger.cglogw(DETECT_5G_TAG + " serviceState == null twice");
                    return false;
                }
            }
            // When the reflection helpers are available, only getNrState is consulted; the text
            // and vendor checks run only when they are not.
            if (ReflectUtils.isReflectionAvailable()) {
                Integer nrState = (Integer) ReflectUtils.invokeMethod(serviceState, "android.telephony.ServiceState", "getNrState", new Class[]{}, new Object[]{});
                // Only values 2 and 3 count as 5G. A null result fails when unboxed, and the catch
                // below then returns false.
                if (nrState == 2 || nrState == 3) {
                    CGLogger.cglogi(DETECT_5G_TAG + " getNrState: nrState:" + nrState);
                    return true;
                }
            } else {
                if (hasNrStateInString(serviceState.toString())) {
                    CGLogger.cglogi(DETECT_5G_TAG + " serviceState checkServiceStateStr contain 5g");
                    return true;
                }
                if (hasHwNetworkType5G(serviceState)) {
                    CGLogger.cglogi(DETECT_5G_TAG + " serviceState getHwNetworkType contain 5g");
                    return true;
                }
            }
        } catch (Throwable t) {
            t.printStackTrace();
            CGLogger.cgloge(DETECT_5G_TAG + " " + t.getMessage());
        }
        return false;
    }

    public static ServiceState getServiceState(TelephonyManager telephonyManager) {
        int subId = getDefaultDataSubId();
        if (subId == -1) {
            CGLogger.cgloge(DETECT_5G_TAG + " subId == -1");
            return null;
        }
        // subId is boxed into the varargs array to match the single int parameter declared in the
        // types array; a missing method gives null.
        ServiceState serviceState = (ServiceState) ReflectUtils.invokeMethod(telephonyManager, "android.telephony.TelephonyManager", "getServiceStateForSubscriber", new Class[]{int.class}, subId);
        return serviceState;
    }

    /**
     * Runs only when the brand text contains huawei or honor, and counts a result of 20, the same
     * value as NetworkTypeUtils.NETWORK_TYPE_NR, as 5G. Any other brand or any reflective failure
     * gives false.
     */
    public static boolean hasHwNetworkType5G(ServiceState serviceState) {
        String brand = Build.BRAND.toLowerCase();
        if (brand.contains("huawei") || brand.contains("honor")) {
            try {
                Method method = ServiceState.class.getMethod(HW_NETWORK_TYPE_METHOD, new Class<?>[0]);
                method.setAccessible(true);
                Object obj = method.invoke(serviceState, new Object[0]);
                int networkType = ((Integer) obj).intValue();
                if (networkType == 20) {
                    return true;
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    public static boolean hasNrStateInString(String serviceStateStr) {
        // The match is case-sensitive on the exact substrings; null or empty text gives false.
        if (!TextUtils.isEmpty(serviceStateStr) &&
                (serviceStateStr.contains("nrState=NOT_RESTRICTED") || serviceStateStr.contains("nrState=CONNECTED"))) {
            return true;
        }
        return false;
    }
}
