/*
 * Drives a ChatConnection against a local ChatServer and checks the wire rules through the
 * callbacks the connection fires. setUp points one connection at the server's host and port, gives
 * it a MessageStore, and adds two listeners that turn each callback into a short string in events.
 * Each test then waits for the strings it expects with await, or reads the server's log and posts.
 * connect() runs before any send, because it waits both for the connected callback and for the
 * server to log the sign-in. User and guild are kept in static holders, and tearDown clears them
 * so no test passes its identity on to the next.
 */
package app.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.chat.listener.ChatListener;
import app.chat.listener.ConnectionListener;
import app.guild.MessageStore;
import app.guild.bundle.GuildInfo;
import app.message.HelpMessage;
import app.message.Message2;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.cocos2dx.cpp.AppActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.ChatServer;

/** The chat wire rules, through ChatConnection (2.0 channel) against the chat stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ChatConnectionTest {
    private ChatServer server;
    private ChatConnection chat;
    /**
     * Listener callbacks add to this list while await polls contains(). A CopyOnWriteArrayList
     * lets both happen at once, and lets a failing assertion print the list without a
     * ConcurrentModificationException.
     */
    private final List<String> events = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        server = new ChatServer();
        // The user u1 and guild g1 set here are what connect() expects to see in the server's
        // SIGNIN u1@g1 line.
        guild2.GuildDefaults.DEFAULT.cacheKey = "u1";
        guild2.GuildDefaults.DEFAULT.myGuild = guild("g1");
        chat = new ChatConnection(1);
        chat.appContext = new app.util.ClientContext(activity);
        chat.appContext.guildChatUrl = server.host();
        chat.appContext.port = server.port();
        chat.messageStore = new MessageStore(activity);
        chat.connectListener = new ConnectionListener() {
            public void onStartConnect() { events.add("start"); }
            public void onConnectFailed(int code, String msg) { events.add("failed " + code); }
            public void onConnected() { events.add("connected"); }
            public void onDisconnected(int code) { events.add("disconnected " + code); }
        };
        chat.listener = new ChatListener() {
            // Each callback becomes one string, so a test can wait for an exact event. For example
            // "sent hello 3" is content then state, and "helped m u2 3" is message id, sender,
            // then count.
            public void onReceived(Message2 m) { events.add("received " + m.fromId + " " + m.content); }
            public void onSendFailed(Message2 m, int code, String msg) { events.add("sendFailed " + code + " " + m.content); }
            public void onSendSuccess(Message2 m) { events.add("sent " + m.content + " " + m.state); }
            public void onStartSend(Message2 m) { events.add("startSend " + m.content); }
            public void onResponseHelp(String mid, String from, int count) { events.add("helped " + mid + " " + from + " " + count); }
        };
    }

    @Test
    public void legacyChannelSendsAndReadsTheSameFrames() throws Exception {
        // The legacy connection also gets u1 and g1 through AppSession, and tearDown clears these
        // as well.
        app.sync.actions.AppSession.session.userId = "u1";
        app.sync.actions.AppSession.session.myGuild = guild("g1");
        ChatConnection legacy = new ChatConnection(0);
        legacy.appContext = chat.appContext;
        legacy.messageStore = chat.messageStore;
        legacy.connectListener = chat.connectListener;
        legacy.listener = chat.listener;
        // Swapping it into chat makes the shared helpers drive it and makes tearDown disconnect
        // it.
        chat = legacy;
        connect();
        Message2 hello = text("hello");
        assertTrue(chat.sendMessage(hello));
        await("sent hello 3");
        server.post("g1", "u2", 1, "hi u1");
        await("received u2 hi u1");
    }

    @After
    public void tearDown() {
        // Disconnects before stopping the server, then resets the static user and guild so the
        // next setUp starts from nothing.
        chat.disconnect();
        server.stop();
        guild2.GuildDefaults.DEFAULT.cacheKey = null;
        guild2.GuildDefaults.DEFAULT.myGuild = null;
        app.sync.actions.AppSession.session.userId = null;
        app.sync.actions.AppSession.session.myGuild = null;
    }

    private static GuildInfo guild(String id) throws Exception {
        // Builds protobuf bytes whose field 1 holds the id: tag byte 0x0a (length-delimited), then
        // one length byte, then the UTF-8 bytes. One length byte only fits ids under 128 bytes;
        // "g1" is 2.
        com.google.protobuf.ByteString bytes = com.google.protobuf.ByteString.copyFromUtf8(id);
        byte[] wire = new byte[bytes.size() + 2];
        wire[0] = 0x0a;
        wire[1] = (byte) bytes.size();
        bytes.copyTo(wire, 2);
        return GuildInfo.fromBytes(wire);
    }

    private void await(String event) throws InterruptedException {
        // Polls every 20 ms for up to 10 s. On timeout the message shows all events and the server
        // log, so a send that never left can be told apart from an answer that never came.
        long end = System.currentTimeMillis() + 10000;
        while (!events.contains(event) && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        assertTrue("no \"" + event + "\" in " + events + " / server " + server.log, events.contains(event));
    }

    private void connect() throws Exception {
        // After the connected callback, this waits up to 5 s more until the server has logged the
        // sign-in for u1 in g1, and fails with the log if it never does.
        chat.startConnect(true);
        await("connected");
        long end = System.currentTimeMillis() + 5000;
        while (!server.log.contains("SIGNIN u1@g1") && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        assertTrue(server.log.toString(), server.log.contains("SIGNIN u1@g1"));
    }

    private Message2 text(String content) {
        Message2 message = new Message2(content);
        message.fromId = "u1";
        message.toId = "g1";
        message.updateTime = message.time = System.currentTimeMillis();
        return message;
    }

    @Test
    public void sentTextIsAckedAndAnotherMembersTextArrives() throws Exception {
        connect();
        Message2 hello = text("hello");
        assertTrue(chat.sendMessage(hello));
        await("sent hello 3");
        // The event just before the ack must be startSend for the same text, so onStartSend fires
        // before onSendSuccess.
        assertEquals("startSend hello", events.get(events.indexOf("sent hello 3") - 1));
        Message2 stored = chat.messageStore.getMessageByMid(hello.messageId, "u1");
        assertEquals(3, stored.state);
        // The stored time is the server's ctime for the post, not the local time set in text().
        assertEquals(server.posts.get(0).ctime, stored.time);

        server.post("g1", "u2", 1, "hi u1");
        await("received u2 hi u1");
        assertEquals(2, chat.messageStore.queryMessages("u1", "g1").size());
    }

    @Test
    public void aFrameThatArrivesInTwoPartsIsReadWhole() throws Exception {
        connect();
        // From here on, the server sends each frame in two parts, so receiving the text shows the
        // reader joins them.
        server.splitFrames = true;
        server.post("g1", "u2", 1, "hi u1");
        await("received u2 hi u1");
    }

    @Test
    public void refusedConnectionIsRetriedThenFails() throws Exception {
        chat.appContext.port = server.port();
        server.stop();
        // The server is stopped first so connecting is refused. onStartConnect must fire exactly
        // once, and onConnected never, before failure code 204 arrives.
        chat.startConnect(true);
        await("failed 204");
        assertEquals(1, events.stream().filter("start"::equals).count());
        assertFalse(events.contains("connected"));
    }

    @Test
    public void textMustHaveOneTo250Characters() throws Exception {
        connect();
        // Length bounds: an empty text and a 251-character text are refused at once with false. A
        // 250-character text is accepted, and only that one reaches the server as a post.
        assertFalse(chat.sendMessage(text("")));
        assertFalse(chat.sendMessage(text(new String(new char[251]).replace('\0', 'x'))));
        assertTrue(chat.sendMessage(text(new String(new char[250]).replace('\0', 'y'))));
        await("sent " + new String(new char[250]).replace('\0', 'y') + " 3");
        assertEquals(1, server.posts.size());
    }

    @Test
    public void heartbeatTimesOutSendsPingsWhenIdleAndDropsASilentServer() throws Exception {
        connect();
        Message2 late = text("late");
        // An updateTime 16 s in the past makes this pending message already overdue for its ack.
        // It must fail with code 103 and be stored with state 2.
        late.updateTime = System.currentTimeMillis() - 16000;
        chat.pendingMessages = new java.util.ArrayList();
        chat.pendingMessages.add(late);
        late.state = 1;
        chat.messageStore.saveMessage(late, "u1", "g1");
        await("sendFailed 103 late");
        assertEquals(2, chat.messageStore.getMessageByMid(late.messageId, "u1").state);

        long before = chat.lastReceiveTime;
        // Backdating lastActiveTime by 61 s must cause a heartbeat; the loop waits up to 5 s for
        // its answer to move lastReceiveTime.
        chat.lastActiveTime = System.currentTimeMillis() - 61000;
        long end = System.currentTimeMillis() + 5000;
        while (chat.lastReceiveTime == before && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        assertTrue(server.log.toString(), server.log.contains("HEARTBEAT u1"));
        assertTrue("the heartbeat answer counts as traffic", chat.lastReceiveTime > before);

        // With nothing received for 181 s, the connection must drop itself with disconnect code 0.
        chat.lastReceiveTime = System.currentTimeMillis() - 181000;
        await("disconnected 0");
        assertFalse(chat.isConnected());
    }

    @Test
    public void disconnectFailsTheMessagesStillWaitingForTheirAck() throws Exception {
        connect();
        Message2 cut = text("cut");
        cut.state = 1;
        chat.pendingMessages = new java.util.ArrayList();
        chat.pendingMessages.add(cut);
        chat.messageStore.saveMessage(cut, "u1", "g1");
        // The events are checked right after disconnect() returns, with no await, so the 104
        // failure for the pending message fires within that call. No ack with state 2 may be
        // reported for it.
        chat.disconnect();
        assertTrue(events.toString(), events.contains("sendFailed 104 cut"));
        assertFalse(events.toString(), events.contains("sent cut 2"));
    }

    @Test
    public void helpResponsesCountUpToTheTarget() throws Exception {
        connect();
        HelpMessage help = new HelpMessage(7);
        help.targetCount = 5;
        help.fromId = "u1";
        help.toId = "g1";
        help.content = help.computeKey();
        help.updateTime = help.time = System.currentTimeMillis();
        assertTrue(chat.sendMessage(help));
        await("sent " + help.content + " 3");

        server.post("g1", "u2", 110, "{\"messageId\":\"" + help.messageId + "\",\"count\":3,\"fname\":\"Bob\"}");
        await("helped " + help.messageId + " u2 3");
        server.post("g1", "u3", 110, "{\"messageId\":\"" + help.messageId + "\",\"count\":4,\"fname\":\"Eve\"}");
        // The second response says 4, but only 2 are counted. Three are already in and the target
        // is 5, so 5 - 3 = 2, and receivedCount ends at 5.
        await("helped " + help.messageId + " u3 2");
        assertEquals(5, ((HelpMessage) chat.messageStore.getMessageByMid(help.messageId, "u1")).receivedCount);
    }
}
