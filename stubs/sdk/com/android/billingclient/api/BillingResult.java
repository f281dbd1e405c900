// Stand-in for Google Play Billing Library (com.android.billingclient): not served by a reachable registry.
package com.android.billingclient.api;

public final class BillingResult {
    private final int responseCode;

    BillingResult(int responseCode) { this.responseCode = responseCode; }

    public int getResponseCode() { return responseCode; }
}
