/*
 * Callback receiving an Android context, a WebView, an id, an AdRenderer, one unary and two
 * nullary callbacks, a settings object and two untyped arguments, returning an object.
 */
package callbacks;

import render.AdRenderer;

import android.content.Context;
import android.webkit.WebView;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.y_2;

import functions.LambdaBase;

public interface RenderCallback extends LambdaBase {
    Object render(Context context, WebView webView, Integer tpId, AdRenderer adRenderer, UnaryCallback unaryCallback, NullaryCallback nullaryCallback1, NullaryCallback nullaryCallback2, y_2 settings, Object arg11, Object arg12);
}
