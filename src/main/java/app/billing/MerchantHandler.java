/*
 * Runs merchant item verification on the given looper's thread, calling verifyInternal for each
 * tagged message while the merchant still exists.
 */
package app.billing;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.adjust.sdk.purchase.ADJPMerchant;
import com.adjust.sdk.purchase.ADJPMerchantItem;

import java.lang.ref.WeakReference;

public final class MerchantHandler extends Handler {
    /**
     * Held weakly so queued messages do not keep the merchant alive; once it is collected,
     * messages are ignored.
     */
    public final WeakReference merchantRef;

    public MerchantHandler(Looper looper, ADJPMerchant merchant) {
        super(looper);
        this.merchantRef = new WeakReference(merchant);
    }

    @Override
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);
        ADJPMerchant merchant = (ADJPMerchant)this.merchantRef.get();
        // only messages tagged with arg1 == 72400 carry an item to verify
        if (merchant != null && msg.arg1 == 72400) {
            Object obj = msg.obj;
            ADJPMerchantItem item = (ADJPMerchantItem)obj;
            merchant.verifyInternal(item);
        }
    }
}
