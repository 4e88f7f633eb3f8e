/*
 * Callback type taking no arguments and returning a result object.
 */
package callbacks;

import functions.LambdaBase;

public interface NullaryCallback extends LambdaBase {

    Object invoke();

}
