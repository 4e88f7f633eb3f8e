/*
 * Callback type taking two arguments and returning a result object.
 */
package callbacks;

import functions.LambdaBase;

public interface BinaryCallback extends LambdaBase {
    Object invoke(Object object1, Object object2);
}
