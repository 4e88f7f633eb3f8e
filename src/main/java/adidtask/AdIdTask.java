package adidtask;

import android.content.Context;
import android.os.AsyncTask;

import adid.AdIdProvider;
import listener.PurchaseListener;

/**
 * Reads the Google ad id off the main thread and hands it to the listener on the main thread.
 */
public final class AdIdTask extends AsyncTask<Context, Void, String> {
    private final PurchaseListener listener;

    public AdIdTask(PurchaseListener listener) {
        this.listener = listener;
    }

    @Override
    protected String doInBackground(Context... contexts) {
        return AdIdProvider.INSTANCE.getAdvertisingId(contexts[0]);
    }

    @Override
    protected void onPostExecute(String adId) {
        listener.onResult(adId);
    }
}
