/*
 * Abstract JsonUtil subclass that adds no members of its own.
 */
package valuetypes;

import json.JsonUtil;

public abstract class ValueBase extends JsonUtil{

}
