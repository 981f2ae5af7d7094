/*
 * Three outcomes: proceed, an instruction with its type, texts, url, modal flag, rule name and
 * trace id, or an error with codes.
 */
package com.tencent.start.sdk.listener;

/**
 * Child-protection check: onOK when play may go on, else the instruction to show.
 */
public interface CGStartChildProtectListener {
    void onOK();

    void onProtectInstruction(int type, String title, String msg, String url, int modal, String ruleName, String traceId);

    void onError(int module, int errorCode, int subCode);
}
