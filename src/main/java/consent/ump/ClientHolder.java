/*
 * Holds one shared client instance from the com.loopj.android.http package, built and configured
 * once when the class first loads.
 */
package consent.ump;

import java.util.HashMap;

public abstract class ClientHolder {
    public static final com.loopj.android.http.i_2 CLIENT;

    static {
        com.loopj.android.http.i_2 httpClient = new com.loopj.android.http.i_2();
        HashMap hashMap = new HashMap(1);
        httpClient.a = true;
        CLIENT = httpClient;
    }
}
