package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.zip.GZIPInputStream;

import app.guild.GuildSdkHelper;

import static server.AccountServer.Msg;
import static server.AccountServer.concat;
import static server.AccountServer.md5Hex;
import static server.AccountServer.send;
import static server.AccountServer.show;
import static server.AccountServer.str;

/**
 * Stand-in for the guild server, 2.0 wire, on 127.0.0.1: POST base + "v2" + the path of the API id
 * (the client's table, GuildSdkHelper.apiPath), body = protobuf, gzip'd (by the HTTP layer above
 * 4 KB and by the guild layer above 1 KB), XORed with the app key (header x-guild-bid), signed
 * x-guild-sn = md5hex(xored body || x-guild-nid) (a wrong sign is refused with 403). A success is 200
 * with the answer XORed with the app key; an application error is 200 with header X-Server-Ex: 1 and
 * a plain StatusMessage{1 code, 2 info}. Guilds, players and offline messages live in memory.
 * Roles are the server's: 1 none, 2 president, 3 manager, 4 member.
 * The legacy (guild_version 1) wire is served too: POST base + "v1" + the /guild/* path of the API id
 * (the client's table, ApiSupport.guildApiUrl, ids 1-19), header X-AppKey (403 without it), plain
 * protobuf (gzip'd by the HTTP layer above 4 KB), no XOR, no guild signature, answers plain, errors
 * as on 2.0. The legacy ids answer as their 2.0 twins, without the role checks, and
 * 10 user/update sets the role and the level (each when not 0); see {@link #answerLegacy}.
 * Served: 41 user/sync (UserProfile: creates or updates the player), 40 user/info, 30 guild/info,
 * 32 guild/list (recommended: open and review guilds that are not full and whose level the player
 * has), 33 guild/search (name contains the keyword, or id equals it), 43 members, 44 user/search
 * (name contains the keyword, or id equals it), 46 user/list (recommended players: without a guild,
 * at the guild's level or above), 48 message/list (offline messages to tid of the given types after
 * ctime), 47 message/send (kept as an offline message), 27 guild/create (GuildStamp{1 id, 2 ctime}),
 * 28 update, 31 transfer, 34 quit, 35 kickout, 36 join, 37 dismiss, 38 user/update (level),
 * 39 user/role, 42 user/transfer (new user id), 54 message/handle (1 collect; 2 accept: an
 * application's sender or an invitation's invitee joins; 3 reject). The writes check the roles that
 * the client checks before it asks (codes as the client's): update by a manager or the president
 * (504), dismiss (104), transfer (304) and manager roles (204) by the president only, to a member
 * of the guild (504 / 304); the president cannot quit (304); a kick by a manager or the president
 * (304), never of the president (504), nor of a manager by a manager (604); join only an open guild
 * (504) at its level (305) without a guild (304); invitations sent by a manager or the president,
 * applications handled by them, invitations and gifts by the player they are sent to (304).
 */
public final class GuildServer extends LoopbackHttpServer {
    public static final class Guild {
        public String id = "", name = "", badge = "", ownerId = "", description = "", geo = "";
        public int type = 1, level, help, maxCount = 50;
        public long ctime;
    }

    public static final class Player {
        public String id = "", name = "", icon = "", geo = "", guildId = "";
        /** 1 none, 2 president, 3 manager, 4 member. */
        public int role = 1;
        public int level, help;
        public long guildTime, loginTime;
    }

    public static final class Offline {
        public String mid = "", fid = "", tid = "", content = "", guildId = "";
        public int type, status;
        public long ctime;
    }

    private final Map<String, Guild> guilds = new LinkedHashMap<>();
    private final Map<String, Player> players = new LinkedHashMap<>();
    private final List<Offline> messages = new ArrayList<>();
    /** "POST /path {fields}" for each request, in order. */
    private final List<String> requests = new ArrayList<>();
    private int nextGuild = 100;
    private long lastTime;

    public GuildServer() throws IOException {
    }

    public synchronized List<String> requests() {
        return new ArrayList<>(requests);
    }

