/*
 * Stand-in for Firebase Auth's internal AuthResult (obfuscated name g3.D_2): the signed-in user.
 */
package g3;

public class D_2 {
    private final e_2 user;

    public D_2(e_2 user) {
        this.user = user;
    }

    public e_2 getUser() {
        return user;
    }
}
