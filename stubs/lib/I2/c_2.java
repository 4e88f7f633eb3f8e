// Stand-in for the Play Core split-compat holder that the code reaches as I2.c_2: the emulated
// split installer, which stays unset here (no split is emulated).
package I2;

import java.util.concurrent.atomic.AtomicReference;

public final class c_2 {
    public static final AtomicReference<Object> a = new AtomicReference<>();

    private c_2() {}
}
