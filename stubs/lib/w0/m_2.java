/*
 * Stand-in for the Facebook SDK's SharePhotoContent (obfuscated name w0.m_2).
 */
package w0;

import java.util.ArrayList;
import java.util.List;

public class m_2 {
    public final List<l> photos = new ArrayList<>();

    public m_2(f_2 builder) {
        for (Object photo : (List<?>) builder.h) {
            photos.add((l) photo);
        }
    }
}
