// Stand-in for the entry class of the maker's QQ open SDK (renamed ime.callback.e in this code), which is not
// taken from a registry: only the members the share code calls (app/social/share/qq). There is no QQ app here:
// QQ counts as installed when the package manager knows its package (com.tencent.mobileqq); a share keeps the
// parameters it is given in SHARED (and logs them) and is sent to that package for a result (request code 10103
// for a friend, 10104 for the zone); b() reads the result QQ answers with (reply() makes it) into the listener.
package ime.callback;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class e {
    public static final String QQ_PACKAGE = "com.tencent.mobileqq";
    /** The share parameters given, oldest first. */
    public static final List<Bundle> SHARED = new CopyOnWriteArrayList<>();
    private String appId;
    private final String authority;

    private e(String appId, String authority) {
        this.appId = appId;
        this.authority = authority;
    }

    /** The SDK instance of appId; authority is the app's file provider for local images. */
    public static e a(String appId, Context context, String authority) {
        return new e(appId, authority);
    }

    /** Whether QQ is installed. */
    public boolean a(Context context) {
        try {
            context.getPackageManager().getPackageInfo(QQ_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException ex) {
            return false;
        }
    }

    /** Releases the instance. */
    public void h() {
        appId = null;
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        send(activity, params, listener, 10103);
    }

    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        send(activity, params, listener, 10104);
    }

    private void send(Activity activity, Bundle params, IUiListener listener, int requestCode) {
        if (appId == null || !a(activity)) {
            listener.onError(-6, "QQ is not available");
            return;
        }
        // Parameters go out unchecked here; the real SDK first checks them, such as a missing
        // title or target URL, and reports failures to the listener through onError.
        SHARED.add(params);
        Log.i("QQSDK", "share " + appId + " (" + requestCode + ") " + params);
        activity.startActivityForResult(new Intent(Intent.ACTION_SEND).setPackage(QQ_PACKAGE)
                .putExtra("qq_app_id", appId).putExtra("qq_authority", authority).putExtras(params), requestCode);
    }

    /** The result QQ answers a share with: 0 done, -1 cancelled, other codes errors. */
    public static Intent reply(int code, String message) {
        return new Intent().putExtra("qq_result", code).putExtra("qq_message", message);
    }

    /** Reads the result of a share into listener. */
    public static boolean b(Intent data, IUiListener listener) {
        if (data == null || !data.hasExtra("qq_result")) {
            listener.onCancel();
            return false;
        }
        int code = data.getIntExtra("qq_result", 0);
        if (code == 0) listener.onComplete(data.getStringExtra("qq_message"));
        else if (code == -1) listener.onCancel();
        else listener.onError(code, data.getStringExtra("qq_message"));
        return true;
    }
}
