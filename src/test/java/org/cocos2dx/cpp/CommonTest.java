/*
 * Checks Common's static helpers against a Robolectric AppActivity. Synchronous answers are
 * compared directly. Answers that come back asynchronously are read from the calls Natives
 * records, and share and mail intents are read back from the activity's queue of started
 * activities. Device facts come from Robolectric qualifiers and shadows, so each test sets the
 * device state it needs.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.os.Vibrator;
import android.provider.MediaStore;

import app.log.SdkUtils;

import com.dalnezo.playcity.bridge.AndroidCommon;

import host.Natives;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class CommonTest {
    private AppActivity activity;

    @Before
    public void setUp() {
        // Resets Common's channel field before the activity starts, so no test sees a channel that
        // a previous test left in the static.
        ReflectionHelpers.setStaticField(Common.class, "currentChannel", "");
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        // Cleared after setup, so only the natives each test triggers are compared.
        Natives.clear();
    }

    /** The last started chooser's inner intent. */
    private Intent shared() {
        // getNextStartedActivity takes the intent off the queue, so each call returns the next
        // chooser started. The chooser wraps the actual share intent in EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
    }

    @Test
    @Config(qualifiers = "fr-rCA-xlarge")
    public void deviceAndSystemInfoComeFromTheDevice() {
        assertEquals("android" + Build.VERSION.RELEASE, Common.GetSystemVersion());
        assertEquals("fr", Common.GetSystemLanguage());
        assertEquals("com.dortator.chef.kitchen.craze.fever", Common.GetPackageName());
        assertEquals("1.0.0", Common.GetGameVersion());
        assertEquals(TimeZone.getDefault().getID(), Common.GetTimeZone());
        assertTrue(Common.isPad());
    }

    @Test
    public void networkStateFollowsTheDevice() {
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A connected Wi-Fi network makes both checks true; with no active network both turn
        // false.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        assertTrue(Common.IsNetworkReachability());
        assertTrue(Common.isInternetConnect());

        shadowOf(cm).setActiveNetworkInfo(null);
        assertFalse(Common.IsNetworkReachability());
        assertFalse(Common.isInternetConnect());
    }

    @Test
    public void storeChannelComesFromTheManifestAndAdNetworksMapToIds() {
        // The channel read from the manifest is "google play". Ad network names map to the ids
        // Common defines, and an unknown name maps to the unknown id.
        assertEquals("google play", Common.getUmengChannel());
        assertTrue(Common.isGooglePlayChannel());
        assertEquals(Common.EAdPlatformType_AppLovin, Common.GetAdPlatformType("AppLovin_MAX"));
        assertEquals(Common.EEAdPlatformTypeType_Admob, Common.GetAdPlatformType("AdMob_Banner"));
        assertEquals(Common.EAdPlatformType_Unknown, Common.GetAdPlatformType("nothing"));
    }

    @Test
    public void clipboardTextComesBackThroughTheNative() {
        Common.CopyToClipboard("KITCHEN-42");
        // Idling the main looper runs whatever the copy queued there before the read. The
        // clipboard text comes back through a native callback, not a return value.
        shadowOf(Looper.getMainLooper()).idle();
        Common.GetStringFromClipboard();

        assertEquals("[Common.HandleGetStringFromClipboard(KITCHEN-42)]", Natives.of("Common.").toString());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void saveImageToGalleryAnswersTrueForAPictureAndFalseForAMissingFile() throws Exception {
        File png = new File(activity.getCacheDir(), "capture.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        Common.saveImageToGallery(png.getPath());
        // A path with no file behind it is answered with false through the same native, after the
        // true of the first call.
        Common.saveImageToGallery(new File(activity.getCacheDir(), "gone.png").getPath());

        assertEquals("[Common.saveImageToGalleryComplete(true), Common.saveImageToGalleryComplete(false)]",
                Natives.of("Common.").toString());
        // the picture stands in MediaStore: inserted, written and published (not deleted as failed)
        ShadowContentResolver media = shadowOf(activity.getContentResolver());
        assertEquals("capture.png", media.getInsertStatements().get(0).getContentValues().getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
        assertEquals(Integer.valueOf(0), media.getUpdateStatements().get(0).getContentValues().getAsInteger(MediaStore.MediaColumns.IS_PENDING));
        // IS_PENDING set to 0 in the update and no deleted URIs together show the entry was
        // published and not rolled back.
        assertTrue(media.getDeletedUris().isEmpty());
    }

    @Test
    public void shareAndMailIntentsCarryTheTextAndTheFile() throws Exception {
        Common.share();
        assertEquals("I would like to share this with you, https://play.google.com/store/apps/details?id=" + activity.getPackageName(),
                shared().getStringExtra(Intent.EXTRA_TEXT));

        File image = new File(activity.getFilesDir(), "gamedata/common/dish.png");
        image.getParentFile().mkdirs();
        new FileOutputStream(image).close();
        // Files under the files dir map to the fileprovider's files/ path and those under the
        // cache dir to cache/, as the save.json case below shows.
        Common.sendImageFile(image.getPath());
        assertEquals(Uri.parse("content://" + activity.getPackageName() + ".fileprovider/files/gamedata/common/dish.png"),
                shared().getParcelableExtra(Intent.EXTRA_STREAM, Uri.class));
        // the mail and file shares hand on content URIs that the receiving app may read
        Common.sendEmail(image.getPath());
        Intent mailed = shared();
        assertEquals(Uri.parse("content://" + activity.getPackageName() + ".fileprovider/files/gamedata/common/dish.png"),
                mailed.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class));
        assertTrue((mailed.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        File save = new File(activity.getCacheDir(), "save.json");
        new FileOutputStream(save).close();
        Common.sendFile(save.getPath());
        assertEquals(Uri.parse("content://" + activity.getPackageName() + ".fileprovider/cache/save.json"),
                shared().getParcelableExtra(Intent.EXTRA_STREAM, Uri.class));

        Common.ContactUs("Bug");
        Intent mail = shared();
        // The subject combines the game title, the channel from the manifest and the reason passed
        // to ContactUs.
        assertEquals("Cooking City (google play-Bug)", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("[support@mail.example]", Arrays.toString(mail.getStringArrayExtra(Intent.EXTRA_EMAIL)));
    }

    @Test
    public void vibratorRunsThePatternAndStops() {
        Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);

        // The first four numbers become the vibration pattern; the last one is not part of it.
        Common.RunVibrator(0, 200, 100, 300, -1);
        assertTrue(shadowOf(vibrator).isVibrating());
        assertEquals("[0, 200, 100, 300]", Arrays.toString(shadowOf(vibrator).getPattern()));

        Common.StopVibrator();
        assertFalse(shadowOf(vibrator).isVibrating());
    }

    @Test
    public void devSwitchReachesAndroidCommonAndSdkUtils() {
        Common.setGameIsDev(true);
        // One switch sets both flags, and turning it off clears both.
        assertTrue(AndroidCommon.isDev);
        assertTrue(SdkUtils.appDebug);

        Common.setGameIsDev(false);
        assertFalse(AndroidCommon.isDev);
        assertFalse(SdkUtils.appDebug);
    }

    @Test
    public void runOnGLThreadWithoutActivityRunsTheTaskOnce() {
        // With _activity cleared, the task still runs exactly once and before runOnGLThread
        // returns.
        AppActivity._activity = null;
        AtomicInteger runs = new AtomicInteger();

        Common.runOnGLThread(runs::incrementAndGet);

        assertEquals(1, runs.get());
    }
}
