/*
 * Takes the price from whichever offer kind the product details carry.
 */
package billing.verify;

import com.android.billingclient.api.ProductDetails;

/**
 * The price of one queried product: a one-time product's offer, or a subscription's first
 * pricing phase.
 */
public final class PriceChoice {
	
	public final ProductDetails productDetails;
	public long priceMicros;
	public String currency;
	
	public PriceChoice(ProductDetails productDetails) {
		this.productDetails = productDetails;
		ProductDetails.OneTimePurchaseOfferDetails offer = productDetails.getOneTimePurchaseOfferDetails();
		if (offer != null) {
			this.priceMicros = offer.getPriceAmountMicros();
			this.currency = offer.getPriceCurrencyCode();
		} else if (productDetails.getSubscriptionOfferDetails() != null && !productDetails.getSubscriptionOfferDetails().isEmpty()) {
			// Uses the first phase of the first offer, which can be a trial or introductory phase
			// rather than the recurring price.
			ProductDetails.PricingPhase phase = productDetails.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0);
			this.priceMicros = phase.getPriceAmountMicros();
			this.currency = phase.getPriceCurrencyCode();
		}
	}
}
