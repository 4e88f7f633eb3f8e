/*
 * Checks the guild 2.0 write calls of GameGuild and the role rules the guild server enforces. Each
 * test logs a player in with initAs, then sends one call through answers, which clears Natives,
 * runs the call on the GL thread and waits for the callback prefix. It then compares that answer
 * and the server's records. Calling initAs again switches the player mid-test, so one test can act
 * first as a president and then as a member or invitee. Offline messages use type 108 for
 * applications, 109 for invitations and 111 for gifts and help replies. Only helpAndGifts starts a
 * chat server, which tearDown stops.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import account.UserInfo;
import app.auth.ApiSupport;
import app.chat.ChatConnection;
import app.store.AppSettings;
import app.sync.DownloadPaths;

import guild2.GuildDefaults;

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

/**
 * The guild 2.0 jobs that write (create, modify, dismiss, join, applications, invitations, leave and
 * roles, level and profile, user-id migration, help and gifts) against the guild server stand-in,
 * and the role checks that the stand-in shares with the client.
 */
@RunWith(RobolectricTestRunner.class)
public class GameGuildWriteTest extends GuildJobsTest {
    /**
     * Set only by helpAndGifts and null in every other test.
     */
    private ChatServer chat;

    @Before
    public void setUp() throws Exception {
        // Every test begins from the fixture start: g1 owned by chef1 with member chef5, g2 owned
        // by chef2, invite-only g3, and chef4 without a guild.
        freshV2Start();
    }

    @After
    public void tearDown() {
        if (chat != null) {
            // The chat connection held by the sync handler is closed before the chat server is
            // stopped.
            if (DownloadPaths.syncHandler != null) {
                ((ChatConnection) DownloadPaths.syncHandler.target).disconnect();
            }
            chat.stop();
            chat = null;
        }
    }

    /** Runs the call and answers the natives that start with prefix, the ones before it cleared. */
    private static List<String> answers(String prefix, Runnable r) throws Exception {
        // Clearing first means the returned list holds only answers from this call, not earlier
        // answers with the same prefix.
        Natives.clear();
        Engine.onGLThread(r);
        // await returns once an answer with the prefix is recorded, so a call that answers more
        // than once may not have all its answers in the list yet (see
        // inviteUserAndHandleInvitation).
        return await(prefix);
    }

    private static void initAs(String userId, String name, int level) throws Exception {
        Engine.onGLThread(() -> GameGuild.InitConfig("{\"guild_version\":2}"));
        Engine.onGLThread(() -> GameGuild.SetGuildSelfUserInfo("{\"userId\":\"" + userId + "\",\"name\":\"" + name + "\",\"level\":" + level + ",\"icon\":\"" + userId + ".png\"}"));
        Engine.onGLThread(GameGuild::InitGuild);
        await("GameGuild.onInitGuild");
        // Unlike the read tests' initAs, this one also clears the init callback, so it never shows
        // up in a later answers or Natives.of check.
        Natives.clear();
    }

    private static List<String> ok(String method) {
        // For example, ok("onQuitGuild") gives the single answer GameGuild.onQuitGuild(true,
        // success).
        return Arrays.asList("GameGuild." + method + "(true, success)");
    }

    /** The newest offline message of the type to tid. */
    private static GuildServer.Offline message(int type, String tid) {
        GuildServer.Offline found = null;
        // The loop does not stop at the first match, so the last matching message in the server's
        // list wins; null comes back when none matches, which handleApplicationAcceptsOrRejects
        // uses to check the applications are gone.
        for (GuildServer.Offline m : server.messages()) {
            if (m.type == type && m.tid.equals(tid)) {
                found = m;
            }
        }
        return found;
    }

    /** Job 1: a player without a guild creates one; it is the player's guild, of a normalised type. */
    @Test
    public void createGuildMakesItMyGuild() throws Exception {
        initAs("chef4", "Dana", 3);
        // The requested type 7 is not kept: the guild is stored with type 1, while name, badge,
        // description and level 2 are stored as sent.
        assertEquals(Arrays.asList("GameGuild.onCreateGuildWithName(true, create success)"),
                answers("GameGuild.onCreateGuildWithName", () -> GameGuild.CreateGuildWithName("Soup Pot", "soup.png", 7, 2, "Hot soups")));
        // The new id is assigned by the server, so it is read from the client and then looked up
        // on the server.
        String id = Engine.onGLThread(GameGuild::GetMyGuildId);
        GuildServer.Guild g = server.guild(id);
        assertEquals(Arrays.asList("Soup Pot", "soup.png", "Hot soups", "chef4", 1, 2), Arrays.asList(g.name, g.badge, g.description, g.ownerId, g.type, g.level));
        assertEquals("Soup Pot", Engine.onGLThread(GameGuild::GetMyGuildName));
        assertEquals(1, (int) Engine.onGLThread(GameGuild::GetMyGuildType));
        // The creator becomes president, server role 2.
        assertEquals(2, server.findPlayer("chef4").role);
    }

