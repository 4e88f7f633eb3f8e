/*
 * Product-details results per type; failures still receive whatever PriceChoice entries were
 * built.
 */
package billing.verify;

import java.util.List;

public interface PurchaseQueryListener {
	
	void onQuerySuccess(String productType, List<PriceChoice> list);
	
	void onQueryFail(int responseCode, String productType, List<PriceChoice> list);
	
	void onQueryError();
}
