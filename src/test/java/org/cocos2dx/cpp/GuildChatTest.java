/*
 * Exercises GameGuild's chat jobs against a local GuildServer and ChatServer: login and heartbeat
 * disconnect, send, receive, history, help requests and refresh. setUp points GuildSdkHelper,
 * Common and GameGuild at those servers and makes every chat post also be kept by the guild
 * server. It then seeds one older message and runs InitConfig, SetGuildSelfUserInfo and InitGuild
 * on the GL thread, waiting for onInitGuild. Tests match the natives recorded by Natives by prefix
 * and check what the chat server logged or received.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.chat.ChatConnection;
import app.guild.GuildSdkHelper;
import app.sync.DownloadPaths;

import host.Engine;
import host.Natives;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.ChatServer;
import server.GuildServer;

/** Guild chat jobs through GameGuild, against the guild and chat stand-ins (chef5 is the other member). */
@RunWith(RobolectricTestRunner.class)
public class GuildChatTest {
    /**
     * Guild REST server, loaded with the sample guild g1 and the message kept before init.
     */
    private GuildServer guild;
    /**
     * Chat socket server; tests read its log and posts and switch its acks flag.
     */
    private ChatServer chat;

    @Before
    public void setUp() throws Exception {
        // the game's time stamps (Robolectric's clock) and the chat's timers (the JVM's) agree
        android.os.SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        Robolectric.buildActivity(AppActivity.class).setup();
        guild = new GuildServer().withSamples();
        chat = new ChatServer();
        GuildSdkHelper.useV2Api = true;
        GuildSdkHelper.baseUrl = guild.base() + "v2";
        Common.guildChatHost = chat.host();
        GameGuild.guildChatPort = chat.port();
        // Copying each post into the guild server makes a later history fetch include messages
        // that were sent over the socket.
        chat.onPost = p -> guild.keep(p.mid, p.fid, p.tid, p.type, p.content, p.guildId, p.ctime);
        // an offline message from before the player's init
        guild.keep("old-1", "chef5", "g1", 1, "welcome", "g1", 0);
        // Cleared just before init, so await counts start at the init answers and not at the
        // activity's startup.
        Natives.clear();
        Engine.onGLThread(() -> GameGuild.InitConfig("{\"guild_version\":2}"));
        Engine.onGLThread(() -> GameGuild.SetGuildSelfUserInfo("{\"userId\":\"chef1\",\"name\":\"Ann\",\"level\":12,\"icon\":\"\"}"));
        Engine.onGLThread(GameGuild::InitGuild);
        assertEquals("GameGuild.onInitGuild(true, g1)", await("GameGuild.onInitGuild", 1));
    }

    @After
    public void tearDown() throws Exception {
        // Logging out before both servers stop closes the connection while the chat server is
        // still up.
        Engine.onGLThread(GameGuild::LogoutChat);
        chat.stop();
        guild.stop();
    }

    /** Waits for the count-th call starting with prefix and answers it. */
    private static String await(String prefix, int count) throws Exception {
        // Polls in 20 ms idle steps until count matching calls exist or 10 s pass, then returns
        // the count-th, counted from 1; for example count 2 returns calls.get(1). On failure, the
        // message lists every recorded native.
        long end = System.currentTimeMillis() + 10000;
        while (Natives.of(prefix).size() < count && System.currentTimeMillis() < end) {
            Engine.idleFor(20);
        }
        List<String> calls = Natives.of(prefix);
        assertTrue("no " + prefix + " #" + count + " in " + Natives.calls, calls.size() >= count);
        return calls.get(count - 1);
    }

    private void login() throws Exception {
        Engine.onGLThread(GameGuild::LoginChatCompletion);
        long end = System.currentTimeMillis() + 10000;
        // Login is done once the chat server's log shows SIGNIN chef1@g1, that is, the self user
        // set in setUp and the guild answered by InitGuild.
        while (!chat.log.contains("SIGNIN chef1@g1") && System.currentTimeMillis() < end) {
            Engine.idleFor(20);
        }
        assertTrue(chat.log.toString(), chat.log.contains("SIGNIN chef1@g1"));
    }

    private static String mid(String call) {
        // Takes the text between the first '(' and the first ',';
        // "GameGuild.onSendMessageListener(m7, chef1, g1, ...)" gives "m7".
        return call.substring(call.indexOf('(') + 1, call.indexOf(','));
    }

    @Test
    public void loginSignsInAndARefusedOrDroppedConnectionAnswersDisconnected() throws Exception {
        login();
        chat.dropAll();
        // three minutes without traffic: the heartbeat drops the connection
        ((ChatConnection) DownloadPaths.syncHandler.target).lastReceiveTime -= 181000;
        // Pushing lastReceiveTime back by 181000 ms, one second past three minutes, makes the
        // heartbeat treat the connection as dead and answer the first disconnect.
        assertEquals("GameGuild.onDisconnectListenter(on Disconnected)", await("GameGuild.onDisconnectListenter", 1));

        Engine.onGLThread(GameGuild::LogoutChat);
        assertFalse(((ChatConnection) DownloadPaths.syncHandler.target).isConnected());
        // With the chat server stopped, the next login is refused and must answer a second
        // disconnect.
        chat.stop();
        Engine.onGLThread(GameGuild::LoginChatCompletion);
        assertEquals("GameGuild.onDisconnectListenter(on Disconnected)", await("GameGuild.onDisconnectListenter", 2));
    }

