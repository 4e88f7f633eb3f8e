/*
 * A no-argument callback that routes the stored scope and action to one of four WebViewContent
 * handlers picked by mode: 0 handles the action, 1 a state change, 2 a state reset.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview;

import state.StateHolder;

import callbacks.NullaryCallback;

public final class WebViewDeferredAction implements NullaryCallback {
    public final int mode;
    public final NullaryCallback action;
    public final StateHolder scope;

    public WebViewDeferredAction(StateHolder scope, NullaryCallback action, int mode) {
        this.mode = mode;
        this.scope = scope;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                return WebViewContent.handleAction(this.scope, this.action);
            }
            case 1: {
                return WebViewContent.handleStateChange(this.scope, this.action);
            }
            case 2: {
                return WebViewContent.handleStateReset(this.scope, this.action);
            }
        }
        // Any mode outside 0 to 2, including negative values, reaches the Alternate handler here.
        return WebViewContent.Alternate.handleAction(this.scope, this.action);
    }
}
