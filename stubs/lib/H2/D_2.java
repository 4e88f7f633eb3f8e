// Stand-in for Play Asset Delivery's AssetPackStates (obfuscated H2.D_2): the states of the packs
// that a session bundle lists (keys built by L.j: "status:<pack>", "error_code:<pack>",
// "bytes_downloaded:<pack>", "total_bytes_to_download:<pack>", and "pack_names").
package H2;

import android.os.Bundle;

import com.google.android.play.core.assetpacks.AssetPackState;

import java.util.HashMap;
import java.util.Map;

import L.j;
import W3.f_2;

public final class D_2 {
    public final long a;
    public final Map<String, AssetPackState> b;

    D_2(long totalBytes, Map<String, AssetPackState> states) {
        this.a = totalBytes;
        this.b = states;
    }

    /**
     * A pack that the service has no download of (unknown or not installed) but that is kept in
     * storage or installed as a split module counts as completed.
     */
    public static D_2 a(Bundle bundle, x_2 storage, I2.d_2 modules, f_2 progress) {
        Map<String, AssetPackState> states = new HashMap<>();
        for (String name : bundle.getStringArrayList("pack_names")) {
            int status = bundle.getInt(j.b("status", name));
            int errorCode = bundle.getInt(j.b("error_code", name));
            long downloaded = bundle.getLong(j.b("bytes_downloaded", name));
            long total = bundle.getLong(j.b("total_bytes_to_download", name));
            if ((status == 0 || status == 8) && (storage.stored(name) || modules.installed(name))) {
                status = 4;
                errorCode = 0;
                downloaded = total;
            }
            states.put(name, new C_2(name, status, errorCode, downloaded, total, progress.a(status)));
        }
        return new D_2(bundle.getLong("total_bytes_to_download"), states);
    }
}
