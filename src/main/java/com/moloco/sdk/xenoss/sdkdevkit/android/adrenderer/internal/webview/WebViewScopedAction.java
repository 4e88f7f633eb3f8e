/*
 * Captures everything needed to build the web view content and, when invoked with a Context,
 * forwards it to one of two createView functions. The constructor used decides which function is
 * called. Both functions take the same fields, but they order the load callback and the settings
 * differently. The mode recorded by each constructor keeps the call matched to that order.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview;

import state.StateHolder;

import android.content.Context;
import android.webkit.WebView;

import callbacks.NullaryCallback;
import callbacks.RenderCallback;
import callbacks.UnaryCallback;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.RenderSettings;

public final class WebViewScopedAction implements UnaryCallback {
    public final int mode;
    public final RenderCallback factory;
    public final int flags;
    public final NullaryCallback onDispose;
    public final NullaryCallback onLoad;
    public final UnaryCallback onReady;
    public final StateHolder owner;
    public final RenderSettings settings;
    public final WebView webView;

    /**
     * Sets mode 0, which routes to WebViewContent.createView, where onLoad comes before settings.
     */
    public WebViewScopedAction(RenderCallback factory, WebView webView, int flags, StateHolder owner, UnaryCallback onReady, NullaryCallback onLoad, RenderSettings settings, NullaryCallback onDispose) {
        this.mode = 0;
        this.factory = factory;
        this.webView = webView;
        this.flags = flags;
        this.owner = owner;
        this.onReady = onReady;
        this.onLoad = onLoad;
        this.settings = settings;
        this.onDispose = onDispose;
    }

    /**
     * Sets mode 1, which routes to WebViewContent.Alternate.createView, where settings come before
     * onLoad; because those two parameters have different types, swapping them at a call site
     * selects the other constructor.
     */
    public WebViewScopedAction(RenderCallback factory, WebView webView, int flags, StateHolder owner, UnaryCallback onReady, RenderSettings settings, NullaryCallback onLoad, NullaryCallback onDispose) {
        this.mode = 1;
        this.factory = factory;
        this.webView = webView;
        this.flags = flags;
        this.owner = owner;
        this.onReady = onReady;
        this.settings = settings;
        this.onLoad = onLoad;
        this.onDispose = onDispose;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.mode) {
            case 0: {
                NullaryCallback dispose = this.onDispose;
                return WebViewContent.createView(this.factory, this.webView, this.flags, this.owner, this.onReady, this.onLoad, this.settings, dispose, (Context)object);
            }
        }
        NullaryCallback dispose = this.onDispose;
        return WebViewContent.Alternate.createView(this.factory, this.webView, this.flags, this.owner, this.onReady, this.settings, this.onLoad, dispose, (Context)object);
    }
}
