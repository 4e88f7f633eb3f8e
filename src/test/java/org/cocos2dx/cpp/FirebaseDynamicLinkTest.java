/*
 * Checks that FirebaseDynamicLink.GetFirebaseToken, run on the GL thread in a Robolectric
 * activity, puts a token longer than 20 characters on the clipboard and shows exactly one toast.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;

import host.Engine;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FirebaseDynamicLinkTest {
    @Test
    public void installationTokenGoesToTheClipboard() throws Exception {
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        Engine.onGLThread(() -> {
            FirebaseDynamicLink.GetFirebaseToken();
            return null;
        });
        // The idle lets the token task reach the clipboard and the toast before the checks read
        // them.
        Engine.idleFor(50);

        String token = Y3.d_2.d().e().getResult().a;
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard's first item must equal the value read back through the chain above.
        assertEquals(token, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertTrue(token.length() > 20);
        assertEquals(1, ShadowToast.shownToastCount());
    }
}
