/*
 * Drives the native share, deep-link and unzip bridges on a Robolectric activity. It checks both
 * their Android effects and the answers they send back to the engine, which Natives records as
 * call strings. setUp clears that record so each test sees only its own calls.
 */
package com.dalnezo.playcity.bridge.androidnative;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import host.Natives;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.cocos2dx.cpp.AppActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AndroidNativeBridgesTest {
    private AppActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        Natives.clear();
    }

    private Intent sharedIntent() {
        // Takes the next started activity and unwraps EXTRA_INTENT for as long as the result is
        // still a chooser. The test then reads the intent being shared, however many choosers wrap
        // it.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent inner = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        while (Intent.ACTION_CHOOSER.equals(inner.getAction())) {
            inner = inner.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        }
        return inner;
    }

    @Test
    public void shareTextStartsTheChooserAndAnswersTrue() {
        AndroidNativeShareBridge.shareText("{\"text\":\"Try my kitchen\"}", 11);

        assertEquals("Try my kitchen", sharedIntent().getStringExtra(Intent.EXTRA_TEXT));
        // The share bridge answers callback id 11 with result true once the chooser has started.
        assertEquals("[AndroidCommon.CallbackCPPFunction(11, {\"result\":true})]", Natives.of("AndroidCommon.").toString());
    }

    @Test
    public void shareFileGivesAFileProviderUriAndFailsForAMissingFile() throws Exception {
        File file = new File(activity.getFilesDir(), "shots/dish.png");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), new byte[]{1, 2, 3});

        AndroidNativeShareBridge.shareFile("{\"filepath\":\"" + file.getPath() + "\",\"UTI\":\"image/png\"}", 12);
        AndroidNativeShareBridge.shareFile("{\"filepath\":\"" + file.getPath() + ".gone\"}", 13);

        Uri uri = sharedIntent().getParcelableExtra(Intent.EXTRA_STREAM, Uri.class);
        // The stream is a FileProvider content URI under the files root for the path below
        // getFilesDir(). The missing file answers false for id 13, recorded after id 12's true.
        assertEquals("content://" + activity.getPackageName() + ".fileprovider/files/shots/dish.png", uri.toString());
        assertEquals("[AndroidCommon.CallbackCPPFunction(12, {\"result\":true}), AndroidCommon.CallbackCPPFunction(13, {\"result\":false})]",
                Natives.of("AndroidCommon.").toString());
    }

    @Test
    public void deepLinkParamsAndPathsReachTheSchemeBridge() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("chefkitchen://event/summer/42?code=ABC&from=mail"));
        Robolectric.buildActivity(AppActivity.class, link).setup();

        // The code parameter is found, and an absent parameter answers an empty string. The host
        // and path segments come back as a JSON array.
        assertEquals("ABC", AndroidNativeSchemeBridge.getParam("code"));
        assertEquals("", AndroidNativeSchemeBridge.getParam("missing"));
        assertEquals("[\"event\",\"summer\",\"42\"]", AndroidNativeSchemeBridge.getPathes());
    }

    @Test
    public void unzipExtractsAndRefusesAnEntryThatEscapes() throws Exception {
        File dir = activity.getCacheDir();
        File good = zip(new File(dir, "good.zip"), "level/1.json");
        // The only entry in the second archive climbs out of the destination with ../.
        File bad = zip(new File(dir, "bad.zip"), "../escaped.json");
        File dest = new File(dir, "out");

        assertTrue(UnzipUtility.unzip("{\"zip_file_path\":\"" + good + "\",\"dest_directory\":\"" + dest + "\"}"));
        assertEquals("{}", new String(Files.readAllBytes(new File(dest, "level/1.json").toPath()), StandardCharsets.UTF_8));
        assertFalse(UnzipUtility.unzip("{\"zip_file_path\":\"" + bad + "\",\"dest_directory\":\"" + dest + "\"}"));
        // That unzip answers false, and nothing is written in dest's parent, where ../ points.
        assertFalse(new File(dir, "escaped.json").exists());
    }

    private static File zip(File file, String entry) throws Exception {
        // Each archive holds one entry with the two bytes {}, which the good case reads back.
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(file))) {
            out.putNextEntry(new ZipEntry(entry));
            out.write("{}".getBytes(StandardCharsets.UTF_8));
            out.closeEntry();
        }
        return file;
    }
}
