/*
 * Stand-in for the Facebook SDK's Profile (obfuscated name L.m_2): a = the user id, e = the
 * name; h() = getCurrentProfile().
 */
package L;

public class m_2 {
    public final String a;
    public final String e;

    public m_2(String id, String name) {
        this.a = id;
        this.e = name;
    }

    public static m_2 h() {
        return com.facebook.m_2.f.s().current();
    }
}
