/*
 * Contract for path steps that compute a result from the root and current node.
 */
package app.utils;

public interface JsonFilter {

    Object evaluate(EvalContext context, Object root, Object currentNode);

}
