/*
 * Runs Google Play in-app purchases of consumable products through one shared instance. The caller
 * calls initialize first, which builds the BillingClient and starts connecting. It then sets
 * product ids with resetmSkuIdList, fetches their details with getSkuDetailsAsync, and may call
 * queryPurchases to settle purchases that were paid earlier. purchase opens the store's flow for a
 * product whose details are cached, and the outcome returns through onPurchasesUpdated. Both paths
 * end in handlePurchases, which consumes each paid purchase and reports it to the PurchaseListener
 * only after consumption succeeds.
 */
package com.evvolia.payment;

import android.app.Activity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
 * 구글 인앱 결제 관리 (소모성 상품)
 * */
public class PaymentManager implements PurchasesUpdatedListener {
    /**
     * Set true as soon as the client is built, before the connection result is known, and set
     * false by destroy; being static, it is shared by every caller.
     */
    public static boolean bInitialized = false;
    private static PaymentManager mInstance;

    private Activity mActivity;
    private BillingClient mBillingClient;
    private ProductDetailsResponseListener mDetailsListener;
    private PurchaseListener mPurchaseListener;
    private List<String> mSkuIdList = new ArrayList<>();
    private final Map<String, ProductDetails> mProductDetails = new HashMap<>();

    /**
     * The instance is created on the first call, and every call replaces the stored activity, so
     * the latest caller's activity is used both to build the client and to launch the billing
     * flow.
     */
    public static PaymentManager getInstance(Activity activity) {
        if (mInstance == null)
            mInstance = new PaymentManager();
        mInstance.mActivity = activity;
        return mInstance;
    }

    // 결제 클라이언트 생성, 연결 시작
    public void initialize(BillingClientStateListener stateListener, ProductDetailsResponseListener detailsListener,
                           PurchaseListener purchaseListener) {
        mDetailsListener = detailsListener;
        mPurchaseListener = purchaseListener;
        // Details fetched under an earlier client are dropped, so purchase fails until
        // getSkuDetailsAsync has run again.
        mProductDetails.clear();
        // This object receives purchase results; pending purchases are allowed, but
        // handlePurchases skips them until they reach PURCHASED.
        mBillingClient = BillingClient.newBuilder(mActivity).setListener(this).enablePendingPurchases().build();
        bInitialized = true;
        mBillingClient.startConnection(stateListener);
    }

    // 상품 리스트 정의
    public void resetmSkuIdList(List<String> skuIdList) {
        // The list is copied, so later changes to the caller's list do not change which products
        // are queried.
        mSkuIdList = new ArrayList<>(skuIdList);
    }

    // 소비되지 않은 구매 처리
    public void queryPurchases() {
        mBillingClient.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build(),
                (billingResult, purchases) -> {
                    // A failed query is dropped without calling the purchase listener; only an OK
                    // result is passed on.
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK)
                        handlePurchases(purchases);
                });
    }

    // 상품 정보(가격) 얻기
    public void getSkuDetailsAsync() {
        List<QueryProductDetailsParams.Product> products = new ArrayList<>();
        for (String id : mSkuIdList) {
            products.add(QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(id).setProductType(BillingClient.ProductType.INAPP).build());
        }
        mBillingClient.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(products).build(),
                (billingResult, productDetailsList) -> {
                    // Only an OK result fills the cache, keyed by product id; ids that the store
                    // does not return stay absent, and purchase fails for them.
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && productDetailsList != null) {
                        for (ProductDetails details : productDetailsList)
                            mProductDetails.put(details.getProductId(), details);
                    }
                    // The details listener is called on success and failure alike, with the raw
                    // result and list.
                    mDetailsListener.onProductDetailsResponse(billingResult, productDetailsList);
                });
    }

    // 결제 시작
    public void purchase(String productId) {
        ProductDetails details = mProductDetails.get(productId);
        // A product whose details were never fetched reports failure instead of opening a flow.
        if (details == null) {
            mPurchaseListener.onFail();
            return;
        }
        BillingFlowParams params = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(Collections.singletonList(
                        BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(details).build()))
                .build();
        // An OK response only means the flow opened; the player's outcome arrives later in
        // onPurchasesUpdated.
        if (mBillingClient.launchBillingFlow(mActivity, params).getResponseCode() != BillingClient.BillingResponseCode.OK)
            mPurchaseListener.onFail();
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // A cancel, an error or a null list each produce exactly one onFail call.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null)
            handlePurchases(purchases);
        else
            mPurchaseListener.onFail();
    }

    // 결제된 구매는 소비 후 지급
    private void handlePurchases(List<Purchase> purchases) {
        for (Purchase purchase : purchases) {
            // Purchases in any other state, such as pending, are neither consumed nor reported;
            // they stay owned and come back in a later queryPurchases.
            if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED)
                continue;
            // Because consumption comes before reporting, onSuccess fires only after the purchase
            // can no longer be returned by queryPurchases. If consumption fails, onFail is called
            // and the purchase stays owned, so the next queryPurchases tries it again. Each
            // purchase gets its own callback.
            mBillingClient.consumeAsync(ConsumeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build(),
                    (billingResult, token) -> {
                        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK)
                            mPurchaseListener.onSuccess(purchase);
                        else
                            mPurchaseListener.onFail();
                    });
        }
    }

    // 결제 연결 해제
    public void destroy() {
        // The client reference is kept after the connection ends, and bInitialized is cleared even
        // when no client was ever built.
        if (mBillingClient != null)
            mBillingClient.endConnection();
        bInitialized = false;
    }
}
