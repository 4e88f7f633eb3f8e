/*
 * Runs one of several background jobs chosen by an integer kind: resending pending purchase orders
 * to a server, reading a chat connection's input stream, reporting play time, moving cached events
 * into an analytics agent, checking a stored remote-config key, or by default sending data through
 * a DataSender. The target given to the constructor is cast to whatever type the chosen kind
 * expects, so kind and target must match. Both purchase paths build the same JSON, encrypt it into
 * a single "sign" field and post it asynchronously. After every eligible order has been handed
 * off, they clear the owner's retryScheduled flag.
 */
package app.core2;

import app.utils.SdkHelper;

import app.storage.AbstractBarcodeWriter;
import app.storage.RemoteLog;
import database.PurchaseStore;
import model.ConfigInfo;
import remoteconfig.RemoteConfigStore;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import app.chat.ChatConnection;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;

import app.analytics.DataSender;
import analytics.core.ActivityTracker;
import analytics.core.AnalyticsAgent;
import analytics.core.EventPayload;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import org.json.JSONObject;
import app.log.SdkUtils;
import app.core.ShareEncoder;
import app.support.AppHelpers;
import app.storage.JsonUtils;
import billing.verify.PurchaseHandler;
import billing.verify.PurchaseOrder;
import billing.verify.PurchaseReporter;
import billing.verify.PurchaseVerifier;
import billing.verify.RetryCallback;
import billing.verify.VerifyCallback;
import billing.verify.VerifyListener;

/**
 * Runnable that performs one of several tasks, selected by {@link #kind}, on {@link #target}.
 */
public final class TaskRunner implements Runnable {
	/**
	 * Selects the branch of run. Kinds 9, 10, 13, 16, 17, 18 and 19 have their own branches; any
	 * other value sends data through the target as a DataSender.
	 */
	public final int kind;
	/**
	 * Object the chosen branch works on, cast per kind: a PurchaseVerifier, PurchaseReporter,
	 * ChatConnection, AnalyticsAgent, app token String or Context.
	 */
	public Object target;

	public TaskRunner(Object target, int runnableType) {
		this.kind = runnableType;
		this.target = target;
	}

	/**
	 * Fixes kind to 17, the remote-config check, and leaves target null. checkRemoteConfig then
	 * passes a null Context to PurchaseStore, and any exception raised there is logged and
	 * reported as false.
	 */
	public TaskRunner() {
		this.kind = 17;
	}

