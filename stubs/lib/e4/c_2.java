// Stand-in for an R8-merged lambda class that the code reaches as e4.c_2; kind 7 is Play Asset
// Delivery's continuation that turns the service's states bundle into the manager's pack states.
package e4;

import android.os.Bundle;

import H2.D_2;
import H2.L0_2;
import W3.f_2;

public final class c_2 {
    private final Object owner;
    private final int kind;

    public c_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    public D_2 a(Bundle bundle) {
        if (kind != 7) {
            throw new IllegalStateException("kind " + kind);
        }
        L0_2 manager = (L0_2) owner;
        return D_2.a(bundle, manager.e, manager.f, new f_2(0));
    }
}
