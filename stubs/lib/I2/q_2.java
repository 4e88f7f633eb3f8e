// Stand-in for the Play Core logger that the code reaches as I2.q_2: logs under "PlayCore",
// each message prefixed by the logger's own tag.
package I2;

import android.util.Log;

import java.util.Locale;

public final class q_2 {
    private final String tag;

    public q_2(String tag) {
        this.tag = tag;
    }

    private String text(String format, Object... args) {
        return tag + " : " + (args.length > 0 ? String.format(Locale.US, format, args) : format);
    }

    public void a(String format, Object... args) {
        Log.d("PlayCore", text(format, args));
    }

    public void d(String format, Object... args) {
        Log.e("PlayCore", text(format, args));
    }

    public void g(String format, Object... args) {
        Log.i("PlayCore", text(format, args));
    }
}
