/*
 * Robolectric tests of the splash screen: it is the package's launch activity, shows an image and
 * a "Welcome" text, and after exactly 5000 ms of main-looper time starts MainActivity and finishes
 * itself. Pressing back before then means nothing is started, and a recreated splash still starts
 * MainActivity only once. Time advances only through idleFor on the main looper, so no real
 * waiting takes place.
 */
package com.belmevan.tiaras.activities;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.belmevan.tiaras.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

@RunWith(RobolectricTestRunner.class)
public class ActivitySplashTest {

    private static ActivitySplash launch() {
        // The manifest's launch intent must name ActivitySplash, which checks the splash is the
        // entry point before it is built with that same intent.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.belmevan.tiaras");
        assertEquals(ActivitySplash.class.getName(), launcher.getComponent().getClassName());
        return Robolectric.buildActivity(ActivitySplash.class, launcher).setup().get();
    }

    @Test
    public void showsImageAndWelcomeThenOpensMainScreenAfterFiveSeconds() {
        // Else the splash animation's frames move the clock on during setup.
        ShadowChoreographer.setPaused(true);
        ActivitySplash splash = launch();
        assertNotNull(((ImageView) splash.findViewById(R.id.imageView)).getDrawable());
        assertEquals("Welcome", ((TextView) splash.findViewById(R.id.textView)).getText().toString());

        // One millisecond short of five seconds nothing has started; the next millisecond crosses
        // the 5000 ms delay.
        shadowOf(Looper.getMainLooper()).idleFor(4999, MILLISECONDS);
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(1, MILLISECONDS);
        assertEquals(MainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // Finishing on the start keeps the splash out of the back stack, so back from the main
        // screen does not return to it.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void backBeforeFiveSecondsOpensNothing() {
        ActivitySplash splash = launch();
        // Back comes first, then the full five seconds pass, so a null result shows the delayed
        // start does not happen once the splash is left.
        splash.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(5000, MILLISECONDS);
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void recreatedSplashOpensMainScreenOnce() {
        // recreate() replaces the first instance with a new one, so onCreate runs twice before the
        // delay elapses.
        ActivitySplash splash = Robolectric.buildActivity(ActivitySplash.class).setup().recreate().get();
        shadowOf(Looper.getMainLooper()).idleFor(5000, MILLISECONDS);
        // getNextStartedActivity removes the intent it returns, so the null second read shows only
        // one start was recorded.
        assertNotNull(shadowOf(splash).getNextStartedActivity());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
