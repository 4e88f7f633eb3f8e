/*
 * A mutable pair of a ResultHolder reference and an int count, with no synchronization of its own.
 */
package state;

import results.ResultHolder;

public final class StateHolder {
    public ResultHolder handler;
    public int count;
}
