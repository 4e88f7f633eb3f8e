/*
 * Stand-in for Firebase Auth's GoogleAuthCredential (obfuscated name f3.o_2): made from a Google
 * ID token and/or access token.
 */
package f3;

import com.google.firebase.auth.AuthCredential;

public class o_2 extends AuthCredential {
    private final String idToken;
    private final String accessToken;

    public o_2(String idToken, String accessToken) {
        this.idToken = idToken;
        this.accessToken = accessToken;
    }

    @Override
    public String getProvider() {
        return "google.com";
    }

    @Override
    public String token() {
        return idToken != null ? idToken : accessToken;
    }
}
