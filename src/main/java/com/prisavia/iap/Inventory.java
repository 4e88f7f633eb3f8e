package com.prisavia.iap;

import java.util.ArrayList;
import java.util.List;

/**
 * The purchases that the user owns, as queryInventoryAsync found them.
 */
public class Inventory {
    final List<Purchase> mPurchases = new ArrayList<>();

    public List<Purchase> getAllPurchases() {
        return new ArrayList<>(mPurchases);
    }
}
