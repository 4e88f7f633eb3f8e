/*
 * Stand-in for Firebase Remote Config's FirebaseRemoteConfigValue (obfuscated name g4.o_2): a =
 * the source (0 static, 2 remote); a() asBoolean, b() asDouble, c() asString, with Remote
 * Config's conversion rules.
 */
package g4;

import java.util.regex.Pattern;

public class o_2 {
    public static final int VALUE_SOURCE_STATIC = 0;
    public static final int VALUE_SOURCE_REMOTE = 2;
    private static final Pattern TRUE = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    private static final Pattern FALSE = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);

    public final int a;
    private final String value;

    public o_2(String value, int source) {
        this.value = value;
        this.a = source;
    }

    public boolean a() {
        if (a == VALUE_SOURCE_STATIC) {
            return false;
        }
        String v = value.trim();
        if (TRUE.matcher(v).matches()) {
            return true;
        }
        if (FALSE.matcher(v).matches()) {
            return false;
        }
        throw new IllegalArgumentException("[Value: " + v + "] cannot be interpreted as a boolean.");
    }

    public double b() {
        if (a == VALUE_SOURCE_STATIC) {
            return 0.0;
        }
        String v = value.trim();
        try {
            return Double.valueOf(v);
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException("[Value: " + v + "] cannot be converted to a double.", e);
        }
    }

    /**
     * This stub returns the stored text even for a static value, while Firebase Remote Config
     * returns an empty string for a static value.
     */
    public String c() {
        return value;
    }
}
