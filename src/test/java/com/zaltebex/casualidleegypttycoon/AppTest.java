/*
 * Checks that when the package reports an unexpected signer, App.onCreate leaves a task queued on
 * the main looper two to six seconds later.
 */
package com.zaltebex.casualidleegypttycoon;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.Signature;
import android.os.Looper;
import android.os.SystemClock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void foreignSignerSchedulesExit() {
        App app = (App) RuntimeEnvironment.getApplication();
        // Overwrites the package's signatures in Robolectric's package manager so the check sees a
        // single foreign signature.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(BuildConfig.APPLICATION_ID).signatures =
                new Signature[]{new Signature("0102")};
        long start = SystemClock.uptimeMillis();
        app.onCreate();
        // The delay is measured from the clock reading taken before onCreate ran.
        long delay = shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis() - start;
        assertTrue(delay >= 2000 && delay <= 6000);
    }
}
