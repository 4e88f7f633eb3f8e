/*
 * Four share modes, AUTOMATIC, NATIVE, WEB and FEED, in that declaration order.
 */
package social.share;

public enum ShareMode {
    AUTOMATIC,
    NATIVE,
    WEB,
    FEED
}
