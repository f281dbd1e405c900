// Stand-in for Google Play Billing Library (com.android.billingclient): not served by a reachable registry.
// A plain store: it sells what stock() stocked; a purchase is unpaid (USER_CANCELED) unless payNext() was called;
// a paid purchase stays owned until consumed. stock, payNext, ownPaid, dropConnection and reset are for tests.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class BillingClient {
    public interface BillingResponseCode {
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int ITEM_UNAVAILABLE = 4;
        int ITEM_NOT_OWNED = 8;
    }

    public interface ProductType {
        String INAPP = "inapp";
    }

    private static final Map<String, String> stock = new LinkedHashMap<>();
    private static final List<Purchase> owned = new ArrayList<>();
    private static boolean payNext;
    private static BillingClient current;

    public static void stock(String productId, String formattedPrice) { stock.put(productId, formattedPrice); }
    public static void payNext() { payNext = true; }
    public static void ownPaid(String productId) { owned.add(new Purchase(productId, UUID.randomUUID().toString())); }
    public static void reset() { stock.clear(); owned.clear(); payNext = false; current = null; }

    /** Drops the live connection, as when the Play Store goes away. */
    public static void dropConnection() {
        BillingClient client = current;
        if (client != null) {
            client.endConnection();
            client.stateListener.onBillingServiceDisconnected();
        }
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;
        public Builder setListener(PurchasesUpdatedListener l) { listener = l; return this; }
        public Builder enablePendingPurchases() { return this; }
        public BillingClient build() { return new BillingClient(listener); }
    }

    public static Builder newBuilder(Context context) { return new Builder(); }

    private final PurchasesUpdatedListener listener;
    private BillingClientStateListener stateListener;
    private boolean connected;

    BillingClient(PurchasesUpdatedListener listener) { this.listener = listener; }

    private static BillingResult result(int code) { return new BillingResult(code); }

    public boolean isReady() { return connected; }

    /**
     * Connects and calls back OK before returning, where the library connects asynchronously and
     * can report a failed setup.
     */
    public void startConnection(BillingClientStateListener l) {
        stateListener = l;
        connected = true;
        current = this;
        l.onBillingSetupFinished(result(BillingResponseCode.OK));
    }

    public void endConnection() {
        connected = false;
        if (current == this) current = null;
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener l) {
        if (!isReady()) { l.onProductDetailsResponse(result(BillingResponseCode.SERVICE_DISCONNECTED), new ArrayList<>()); return; }
        List<ProductDetails> list = new ArrayList<>();   // in the store's own order, not the asked order
        // Ignores the product type of each requested product.
        for (Map.Entry<String, String> item : stock.entrySet()) {
            for (QueryProductDetailsParams.Product p : params.products)
                if (p.productId.equals(item.getKey())) list.add(new ProductDetails(p.productId, p.productType, item.getValue()));
        }
        l.onProductDetailsResponse(result(BillingResponseCode.OK), list);
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener l) {
        if (!isReady()) { l.onQueryPurchasesResponse(result(BillingResponseCode.SERVICE_DISCONNECTED), new ArrayList<>()); return; }
        // Returns every owned purchase whatever product type was asked for.
        l.onQueryPurchasesResponse(result(BillingResponseCode.OK), new ArrayList<>(owned));
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!isReady()) return result(BillingResponseCode.SERVICE_DISCONNECTED);
        ProductDetails details = params.productDetailsParamsList.get(0).productDetails;
        if (!stock.containsKey(details.getProductId())) return result(BillingResponseCode.ITEM_UNAVAILABLE);
        // onPurchasesUpdated runs here before launchBillingFlow returns, where the library reports
        // the outcome later, after its purchase screen closes.
        if (!payNext) {
            listener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED), null);
        } else {
            payNext = false;
            Purchase purchase = new Purchase(details.getProductId(), UUID.randomUUID().toString());
            owned.add(purchase);
            List<Purchase> list = new ArrayList<>();
            list.add(purchase);
            listener.onPurchasesUpdated(result(BillingResponseCode.OK), list);
        }
        return result(BillingResponseCode.OK);
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener l) {
        int code = !isReady() ? BillingResponseCode.SERVICE_DISCONNECTED : BillingResponseCode.ITEM_NOT_OWNED;
        if (isReady() && owned.removeIf(p -> p.getPurchaseToken().equals(params.purchaseToken))) code = BillingResponseCode.OK;
        l.onConsumeResponse(result(code), params.purchaseToken);
    }
}
