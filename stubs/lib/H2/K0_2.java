// Stand-in for an R8-merged runnable of Play Asset Delivery's manager (obfuscated H2.K0_2);
// kind 1 removes the stale versions of the kept packs.
package H2;

public final class K0_2 implements Runnable {
    private final L0_2 manager;
    private final int kind;

    public K0_2(L0_2 manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            manager.a.removeStale();
        }
    }
}
