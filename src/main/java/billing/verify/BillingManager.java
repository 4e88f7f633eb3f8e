package billing.verify;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryProductDetailsResult;
import com.android.billingclient.api.QueryPurchasesParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Wraps the Play Billing client: connection, product details, purchase flow, consume and the
 * owned-purchases query. Every answer goes to the listener that PurchaseManager sets.
 */
public final class BillingManager {
	
	public static final BillingManager instance = new BillingManager();
	
	/** Reconnections tried after the service went away, since the last connection. */
	private static final int MAX_RECONNECTS = 3;
	
	public List<String> inAppSkus;
	public List<String> subsSkus;
	public SetupListener setupListener;
	public PurchaseQueryListener queryFinishedListener;
	public PurchaseFinishedListener purchaseFinishedListener;
	public ConsumeListener consumeFinishedListener;
	public PurchasesQueryCallback queryPurchasesCallback;
	public BillingClient billingClient;
	public BillingClient.Builder billingClientBuilder;
	public Context context;
	public HashMap productDetailsMap;
	private int reconnects;
	
	private BillingManager() {
	}
	
	public boolean isReady() {
		return billingClient != null && billingClient.isReady();
	}
	
	public void startConnection() {
		if (billingClient != null) {
			billingClient.startConnection(new StateListener());
		}
	}
	
	public void onConnected() {
		reconnects = 0;
	}
	
	/** Queries the details of the in-app products. */
	public void queryProductDetails() {
		queryProductDetails(BillingClient.ProductType.INAPP);
	}
	
	public void queryProductDetails(String productType) {
		List<String> ids = BillingClient.ProductType.SUBS.equals(productType) ? subsSkus : inAppSkus;
		if (billingClient == null || ids == null || ids.isEmpty()) {
			return;
		}
		List<QueryProductDetailsParams.Product> products = new ArrayList<>();
		for (String id : ids) {
			products.add(QueryProductDetailsParams.Product.newBuilder().setProductId(id).setProductType(productType).build());
		}
		billingClient.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(products).build(),
				new DetailsListener(productType));
	}
	
	public void launchBillingFlow(Activity activity, ProductDetails details) {
		BillingFlowParams.ProductDetailsParams.Builder params = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(details);
		if (details.getSubscriptionOfferDetails() != null && !details.getSubscriptionOfferDetails().isEmpty()) {
			params.setOfferToken(details.getSubscriptionOfferDetails().get(0).getOfferToken());
		}
		List<BillingFlowParams.ProductDetailsParams> list = new ArrayList<>();
		list.add(params.build());
		BillingResult result = billingClient.launchBillingFlow(activity, BillingFlowParams.newBuilder().setProductDetailsParamsList(list).build());
		// A flow that could not start ends here; one that started answers through Z4.c_2.
		if (result.getResponseCode() != BillingClient.BillingResponseCode.OK && purchaseFinishedListener != null) {
			purchaseFinishedListener.onPurchaseFailed(result.getResponseCode());
		}
	}
	
	public void consumeItem(String purchaseToken, boolean report) {
		billingClient.consumeAsync(ConsumeParams.newBuilder().setPurchaseToken(purchaseToken).build(), new ConsumeResponseListener() {
			@Override
			public void onConsumeResponse(BillingResult result, String token) {
				ConsumeListener listener = consumeFinishedListener;
				if (listener == null) {
					return;
				}
				int code = result.getResponseCode();
				if (code == BillingClient.BillingResponseCode.OK) {
					listener.onConsumeSuccess(token);
				} else if (code == BillingClient.BillingResponseCode.ITEM_NOT_OWNED) {
					// already consumed
					listener.onRepeatConsume(token);
				} else {
					listener.onConsumeFail(code, token);
				}
			}
		});
	}
	
	/** productType is BillingClient.ProductType.INAPP or SUBS itself: the callback compares it by reference. */
	public void queryPurchases(final String productType, boolean report) {
		billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(productType).build(), new PurchasesResponseListener() {
			@Override
			public void onQueryPurchasesResponse(BillingResult result, List<Purchase> purchases) {
				PurchasesQueryCallback callback = queryPurchasesCallback;
				if (callback != null) {
					callback.onQueryPurchasesAsyncCallback(productType,
							result.getResponseCode() == BillingClient.BillingResponseCode.OK ? purchases : null);
				}
			}
		});
	}
	
	/**
	 * On OK the manager is marked connected, subscription details are queried when there are
	 * subscription ids, then in-app details, then the success listener runs. Any other code goes
	 * to onSetupFail. A lost service reports onSetupError and reconnects after a second, up to
	 * MAX_RECONNECTS times.
	 */
	final class StateListener implements BillingClientStateListener {
		@Override
		public void onBillingSetupFinished(BillingResult billingResult) {
			int responseCode = billingResult.getResponseCode();
			if (responseCode == BillingClient.BillingResponseCode.OK) {
				onConnected();
				if (subsSkus != null && subsSkus.size() > 0) {
					queryProductDetails(BillingClient.ProductType.SUBS);
				}
				queryProductDetails();
				if (setupListener != null) {
					setupListener.onSetupSuccess();
				}
			} else if (setupListener != null) {
				setupListener.onSetupFail(responseCode);
			}
		}
		
		@Override
		public void onBillingServiceDisconnected() {
			if (setupListener != null) {
				setupListener.onSetupError();
			}
			if (reconnects < MAX_RECONNECTS) {
				reconnects++;
				new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
					@Override
					public void run() {
						startConnection();
					}
				}, 1000L);
			}
		}
	}
	
	/**
	 * The map is created lazily; the first details seen for a product id are kept. Success needs
	 * response code OK and a list; anything else reports onQueryFail with what came.
	 */
	final class DetailsListener implements ProductDetailsResponseListener {
		final String productType;
		
		DetailsListener(String productType) {
			this.productType = productType;
		}
		
		@Override
		public void onProductDetailsResponse(BillingResult billingResult, QueryProductDetailsResult queryResult) {
			List<ProductDetails> productDetails = queryResult.getProductDetailsList();
			int responseCode = billingResult.getResponseCode();
			ArrayList<PriceChoice> results = new ArrayList<>();
			if (productDetailsMap == null) {
				productDetailsMap = new HashMap();
			}
			if (productDetails != null) {
				for (ProductDetails pd : productDetails) {
					if (!productDetailsMap.containsKey(pd.getProductId())) {
						productDetailsMap.put(pd.getProductId(), pd);
					}
					results.add(new PriceChoice(pd));
				}
			}
			PurchaseQueryListener listener = queryFinishedListener;
			if (listener == null) {
				return;
			}
			if (responseCode == BillingClient.BillingResponseCode.OK && productDetails != null) {
				listener.onQuerySuccess(productType, results);
			} else {
				listener.onQueryFail(responseCode, productType, results);
			}
		}
	}
}
