/*
 * Stand-in for Firebase Auth's internal sign-in result callback (obfuscated name f3.f_2): makes
 * the user that the backend signed in the auth instance's current user.
 */
package f3;

import com.google.firebase.auth.FirebaseAuth;

public class f_2 {
    private final FirebaseAuth auth;

    public f_2(FirebaseAuth auth) {
        this.auth = auth;
    }

    public void a(l user) {
        auth.f = user;
    }
}
