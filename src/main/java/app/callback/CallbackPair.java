package app.callback;

/**
 * The two callbacks of one A/B request: the request's own callback and the handler that the
 * response handler reports to.
 */
public final class CallbackPair {
    public final Object requestCallback;
    public final Object callback;

    public CallbackPair(Object requestCallback, Object callback) {
        this.requestCallback = requestCallback;
        this.callback = callback;
    }
}
