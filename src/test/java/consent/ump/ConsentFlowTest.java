/*
 * Tests the consent flow that UmpSdkAgent and YiFanCommon.init start, and the protocol dialog that
 * ConsentTask shows, by recording each callback as a string in heard and comparing the whole list.
 * setUp builds an AppActivity, makes the recorder the only listener in ConsentState.listeners and
 * resets the static consent flags, because those statics outlive a single test. A test can set the
 * ump.status system property, which changes the status the flow reports; tearDown removes it.
 */
package consent.ump;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.webkit.WebView;

import com.dalnezo.playcity.bridge.sdk.yifan.YiFanCommon;
import com.dortator.chef.kitchen.craze.fever.R;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;
import com.zenratra.core.plugin.UmpSdkAgent;

import java.util.ArrayList;
import java.util.List;

import org.cocos2dx.cpp.AppActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/** The UMP consent flow as YiFanCommon starts it, and the protocol dialog. */
@RunWith(RobolectricTestRunner.class)
public class ConsentFlowTest {
    private AppActivity activity;
    /**
     * Holds the callbacks in arrival order, so the assertions also check their sequence.
     */
    private final List<String> heard = new ArrayList<>();

    /** Hears the consent events as the listeners that ConsentState.listeners holds. */
    private final ConsentFormListener recorder = new ConsentFormListener() {
        @Override
        public void onConsentFormDismissed(FormError formError) {
            // Records the consent status at the moment of dismissal, for example "dismissed 3".
            heard.add("dismissed " + UmpSdkAgent.getConsentStatus());
        }

        @Override
        public void onConsentFormLoadFailure(FormError formError) {
            heard.add("loadFailure " + formError.getMessage());
        }

        @Override
        public void onConsentFormLoadSuccess(ConsentForm consentForm) {
            heard.add("loaded");
        }

        @Override
        public void onConsentInfoUpdateFailure(FormError formError) {
            heard.add("updateFailure " + formError.getMessage());
        }

        @Override
        public void onConsentInfoUpdateSuccess() {
            heard.add("updated " + UmpSdkAgent.getConsentStatus());
        }

        @Override
        public void onFormCallback(int code, String message) {
            // Records the code and message, for example "form 0 Form Available".
            heard.add("form " + code + " " + message);
        }
    };

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        ConsentState.listeners.clear();
        // The recorder is the only listener, so heard holds no events from other listeners.
        ConsentState.listeners.add(recorder);
        ConsentState.activity = activity;
        ConsentState.dialogShowing = false;
        ConsentState.confirmed = false;
        ConsentConfig.agreed = false;
        ConsentConfig.confirmGdpr = false;
        // The flags go back to the values a fresh start has, since an earlier test may have set
        // them.
        ConsentConfig.euStatus = -1;
    }

    @After
    public void tearDown() {
        // Removes the property so that later tests see the status the flow reports without it.
        System.clearProperty("ump.status");
        ConsentState.listeners.clear();
    }

    private void startFlow() {
        // The dispatcher is set before init so that every event of the flow reaches the listeners
        // in ConsentState.
        UmpSdkAgent.setUmpListener(new ConsentListenerDispatcher());
        UmpSdkAgent.init(activity);
        // Runs the callbacks posted to the main looper, so heard is complete before the
        // assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void requiredConsentShowsTheFormAndEndsObtained() {
        System.setProperty("ump.status", "2");
        startFlow();
        // With status 2, the info update is followed by an available form, its load and its
        // dismissal, after which the status reads 3.
        assertEquals("[updated 2, form 0 Form Available, loaded, dismissed 3]", heard.toString());
    }

    @Test
    public void notRequiredConsentShowsNoForm() {
        startFlow();
        // Without the property, the status reads 1, and no form is loaded or dismissed.
        assertEquals("[updated 1, form 1 Form not Available]", heard.toString());
    }

    @Test
    public void yiFanCommonStartsTheFlowAndConsentReachesTheAdSdk() {
        // The recorder is removed because this test checks the outcome through saved preferences
        // and the ad SDK's log instead.
        ConsentState.listeners.clear();
        YiFanCommon.init(activity.getApplication(), activity);
        shadowOf(Looper.getMainLooper()).idle();
        // Consent must end up both as isAgree in the applovin_max preferences and as a
        // "setHasUserConsent true" line under the ad SDK's log tag.
        assertTrue(activity.getSharedPreferences("applovin_max", Context.MODE_PRIVATE).getBoolean("isAgree", false));
        assertTrue(ShadowLog.getLogsForTag("AppLovinSdk").stream().anyMatch(l -> l.msg.equals("setHasUserConsent true")));
    }

    private Dialog showProtocolDialog() {
        // run() is called directly, so the dialog is already showing when it returns.
        new ConsentTask(0).run();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(ConsentState.dialogShowing);
        return dialog;
    }

    @Test
    public void protocolDialogAgreeAndDisagreeSetTheConsentFlags() {
        Dialog dialog = showProtocolDialog();
        WebView page = dialog.findViewById(R.id.zenratra_webView);
        // The dialog's WebView must have loaded a page ending in /res/gdpr/contact.example.html.
        assertTrue(shadowOf(page).getLastLoadedUrl().endsWith("/res/gdpr/contact.example.html"));
        dialog.findViewById(R.id.zenratra_agree).performClick();
        assertTrue(ConsentConfig.agreed);
        // Agreeing sets both flags and closes the dialog.
        assertTrue(ConsentConfig.confirmGdpr);
        assertFalse(dialog.isShowing());
        assertFalse(ConsentState.dialogShowing);

        dialog = showProtocolDialog();
        dialog.findViewById(R.id.zenratra_disagree).performClick();
        assertFalse(ConsentConfig.agreed);
        // Disagreeing leaves agreed false but still sets confirmGdpr, so the choice counts as
        // confirmed either way.
        assertTrue(ConsentConfig.confirmGdpr);
        assertFalse(dialog.isShowing());
    }
}
