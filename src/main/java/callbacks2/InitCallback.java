/*
 * Initialization callback: initError with a code and message, or initSuccess with no data.
 */
package callbacks2;

public interface InitCallback {
    void initError(int code, String message);

    void initSuccess();
}
