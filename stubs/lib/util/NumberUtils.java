/*
 * Stands in for fastjson's TypeUtils (castToInt) under the renamed name the code uses: hands on
 * to com.alibaba.fastjson.util.TypeUtils (the real jar).
 */
package util;

import com.alibaba.fastjson.util.TypeUtils;

public final class NumberUtils {
    private NumberUtils() {
    }

    public static Integer toInt(Object value) {
        return TypeUtils.castToInt(value);
    }
}
