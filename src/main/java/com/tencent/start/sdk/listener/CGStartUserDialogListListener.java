/*
 * Dialog list as JSON text, or a module with error and sub codes on failure.
 */
package com.tencent.start.sdk.listener;

/**
 * Dialogs to show the user, as JSON text.
 */
public interface CGStartUserDialogListListener {
    void onSuccess(String result);

    void onError(int module, int errorCode, int subCode);
}
