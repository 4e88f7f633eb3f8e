// Stand-in for the Play Core string-key helper that the code reaches as L.j: the key of a
// per-pack value in a session bundle ("status:<pack>").
package L;

public final class j {
    private j() {}

    public static String b(String key, String packName) {
        return key + ":" + packName;
    }
}
