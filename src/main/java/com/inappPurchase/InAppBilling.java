/*
 * Connects to Play Billing on construction, loads the details of the three offers, and shows the
 * offers as tiles whose text gains a price once the details arrive. A tap looks up that offer's
 * details and starts the purchase flow. Play reports the outcome in onPurchasesUpdated, while
 * restore() asks for purchases already owned; both paths pass their purchases to unlock(). Billing
 * callbacks are moved to the UI thread before they touch productDetails, the tiles or the
 * activity. end() closes the connection when the owning activity goes away.
 */
package com.inappPurchase;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.rallabex.enhancephotoquality.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Google Play Billing behind both purchase screens (InAppMainActivity, NewInAppActivity). A purchase
 * of one of the offers that Play reports as purchased sets MainSharedPrefsForBillingData /
 * global_billing_lock_bool, the flag every gate of the app reads; nothing else sets it.
 */
public class InAppBilling implements PurchasesUpdatedListener {

    private static final String BILLING_PREFS = "MainSharedPrefsForBillingData";
    private static final String BILLING_LOCK = "global_billing_lock_bool";

    // the offers: product ids of our own, their product types and titles
    static final String[] OFFER_IDS = {"inapp_premium_weekly", "inapp_premium_yearly", "inapp_premium_lifetime"};
    /**
     * Index i of OFFER_IDS, OFFER_TYPES and OFFER_TITLES describes the same offer, so the three
     * arrays must keep the same length and order.
     */
    static final String[] OFFER_TYPES = {BillingClient.ProductType.SUBS, BillingClient.ProductType.SUBS,
            BillingClient.ProductType.INAPP};
    static final int[] OFFER_TITLES = {R.string.inapp_offer_weekly, R.string.inapp_offer_yearly,
            R.string.inapp_offer_lifetime};

    private final Activity activity;
    private final BillingClient billingClient;
    /**
     * Maps product id to details. The two queryOffers calls fill it, and showPrices and buy() read
     * it; an offer missing here cannot be bought.
     */
    private final Map<String, ProductDetails> productDetails = new HashMap<>();
    /**
     * Tile i shows offer i, because showOffers adds the tiles in OFFER_IDS order; showPrices
     * relies on that order.
     */
    private final List<TextView> offerViews = new ArrayList<>();

