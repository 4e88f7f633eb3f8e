package com.google.android.exoplayer2.mediacodec;

/**
 * An R8-merged class of the A/B-test SDK under an obfuscated name; the kind picks the role: 20 is
 * the A/B-test store that AppHelpers.getSharedPool hands out, 10 and 13 are request callbacks of
 * RemoteConfig and ExperimentRequest. It holds only what built callers use so far.
 */
public class q_2 {
    public final int kind;

    public q_2(int kind) {
        this.kind = kind;
    }
}
