/*
 * Receives an activity's results, whose data intent may be null, and its new intents, each paired
 * with that activity.
 */
package app.activity.callback;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.Nullable;

public interface ActivityCallback {

    void onActivityResult(Activity activity, int requestCode, int resultCode, @Nullable Intent data);

    void onNewIntent(Activity activity, Intent intent);
}
