/*
 * Stand-in for Firebase Installations' InstallationTokenResult (obfuscated name Y3.a_2): a = the
 * auth token, b = its lifetime in seconds, c = when it was issued (ms).
 */
package Y3;

public class a_2 {
    public final String a;
    public final long b;
    public final long c;

    a_2(String token, long expiresInSecs, long issuedAt) {
        this.a = token;
        this.b = expiresInSecs;
        this.c = issuedAt;
    }
}
