/*
 * Stand-in for Firebase Remote Config's metadata client (obfuscated name g4.m_2): a = the
 * preferences that keep the settings and the last fetch time.
 */
package g4;

import android.content.Context;
import android.content.SharedPreferences;

public class m_2 {
    public final SharedPreferences a;

    m_2(Context context) {
        this.a = context.getSharedPreferences("frc_firebase_settings", Context.MODE_PRIVATE);
    }
}
