/*
 * Turns a JSON error report into public fields for module, error code, sub-code, message and extra
 * text, with getters for all of them except the message. Keys are read in order, and the first
 * missing or mistyped key ends parsing. Its JSONException is passed to BuglyUtils rather than
 * thrown to the caller, so every later field keeps its default.
 */
package com.tencent.start.sdk.jni;

import com.tencent.start.sdk.utils.BuglyUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ResponseStatus {
    public int errorCode;
    public String errMsg;
    public String errExtra = "";
    public int module;
    public int subCode;

    public ResponseStatus(String jsonString) {
        try {
            JSONObject errJson = new JSONObject(jsonString);
            this.module = errJson.getInt("errorModule");
            this.errorCode = errJson.getInt("errorCode");
            this.subCode = errJson.getInt("subCode");
            this.errMsg = errJson.getString("message");
            // This key is read last, so after any earlier failure errExtra keeps its initial empty
            // string instead of becoming null.
            this.errExtra = errJson.getString("extra");
        } catch (JSONException e) {
            BuglyUtils.postCatchedException(e);
        }
    }

    public void setModule(int module) {
        this.module = module;
    }

    public int getErrorCode() {
        return this.errorCode;
    }

    public int getSubCode() {
        return this.subCode;
    }

    public int getModule() {
        return this.module;
    }

    public String getExtra() {
        return this.errExtra;
    }
}
