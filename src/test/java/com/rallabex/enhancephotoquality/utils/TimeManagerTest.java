package com.rallabex.enhancephotoquality.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

/** The AI features' free-use trial. The utils package is instrumented so the test moves the clock. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.rallabex.enhancephotoquality.utils")
public class TimeManagerTest {

    @Test
    public void aUseBlocksThatFeatureForTwentyFourHoursThenFreesIt() {
        TimeManager manager = new TimeManager(RuntimeEnvironment.getApplication());
        assertTrue(manager.isFeatureAvailable("RenteLix"));

        manager.updateLastUsedTimestamp("RenteLix");
        assertFalse(manager.isFeatureAvailable("RenteLix"));
        assertTrue(manager.isFeatureAvailable("Colorizer"));

        ShadowSystemClock.advanceBy(Duration.ofHours(24).minusMinutes(1));
        // the window is kept across instances (a new screen makes its own manager)
        assertFalse(new TimeManager(RuntimeEnvironment.getApplication()).isFeatureAvailable("RenteLix"));

        ShadowSystemClock.advanceBy(Duration.ofMinutes(1));
        assertTrue(manager.isFeatureAvailable("RenteLix"));
    }
}
