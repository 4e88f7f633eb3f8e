/*
 * Expands a node into its child values: shallow mode returns the node's direct values, deep mode
 * gathers values through the context into a new list. SHALLOW and DEEP are shared instances whose
 * only state is the fixed flag.
 */
package app.utils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

import app.storage.PropertyReader;

public final class PathValueResolver implements JsonFilter {
    public static final PathValueResolver SHALLOW = new PathValueResolver(false);

    public static final PathValueResolver DEEP = new PathValueResolver(true);

    public final boolean deepScan;

    public PathValueResolver(boolean deepScan) {
        this.deepScan = deepScan;
    }

    @Override
    public final Object evaluate(EvalContext context, Object root, Object rootObj) {
        if (!deepScan) {
            if (rootObj == null) {
                return null;
            } else {
                // A reader registered for the node's class takes priority over the Map and
                // Collection checks; its failures are rethrown as JsonPathException carrying the
                // current path.
                PropertyReader reader = context.getPropertyReader(rootObj.getClass());
                if (reader != null) {
                    try {
                        return reader.getPropertyValues(rootObj);
                    } catch (Exception e) {
                        throw new JsonPathException("jsonpath error, path " + context.path, e);
                    }
                } else if (rootObj instanceof Map) {
                    return ((Map) rootObj).values();
                } else if (rootObj instanceof Collection) {
                    // A Collection is returned as is; any other type without a reader throws
                    // UnsupportedOperationException.
                    return (Collection) rootObj;
                } else {
                    throw new UnsupportedOperationException();
                }
            }
        } else {
            ArrayList results = new ArrayList();
            context.collectDeep(rootObj, results);
            return results;
        }
    }
}
