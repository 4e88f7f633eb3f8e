// Stand-in for Play Asset Delivery's AssetPackState implementation (obfuscated H2.C_2): name,
// status (AssetPackStatus 0..9), error code, bytes downloaded, total bytes, transfer percent.
package H2;

import com.google.android.play.core.assetpacks.AssetPackState;

public final class C_2 extends AssetPackState {
    public final String a;
    public final int b;
    public final int c;
    public final long d;
    public final long e;
    public final int f;

    public C_2(String name, int status, int errorCode, long bytesDownloaded, long totalBytesToDownload, int transferProgressPercentage) {
        this.a = name;
        this.b = status;
        this.c = errorCode;
        this.d = bytesDownloaded;
        this.e = totalBytesToDownload;
        this.f = transferProgressPercentage;
    }
}