    @Test
    public void sendAnswersStartThenTheAckAndRefusesEmptyOrLongTextAndTimesOut() throws Exception {
        login();
        Engine.onGLThread(() -> GameGuild.SendMessageWithContent("hello guild"));
        String start = await("GameGuild.onSendMessageListener", 1);
        // The start answer comes before the ack and already names the sender chef1, the guild g1
        // and the text.
        assertTrue(start, start.contains(", chef1, g1, hello guild, "));
        assertEquals("GameGuild.onSendMessageWithContent(true, success)", await("GameGuild.onSendMessageWithContent", 1));
        assertEquals("hello guild", chat.posts.get(0).content);

        Engine.onGLThread(() -> GameGuild.SendMessageWithContent(""));
        // A 251-character text, built from a zero-filled char array with every '\0' replaced by
        // 'x'.
        Engine.onGLThread(() -> GameGuild.SendMessageWithContent(new String(new char[251]).replace('\0', 'x')));
        Engine.idleFor(300);
        // After 300 ms idle there is still one send start and one post, so neither the empty nor
        // the 251-character text reached the server.
        assertEquals(1, Natives.of("GameGuild.onSendMessageListener").size());
        assertEquals(1, chat.posts.size());

        chat.acks = false;
        Engine.onGLThread(() -> GameGuild.SendMessageWithContent("no ack"));
        // With acks switched off, idling 16000 ms lets the send time out, and the second send
        // answer must report failure.
        Engine.idleFor(16000);
        assertEquals("GameGuild.onSendMessageWithContent(false, on Send Message Failed)", await("GameGuild.onSendMessageWithContent", 2));
    }

    @Test
    public void anotherMembersMessageArrivesWithContentAndSender() throws Exception {
        login();
        // A message pushed from chef5 must reach the listener with its id srv-1, the sender, the
        // guild and the text.
        chat.post("g1", "chef5", 1, "hi Ann");
        String received = await("GameGuild.onReceiveMessageListener", 1);
        assertTrue(received, received.startsWith("GameGuild.onReceiveMessageListener(srv-1, chef5, g1, hi Ann, "));
    }

    @Test
    public void historyAnswersTheStandInsOfflineMessagesAndTheLocalStore() throws Exception {
        login();
        Engine.onGLThread(() -> GameGuild.SendMessageWithContent("hello guild"));
        await("GameGuild.onSendMessageWithContent", 1);
        // Logging out before chef5 posts means that message can only come back through history.
        Engine.onGLThread(GameGuild::LogoutChat);
        chat.post("g1", "chef5", 1, "while you were away");
        Engine.onGLThread(GameGuild::GetMessagesCompletion);
        assertEquals("GameGuild.onGetMessagesCompletion(true, success)", await("GameGuild.onGetMessagesCompletion(", 1));
        List<String> history = Natives.of("GameGuild.onGetMessagesCompletionResponse");
        // Three entries in order: the message seeded in setUp, chef1's own sent message, then the
        // one posted while logged out.
        assertEquals(history.toString(), 3, history.size());
        assertTrue(history.toString(), history.get(0).startsWith("GameGuild.onGetMessagesCompletionResponse(old-1, chef5, g1, welcome, "));
        assertTrue(history.toString(), history.get(1).contains(", chef1, g1, hello guild, "));
        assertTrue(history.toString(), history.get(2).startsWith("GameGuild.onGetMessagesCompletionResponse(srv-1, chef5, g1, while you were away, "));
    }

    @Test
    public void helpRequestIsSentAndAnotherMembersHelpReachesTheRequester() throws Exception {
        login();
        Engine.onGLThread(() -> GameGuild.SendHelpRequestWithType(7, 5));
        String request = await("GameGuild.onSendMessageListener", 1);
        // The request's start answer ends with the arguments 7 and 5 placed around a 0 that the
        // help from chef5 below turns into 2.
        assertTrue(request, request.endsWith(", 5, 0, 7, 0, 0)"));
        assertEquals("GameGuild.onSendHelpRequestWithTypeHandler(true, success)", await("GameGuild.onSendHelpRequestWithTypeHandler", 1));

        ChatServer.help("g1", "chef5", 2);
        String helped = await("GameGuild.onReceiveHelpListener", 1);
        // The help arrives under the same message id as chef1's own request, taken with mid.
        assertTrue(helped, helped.startsWith("GameGuild.onReceiveHelpListener(" + mid(request) + ", chef1, g1, "));
        assertTrue(helped, helped.endsWith(", 5, 2, 7, 0, 0)"));

        // the other way round: chef1 helps chef5's request
        chat.post("g1", "chef5", 2, "{\"type\":3,\"target\":4,\"received\":0}");
        // The first received message in this test is chef5's request posted just above.
        String other = await("GameGuild.onReceiveMessageListener", 1);
        Engine.onGLThread(() -> GameGuild.HelpWithMessage(mid(other), "", 1, 1));
        assertEquals("GameGuild.onHelpWithMessage(true, success)", await("GameGuild.onHelpWithMessage", 1));
        long end = System.currentTimeMillis() + 5000;
        // Polls up to 5 s for a type 110 post from chef1; the assertion below also requires that
        // post to mention chef5's request id.
        while (chat.posts.stream().noneMatch(p -> p.type == 110 && p.fid.equals("chef1")) && System.currentTimeMillis() < end) {
            Engine.idleFor(20);
        }
        assertTrue(chat.log.toString(), chat.posts.stream().anyMatch(p -> p.type == 110 && p.fid.equals("chef1") && p.content.contains(mid(other))));
    }

    @Test
    public void refreshAnswersOnRefresh() throws Exception {
        // Refresh is called without a chat login and still answers success.
        Engine.onGLThread(GameGuild::RefreshCompletion);
        assertEquals("GameGuild.onRefresh(true, refresh)", await("GameGuild.onRefresh", 1));
    }
}
