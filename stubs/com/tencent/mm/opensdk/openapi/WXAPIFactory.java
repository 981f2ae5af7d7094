// Stand-in for the maker's WeChat OpenSDK (com.tencent.mm.opensdk), which is not taken from a registry: only the
// members the share code calls (app/share/wechat). There is no WeChat app here: the API counts WeChat as installed
// when the package manager knows its package (com.tencent.mm), keeps every message it is given in SENT (and logs
// it), and sends it to that package; reply() makes the intent WeChat answers with, which the app's
// <package>.wxapi.WXEntryActivity hands to handleIntent.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.Log;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class WXAPIFactory {
    public static final String WECHAT_PACKAGE = "com.tencent.mm";
    /** The requests sent, oldest first. */
    public static final List<SendMessageToWX.Req> SENT = new CopyOnWriteArrayList<>();

    /**
     * checkSignature is ignored; the real SDK, when it is true, also checks the signature of the
     * installed package.
     */
    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new Api(context.getApplicationContext(), appId);
    }

    /** The answer WeChat sends the app for req: its WXEntryActivity alias, with the result code. */
    public static Intent reply(Context context, BaseReq req, int errCode) {
        return new Intent().setClassName(context.getPackageName(), context.getPackageName() + ".wxapi.WXEntryActivity")
                .putExtra("wx_command", req.getType()).putExtra("wx_transaction", req.transaction)
                .putExtra("wx_err_code", errCode);
    }

    private static final class Api implements IWXAPI {
        private final Context context;
        private String appId;

        Api(Context context, String appId) {
            this.context = context;
            this.appId = appId;
        }

        @Override public boolean registerApp(String appId) {
            this.appId = appId;
            return isWXAppInstalled();
        }

        @Override public boolean isWXAppInstalled() {
            try {
                context.getPackageManager().getPackageInfo(WECHAT_PACKAGE, 0);
                return true;
            } catch (PackageManager.NameNotFoundException e) {
                return false;
            }
        }

        @Override public boolean sendReq(BaseReq req) {
            // The real SDK also returns false when the request fails its own argument checks, such
            // as empty text; this one checks none.
            if (appId == null || !isWXAppInstalled() || !(req instanceof SendMessageToWX.Req)) return false;
            SendMessageToWX.Req msg = (SendMessageToWX.Req) req;
            SENT.add(msg);
            Log.i("WXAPI", "sendReq " + appId + " scene=" + msg.scene + " title=" + msg.message.title
                    + " description=" + msg.message.description + " object=" + msg.message.mediaObject);
            context.startActivity(new Intent(Intent.ACTION_SEND).setPackage(WECHAT_PACKAGE)
                    .putExtra("wx_app_id", appId).putExtra("wx_transaction", req.transaction)
                    .putExtra(Intent.EXTRA_TITLE, msg.message.title).putExtra(Intent.EXTRA_TEXT, msg.message.description)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            return true;
        }

        @Override public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
            if (intent == null || !intent.hasExtra("wx_command")) return false;
            // Every command yields a SendMessageToWX.Resp here; the real SDK picks the response
            // type by command.
            BaseResp resp = new SendMessageToWX.Resp();
            resp.transaction = intent.getStringExtra("wx_transaction");
            resp.errCode = intent.getIntExtra("wx_err_code", BaseResp.ErrCode.ERR_OK);
            handler.onResp(resp);
            return true;
        }

        @Override public void detach() {
            appId = null;
        }
    }
}
