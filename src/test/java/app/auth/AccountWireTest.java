package app.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import account.UserInfo;
import app.archive.StorageHelper;
import account.LoginType;
import app.callbacks2.CompletionCallback;
import app.callbacks2.ResultCallback;
import app.callbacks2.StatsCallback;
import app.core.ShareEncoder;
import app.guild.MessageStore;
import app.store.AppSettings;

import host.Engine;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import server.AccountServer;

/** The account calls that YiFanAuthBridge makes, against the account server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountWireTest {
    private static AccountServer server;
    private final List<String> heard = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        if (server == null) {
            server = new AccountServer();
        }
        ShareEncoder.authBase = server.base() + "v2/";
        ShareEncoder.secret = "com.example.bid";
        ShareEncoder.token = "com.example.bid";
        ApiSupport.sContext = RuntimeEnvironment.getApplication();
        ApiSupport.sCurrentUser = null;
        ApiSupport.sUserListeners = null;
        StorageHelper.storage = AppSettings.getInstance(RuntimeEnvironment.getApplication());
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_NETWORK_STATE);
    }

    @AfterClass
    public static void tearDown() {
        ShareEncoder.authBase = null;
    }

    private void await(BooleanSupplier condition) throws Exception {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            Engine.idleFor(50);
        }
        assertTrue("timed out; heard " + heard + "; server got " + server.requests(), condition.getAsBoolean());
    }

    /** Job 1 below the bridge: the device registers, the answer becomes the current user. */
    @Test
    public void deviceRegisterMakesTheServerUserCurrent() throws Exception {
        ApiSupport.deviceRegister("device-1", new MessageStore("US", "device-1", new ResultCallback() {
            @Override
            public void onSuccess(UserInfo user) {
                heard.add("ok " + user.getUserId() + " " + user.archiveId);
            }

            @Override
            public void onFailed(int code, String message) {
                heard.add("failed " + code + " " + message);
            }
        }, 1));
        await(() -> !heard.isEmpty());
        assertTrue(heard.toString(), heard.get(0).startsWith("ok u"));
        assertTrue(server.hasUser(ApiSupport.sCurrentUser.getUserId()));
        assertEquals("device-1", ApiSupport.sCurrentUser.deviceId);
    }

    private ResultCallback recorder() {
        return new ResultCallback() {
            @Override
            public void onSuccess(UserInfo user) {
                heard.add("ok " + user.getUserId());
            }

            @Override
            public void onFailed(int code, String message) {
                heard.add("failed " + code + " " + message);
            }
        };
    }

    private CompletionCallback loginRecorder() {
        return new CompletionCallback() {
            @Override
            public void onSuccess() {
                heard.add("login ok");
            }

            @Override
            public void onFailed(int code, String message) {
                heard.add("login failed " + code + " " + message);
            }
        };
    }

    /** Jobs 2 and 3 below the bridge: a social id is bound to the device user, who then logs in with it; an unknown user is refused with the server's code. */
    @Test
    public void boundSocialIdLogsInAndUnknownUserIsRefused() throws Exception {
        ApiSupport.deviceRegister("device-2", new MessageStore("US", "device-2", recorder(), 1));
        await(() -> heard.size() == 1);
        UserInfo device = ApiSupport.sCurrentUser;
        ShareEncoder.socialRegister(LoginType.GOOGLE, "US", "device-2", device.getUserId(), device.archiveId, "", "g-123", recorder());
        await(() -> heard.size() == 2);
        assertEquals("ok " + device.getUserId(), heard.get(1));
        ShareEncoder.loginWithSocial(device.getUserId(), "g-123", loginRecorder());
        await(() -> heard.size() == 3);
        ShareEncoder.loginWithSocial("u-nobody", null, loginRecorder());
        await(() -> heard.size() == 4);
        assertEquals("login ok", heard.get(2));
        assertTrue(heard.get(3), heard.get(3).startsWith("login failed 404"));
    }

    /** Job 6 below the bridge: the blacklist check answers abnormal_user as the server says. */
    @Test
    public void blacklistAnswersAsTheServerSays() throws Exception {
        server.blacklist.add("u-bad");
        StatsCallback callback = new StatsCallback() {
            @Override
            public void onSuccess(int abnormal, long time, long reason, long cancel, long cancelTime) {
                heard.add("abnormal " + abnormal);
            }

            @Override
            public void onFailed(int code, String message) {
                heard.add("failed " + code + " " + message);
            }
        };
        ApiSupport.setBlacklist("u-bad", 1, 1, callback);
        await(() -> heard.size() == 1);
        ApiSupport.setBlacklist("u-good", 1, 1, callback);
        await(() -> heard.size() == 2);
        assertEquals("[abnormal 1, abnormal 0]", heard.toString());
    }
}
