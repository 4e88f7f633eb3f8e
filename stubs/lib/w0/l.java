/*
 * Stand-in for the Facebook SDK's SharePhoto (obfuscated name w0.l).
 */
package w0;

import android.graphics.Bitmap;
import android.net.Uri;

public class l {
    public final Bitmap bitmap;
    public final Uri imageUrl;
    public final boolean userGenerated;
    public final String caption;

    public l(k builder) {
        this.bitmap = builder.b;
        this.imageUrl = builder.c;
        this.userGenerated = builder.d;
        this.caption = builder.e;
    }
}
