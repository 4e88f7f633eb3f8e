/*
 * Combines the VAST rendering and ad-host interfaces with read access to the current content state
 * and a disposal hook.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.dec;

import state.ContentState;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdRenderHost;

import org.jetbrains.annotations.NotNull;

public interface VastRenderer extends VastRenderable, AdRenderHost {
    @NotNull
    ContentState getContent();

    void dispose();
}
