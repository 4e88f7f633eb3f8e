/*
 * Pool of reusable buffers whose kind, fixed at construction, decides what create makes and how
 * recycle resets it. Kind 0 makes SegmentedIntArray containers, kind 1 makes 768-int pages filled
 * with -1, kind 2 makes char[2048], and any other kind makes byte[4096]. Recycling a container
 * returns each of its pages to Pools.intArrayPool, so the two shared pools work as a pair.
 */
package bufferpool;

import java.util.ArrayList;

import collections.ArrayUtil;

import pool.BasePool;

public final class ArrayPool extends BasePool {

    public final int kind;

    public ArrayPool(int capacity, int kind) {
        super(capacity);
        this.kind = kind;
    }

    @Override
    public Object recycle(Object instance) {
        switch (this.kind) {
            case 0:
                SegmentedIntArray segmented = (SegmentedIntArray) instance;
                ArrayList         pages     = segmented.pages;
                int               index     = 0;
                int               size      = pages.size();

                while (index < size) {
                    Object page = pages.get(index);
                    ++index;
                    int[] pageTyped = (int[]) page;
                    // Each page goes back to the shared int-page pool before the list is cleared,
                    // so the reused container holds no pages.
                    Pools.intArrayPool.release(pageTyped);
                }
                pages.clear();
                return segmented;
            case 1:
                int[] ints = (int[]) instance;
                // Resets the page to -1, the value create writes, so a reused page looks like a
                // new one.
                ArrayUtil.fill(-1, ints);

                return ints;
            default:
                // Char and byte buffers come back as they are, with their old contents.
                return instance;
        }
    }


    @Override
    public final Object create() {
        Object obj = null;
        switch (this.kind) {
            case 0:
                obj = new SegmentedIntArray();
                ((SegmentedIntArray) obj).pages = new ArrayList();
                break;
            case 1:
                // 768 is the page size that SegmentedIntArray divides indexes by.
                obj = new int[768];
                int index = 0;
                while (index < 768) {
                    ((int[]) obj)[index] = -1;
                    ++index;
                }
                break;
            case 2:
                obj = new char[2048];
                break;
            default:
                obj = new byte[4096];
        }
        return obj;
    }
}
