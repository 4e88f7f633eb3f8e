/*
 * Marker callback type; it adds no method to what it extends.
 */
package callbacks;

import functions.LambdaBase;

public interface ReadyCallback extends LambdaBase {

}
