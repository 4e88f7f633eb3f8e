// Stand-in for Play Asset Delivery's download-service client (obfuscated H2.O0_2), playing the
// Play Store's part. The packs it offers are a setting: offer(name, size in bytes). Asked for
// states it answers each pack's download session, NOT_INSTALLED for an offered pack not fetched,
// and UNKNOWN with PACK_UNAVAILABLE (-2) for a pack it does not offer. Fetching moves a pack
// PENDING -> DOWNLOADING (in quarters) through session updates to the manager's service registry;
// then the pack is transferred into storage, TRANSFERRING -> COMPLETED, told to the manager's
// in-process listeners. Fetching a pack it does not offer fails with PACK_UNAVAILABLE.
package H2;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import L.j;

public final class O0_2 {
    /** The packs the store offers for this app: name to size in bytes. */
    public static final Map<String, Long> offered = new ConcurrentHashMap<>();

    public static void offer(String name, long size) {
        offered.put(name, size);
    }

    /** The manager's service listener registry while it has listeners, else null. */
    volatile t_2 registry;
    private final x_2 storage;
    private final w_2 listeners;
    /** Per pack: status, error code, bytes downloaded, total bytes. Used on the worker only. */
    private final Map<String, long[]> sessions = new HashMap<>();
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private int sessionId;
    /** The version a fetched pack is kept under: the app's version code. */
    private final long version;

    O0_2(Context context, x_2 storage, w_2 listeners) {
        this.storage = storage;
        this.listeners = listeners;
        long code;
        try {
            code = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).getLongVersionCode();
        } catch (PackageManager.NameNotFoundException e) {
            code = 0;
        }
        this.version = code;
    }

    public Task<D_2> e(List<String> names, e4.c_2 states, HashMap versions) {
        TaskCompletionSource<D_2> source = new TaskCompletionSource<>();
        worker.execute(() -> {
            try {
                source.setResult(states.a(bundle(names)));
            } catch (RuntimeException e) {
                source.setException(e);
            }
        });
        return source.getTask();
    }

    public void a(List<String> names, HashMap versions) {
        for (String name : names) {
            worker.execute(() -> download(name, versions));
        }
    }

    private Bundle bundle(List<String> names) {
        Bundle bundle = new Bundle();
        long total = 0;
        long downloaded = 0;
        for (String name : names) {
            long[] s = sessions.get(name);
            Long size = offered.get(name);
            if (s == null) {
                s = size == null ? new long[] {0, -2, 0, 0} : new long[] {8, 0, 0, size};
            }
            put(bundle, name, s);
            downloaded += s[2];
            total += s[3];
        }
        bundle.putInt("session_id", sessionId);
        bundle.putInt("error_code", 0);
        bundle.putStringArrayList("pack_names", new ArrayList<>(names));
        bundle.putLong("total_bytes_to_download", total);
        bundle.putLong("bytes_downloaded", downloaded);
        return bundle;
    }

    private static void put(Bundle bundle, String name, long[] s) {
        bundle.putInt(j.b("status", name), (int) s[0]);
        bundle.putInt(j.b("error_code", name), (int) s[1]);
        bundle.putLong(j.b("bytes_downloaded", name), s[2]);
        bundle.putLong(j.b("total_bytes_to_download", name), s[3]);
    }

    private void download(String name, Map versions) {
        Long size = offered.get(name);
        if (size == null) {
            update(name, 5, -2, 0, 0);
            return;
        }
        long[] s = sessions.get(name);
        if (s != null && s[0] >= 1 && s[0] <= 3) {
            return;
        }
        Object kept = versions.get(name);
        if (kept instanceof Long && (Long) kept >= version) {
            sessions.put(name, new long[] {4, 0, size, size});
            listeners.b(new C_2(name, 4, 0, size, size, 100));
            return;
        }
        sessionId++;
        update(name, 1, 0, 0, size);
        for (int quarter = 1; quarter <= 4; quarter++) {
            update(name, 2, 0, size * quarter / 4, size);
        }
        sessions.put(name, new long[] {3, 0, size, size});
        listeners.b(new C_2(name, 3, 0, size, size, 0));
        try {
            storage.store(name, version, new byte[(int) (long) size]);
        } catch (IOException e) {
            update(name, 5, -100, size, size);
            return;
        }
        sessions.put(name, new long[] {4, 0, size, size});
        listeners.b(new C_2(name, 4, 0, size, size, 100));
    }

    /** Records the session state and sends it to the manager's service listener registry. */
    private void update(String name, int status, int errorCode, long downloaded, long total) {
        long[] s = {status, errorCode, downloaded, total};
        sessions.put(name, s);
        Bundle bundle = new Bundle();
        put(bundle, name, s);
        bundle.putInt("session_id", sessionId);
        bundle.putStringArrayList("pack_names", new ArrayList<>(List.of(name)));
        bundle.putLong("total_bytes_to_download", total);
        bundle.putLong("bytes_downloaded", downloaded);
        t_2 listening = registry;
        if (listening != null) {
            listening.receive(bundle);
        }
    }
}
