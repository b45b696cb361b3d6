// Stand-in for Google Play Billing (com.android.billingclient:billing, billing-ktx), not served outside Google's own repository: it lists the products the app asks for and answers unpaid; only a test's own call on BillingStandIn makes a purchase go through.
package com.android.billingclient.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The stand-in's store: the catalogue that the Play Console would hold for this app (monthly and
 * yearly subscriptions, the yearly one with a three-day trial offer, and a perpetual one-time
 * product), the purchases owned on this device, and the hooks a test calls.
 */
public final class BillingStandIn {
    private BillingStandIn() {}

    private static final Map<String, ProductDetails> CATALOGUE = new LinkedHashMap<>();
    private static final List<Purchase> OWNED = new ArrayList<>();
    private static boolean approveNextFlow;
    private static int launchedFlows;

    static {
        add(subscription("monthly", "Monthly", phase("$1.99", 1_990_000L, "P1M", 0, 1)));
        add(subscription("yearly", "Yearly", phase("$14.99", 14_990_000L, "P1Y", 0, 1),
                phase("Free", 0L, "P3D", 1, 2), phase("$14.99", 14_990_000L, "P1Y", 0, 1)));
        add(new ProductDetails("perpetual", BillingClient.ProductType.INAPP, "Perpetual", "Perpetual", "Perpetual",
                new ProductDetails.OneTimePurchaseOfferDetails("$29.99", 29_990_000L, "USD", "perpetual:onetime"), null));
    }

    private static void add(ProductDetails details) {
        CATALOGUE.put(details.getProductId(), details);
    }

    private static ProductDetails.PricingPhase phase(String price, long micros, String period, int cycles, int recurrence) {
        return new ProductDetails.PricingPhase(price, micros, "USD", period, cycles, recurrence);
    }

    /** The base plan (first phase alone, no offer id) and, when given, a trial offer with the trial phase first. */
    private static ProductDetails subscription(String id, String name, ProductDetails.PricingPhase base,
                                               ProductDetails.PricingPhase... trial) {
        List<ProductDetails.SubscriptionOfferDetails> offers = new ArrayList<>();
        offers.add(new ProductDetails.SubscriptionOfferDetails(id, null, id + ":base",
                new ProductDetails.PricingPhases(Collections.singletonList(base)), Collections.emptyList()));
        if (trial.length > 0) {
            offers.add(new ProductDetails.SubscriptionOfferDetails(id, "freetrial", id + ":freetrial",
                    new ProductDetails.PricingPhases(Arrays.asList(trial)), Collections.singletonList("trial")));
        }
        return new ProductDetails(id, BillingClient.ProductType.SUBS, name, name, name, null, offers);
    }

    /** Test hook: the next launched billing flow ends paid instead of cancelled. */
    public static synchronized void approveNextFlow() {
        approveNextFlow = true;
    }

    /** Test hook: forget owned purchases and any approval. */
    public static synchronized void reset() {
        OWNED.clear();
        approveNextFlow = false;
        launchedFlows = 0;
    }

    /** Test hook: how many billing flows were launched since the last reset. */
    public static synchronized int launchedFlows() {
        return launchedFlows;
    }

    public static synchronized List<Purchase> ownedPurchases() {
        return new ArrayList<>(OWNED);
    }

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    static BillingResult result(int code, String message) {
        return BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build();
    }

    static final class Client extends BillingClient {
        private final PurchasesUpdatedListener listener;
        private volatile int state = ConnectionState.DISCONNECTED;

        Client(PurchasesUpdatedListener listener) {
            this.listener = listener;
        }

        @Override
        public boolean isReady() {
            return state == ConnectionState.CONNECTED;
        }

        @Override
        public int getConnectionState() {
            return state;
        }

        @Override
        public void startConnection(BillingClientStateListener stateListener) {
            // Connects at once and reports OK on the main thread, even after endConnection; Play
            // Billing binds to the Play Store's service, can answer with an error such as
            // BILLING_UNAVAILABLE, and will not reuse a closed client.
            state = ConnectionState.CONNECTED;
            post(() -> stateListener.onBillingSetupFinished(result(BillingResponseCode.OK, "")));
        }

        @Override
        public void endConnection() {
            state = ConnectionState.CLOSED;
        }

        private BillingResult notReady() {
            return result(BillingResponseCode.SERVICE_DISCONNECTED, "Billing service is not connected.");
        }

        @Override
        public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener l) {
            if (!isReady()) {
                post(() -> l.onProductDetailsResponse(notReady(), Collections.emptyList()));
                return;
            }
            List<ProductDetails> found = new ArrayList<>();
            synchronized (BillingStandIn.class) {
                for (QueryProductDetailsParams.Product p : params.getProductList()) {
                    ProductDetails d = CATALOGUE.get(p.getProductId());
                    if (d != null && d.getProductType().equals(p.getProductType())) found.add(d);
                }
            }
            post(() -> l.onProductDetailsResponse(result(BillingResponseCode.OK, ""), found));
        }

        @Override
        public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener l) {
            if (!isReady()) {
                post(() -> l.onQueryPurchasesResponse(notReady(), Collections.emptyList()));
                return;
            }
            List<Purchase> found = new ArrayList<>();
            synchronized (BillingStandIn.class) {
                for (Purchase p : OWNED) {
                    ProductDetails d = CATALOGUE.get(p.getProducts().get(0));
                    if (d != null && d.getProductType().equals(params.getProductType())) found.add(p);
                }
            }
            post(() -> l.onQueryPurchasesResponse(result(BillingResponseCode.OK, ""), found));
        }

        /** The flow opens and, unless a test approved it, ends with the user cancelling. */
        @Override
        public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
            if (!isReady()) return notReady();
            // The activity is ignored and no purchase screen shows; Play Billing opens its
            // purchase UI over the given activity.
            Purchase purchase = null;
            synchronized (BillingStandIn.class) {
                launchedFlows++;
                if (approveNextFlow) {
                    approveNextFlow = false;
                    ProductDetails d = params.getProductDetailsParamsList().get(0).getProductDetails();
                    purchase = new Purchase(Collections.singletonList(d.getProductId()), UUID.randomUUID().toString(),
                            "GPA.standin-" + (OWNED.size() + 1), System.currentTimeMillis(), Purchase.PurchaseState.PURCHASED,
                            BillingClient.ProductType.SUBS.equals(d.getProductType()));
                    OWNED.add(purchase);
                }
            }
            Purchase bought = purchase;
            if (bought != null) {
                post(() -> listener.onPurchasesUpdated(result(BillingResponseCode.OK, ""), Collections.singletonList(bought)));
            } else {
                post(() -> listener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED, "User canceled."), null));
            }
            return result(BillingResponseCode.OK, "");
        }

        @Override
        public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener l) {
            // No connection check comes first: Play Billing answers SERVICE_DISCONNECTED when the
            // client is not ready, while this searches the owned purchases in any state.
            int code = BillingResponseCode.ITEM_NOT_OWNED;
            synchronized (BillingStandIn.class) {
                for (Purchase p : OWNED) {
                    if (p.getPurchaseToken().equals(params.getPurchaseToken())) {
                        p.acknowledged = true;
                        code = BillingResponseCode.OK;
                    }
                }
            }
            BillingResult r = result(code, "");
            post(() -> l.onAcknowledgePurchaseResponse(r));
        }
    }
}