    public InAppBilling(Activity activity) {
        this.activity = activity;
        // Pending one-time purchases are allowed, so a purchase may arrive in a state other than
        // PURCHASED; unlock() skips those.
        billingClient = BillingClient.newBuilder(activity).setListener(this)
                .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build()).build();
        // Connecting is asynchronous. Until setup finishes with OK, no details are loaded and
        // buy() reports billing as unavailable.
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    queryOffers(BillingClient.ProductType.SUBS);
                    // Products of the two types are queried separately, with one request per type.
                    queryOffers(BillingClient.ProductType.INAPP);
                }
            }

            // A dropped connection is left as it is here; buy() and restore() then see isReady()
            // and report billing as unavailable.
            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    /** One tile per offer in the given container; a tap starts that offer's purchase. */
    public void showOffers(ViewGroup container) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        for (int i = 0; i < OFFER_IDS.length; i++) {
            final String productId = OFFER_IDS[i];
            TextView offer = (TextView) inflater.inflate(R.layout.inapp_offer_item, container, false);
            offer.setText(OFFER_TITLES[i]);
            offer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    buy(productId);
                }
            });
            container.addView(offer);
            offerViews.add(offer);
        }
    }

    private void queryOffers(String productType) {
        List<QueryProductDetailsParams.Product> products = new ArrayList<>();
        for (int i = 0; i < OFFER_IDS.length; i++) {
            // Picks only the offers of the requested type: SUBS takes the weekly and yearly ids,
            // INAPP the lifetime one.
            if (OFFER_TYPES[i].equals(productType)) {
                products.add(QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(OFFER_IDS[i]).setProductType(productType).build());
            }
        }
        billingClient.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(products).build(),
                new ProductDetailsResponseListener() {
                    @Override
                    public void onProductDetailsResponse(BillingResult billingResult, final List<ProductDetails> list) {
                        // The listener may run off the main thread, while click handlers also use
                        // the map and the tiles, so the update is posted to the UI thread.
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (list != null) {
                                    for (ProductDetails details : list) {
                                        productDetails.put(details.getProductId(), details);
                                    }
                                }
                                // Runs after each of the two responses, so the prices for each
                                // type appear as soon as that type's answer arrives.
                                showPrices();
                            }
                        });
                    }
                });
    }

    private void showPrices() {
        for (int i = 0; i < offerViews.size(); i++) {
            ProductDetails details = productDetails.get(OFFER_IDS[i]);
            String price = null;
            // A one-time product carries a single price; a subscription uses the first pricing
            // phase of its first offer.
            if (details != null && details.getOneTimePurchaseOfferDetails() != null) {
                price = details.getOneTimePurchaseOfferDetails().getFormattedPrice();
            } else if (details != null && details.getSubscriptionOfferDetails() != null
                    && !details.getSubscriptionOfferDetails().isEmpty()) {
                price = details.getSubscriptionOfferDetails().get(0).getPricingPhases()
                        .getPricingPhaseList().get(0).getFormattedPrice();
            }
            if (price != null) {
                // The tile becomes two lines: the title text, then the formatted price.
                offerViews.get(i).setText(activity.getString(OFFER_TITLES[i]) + "\n" + price);
            }
        }
    }

    private void buy(String productId) {
        ProductDetails details = productDetails.get(productId);
        // Details are present only after the matching query has answered.
        if (!billingClient.isReady() || details == null) {
            Toast.makeText(activity, R.string.inapp_billing_unavailable, Toast.LENGTH_SHORT).show();
            return;
        }
        BillingFlowParams.ProductDetailsParams.Builder params =
                BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(details);
        if (details.getSubscriptionOfferDetails() != null && !details.getSubscriptionOfferDetails().isEmpty()) {
            // A subscription needs an offer token, and the first offer is used; one-time products
            // have no subscription offers and go without a token.
            params.setOfferToken(details.getSubscriptionOfferDetails().get(0).getOfferToken());
        }
        billingClient.launchBillingFlow(activity, BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(Collections.singletonList(params.build())).build());
    }

    /** Asks Play for the purchases this account already owns, subscriptions first, then one-time. */
    public void restore() {
        final List<Purchase> owned = new ArrayList<>();
        // The two queries run one after the other and add to the same list, so unlock sees
        // subscriptions and one-time purchases together.
        queryOwned(BillingClient.ProductType.SUBS, owned, new Runnable() {
            @Override
            public void run() {
                queryOwned(BillingClient.ProductType.INAPP, owned, new Runnable() {
                    @Override
                    public void run() {
                        if (unlock(owned)) {
                            finishPaid(R.string.inapp_restored);
                        } else {
                            // When no offer is owned, the message tells an account with nothing to
                            // restore apart from a client that is not connected.
                            Toast.makeText(activity, billingClient.isReady() ? R.string.inapp_restore_none
                                    : R.string.inapp_billing_unavailable, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        });
    }

    private void queryOwned(String productType, final List<Purchase> owned, final Runnable then) {
        billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(productType).build(),
                new PurchasesResponseListener() {
                    @Override
                    public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> list) {
                        // A failed query adds nothing but still runs the next step, so a failure
                        // for one type does not stop the chain.
                        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && list != null) {
                            owned.addAll(list);
                        }
                        activity.runOnUiThread(then);
                    }
                });
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // An OK result with no owned offer, such as a pending purchase, falls through to the
        // not-completed toast; a cancel by the user shows nothing.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null
                && unlock(purchases)) {
            finishPaid(R.string.inapp_thanks);
        } else if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.USER_CANCELED) {
            Toast.makeText(activity, R.string.inapp_not_completed, Toast.LENGTH_SHORT).show();
        }
    }

    /** Sets the billing flag when one of the purchases is a purchased offer; acknowledges new ones. */
    private boolean unlock(List<Purchase> purchases) {
        boolean paid = false;
        for (Purchase purchase : purchases) {
            if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED || !isOffer(purchase.getProducts())) {
                continue;
            }
            paid = true;
            // Only purchases not yet acknowledged are sent for acknowledgement, and the answer is
            // not looked at.
            if (!purchase.isAcknowledged()) {
                billingClient.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.getPurchaseToken()).build(), new AcknowledgePurchaseResponseListener() {
                    @Override
                    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
                    }
                });
            }
        }
        if (paid) {
            SharedPreferences prefs = activity.getSharedPreferences(BILLING_PREFS, Context.MODE_PRIVATE);
            // apply() writes in the background. This is the only place the flag is written, and it
            // is never set back to false.
            prefs.edit().putBoolean(BILLING_LOCK, true).apply();
        }
        return paid;
    }

    private static boolean isOffer(List<String> products) {
        for (String id : OFFER_IDS) {
            // A purchase counts when any of its product ids is one of the offers.
            if (products.contains(id)) {
                return true;
            }
        }
        return false;
    }

    private void finishPaid(int message) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
        // Closes the purchase screen that owns this object.
        activity.finish();
    }

    public void end() {
        billingClient.endConnection();
    }
}
