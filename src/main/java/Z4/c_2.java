/*
 * Turns each Play Billing purchase update into calls on the PurchaseFinishedListener that
 * BillingManager holds when the update arrives; with none set, the update is dropped.
 */
package Z4;

import billing.verify.BillingManager;
import billing.verify.PurchaseFinishedListener;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

/**
 * BillingManager's purchase listener: a bought purchase goes to onPurchaseCompleted, a pending one
 * to onPurchasePending, the user's cancel to onPurchaseCanceled, any other code to onPurchaseFailed.
 */
public final class c_2 implements PurchasesUpdatedListener {
	
	public final BillingManager manager;
	
	public c_2(BillingManager manager) {
		this.manager = manager;
	}
	
	@Override
	public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
		PurchaseFinishedListener listener = manager.purchaseFinishedListener;
		if (listener == null) {
			return;
		}
		int code = billingResult.getResponseCode();
		// An OK result with a null list is not treated as success: it falls through to
		// onPurchaseFailed with the OK code.
		if (code == BillingClient.BillingResponseCode.OK && purchases != null) {
			for (Purchase purchase : purchases) {
				// Each purchase in the list gets its own callback, in list order; states other
				// than purchased and pending are skipped.
				if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
					listener.onPurchaseCompleted(code, purchase);
				} else if (purchase.getPurchaseState() == Purchase.PurchaseState.PENDING) {
					listener.onPurchasePending(code, purchase);
				}
			}
		} else if (code == BillingClient.BillingResponseCode.USER_CANCELED) {
			listener.onPurchaseCanceled();
		} else {
			listener.onPurchaseFailed(code);
		}
	}
}
