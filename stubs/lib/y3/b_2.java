/*
 * Stand-in for the Realtime Database's DatabaseError (obfuscated name y3.b_2): b() = getMessage().
 */
package y3;

public class b_2 {
    private final int code;
    private final String message;

    public b_2(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int a() {
        return code;
    }

    public String b() {
        return message;
    }
}
