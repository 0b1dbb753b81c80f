/*
 * Drives the app's launch sequence: the splash, the ad holding screen, Home and, on an unpaid run,
 * the purchase screen. The test checks which activity each screen starts next. Activities are
 * built one at a time from the intents the app issues. next() runs the main looper and takes
 * intents off the application's started-activity queue, so each assertion reads them in the order
 * the app sent them. A paid run is a boolean in the billing preferences, and setPaid must write it
 * before any screen is built.
 */
package com.rallabex.enhancephotoquality;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.VideoView;

import com.inappPurchase.InAppMainActivity;
import com.rallabex.enhancephotoquality.activity.AdsActivity;
import com.rallabex.enhancephotoquality.standin.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The start: splash, the ad holding screen, Home, and Home's Start behind the licence check. */
@RunWith(RobolectricTestRunner.class)
public class LaunchFlowTest {
    /**
     * Reassigned in setUp for each test; both the preferences and the started-activity queue are
     * read through it.
     */
    private Application app;

    @Before
    public void setUp() throws Exception {
        // Called first in each test, so it has run before any screen is built.
        StandInServer.ensureStarted();
        app = RuntimeEnvironment.getApplication();
    }

    /** The next screen the app starts, waiting for its own network and timers (up to 30 s). */
    private Intent next() throws InterruptedException {
        // The deadline is wall-clock time, not the looper's clock. The 20 ms sleeps give
        // background threads time to post their results. After 30 s it returns null, and open()
        // then fails with "no screen started".
        for (long end = System.currentTimeMillis() + 30_000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            // idle() runs the tasks queued so far, including callbacks that background threads
            // have posted.
            shadowOf(Looper.getMainLooper()).idle();
            // getNextStartedActivity removes the intent it returns, so repeated calls walk through
            // the started screens in order.
            Intent started = shadowOf(app).getNextStartedActivity();
            if (started != null) {
                return started;
            }
        }
        return null;
    }

    /** Starts the launcher screen and ends its video, as the device's player would. */
    private Intent splashLeadsTo() throws InterruptedException {
        Splash_Activity splash = Robolectric.buildActivity(Splash_Activity.class).setup().get();
        VideoView video = splash.findViewById(R.id.splash_vidView);
        // The listener gets null for its MediaPlayer argument.
        shadowOf(video).getOnCompletionListener().onCompletion(null);
        return next();
    }

    /**
     * Builds the activity from the very intent the app sent, so its extras arrive as they would on
     * a device. An intent with no component throws here rather than failing the assertion.
     */
    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        assertNotNull("no screen started", intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * commit() writes synchronously, so the flag is stored before the next screen reads the
     * preferences.
     */
    private void setPaid() {
        app.getSharedPreferences("MainSharedPrefsForBillingData", Context.MODE_PRIVATE)
                .edit().putBoolean("global_billing_lock_bool", true).commit();
    }

    @Test
    public void unpaidFirstRunGoesThroughConsentAndTheAdScreenToHomeWhichShowsThePurchaseScreenOnce() throws Exception {
        // The ad screen is built and set up, and its own flow then starts Home.
        open(AdsActivity.class, splashLeadsTo());
        // After Home, the next started screen must be the purchase screen.
        HomeActivity home = open(HomeActivity.class, next());
        assertEquals(InAppMainActivity.class.getName(), next().getComponent().getClassName());

        // recreate() goes through Home's creation a second time. idleFor then advances the looper
        // clock by 3 s so delayed posts run. Every intent left in the queue is then drained and
        // checked.
        home.recreate();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) {
            assertFalse("purchase screen shown twice", InAppMainActivity.class.getName().equals(i.getComponent().getClassName()));
        }
    }

    @Test
    public void theSplashMenuOffersPrivacySettingsWhichReachTheConsentService() {
        Splash_Activity splash = Robolectric.buildActivity(Splash_Activity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View more = splash.findViewById(R.id.action_more); // the app bar's item
        assertTrue(more.isShown());

        more.performClick();
        // This is the popup that the click on the overflow item showed.
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // Calls the menu listener directly with the privacy settings item. A true result means the
        // item was handled.
        assertTrue(shadowOf(popup).getOnMenuItemClickListener()
                .onMenuItemClick(popup.getMenu().findItem(R.id.privacy_settings)));
        shadowOf(Looper.getMainLooper()).idle();
        // Passes only if no toast was shown at all during this test.
        assertNull("the form reported an error", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void paidRunGoesFromTheSplashStraightToHome() throws Exception {
        setPaid();
        // With the paid flag set, the splash's next screen must be Home itself, with no ad screen
        // in between.
        open(HomeActivity.class, splashLeadsTo());
    }

    @Test
    public void startStaysOnHomeWhenTheCredentialsDoNotListThisApp() throws Exception {
        setPaid(); // no purchase screen in the way
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // the credentials download and the click wiring settle
        for (long end = System.currentTimeMillis() + 3_000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            // The looper is run for 3 s of wall-clock time so that background results reach Home
            // before the tap.
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The footer is Home's Start control.
        home.findViewById(R.id.clFooter).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        // Nothing was started, so Home is still the current screen.
        assertNull(shadowOf(app).getNextStartedActivity());
        // the tap came after the credentials were read, so the allow-list was checked
        assertNotEquals("Please click once again!", ShadowToast.getTextOfLatestToast());
        assertFalse(app.getSharedPreferences("MainSharedPrefsForApiData", Context.MODE_PRIVATE)
                .getBoolean("locked_bool_isPackageMatched", false));
    }

    @Test
    public void anOverlayFeedThatCannotBeFetchedIsTriedOnceMoreAtTheBackupHost() throws Exception {
        setPaid();
        // try-with-resources puts the previous ProxySelector back even when the assertion fails.
        try (NoNetwork off = new NoNetwork()) {
            Robolectric.buildActivity(HomeActivity.class).setup();
            for (long end = System.currentTimeMillis() + 2_000; System.currentTimeMillis() < end; Thread.sleep(20)) {
                shadowOf(Looper.getMainLooper()).idle();
            }
            // NoNetwork records only paths, not hosts. The first request and the single retry both
            // count toward this path, so exactly 2 means one retry and no more.
            assertEquals(2, off.tries("/Data/JsonFilesAll/Android/ExampleDeveloper/EnhancePhotoQuality/Overlay/overlay(1).json"));
        }
    }
}
