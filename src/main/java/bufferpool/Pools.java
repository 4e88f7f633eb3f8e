/*
 * Two shared pools of capacity 1000: one for segmented containers and one for the 768-int pages
 * they hold.
 */
package bufferpool;

public abstract class Pools {
    public static final ArrayPool objectPool   = new ArrayPool(1000, 0);
    public static final ArrayPool intArrayPool = new ArrayPool(1000, 1);
}
