package server;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

/**
 * Stand-in for the guild chat server: plain TCP on 127.0.0.1, the client's frames (2-byte
 * big-endian length, then the envelope {1 type, 2 data}). A client signs in with type 1
 * {1 app_key, 2 platform, 3 group_id (guild id), 4 user_id}; a heartbeat (type 3) is answered with a
 * heartbeat; a message (type 4, {1 app_key, 2 platform, 3 mid, 4 fid, 5 tid, 6 type, 7 content,
 * 8 ctime, 9 status, 10 guild_id}) gets the server time, is acked to its sender with type 5
 * {1 mid, 2 ctime, 3 type} and is pushed (type 4) to every other connection signed in to that guild,
 * help responses (type 110) included. Each frame goes out whole, in one write (with splitFrames
 * set, in two writes a moment apart, as TCP may deliver it). Every message is
 * kept in {@link #posts} and handed to {@link #onPost} (the guild server keeps them as offline
 * messages). A member can also be played by the stand-in itself: {@link #post} (its message ids
 * are srv-1, srv-2 ...), {@link #say}, {@link #help}.
 */
public final class ChatServer {
    /** One chat message as the server keeps it. */
    public static final class Post {
        public String appKey = "", mid = "", fid = "", tid = "", content = "", guildId = "";
        public int platform, type, status;
        public long ctime;
    }

    /** The stand-in that the start and tests run (set by the constructor). */
    public static volatile ChatServer current;

    private final ServerSocket server;
    private final Thread acceptThread;
    private final List<Member> members = new CopyOnWriteArrayList<>();
    /** Every message received or posted, in order. */
    public final List<Post> posts = new CopyOnWriteArrayList<>();
    /** Setting: false holds back the acks (type 5), so the senders' pending messages time out. */
    public volatile boolean acks = true;
    /** Setting: true writes each frame in two parts, the second 100 ms after the first. */
    public volatile boolean splitFrames;
    /** Told of each message (after it was pushed). */
    public volatile Consumer<Post> onPost;
    /** "SIGNIN user@guild", "HEARTBEAT user", "MSG user type content", "CLOSED user", in order. */
    public final List<String> log = new CopyOnWriteArrayList<>();
    private long lastTime;
    private int posted;

    private static final class Member {
        final Socket socket;
        volatile String userId = "", groupId = "";

        Member(Socket socket) {
            this.socket = socket;
        }
    }

    public ChatServer() throws IOException {
        server = new ServerSocket();
        server.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
        current = this;
        acceptThread = new Thread(this::accept, "chat-stand-in");
        acceptThread.setDaemon(true);
        acceptThread.start();
    }

    public String host() {
        return "127.0.0.1";
    }

    public int port() {
        return server.getLocalPort();
    }