    /** Job 2: the president changes the guild; my guild shows the change; before init it answers the error. */
    @Test
    public void modifyGuildInfoChangesMyGuild() throws Exception {
        // Before any init the call answers Init Guild Failed.
        assertEquals(Arrays.asList("GameGuild.onModifyGuildInfo(false, Init Guild Failed)"),
                answers("GameGuild.onModifyGuildInfo", () -> GameGuild.ModifyGuildInfo("g1", "Fish Fans", "", 2, 3, "")));
        initAs("chef1", "Ann", 12);
        assertEquals(ok("onModifyGuildInfo"),
                answers("GameGuild.onModifyGuildInfo", () -> GameGuild.ModifyGuildInfo("g1", "Fish Fans", "fins.png", 2, 3, "Fins up")));
        assertEquals("Fish Fans", Engine.onGLThread(GameGuild::GetMyGuildName));
        assertEquals(2, (int) Engine.onGLThread(GameGuild::GetMyGuildType));
        GuildServer.Guild g = server.guild("g1");
        assertEquals(Arrays.asList("Fish Fans", "fins.png", "Fins up", 2, 3), Arrays.asList(g.name, g.badge, g.description, g.type, g.level));
    }

    /** Job 3: the president dismisses the guild; a member is refused. */
    @Test
    public void dismissAsPresidentOnly() throws Exception {
        initAs("chef5", "Eli", 7);
        // chef5 is only a member of g1, so the server refuses and its message follows error:.
        assertEquals(Arrays.asList("GameGuild.onDismissGuildCompletion(false, error:current user is not president of guild!)"),
                answers("GameGuild.onDismissGuildCompletion", GameGuild::DismissGuildCompletion));
        // Logs in again as chef1, the president, within the same test.
        initAs("chef1", "Ann", 12);
        assertEquals(ok("onDismissGuildCompletion"), answers("GameGuild.onDismissGuildCompletion", GameGuild::DismissGuildCompletion));
        // Dismissal removes the guild from the server and clears the guild id of member chef5, as
        // well as the client's own id.
        assertEquals(null, server.guild("g1"));
        assertEquals("", server.findPlayer("chef5").guildId);
        assertEquals("", Engine.onGLThread(GameGuild::GetMyGuildId));
    }

    /** Job 4: an open guild is joined, a review guild gets an application, an invite-only guild answers 504. */
    @Test
    public void joinOpenApplyToReviewRefuseInviteOnly() throws Exception {
        initAs("chef4", "Dana", 3);
        // The argument packs key>value pairs split by semicolons. The last value in the answer is
        // a code: 0 on success, and 504 or 305 in the refusals below.
        assertEquals(Arrays.asList("GameGuild.onJoinGuild(true, success, 0)"),
                answers("GameGuild.onJoinGuild", () -> GameGuild.JoinGuild("team_id>g1;team_owner_id>chef1;team_type>1;team_min_level>1")));
        assertEquals("g1", server.findPlayer("chef4").guildId);
        assertEquals("g1", Engine.onGLThread(GameGuild::GetMyGuildId));

        // chef6 is added at level 11, above g2's minimum of 5.
        server.addPlayer("chef6", "Fay", 11);
        initAs("chef6", "Fay", 11);
        assertEquals(Arrays.asList("GameGuild.onApplyJoinGuild(true, success, 0)"),
                answers("GameGuild.onApplyJoinGuild", () -> GameGuild.ApplyJoinGuild("team_id>g2;team_owner_id>chef2;team_type>2;team_min_level>5")));
        // Applying to g2, which takes applications, leaves a type 108 message from chef6 addressed
        // to g2 with the player's name as content; chef6 stays without a guild until the
        // application is handled.
        GuildServer.Offline application = message(108, "g2");
        assertEquals(Arrays.asList("chef6", "g2", "Fay"), Arrays.asList(application.fid, application.guildId, application.content));
        assertEquals("", server.findPlayer("chef6").guildId);

        // g3 has type 3 and is invite-only, so applying answers code 504.
        assertEquals(Arrays.asList("GameGuild.onApplyJoinGuild(false, error:this guild can't be apply, only join by invite!, 504)"),
                answers("GameGuild.onApplyJoinGuild", () -> GameGuild.ApplyJoinGuild("team_id>g3;team_owner_id>chef3;team_type>3;team_min_level>10")));
    }

