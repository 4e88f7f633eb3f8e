/*
 * Drives YiFanDownloader as the C++ game would: its static methods are called on the GL thread,
 * and the answers it sends back are read from the calls recorded by Natives, while a local
 * FileServer serves the files. setUp swaps the ResourceDownloader singleton for a new instance by
 * reflection and clears YiFanDownloader's static progress timestamps, so no task or polling loop
 * carries over from an earlier test. The tests then check task creation, saved file contents,
 * falling back to a second CDN, failure codes, resuming over a partial temp file, a custom output
 * directory and deleting queued tasks.
 */
package com.dalnezo.playcity.bridge.yifan;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenratra.downloader.manager.ResourceDownloader;

import host.Engine;
import host.Natives;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;

import org.cocos2dx.cpp.AppActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.FileServer;

@RunWith(RobolectricTestRunner.class)
public class YiFanDownloaderTest {
    private FileServer server;
    /**
     * Holds 64 KiB of seeded random bytes; the tests compare saved files with it byte for byte, so
     * res/sample.bin as served must hold exactly these bytes.
     */
    private byte[] sample;
    /**
     * The default save directory under the activity's cache dir; expected save paths are this root
     * followed by the task's resourcePath.
     */
    private String root;

    @Before
    public void setUp() throws Exception {
        // The downloader is a singleton whose polling loop keeps running: start each test with a fresh one.
        Field instance = Class.forName(ResourceDownloader.class.getName() + "$SingleInstance").getDeclaredField("mInstance");
        instance.setAccessible(true);
        Field executor = ResourceDownloader.class.getDeclaredField("executor");
        executor.setAccessible(true);
        ((ExecutorService) executor.get(instance.get(null))).shutdownNow();
        Constructor<ResourceDownloader> fresh = ResourceDownloader.class.getDeclaredConstructor();
        fresh.setAccessible(true);
        // The private no-argument constructor builds the new singleton, which is then stored in
        // the static mInstance field of the nested SingleInstance holder.
        instance.set(null, fresh.newInstance());
        Field stamps = YiFanDownloader.class.getDeclaredField("taskProgressTimestamps");
        stamps.setAccessible(true);
        ((Map<?, ?>) stamps.get(null)).clear();

        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        root = activity.getCacheDir().getAbsolutePath() + "/GameDownResourse/";
        server = new FileServer().withSamples();
        sample = new byte[64 * 1024];
        // The fixed seed 17 makes the sample bytes the same on every run.
        new java.util.Random(17).nextBytes(sample);
        // Drops the native calls recorded so far, including any from building the activity, so
        // that answers() sees only this test's callbacks.
        Natives.clear();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static void call(Runnable r) throws Exception {
        // Engine.onGLThread takes code that returns a value, so the runnable is wrapped to return
        // null; calls made this way reach the bridge on the GL thread, as the game's calls do.
        Engine.onGLThread(() -> { r.run(); return null; });
    }

    /** The JSON answers to funcId 7 so far, each as an object. */
    private static List<JSONObject> answers() {
        List<JSONObject> list = new ArrayList<>();
        for (String c : Natives.of("AndroidCommon.CallbackCPPFunction(7, ")) {
            // A recorded call reads AndroidCommon.CallbackCPPFunction(7, {...}); cutting the
            // prefix and the final closing parenthesis leaves only the JSON object for fastjson to
            // parse.
            list.add(JSON.parseObject(c.substring("AndroidCommon.CallbackCPPFunction(7, ".length(), c.length() - 1)));
        }
        return list;
    }

    private static List<JSONObject> answers(String name) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject o : answers()) {
            // Keeps the answers whose name field matches, in the order they were recorded.
            if (name.equals(o.getString("name"))) {
                list.add(o);
            }
        }
        return list;
    }

    private static JSONObject await(String name) throws Exception {
        // Waits up to 15 seconds, idling 20 ms at a time, for the first answer with this name.
        long end = System.currentTimeMillis() + 15000;
        while (answers(name).isEmpty() && System.currentTimeMillis() < end) {
            Engine.idleFor(20);
        }
        // On failure, the message lists every recorded native call so that the missing callback
        // can be traced.
        assertFalse("no " + name + " in " + Natives.calls, answers(name).isEmpty());
        return answers(name).get(0);
    }

    private String task(String path, String... cdns) {
        StringBuilder json = new StringBuilder("{\"resourcePath\":\"" + path + "\",\"cdnUrls\":[");
        // For example, task("res/a.bin", "A", "B") gives
        // {"resourcePath":"res/a.bin","cdnUrls":[{"cdn":"A","count":1},{"cdn":"B","count":1}]}.
        for (int i = 0; i < cdns.length; i++) {
            json.append(i > 0 ? "," : "").append("{\"cdn\":\"").append(cdns[i]).append("\",\"count\":1}");
        }
        return json.append("]}").toString();
    }

    @Test
    public void initAnswersThroughTheFunctionId() throws Exception {
        // The third argument, 7, is the function id that every answer read by answers() carries.
        call(() -> YiFanDownloader.initSDK(2, 1, 7));
        call(() -> YiFanDownloader.createDownloadTask(task("res/sample.bin", server.base())));
        JSONObject created = await("onCreateTask");
        assertEquals(301, created.getJSONObject("taskResponse").getIntValue("Code"));
        assertEquals("true", created.getString("__callback_fixed__"));
        assertEquals("res/sample.bin", created.getJSONObject("task").getString("resourcePath"));
    }

    @Test
    public void downloadSavesTheServedFile() throws Exception {
        call(() -> YiFanDownloader.initSDK(2, 1, 7));
        call(() -> YiFanDownloader.createDownloadTask(task("res/sample.bin", server.base())));
        JSONObject ok = await("onDownloadSuccess");
        assertEquals(root + "res/sample.bin", ok.getString("fileSavePath"));
        assertArrayEquals(sample, Files.readAllBytes(new File(ok.getString("fileSavePath")).toPath()));
        assertEquals(server.base(), ok.getString("cdn"));
        // The download start is expected to be reported exactly once for the task.
        assertEquals(1, answers("onDownloadStart").size());
        JSONObject progress = answers("onDownloadProgress").get(0);
        // Even the first progress answer reports the whole sample length as totalSize.
        assertEquals(sample.length, progress.getIntValue("totalSize"));
        assertEquals("COMPLETED", ok.getJSONObject("task").getString("status"));
    }

    @Test
    public void secondCdnIsUsedWhenTheFirstFails() throws Exception {
        call(() -> YiFanDownloader.initSDK(2, 1, 7));
        // The first CDN points at a gone/ path that the server answers with 404, so only the
        // second CDN can serve the file.
        call(() -> YiFanDownloader.createDownloadTask(task("res/sample.bin", server.base() + "gone/", server.base())));
        JSONObject ok = await("onDownloadSuccess");
        assertEquals(server.base(), ok.getString("cdn"));
        List<JSONObject> fails = answers("onDownloadFail");
        assertEquals(404, fails.get(0).getJSONObject("downloaderError").getIntValue("responseCode"));
        // The first failure carries the HTTP 404 together with code 101, and the next failure
        // carries code 203; after that, the success comes from the second CDN.
        assertEquals(101, fails.get(0).getJSONObject("downloaderError").getIntValue("code"));
        assertEquals(203, fails.get(1).getJSONObject("downloaderError").getIntValue("code"));
    }

    @Test
    public void missingFileFailsWithItsCode() throws Exception {
        // Unlike the other tests, this one passes 1 as the first argument and gives the task a
        // single CDN.
        call(() -> YiFanDownloader.initSDK(1, 1, 7));
        call(() -> YiFanDownloader.createDownloadTask(task("res/none.bin", server.base())));
        long end = System.currentTimeMillis() + 15000;
        // Waits for a third failure answer, because the task's final state is reported only in
        // that one.
        while (answers("onDownloadFail").size() < 3 && System.currentTimeMillis() < end) {
            Engine.idleFor(20);
        }
        List<JSONObject> fails = answers("onDownloadFail");
        assertEquals(101, fails.get(0).getJSONObject("downloaderError").getIntValue("code"));
        assertEquals(404, fails.get(0).getJSONObject("downloaderError").getIntValue("responseCode"));
        assertEquals(203, fails.get(1).getJSONObject("downloaderError").getIntValue("code"));
        // One round allowed: the task is FAILED with 202.
        assertEquals(202, fails.get(2).getJSONObject("downloaderError").getIntValue("code"));
        assertEquals("FAILED", fails.get(2).getJSONObject("task").getString("status"));
        // A failed task leaves no file at the save path.
        assertFalse(new File(root + "res/none.bin").exists());
    }

    /** Downloads res/sample.bin over a temp file that holds its first 1000 bytes; answers the success. */
    private JSONObject downloadAfterAnInterruption() throws Exception {
        // The partial file sits at the save path plus .temp, which is where the downloader looks
        // for an interrupted download.
        File temp = new File(root + "res/sample.bin.temp");
        temp.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(temp)) {
            out.write(sample, 0, 1000);
        }
        call(() -> YiFanDownloader.initSDK(2, 1, 7));
        call(() -> YiFanDownloader.createDownloadTask(task("res/sample.bin", server.base())));
        return await("onDownloadSuccess");
    }

    @Test
    public void interruptedDownloadResumesWithRange() throws Exception {
        JSONObject ok = downloadAfterAnInterruption();
        // The logged request must ask for bytes=1000-, that is, from the end of the 1000 bytes
        // already in the temp file.
        assertTrue(server.requests().toString(), server.requests().contains("GET /res/sample.bin bytes=1000-"));
        // downloadSize counts only the fetched bytes: 64 * 1024 - 1000 = 64536.
        assertEquals(sample.length - 1000, ok.getIntValue("downloadSize"));
        assertArrayEquals(sample, Files.readAllBytes(new File(root + "res/sample.bin").toPath()));
    }

    @Test
    public void aServerThatIgnoresTheRangeRestartsTheFile() throws Exception {
        // The server then sends the whole file even to a range request, so the final file can
        // equal sample only if the 1000 bytes already on disk are not kept in front of the full
        // body.
        server.ignoreRange = true;
        downloadAfterAnInterruption();
        assertArrayEquals(sample, Files.readAllBytes(new File(root + "res/sample.bin").toPath()));
    }

    @Test
    public void outputDirIsWhereTheFileIsSaved() throws Exception {
        // A sibling of the default root, so the saved path shows that the output directory was
        // used.
        String dir = new File(root).getParent() + "/mine";
        call(() -> YiFanDownloader.initSDK(2, 1, 7));
        // String.replace changes every {, so outputDir is added both at the top level and inside
        // the cdn entry.
        call(() -> YiFanDownloader.createDownloadTaskWithOutputDir(task("res/sample.bin", server.base()).replace("{", "{\"outputDir\":\"" + dir + "\",")));
        JSONObject ok = await("onDownloadSuccess");
        // With an output directory, the file is saved at that directory plus / plus the
        // resourcePath.
        assertEquals(dir + "/res/sample.bin", ok.getString("fileSavePath"));
        assertArrayEquals(sample, Files.readAllBytes(new File(dir, "res/sample.bin").toPath()));
    }

    @Test
    public void deletesRemoveQueuedTasks() throws Exception {
        call(() -> YiFanDownloader.initSDK(2, 1, 7));
        // Between two polls of the task table (every 2 s).
        Engine.idleFor(500);
        // A two-element array lets the lambda pass both delete results out of the GL-thread call.
        int[] deleted = new int[2];
        // All four calls run in one GL-thread task, so the two tasks are created and deleted
        // before the downloader's poll comes round.
        call(() -> {
            YiFanDownloader.createDownloadTask(task("res/sample.bin", server.base()));
            YiFanDownloader.createDownloadTask(task("hotfix/hot1.zip", server.base()));
            // The taskId is read inside the same call, which relies on createDownloadTask having
            // sent onCreateTask before it returns.
            deleted[0] = YiFanDownloader.deleteTaskById(answers("onCreateTask").get(0).getJSONObject("task").getString("taskId"));
            deleted[1] = YiFanDownloader.deleteTasksByResourcePath("hotfix/hot1.zip");
        });
        assertArrayEquals(new int[] {1, 1}, deleted);
        // Three seconds span at least one 2-second poll, so zero requests shows that neither
        // deleted task was fetched.
        Engine.idleFor(3000);
        assertEquals(server.requests().toString(), 0, server.requests().size());
        // An empty resource path returns -1, not a count.
        assertEquals(-1, YiFanDownloader.deleteTasksByResourcePath(""));
    }
}
