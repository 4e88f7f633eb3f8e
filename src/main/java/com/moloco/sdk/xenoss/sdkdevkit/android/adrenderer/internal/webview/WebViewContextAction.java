/*
 * One callback class with two roles chosen by mode. Mode 0 treats the argument as a Context and
 * creates the view for the stored WebView. Any other mode treats the argument as a
 * DisposableEffectScope and builds the dispose effect.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview;

import android.content.Context;
import android.webkit.WebView;

import androidx.compose.runtime.DisposableEffectScope;

import callbacks.UnaryCallback;

public final class WebViewContextAction implements UnaryCallback {
    public final int mode;
    public final WebView webView;

    public WebViewContextAction(WebView webView, int mode) {
        this.mode = mode;
        this.webView = webView;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.mode) {
            default: {
                return WebViewComposable.disposeEffect(this.webView, (DisposableEffectScope)object);
            }
            // Mode 0 falls through this empty case to the createView call after the switch.
            case 0: 
        }
        return WebViewComposable.createView(this.webView, (Context)object);
    }
}
