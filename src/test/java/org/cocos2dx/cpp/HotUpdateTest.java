/*
 * Runs HotUpdate's init, listing, download, unzip and error paths against a local FileServer,
 * whose base URL is written into a_2.listBase and a_2.cdnBase. All but one test init with bundle
 * 1.0.0 first, then call HotUpdate on the GL thread and wait for the newest matching native. The
 * served resources hot1, hotsha and hotbroken lead to a successful download, a checksum failure
 * and an unzip failure.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zenratra.hotfix.a.a_2;

import host.Engine;
import host.Natives;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.FileServer;

@RunWith(RobolectricTestRunner.class)
public class HotUpdateTest {
    private FileServer server;

    @Before
    public void setUp() throws Exception {
        Robolectric.buildActivity(AppActivity.class).setup();
        server = new FileServer().withSamples();
        a_2.listBase = server.base() + "hotfix/";
        a_2.cdnBase = server.base() + "hotfix/";
        // Cleared after the activity starts, so only natives from the tested calls are counted.
        Natives.clear();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static String await(String prefix) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (Natives.of(prefix).isEmpty() && System.currentTimeMillis() < end) {
            Engine.idleFor(20);
        }
        List<String> calls = Natives.of(prefix);
        assertFalse("no " + prefix + " in " + Natives.calls, calls.isEmpty());
        // Returns the last matching call rather than the first, so after a retry the newest answer
        // is the one checked.
        return calls.get(calls.size() - 1);
    }

    private static void init() throws Exception {
        Engine.onGLThread(() -> { HotUpdate.InitHotUpdate("1.0.0"); return null; });
        assertEquals("HotUpdate.onInitHotUpdateComplete(true)", await("HotUpdate.onInitHotUpdateComplete"));
    }

    @Test
    public void initListsAndDownloadUnzipsTheResource() throws Exception {
        init();
        Engine.onGLThread(() -> { HotUpdate.RemoteResources(); return null; });
        // The listing answer names the resources in the order the server lists them.
        assertEquals("HotUpdate.onRemoteResources(true, [\"hot1\",\"hotsha\",\"hotbroken\"])", await("HotUpdate.onRemoteResources"));

        Engine.onGLThread(() -> { HotUpdate.DownloadResourceWithResName("hot1"); return null; });
        String done = await("HotUpdate.onDownloadResourceWithResNameComplete");
        File dir = new File(HotUpdate.PathOfResourceName("hot1"));
        // A successful download ends with code 0; the checksum and unzip failures below end with 1
        // and 2.
        assertEquals("HotUpdate.onDownloadResourceWithResNameComplete(true, hot1, " + dir + ", 0)", done);
        // Exactly one progress native reports hot1 at 100.
        assertTrue(Natives.of("HotUpdate.onDownloadResourceWithResNameDownLoader(hot1, 100)").size() == 1);
        // Files are unpacked under a hot1 subdirectory of the returned path.
        assertEquals("{\"hot\":1}", new String(Files.readAllBytes(new File(dir, "hot1/config.json").toPath()), "UTF-8"));
        // The unzipped image must keep its full size, 64 * 1024 = 65536 bytes.
        assertEquals(64 * 1024, new File(dir, "hot1/img/a.png").length());
        assertEquals(100, HotUpdate.GetDownloadingProgress("hot1"));
        assertFalse(HotUpdate.IsDownloadingError("hot1"));

        HotUpdate.RemoveAllResourcesWithError();
        // The call is made off the GL thread, and afterwards even hot1's directory, which had no
        // error, no longer exists.
        assertFalse(dir.exists());
    }

    @Test
    public void wrongSha1AnswersDownloadError() throws Exception {
        init();
        Engine.onGLThread(() -> { HotUpdate.DownloadResourceWithResName("hotsha"); return null; });
        String done = await("HotUpdate.onDownloadResourceWithResNameComplete");
        assertTrue(done, done.startsWith("HotUpdate.onDownloadResourceWithResNameComplete(false, hotsha, file_sha1 mismatch"));
        assertTrue(done, done.endsWith(", 1)"));
        assertTrue(HotUpdate.IsDownloadingError("hotsha"));
        // A resource whose download failed reports an empty path.
        assertEquals("", HotUpdate.PathOfResourceName("hotsha"));
    }

    @Test
    public void brokenZipAnswersUnzipError() throws Exception {
        init();
        Engine.onGLThread(() -> { HotUpdate.DownloadResourceWithResName("hotbroken"); return null; });
        String done = await("HotUpdate.onDownloadResourceWithResNameComplete");
        assertTrue(done, done.startsWith("HotUpdate.onDownloadResourceWithResNameComplete(false, hotbroken, unzip error"));
        assertTrue(done, done.endsWith(", 2)"));
        assertTrue(HotUpdate.IsDownloadingError("hotbroken"));
    }

    @Test
    public void interruptedZipDownloadResumesWithRange() throws Exception {
        init();
        // The server cuts the first hot1.zip response after 1000 bytes, so the first download must
        // answer a download error.
        server.cutOnce("hotfix/hot1.zip", 1000);
        Engine.onGLThread(() -> { HotUpdate.DownloadResourceWithResName("hot1"); return null; });
        assertTrue(await("HotUpdate.onDownloadResourceWithResNameComplete").contains("(false, hot1, download error"));
        Natives.clear();
        Engine.onGLThread(() -> { HotUpdate.DownloadResourceWithResName("hot1"); return null; });
        assertTrue(await("HotUpdate.onDownloadResourceWithResNameComplete").contains("(true, hot1, "));
        // The retry must resume from byte 1000 with a Range request rather than fetch the whole
        // zip again.
        assertTrue(server.requests().toString(), server.requests().contains("GET /hotfix/hot1.zip bytes=1000-"));
    }

    @Test
    public void unknownBundleFailsInit() throws Exception {
        // Init with bundle 9.9.9 fails, and IsInitHotFixerSucceeded then reports false.
        Engine.onGLThread(() -> { HotUpdate.InitHotUpdate("9.9.9"); return null; });
        assertEquals("HotUpdate.onInitHotUpdateComplete(false)", await("HotUpdate.onInitHotUpdateComplete"));
        assertFalse(HotUpdate.IsInitHotFixerSucceeded());
    }
}
