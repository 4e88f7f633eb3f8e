package adid;

import app.storage.AbstractBarcodeWriter;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

/**
 * Adjust's OnAdidReadListener, answered through a proxy: kind 0 keeps the Adjust id as the
 * purchase device info's adjustId.
 */
public final class AdidCallback implements InvocationHandler {
    public final int kind;

    public AdidCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        if (kind == 0 && "onAdidRead".equals(method.getName()) && args != null && args.length == 1) {
            AbstractBarcodeWriter.language = (String) args[0];
        }
        return null;
    }
}
