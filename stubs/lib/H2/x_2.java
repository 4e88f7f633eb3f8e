// Stand-in for Play Asset Delivery's pack storage (obfuscated H2.x_2): packs kept on the device
// under files/assetpacks/<pack>/<version>/assets.
package H2;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;

public final class x_2 {
    private final File root;

    x_2(Context context) {
        this.root = new File(context.getFilesDir(), "assetpacks");
    }

    /** The newest version of each pack kept. */
    public HashMap<String, Long> o() {
        HashMap<String, Long> versions = new HashMap<>();
        File[] packs = root.listFiles();
        if (packs != null) {
            for (File pack : packs) {
                long version = newest(pack);
                if (version >= 0) {
                    versions.put(pack.getName(), version);
                }
            }
        }
        return versions;
    }

    private static long newest(File pack) {
        long newest = -1;
        File[] versions = pack.listFiles();
        if (versions != null) {
            for (File v : versions) {
                try {
                    if (new File(v, "assets").isDirectory()) {
                        newest = Math.max(newest, Long.parseLong(v.getName()));
                    }
                } catch (NumberFormatException ignored) {
                    // not a version folder
                }
            }
        }
        return newest;
    }

    /** The folder of the pack's newest version, or null when the pack is not kept. */
    public File m(String name) throws IOException {
        long version = newest(new File(root, name));
        return version < 0 ? null : new File(new File(root, name), String.valueOf(version)).getCanonicalFile();
    }

    public B_2 i(String name) throws IOException {
        File folder = m(name);
        return folder == null ? null : new B_2(0, folder.getPath(), new File(folder, "assets").getPath());
    }

    boolean stored(String name) {
        try {
            return m(name) != null;
        } catch (IOException e) {
            return false;
        }
    }

    /** Keeps a transferred pack: its data file of the downloaded size under the version's assets. */
    void store(String name, long version, byte[] data) throws IOException {
        File assets = new File(new File(new File(root, name), String.valueOf(version)), "assets");
        if (!assets.isDirectory() && !assets.mkdirs()) {
            throw new IOException("cannot create " + assets);
        }
        try (FileOutputStream out = new FileOutputStream(new File(assets, name + ".pack"))) {
            out.write(data);
        }
    }

    /** Removes every version of each pack but the newest. */
    void removeStale() {
        File[] packs = root.listFiles();
        if (packs == null) {
            return;
        }
        for (File pack : packs) {
            long keep = newest(pack);
            File[] versions = pack.listFiles();
            for (File v : versions == null ? new File[0] : versions) {
                if (!v.getName().equals(String.valueOf(keep))) {
                    delete(v);
                }
            }
        }
    }

    private static void delete(File f) {
        File[] children = f.listFiles();
        if (children != null) {
            for (File c : children) {
                delete(c);
            }
        }
        f.delete();
    }
}
