/*
 * Outcomes of BillingManager.consumeItem; ITEM_NOT_OWNED arrives as onRepeatConsume.
 */
package billing.verify;

public interface ConsumeListener {
	
	void onConsumeFail(int responseCode, String purchaseToken);
	
	void onConsumeSuccess(String purchaseToken);
	
	void onRepeatConsume(String purchaseToken);
}
