/*
 * Checks the guild 2.0 read calls of GameGuild end to end. Each test runs the game's static entry
 * points on the GL thread through Engine.onGLThread, then compares the native callbacks recorded
 * by Natives and the records the guild server holds. Calls answer asynchronously, so a test blocks
 * on await with a callback prefix before it reads Natives.of. initAs is the shared login step
 * (config, own info, then InitGuild), and later reads depend on it having run. The server fixtures
 * used here are g1 owned by chef1 with member chef5, g2 owned by chef2, g3, and chef4 without a
 * guild.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.guild.GuildSdkHelper;
import app.util.ClientContext;

import guild2.GuildDefaults;

import host.Engine;
import host.Natives;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.GuildServer;

/** The guild 2.0 jobs that read (configure, init, my guild, lookup, search, players) against the guild server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class GameGuildTest extends GuildJobsTest {

    @Before
    public void setUp() throws Exception {
        // Runs before every test, and the fixtures the assertions rely on (guild names, owners,
        // levels, members) come from this start.
        freshV2Start();
    }

    private static void initAs(String userId, String name, int level) throws Exception {
        // The order matters: the 2.0 config and the own info must be in place before InitGuild,
        // because init's user sync sends that info, as configureAndIdentify shows on the server.
        Engine.onGLThread(() -> GameGuild.InitConfig("{\"guild_version\":2}"));
        // The own-info JSON is built by concatenation, so userId and name must hold no quote; the
        // icon is userId plus .png, e.g. chef5 gives chef5.png.
        Engine.onGLThread(() -> GameGuild.SetGuildSelfUserInfo("{\"userId\":\"" + userId + "\",\"name\":\"" + name + "\",\"level\":" + level + ",\"icon\":\"" + userId + ".png\"}"));
        Engine.onGLThread(GameGuild::InitGuild);
        // Blocks until the init callback is recorded, so getters read afterwards see the stored
        // guild.
        await("GameGuild.onInitGuild");
    }

    /** Job 1: the 2.0 config takes the guild app key and the chat server; the own info reaches the server with the user sync. */
    @Test
    public void configureAndIdentify() throws Exception {
        Engine.onGLThread(() -> GameGuild.InitConfig("{\"guild_version\":2}"));
        // InitConfig fills the shared default guild settings, copying the chat URL from Common and
        // the port from GameGuild at config time.
        ClientContext cc = GuildDefaults.DEFAULT.extraInfo;
        // The package name is the guild app key that the 2.0 config selects.
        assertEquals("com.dortator.chefgame.feverkitchen.free.guild", cc.packageName);
        assertEquals(Common.getGuildChatUrl(), cc.guildChatUrl);
        assertEquals(GameGuild.guildChatPort, cc.port);
        assertTrue(GuildSdkHelper.useV2Api);

        Engine.onGLThread(() -> GameGuild.SetGuildSelfUserInfo("{\"userId\":\"chef9\",\"name\":\"Gus\",\"level\":4,\"icon\":\"gus.png\"}"));
        Engine.onGLThread(GameGuild::InitGuild);
        await("GameGuild.onInitGuild");
        // The server's player record shows what the sync sent: name, level and icon from the own
        // info.
        GuildServer.Player p = server.findPlayer("chef9");
        assertEquals(Arrays.asList("Gus", 4, "gus.png"), Arrays.asList(p.name, p.level, p.icon));
    }

    /** Job 2: init answers the player's guild id ("" without one) after the sync and the user info; before it the getters answer their defaults. */
    @Test
    public void initGuildAnswersTheGuildId() throws Exception {
        // Before any init the getters answer empty strings, zero and false rather than failing.
        assertEquals("", Engine.onGLThread(GameGuild::GetMyGuildId));
        assertEquals("", Engine.onGLThread(GameGuild::GetMyGuildName));
        assertEquals(0, (int) Engine.onGLThread(GameGuild::GetMyGuildCount));
        assertFalse(Engine.onGLThread(GameGuild::IsInitGuildSuccess));

        initAs("chef5", "Eli", 7);
        // chef5 is a member of g1, so the callback carries true and g1.
        assertEquals(Arrays.asList("GameGuild.onInitGuild(true, g1)"), Natives.of("GameGuild.onInitGuild"));
        assertTrue(Engine.onGLThread(GameGuild::IsInitGuildSuccess));
        assertTrue(server.requests().get(0).startsWith("POST /v2/guild/user/sync"));

        Natives.clear();
        // Re-initialising as chef4, who has no guild, still answers true, with nothing after the
        // comma.
        initAs("chef4", "Dana", 3);
        assertEquals(Arrays.asList("GameGuild.onInitGuild(true, )"), Natives.of("GameGuild.onInitGuild"));
    }

    /** Job 3: after init the my-guild getters answer the stored guild. */
    @Test
    public void myGuildGettersAnswerTheStoredGuild() throws Exception {
        // Badge and description are set on the server before init, so the getters can answer them
        // only if init read the guild.
        server.guild("g1").badge = "fish.png";
        server.guild("g1").description = "We cook fish";
        initAs("chef1", "Ann", 12);
        assertEquals("g1", Engine.onGLThread(GameGuild::GetMyGuildId));
        assertEquals("Fish Friends", Engine.onGLThread(GameGuild::GetMyGuildName));
        assertEquals("fish.png", Engine.onGLThread(GameGuild::GetMyGuildBadge));
        assertEquals("We cook fish", Engine.onGLThread(GameGuild::GetMyGuildDescription));
        // g1's fixture values: type 1, level 1, two members (chef1 and chef5), owner chef1.
        assertEquals(1, (int) Engine.onGLThread(GameGuild::GetMyGuildType));
        assertEquals(1, (int) Engine.onGLThread(GameGuild::GetMyGuildLevel));
        assertEquals(2, (int) Engine.onGLThread(GameGuild::GetMyGuildCount));
        assertEquals("chef1", Engine.onGLThread(GameGuild::GetMyGuildOwnerId));
        // The creation time is compared against the server's record, so the test needs no fixed
        // time.
        assertEquals(server.guild("g1").ctime, (long) Engine.onGLThread(GameGuild::GetMyGuildCTime));
        // the president (server role 2) is local role 4
        assertEquals(4, GuildDefaults.DEFAULT.role);
    }

    /** Job 4: a guild by id answers its fields then success; an unknown id answers the server's error. */
    @Test
    public void getGuildInfoAnswersTheGuildOrTheError() throws Exception {
        initAs("chef4", "Dana", 3);
        Natives.clear();
        Engine.onGLThread(() -> GameGuild.GetGuildInfo("g2"));
        assertEquals(Arrays.asList("GameGuild.onGetGuildInfo(true, success)"), await("GameGuild.onGetGuildInfo"));
        // Guild fields come back through the search response callback: id, name, a blank, owner, a
        // blank, then type, level, member count and creation time; g2 answers type 2, level 5 and
        // one member.
        assertEquals(Arrays.asList("GameGuild.onSearchGuildsResponse(g2, Pastry Club, , chef2, , 2, 5, 1, " + server.guild("g2").ctime + ")"),
                Natives.of("GameGuild.onSearchGuildsResponse"));

        Natives.clear();
        // g9 does not exist, and the server's message is passed on after error:.
        Engine.onGLThread(() -> GameGuild.GetGuildInfo("g9"));
        assertEquals(Arrays.asList("GameGuild.onGetGuildInfo(false, error:guild not found)"), await("GameGuild.onGetGuildInfo"));
    }

    /** Job 5: search by keyword and by id, and the recommended guilds (open and review ones at the player's level). */
    @Test
    public void searchAndBrowseGuilds() throws Exception {
        initAs("chef5", "Eli", 7);
        Natives.clear();
        Engine.onGLThread(() -> GameGuild.SearchGuilds("Club"));
        // The prefix ends with an opening parenthesis so the await matches onSearchGuilds itself
        // and not onSearchGuildsResponse.
        assertEquals(Arrays.asList("GameGuild.onSearchGuilds(true, success)"), await("GameGuild.onSearchGuilds("));
        // Only g2 has Club in its name.
        assertEquals(1, Natives.of("GameGuild.onSearchGuildsResponse(g2, Pastry Club").size());

        Engine.onGLThread(() -> GameGuild.SearchGuildsWithId("g3"));
        await("GameGuild.onSearchGuildsWithIdCompletionHandler");
        assertEquals(1, Natives.of("GameGuild.onSearchGuildsWithIdResponse(g3, Secret Sauce").size());
        Natives.clear();
        Engine.onGLThread(() -> GameGuild.SearchGuildsWithId("g9"));
        // An id with no match answers the sizeZero error rather than an empty success.
        assertEquals(Arrays.asList("GameGuild.onSearchGuildsWithIdCompletionHandler(false, error:sizeZero)"),
                await("GameGuild.onSearchGuildsWithIdCompletionHandler"));

        Natives.clear();
        Engine.onGLThread(GameGuild::GetRecommondedGuilds);
        assertEquals(Arrays.asList("GameGuild.onGetRecommondedGuilds(true, success)"), await("GameGuild.onGetRecommondedGuilds("));
        List<String> guilds = Natives.of("GameGuild.onGetRecommondedGuildsResponse");
        // chef5 is level 7: g1 (level 1) and g2 (level 5) are listed, while invite-only g3 at
        // level 10 is not.
        assertEquals(2, guilds.size());
        // For g1 the trailing 1, 1, 2 agree with the type, level and member count its getters
        // answer.
        assertTrue(guilds.get(0).startsWith("GameGuild.onGetRecommondedGuildsResponse(g1, Fish Friends, , chef1, , 1, 1, 2, "));
        assertTrue(guilds.get(1).startsWith("GameGuild.onGetRecommondedGuildsResponse(g2, Pastry Club"));
    }

    /** Job 6: a player by id, players by name, the recommended players (no guild) and a guild's members. */
    @Test
    public void playersAndMembers() throws Exception {
        initAs("chef1", "Ann", 12);
        Natives.clear();
        Engine.onGLThread(() -> GameGuild.GetUserInfo("chef4"));
        assertEquals(Arrays.asList("GameGuild.onGetUserInfo(true, success)"), await("GameGuild.onGetUserInfo("));
        // User fields are id, country, name, icon, guild id, server role, level, then two zeros;
        // chef4 has no guild, role 1 and level 3.
        assertEquals(Arrays.asList("GameGuild.onGetUserInfoResponse(chef4, , Dana, , , 1, 3, 0, 0)"), Natives.of("GameGuild.onGetUserInfoResponse"));

        Engine.onGLThread(() -> GameGuild.SearchUsers("Dan"));
        await("GameGuild.onSearchUsers(");
        assertEquals(Arrays.asList("GameGuild.onSearchUsersResponse(chef4, , Dana, , , 1, 3, 0, 0)"), Natives.of("GameGuild.onSearchUsersResponse"));

        Engine.onGLThread(GameGuild::GetRecommondedUsers);
        assertEquals(Arrays.asList("GameGuild.onGetRecommondedUsers(true, success)"), await("GameGuild.onGetRecommondedUsers("));
        // chef4 is the only fixture player without a guild, so it is the single recommendation.
        assertEquals(Arrays.asList("GameGuild.onGetRecommondedUsersResponse(chef4, , Dana, , , 1, 3, 0, 0)"),
                Natives.of("GameGuild.onGetRecommondedUsersResponse"));

        Engine.onGLThread(() -> GameGuild.GetGuildMembers("g1"));
        assertEquals(Arrays.asList("GameGuild.onGetGuildMembers(true, success)"), await("GameGuild.onGetGuildMembers("));
        List<String> members = Natives.of("GameGuild.onGetGuildMembersResponse");
        // g1 has two members: chef1 with server role 2, the president, and chef5 with role 4.
        assertEquals(2, members.size());
        // the second slot is the country code that the sync sent (the analytics region, when an earlier job fetched it)
        assertTrue(members.get(0).startsWith("GameGuild.onGetGuildMembersResponse(chef1, " + server.findPlayer("chef1").geo + ", Ann, chef1.png, g1, 2, 12, 0, "));
        assertTrue(members.get(1).startsWith("GameGuild.onGetGuildMembersResponse(chef5, , Eli, , g1, 4, 7, 0, "));
    }
}
