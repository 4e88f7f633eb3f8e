/*
 * Wraps TextUtils.isEmpty, so null and zero-length strings both count as empty.
 */
package com.zenratra.utils;

import android.text.TextUtils;

public class StringUtils {

    public static boolean isEmpty(String str) {
        return TextUtils.isEmpty(str);
    }
}
