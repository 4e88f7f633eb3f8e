package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.zip.GZIPInputStream;

import server.GuildServer.Guild;
import server.GuildServer.Offline;
import server.GuildServer.Player;

import static server.AccountServer.Msg;
import static server.AccountServer.readAll;
import static server.AccountServer.send;
import static server.AccountServer.show;
import static server.AccountServer.str;

/**
 * Stand-in for the legacy (guild_version 1) guild server on 127.0.0.1: POST base + "v1" + the
 * /guild/* path of the API id (the client's table, ApiSupport.guildApiUrl, ids 1-19), header
 * X-AppKey (the app key; a request without it is refused with 403), body = plain protobuf (gzip'd
 * by the HTTP layer above 4 KB), no XOR, no guild signature. A success is 200 with the plain
 * answer; an application error is 200 with header X-Server-Ex: 1 and a StatusMessage{1 code, 2 info}.
 * Guilds, players and offline messages live in memory; roles are the server's: 1 none,
 * 2 president, 3 manager, 4 member.
 * Served: 12 user/sync, 11 user/info, 3 guild/info, 5 guild/list (recommended: open and review
 * guilds not full whose level the player has), 6 guild/search (name contains the keyword, or the
 * id equals the keyword or the guild id), 14 members, 15 user/search, 16 user/list (players
 * without a guild at the guild's level or above), 17 message/send, 18 message/list, 19
 * message/handle (1 collect; 2 accept: an application's sender or an invitation's invitee joins;
 * 3 reject), 1 create (GuildTime{1 id, 2 ctime}), 2 update, 4 transfer, 7 quit, 8 join, 9 dismiss,
 * 10 user/update (role and level, each when not 0), 13 user/transfer (new user id).
 */
public final class LegacyGuildServer {
    private final HttpServer http;
    private final Map<String, Guild> guilds = new LinkedHashMap<>();
    private final Map<String, Player> players = new LinkedHashMap<>();
    private final List<Offline> messages = new ArrayList<>();
    /** "POST /path {fields}" for each request, in order. */
    private final List<String> requests = new ArrayList<>();
    private int nextGuild = 100;
    private long lastTime;

    public LegacyGuildServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public String base() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    public synchronized List<String> requests() {
        return new ArrayList<>(requests);
    }

    /** The same sample world as GuildServer.withSamples (g1 open, g2 review, g3 invite only; chef1..chef5, chef5 in g1). */
    public LegacyGuildServer withSamples() {
        addPlayer("chef1", "Ann", 12);
        addPlayer("chef2", "Ben", 8);
        addPlayer("chef3", "Cid", 15);
        addPlayer("chef4", "Dana", 3);
        addPlayer("chef5", "Eli", 7);
        addGuild("g1", "Fish Friends", "chef1", 1, 1);
        addGuild("g2", "Pastry Club", "chef2", 2, 5);
        addGuild("g3", "Secret Sauce", "chef3", 3, 10);
        join("chef5", "g1", 4);
        return this;
    }

    public synchronized void clear() {
        guilds.clear();
        players.clear();
        messages.clear();
        requests.clear();
    }

    public synchronized Guild addGuild(String id, String name, String ownerId, int type, int level) {
        Guild g = new Guild();
        g.id = id;
        g.name = name;
        g.ownerId = ownerId;
        g.type = type;
        g.level = level;
        g.ctime = now();
        guilds.put(id, g);
        if (!ownerId.isEmpty()) {
            join(player(ownerId), g, 2);
        }
        return g;
    }

    public synchronized Player addPlayer(String id, String name, int level) {
        Player p = player(id);
        p.name = name;
        p.level = level;
        return p;
    }

    public synchronized void join(String userId, String guildId, int role) {
        join(player(userId), guilds.get(guildId), role);
    }

    public synchronized Guild guild(String id) {
        return guilds.get(id);
    }

    public synchronized Player findPlayer(String id) {
        return players.get(id);
    }

    public synchronized Offline keep(String mid, String fid, String tid, int type, String content, String guildId, long ctime) {
        Offline m = new Offline();
        m.mid = mid;
        m.fid = fid;
        m.tid = tid;
        m.type = type;
        m.content = content;
        m.guildId = guildId;
        m.ctime = ctime > 0 ? ctime : now();
        messages.add(m);
        return m;
    }

