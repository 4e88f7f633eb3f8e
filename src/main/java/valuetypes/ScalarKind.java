/*
 * Abstract JsonUtil subclass with no members of its own, extended by ScalarKindA.
 */
package valuetypes;

import json.JsonUtil;

public abstract class ScalarKind extends JsonUtil {
}
