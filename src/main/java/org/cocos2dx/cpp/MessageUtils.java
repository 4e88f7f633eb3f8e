/*
 * Static helpers: int-code lookups for message templates, two boolean flags and barcode format
 * names, plus StringBuilder and span utilities. The methods are independent of each other and keep
 * no state; among the lookups only getBarcodeFormatName accepts unknown codes, the others throw.
 */
package org.cocos2dx.cpp;

import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.util.Log;

import java.util.Map;

public abstract class MessageUtils {
    /**
     * Codes 1 through 10 select a message template; codes 5, 6, 7 and 9 each hold one %s
     * placeholder and code 8 holds three, for the caller to fill.
     */
    public static String getErrorMessage(int errorCode) {
        switch (errorCode) {
            case 1:
                return "Context must be not empty!";
            case 2:
                return "SensorsABTestConfigOptions can not be null";
            case 3:
                return "A/B Testing SDK 初始化失败，请使用正确的 URL";
            case 4:
                return "A/B Testing SDK 初始化失败，请使用正确的 URL（必须包含 project-key)";
            case 5:
                return "The experiment param name of async request is empty and return default value: %s";
            case 6:
                return "Network is unavailable and return default value: %s";
            case 7:
                return "AsyncRequest is timeout and return default value: %s";
            case 8:
                return "试验结果类型与代码期望类型不一致，试验参数名：%s，当前返回类型为：%s，代码期望类型为：%s";
            case 9:
                return "请求试验的自定义参数校验不通过: %s";
            case 0xa:
                return "请求的试验没有在 fuzzy experiments list 中";
            default:
                break;
        }
        // Any other code, such as 0 or 11, ends here and throws a NullPointerException.
        throw null;
    }

    /**
     * Codes 1 and 2 give true, 3 and 4 give false, and any other code throws a
     * NullPointerException.
     */
    public static boolean isEnabledFlag(int errorCode) {
        if (errorCode != 1 && errorCode != 2) {
            if (errorCode != 3) {
                if (errorCode != 4) {
                    throw null;
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    /**
     * Codes 1 and 3 give true, 2 and 4 give false, other codes throw a NullPointerException; so it
     * differs from isEnabledFlag only for codes 2 and 3.
     */
    public static boolean isActiveFlag(int errorCode) {
        if (errorCode != 1) {
            if (errorCode != 2) {
                if (errorCode != 3) {
                    if (errorCode != 4) {
                        throw null;
                    }
                    return false;
                } else {
                    return true;
                }
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    /**
     * Mutates sb and returns its full content, not just the appended part: with sb holding "x", a
     * map {a=1} and '.', the result is "x{a=1}.".
     */
    public static String appendMapAndChar(StringBuilder sb, Map abTestDetails, char cHAR_DOT) {
        sb.append(abTestDetails);
        sb.append(cHAR_DOT);

        return sb.toString();
    }

    /**
     * Appends appendStr to eventName, logs the whole builder at verbose level under tag, then
     * returns a fresh builder seeded with flowStr while the caller's builder keeps the appended
     * text. Example: "open" plus "_done" logs "open_done" and returns a builder holding flowStr,
     * say "next".
     */
    public static StringBuilder appendAndLog(StringBuilder eventName, String appendStr, String tag, String flowStr) {
        String str = flowStr;
        eventName.append(appendStr);

        Log.v(tag, eventName.toString());

        eventName = new StringBuilder(str);

        return eventName;
    }

    /**
     * i is passed to StyleSpan as its typeface style; start, end and flags follow
     * Spannable.setSpan rules, so the range must lie within ssb.
     */
    public static void applyStyleSpan(int i, SpannableStringBuilder ssb, int start, int end, int flags) {
        ssb.setSpan(new StyleSpan(i), start, end, flags);
    }

    /**
     * Codes 1 through 17 map to format names in the listed order, for example 12 gives "QR_CODE".
     */
    public static String getBarcodeFormatName(int selectedId) {
        switch (selectedId) {
            case 1:
                return "AZTEC";
            case 2:
                return "CODABAR";
            case 3:
                return "CODE_39";
            case 4:
                return "CODE_93";
            case 5:
                return "CODE_128";
            case 6:
                return "DATA_MATRIX";
            case 7:
                return "EAN_8";
            case 8:
                return "EAN_13";
            case 9:
                return "ITF";
            case 10:
                return "MAXICODE";
            case 11:
                return "PDF_417";
            case 12:
                return "QR_CODE";
            case 13:
                return "RSS_14";
            case 14:
                return "RSS_EXPANDED";
            case 15:
                return "UPC_A";
            case 16:
                return "UPC_E";
            case 17:
                return "UPC_EAN_EXTENSION";
            default:
                // Unknown codes, such as 0 or 18, return the four-letter text "null" rather than a
                // null reference, so this method never returns null.
                return "null";
        }
    }
}