    public synchronized List<Offline> messages() {
        return new ArrayList<>(messages);
    }

    private Player player(String id) {
        Player p = players.get(id);
        if (p == null) {
            p = new Player();
            p.id = id;
            p.name = id;
            players.put(id, p);
        }
        return p;
    }

    private void join(Player p, Guild g, int role) {
        p.guildId = g.id;
        p.role = role;
        p.guildTime = now();
    }

    private static void leave(Player p) {
        p.guildId = "";
        p.role = 1;
        p.guildTime = 0;
    }

    private int count(Guild g) {
        int n = 0;
        for (Player p : players.values()) {
            if (g.id.equals(p.guildId)) {
                n++;
            }
        }
        return n;
    }

    private long now() {
        long t = System.currentTimeMillis();
        lastTime = t > lastTime ? t : lastTime + 1;
        return lastTime;
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        byte[] body = readAll(ex.getRequestBody());
        try {
            int id = path.startsWith("/v1/") ? apiId(path.substring(3)) : 0;
            if (id == 0) {
                send(ex, 404, new byte[0], false);
                return;
            }
            if (ex.getRequestHeaders().getFirst("X-AppKey") == null) {
                System.out.println("[legacy guild server] " + path + " refused: no X-AppKey");
                send(ex, 403, new byte[0], false);
                return;
            }
            if (body.length > 1 && (body[0] & 0xff) == 0x1f && (body[1] & 0xff) == 0x8b) {
                body = readAll(new GZIPInputStream(new ByteArrayInputStream(body)));
            }
            Map<Integer, Object> in = AccountServer.decode(body);
            synchronized (this) {
                requests.add("POST " + path + " " + show(in));
                System.out.println("[legacy guild server] POST " + path + " " + show(in));
                send(ex, 200, answer(id, in).bytes(), false);
            }
        } catch (Failure f) {
            send(ex, 200, new Msg().num(1, f.code).str(2, f.getMessage()).bytes(), true);
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, new byte[0], false);
        }
    }

    private static final class Failure extends Exception {
        final int code;

        Failure(int code, String info) {
            super(info);
            this.code = code;
        }
    }

    private static int apiId(String path) {
        for (int id = 1; id <= 19; id++) {
            if (app.auth.ApiSupport.guildApiUrl(id).endsWith(path)) {
                return id;
            }
        }
        return 0;
    }

    private Msg answer(int id, Map<Integer, Object> in) throws Failure {
        switch (id) {
            case 12: { // user/sync: UserProfile {1 user_id, 2 bundle_id, 3 platform, 4 level, 5 name, 6 icon, 7 geo}
                Player p = player(str(in, 1));
                p.level = num(in, 4);
                p.name = str(in, 5);
                p.icon = str(in, 6);
                p.geo = str(in, 7);
                p.loginTime = now();
                return new Msg();
            }
            case 11: // user/info: AppUser {1 user_id, 2 bundle_id, 3 platform}
                return user(known(str(in, 1)));
            case 3: // guild/info: GuildBinding {1 guild_id, 2 bundle_id, 3 platform}
                return guild(knownGuild(str(in, 1)));
            case 5: { // guild/list: UserBundleLevel {1 user_id, 2 bundle_id, 3 platform, 4 level}
                Msg out = new Msg();
                for (Guild g : guilds.values()) {
                    if (g.type != 3 && g.level <= num(in, 4) && count(g) < g.maxCount) {
                        out.msg(1, guild(g));
                    }
                }
                return out;
            }
            case 6: { // guild/search: GuildSearchRequest {1 user_id, 2 bundle_id, 3 platform, 4 keyword, 5 guild_id}
                Msg out = new Msg();
                String keyword = str(in, 4);
                for (Guild g : guilds.values()) {
                    if (g.id.equals(keyword) || g.id.equals(str(in, 5)) || (!keyword.isEmpty() && g.name.contains(keyword))) {
                        out.msg(1, guild(g));
                    }
                }
                return out;
            }
            case 14: { // members: GuildBinding {1 guild_id, 2 bundle_id, 3 platform}
                Guild g = knownGuild(str(in, 1));
                Msg out = new Msg();
                for (Player p : players.values()) {
                    if (g.id.equals(p.guildId)) {
                        out.msg(1, user(p));
                    }
                }
                return out;
            }
            case 15: { // user/search: GuildKeywordRequest {1 guild_id, 2 bundle_id, 3 platform, 4 keyword}
                Msg out = new Msg();
                String keyword = str(in, 4);
                for (Player p : players.values()) {
                    if (p.id.equals(keyword) || (!keyword.isEmpty() && p.name.contains(keyword))) {
                        out.msg(1, user(p));
                    }
                }
                return out;
            }
            case 16: { // user/list: GuildBundleLevel {1 guild_id, 2 bundle_id, 3 platform, 4 level}
                Msg out = new Msg();
                for (Player p : players.values()) {
                    if (p.guildId.isEmpty() && p.level >= num(in, 4)) {
                        out.msg(1, user(p));
                    }
                }
                return out;
            }
            case 18: { // message/list: BrowseHistory {1 bundle_id, 2 platform, 3 tid, 4 packed types, 5 ctime}
                String tid = str(in, 3);
                List<Long> types = packed(in.get(4));
                long since = in.get(5) instanceof Long ? (Long) in.get(5) : 0L;
                Msg out = new Msg();
                for (Offline m : messages) {
                    if (m.tid.equals(tid) && m.ctime > since && (types.isEmpty() || types.contains((long) m.type))) {
                        out.msg(1, post(m));
                    }
                }
                return out;
            }
            case 17: { // message/send: PostMessage {1 bundle_id, 2 platform, 3 mid, 4 fid, 5 tid, 6 type, 7 content, 8 ctime, 9 status, 10 guild_id}
                String mid = str(in, 3).isEmpty() ? UUID.randomUUID().toString() : str(in, 3);
                keep(mid, str(in, 4), str(in, 5), num(in, 6), str(in, 7), str(in, 10), 0);
                return new Msg();
            }
            case 1: { // guild/create: BadgeInfo {1 user_id, 2 bundle_id, 3 platform, 4 name, 5 badge, 6 description, 7 type, 8 level}
                Player owner = known(str(in, 1));
                if (!owner.guildId.isEmpty()) {
                    throw new Failure(304, "user has joined a guild");
                }
                Guild g = addGuild("g" + (nextGuild++), str(in, 4), owner.id, num(in, 7), num(in, 8));
                g.badge = str(in, 5);
                g.description = str(in, 6);
                return new Msg().str(1, g.id).num(2, g.ctime);
            }
            case 2: { // guild/update: UpdateGuildRequest {1 user_id, 2 bundle_id, 3 platform, 4 guild_id, 5 name, 6 badge, 7 description, 8 type, 9 level}
                Guild g = knownGuild(str(in, 4));
                g.name = str(in, 5);
                g.badge = str(in, 6);
                g.description = str(in, 7);
                g.type = num(in, 8);
                g.level = num(in, 9);
                return new Msg();
            }
            case 4: { // guild/transfer: GuildRangeRequest {1 guild_id, 2 bundle_id, 3 platform, 4 from, 5 to}
                Guild g = knownGuild(str(in, 1));
                known(str(in, 4)).role = 4;
                known(str(in, 5)).role = 2;
                g.ownerId = str(in, 5);
                return new Msg();
            }
            case 7: // guild/quit: GuildMember {1 user_id, 2 bundle_id, 3 platform, 4 guild_id}
                leave(known(str(in, 1)));
                return new Msg();
            case 8: // guild/join: GuildMember {1 user_id, 2 bundle_id, 3 platform, 4 guild_id}
                join(known(str(in, 1)), knownGuild(str(in, 4)), 4);
                return new Msg();
            case 9: { // guild/dismiss: GuildMember {1 user_id, 2 bundle_id, 3 platform, 4 guild_id}
                Guild g = knownGuild(str(in, 4));
                for (Player p : players.values()) {
                    if (g.id.equals(p.guildId)) {
                        leave(p);
                    }
                }
                guilds.remove(g.id);
                return new Msg();
            }
            case 10: { // guild/user/update: {1 guild_id, 2 app_key, 3 platform, 4 user_id, 5 role, 6 level}
                Player p = known(str(in, 4));
                if (num(in, 5) != 0) {
                    p.role = num(in, 5);
                }
                if (num(in, 6) != 0) {
                    p.level = num(in, 6);
                }
                return new Msg();
            }
            case 13: { // guild/user/transfer: UserIdChange {1 bundle_id, 2 platform, 3 old_user_id, 4 new_user_id}
                Player p = known(str(in, 3));
                players.remove(p.id);
                p.id = str(in, 4);
                players.put(p.id, p);
                return new Msg();
            }
            case 19: { // message/handle: ReportEvent {1 bundle_id, 2 platform, 3 message_id, 4 action (1 collect, 2 accept, 3 reject), 5 user_id}
                Offline m = null;
                for (Offline x : messages) {
                    if (x.mid.equals(str(in, 3))) {
                        m = x;
                    }
                }
                if (m == null) {
                    throw new Failure(404, "message not found");
                }
                int action = num(in, 4);
                if (action == 1) {
                    m.status = 1;
                } else {
                    // an accepted application (108) takes its sender in, an accepted invitation (109) the invitee
                    if (action == 2 && (m.type == 108 || m.type == 109)) {
                        join(known(m.type == 108 ? m.fid : m.tid), knownGuild(m.guildId), 4);
                    }
                    messages.remove(m);
                }
                return new Msg();
            }
            default:
                throw new Failure(404, "not served: " + id);
        }
    }

    private Player known(String userId) throws Failure {
        Player p = players.get(userId);
        if (p == null) {
            throw new Failure(404, "user not found");
        }
        return p;
    }

    private Guild knownGuild(String guildId) throws Failure {
        Guild g = guilds.get(guildId);
        if (g == null) {
            throw new Failure(404, "guild not found");
        }
        return g;
    }

    /** GuildInfo {1 id, 2 name, 3 badge, 4 owner_id, 5 description, 6 ctime, 7 type, 8 count, 9 level, 10 help, 13 geo, 14 max_count}. */
    private Msg guild(Guild g) {
        return new Msg().str(1, g.id).str(2, g.name).str(3, g.badge).str(4, g.ownerId).str(5, g.description).num(6, g.ctime)
                .num(7, g.type).num(8, count(g)).num(9, g.level).num(10, g.help).str(13, g.geo).num(14, g.maxCount);
    }

    /** UserProfile2 {1 user_id, 2 user_name, 3 user_icon, 4 country_code, 5 role, 6 guild_id, 7 guild_time, 8 level, 9 help, 10 login_time, 16 guild_name, 17 guild_badge}. */
    private Msg user(Player p) {
        Guild g = guilds.get(p.guildId);
        return new Msg().str(1, p.id).str(2, p.name).str(3, p.icon).str(4, p.geo).num(5, p.role).str(6, p.guildId).num(7, p.guildTime)
                .num(8, p.level).num(9, p.help).num(10, p.loginTime).str(16, g == null ? "" : g.name).str(17, g == null ? "" : g.badge);
    }

    private static Msg post(Offline m) {
        return new Msg().str(3, m.mid).str(4, m.fid).str(5, m.tid).num(6, m.type).str(7, m.content).num(8, m.ctime).num(9, m.status)
                .str(10, m.guildId);
    }

    private static List<Long> packed(Object v) {
        List<Long> out = new ArrayList<>();
        if (v instanceof byte[]) {
            byte[] b = (byte[]) v;
            int i = 0;
            while (i < b.length) {
                long x = 0;
                int shift = 0;
                while (true) {
                    int c = b[i++] & 0xff;
                    x |= (long) (c & 0x7f) << shift;
                    if ((c & 0x80) == 0) {
                        break;
                    }
                    shift += 7;
                }
                out.add(x);
            }
        } else if (v instanceof Long) {
            out.add((Long) v);
        }
        return out;
    }

    private static int num(Map<Integer, Object> in, int field) {
        Object v = in.get(field);
        return v instanceof Long ? (int) (long) (Long) v : 0;
    }
}
