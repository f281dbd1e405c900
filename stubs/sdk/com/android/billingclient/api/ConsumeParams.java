// Stand-in for Google Play Billing Library (com.android.billingclient): not served by a reachable registry.
package com.android.billingclient.api;

public final class ConsumeParams {
    final String purchaseToken;

    private ConsumeParams(String token) { purchaseToken = token; }

    public static Builder newBuilder() { return new Builder(); }

    public static final class Builder {
        private String token;
        public Builder setPurchaseToken(String t) { token = t; return this; }
        public ConsumeParams build() { return new ConsumeParams(token); }
    }
}