    /** Job 5: the president reads the applications and accepts one (the player joins) or rejects one. */
    @Test
    public void handleApplicationAcceptsOrRejects() throws Exception {
        server.addPlayer("chef6", "Fay", 11);
        // Seeds an application with id m-fay from chef6 to g2, of type 108, the same kind
        // ApplyJoinGuild leaves.
        server.keep("m-fay", "chef6", "g2", 108, "Fay", "g2", 0);
        // chef2 is g2's president, so it may read and handle the applications.
        initAs("chef2", "Ben", 8);
        assertEquals(ok("onGetIncommingApplications"), answers("GameGuild.onGetIncommingApplications", GameGuild::GetIncommingApplications));
        // Accepting by message id puts chef6 into g2 as a member, server role 4.
        assertEquals(ok("onHandleApplication"), answers("GameGuild.onHandleApplication", () -> GameGuild.HandleApplication("msg_id>m-fay", true)));
        assertEquals(Arrays.asList("g2", 4), Arrays.asList(server.findPlayer("chef6").guildId, server.findPlayer("chef6").role));
        // apply-1 is an application from the fixtures; after rejecting it, chef4 still has no
        // guild and no type 108 message to g2 is left.
        assertEquals(ok("onHandleApplication"), answers("GameGuild.onHandleApplication", () -> GameGuild.HandleApplication("msg_id>apply-1", false)));
        assertEquals("", server.findPlayer("chef4").guildId);
        assertEquals(null, message(108, "g2"));
    }

    /** Job 6: the president invites two players (one answer each); an invitee reads and accepts the invitation. */
    @Test
    public void inviteUserAndHandleInvitation() throws Exception {
        server.addPlayer("chef6", "Fay", 11);
        initAs("chef1", "Ann", 12);
        // Two invitees in one call: entries are split by #, each with a label before @ and
        // key>value pairs after it; each invitee gets its own onInviteUser answer.
        List<String> invited = answers("GameGuild.onInviteUser", () -> GameGuild.InviteUser("a@user_id>chef4;user_level>3#b@user_id>chef6;user_level>11"));
        // answers returns as soon as the first answer is recorded, so this loop polls until the
        // second one arrives.
        while (invited.size() < 2) {
            Engine.idleFor(50);
            invited = Natives.of("GameGuild.onInviteUser");
        }
        assertEquals(Arrays.asList("GameGuild.onInviteUser(true, create success)", "GameGuild.onInviteUser(true, create success)"), invited);
        // The invitation to chef4 is a type 109 message from president chef1, carrying g1 and the
        // guild's name.
        GuildServer.Offline invitation = message(109, "chef4");
        assertEquals(Arrays.asList("chef1", "g1", "Fish Friends"), Arrays.asList(invitation.fid, invitation.guildId, invitation.content));

        initAs("chef4", "Dana", 3);
        assertEquals(Arrays.asList("GameGuild.onGetIncommingInvitations(true, success)"),
                answers("GameGuild.onGetIncommingInvitations", GameGuild::GetIncommingInvitations));
        // The invitation is handled by the server message id read above.
        assertEquals(ok("onHandleInvitation"), answers("GameGuild.onHandleInvitation", () -> GameGuild.HandleInvitation("msg_id>" + invitation.mid, true)));
        // The server moves chef4 into g1 at once, but the client's own guild id may change later,
        // so the loop below polls it for up to five seconds.
        assertEquals("g1", server.findPlayer("chef4").guildId);
        long end = System.currentTimeMillis() + 5000;
        while (!"g1".equals(Engine.onGLThread(GameGuild::GetMyGuildId)) && System.currentTimeMillis() < end) {
            Engine.idleFor(50);
        }
        assertEquals("g1", Engine.onGLThread(GameGuild::GetMyGuildId));
    }

