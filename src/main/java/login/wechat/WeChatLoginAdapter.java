package login.wechat;

import android.app.Application;
import android.content.Intent;

import org.cocos2dx.cpp.AppActivity;

import account.LoginType;
import app.callbacks.ActivityCallback;
import app.log.SdkUtils;
import app.login.LoginCallback;

/**
 * WeChat login. It needs the WeChat open SDK, which this app does not bundle: SdkHelper hands it out
 * only when com.tencent.mm.opensdk.openapi.IWXAPI is present, and without it a login reports failure.
 */
public class WeChatLoginAdapter implements ActivityCallback {

    @Override
    public boolean isEnabled(Application application) {
        return SdkUtils.isClassAvailable("com.tencent.mm.opensdk.openapi.IWXAPI");
    }

    @Override
    public void initSdk(AppActivity activity, LoginCallback callback) {
        callback.onFailed(LoginType.WECHAT, -1, "App has not integrated WeChat 'wechat-sdk-android-with-mta' SDK");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
