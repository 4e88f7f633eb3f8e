/*
 * Int array split into 768-int pages; for example, index 1000 maps to page 1, slot 232. Pages must
 * be added before their indexes are used.
 */
package bufferpool;

import java.util.ArrayList;

public final class SegmentedIntArray {

    public ArrayList pages;

    public final int getInt(int index) {
        return ((int[]) pages.get(index / 768))[index % 768];
    }

    public final void setInt(int index, int value) {
        ((int[]) pages.get(index / 768))[index % 768] = value;
    }
}
