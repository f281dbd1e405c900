// Stand-in for Google Play Billing Library (com.android.billingclient): not served by a reachable registry.
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);
    void onBillingServiceDisconnected();
}
