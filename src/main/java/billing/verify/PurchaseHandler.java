/*
 * Turns a completed Google Play purchase into a server verification request. handlePurchase first
 * looks up the product's ProductDetails in BillingManager's cache; if none is found and the cache
 * is empty, it re-queries products and queues one DispatchRunnable on BackgroundExecutor, guarded
 * by queryPending. Once it has details, it builds a PurchaseOrder, saves it in the verifier's
 * PurchaseStore and registers it in PurchaseVerifier.pendingOrders under its purchase token. It
 * then posts an encrypted JSON body, whose reply VerifyCallback decodes and hands to
 * PurchaseVerifier.applyVerifyResult. The static iapBase can replace the server root in every
 * request URL.
 */
package billing.verify;

import android.text.TextUtils;

import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

import app.core.ShareEncoder;
import app.log.SdkUtils;
import app.storage.AbstractBarcodeWriter;
import app.storage.JsonUtils;
import app.support.AppHelpers;
import app.tasks.DispatchRunnable;
import executor.BackgroundExecutor;
import store.PurchaseStore;

public final class PurchaseHandler {
	
	/** Setting: base URL (ending in "/") of the purchase verification server; null keeps the given hosts. */
	public static String iapBase;
	
	/**
	 * Set once a DispatchRunnable is queued for a purchase whose product was missing; any later
	 * call that finds details, or finds a non-empty cache, clears it.
	 */
	public boolean queryPending;
	public PurchaseVerifier verifier;
	public static final PurchaseHandler instance = new PurchaseHandler();
	
	private PurchaseHandler() {
		this.queryPending = false;
		// Shares the PurchaseVerifier singleton, so orders registered here are the same ones
		// applyVerifyResult and VerifyCallback later resolve.
		this.verifier = PurchaseVerifier.instance;
	}
	
	/** The verification server's URL for path: on iapBase when set, else on the given host. */
	public static String url(String givenBase, String path) {
		// Plain concatenation with no separator added, so the chosen base must end in "/"; with
		// iapBase null, the givenBase passed by the caller is used unchanged.
		return (iapBase != null ? iapBase : givenBase) + path;
	}
	
