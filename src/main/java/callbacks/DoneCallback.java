/*
 * Marker callback type that declares no method of its own.
 */
package callbacks;

import functions.LambdaBase;

public interface DoneCallback extends LambdaBase {
    // no method
}
