/*
 * Checks that after init, updateUserInfo and setSDKLanguage, showFAQList starts an activity whose
 * intent carries each value given. The four calls run on the GL thread in that order. The test
 * then takes the next started activity from the Robolectric shadow of AppActivity and compares its
 * extras.
 */
package net.garrimex.chatservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import host.Engine;

import java.util.HashMap;

import org.cocos2dx.cpp.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ElvaChatServiceHelperTest {
    @Test
    public void faqOpensWithTheGivenAppUserAndLanguage() throws Exception {
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        // Custom user data is passed as a map, and only one pair is set so that its serialized
        // form is predictable.
        HashMap<String, String> custom = new HashMap<>();
        custom.put("level", "5");
        Engine.onGLThread(() -> {
            ElvaChatServiceHelper.init("app-1", "help.example.net", "key-1", "");
            ElvaChatServiceHelper.updateUserInfo("u-7", "Ann", "vip", custom);
            ElvaChatServiceHelper.setSDKLanguage("fr");
            ElvaChatServiceHelper.showFAQList();
            return null;
        });

        Intent faq = shadowOf(activity).getNextStartedActivity();
        assertEquals("app-1", faq.getStringExtra("appId"));
        assertEquals("help.example.net", faq.getStringExtra("domain"));
        assertEquals("key-1", faq.getStringExtra("appKey"));
        assertNull(faq.getStringExtra("appSign"));
        // No call above passes an entranceId, so the value "001" comes from the helper itself.
        assertEquals("001", faq.getStringExtra("entranceId"));
        assertEquals("u-7", faq.getStringExtra("userId"));
        assertEquals("Ann", faq.getStringExtra("userName"));
        assertEquals("vip", faq.getStringExtra("userTags"));
        // The custom map is expected as a JSON object string in customData. For the one pair
        // level=5, that string is {"level":"5"}.
        assertEquals("{\"level\":\"5\"}", faq.getStringExtra("customData"));
        assertEquals("fr", faq.getStringExtra("language"));
    }
}
