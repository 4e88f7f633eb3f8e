// Stand-in for the lazy component holders of Play Asset Delivery's manager (the code calls only
// a_7()): makes its component on first use and then keeps it.
package H2;

import java.util.concurrent.Callable;

public final class Provider {
    private final Callable<Object> factory;
    private Object value;

    Provider(Callable<Object> factory) {
        this.factory = factory;
    }

    public synchronized Object a_7() {
        if (value == null) {
            try {
                value = factory.call();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        return value;
    }
}
