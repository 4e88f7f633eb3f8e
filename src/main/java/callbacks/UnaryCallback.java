/*
 * Callback type taking one argument and returning a result object.
 */
package callbacks;

import functions.LambdaBase;

public interface UnaryCallback extends LambdaBase {

    Object invoke(Object object1);
}
