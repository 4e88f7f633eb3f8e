/*
 * Stand-in for Firebase Remote Config's FirebaseRemoteConfigSettings (and its builder), obfuscated
 * name G3.f_2: a = the minimum fetch interval in seconds.
 */
package G3;

public class f_2 {
    public long a = g4.h.j;
}