    /**
     * The start's sample world: guilds g1 "Fish Friends" (open, level 1, president chef1, member
     * chef5 "Eli"), g2 "Pastry Club" (review, level 5, president chef2) and g3 "Secret Sauce" (invite
     * only, level 10, president chef3); chef4 "Dana" (level 3) has no guild. Offline messages: Dana's
     * application apply-1 to g2, Cid's invitation invite-1 of Dana to g3, Ann's gift gift-1 to Eli.
     */
    public GuildServer withSamples() {
        withSampleWorld();
        keep("apply-1", "chef4", "g2", 108, "Dana", "g2", 0);
        keep("invite-1", "chef3", "chef4", 109, "Secret Sauce", "g3", 0);
        keep("gift-1", "chef1", "chef5", 111, "{\"type\":2,\"count\":1,\"fname\":\"Ann\"}", "g1", 0);
        return this;
    }

    /** The sample guilds and players of {@link #withSamples}, without its offline messages. */
    public GuildServer withSampleWorld() {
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

    /** Forgets every guild, player, message and request. */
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

    /** Puts the player into the guild with the server role (2 president, 3 manager, 4 member). */
    public synchronized void join(String userId, String guildId, int role) {
        join(player(userId), guilds.get(guildId), role);
    }

    public synchronized Guild guild(String id) {
        return guilds.get(id);
    }

    public synchronized Player findPlayer(String id) {
        return players.get(id);
    }

    /** Keeps a message as an offline message (a guild chat post is kept under its guild). */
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

    @Override
    void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        byte[] body = readAll(ex.getRequestBody());
        try {
            if (path.startsWith("/v1/")) {
                handleLegacy(ex, path, body);
                return;
            }
            if (!path.startsWith("/v2/")) {
                send(ex, 404, new byte[0], false);
                return;
            }
            String bid = ex.getRequestHeaders().getFirst("x-guild-bid");
            String nid = ex.getRequestHeaders().getFirst("x-guild-nid");
            String sign = ex.getRequestHeaders().getFirst("x-guild-sn");
            if (isGzip(body)) {
                body = readAll(new GZIPInputStream(new ByteArrayInputStream(body)));
            }
            String expected = body.length == 0 ? "" : md5Hex(concat(body, nid == null ? new byte[0] : nid.getBytes(StandardCharsets.UTF_8)));
            if (bid == null || !expected.equals(sign)) {
                System.out.println("[guild server] " + path + " refused: bad signature");
                send(ex, 403, new byte[0], false);
                return;
            }
            AccountServer.xor(bid, body);
            if (isGzip(body)) {
                body = readAll(new GZIPInputStream(new ByteArrayInputStream(body)));
            }
            Map<Integer, Object> in = AccountServer.decode(body);
            int id = apiId(path.substring(3));
            synchronized (this) {
                requests.add("POST " + path + " " + show(in));
                System.out.println("[guild server] POST " + path + " " + show(in));
                Msg answer = answer(id, in, body);
                if (answer == null) {
                    return;
                }
                byte[] out = answer.bytes();
                AccountServer.xor(bid, out);
                send(ex, 200, out, false);
            }
        } catch (Failure f) {
            send(ex, 200, new Msg().num(1, f.code).str(2, f.getMessage()).bytes(), true);
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, new byte[0], false);
        }
    }

    private void handleLegacy(HttpExchange ex, String path, byte[] body) throws IOException, Failure {
        int id = legacyApiId(path.substring(3));
        if (id == 0) {
            send(ex, 404, new byte[0], false);
            return;
        }
        if (ex.getRequestHeaders().getFirst("X-AppKey") == null) {
            System.out.println("[legacy guild server] " + path + " refused: no X-AppKey");
            send(ex, 403, new byte[0], false);
            return;
        }
        if (isGzip(body)) {
            body = readAll(new GZIPInputStream(new ByteArrayInputStream(body)));
        }
        Map<Integer, Object> in = AccountServer.decode(body);
        synchronized (this) {
            requests.add("POST " + path + " " + show(in));
            System.out.println("[legacy guild server] POST " + path + " " + show(in));
            send(ex, 200, answerLegacy(id, in).bytes(), false);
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
        for (int id = 27; id <= 54; id++) {
            try {
                if (GuildSdkHelper.apiPath(id).equals(path)) {
                    return id;
                }
            } catch (NullPointerException notInTable) {
                // ids without a path
            }
        }
        return 0;
    }

    private static int legacyApiId(String path) {
        for (int id = 1; id <= 19; id++) {
            if (app.auth.ApiSupport.guildApiUrl(id).endsWith(path)) {
                return id;
            }
        }
        return 0;
    }

    /**
     * The legacy ids. Those with the same fields as a 2.0 id and no role check on either side answer
     * as that id: 12 user/sync (41), 11 user/info (40), 3 guild/info (30), 5 guild/list (32),
     * 14 members (43), 15 user/search (44), 16 user/list (46), 18 message/list (48), 1 create (27),
     * 13 user/transfer (42). The others take no role checks: 6 guild/search (also by the guild id of
     * field 5), 17 message/send, 2 update, 4 transfer, 7 quit, 8 join, 9 dismiss, 10 user/update
     * (role and level, each when not 0), 19 message/handle.
     */
    private Msg answerLegacy(int id, Map<Integer, Object> in) throws Failure {
        switch (id) {
            case 12:
                return answer(41, in, null);
            case 11:
                return answer(40, in, null);
            case 3:
                return answer(30, in, null);
            case 5:
                return answer(32, in, null);
            case 14:
                return answer(43, in, null);
            case 15:
                return answer(44, in, null);
            case 16:
                return answer(46, in, null);
            case 18:
                return answer(48, in, null);
            case 1:
                return answer(27, in, null);
            case 13:
                return answer(42, in, null);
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
            case 17: { // message/send: PostMessage {1 bundle_id, 2 platform, 3 mid, 4 fid, 5 tid, 6 type, 7 content, 8 ctime, 9 status, 10 guild_id}
                String mid = str(in, 3).isEmpty() ? UUID.randomUUID().toString() : str(in, 3);
                keep(mid, str(in, 4), str(in, 5), num(in, 6), str(in, 7), str(in, 10), 0);
                return new Msg();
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
                dismiss(knownGuild(str(in, 4)));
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
            case 19: { // message/handle: ReportEvent {1 bundle_id, 2 platform, 3 message_id, 4 action (1 collect, 2 accept, 3 reject), 5 user_id}
                Offline m = knownMessage(str(in, 3));
                handleMessage(m, num(in, 4));
                return new Msg();
            }
            default:
                throw new Failure(404, "not served: " + id);
        }
    }

    private Msg answer(int id, Map<Integer, Object> in, byte[] body) throws Failure {
        switch (id) {
            case 41: { // user/sync: UserProfile {1 user_id, 2 app_key, 3 platform, 4 level, 5 name, 6 icon, 7 geo}
                Player p = player(str(in, 1));
                p.level = num(in, 4);
                p.name = str(in, 5);
                p.icon = str(in, 6);
                p.geo = str(in, 7);
                p.loginTime = now();
                return new Msg();
            }
            case 40: // user/info: {1 user_id, 2 app_key, 3 platform}
                return user(known(str(in, 1)));
            case 30: // guild/info: {1 guild_id, 2 app_key, 3 platform}
                return guild(knownGuild(str(in, 1)));
            case 32: { // guild/list: {1 user_id, 2 app_key, 3 platform, 4 level, 5 index, 6 number}
                Msg out = new Msg();
                int level = num(in, 4);
                for (Guild g : guilds.values()) {
                    if (g.type != 3 && g.level <= level && count(g) < g.maxCount) {
                        out.msg(1, guild(g));
                    }
                }
                return out;
            }
            case 33: { // guild/search: {1 user_id, 2 app_key, 3 platform, 4 keyword, 5 index, 6 number}
                Msg out = new Msg();
                String keyword = str(in, 4);
                for (Guild g : guilds.values()) {
                    if (g.id.equals(keyword) || (!keyword.isEmpty() && g.name.contains(keyword))) {
                        out.msg(1, guild(g));
                    }
                }
                return out;
            }
            case 43: { // members: {1 guild_id, 2 app_key, 3 platform}
                Guild g = knownGuild(str(in, 1));
                Msg out = new Msg();
                for (Player p : players.values()) {
                    if (g.id.equals(p.guildId)) {
                        out.msg(1, user(p));
                    }
                }
                return out;
            }
            case 44: { // user/search: {1 guild_id, 2 app_key, 3 platform, 4 keyword, 5 index, 6 number}
                Msg out = new Msg();
                String keyword = str(in, 4);
                for (Player p : players.values()) {
                    if (p.id.equals(keyword) || (!keyword.isEmpty() && p.name.contains(keyword))) {
                        out.msg(1, user(p));
                    }
                }
                return out;
            }
            case 46: { // user/list: {1 guild_id, 2 app_key, 3 platform, 4 level, 5 index, 6 number}
                Msg out = new Msg();
                int level = num(in, 4);
                for (Player p : players.values()) {
                    if (p.guildId.isEmpty() && p.level >= level) {
                        out.msg(1, user(p));
                    }
                }
                return out;
            }
            case 48: { // message/list: ThreadTypes {1 app_key, 2 platform, 3 tid, 4 packed types, 5 ctime, 6 fid}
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
            case 47: { // message/send: ThreadPost {1 app_key, 2 platform, 3 mid, 4 fid, 5 tid, 6 type, 7 content, 8 ctime, 9 status, 10 guild_id}
                String mid = str(in, 3).isEmpty() ? UUID.randomUUID().toString() : str(in, 3);
                if (num(in, 6) == 109 && !isManager(known(str(in, 4)), knownGuild(str(in, 10)))) {
                    throw new Failure(304, "current user has not power to invitation!");
                }
                keep(mid, str(in, 4), str(in, 5), num(in, 6), str(in, 7), str(in, 10), 0);
                return new Msg();
            }
            case 27: { // guild/create: PlayerInfo {1 user_id, 2 app_key, 3 platform, 4 name, 5 badge, 6 description, 7 type, 8 level, 9 geo}
                Player owner = known(str(in, 1));
                if (!owner.guildId.isEmpty()) {
                    throw new Failure(304, "user has joined a guild");
                }
                Guild g = addGuild("g" + (nextGuild++), str(in, 4), owner.id, num(in, 7), num(in, 8));
                g.badge = str(in, 5);
                g.description = str(in, 6);
                g.geo = str(in, 9);
                return new Msg().str(1, g.id).num(2, g.ctime);
            }
            case 28: { // guild/update: GuildMemberInfo {1 user_id, 2 app_key, 3 platform, 4 guild_id, 5 name, 6 badge, 7 description, 8 type, 9 level, 10 geo}
                Guild g = knownGuild(str(in, 4));
                if (!isManager(known(str(in, 1)), g)) {
                    throw new Failure(504, "Current user is not the manager!");
                }
                g.name = str(in, 5);
                g.badge = str(in, 6);
                g.description = str(in, 7);
                g.type = num(in, 8);
                g.level = num(in, 9);
                g.geo = str(in, 10);
                return new Msg();
            }
            case 31: { // guild/transfer: {1 guild_id, 2 app_key, 3 platform, 4 from, 5 to}
                Guild g = knownGuild(str(in, 1));
                if (!g.ownerId.equals(str(in, 4))) {
                    throw new Failure(304, "current user is not the president of the guild!");
                }
                if (!g.id.equals(known(str(in, 5)).guildId)) {
                    throw new Failure(504, "player is not a member of the guild!");
                }
                known(str(in, 4)).role = 4;
                known(str(in, 5)).role = 2;
                g.ownerId = str(in, 5);
                return new Msg();
            }
            case 34: { // guild/quit: {1 user_id, 2 app_key, 3 platform, 4 guild_id}
                Player p = known(str(in, 1));
                Guild g = knownGuild(str(in, 4));
                if (!g.id.equals(p.guildId)) {
                    throw new Failure(204, "user is not a member of the guild!");
                }
                if (g.ownerId.equals(p.id)) {
                    throw new Failure(304, "the user is president, can not quite!");
                }
                leave(p);
                return new Msg();
            }
            case 35: { // guild/kickout: {1 guild_id, 2 app_key, 3 platform, 4 manager, 5 user}
                Guild g = knownGuild(str(in, 1));
                Player manager = known(str(in, 4));
                Player p = known(str(in, 5));
                if (!isManager(manager, g)) {
                    throw new Failure(304, "current user is not the manager!");
                }
                if (!g.id.equals(p.guildId)) {
                    throw new Failure(204, "user is not a member of the guild!");
                }
                if (g.ownerId.equals(p.id)) {
                    throw new Failure(504, "the user is president, can not kickout!");
                }
                if (p.role == 3 && manager.role == 3) {
                    throw new Failure(604, "current user no power!");
                }
                leave(p);
                return new Msg();
            }
            case 36: { // guild/join: {1 user_id, 2 app_key, 3 platform, 4 guild_id}
                Player p = known(str(in, 1));
                Guild g = knownGuild(str(in, 4));
                if (!p.guildId.isEmpty()) {
                    throw new Failure(304, "current has joined a guild!");
                }
                if (g.level > p.level) {
                    throw new Failure(305, "This guild's minLevel is " + g.level + ", your level is " + p.level);
                }
                if (g.type != 1) {
                    throw new Failure(504, "this guild can't be joined, only by application or invite!");
                }
                join(p, g, 4);
                return new Msg();
            }
            case 37: { // guild/dismiss: {1 user_id, 2 app_key, 3 platform, 4 guild_id}
                Guild g = knownGuild(str(in, 4));
                if (!g.ownerId.equals(str(in, 1))) {
                    throw new Failure(104, "current user is not president of guild!");
                }
                dismiss(g);
                return new Msg();
            }
            case 38: { // guild/user/update: {1 guild_id, 2 app_key, 3 platform, 4 user_id, 5 role, 6 level}
                Player p = known(str(in, 4));
                p.level = num(in, 6);
                return new Msg();
            }
            case 39: { // guild/user/role: {1 guild_id, 2 app_key, 3 platform, 4 from, 5 to, 6 role}
                Guild g = knownGuild(str(in, 1));
                Player p = known(str(in, 5));
                if (!g.ownerId.equals(str(in, 4))) {
                    throw new Failure(204, "current user have no power, is not the president!");
                }
                if (!g.id.equals(p.guildId)) {
                    throw new Failure(304, "no power, you are not a same guild!");
                }
                if (p.id.equals(str(in, 4))) {
                    throw new Failure(504, "can not set for your self!");
                }
                p.role = num(in, 6);
                return new Msg();
            }
            case 42: { // guild/user/transfer: {1 bundle_id, 2 platform, 3 old_user_id, 4 new_user_id}
                Player p = known(str(in, 3));
                players.remove(p.id);
                p.id = str(in, 4);
                players.put(p.id, p);
                return new Msg();
            }
            case 54: { // message/handle: {1 app_key, 2 platform, 3 message_id, 4 action (1 collect, 2 accept, 3 reject), 5 user_id}
                Offline m = knownMessage(str(in, 3));
                int action = num(in, 4);
                Player user = known(str(in, 5));
                if (m.type == 108 ? !isManager(user, knownGuild(m.guildId)) : !m.tid.equals(user.id)) {
                    throw new Failure(304, "current user has not power!");
                }
                if (action == 2 && m.type == 109 && !user.guildId.isEmpty()) {
                    throw new Failure(304, "current has joined a guild!");
                }
                handleMessage(m, action);
                return new Msg();
            }
            default:
                throw new Failure(404, "not served: " + id);
        }
    }

    /** A manager or the president of the guild. */
    private static boolean isManager(Player p, Guild g) {
        return g.id.equals(p.guildId) && (p.role == 2 || p.role == 3);
    }

    private Player known(String userId) throws Failure {
        Player p = players.get(userId);
        if (p == null) {
            throw new Failure(404, "user not found");
        }
        return p;
    }

    private Offline knownMessage(String mid) throws Failure {
        Offline m = null;
        for (Offline x : messages) {
            if (x.mid.equals(mid)) {
                m = x;
            }
        }
        if (m == null) {
            throw new Failure(404, "message not found");
        }
        return m;
    }

    /** 1 collects the message; 2 accepts it (an application's sender or an invitation's invitee joins), 3 rejects it. */
    private void handleMessage(Offline m, int action) throws Failure {
        if (action == 1) {
            m.status = 1;
        } else {
            // an accepted application (108) takes its sender in, an accepted invitation (109) the invitee
            if (action == 2 && (m.type == 108 || m.type == 109)) {
                join(known(m.type == 108 ? m.fid : m.tid), knownGuild(m.guildId), 4);
            }
            messages.remove(m);
        }
    }

    private void dismiss(Guild g) {
        for (Player p : players.values()) {
            if (g.id.equals(p.guildId)) {
                leave(p);
            }
        }
        guilds.remove(g.id);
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

    private static boolean isGzip(byte[] b) {
        return b.length > 1 && (b[0] & 0xff) == 0x1f && (b[1] & 0xff) == 0x8b;
    }
}
