package org.cocos2dx.cpp;

import static org.junit.Assert.assertFalse;

import app.guild.GuildSdkHelper;

import guild2.GuildDefaults;
import guild2.GuildManager;

import host.Engine;
import host.Natives;

import java.lang.reflect.Field;
import java.util.List;

import org.robolectric.Robolectric;

import server.GuildServer;

/** What the guild job tests share: the guild server stand-in, a fresh start, the calls on the GL thread and the wait for natives. */
abstract class GuildJobsTest {
    static GuildServer server;

    /** The stand-in emptied, the activity started and GameGuild's static flags as at a new start. */
    static void freshStart(boolean v2) throws Exception {
        if (server == null) {
            server = new GuildServer();
        }
        server.clear();
        if (v2) {
            server.withSamples();
            GuildSdkHelper.baseUrl = server.base() + "v2";
        } else {
            server.withSampleWorld();
            app.auth.ApiSupport.guildBase = server.base() + "v1";
        }
        Robolectric.buildActivity(AppActivity.class).setup();
        for (String name : new String[] {"initGuildSuccess", "_selfUserInfo", "_guild_role"}) {
            Field f = GameGuild.class.getDeclaredField(name);
            f.setAccessible(true);
            f.set(null, f.getType() == boolean.class ? (Object) false : f.getType() == int.class ? (Object) 0 : null);
        }
    }

    /** freshStart for the 2.0 jobs, with the guild SDK's static session (as in the app) fresh too. */
    static void freshV2Start() throws Exception {
        freshStart(true);
        GuildSdkHelper.useV2Api = true;
        GuildManager state = GuildDefaults.DEFAULT;
        state.cacheKey = null;
        state.title = null;
        state.myGuild = null;
        state.role = 1;
        state.myLevel = 0;
        state.lastUpdateTime = 0L;
        state.httpsRequest = null;
        Natives.clear();
    }

    /** Waits until a native that starts with prefix arrived, and answers every recorded one of its kind. */
    static List<String> await(String prefix) throws Exception {
        long end = System.currentTimeMillis() + 20000;
        while (Natives.of(prefix).isEmpty() && System.currentTimeMillis() < end) {
            Engine.idleFor(50);
        }
        assertFalse("no " + prefix + "; natives " + Natives.calls + "; server got " + server.requests(), Natives.of(prefix).isEmpty());
        return Natives.of(prefix);
    }
}
