/*
 * Abstract JsonUtil subclass with no members of its own, serving as the parent of NumericKind.
 */
package valuetypes;

import json.JsonUtil;

public abstract class NumericBase extends JsonUtil {

}
