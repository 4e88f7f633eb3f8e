package listener;

import app.storage.AbstractBarcodeWriter;

/**
 * Callback of the purchase code's background reads; kind 5 takes the Google ad id (AdIdTask) and
 * keeps it as the purchase device info's gaid.
 */
public final class PurchaseListener {
    public final int kind;

    public PurchaseListener(int kind) {
        this.kind = kind;
    }

    public void onResult(String value) {
        switch (kind) {
            case 5:
                AbstractBarcodeWriter.channel = value;
                break;
        }
    }
}
