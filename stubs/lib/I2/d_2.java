// Stand-in for the Play Core installed-module source that the code reaches as I2.d_2: the app's
// context and package name, whose package info names the installed split modules.
package I2;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class d_2 {
    public static final q_2 c = new q_2("SplitInstallInfoProvider");

    public final Context a;
    public final String b;
    /** The app's split modules, read once: they change only with an update, which restarts the app. */
    private final List<String> splits;

    public d_2(Context context) {
        this.a = context;
        this.b = context.getPackageName();
        List<String> names;
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(b, 0);
            names = info.splitNames == null ? Collections.emptyList() : Arrays.asList(info.splitNames);
        } catch (PackageManager.NameNotFoundException e) {
            names = Collections.emptyList();
        }
        this.splits = names;
    }

    /** Whether the module is installed as a split of the app (install-time delivery). */
    public boolean installed(String module) {
        return splits.contains(module);
    }
}
