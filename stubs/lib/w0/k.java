/*
 * Stand-in for the Facebook SDK's SharePhoto.Builder (obfuscated name w0.k): a = parameters,
 * b = bitmap, c = image url, d = user generated, e = caption.
 */
package w0;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

public class k {
    public final Bundle a = new Bundle();
    public Bitmap b;
    public Uri c;
    public boolean d;
    public String e;

    public k(int kind) {
    }
}