    /** Job 7: set and unset a manager, kick a member, transfer the guild, and a member quits; the server's roles follow. */
    @Test
    public void leaveKickRolesAndTransfer() throws Exception {
        server.addPlayer("chef6", "Fay", 11);
        // chef6 and chef7 join g1 as members (role 4) before init, so the president sees them.
        server.join("chef6", "g1", 4);
        server.addPlayer("chef7", "Gil", 9);
        server.join("chef7", "g1", 4);
        initAs("chef1", "Ann", 12);
        // Each argument names the target, its current role and its guild. In the server roles
        // checked below, a manager is 3, a member 4, a player without a guild 1 and the president
        // 2.
        assertEquals(ok("onSetManager"), answers("GameGuild.onSetManager", () -> GameGuild.SetManager("user_id>chef5;role>4;user_team_id>g1")));
        assertEquals(3, server.findPlayer("chef5").role);
        assertEquals(ok("onUnsetManager"), answers("GameGuild.onUnsetManager", () -> GameGuild.UnsetManager("user_id>chef5;role>3;user_team_id>g1")));
        assertEquals(4, server.findPlayer("chef5").role);
        // Kicking chef6 clears its guild and drops it to role 1.
        assertEquals(ok("onKickoffUser"), answers("GameGuild.onKickoffUser", () -> GameGuild.KickoffUser("user_id>chef6;role>4;user_team_id>g1")));
        assertEquals(Arrays.asList("", 1), Arrays.asList(server.findPlayer("chef6").guildId, server.findPlayer("chef6").role));
        // The transfer swaps roles: chef5 becomes owner and president (2), chef1 becomes a member
        // (4), and the client's owner getter follows.
        assertEquals(ok("onTransferGuild"), answers("GameGuild.onTransferGuild", () -> GameGuild.TransferGuild("user_id>chef5;role>4;user_team_id>g1")));
        assertEquals(Arrays.asList("chef5", 2, 4), Arrays.asList(server.guild("g1").ownerId, server.findPlayer("chef5").role, server.findPlayer("chef1").role));
        assertEquals("chef5", Engine.onGLThread(GameGuild::GetMyGuildOwnerId));

        initAs("chef7", "Gil", 9);
        // chef7, a plain member, may quit.
        assertEquals(ok("onQuitGuild"), answers("GameGuild.onQuitGuild", GameGuild::QuitGuild));
        assertEquals("", server.findPlayer("chef7").guildId);
        assertEquals("", Engine.onGLThread(GameGuild::GetMyGuildId));
    }

    /** Job 8: the level reaches the server, the profile sync answers its function, the current user is saved with the new name and icon. */
    @Test
    public void levelAndProfile() throws Exception {
        // UpdateLevel before init answers Init Guild Failed.
        assertEquals(Arrays.asList("GameGuild.onUpdateLevel(false, Init Guild Failed)"), answers("GameGuild.onUpdateLevel", () -> GameGuild.UpdateLevel(8)));
        initAs("chef5", "Eli", 7);
        assertEquals(ok("onUpdateLevel"), answers("GameGuild.onUpdateLevel", () -> GameGuild.UpdateLevel(8)));
        assertEquals(8, server.findPlayer("chef5").level);
        // The new level is kept both on the server and in the shared defaults.
        assertEquals(8, GuildDefaults.DEFAULT.myLevel);

        // SyncUserInfo answers through AndroidCommon.CallbackCPPFunction, using the funcId from
        // the JSON (31) and a JSON body.
        List<String> sync = answers("AndroidCommon.CallbackCPPFunction", () -> GameGuild.SyncUserInfo("{\"userId\":\"chef5\",\"name\":\"Eliza\",\"level\":9,\"icon\":\"eliza.png\",\"funcId\":31}"));
        assertTrue(sync.toString(), sync.get(0).startsWith("AndroidCommon.CallbackCPPFunction(31, {"));
        assertTrue(sync.toString(), sync.get(0).contains("true"));
        GuildServer.Player p = server.findPlayer("chef5");
        assertEquals(Arrays.asList("Eliza", 9, "eliza.png"), Arrays.asList(p.name, p.level, p.icon));

        UserInfo user = new UserInfo();
        user.userId = "chef5";
        user.userName = "Eli";
        // UpdateUserInfo works on the current user, so one is set here and set back to null at the
        // end.
        ApiSupport.setCurrentUser(user);
        assertEquals(ok("onUpdateUserInfo"), answers("GameGuild.onUpdateUserInfo", () -> GameGuild.UpdateUserInfo("Eliza", "eliza.png")));
        // The current user read back from the settings has the same id and the new name and icon.
        UserInfo saved = (UserInfo) AppSettings.getObject("YiFans_Current_User_NEW");
        assertEquals(Arrays.asList("chef5", "Eliza", "eliza.png"), Arrays.asList(saved.userId, saved.userName, saved.userIcon));
        ApiSupport.setCurrentUser(null);
    }

