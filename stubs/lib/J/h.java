/*
 * Stand-in for the Facebook SDK's AuthenticationToken companion (obfuscated name J.h): k(token) =
 * setCurrentAuthenticationToken. The stand-in login issues no authentication (OpenID) token.
 */
package J;

public final class h {
    private static volatile Object current;

    private h() {}

    public static void k(Object token) {
        current = token;
    }
}
