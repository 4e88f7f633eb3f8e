/*
 * Two singleton JsonUtil instances, KIND_B and KIND_C, with no state of their own.
 */
package valuetypes;

import json.JsonUtil;

public final class StringKind extends JsonUtil {

    public static final StringKind KIND_B = new StringKind();
    public static final StringKind KIND_C = new StringKind();
}
