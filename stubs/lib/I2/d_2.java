// Stand-in for the Play Core installed-module source that the code reaches as I2.d_2: the app's
// context and package name, whose package info names the installed split modules.
package I2;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.Arrays;

public final class d_2 {
    public static final q_2 c = new q_2("SplitInstallInfoProvider");

    public final Context a;
    public final String b;

    public d_2(Context context) {
        this.a = context;
        this.b = context.getPackageName();
    }

    /** Whether the module is installed as a split of the app (install-time delivery). */
    public boolean installed(String module) {
        try {
            PackageInfo info = a.getPackageManager().getPackageInfo(b, 0);
            return info.splitNames != null && Arrays.asList(info.splitNames).contains(module);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
