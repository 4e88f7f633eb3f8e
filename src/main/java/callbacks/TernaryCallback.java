/*
 * Callback type taking three arguments and returning a result object.
 */
package callbacks;

import functions.LambdaBase;

public interface TernaryCallback extends LambdaBase {
    Object invoke(Object object1, Object object2, Object object3);
}
