/*
 * Purchase flow outcomes; BillingManager itself calls only onPurchaseFailed, when a flow cannot
 * start.
 */
package billing.verify;

import com.android.billingclient.api.Purchase;

public interface PurchaseFinishedListener {
	
	void onPurchaseCompleted(int responseCode, Purchase purchase);
	
	void onPurchasePending(int responseCode, Purchase purchase);
	
	void onPurchaseFailed(int responseCode);
	
	void onPurchaseError(String message);
	
	void onPurchaseCanceled();
}
