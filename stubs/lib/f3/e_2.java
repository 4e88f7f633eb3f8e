/*
 * Stand-in for Firebase Auth's FacebookAuthCredential (obfuscated name f3.e_2): made from a
 * Facebook access token.
 */
package f3;

import com.google.firebase.auth.AuthCredential;

public class e_2 extends AuthCredential {
    private final String accessToken;

    public e_2(String accessToken) {
        this.accessToken = accessToken;
    }

    @Override
    public String getProvider() {
        return "facebook.com";
    }

    @Override
    public String token() {
        return accessToken;
    }
}
