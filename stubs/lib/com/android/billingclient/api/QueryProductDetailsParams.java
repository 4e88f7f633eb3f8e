/*
 * Stand-in for the Play Billing library's QueryProductDetailsParams: the products to look up.
 */
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public final class QueryProductDetailsParams {
    final List<Product> products = new ArrayList<>();

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private final QueryProductDetailsParams params = new QueryProductDetailsParams();

        public Builder setProductList(List<Product> productList) {
            params.products.addAll(productList);
            return this;
        }

        /**
         * Accepts an empty list or products of mixed types, where the library's build throws.
         */
        public QueryProductDetailsParams build() {
            return params;
        }
    }

    public static final class Product {
        final String productId;
        final String productType;

        private Product(String productId, String productType) {
            this.productId = productId;
            this.productType = productType;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder {
            private String productId;
            private String productType;

            public Builder setProductId(String productId) {
                this.productId = productId;
                return this;
            }

            public Builder setProductType(String productType) {
                this.productType = productType;
                return this;
            }

            /**
             * Accepts a null id or type, where the library's build throws.
             */
            public Product build() {
                return new Product(productId, productType);
            }
        }
    }
}
