package billing.verify;

/**
 * One purchase on its way through server verification. status is the server's code (100 pending,
 * 200 answered, 500 server error, else failure); resultCode the purchase state that the server
 * gave with its first answer (-1 until then; 0 purchased). responseData is the server's data for
 * a pending order, sent back as requestToken when asking for the result.
 */
public final class PurchaseOrder {
	
	public String orderId;
	public String purchaseToken;
	public String productId;
	public String productType;
	public String packageName;
	public long purchaseTime;
	public String signature;
	public String price;
	public long priceAmountMicros;
	public String priceCurrencyCode;
	public String localTime;
	public String expandInfo;
	public String mmpCondition;
	public String callbackConfig;
	public String extra;
	public int consumptionState;
	public int purchaseType;
	public long startTimeMillis;
	public long expiryTimeMillis;
	public long serverTimeMillis;
	public boolean autoRenewing;
	public String responseData;
	public int retryCount;
	public long lastVerifyTime;
	public int status;
	public int resultCode = -1;
}
