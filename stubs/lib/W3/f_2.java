// Stand-in for an R8-merged lambda class of Play Asset Delivery that the code reaches as W3.f_2,
// in its role as the transfer-progress source of a pack state: kind 14 reports every pack fully
// transferred; the other kinds report 100 for a completed pack and 0 before.
package W3;

public final class f_2 {
    private final int kind;

    public f_2(int kind) {
        this.kind = kind;
    }

    public int a(int status) {
        if (kind == 14) {
            return 100;
        }
        return status == 4 ? 100 : 0;
    }
}