    /** Job 9: the guild player moves to the new user id; the answer goes to the given function. */
    @Test
    public void userTransferMovesThePlayer() throws Exception {
        initAs("chef5", "Eli", 7);
        // UserTransfer moves old_user_id to user_id_archive_id and answers to funcId 12.
        List<String> answer = answers("AndroidCommon.CallbackCPPFunction", () -> GameGuild.UserTransfer("{\"old_user_id\":\"chef5\",\"user_id_archive_id\":\"u5005\",\"funcId\":12}"));
        assertEquals(1, answer.size());
        assertTrue(answer.get(0), answer.get(0).startsWith("AndroidCommon.CallbackCPPFunction(12, {"));
        // The body runs from the first { up to, but not including, the last character, which drops
        // the call's closing parenthesis; CallbackCPPFunction(12, {...}) yields {...}.
        org.json.JSONObject json = new org.json.JSONObject(answer.get(0).substring(answer.get(0).indexOf('{'), answer.get(0).length() - 1));
        assertEquals(Arrays.asList(0, ""), Arrays.asList(json.getInt("error_code"), json.getString("error_msg")));
        // chef5's record is gone, and u5005 holds its membership in g1.
        assertEquals(null, server.findPlayer("chef5"));
        assertEquals("g1", server.findPlayer("u5005").guildId);
    }

    /** Job 10: the gifts sent to me are listed and one is collected; a help request from history is answered with a help reply. */
    @Test
    public void helpAndGifts() throws Exception {
        // Seeds a help request of type 2 from chef1 in g1 and keeps its creation time for the last
        // check.
        long helpTime = server.keep("help-1", "chef1", "g1", 2, "{\"type\":4,\"target\":5,\"received\":1}", "g1", 0).ctime;
        chat = new ChatServer();
        // The chat host and port must be set before initAs, since InitConfig copies them into the
        // guild settings.
        Common.guildChatHost = chat.host();
        GameGuild.guildChatPort = chat.port();
        initAs("chef5", "Eli", 7);

        // gift-1, from chef1, is the only gift to chef5 among the fixtures.
        List<String> gifts = answers("GameGuild.onGetIncommingHelp(", GameGuild::GetIncommingHelp);
        assertEquals(ok("onGetIncommingHelp"), gifts);
        List<String> gift = Natives.of("GameGuild.onGetIncommingHelpResponse");
        assertEquals(1, gift.size());
        assertTrue(gift.get(0), gift.get(0).startsWith("GameGuild.onGetIncommingHelpResponse(gift-1, chef1, , , "));
        assertEquals(ok("onCollectHelp"), answers("GameGuild.onCollectHelp", () -> GameGuild.CollectHelp("gift-1")));
        // Collecting sets status 1 on the type 111 message to chef5.
        assertEquals(1, message(111, "chef5").status);
        assertEquals("g1", Engine.onGLThread(GameGuild::GetMyGuildId));

        // Chat login is asynchronous, so the loop waits up to ten seconds for the chat server to
        // list chef5 as signed in to g1.
        Engine.onGLThread(GameGuild::LoginChatCompletion);
        long end = System.currentTimeMillis() + 10000;
        while (!chat.signedIn("g1").contains("chef5") && System.currentTimeMillis() < end) {
            Engine.idleFor(50);
        }
        assertEquals(ok("onGetMessagesCompletion"), answers("GameGuild.onGetMessagesCompletion(", GameGuild::GetMessagesCompletion));
        // The seeded help-1 comes back in the message history.
        assertEquals(1, Natives.of("GameGuild.onGetMessagesCompletionResponse(help-1, chef1, g1, ").size());
        // Helping with help-1 leaves a type 111 reply from chef5 to the request's sender chef1,
        // whose JSON content repeats help type 4 and names the helper.
        assertEquals(ok("onHelpWithMessage"), answers("GameGuild.onHelpWithMessage", () -> GameGuild.HelpWithMessage("help-1", "", 1, 1)));
        GuildServer.Offline reply = message(111, "chef1");
        assertEquals(Arrays.asList("chef5", "g1"), Arrays.asList(reply.fid, reply.guildId));
        assertEquals(4, new org.json.JSONObject(reply.content).getInt("type"));
        assertEquals("Eli", new org.json.JSONObject(reply.content).getString("fname"));
        // and the help response (wire type 110) goes to the guild's chat
        end = System.currentTimeMillis() + 5000;
        // The chat post arrives separately, so the test waits up to five seconds for a type 110
        // post before reading it.
        while (chat.posts.stream().noneMatch(p -> p.type == 110) && System.currentTimeMillis() < end) {
            Engine.idleFor(50);
        }
        ChatServer.Post response = chat.posts.stream().filter(p -> p.type == 110).findFirst().get();
        assertEquals(Arrays.asList("chef5", "help-1", 1), Arrays.asList(response.fid, new org.json.JSONObject(response.content).getString("messageId"),
                new org.json.JSONObject(response.content).getInt("count")));
        // a help that never arrived answers one failure
        assertEquals(Arrays.asList("GameGuild.onHelpWithMessage(false, error:null)"),
                answers("GameGuild.onHelpWithMessage", () -> GameGuild.HelpWithMessage("no-such-help", "", 1, 1)));
        // Shows that keep stamped the seeded message with a positive creation time.
        assertTrue(helpTime > 0);
    }

