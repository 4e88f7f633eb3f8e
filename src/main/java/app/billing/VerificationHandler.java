/*
 * Runs verification sends on the given looper's thread by handing each tagged message's package to
 * the request handler's sendInternal.
 */
package app.billing;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.adjust.sdk.purchase.ADJPRequestHandler;
import com.adjust.sdk.purchase.ADJPVerificationPackage;

import java.lang.ref.WeakReference;

public final class VerificationHandler extends Handler {
    /**
     * Held weakly so pending messages do not keep the request handler alive; after it is collected
     * they do nothing.
     */
    public final WeakReference handlerRef;

    public VerificationHandler(Looper looper, ADJPRequestHandler handler) {
        super(looper);
        this.handlerRef = new WeakReference(handler);
    }

    @Override
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);
        ADJPRequestHandler handler = (ADJPRequestHandler)this.handlerRef.get();
        // only messages tagged with arg1 == 72400 carry a package to send
        if (handler != null && msg.arg1 == 72400) {
            Object obj = msg.obj;
            // For a tagged message, msg.obj must be an ADJPVerificationPackage, or the cast throws
            // on the looper thread.
            ADJPVerificationPackage verificationPackage = (ADJPVerificationPackage)obj;
            handler.sendInternal(verificationPackage);
        }
    }
}
