/*
 * Checks minute formatting in hours and minutes. 125 gives 2 hours 5 minutes, a whole hour drops
 * the minutes, under an hour drops the hours, 0 still shows 0 minutes, and the Long overload
 * agrees.
 */
package app.common.util;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class SizeFormatterTest {
    @Test
    public void minutesShowAsHoursAndMinutes() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("2小时5分钟", SizeFormatter.INSTANCE.formatMinutes(context, 125));
        assertEquals("1小时", SizeFormatter.INSTANCE.formatMinutes(context, 60));
        assertEquals("45分钟", SizeFormatter.INSTANCE.formatMinutes(context, 45));
        assertEquals("0分钟", SizeFormatter.INSTANCE.formatMinutes(context, 0));
        assertEquals("2小时5分钟", SizeFormatter.INSTANCE.formatMinutesLong(context, 125L));
    }
}