    /** A manager demoted on the server since init may still try to kick: the server refuses, and the member stays. */
    @Test
    public void demotedManagerIsRefusedByTheServer() throws Exception {
        // chef5 joins as a manager (role 3) before init and is then demoted to member on the
        // server only, so the client still acts as a manager.
        server.join("chef5", "g1", 3);
        server.addPlayer("chef6", "Fay", 11);
        server.join("chef6", "g1", 4);
        initAs("chef5", "Eli", 7);
        server.findPlayer("chef5").role = 4;
        assertEquals(Arrays.asList("GameGuild.onKickoffUser(false, error:current user is not the manager!)"),
                answers("GameGuild.onKickoffUser", () -> GameGuild.KickoffUser("user_id>chef6;role>4;user_team_id>g1")));
        // The refusal leaves chef6 in g1.
        assertEquals("g1", server.findPlayer("chef6").guildId);
    }

    /** A manager may kick neither the president nor another manager; a member may not name managers. */
    @Test
    public void managerMayNotKickThePresidentOrAManager() throws Exception {
        server.join("chef5", "g1", 3);
        server.addPlayer("chef6", "Fay", 11);
        server.join("chef6", "g1", 3);
        initAs("chef5", "Eli", 7);
        // Kicking the president chef1 (role 2) is refused.
        assertEquals(Arrays.asList("GameGuild.onKickoffUser(false, error:the user is president, can not kickout!)"),
                answers("GameGuild.onKickoffUser", () -> GameGuild.KickoffUser("user_id>chef1;role>2;user_team_id>g1")));
        // Kicking chef6, also a manager, is refused.
        assertEquals(Arrays.asList("GameGuild.onKickoffUser(false, error:current user no power!)"),
                answers("GameGuild.onKickoffUser", () -> GameGuild.KickoffUser("user_id>chef6;role>3;user_team_id>g1")));
        // Naming a manager needs the president, so manager chef5 is refused here too.
        assertEquals(Arrays.asList("GameGuild.onSetManager(false, error:current user have no power, guild is null or is not the president!)"),
                answers("GameGuild.onSetManager", () -> GameGuild.SetManager("user_id>chef6;role>3;user_team_id>g1")));
        assertEquals(Arrays.asList("g1", "g1"), Arrays.asList(server.findPlayer("chef1").guildId, server.findPlayer("chef6").guildId));
    }

    /** The president may not quit, and a member may not handle the guild's applications. */
    @Test
    public void presidentMayNotQuitMemberMayNotHandleApplications() throws Exception {
        initAs("chef1", "Ann", 12);
        // The president may not quit, and the server refuses the call.
        assertEquals(Arrays.asList("GameGuild.onQuitGuild(false, error:the user is president, can not quite!)"),
                answers("GameGuild.onQuitGuild", GameGuild::QuitGuild));
        // Seeds an application from chef4 to g1; member chef5 may not handle it, and chef4 keeps
        // no guild.
        server.keep("m-dana", "chef4", "g1", 108, "Dana", "g1", 0);
        initAs("chef5", "Eli", 7);
        assertEquals(Arrays.asList("GameGuild.onHandleApplication(false, error:current user has not power!)"),
                answers("GameGuild.onHandleApplication", () -> GameGuild.HandleApplication("msg_id>m-dana", true)));
        assertEquals("g1", server.findPlayer("chef1").guildId);
        assertEquals("", server.findPlayer("chef4").guildId);
    }

