/*
 * Immutable bundle of a share payload, a request code and a callback manager object; the
 * constructor takes the request code last, unlike the field order.
 */
package social.share;

public final class ShareParams {
    public final int requestCode;
    public final com.facebook.internal.a_2 callbackManager;
    public final sharing.SharePayload shareContent;

    public ShareParams(com.facebook.internal.a_2 callbackManager, sharing.SharePayload shareContent, int requestCode) {
        this.requestCode = requestCode;
        this.callbackManager = callbackManager;
        this.shareContent = shareContent;
    }
}
