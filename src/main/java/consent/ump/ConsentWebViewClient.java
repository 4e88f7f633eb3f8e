/*
 * Holds its dialog in owner and reaches into that dialog's progressBar field each time a page load
 * finishes.
 */
package consent.ump;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Hides the dialog's progress view once the consent page has loaded.
 */
public final class ConsentWebViewClient extends WebViewClient {
    public final ConsentDialog owner;

    public ConsentWebViewClient(ConsentDialog consentDialog) {
        this.owner = consentDialog;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // When the dialog has no progress bar, a finished load changes nothing, so pages still
        // load without one.
        if (owner.progressBar != null) {
            owner.progressBar.setVisibility(View.GONE);
        }
    }
}
