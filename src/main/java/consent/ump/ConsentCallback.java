/*
 * A single no-argument hook that ConsentDialog.submitChoice calls after it records a choice, but
 * only while ConsentConfig.callbackEnabled is true.
 */
package consent.ump;

public interface ConsentCallback {
    void onCall();
}
