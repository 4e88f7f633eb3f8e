/*
 * Stand-in for the Facebook SDK's AccessToken companion (obfuscated name G6.a_2): n() =
 * getCurrentAccessToken().
 */
package G6;

import com.facebook.AccessToken;

public final class a_2 {
    private a_2() {}

    public static AccessToken n() {
        return com.facebook.f_2.f.r().current();
    }
}
