/*
 * Stands in for fastjson's TypeUtils under the renamed name the code uses: hands on to
 * com.alibaba.fastjson.util.TypeUtils (the real jar).
 */
package conversion;

import com.alibaba.fastjson.util.TypeUtils;

import typepath.TypePath;

public final class NumberUtils {
    private NumberUtils() {
    }

    public static Double toDouble(Object value) {
        return TypeUtils.castToDouble(value);
    }

    public static Boolean toBoolean(Object value) {
        return TypeUtils.castToBoolean(value);
    }

    public static <T> T convert(Object value, Class<T> clazz, TypePath path) {
        return TypeUtils.cast(value, clazz, path.config);
    }
}
