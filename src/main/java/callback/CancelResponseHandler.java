/*
 * Handles the reply for one subscription id and purchase token, each passed back unchanged to the
 * listener. The listener is read from the verifier when the reply arrives, not when the handler is
 * built.
 */
package callback;

import app.core.ShareEncoder;
import app.log.DataHolder;
import billing.verify.CancelListener;
import billing.verify.PurchaseVerifier;
import network.ResponseCallback;

import java.io.IOException;

import org.json.JSONObject;

/**
 * The answer to a subscription cancel report: the server's encrypted {"code"}; 200 reaches the
 * verifier's cancel listener as finished, any other code (or a failed request, -1) as an error.
 */
public final class CancelResponseHandler implements ResponseCallback {
    public final PurchaseVerifier verifier;
    public final String subscriptionId;
    public final String purchaseToken;
    public final int kind;

    public CancelResponseHandler(PurchaseVerifier verifier, String subscriptionId, String purchaseToken, int kind) {
        this.verifier = verifier;
        this.subscriptionId = subscriptionId;
        this.purchaseToken = purchaseToken;
        this.kind = kind;
    }

    @Override
    public void onFailure(IOException e) {
        // A request that never got a reply reports code -1.
        CancelListener listener = verifier.cancelListener;
        if (listener != null) {
            listener.onCancelError(subscriptionId, purchaseToken, -1);
        }
    }

    @Override
    public void onResponse(DataHolder response) {
        CancelListener listener = verifier.cancelListener;
        int code;
        try {
            // The body is read as UTF-8, base64-decrypted and parsed. optInt yields 0 when "code"
            // is absent, which counts as an error.
            code = new JSONObject(ShareEncoder.decryptBase64(new String(response.data, "utf-8"))).optInt("code");
        } catch (Exception e) {
            // Any decoding or parsing failure becomes code 203 and so reaches onCancelError.
            code = 203;
        }
        // Decoding happens even without a listener, but the result is then dropped.
        if (listener == null) {
            return;
        }
        if (code == 200) {
            listener.onCancelFinish(subscriptionId, purchaseToken);
        } else {
            listener.onCancelError(subscriptionId, purchaseToken, code);
        }
    }
}
