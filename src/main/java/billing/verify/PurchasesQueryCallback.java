/*
 * Owned purchases per type; purchases is null when the query failed.
 */
package billing.verify;

import com.android.billingclient.api.Purchase;

import java.util.List;

public interface PurchasesQueryCallback {
	
	void onQueryPurchasesAsyncCallback(String productType, List<Purchase> purchases);
}
