// Stand-in for the Play In-App Review library's error-code tables (obfuscated; named
// reviewerror.ReviewErrors by the code): the name of each ReviewErrorCode and its anchor in the
// reference page, and the message a failed review request carries.
package reviewerror;

import java.util.HashMap;
import java.util.Locale;

public final class ReviewErrors {
    public static final HashMap<Integer, String> errorNames = new HashMap<>();
    public static final HashMap<Integer, String> errorAnchors = new HashMap<>();

    static {
        put(0, "NO_ERROR");
        put(-1, "PLAY_STORE_NOT_FOUND");
        put(-2, "INVALID_REQUEST");
        put(-100, "INTERNAL_ERROR");
    }

    private ReviewErrors() {}

    private static void put(int code, String name) {
        errorNames.put(code, name);
        errorAnchors.put(code, name);
    }

    public static String message(int code) {
        String name = errorNames.get(code);
        return String.format(Locale.getDefault(), "Review Error(%d): %s", code, name == null ? ""
                : name + " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#"
                + errorAnchors.get(code) + ")");
    }
}