	public void handlePurchase(final Purchase purchase) {
		// 先在已查询的商品缓存中查找本次购买对应的商品详情
		ProductDetails productDetails = null;
		// Keeps the first product id of the purchase that has cached details; a failed lookup,
		// including a bad cast, counts as not found and the loop moves on.
		for (String productId : purchase.getProducts()) {
			HashMap map = BillingManager.instance.productDetailsMap;
			if (map != null) {
				try {
					productDetails = (ProductDetails) map.get(productId);
				} catch (Exception e) {
					e.printStackTrace();
					productDetails = null;
				}
			} else {
				productDetails = null;
			}
			if (productDetails != null) {
				break;
			}
		}
		// No details were found: the product list is refreshed only when the cache is absent or
		// empty; a populated cache that lacks this product ends the call with nothing recorded or
		// sent.
		if (productDetails == null) {
			HashMap map = BillingManager.instance.productDetailsMap;
			if (map == null || map.isEmpty()) {
				// ==========商品缓存为空时重新查询商品==========
				if (BillingManager.instance.isReady()) {
					BillingManager.instance.queryProductDetails();
					List list = BillingManager.instance.subsSkus;
					// Subscription details are queried separately, and only when subscription SKUs
					// are configured.
					if (list != null && list.size() > 0) {
						BillingManager.instance.queryProductDetails("subs");
					}
				}
				// Only one DispatchRunnable is queued while queryPending stays set, so repeated
				// calls during a refresh do not pile up tasks.
				if (!queryPending) {
					queryPending = true;
					BackgroundExecutor.instance.execute(new DispatchRunnable(this, false, purchase, 23));
				}
			} else {
				queryPending = false;
			}
			return;
		}
		
		queryPending = false;
		
		String productType = productDetails.getProductType();
		String productId = productDetails.getProductId();
		String priceStr = null;
		long priceAmountMicros = 0;
		String priceCurrencyCode = null;
		// Subscriptions take their price from the first pricing phase of the first offer, and
		// one-time products from their single offer; any other product type leaves the price null,
		// the micros at 0 and the currency null.
		if ("subs".equals(productType)) {
			List<ProductDetails.SubscriptionOfferDetails> offerDetailsList = productDetails.getSubscriptionOfferDetails();
			ProductDetails.SubscriptionOfferDetails offerDetails = offerDetailsList.get(0);
			priceStr = offerDetails.getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice();
			priceAmountMicros = offerDetails.getPricingPhases().getPricingPhaseList().get(0).getPriceAmountMicros();
			priceCurrencyCode = offerDetails.getPricingPhases().getPricingPhaseList().get(0).getPriceCurrencyCode();
		}
		if ("inapp".equals(productType)) {
			priceStr = productDetails.getOneTimePurchaseOfferDetails().getFormattedPrice();
			priceAmountMicros = productDetails.getOneTimePurchaseOfferDetails().getPriceAmountMicros();
			priceCurrencyCode = productDetails.getOneTimePurchaseOfferDetails().getPriceCurrencyCode();
		}
		String orderId = purchase.getOrderId();
		String purchaseToken = purchase.getPurchaseToken();
		long purchaseTime = purchase.getPurchaseTime();
		String signature = purchase.getSignature();
		String signingData = null;
		
		PurchaseVerifier verifier = this.verifier;
		ConcurrentHashMap map2 = verifier.pendingOrders;
		// The map is created lazily; an empty map is also replaced, which loses nothing because it
		// holds no orders.
		if (map2 == null || map2.size() == 0) {
			verifier.pendingOrders = new ConcurrentHashMap<>();
		}
		final PurchaseOrder order = new PurchaseOrder();
		order.productType = productType;
		order.signature = signature;
		order.price = priceStr;
		order.priceAmountMicros = priceAmountMicros;
		order.priceCurrencyCode = priceCurrencyCode;
		order.productId = productId;
		order.orderId = orderId;
		order.packageName = AbstractBarcodeWriter.appKey;
		order.purchaseTime = purchaseTime;
		order.purchaseToken = purchaseToken;
		// localTime is stamped with the verifier's shared format, because applyVerifyResult parses
		// it back with that same format to decide whether a pending result may still be retried.
		order.localTime = verifier.dateFormat.format(new Date());
		order.consumptionState = 0;
		if (!TextUtils.isEmpty(signingData)) {
			order.expandInfo = signingData;
		}
		try {
			PurchaseStore roomCache = verifier.cache;
			// The order is stored once per orderId, together with its purchase time; a storage
			// failure is only logged and does not stop verification.
			if (roomCache != null && !roomCache.contains(order.orderId)) {
				verifier.cache.save(order.orderId, order.purchaseTime, order);
			}
		} catch (Exception e2) {
			e2.printStackTrace();
		}
		// Keyed by purchase token, the same key VerifyCallback passes to applyVerifyResult to find
		// this order again.
		verifier.pendingOrders.put(order.purchaseToken, order);
		
		// ==========发起后端校验==========
		try {
			JSONObject json = new JSONObject();
			json.put("orderId", order.orderId);
			json.put("packageName", order.packageName);
			json.put("purchaseTime", order.purchaseTime);
			json.put("purchaseToken", order.purchaseToken);
			// The server expects the product id under productId for one-time purchases and under
			// subscriptionId for everything else.
			if ("inapp".equals(order.productType)) {
				json.put("productId", order.productId);
			} else {
				json.put("subscriptionId", order.productId);
			}
			json.put("billingResponse", 0);
			
			json.put("localTime", order.localTime);
			json.put("expandInfo", order.expandInfo);
			json.put("appVersion", AbstractBarcodeWriter.secret);
			json.put("sdkVersion", "7.0.7");
			json.put("price", order.price);
			json.put("priceAmountMicros", order.priceAmountMicros);
			json.put("priceCurrencyCode", order.priceCurrencyCode);
			json.put("platform", "1");
			json.put("gaid", AbstractBarcodeWriter.channel);
			json.put("appsflyerId", null);
			// When the Adjust listener class is not on the classpath, the advertising id from
			// SdkUtils is stored in AbstractBarcodeWriter.language before being sent as adjustId.
			if (!SdkUtils.isClassAvailable("com.adjust.sdk.OnAdidReadListener")) {
				AbstractBarcodeWriter.language = SdkUtils.getAdvertisingId();
			}
			json.put("adjustId", AbstractBarcodeWriter.language);
			json.put("zenratraId", "");
			json.put("osv", AbstractBarcodeWriter.bid);
			json.put("model", AbstractBarcodeWriter.signKey);
			json.put("language", AbstractBarcodeWriter.nid);
			json.put("country", AbstractBarcodeWriter.sdkVersion);
			json.put("mmpCondition", order.mmpCondition);
			json.put("callbackConfig", order.callbackConfig);
			try {
				// A failure while collecting device properties is logged and only omits
				// easProperties; the request still goes out.
				JSONObject knowledge = JsonUtils.buildDeviceInfo(verifier.activity);
				json.put("easProperties", knowledge.toString());
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			String orderDatasStr = json.toString();
			// The whole payload is encrypted into a single sign field; VerifyCallback reverses
			// this with ShareEncoder.decryptBase64 on the reply.
			String encryptedDatas = ShareEncoder.encryptToBase64(orderDatasStr);
			JSONObject bodyDatas = new JSONObject();
			bodyDatas.put("sign", encryptedDatas);
			String requestUrl = url("https://iap-server.example/", "iap/purchase/google/submit");
			// Subscriptions post to the subscribe endpoint, and all other product types to the
			// purchase endpoint.
			if ("subs".equals(order.productType)) {
				requestUrl = url("https://iap-server.example/", "iap/subscribe/google/submit");
			}
			AppHelpers.postJsonRequestCallback(requestUrl, bodyDatas.toString(), new VerifyCallback(verifier, order));
		} catch (Exception e4) {
			e4.printStackTrace();
		}
	}
}
