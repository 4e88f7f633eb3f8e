/*
 * Billing connection events; onSetupError signals a lost service, before any reconnect.
 */
package billing.verify;

public interface SetupListener {
	
	void onSetupError();
	
	void onSetupFail(int responseCode);
	
	void onSetupSuccess();
}
