/*
 * Stand-in for the Facebook SDK's share content builders, merged under one obfuscated name
 * (w0.f_2): f_2(kind) is ShareLinkContent.Builder (b = the link, h = the quote), f_2() is
 * SharePhotoContent.Builder (h = the photo list).
 */
package w0;

import android.net.Uri;

import java.util.ArrayList;

public class f_2 {
    public Uri b;
    public Object h;

    public f_2(int kind) {
    }

    public f_2() {
        h = new ArrayList<Object>();
    }
}
