package login.qq;

import android.app.Application;
import android.content.Intent;

import org.cocos2dx.cpp.AppActivity;

import account.LoginType;
import app.callbacks.ActivityCallback;
import app.log.SdkUtils;
import app.login.LoginCallback;

/**
 * QQ login. It needs the Tencent open SDK, which this app does not bundle: SdkHelper hands it out
 * only when com.tencent.tauth.Tencent is present, and without it a login reports failure.
 */
public class QqLoginAdapter implements ActivityCallback {

    @Override
    public boolean isEnabled(Application application) {
        return SdkUtils.isClassAvailable("com.tencent.tauth.Tencent");
    }

    @Override
    public void initSdk(AppActivity activity, LoginCallback callback) {
        callback.onFailed(LoginType.QQ, -1, "App has not integrated QQ 'open_sdk_xxx_lite.jar' SDK");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
