package host;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/** Where the shadows of the bridge classes record each native callback, as the C++ game receives it. */
public final class Natives {
    private Natives() {}

    public static final List<String> calls = new ArrayList<>();
    static boolean echo;

    public static synchronized void record(String owner, String method, Object... args) {
        String call = owner + "." + method + "(" + Arrays.stream(args).map(String::valueOf).collect(Collectors.joining(", ")) + ")";
        calls.add(call);
        if (echo) {
            System.out.println("native " + call);
        }
    }

    /** The recorded calls that start with the given prefix, e.g. "AndroidCommon.CallbackCPPFunction". */
    public static synchronized List<String> of(String prefix) {
        return calls.stream().filter(c -> c.startsWith(prefix)).collect(Collectors.toList());
    }

    public static synchronized void clear() {
        calls.clear();
    }
}
