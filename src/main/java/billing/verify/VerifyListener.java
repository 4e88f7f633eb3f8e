/*
 * Callback for an order's verification outcome: finished, or failed with an error code.
 */
package billing.verify;

public interface VerifyListener {
	
	void onVerifyFinish(PurchaseOrder order);
	
	void onVerifyError(int errCode, PurchaseOrder order);
}
