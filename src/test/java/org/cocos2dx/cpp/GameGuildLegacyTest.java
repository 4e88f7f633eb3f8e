/*
 * Runs GameGuild's guild jobs on the version-1 path against the GuildServer held by GuildJobsTest,
 * checking both the natives the game receives and the state the server stores. Each test first
 * calls initAs, which sends InitConfig with guild_version 1, sets the player's info as JSON, runs
 * InitGuild and waits for onInitGuild; only then do jobs such as join, invite or chat run. setUp
 * resets the static legacy session. tearDown turns GuildSdkHelper.useV2Api back on, because the
 * version-1 init turns it off. answer and the inherited await match natives by prefix.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.guild.GuildSdkHelper;
import app.sync.actions.AppSession;
import app.sync.actions.LogLevel;

import host.Engine;
import host.Natives;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.ChatServer;
import server.GuildServer;
import server.GuildServer;

/** The guild jobs with InitConfig("{\"guild_version\":1}") (the legacy session and client) against the legacy guild server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class GameGuildLegacyTest extends GuildJobsTest {

    @Before
    public void setUp() throws Exception {
        freshStart(false);
        // the legacy session is static, as in the app: start each test from a fresh one
        LogLevel session = AppSession.session;
        session.userId = null;
        session.userName = null;
        session.myGuild = null;
        // Role goes back to 1 and the level and guild time to zero, so no player from an earlier
        // test remains.
        session.role = 1;
        session.myLevel = 0;
        session.guildTime = 0L;
        // The client is nulled here and set again by initAs. nullClientAnswers9991 nulls it after
        // init to reach the 9991 answer.
        session.httpsRequest = null;
        session.syncHandler = null;
        Natives.clear();
    }

    @After
    public void tearDown() {
        // The version-1 init leaves this static flag off, so it is turned back on to start later
        // tests on the 2.0 path.
        GuildSdkHelper.useV2Api = true;
    }

    /** Runs the call and answers the first native of its kind, clearing the ones before. */
    private static String answer(Runnable r, String prefix) throws Exception {
        // Clearing before the call means the native returned was caused by this call. await
        // answers the matching list, and this takes its first entry.
        Natives.clear();
        Engine.onGLThread(r);
        return await(prefix).get(0);
    }

    private static GuildServer.Offline last() {
        // Returns the latest offline message the server stored; tests call it right after a job
        // that should have added one.
        List<GuildServer.Offline> all = server.messages();
        return all.get(all.size() - 1);
    }

    private static void initAs(String userId, String name, int level) throws Exception {
        // The order matters. The config comes first so the version-1 path is chosen, then the self
        // info that the sync sends, then InitGuild. userId, level, name and icon reappear as slots
        // 1, 4, 5 and 6 of the sync request, with the icon being userId + ".png".
        Engine.onGLThread(() -> GameGuild.InitConfig("{\"guild_version\":1}"));
        Engine.onGLThread(() -> GameGuild.SetGuildSelfUserInfo("{\"userId\":\"" + userId + "\",\"name\":\"" + name + "\",\"level\":" + level + ",\"icon\":\"" + userId + ".png\"}"));
        Engine.onGLThread(GameGuild::InitGuild);
        // Waiting here means every init result is recorded before the test goes on. Tests that
        // switch player call initAs again.
        await("GameGuild.onInitGuild");
    }

    /** Init: version 1 takes the legacy path (sync, user info, guild info on /v1/guild/*), the player's guild id answers. */
    @Test
    public void initGuildOnTheLegacyPath() throws Exception {
        initAs("chef5", "Eli", 7);
        assertFalse(GuildSdkHelper.useV2Api);
        // Init answers g1, the guild the server already has chef5 in.
        assertEquals(Arrays.asList("GameGuild.onInitGuild(true, g1)"), Natives.of("GameGuild.onInitGuild"));
        // The three init requests go out in order: the user sync, the user info, then the guild
        // info for the player's guild.
        List<String> got = server.requests();
        assertTrue(got.get(0).startsWith("POST /v1/guild/user/sync {1=chef5, 2=com.dortator.chef.kitchen.craze.fever, 3=1, 4=7, 5=Eli, 6=chef5.png"));
        assertTrue(got.get(1).startsWith("POST /v1/guild/user/info {1=chef5"));
        assertTrue(got.get(2).startsWith("POST /v1/guild/info {1=g1"));
        // The name and the count of 2 come from the guild info fetched during init.
        assertEquals("Fish Friends", Engine.onGLThread(GameGuild::GetMyGuildName));
        assertEquals(2, (int) Engine.onGLThread(GameGuild::GetMyGuildCount));
        // The sync stored the level passed to initAs.
        assertEquals(server.findPlayer("chef5").level, 7);
    }

    /** A legacy job without the client answers 9991 (the 2.0 path answers 9992). */
    @Test
    public void nullClientAnswers9991() throws Exception {
        initAs("chef4", "Dana", 6);
        // Nulling the client after init makes the next job fail with 9991.
        AppSession.session.httpsRequest = null;
        assertEquals("GameGuild.onApplyJoinGuild(false, error:apply2JoinGuild iHttpsRequest is null, 9991)",
                answer(() -> GameGuild.ApplyJoinGuild("team_id>g1;team_owner_id>chef1;team_type>1;team_min_level>1"), "GameGuild.onApplyJoinGuild"));
    }

    /** Guild lookup: the guild's fields then success; an unknown id answers the server's error. */
    @Test
    public void guildLookup() throws Exception {
        initAs("chef4", "Dana", 3);
        // GetGuildInfo reports the guild through onSearchGuildsResponse, not through a native of
        // its own. The last slot is the server's creation time for the guild.
        assertEquals("GameGuild.onGetGuildInfo(true, success)", answer(() -> GameGuild.GetGuildInfo("g2"), "GameGuild.onGetGuildInfo"));
        assertEquals(Arrays.asList("GameGuild.onSearchGuildsResponse(g2, Pastry Club, , chef2, , 2, 5, 1, " + server.guild("g2").ctime + ")"),
                Natives.of("GameGuild.onSearchGuildsResponse"));
        // g9 is not on the server; the server's error text follows "error:" in the answer.
        assertEquals("GameGuild.onGetGuildInfo(false, error:guild not found)", answer(() -> GameGuild.GetGuildInfo("g9"), "GameGuild.onGetGuildInfo"));
    }

    /** Search by keyword and by id (/guild/search with keyword or guild id), and the recommended guilds (/guild/list). */
    @Test
    public void searchAndRecommendedGuilds() throws Exception {
        initAs("chef5", "Eli", 7);
        // The prefix ends with '(' so the onSearchGuildsResponse natives, whose names start the
        // same way, are not taken as the answer.
        assertEquals("GameGuild.onSearchGuilds(true, success)", answer(() -> GameGuild.SearchGuilds("Club"), "GameGuild.onSearchGuilds("));
        assertEquals(1, Natives.of("GameGuild.onSearchGuildsResponse(g2, Pastry Club").size());
        answer(() -> GameGuild.SearchGuildsWithId("g3"), "GameGuild.onSearchGuildsWithIdCompletionHandler");
        assertEquals(1, Natives.of("GameGuild.onSearchGuildsWithIdResponse(g3, Secret Sauce").size());
        // An id with no match answers false with sizeZero, not an empty success.
        assertEquals("GameGuild.onSearchGuildsWithIdCompletionHandler(false, error:sizeZero)",
                answer(() -> GameGuild.SearchGuildsWithId("g9"), "GameGuild.onSearchGuildsWithIdCompletionHandler"));

        // The recommended guilds come back g1 first, then g2.
        assertEquals("GameGuild.onGetRecommondedGuilds(true, success)", answer(GameGuild::GetRecommondedGuilds, "GameGuild.onGetRecommondedGuilds("));
        List<String> guilds = Natives.of("GameGuild.onGetRecommondedGuildsResponse");
        assertEquals(2, guilds.size());
        assertTrue(guilds.get(0).startsWith("GameGuild.onGetRecommondedGuildsResponse(g1, Fish Friends, , chef1, , 1, 1, 2, "));
        assertTrue(guilds.get(1).startsWith("GameGuild.onGetRecommondedGuildsResponse(g2, Pastry Club"));
    }

    /** Players and members: a player by id, players by name, the recommended players and a guild's members. */
    @Test
    public void playersAndMembers() throws Exception {
        initAs("chef1", "Ann", 12);
        // The same row for chef4 comes back from the user lookup, the name search and the
        // recommendations.
        assertEquals("GameGuild.onGetUserInfo(true, success)", answer(() -> GameGuild.GetUserInfo("chef4"), "GameGuild.onGetUserInfo("));
        assertEquals(Arrays.asList("GameGuild.onGetUserInfoResponse(chef4, , Dana, , , 1, 3, 0, 0)"), Natives.of("GameGuild.onGetUserInfoResponse"));
        answer(() -> GameGuild.SearchUsers("Dan"), "GameGuild.onSearchUsers(");
        assertEquals(Arrays.asList("GameGuild.onSearchUsersResponse(chef4, , Dana, , , 1, 3, 0, 0)"), Natives.of("GameGuild.onSearchUsersResponse"));
        assertEquals("GameGuild.onGetRecommondedUsers(true, success)", answer(GameGuild::GetRecommondedUsers, "GameGuild.onGetRecommondedUsers("));
        assertEquals(Arrays.asList("GameGuild.onGetRecommondedUsersResponse(chef4, , Dana, , , 1, 3, 0, 0)"),
                Natives.of("GameGuild.onGetRecommondedUsersResponse"));
        assertEquals("GameGuild.onGetGuildMembers(true, success)", answer(() -> GameGuild.GetGuildMembers("g1"), "GameGuild.onGetGuildMembers("));
        List<String> members = Natives.of("GameGuild.onGetGuildMembersResponse");
        assertEquals(2, members.size());
        // the second slot is the country code that the sync sent (the analytics region, when an earlier job fetched it)
        assertTrue(members.toString(), members.get(0).startsWith("GameGuild.onGetGuildMembersResponse(chef1, " + server.findPlayer("chef1").geo + ", Ann, chef1.png, g1, 2, 12, 0, "));
        assertTrue(members.get(1).startsWith("GameGuild.onGetGuildMembersResponse(chef5, , Eli, , g1, 4, 7, 0, "));
    }
    /** Create: /guild/create answers the new id; the player is then the president of it. */
    @Test
    public void createGuild() throws Exception {
        initAs("chef4", "Dana", 6);
        // Create answers with the message "create success" rather than "success".
        assertEquals("GameGuild.onCreateGuildWithName(true, create success)",
                answer(() -> GameGuild.CreateGuildWithName("Soup Squad", "soup.png", 2, 4, "hot soup"), "GameGuild.onCreateGuildWithName"));
        String id = Engine.onGLThread(GameGuild::GetMyGuildId);
        // The stored guild is checked against the create arguments in order: name, badge,
        // description, then the two ints as type and level, then the creator as owner.
        assertEquals(Arrays.asList("Soup Squad", "soup.png", "hot soup", 2, 4, "chef4"), Arrays.asList(server.guild(id).name, server.guild(id).badge,
                server.guild(id).description, server.guild(id).type, server.guild(id).level, server.guild(id).ownerId));
        assertEquals("Soup Squad", Engine.onGLThread(GameGuild::GetMyGuildName));
        assertEquals(4, (int) Engine.onGLThread(GameGuild::GetMyGuildRole));
    }

    /** Modify: /guild/update takes the new fields, and the stored guild shows them. */
    @Test
    public void modifyGuild() throws Exception {
        initAs("chef1", "Ann", 12);
        // The arguments are id, name, badge, type, level, description: the create order with the
        // id in front.
        assertEquals("GameGuild.onModifyGuildInfo(true, success)",
                answer(() -> GameGuild.ModifyGuildInfo("g1", "Fish Fans", "b2.png", 2, 3, "we fish"), "GameGuild.onModifyGuildInfo"));
        assertEquals(Arrays.asList("Fish Fans", "b2.png", "we fish", 2, 3), Arrays.asList(server.guild("g1").name, server.guild("g1").badge,
                server.guild("g1").description, server.guild("g1").type, server.guild("g1").level));
        // The game-side name changes too, without another init.
        assertEquals("Fish Fans", Engine.onGLThread(GameGuild::GetMyGuildName));
    }

    /** Dismiss: the president's /guild/dismiss removes the guild, and the player has none. */
    @Test
    public void dismissGuild() throws Exception {
        initAs("chef1", "Ann", 12);
        // chef1 owns g1, so the dismiss succeeds. Afterwards the server has no g1, and the game
        // reports an empty id, not null.
        assertEquals("GameGuild.onDismissGuildCompletion(true, success)", answer(GameGuild::DismissGuildCompletion, "GameGuild.onDismissGuildCompletion"));
        assertEquals(null, server.guild("g1"));
        assertEquals("", Engine.onGLThread(GameGuild::GetMyGuildId));
    }

    /** Join and apply: an open guild is joined at once (/guild/join), a review guild gets an application (offline message 108). */
    @Test
    public void joinAndApply() throws Exception {
        initAs("chef4", "Dana", 6);
        // Job strings are ';'-separated key>value fields. g2 is type 2 with minimum level 5, so
        // Dana at level 6 only applies and stays outside it. g1 is type 1 and is joined directly
        // below.
        assertEquals("GameGuild.onApplyJoinGuild(true, success, 0)",
                answer(() -> GameGuild.ApplyJoinGuild("team_id>g2;team_owner_id>chef2;team_type>2;team_min_level>5"), "GameGuild.onApplyJoinGuild"));
        GuildServer.Offline m = last();
        // The application goes from the player to the guild, with the applicant's name as its
        // content.
        assertEquals(Arrays.asList("chef4", "g2", 108, "Dana"), Arrays.asList(m.fid, m.tid, m.type, m.content));
        assertEquals("GameGuild.onJoinGuild(true, success, 0)",
                answer(() -> GameGuild.JoinGuild("team_id>g1;team_owner_id>chef1;team_type>1;team_min_level>1"), "GameGuild.onJoinGuild"));
        assertEquals("g1", server.findPlayer("chef4").guildId);
        assertEquals("g1", Engine.onGLThread(GameGuild::GetMyGuildId));
    }
    /** Applications: a manager lists the guild's applications (offline messages 108) and accepts one; the applicant joins. */
    @Test
    public void applications() throws Exception {
        // keep takes id, sender, receiver, type, content, guild id and creation time. An
        // application from chef4 to g2 is stored before chef2, g2's owner, logs in.
        server.keep("m1", "chef4", "g2", 108, "Dana", "g2", 0);
        initAs("chef2", "Ben", 8);
        assertEquals("GameGuild.onGetIncommingApplications(true, success)", answer(GameGuild::GetIncommingApplications, "GameGuild.onGetIncommingApplications"));
        // The list request carries the guild id in slot 3.
        assertTrue(server.requests().get(server.requests().size() - 1).startsWith("POST /v1/guild/message/list {1=com.dortator.chef.kitchen.craze.fever, 2=1, 3=g2"));
        // The application is named by id in msg_id>id form; true accepts it.
        assertEquals("GameGuild.onHandleApplication(true, success)", answer(() -> GameGuild.HandleApplication("msg_id>m1", true), "GameGuild.onHandleApplication"));
        assertEquals("g2", server.findPlayer("chef4").guildId);
    }

    /** Invitations: the president invites (offline message 109), the invitee lists and accepts it and is then in the guild. */
    @Test
    public void invitations() throws Exception {
        initAs("chef1", "Ann", 12);
        // The invite string is the invitee's id, then '@', then that player's key>value fields.
        assertEquals("GameGuild.onInviteUser(true, create success)",
                answer(() -> GameGuild.InviteUser("chef4@user_id>chef4;role>1;user_team_id>;user_level>3"), "GameGuild.onInviteUser"));
        GuildServer.Offline m = last();
        // The invitation carries the guild name as content and the guild id in its own field.
        assertEquals(Arrays.asList("chef1", "chef4", 109, "Fish Friends", "g1"), Arrays.asList(m.fid, m.tid, m.type, m.content, m.guildId));

        // Switching to the invitee re-runs init as chef4.
        initAs("chef4", "Dana", 3);
        assertEquals("GameGuild.onGetIncommingInvitations(true, success)", answer(GameGuild::GetIncommingInvitations, "GameGuild.onGetIncommingInvitations"));
        assertEquals("GameGuild.onHandleInvitation(true, success)", answer(() -> GameGuild.HandleInvitation("msg_id>" + m.mid, true), "GameGuild.onHandleInvitation"));
        assertEquals("g1", server.findPlayer("chef4").guildId);
        // The server already shows chef4 in g1, but the game-side id can change later, so this
        // polls for up to 5 seconds.
        long end = System.currentTimeMillis() + 5000;
        while (!"g1".equals(Engine.onGLThread(GameGuild::GetMyGuildId)) && System.currentTimeMillis() < end) {
            Engine.idleFor(50);
        }
        assertEquals("g1", Engine.onGLThread(GameGuild::GetMyGuildId));
    }

    /** Quit, kick, roles and transfer: the president names and unnames a manager, hands the guild over, kicks; a member quits. */
    @Test
    public void quitKickRolesTransfer() throws Exception {
        // chef4 is put into g1 on the server before init, so there is a member to kick.
        server.join("chef4", "g1", 4);
        initAs("chef1", "Ann", 12);
        // The same key>value string for chef5 is used to set, unset and transfer.
        String chef5 = "user_id>chef5;role>4;user_team_id>g1;user_level>7";
        assertEquals("GameGuild.onSetManager(true, success)", answer(() -> GameGuild.SetManager(chef5), "GameGuild.onSetManager"));
        // The server's stored role for chef5 moves to 3 on set and back to 4 on unset.
        assertEquals(3, server.findPlayer("chef5").role);
        assertEquals("GameGuild.onUnsetManager(true, success)", answer(() -> GameGuild.UnsetManager(chef5), "GameGuild.onUnsetManager"));
        assertEquals(4, server.findPlayer("chef5").role);
        assertEquals("GameGuild.onKickoffUser(true, success)", answer(() -> GameGuild.KickoffUser("user_id>chef4;role>4;user_team_id>g1;user_level>3"),
                "GameGuild.onKickoffUser"));
        assertEquals("", server.findPlayer("chef4").guildId);
        assertEquals("GameGuild.onTransferGuild(true, success)", answer(() -> GameGuild.TransferGuild(chef5), "GameGuild.onTransferGuild"));
        assertEquals("chef5", server.guild("g1").ownerId);
        // After the transfer, the game's guild level matches the server's.
        assertEquals(server.guild("g1").level, (int) Engine.onGLThread(GameGuild::GetMyGuildLevel));

        // chef5 re-inits as the new owner, chef1 is put back into g1, and ownership goes back to
        // chef1. chef5 then re-inits again and quits, no longer the owner.
        initAs("chef5", "Eli", 7);
        server.join("chef1", "g1", 4);
        assertEquals("GameGuild.onTransferGuild(true, success)", answer(() -> GameGuild.TransferGuild("user_id>chef1;role>4;user_team_id>g1;user_level>12"),
                "GameGuild.onTransferGuild"));
        initAs("chef5", "Eli", 7);
        assertEquals("GameGuild.onQuitGuild(true, success)", answer(GameGuild::QuitGuild, "GameGuild.onQuitGuild"));
        assertEquals("", server.findPlayer("chef5").guildId);
        assertEquals("", Engine.onGLThread(GameGuild::GetMyGuildId));
    }

    /** Level update: /guild/user/update takes the new level. */
    @Test
    public void updateLevel() throws Exception {
        initAs("chef5", "Eli", 7);
        // Only the level changes: chef5's stored role stays 4.
        assertEquals("GameGuild.onUpdateLevel(true, success)", answer(() -> GameGuild.UpdateLevel(9), "GameGuild.onUpdateLevel"));
        assertEquals(9, server.findPlayer("chef5").level);
        assertEquals(4, server.findPlayer("chef5").role);
    }

    /** User-id migration: /guild/user/transfer moves the player to the new id; the result reaches the native function. */
    @Test
    public void userIdMigration() throws Exception {
        initAs("chef4", "Dana", 3);
        // The result reaches AndroidCommon.CallbackCPPFunction with the funcId from the JSON, 9,
        // and error code 0 with an empty message.
        assertEquals("AndroidCommon.CallbackCPPFunction(9, {\"error_msg\":\"\",\"error_code\":0})",
                answer(() -> GameGuild.UserTransfer("{\"old_user_id\":\"chef4\",\"user_id_archive_id\":\"chef44\",\"funcId\":9}"), "AndroidCommon.CallbackCPPFunction"));
        // The record moves: chef44 now holds Dana's name, and chef4 no longer exists on the
        // server.
        assertEquals("Dana", server.findPlayer("chef44").name);
        assertEquals(null, server.findPlayer("chef4"));
    }

    /** Help and gifts: the gifts (offline messages 111 to the player) are listed and one is collected (action 1). */
    @Test
    public void helpAndGifts() throws Exception {
        // A gift from chef1 to chef5 whose JSON content gives type, count and sender name. Its
        // count of 1 shows up in the listing below.
        server.keep("h1", "chef1", "chef5", 111, "{\"type\":2,\"count\":1,\"fname\":\"Ann\"}", "g1", 0);
        initAs("chef5", "Eli", 7);
        assertEquals("GameGuild.onGetIncommingHelp(true, success)", answer(GameGuild::GetIncommingHelp, "GameGuild.onGetIncommingHelp("));
        // the game's slots: id, sender, "", "", time, 111, collected, sender, 0, 0, 1, count (from the content), 0
        assertEquals(Arrays.asList("GameGuild.onGetIncommingHelpResponse(h1, chef1, , , " + server.messages().get(0).ctime + ", 111, 0, chef1, 0, 0, 1, 1, 0)"),
                Natives.of("GameGuild.onGetIncommingHelpResponse"));
        assertEquals("GameGuild.onCollectHelp(true, success)", answer(() -> GameGuild.CollectHelp("h1"), "GameGuild.onCollectHelp"));
        // Collecting by message id sets the stored message's status from 0 to 1.
        assertEquals(1, server.messages().get(0).status);
    }
    /** Chat on the legacy channel (0, the default chat server): send, another member's post, help given and received, history. */
    @Test
    public void chatSendReceiveHistory() throws Exception {
        ChatServer chat = new ChatServer();
        try {
            com.adjust.sdk.D_2.defaultHost = chat.host();
            com.adjust.sdk.D_2.defaultPort = chat.port();
            // Each chat post is also stored as an offline message on the guild server, so the
            // history fetched at the end includes the posts made during the test.
            chat.onPost = p -> server.keep(p.mid, p.fid, p.tid, p.type, p.content, p.guildId, p.ctime);
            // An older message with creation time 0 is seeded, and it comes first in the history.
            server.keep("old-1", "chef5", "g1", 1, "welcome", "g1", 0);
            android.os.SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
            initAs("chef1", "Ann", 12);
            Engine.onGLThread(GameGuild::LoginChatCompletion);
            long end = System.currentTimeMillis() + 10000;
            // Chat sign-in is asynchronous, so the chat server's log is polled for up to 10
            // seconds for chef1 signing in to g1.
            while (!chat.log.contains("SIGNIN chef1@g1") && System.currentTimeMillis() < end) {
                Engine.idleFor(20);
            }
            assertTrue(chat.log.toString(), chat.log.contains("SIGNIN chef1@g1"));

            assertEquals("GameGuild.onSendMessageWithContent(true, success)",
                    answer(() -> GameGuild.SendMessageWithContent("hello guild"), "GameGuild.onSendMessageWithContent"));
            assertEquals("hello guild", chat.posts.get(0).content);
            Natives.clear();
            // Posts made through chat.post get the ids srv-1, srv-2 and so on; the later steps use
            // these ids.
            chat.post("g1", "chef5", 1, "hi Ann");
            assertTrue(await("GameGuild.onReceiveMessageListener").get(0).startsWith("GameGuild.onReceiveMessageListener(srv-1, chef5, g1, hi Ann, "));

            // chef5 asks for help; chef1 helps: an offline message 111 to chef5 and a help response (110) in the chat
            Natives.clear();
            // This type-2 post is a help request. Its id, srv-2, is the one HelpWithMessage names.
            chat.post("g1", "chef5", 2, "{\"type\":3,\"target\":4,\"received\":0}");
            await("GameGuild.onReceiveMessageListener");
            assertEquals("GameGuild.onHelpWithMessage(true, success)", answer(() -> GameGuild.HelpWithMessage("srv-2", "", 1, 1), "GameGuild.onHelpWithMessage"));
            // Helping stores a gift (111) from chef1 to chef5 on the guild server. The matching
            // 110 post may reach the chat later, so it is polled for.
            GuildServer.Offline gift = server.messages().stream().filter(m -> m.type == 111).findFirst().get();
            assertEquals(Arrays.asList("chef1", "chef5"), Arrays.asList(gift.fid, gift.tid));
            end = System.currentTimeMillis() + 5000;
            while (chat.posts.stream().noneMatch(p -> p.type == 110) && System.currentTimeMillis() < end) {
                Engine.idleFor(20);
            }
            assertTrue(chat.posts.stream().anyMatch(p -> p.type == 110 && p.fid.equals("chef1") && p.content.contains("srv-2")));

            // chef1 asks for help, chef5 helps: the help response (110) reaches chef1's request
            String request = answer(() -> GameGuild.SendHelpRequestWithType(7, 5), "GameGuild.onSendMessageListener");
            await("GameGuild.onSendHelpRequestWithTypeHandler(true, success)");
            ChatServer.help("g1", "chef5", 2);
            String helped = await("GameGuild.onReceiveHelpListener").get(0);
            assertTrue(helped, helped.startsWith("GameGuild.onReceiveHelpListener(" + request.substring(request.indexOf('(') + 1, request.indexOf(',')) + ", chef1, g1, "));
            // 5 and 7 come from the SendHelpRequestWithType(7, 5) arguments, and 2 from the
            // ChatServer.help call.
            assertTrue(helped, helped.endsWith(", 5, 2, 7, 0, 0)"));

            // The history comes back in this order: the seeded message, chef1's post, then chef5's
            // srv-1.
            assertEquals("GameGuild.onGetMessagesCompletion(true, success)", answer(GameGuild::GetMessagesCompletion, "GameGuild.onGetMessagesCompletion("));
            List<String> history = Natives.of("GameGuild.onGetMessagesCompletionResponse");
            assertTrue(history.toString(), history.get(0).startsWith("GameGuild.onGetMessagesCompletionResponse(old-1, chef5, g1, welcome, "));
            assertTrue(history.toString(), history.get(1).contains(", chef1, g1, hello guild, "));
            assertTrue(history.toString(), history.get(2).startsWith("GameGuild.onGetMessagesCompletionResponse(srv-1, chef5, g1, hi Ann, "));
        } finally {
            // Chat is logged out before the server stops, even when an assertion has failed.
            Engine.onGLThread(GameGuild::LogoutChat);
            chat.stop();
        }
    }
}
