/*
 * Sends log messages to the native logger, tagged with a severity and with the source location of
 * the code that called the logger. Each of cgloge, cglogf, cglogi and cglogw finds the caller's
 * stack frame through getCallerStackTraceElement. It then hands the file name, method name and
 * line number to logReport, which forwards them to StartNativeManager.nativeLog. cgerror logs in
 * the same way as cgloge and also reports an "EVENT_ERROR_CODE" event through BeaconReporter.
 */
package com.tencent.start.sdk.report;

import com.tencent.start.sdk.beacon.BeaconReporter;
import com.tencent.start.sdk.jni.StartNativeManager;

import java.util.HashMap;

public class CGLogger {
    /**
     * Each level is a separate bit value: 1, 2, 4, 8, 16 and 32.
     */
    public static final int REPORT_LOG_TRACE       = 0x0001;
    public static final int REPORT_LOG_INFO        = 0x0002;
    public static final int REPORT_LOG_WARNING     = 0x0004;
    public static final int REPORT_LOG_ERROR       = 0x0008;
    public static final int REPORT_LOG_FATAL       = 0x0010;
    public static final int REPORT_LOG_DEBUG       = 0x0020;

    /**
     * When no caller frame is found, the message is still logged, with "?" as the file and method
     * and 0 as the line. A frame's file name can be null, so it is replaced by "?" on its own.
     */
    public static void cgloge(final String log) {
        StackTraceElement caller = getCallerStackTraceElement(Thread.currentThread().getStackTrace());

        if (caller != null) {
            logReport(REPORT_LOG_ERROR,
                    caller.getFileName() != null ? caller.getFileName() : "?",
                    caller.getMethodName(),
                    caller.getLineNumber(),
                    log);
        } else {
            logReport(REPORT_LOG_ERROR, "?", "?", 0, log);
        }
    }

    /**
     * The error is logged first and then reported, with every property sent as a string. For
     * example, cgerror(2, 100, 3, "x") sends module "6", sub_module "2", code "100", sub_code "3"
     * and message "x".
     */
    public static void cgerror(final int submodule, final int code, final int subCode, final String error) {
        cgloge(error);

        HashMap<String, String> properties = new HashMap<>();
        properties.put("module", String.valueOf(6));
        properties.put("sub_module", String.valueOf(submodule));
        properties.put("code", String.valueOf(code));
        properties.put("sub_code", String.valueOf(subCode));
        properties.put("message", error);

        BeaconReporter.reportEvent("EVENT_ERROR_CODE", properties);
    }

    /**
     * The body is empty, so debug messages are accepted and nothing reaches the native logger.
     */
    public static void cglogd(final String log) {

    }

    public static void cglogf(final String log) {
        StackTraceElement caller = getCallerStackTraceElement(Thread.currentThread().getStackTrace());
        if (caller != null) {
            logReport(REPORT_LOG_FATAL,
                    caller.getFileName() != null ? caller.getFileName() : "?",
                    caller.getMethodName(),
                    caller.getLineNumber(),
                    log);
        } else {
            logReport(REPORT_LOG_FATAL, "?", "?", 0, log);
        }
    }

    public static void cglogi(final String log) {
        StackTraceElement caller = getCallerStackTraceElement(Thread.currentThread().getStackTrace());
        if (caller != null) {
            logReport(REPORT_LOG_INFO,
                    caller.getFileName() != null ? caller.getFileName() : "?",
                    caller.getMethodName(),
                    caller.getLineNumber(),
                    log);
        } else {
            logReport(REPORT_LOG_INFO, "?", "?", 0, log);
        }
    }

    public static void cglogw(final String log) {
        StackTraceElement caller = getCallerStackTraceElement(Thread.currentThread().getStackTrace());
        if (caller != null) {
            logReport(REPORT_LOG_WARNING,
                    caller.getFileName() != null ? caller.getFileName() : "?",
                    caller.getMethodName(),
                    caller.getLineNumber(),
                    log);
        } else {
            logReport(REPORT_LOG_WARNING, "?", "?", 0, log);
        }
    }

    /**
     * Returns the frame just after the first CGLogger frame, or null for a null array. For
     * [Thread.getStackTrace, CGLogger.cgloge, Foo.bar], index 1 matches and Foo.bar is returned.
     * When cgloge is reached through cgerror, the returned frame is cgerror itself.
     */
    public static StackTraceElement getCallerStackTraceElement(final StackTraceElement[] stackTrace) {
        if (stackTrace != null) {
            final int methodNumInStackTraceElements = stackTrace.length;
            String className = CGLogger.class.getName();
            for (int i = 0; i < stackTrace.length; i++) {
                // The check against the last index keeps i + 1 inside the array when CGLogger is
                // the bottom frame.
                if (stackTrace[i].getClassName().equals(className) && i != methodNumInStackTraceElements - 1) {
                    return stackTrace[i + 1];
                }
            }
        }
        return null;
    }

    public static void logReport(int type, final String codeName, final String methodName, final int lineNumber,
                                  final String log) {
        // No level filtering happens in Java, so every type value is passed through to the native
        // side.
        StartNativeManager.nativeLog(type, codeName, methodName, lineNumber, log);
    }
}