    private void accept() {
        while (!server.isClosed()) {
            try {
                Member member = new Member(server.accept());
                members.add(member);
                Thread thread = new Thread(() -> serve(member), "chat-member");
                thread.setDaemon(true);
                thread.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Member member) {
        try {
            DataInputStream in = new DataInputStream(member.socket.getInputStream());
            while (true) {
                int length = in.readUnsignedShort();
                byte[] frame = new byte[length];
                in.readFully(frame);
                CodedInputStream envelope = CodedInputStream.newInstance(frame);
                int type = 0;
                byte[] data = new byte[0];
                for (int tag; (tag = envelope.readTag()) != 0; ) {
                    if (tag >>> 3 == 1) {
                        type = envelope.readUInt32();
                    } else if (tag >>> 3 == 2) {
                        data = envelope.readByteArray();
                    } else {
                        envelope.skipField(tag);
                    }
                }
                handle(member, type, data);
            }
        } catch (IOException e) {
            // closed by the client, or a frame that does not parse
        } finally {
            members.remove(member);
            log.add("CLOSED " + member.userId);
            try {
                member.socket.close();
            } catch (IOException ignored) {
            }
        }
    }

    private void handle(Member member, int type, byte[] data) throws IOException {
        switch (type) {
            case 1: {
                CodedInputStream in = CodedInputStream.newInstance(data);
                for (int tag; (tag = in.readTag()) != 0; ) {
                    switch (tag >>> 3) {
                        case 3: member.groupId = in.readString(); break;
                        case 4: member.userId = in.readString(); break;
                        default: in.skipField(tag);
                    }
                }
                log.add("SIGNIN " + member.userId + "@" + member.groupId);
                break;
            }
            case 3:
                log.add("HEARTBEAT " + member.userId);
                send(member, 3, null);
                break;
            case 4: {
                Post post = parsePost(data);
                if (post.guildId.isEmpty()) {
                    post.guildId = member.groupId;
                }
                post.ctime = nextTime();
                log.add("MSG " + post.fid + " " + post.type + " " + post.content);
                ByteArrayOutputStream ack = new ByteArrayOutputStream();
                CodedOutputStream out = CodedOutputStream.newInstance(ack);
                out.writeString(1, post.mid);
                out.writeUInt64(2, post.ctime);
                out.writeUInt32(3, post.type);
                out.flush();
                if (acks) {
                    send(member, 5, ack.toByteArray());
                }
                deliver(post, member);
                break;
            }
            default:
                break;
        }
    }

    /**
     * The stand-in plays a member: a message of wire type {@code type} from {@code fromUserId} in
     * guild {@code guildId} is kept and pushed to every connection signed in to that guild.
     */
    public synchronized Post post(String guildId, String fromUserId, int type, String content) {
        Post post = new Post();
        post.mid = "srv-" + (++posted);
        post.fid = fromUserId;
        post.tid = guildId;
        post.guildId = guildId;
        post.type = type;
        post.content = content;
        post.ctime = nextTime();
        deliver(post, null);
        return post;
    }

    /** From the start: {@code server.ChatServer.say GUILD USER TYPE "content"}. */
    public static void say(String guildId, String fromUserId, int type, String content) {
        current.post(guildId, fromUserId, type, content);
    }

    /**
     * From the start: {@code server.ChatServer.help GUILD USER COUNT}: USER answers the newest help
     * request (type 2) of another member in GUILD with COUNT (a type 110 message
     * {"messageId","count","fname"}).
     */
    public static void help(String guildId, String helperId, int count) {
        for (int i = current.posts.size() - 1; i >= 0; i--) {
            Post request = current.posts.get(i);
            if (request.type == 2 && request.guildId.equals(guildId) && !request.fid.equals(helperId)) {
                current.post(guildId, helperId, 110, "{\"messageId\":\"" + request.mid + "\",\"count\":" + count + ",\"fname\":\"" + helperId + "\"}");
                return;
            }
        }
    }

    private void deliver(Post post, Member sender) {
        posts.add(post);
        byte[] data = encodePost(post);
        for (Member other : members) {
            if (other != sender && other.groupId.equals(post.guildId)) {
                try {
                    send(other, 4, data);
                } catch (IOException ignored) {
                    // that member's connection is gone; its reader thread drops it
                }
            }
        }
        Consumer<Post> hook = onPost;
        if (hook != null) {
            hook.accept(post);
        }
    }

    private synchronized long nextTime() {
        lastTime = Math.max(lastTime + 1, System.currentTimeMillis());
        return lastTime;
    }

    private static Post parsePost(byte[] data) throws IOException {
        Post post = new Post();
        CodedInputStream in = CodedInputStream.newInstance(data);
        for (int tag; (tag = in.readTag()) != 0; ) {
            switch (tag >>> 3) {
                case 1: post.appKey = in.readString(); break;
                case 2: post.platform = in.readUInt32(); break;
                case 3: post.mid = in.readString(); break;
                case 4: post.fid = in.readString(); break;
                case 5: post.tid = in.readString(); break;
                case 6: post.type = in.readUInt32(); break;
                case 7: post.content = in.readString(); break;
                case 8: post.ctime = in.readUInt64(); break;
                case 9: post.status = in.readUInt32(); break;
                case 10: post.guildId = in.readString(); break;
                default: in.skipField(tag);
            }
        }
        return post;
    }

    /** The message as the client reads it (also the layout of the offline-message lists). */
    public static byte[] encodePost(Post post) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            CodedOutputStream out = CodedOutputStream.newInstance(bytes);
            out.writeString(1, post.appKey);
            out.writeUInt32(2, post.platform);
            out.writeString(3, post.mid);
            out.writeString(4, post.fid);
            out.writeString(5, post.tid);
            out.writeUInt32(6, post.type);
            out.writeString(7, post.content);
            out.writeUInt64(8, post.ctime);
            out.writeUInt32(9, 3);
            out.writeString(10, post.guildId);
            out.flush();
            return bytes.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Writes one frame whole. */
    private void send(Member member, int type, byte[] data) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(body);
        out.writeUInt32(1, type);
        if (data != null) {
            out.writeBytes(2, ByteString.copyFrom(data));
        }
        out.flush();
        byte[] payload = body.toByteArray();
        byte[] frame = new byte[payload.length + 2];
        frame[0] = (byte) (payload.length >> 8);
        frame[1] = (byte) payload.length;
        System.arraycopy(payload, 0, frame, 2, payload.length);
        synchronized (member) {
            OutputStream os = member.socket.getOutputStream();
            int first = splitFrames ? frame.length / 2 : frame.length;
            os.write(frame, 0, first);
            os.flush();
            if (first < frame.length) {
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                os.write(frame, first, frame.length - first);
                os.flush();
            }
        }
    }

    /** Closes every member's connection (the server drops them), the server stays up. */
    public void dropAll() {
        for (Member member : members) {
            try {
                member.socket.close();
            } catch (IOException ignored) {
            }
        }
    }

    /** The user ids signed in to a guild now. */
    public List<String> signedIn(String guildId) {
        List<String> ids = new java.util.ArrayList<>();
        for (Member member : members) {
            if (member.groupId.equals(guildId)) {
                ids.add(member.userId);
            }
        }
        return ids;
    }

    public void stop() {
        try {
            server.close();
            // the listening socket only goes away once the accept thread has left accept()
            acceptThread.join(2000);
        } catch (IOException | InterruptedException ignored) {
        }
        dropAll();
    }
}
