/*
 * Holds the shared state for purchase verification and turns each server verdict into a final
 * outcome for an order. PurchaseHandler registers orders in pendingOrders keyed by purchase token,
 * and VerifyCallback decodes each reply and calls applyVerifyResult. That method updates the
 * order, persists it through cache and then either removes it and notifies listener, or, for a
 * status-100 reply still inside the timeout window, queues a TaskRunner on BackgroundExecutor.
 * retryScheduled stops more than one such task from being queued; activity, cache and the
 * listeners are assigned from outside this class.
 */
package billing.verify;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.ConcurrentHashMap;

import org.cocos2dx.cpp.AppActivity;

import store.PurchaseStore;
import app.core2.TaskRunner;
import app.storage.JsonUtils;
import executor.BackgroundExecutor;

public final class PurchaseVerifier {
	
	public static final PurchaseVerifier instance = new PurchaseVerifier();
	
	/**
	 * Set when a status-100 retry task is queued, so that further pending replies do not queue
	 * another.
	 */
	public boolean retryScheduled;
	/**
	 * Keyed by purchase token; an order leaves it once a final outcome has been reported or its
	 * request failed.
	 */
	public ConcurrentHashMap<String, PurchaseOrder> pendingOrders;
	public AppActivity activity;
	public PurchaseStore cache;
	
	public SimpleDateFormat dateFormat;
	public VerifyListener listener;
	public CancelListener cancelListener;
	
	private PurchaseVerifier() {
		// Writes a literal T and Z followed by the numeric zone offset, at whole-second precision;
		// localTime is both written and parsed with this one instance.
		this.dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'Z");
		this.listener = null;
		this.cancelListener = null;
		this.pendingOrders = null;
		this.retryScheduled = false;
	}
	
	/**
	 * The orderId parameter is compared with the order's purchaseToken and used as the map key, so
	 * callers pass the token here.
	 */
	public static void applyVerifyResult(PurchaseVerifier verifier, final String orderId, final int code, final int purchaseState,
									   final String respData) {
		ConcurrentHashMap pendingOrders = verifier.pendingOrders;
		if (pendingOrders == null) {
			return;
		}
		PurchaseOrder order = (PurchaseOrder) pendingOrders.get(orderId);
		if (orderId.equals(order.purchaseToken)) {
			if (!TextUtils.isEmpty(respData)) {
				order.responseData = respData;
			}
			order.status = code;
			// 仅在首次获得校验结果时回调
			boolean op2 = (order.resultCode == -1);
			if (op2) {
				order.resultCode = purchaseState;
			}
			order.lastVerifyTime = System.currentTimeMillis();
			// A still-pending status of 100 is not persisted; every other status is written back
			// to the store under orderId.
			if (order.status != 100) {
				// ==========订单记录更新==========
				try {
					verifier.cache.update(order.orderId, order);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			int state = order.status;
			if (state == 200) {
				if (op2) {
					// A purchaseState of 0 counts as success; any other value is reported through
					// onVerifyError with error code 200.
					if (purchaseState == 0) {
						// ==========校验成功==========
						verifier.pendingOrders.remove(order.purchaseToken);
						VerifyListener listener = verifier.listener;
						if (listener != null) {
							listener.onVerifyFinish(order);
						}
					} else {
						// ==========purchaseState非0时回调失败==========
						verifier.pendingOrders.remove(order.purchaseToken);
						int errCode = order.status;
						VerifyListener listener2 = verifier.listener;
						if (listener2 != null) {
							listener2.onVerifyError(errCode, order);
						}
					}
				}
			} else if (state == 100) {
				boolean retry = false;
				try {
					Date localDate = verifier.dateFormat.parse(order.localTime);
					// Retries while elapsed time plus a 3-second margin fits the timeout: with a
					// timeout of 60000 ms and localTime 50 s ago, 53000 <= 60000, so it retries;
					// at 58 s, 61000 exceeds it.
					retry = System.currentTimeMillis() - localDate.getTime() + 3000L <= JsonUtils.defaultTimeoutMs;
				} catch (ParseException e) {
					// An unparsable localTime always allows a retry.
					retry = true;
					e.printStackTrace();
				}
				if (op2) {
					if (retry) {
						// 未超时，安排重试
						if (!verifier.retryScheduled) {
							verifier.retryScheduled = true;
							BackgroundExecutor.instance.execute(new TaskRunner(verifier, 9));
						}
					} else {
						// ========== 超时处理直接当成功处理 ==========
						order.status = 200;
						order.resultCode = 2;
						verifier.pendingOrders.remove(order.purchaseToken);
						VerifyListener listener3 = verifier.listener;
						if (listener3 != null) {
							listener3.onVerifyFinish(order);
						}
					}
				}
			} else if (state == 500) {
				verifier.pendingOrders.remove(order.purchaseToken);
				VerifyListener listener4 = verifier.listener;
				if (listener4 != null) {
					listener4.onVerifyFinish(order);
				}
			} else {
				// ==========其它情况表示失败==========
				verifier.pendingOrders.remove(order.purchaseToken);
				int errCode2 = order.status;
				VerifyListener listener5 = verifier.listener;
				if (listener5 != null) {
					listener5.onVerifyError(errCode2, order);
				}
			}
		}
	}
}
