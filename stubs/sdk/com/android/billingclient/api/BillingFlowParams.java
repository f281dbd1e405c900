// Stand-in for Google Play Billing Library (com.android.billingclient): not served by a reachable registry.
package com.android.billingclient.api;

import java.util.List;

public final class BillingFlowParams {
    final List<ProductDetailsParams> productDetailsParamsList;

    private BillingFlowParams(List<ProductDetailsParams> list) { productDetailsParamsList = list; }

    public static Builder newBuilder() { return new Builder(); }

    public static final class Builder {
        private List<ProductDetailsParams> list;
        public Builder setProductDetailsParamsList(List<ProductDetailsParams> l) { list = l; return this; }
        public BillingFlowParams build() { return new BillingFlowParams(list); }
    }

    public static final class ProductDetailsParams {
        final ProductDetails productDetails;

        private ProductDetailsParams(ProductDetails d) { productDetails = d; }

        public static Builder newBuilder() { return new Builder(); }

        public static final class Builder {
            private ProductDetails details;
            public Builder setProductDetails(ProductDetails d) { details = d; return this; }
            /**
             * Accepts a null ProductDetails, where the library's build requires one.
             */
            public ProductDetailsParams build() { return new ProductDetailsParams(details); }
        }
    }
}
