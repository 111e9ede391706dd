/*
 * Tests the splash screen's start button. A tap disables the button and shows a dialog that back
 * cannot dismiss, then later opens the list and hides the dialog. Coming back re-enables the
 * button. Destroying the screen mid-wait hides the dialog and opens nothing. Both waits sleep in
 * real time and idle the main looper every 100 ms, so work posted to the main thread after a
 * wall-clock delay gets run.
 */
package ahsan.khilji.englishlecturer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Test
    public void tapWaitsBehindTheDialogThenOpensTheListAndReturnEnablesTheButton() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The manifest's launcher intent is used, so the test also proves Splash is the entry
        // activity.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityController<Splash> controller = Robolectric.buildActivity(Splash.class, launch).setup();
        Splash splash = controller.get();
        Button button = splash.findViewById(R.id.click_imageBtn);
        assertEquals(Splash.class.getName(), launch.getComponent().getClassName());
        assertTrue(button.isShown());

        button.performClick();
        assertFalse(button.isEnabled());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog still showing after back means it is not cancelable.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        // peek leaves the queue as it is, unlike getNextStartedActivity.
        assertNull(shadowOf(splash).peekNextStartedActivity());

        Intent next = null;
        // Polls for up to 15 s. If nothing starts in that time, next stays null and the check
        // below fails.
        for (long end = System.currentTimeMillis() + 15000; next == null && System.currentTimeMillis() < end; ) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(splash).getNextStartedActivity();
        }
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(dialog.isShowing());

        // Returning from the list must turn the disabled button back on.
        controller.pause().stop().restart().start().resume();
        assertTrue(button.isEnabled());
    }

    @Test
    public void destroyDuringTheWaitClosesTheDialogAndOpensNothing() throws Exception {
        // No intent is passed, which is enough since only the click and teardown are exercised.
        ActivityController<Splash> controller = Robolectric.buildActivity(Splash.class).setup();
        Splash splash = controller.get();
        splash.findViewById(R.id.click_imageBtn).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();

        // Destroying during the wait must dismiss the dialog.
        controller.pause().stop().destroy();
        assertFalse(dialog.isShowing());
        // Keeps running the looper for 6 s so any start posted in that window is run before the
        // check.
        for (long end = System.currentTimeMillis() + 6000; System.currentTimeMillis() < end; ) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
