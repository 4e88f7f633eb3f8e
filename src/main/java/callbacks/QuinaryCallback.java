/*
 * Callback type taking five arguments and returning a result object.
 */
package callbacks;

import functions.LambdaBase;

public interface QuinaryCallback extends LambdaBase {
    Object invoke(Object object1, Object object2, Object object3, Object object4, Object object5);
}
