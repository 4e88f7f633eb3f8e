package listener;

/**
 * Told when the A/B experiments were fetched and activated.
 */
public interface ActiveListener {
    void onActiveComplete();
}
