/*
 * Stand-in for the Facebook SDK's GameRequestDialog: registerCallback(manager, callback), then
 * show(content) opens the request screen; its result (request id and recipients) goes to the
 * callback.
 */
package com.facebook.share.widget;

import android.app.Activity;
import android.content.Intent;

import com.facebook.CallbackManager;
import com.facebook.FacebookActivity;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.gamingservices.a_2;
import com.facebook.internal.CallbackManagerImpl;
import com.facebook.internal.FacebookDialogBase;
import com.facebook.share.model.GameRequestContent;

import java.util.ArrayList;

public class GameRequestDialog extends FacebookDialogBase<GameRequestContent, a_2> {
    public GameRequestDialog(Activity activity) {
        super(activity, com.facebook.internal.j.GameRequest.a());
    }

    public void registerCallback(CallbackManager callbackManager, final FacebookCallback<a_2> callback) {
        if (!(callbackManager instanceof CallbackManagerImpl)) {
            throw new FacebookException("Unexpected CallbackManager, please use the provided Factory.");
        }
        d = callbackManager;
        ((CallbackManagerImpl) callbackManager).a.put(c, new CallbackManagerImpl.Callback() {
            @Override
            public boolean onActivityResult(int resultCode, Intent data) {
                if (data != null && data.getStringExtra("error") != null) {
                    callback.onError(new FacebookException(data.getStringExtra("error")));
                } else if (resultCode == Activity.RESULT_OK && data != null && data.getStringExtra("request") != null) {
                    callback.onSuccess(new a_2(data.getStringExtra("request"), data.getStringArrayListExtra("to")));
                } else {
                    callback.onCancel();
                }
                return true;
            }
        });
    }

    /**
     * Unlike the SDK, which rejects request content that has no message, this stub opens the
     * request screen for any content, a null message included.
     */
    public void show(GameRequestContent content) {
        b(content);
    }

    @Override
    protected Intent request(GameRequestContent content) {
        Intent intent = new Intent(FacebookActivity.ACTION_GAME_REQUEST);
        intent.putExtra("message", content.message);
        intent.putExtra("title", content.title);
        intent.putStringArrayListExtra("to", new ArrayList<>(content.recipients));
        intent.putExtra("data", content.data);
        return intent;
    }
}