    /** An open guild whose level was raised since the game read it: the server refuses the join with 305. */
    @Test
    public void joinBelowTheGuildsLevelIsRefusedByTheServer() throws Exception {
        // The level is raised on the server while the join argument still says team_min_level>1;
        // the server checks its own value, minLevel 5 against chef4's level 3, and answers code
        // 305.
        server.guild("g1").level = 5;
        initAs("chef4", "Dana", 3);
        assertEquals(Arrays.asList("GameGuild.onJoinGuild(false, error:This guild's minLevel is 5, your level is 3, 305)"),
                answers("GameGuild.onJoinGuild", () -> GameGuild.JoinGuild("team_id>g1;team_owner_id>chef1;team_type>1;team_min_level>1")));
        assertEquals("", server.findPlayer("chef4").guildId);
    }

    /** An invitation accepted after the player joined another guild is refused, and the player stays there. */
    @Test
    public void invitationAcceptedFromAnotherGuildIsRefused() throws Exception {
        initAs("chef4", "Dana", 3);
        // chef4 joins g1 on the server after init, so the client still has no guild for it when it
        // accepts the fixture invitation invite-1.
        server.join("chef4", "g1", 4);
        assertEquals(Arrays.asList("GameGuild.onHandleInvitation(false, error:current has joined a guild!)"),
                answers("GameGuild.onHandleInvitation", () -> GameGuild.HandleInvitation("msg_id>invite-1", true)));
        assertEquals("g1", server.findPlayer("chef4").guildId);
    }

    /** A migration of a player the server does not know answers the server's error code and text to the function. */
    @Test
    public void userTransferOfAnUnknownPlayerAnswersTheServersError() throws Exception {
        initAs("chef5", "Eli", 7);
        List<String> answer = answers("AndroidCommon.CallbackCPPFunction", () -> GameGuild.UserTransfer("{\"old_user_id\":\"chef9\",\"user_id_archive_id\":\"u5009\",\"funcId\":13}"));
        org.json.JSONObject json = new org.json.JSONObject(answer.get(0).substring(answer.get(0).indexOf('{'), answer.get(0).length() - 1));
        // For the unknown chef9, the server's code 404 and its text reach the function.
        assertEquals(Arrays.asList(404, "user not found"), Arrays.asList(json.getInt("error_code"), json.getString("error_msg")));
    }

    /** A profile sync without a user id answers the error to the function, without a request. */
    @Test
    public void syncUserInfoWithoutAUserAnswersTheError() throws Exception {
        // Only InitConfig runs here; InitGuild is never called.
        Engine.onGLThread(() -> GameGuild.InitConfig("{\"guild_version\":2}"));
        List<String> answer = answers("AndroidCommon.CallbackCPPFunction", () -> GameGuild.SyncUserInfo("{\"name\":\"Nobody\",\"level\":2,\"funcId\":14}"));
        org.json.JSONObject json = new org.json.JSONObject(answer.get(0).substring(answer.get(0).indexOf('{'), answer.get(0).length() - 1));
        // Without a userId the answer is result false with code 204.
        assertEquals(Arrays.asList(false, 204, "userId is null!"), Arrays.asList(json.getBoolean("result"), json.getInt("error_code"), json.getString("error_msg")));
        // The refusal happens before any request reaches the server.
        assertTrue(server.requests().isEmpty());
    }

    /** The transfer without a player (TransferGuild()) is refused before any request. */
    @Test
    public void transferWithoutAPlayerIsRefused() throws Exception {
        initAs("chef1", "Ann", 12);
        // The no-argument TransferGuild names no player and is refused, so the owner stays chef1.
        assertEquals(Arrays.asList("GameGuild.onTransferGuild(false, error:player is null!)"), answers("GameGuild.onTransferGuild", GameGuild::TransferGuild));
        assertEquals("chef1", server.guild("g1").ownerId);
    }
}
