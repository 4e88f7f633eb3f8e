package region;

import java.util.ArrayList;

/**
 * The YF data agent's geo (region) request in flight: while `requesting`, later callers wait in
 * `callbacks` (RegionCallback) instead of sending a second request; the reply handler answers them.
 */
public final class RegionRequest {
    public static volatile boolean requesting;
    public static ArrayList callbacks;

    private RegionRequest() {}
}
