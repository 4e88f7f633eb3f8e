/*
 * Network callback that processes the reply to PurchaseHandler's verification request. onResponse
 * turns the body bytes into a UTF-8 string, decrypts it with ShareEncoder and reads the code. On
 * code 200 with data, it copies purchase or subscription details into the order, then passes the
 * token, code, purchaseState and data to PurchaseVerifier.applyVerifyResult, which decides the
 * outcome. A network failure reports error 204 and a decoding failure reports 203; both first
 * remove the order from pendingOrders. Modes 0 and 1 run the same steps.
 */
package billing.verify;

import android.text.TextUtils;

import java.io.IOException;

import org.json.JSONObject;

import app.log.DataHolder;
import app.core.ShareEncoder;
import network.ResponseCallback;

public final class VerifyCallback implements ResponseCallback {
	
	public final PurchaseOrder order;
	public final PurchaseVerifier verifier;
	/**
	 * 0 from the two-argument constructor and 1 from the three-argument one; both branches below
	 * behave alike.
	 */
	public final int mode;
	
	public VerifyCallback(PurchaseVerifier verifier, final PurchaseOrder order) {
		mode = 0;
		this.verifier = verifier;
		this.order = order;
	}
	
	public VerifyCallback(PurchaseVerifier verifier, final PurchaseOrder order, String tag) {
		mode = 1;
		this.verifier = verifier;
		this.order = order;
	}
	
	@Override
	public void onFailure(IOException e) {
		PurchaseOrder order = this.order;
		PurchaseVerifier verifier = this.verifier;
		switch (mode) {
			case 0: {
				e.printStackTrace();
				verifier.pendingOrders.remove(order.purchaseToken);
				VerifyListener listener = verifier.listener;
				if (listener != null) {
					listener.onVerifyError(204, order);
				}
				break;
			}
			default: {
				e.printStackTrace();
				verifier.pendingOrders.remove(order.purchaseToken);
				VerifyListener listener = verifier.listener;
				if (listener != null) {
					listener.onVerifyError(204, order);
				}
				return;
			}
		}
	}
	
	@Override
	public void onResponse(DataHolder response) {
		PurchaseOrder order = this.order;
		PurchaseVerifier verifier = this.verifier;
		switch (mode) {
			case 0:
				try {
					// The body bytes are read as UTF-8 text and decrypted before JSON parsing,
					// mirroring the encrypted sign field in the request.
					String respContent = ShareEncoder.decryptBase64(new String(response.data, "utf-8"));
					JSONObject json = new JSONObject(respContent);
					int code = json.optInt("code");
					String orderId = order.orderId;
					String token = order.purchaseToken;
					String respData = order.responseData;
					// Example: code 200 with data holding purchaseState 0 leads applyVerifyResult
					// to call onVerifyFinish on first receipt; code 100 keeps purchaseState at -1
					// and may queue a retry.
					int purchaseState = -1;
					if (code == 200) {
						JSONObject data = json.optJSONObject("data");
						if (data != null) {
							// The server may supply a different token; that token, not the one the
							// request was keyed on, is what applyVerifyResult looks up.
							orderId = data.optString("orderId", orderId);
							token = data.optString("purchaseToken", token);
							purchaseState = data.optInt("purchaseState");
							// purchaseType falls back to 2 and consumptionState to 0 when absent;
							// subscription fields default to 0 or false.
							order.purchaseType = data.optInt("purchaseType", 2);
							if ("inapp".equals(order.productType)) {
								order.consumptionState = data.optInt("consumptionState", 0);
							} else {
								long startTimeMillis = data.optLong("startTimeMillis");
								long expiryTimeMillis = data.optLong("expiryTimeMillis");
								long serverTimeMillis = data.optLong("serverTimeMillis");
								boolean autoRenewing = data.optBoolean("autoRenewing");
								order.startTimeMillis = startTimeMillis;
								order.expiryTimeMillis = expiryTimeMillis;
								order.serverTimeMillis = serverTimeMillis;
								order.autoRenewing = autoRenewing;
							}
						}
					} else if (code == 100) {
						// Code 100 means the result is still pending; a non-empty data string is
						// kept as responseData for the order.
						respData = json.optString("data");
						if (respData != null && !TextUtils.isEmpty(respData)) {
							order.responseData = respData;
						}
					} else {
						// Any other code passes purchaseState -1 with the order's existing
						// responseData, which applyVerifyResult reports as an error.
						json.optString("msg");
					}
					
					// ==========更新订单状态==========
					PurchaseVerifier.applyVerifyResult(verifier, token, code, purchaseState, respData);
				} catch (Exception e) {
					e.printStackTrace();
					verifier.pendingOrders.remove(order.purchaseToken);
					VerifyListener listener = verifier.listener;
					if (listener != null) {
						listener.onVerifyError(203, order);
					}
				}
				break;
			default:
				// Same steps as mode 0.
				try {
					String respContent = ShareEncoder.decryptBase64(new String(response.data, "utf-8"));
					JSONObject json = new JSONObject(respContent);
					int code = json.optInt("code");
					String orderId = order.orderId;
					String token = order.purchaseToken;
					String respData = order.responseData;
					int purchaseState = -1;
					if (code == 200) {
						JSONObject data = json.optJSONObject("data");
						if (data != null) {
							orderId = data.optString("orderId", orderId);
							token = data.optString("purchaseToken", token);
							purchaseState = data.optInt("purchaseState");
							order.purchaseType = data.optInt("purchaseType", 2);
							if ("inapp".equals(order.productType)) {
								order.consumptionState = data.optInt("consumptionState", 0);
							} else {
								long startTimeMillis = data.optLong("startTimeMillis");
								long expiryTimeMillis = data.optLong("expiryTimeMillis");
								long serverTimeMillis = data.optLong("serverTimeMillis");
								boolean autoRenewing = data.optBoolean("autoRenewing");
								order.startTimeMillis = startTimeMillis;
								order.expiryTimeMillis = expiryTimeMillis;
								order.serverTimeMillis = serverTimeMillis;
								order.autoRenewing = autoRenewing;
							}
						}
					} else if (code == 100) {
						respData = json.optString("data");
						if (respData != null && !TextUtils.isEmpty(respData)) {
							order.responseData = respData;
						}
					} else {
						json.optString("msg");
					}
					
					// ==========更新订单状态==========
					PurchaseVerifier.applyVerifyResult(verifier, token, code, purchaseState, respData);
				} catch (Exception e) {
					e.printStackTrace();
					verifier.pendingOrders.remove(order.purchaseToken);
					VerifyListener listener = verifier.listener;
					if (listener != null) {
						listener.onVerifyError(203, order);
					}
				}
				return;
		}
	}
}
