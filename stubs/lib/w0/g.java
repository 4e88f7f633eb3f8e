/*
 * Stand-in for the Facebook SDK's ShareLinkContent (obfuscated name w0.g).
 */
package w0;

import android.net.Uri;

public class g {
    public final Uri link;
    public final String quote;

    public g(f_2 builder) {
        this.link = builder.b;
        this.quote = (String) builder.h;
    }
}
