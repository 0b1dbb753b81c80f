/*
 * Runs InAppMainActivity (screen 0) and NewInAppActivity (screen 1) on Robolectric with the real
 * billing client, which gets no store connection here. The first test checks both screens' wiring
 * through the VIEWS table. The others call InAppMainActivity's billing listener directly. Every
 * test judges the outcome by the global_billing_lock_bool preference read by paid(), whether the
 * activity is finishing, and the latest toast.
 */
package com.inappPurchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.ViewGroup;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.rallabex.enhancephotoquality.R;
import com.rallabex.enhancephotoquality.activity.NewInAppActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;

/** Both purchase screens over the real Play Billing library, which finds no Play Store on the host. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseScreensTest {

    /** The screen's offer tiles, its restore text and its close button, as each layout names them. */
    private static final int[][] VIEWS = {
            {R.id.gridLayout, R.id.restorePurchaseTxt, R.id.cross_btn_enh},
            {R.id.inapp_offers, R.id.inapp_restore, R.id.inapp_close}};

    /**
     * Index 0 opens InAppMainActivity and any other index NewInAppActivity. Idling runs the work
     * posted during setup before the test acts.
     */
    private static Activity open(int screen) {
        Class<? extends Activity> type = screen == 0 ? InAppMainActivity.class : NewInAppActivity.class;
        Activity activity = Robolectric.buildActivity(type).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Defaults to false, so a preference that was never written counts as not paid.
     */
    private static boolean paid() {
        return RuntimeEnvironment.getApplication()
                .getSharedPreferences("MainSharedPrefsForBillingData", Context.MODE_PRIVATE)
                .getBoolean("global_billing_lock_bool", false);
    }

    /**
     * A BillingResult with only the response code set, as the listener receives it.
     */
    private static BillingResult result(int code) {
        return BillingResult.newBuilder().setResponseCode(code).build();
    }

    /** Each screen's own wiring: its offer tiles, restore and close; without Play nothing is bought. */
    @Test
    public void eachScreenShowsTheOffersAndWiresAnOfferRestoreAndClose() {
        // The row of VIEWS is chosen by the same index as the activity, because the two layouts
        // use different view ids.
        for (int screen = 0; screen < 2; screen++) {
            Activity activity = open(screen);
            ViewGroup offers = activity.findViewById(VIEWS[screen][0]);
            assertEquals(3, offers.getChildCount());
            // Clearing toasts first means the check sees the toast from this click, not one left
            // over from setup or the previous screen.
            ShadowToast.reset();
            offers.getChildAt(0).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(activity.getString(R.string.inapp_billing_unavailable), ShadowToast.getTextOfLatestToast());
            assertFalse(paid());
            assertFalse(activity.isFinishing());

            ShadowToast.reset();
            activity.findViewById(VIEWS[screen][1]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(activity.getString(R.string.inapp_billing_unavailable), ShadowToast.getTextOfLatestToast());
            assertFalse(paid());
            assertFalse(activity.isFinishing());

            // Close finishes the screen straight away, with no idling, and leaves the gate shut.
            activity.findViewById(VIEWS[screen][2]).performClick();
            assertTrue(activity.isFinishing());
            assertFalse(paid());
        }
    }

    @Test
    public void purchaseReportedByPlayUnlocksAndCloses() throws Exception {
        InAppMainActivity activity = (InAppMainActivity) open(0);
        // Calls the listener as a completed purchase would: one yearly premium product in state 0,
        // built from its JSON with an empty signature.
        activity.billing.onPurchasesUpdated(result(BillingClient.BillingResponseCode.OK), Collections.singletonList(
                new Purchase("{\"productId\":\"inapp_premium_yearly\",\"purchaseToken\":\"t1\",\"purchaseState\":0}", "")));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(paid());
        assertTrue(activity.isFinishing());
        assertEquals(activity.getString(R.string.inapp_thanks), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pendingOrForeignPurchasesAndFailuresKeepTheGateClosed() throws Exception {
        InAppMainActivity activity = (InAppMainActivity) open(0);
        // The billing library reads purchase state 4 as pending. The second purchase carries a
        // product id other than the premium ones, so neither may unlock.
        Purchase pending = new Purchase(
                "{\"productId\":\"inapp_premium_weekly\",\"purchaseToken\":\"t2\",\"purchaseState\":4}", "");
        Purchase foreign = new Purchase(
                "{\"productId\":\"some_other_product\",\"purchaseToken\":\"t3\",\"purchaseState\":0}", "");
        activity.billing.onPurchasesUpdated(result(BillingClient.BillingResponseCode.OK), Arrays.asList(pending, foreign));
        // A failed update with a null list; the toast it leaves is the last one, and that is the
        // one checked.
        activity.billing.onPurchasesUpdated(result(BillingClient.BillingResponseCode.ERROR), null);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(paid());
        assertFalse(activity.isFinishing());
        assertEquals(activity.getString(R.string.inapp_not_completed), ShadowToast.getTextOfLatestToast());
    }
}
