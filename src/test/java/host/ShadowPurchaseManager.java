/*
 * Stands in, under Robolectric, for PurchaseManager's callbacks. Each call is recorded with
 * Natives.record under "PurchaseManager", with its arguments in declaration order. No callback
 * returns a value or alters its arguments, so the record shows exactly what the purchase code
 * reported.
 */
package host;

import org.cocos2dx.cpp.PurchaseManager;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Records PurchaseManager's native callbacks. */
@Implements(PurchaseManager.class)
public class ShadowPurchaseManager {
    /**
     * In-app and subscription queries each report a purchase string through their own method. The
     * record keeps the two kinds apart only by method name.
     */
    @Implementation
    protected static void queryPurchasesInAppCallback(String purchase) {
        Natives.record("PurchaseManager", "queryPurchasesInAppCallback", purchase);
    }

    @Implementation
    protected static void queryPurchasesSubsCallback(String purchase) {
        Natives.record("PurchaseManager", "queryPurchasesSubsCallback", purchase);
    }

    /**
     * rcode comes first, ahead of sku, message and orderId. The positions in the record follow
     * that order.
     */
    @Implementation
    protected static void purchaseItemComplete(int rcode, String sku, String message, String orderId) {
        Natives.record("PurchaseManager", "purchaseItemComplete", rcode, sku, message, orderId);
    }

    @Implementation
    protected static void comsumeItemComplete(int rcode, String message, int code) {
        Natives.record("PurchaseManager", "comsumeItemComplete", rcode, message, code);
    }

    /**
     * There are six arguments: the ints rcode, statusCode and resultCode are recorded in their
     * declared slots, so sku sits second and orderId last.
     */
    @Implementation
    protected static void verifyPurchaseUtilComplete(int rcode, String sku, String message, int statusCode, int resultCode, String orderId) {
        Natives.record("PurchaseManager", "verifyPurchaseUtilComplete", rcode, sku, message, statusCode, resultCode, orderId);
    }

    @Implementation
    protected static void checkPurchaseCurrencyComplete(String currencyCode) {
        Natives.record("PurchaseManager", "checkPurchaseCurrencyComplete", currencyCode);
    }

    @Implementation
    protected static void checkPurchaseItemPrice(String sku, String price) {
        Natives.record("PurchaseManager", "checkPurchaseItemPrice", sku, price);
    }

    /**
     * Missing-purchase checks report ret first, then the sku and its purchase token.
     */
    @Implementation
    protected static void checkMissingPurchaseComplete(int ret, String sku, String purchaseToken) {
        Natives.record("PurchaseManager", "checkMissingPurchaseComplete", ret, sku, purchaseToken);
    }
}
