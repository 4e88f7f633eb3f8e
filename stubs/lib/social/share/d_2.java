/*
 * Stand-in for the Facebook SDK's ShareDialog (obfuscated name social.share.d_2): shows link
 * (w0.g) and photo (w0.m_2) content on the share screen.
 */
package social.share;

import android.app.Activity;
import android.content.Intent;

import com.facebook.FacebookActivity;
import com.facebook.internal.FacebookDialogBase;

public class d_2 extends FacebookDialogBase<Object, com.facebook.share.a_2> {
    public d_2(Activity activity) {
        super(activity, com.facebook.internal.j.Share.a());
    }

    @Override
    protected Intent request(Object content) {
        Intent intent = new Intent(FacebookActivity.ACTION_SHARE);
        if (content instanceof w0.g) {
            w0.g link = (w0.g) content;
            intent.putExtra("type", "link");
            intent.putExtra("link", link.link != null ? link.link.toString() : null);
            intent.putExtra("quote", link.quote);
        } else if (content instanceof w0.m_2) {
            // Nothing is validated here: a photo with neither a bitmap nor an image url is only
            // counted, while the Facebook SDK's ShareDialog rejects it with a FacebookException.
            int usable = 0;
            for (w0.l photo : ((w0.m_2) content).photos) {
                if (photo.bitmap != null || photo.imageUrl != null) {
                    usable++;
                }
            }
            intent.putExtra("type", "photo");
            intent.putExtra("photos", ((w0.m_2) content).photos.size());
            intent.putExtra("usable_photos", usable);
        }
        return intent;
    }
}