	@Override
	public final void run() {
		switch (this.kind) {
			case 9:
				PurchaseVerifier purchaseVerifier = (PurchaseVerifier) this.target;
				PurchaseVerifier verifier = PurchaseVerifier.instance;
				ConcurrentHashMap<String, PurchaseOrder> orders = purchaseVerifier.pendingOrders;
				// Without an order map the branch ends at once, and retryScheduled keeps its
				// current value.
				if (orders == null) {
					return;
				}
				// The map is a ConcurrentHashMap, whose iterator is weakly consistent, so removing
				// entries inside this loop does not throw ConcurrentModificationException.
				for (Iterator<Map.Entry<String, PurchaseOrder>> iterator = orders.entrySet().iterator(); iterator.hasNext(); ) {
					Map.Entry<String, PurchaseOrder> entry = iterator.next();
					PurchaseOrder order = purchaseVerifier.pendingOrders.get(entry.getKey());
					// Only orders with status 100 are sent; all others are skipped and stay in the
					// map.
					if (order.status == 100) {
						PurchaseVerifier verifier2 = PurchaseVerifier.instance;
						String token = order.responseData;
						// Without responseData there is no request token, so the order is dropped
						// and the listener is given code 305 instead of a request being sent.
						if (token == null) {
							purchaseVerifier.pendingOrders.remove(order.purchaseToken);
							VerifyListener listener = purchaseVerifier.listener;
							if (listener != null) {
								listener.onVerifyError(305, order);
							}
							continue;
						}
						try {
							JSONObject payload = new JSONObject();
							payload.put("requestToken", token);
							payload.put("orderId", order.orderId);
							payload.put("packageName", order.packageName);
							payload.put("purchaseTime", order.purchaseTime);
							payload.put("purchaseToken", order.purchaseToken);
							// Type "inapp" sends the id as productId; every other type, "subs"
							// included, sends it as subscriptionId.
							if ("inapp".equals(order.productType)) {
								payload.put("productId", order.productId);
							} else {
								payload.put("subscriptionId", order.productId);
							}
							payload.put("billingResponse", 0);
							payload.put("localTime", order.localTime);
							payload.put("expandInfo", order.expandInfo);
							payload.put("appVersion", AbstractBarcodeWriter.secret);
							payload.put("sdkVersion", "7.0.7");
							payload.put("price", order.price);
							payload.put("priceAmountMicros", order.priceAmountMicros);
							payload.put("priceCurrencyCode", order.priceCurrencyCode);
							payload.put("platform", "1");
							payload.put("gaid", AbstractBarcodeWriter.channel);
							payload.put("appsflyerId", null);
							// When the class named here is absent, the advertising id is fetched
							// and stored in the shared static before it is sent; otherwise the
							// value already stored is sent unchanged.
							if (!SdkUtils.isClassAvailable("com.adjust.sdk.OnAdidReadListener")) {
								AbstractBarcodeWriter.language = SdkUtils.getAdvertisingId();
							}
							payload.put("adjustId", AbstractBarcodeWriter.language);
							payload.put("zenratraId", "");
							payload.put("osv", AbstractBarcodeWriter.bid);
							payload.put("model", AbstractBarcodeWriter.signKey);
							payload.put("language", AbstractBarcodeWriter.nid);
							payload.put("country", AbstractBarcodeWriter.sdkVersion);
							payload.put("mmpCondition", order.mmpCondition);
							payload.put("callbackConfig", order.callbackConfig);
							// If building the device info fails, only easProperties is left out
							// and the request is still sent.
							try {
								payload.put("easProperties", JsonUtils.buildDeviceInfo(purchaseVerifier.activity).toString());
							} catch (Exception e) {
								e.printStackTrace();
							}
							String payloadJson = payload.toString();
							PurchaseVerifier verifier3 = PurchaseVerifier.instance;
							// The whole payload travels encrypted and base64-encoded under the
							// single key sign.
							String signed = ShareEncoder.encryptToBase64(payloadJson);
							JSONObject wrapper = new JSONObject();
							wrapper.put("sign", signed);
							String url = PurchaseHandler.url("https://xt.billing-service.example/", "iap/purchase/google/result");
							// Only "subs" switches to the subscription endpoint; "inapp" and any
							// other type use the purchase endpoint.
							if ("subs".equals(order.productType)) {
								url = PurchaseHandler.url("https://xt.billing-service.example/", "iap/subscribe/google/result");
							}

							"[signResult] requestUrl==>".concat(url);
							// The post is handed off with a VerifyCallback holding the order and
							// token, so its result arrives later and the loop moves straight on to
							// the next order.
							AppHelpers.postJsonRequestCallback(url, wrapper.toString(), new VerifyCallback(purchaseVerifier, order, token));
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				}
				// Cleared only after the whole pass, so the flag stays set while orders are being
				// handed off.
				purchaseVerifier.retryScheduled = false;
				return;

			case 10:
				uploadPurchases();
				return;

			case 18:
				reportPlayTime();
				return;

			case 19:
				flushEventCache();
				return;

			case 17:
				reportRemoteConfigStatus();
				return;

			case 13:
				ChatConnection connection = (ChatConnection) this.target;
				try {
					ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
					// 1240-byte reads. Each read is joined to the bytes of a package that has not
					// wholly arrived yet, and what processReceivedBytes hands back waits for the next.
					byte[] buffer = new byte[620 << 1];
					while (true) {
						int cnt = connection.inputStream.read(buffer);
						// read blocks until data arrives, and -1 means the stream has ended, which
						// ends this loop.
						if (-1 == cnt) {
							break;
						}

						outputStream.write(buffer, 0, cnt);
						byte[] received = outputStream.toByteArray();
						outputStream.reset();
						outputStream.write(connection.processReceivedBytes(received));
					}
				} catch (IOException e) {
					// An IOException also stops reading; it is printed and the branch returns.
					e.printStackTrace();
				}
				return;

			case 16:
				// Same reading loop as kind 13, with the same 1240-byte buffer and carry-over of
				// partial packages.
				ChatConnection connection2 = (ChatConnection) this.target;
				try {
					ByteArrayOutputStream outputStream2 = new ByteArrayOutputStream();
					byte[] buffer2 = new byte[620 << 1];
					while (true) {
						int cnt2 = connection2.inputStream.read(buffer2);
						if (-1 == cnt2) {
							break;
						}

						outputStream2.write(buffer2, 0, cnt2);
						byte[] received2 = outputStream2.toByteArray();
						outputStream2.reset();
						outputStream2.write(connection2.processReceivedBytes(received2));
					}
				} catch (IOException e2) {
					e2.printStackTrace();
				}
				return;

			default:
				// Any exception, including a failed cast of target, is logged rather than thrown
				// out of run.
				try {
					((DataSender) this.target).sendV5Data(4);
				} catch (Exception e) {
					SdkHelper.logError("sendData threadPoolExecutor execute failed exception: " + e.getMessage());
				}
				return;
		}
	}

	/**
	 * Same pass as kind 9, run over a PurchaseReporter. Eligible orders that have a token are
	 * signed and posted with a RetryCallback, and retryScheduled is cleared at the end.
	 */
	private void uploadPurchases() {
		PurchaseReporter reporter = PurchaseReporter.INSTANCE;
		PurchaseReporter pr = (PurchaseReporter) this.target;
		ConcurrentHashMap<String, PurchaseOrder> orders = pr.orders;
		if (orders == null) {
			return;
		}
		for (Iterator<Map.Entry<String, PurchaseOrder>> it = orders.entrySet().iterator(); it.hasNext(); ) {
			Map.Entry<String, PurchaseOrder> entry = it.next();
			PurchaseOrder order = pr.orders.get(entry.getKey());
			if (order.status == 100) {
				PurchaseReporter inst = PurchaseReporter.INSTANCE;
				String token = order.responseData;
				// A tokenless order is removed. Instead of calling the callback, this sets the
				// static needsFlush, and only when a callback exists.
				if (token == null) {
					pr.orders.remove(order.purchaseToken);
					if (pr.callback != null) {
						PurchaseReporter.needsFlush = true;
					}
				} else {
					try {
						JSONObject payload = new JSONObject();
						payload.put("requestToken", token);
						payload.put("orderId", order.orderId);
						payload.put("packageName", order.packageName);
						payload.put("purchaseTime", order.purchaseTime);
						payload.put("purchaseToken", order.purchaseToken);
						if ("inapp".equals(order.productType)) {
							payload.put("productId", order.productId);
						} else {
							payload.put("subscriptionId", order.productId);
						}
						payload.put("billingResponse", 0);
						payload.put("localTime", order.localTime);
						payload.put("expandInfo", order.expandInfo);
						payload.put("appVersion", AbstractBarcodeWriter.secret);
						payload.put("sdkVersion", "7.0.7");
						payload.put("price", order.price);
						payload.put("priceAmountMicros", order.priceAmountMicros);
						payload.put("priceCurrencyCode", order.priceCurrencyCode);
						payload.put("platform", "1");
						payload.put("gaid", AbstractBarcodeWriter.channel);
						payload.put("appsflyerId", null);
						if (!SdkUtils.isClassAvailable("com.adjust.sdk.OnAdidReadListener")) {
							AbstractBarcodeWriter.language = SdkUtils.getAdvertisingId();
						}
						payload.put("adjustId", AbstractBarcodeWriter.language);
						payload.put("zenratraId", "");
						payload.put("osv", AbstractBarcodeWriter.bid);
						payload.put("model", AbstractBarcodeWriter.signKey);
						payload.put("language", AbstractBarcodeWriter.nid);
						payload.put("country", AbstractBarcodeWriter.sdkVersion);
						payload.put("mmpCondition", order.mmpCondition);
						payload.put("callbackConfig", order.callbackConfig);
						try {
							payload.put("easProperties", JsonUtils.buildDeviceInfo(pr.activity).toString());
						} catch (Exception e) {
							e.printStackTrace();
						}
						String payloadStr = payload.toString();
						PurchaseReporter instance = PurchaseReporter.INSTANCE;
						String signed = ShareEncoder.encryptToBase64(payloadStr);
						JSONObject wrapper = new JSONObject();
						wrapper.put("sign", signed);
						String url = PurchaseHandler.url("https://xt.billing-service.example/", "iap/purchase/google/result");
						if ("subs".equals(order.productType)) {
							url = PurchaseHandler.url("https://xt.billing-service.example/", "iap/subscribe/google/result");
						}
						"[signResult] requestUrl==>".concat(url);
						AppHelpers.postJsonRequestCallback(url, wrapper.toString(), new RetryCallback(pr, order, token));
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		}
		pr.retryScheduled = false;
	}

	private void reportPlayTime() {
		// startTime is compared with elapsedRealtime, so it is expected in milliseconds on that
		// clock. A start time of zero means no event is sent.
		if (ActivityTracker.startTime != 0L) {
			long secs;
			HashMap<String, Object> props = new HashMap<String, Object>();
			long now = SystemClock.elapsedRealtime();
			secs = (now - ActivityTracker.startTime) / 1000L;

			// Durations outside 3 s to one week (604800 s) are reported as 0. Example: start 10000
			// and now 70500 give 60 s, which is sent as is; now 12000 gives 2 s, which is sent as
			// 0.
			boolean isValidDuration = secs >= 3L && secs <= 604800L;
			long playTime = isValidDuration ? secs : 0L;
			props.put("__play_time", playTime);
			((AnalyticsAgent) this.target).trackEvent("eas_app_end", props);
		}

		// The one-second sleep runs even when no event was sent, and it blocks the calling thread;
		// an interrupt only ends it early.
		try {
			Thread.sleep(1000L);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Moves events cached in DataSender.queue into the agent registered for the app token held in
	 * target, creating and registering that agent if it is missing.
	 */
	private void flushEventCache() {
		String appToken = (String) this.target;
		AnalyticsAgent inst = AnalyticsAgent.instance;
		AnalyticsAgent agent = null;

		// A blank token or an uninitialized AnalyticsAgent leaves agent null, so cached events
		// stay queued.
		if (!AbstractBarcodeWriter.isBlank(appToken) && AnalyticsAgent.initialized) {
			HashMap map = AnalyticsAgent.pendingEvents;
			// Lookup and insert happen under one lock on the map, so concurrent calls for the same
			// token get the same agent.
			synchronized (map) {
				agent = (AnalyticsAgent) map.get(appToken);
				if (agent == null) {
					agent = new AnalyticsAgent(appToken);
					map.put(appToken, agent);
				}
			}
		}

		if (agent == null) {
			return;
		}

		// The size is read once, so events queued during the loop wait for a later flush. Null
		// polls, which occur when the queue was emptied elsewhere, are skipped.
		int queueSize = DataSender.queue.size();
		SdkHelper.logDebug("flushEventCaches queue size:" + queueSize);
		for (int i = 0; i < queueSize; i++) {
			// pause briefly after every ten events
			if (i % 10 == 0) {
				try {
					// The pause also comes before the first poll. With 25 events, sleeps happen at
					// i = 0, 10 and 20, adding 1.5 s in all.
					Thread.sleep(500L);
				} catch (InterruptedException ignored) {
				}
			}
			EventPayload payload = (EventPayload) DataSender.queue.poll();
			if (payload != null) {
				agent.enqueueEvent(payload.eventName, payload.properties);
			}
		}
		SdkHelper.logDebug("for each end size:" + DataSender.queue.size());
	}

	/**
	 * Passes the check's result to RemoteConfigStore.onActive. If anything throws, onActive is not
	 * called and nothing is logged.
	 */
	private void reportRemoteConfigStatus() {
		try {
			boolean exists = checkRemoteConfig();
			RemoteLog.info("YFRemoteConfigactivity data status:" + exists);
			RemoteConfigStore.INSTANCE.onActive(exists);
		} catch (Exception e) {
		}
	}

	/**
	 * Returns true only when the stored info has status "0", a non-empty key, and that key exists
	 * in PurchaseStore; a key that is found is then deleted. Any exception is logged and gives
	 * false.
	 */
	public boolean checkRemoteConfig() {
		Context ctx = (Context) this.target;
		boolean exists = false;
		try {
			ConfigInfo info = PurchaseStore.getInstance(ctx).load();
			if ("0".equals(info.status)) {
				String key = info.key;
				if (!TextUtils.isEmpty(key)) {
					exists = PurchaseStore.getInstance(ctx).exists(key);
					if (exists) {
						PurchaseStore.getInstance(ctx).delete(key);
					}
				}
			}
			return exists;
		} catch (Exception e) {
			RemoteLog.info("YFRemoteConfigException " + e.getMessage());
			return false;
		}
	}
}
