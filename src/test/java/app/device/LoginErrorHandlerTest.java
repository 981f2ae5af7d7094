/*
 * Checks which string resource startHandleError picks for a code and subcode, and how it fills the
 * module, code and subcode into that string.
 */
package app.device;

import android.content.Context;

import com.tencent.start.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import kotlin.Unit;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class LoginErrorHandlerTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * The callback writes into a one-element array because a lambda cannot assign a local; if the
     * callback never runs, the empty string comes back.
     */
    private String message(int code, int subCode, boolean firstLineOnly) {
        String[] result = {""};
        LoginErrorHandlerKt.startHandleError(context, 1, code, subCode, firstLineOnly, m -> {
            result[0] = m;
            return Unit.INSTANCE;
        });
        return result[0];
    }

    private String text(int id, int code, int subCode) {
        // Formats the expected text with module 1, matching the 1 that message passes to
        // startHandleError.
        return String.format(context.getString(id), 1, code, subCode);
    }

    @Test
    public void errorCodesPickTheirMessage() {
        // the exact (code, subCode) pair, then the code's wildcard, then the expired-login
        // subcodes, then launch errors below 30000 and game errors above
        assertEquals(text(R.string.error_login_deny, 20003, 21008), message(20003, 21008, false));
        assertEquals(text(R.string.error_connection, 101, 7), message(101, 7, false));
        assertEquals(text(R.string.error_auth, 20403, 22006), message(20403, 22006, false));
        assertEquals(text(R.string.error_launch, 20999, 1), message(20999, 1, false));
        assertEquals(text(R.string.error_game, 40000, 1), message(40000, 1, false));
        // With firstLineOnly set, only the text before the first newline of the full message is
        // kept.
        assertEquals(text(R.string.error_game, 40000, 1).split("\n")[0], message(40000, 1, true));
    }
}
