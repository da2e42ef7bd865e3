/*
 * Robolectric tests that drive MyAds against the stub ad networks and judge what happened only
 * from log lines tagged AdMob, UnityAds or StartApp. The stubs finish loading or become ready on a
 * later turn of the main looper, so the tests call idle() to let those posted tasks run at chosen
 * points. The AdMob ad object and the rotation counter are static, so they are reset through
 * reflection before every test. The tests cover the click rotation across the three networks, an
 * AdMob load that is kept until it arrives, and Unity falling back to StartApp when it is not
 * ready.
 */
package com.belmevan.tiaras;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.belmevan.tiaras.activities.ActivitySplash;
import com.belmevan.tiaras.activities.MainActivity;
import com.unity3d.ads.UnityAds;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MyAdsTest {

    /**
     * What adLog produces for one shown AdMob interstitial: tag, message and separator.
     */
    private static final String ADMOB = "AdMob interstitial; ";

    // MyAds and the ad stand-ins keep static state between tests in one sandbox.
    @Before
    public void forgetEarlierAds() throws Exception {
        // The field is private, so reflection is the only way to make each test start with no
        // AdMob ad object.
        admobAd().set(null, null);
        MyAds.counter = 0;
    }

    private static Field admobAd() throws Exception {
        Field field = MyAds.class.getDeclaredField("admobAd");
        field.setAccessible(true);
        return field;
    }

    private static void idle() {
        // Runs the main looper's due tasks, which is where the stubs mark an AdMob ad loaded and
        // Unity ready.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String adLog() {
        StringBuilder shown = new StringBuilder();
        // Only the three ad tags are kept, so framework logs cannot change the string;
        // StartAppAd.showAd, for example, becomes "StartApp interstitial; ".
        for (ShadowLog.LogItem item : ShadowLog.getLogs())
            if (item.tag.equals("AdMob") || item.tag.equals("UnityAds") || item.tag.equals("StartApp"))
                shown.append(item.tag).append(' ').append(item.msg).append("; ");
        return shown.toString();
    }

    private static MainActivity startMain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Lets the loads started during creation finish, then clears the log so the test sees only
        // the ads it shows itself.
        idle();
        ShadowLog.clear();
        return main;
    }

    @Test
    public void mainScreenStartsTheAdsAndEachClickShowsTheNextNetwork() {
        ActivitySplash splash = Robolectric.buildActivity(ActivitySplash.class).setup().get();
        // Five seconds is the splash delay, and passing on the intent the splash started builds
        // MainActivity as the app would.
        shadowOf(Looper.getMainLooper()).idleFor(5, TimeUnit.SECONDS);
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                shadowOf(splash).getNextStartedActivity()).setup().get();
        idle();
        View button = main.findViewById(R.id.button);
        for (int i = 0; i < 3; i++) {
            button.performClick();
            idle();
        }
        // The log is never cleared here, so the StartApp splash from startup comes first; the
        // three clicks then show AdMob, Unity and StartApp in turn.
        assertEquals("StartApp splash; " + ADMOB + "UnityAds interstitial; StartApp interstitial; ", adLog());
    }

    @Test
    public void admobWithNoAdReadyOnlyStartsALoadThatIsKeptUntilItArrives() throws Exception {
        MainActivity main = startMain();
        admobAd().set(null, null);
        MyAds.showInterstitial(main);
        assertEquals(1, MyAds.counter);
        Object pending = admobAd().get(null);
        // A second call while the load is pending must neither show nor replace the ad, so the
        // same object stays and nothing is logged.
        MyAds.showAdmob(main);
        assertSame(pending, admobAd().get(null));
        assertEquals("", adLog());

        // The stub's load finishes here; the next call shows the ad, and the stub calls onAdClosed
        // at once.
        idle();
        MyAds.showAdmob(main);
        // Lets the load started on close arrive before the third call.
        idle();
        // Closing the ad loaded the next one.
        MyAds.showAdmob(main);
        assertEquals(ADMOB + ADMOB, adLog());
    }

    @Test
    public void unityNotReadyShowsStartAppAndInitialisesAgain() throws Exception {
        MainActivity main = startMain();
        Field ready = UnityAds.class.getDeclaredField("ready");
        ready.setAccessible(true);
        // Sets the stub's private flag directly, so Unity is not ready without waiting on
        // initialisation.
        ready.set(null, false);
        MyAds.showUnityAd(main);
        assertEquals("StartApp interstitial; ", adLog());
        // Runs the initialisation queued by the fallback, which is what makes the stub ready
        // again.
        idle();
        assertTrue(UnityAds.isReady());

        MyAds.showUnityAd(main);
        // The stub's show clears ready and reports the finish at once, but the new initialisation
        // stays queued until the next idle.
        assertFalse(UnityAds.isReady());
        idle();
        // A finished Unity ad initialises Unity again.
        assertTrue(UnityAds.isReady());
        assertEquals("StartApp interstitial; UnityAds interstitial; ", adLog());
    }
}
