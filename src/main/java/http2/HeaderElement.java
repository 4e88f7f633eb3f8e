/*
 * Describes one parsed header element as a name, a value and its parameters.
 */
package http2;

import items.HeaderParam;

public interface HeaderElement {
    String getName();

    String getValue();

    HeaderParam[] getParameters();
}
