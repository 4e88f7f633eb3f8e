/*
 * Slices the current array-like node. Negative bounds are resolved against its size; then the
 * items from start through end inclusive are taken every step positions and returned as a new
 * list.
 */
package app.utils;

import java.util.ArrayList;

public final class SliceExtractor implements JsonFilter {
    public final int start, end, step;
    public SliceExtractor(int start, int end, int step) {
        this.start = start;
        this.end = end;
        this.step = step;
    }

    @Override
    public final Object evaluate(EvalContext ctx, Object root, Object current) {
        int len = JsonPathFunctions.evalSize(ctx, current);

        // negative bounds count from the end
        int start = this.start < 0 ? len + this.start : this.start;
        int end = this.end < 0 ? len + this.end : this.end;

        // size only sets the list's initial capacity. For example, start 1, end 5, step 2 gives 3;
        // a result of exactly -1 returns null instead.
        int size = ((end - start) / step) + 1;
        if (size == -1) {
            return null;
        }

        ArrayList followers = new ArrayList(Math.max(size, 0));
        int index = start;
        // The loop also stops at len, so an end past the last item is clamped. For example, len 4
        // with end 10 stops after index 3.
        while (index <= end && index < len) {
            followers.add(EvalContext.getItem(index, current));
            index += step;
        }
        return followers;
    }
}
