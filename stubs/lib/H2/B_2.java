// Stand-in for Play Asset Delivery's AssetPackLocation (obfuscated H2.B_2): storage method
// (0 files, 1 APK assets), the pack's folder and its assets folder. d is the location of a pack
// installed with the APK, which has no folder of its own.
package H2;

public final class B_2 {
    public static final B_2 d = new B_2(1, null, null);

    public final int a;
    public final String b;
    public final String c;

    public B_2(int storageMethod, String path, String assetsPath) {
        this.a = storageMethod;
        this.b = path;
        this.c = assetsPath;
    }
}
