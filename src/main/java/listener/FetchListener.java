package listener;

/**
 * Told when a fetched config was stored and when it was activated.
 */
public interface FetchListener {
    void onFetchComplete();

    void onActiveComplete();
}
