/*
 * Stand-in for the Facebook SDK's share result callback (obfuscated name v0.j): hands the share
 * screen's result to the app's FacebookCallback.
 */
package v0;

import android.app.Activity;
import android.content.Intent;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.internal.CallbackManagerImpl;
import com.facebook.share.a_2;

public class j implements CallbackManagerImpl.Callback {
    private final int requestCode;
    private final FacebookCallback<a_2> callback;

    public j(int requestCode, FacebookCallback<a_2> callback) {
        this.requestCode = requestCode;
        this.callback = callback;
    }

    @Override
    public boolean onActivityResult(int resultCode, Intent data) {
        if (data != null && data.getStringExtra("error") != null) {
            callback.onError(new FacebookException(data.getStringExtra("error")));
        } else if (resultCode == Activity.RESULT_OK && data != null && data.getStringExtra("post_id") != null) {
            callback.onSuccess(new a_2(data.getStringExtra("post_id")));
        } else {
            callback.onCancel();
        }
        return true;
    }
}
