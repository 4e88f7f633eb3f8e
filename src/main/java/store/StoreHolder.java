package store;

/**
 * The store that the purchase code works with; PurchaseManager.init sets it.
 */
public final class StoreHolder {
    public static StoreType storeType;

    private StoreHolder() {
    }
}
