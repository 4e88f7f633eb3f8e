/*
 * Checks that the Facebook and Google login paths answer the LoginCallback the game passes in. A
 * configured account yields a success with its id, and a missing Google account yields a cancel.
 * The test sets the facebook.account and google.account system properties before logging in, and
 * tearDown clears them so that later tests start without them.
 */
package login;

import static org.junit.Assert.assertEquals;

import account.LoginType;

import app.login.LoginCallback;
import app.login.LoginResult;
import app.utils.SdkHelper;

import com.google.android.gms.auth.api.signin.GoogleSignIn;

import host.Engine;

import java.util.ArrayList;
import java.util.List;

import org.cocos2dx.cpp.AppActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SocialLoginTest {
    /**
     * Each callback appends one line, so the order of the list is the order in which the answers
     * arrived.
     */
    private final List<String> answers = new ArrayList<>();

    private final LoginCallback callback = new LoginCallback() {
        @Override
        public void onCancel(LoginType type) {
            answers.add("cancel " + type);
        }

        @Override
        public void onFailed(LoginType type, int errorCode, String errorMsg) {
            answers.add("failed " + type + " " + errorCode);
        }

        @Override
        public void onSuccess(LoginResult result) {
            answers.add("success " + result.socialId);
        }
    };

    @After
    public void tearDown() {
        System.clearProperty("facebook.account");
        System.clearProperty("google.account");
    }

    /**
     * initSdk is queued on the UI thread from inside the GL thread, where the game's own calls
     * come from. Engine.idleFor(300) then gives the sign-in flow time to answer before the caller
     * asserts.
     */
    private void login(LoginType type) throws Exception {
        AppActivity activity = AppActivity._activity;
        Engine.onGLThread(() -> {
            activity.runOnUiThread(() -> SdkHelper.getLoginInstance(type).initSdk(activity, callback));
            return null;
        });
        Engine.idleFor(300);
    }

    @Test
    public void socialLoginAnswersTheAccountIdOrCancel() throws Exception {
        Robolectric.buildActivity(AppActivity.class).setup();
        System.setProperty("facebook.account", "Gina Hale");
        System.setProperty("google.account", "gina@example.com");
        login(LoginType.FACEBOOK);
        login(LoginType.GOOGLE);
        // Exactly two answers are expected, one for each login, in call order.
        assertEquals(2, answers.size());
        assertEquals("success " + org.cocos2dx.cpp.FacebookX.getUserID(), answers.get(0));
        // The expected id is read back from the last signed-in Google account rather than written
        // out as a literal.
        assertEquals("success " + GoogleSignIn.getLastSignedInAccount(AppActivity._activity).getId(), answers.get(1));

        // no Google account on the device: the sign-in screen is cancelled
        System.clearProperty("google.account");
        // With google.account cleared, the third login must answer with a cancel. That answer is
        // appended as the third entry.
        login(LoginType.GOOGLE);
        assertEquals("cancel GOOGLE", answers.get(2));
    }
}
