/*
 * Stand-in for the Realtime Database's DatabaseError (obfuscated name y3.b_2): b() = getMessage().
 */
package y3;

public class b_2 {
    private final String message;

    public b_2(String message) {
        this.message = message;
    }

    public String b() {
        return message;
    }
}
