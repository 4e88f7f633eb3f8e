/*
 * Exercises GameCDKey's code query, code use, operation-reward query and reward redeem against a
 * GameCodeServer seeded with sample data, reading each result from the recorded natives. setUp
 * points YiFanCommon's report base at an AccountServer and GameCodeClient's host at the code
 * server. It also clears the client's two tokens before GameCDKey.init, so no token carries over
 * between tests. Calls are posted to the GL thread without idling, and await then polls until the
 * result native appears. tearDown stops both servers and clears the report base.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dalnezo.playcity.bridge.sdk.yifan.YiFanCommon;
import com.zenratra.gameops.api.GameCodeClient;

import host.Engine;
import host.Natives;

import java.util.List;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.AccountServer;
import server.GameCodeServer;

@RunWith(RobolectricTestRunner.class)
public class GameCDKeyTest {
    private GameCodeServer server;
    /** Takes the SDK version reports of YiFanCommon's and GameCDKey's starts. */
    private AccountServer reports;

    @Before
    public void setUp() throws Exception {
        reports = new AccountServer();
        // Set before the activity and GameCDKey.init run, because both of their starts report to
        // this base.
        YiFanCommon.gameopsBase = reports.base();
        Robolectric.buildActivity(AppActivity.class).setup();
        server = new GameCodeServer().withSamples();
        GameCodeClient.host = server.base();
        // Nulling both tokens means a redeem with no earlier reward query has no token; the 401
        // test relies on this.
        GameCodeClient.getInstance().activateToken = null;
        GameCodeClient.getInstance().reissueToken = null;
        Engine.onGLThread(() -> { GameCDKey.init(); return null; });
        Natives.clear();
    }

    @After
    public void tearDown() {
        server.stop();
        YiFanCommon.gameopsBase = null;
        reports.stop();
    }

    /**
     * Idles in steps of 20 until a native with the prefix appears or 10 seconds of wall time pass.
     * If none appeared it fails, listing every recorded call. Otherwise it clears the record and
     * returns the latest match. Because of the clear, the next await sees only natives from later
     * calls.
     */
    private static String await(String prefix) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (Natives.of(prefix).isEmpty() && System.currentTimeMillis() < end) {
            Engine.idleFor(20);
        }
        List<String> calls = Natives.of(prefix);
        assertFalse("no " + prefix + " in " + Natives.calls, calls.isEmpty());
        Natives.clear();
        return calls.get(calls.size() - 1);
    }

    /**
     * Does not idle afterwards; waiting is left to await.
     */
    private static void call(Runnable r) throws Exception {
        Engine.onGLThread(() -> { r.run(); return null; });
    }

    @Test
    public void queryCdKeyAnswersTheCodeAndItsContent() throws Exception {
        call(() -> GameCDKey.QueryCdKey("CHEF2024"));
        // A known code answers its code and its JSON content, with an empty last slot. Failures
        // end with a numeric code, here 404 for an unknown code and 104 for an empty one.
        assertEquals("GameCDKey.queryCDKeySuccessCallBack(CHEF2024, {\"gem\":100}, )", await("GameCDKey.queryCDKey"));
        call(() -> GameCDKey.QueryCdKey("NOPE"));
        assertEquals("GameCDKey.queryCDKeyFailedCallBack(gameCode does not exist, 404)", await("GameCDKey.queryCDKey"));
        call(() -> GameCDKey.QueryCdKey(""));
        assertEquals("GameCDKey.queryCDKeyFailedCallBack(gcCode is null, 104)", await("GameCDKey.queryCDKey"));
    }

    @Test
    public void useCdKeyAnswersTheContentOnceThenTheFailure() throws Exception {
        // The first use of KITCHEN7 answers its content. A second use, even by another player,
        // answers 409.
        call(() -> GameCDKey.UseCdKey("player-1", "KITCHEN7"));
        assertEquals("GameCDKey.useCDKeySuccessCallBack({\"coins\":500})", await("GameCDKey.useCDKey"));
        call(() -> GameCDKey.UseCdKey("player-2", "KITCHEN7"));
        assertEquals("GameCDKey.useCDKeyFailedCallBack(gameCode has been used, 409)", await("GameCDKey.useCDKey"));
    }

    @Test
    public void operationRewardsAreListedAndRedeemed() throws Exception {
        call(() -> GameCDKey.QueryOperationRewards("player-1"));
        String list = await("GameCDKey.queryOperationRewards");
        assertTrue(list, list.startsWith("GameCDKey.queryOperationRewardsSuccessCallBack("));
        // The JSON array is the text between the first '(' and the final ')'. Three rewards come
        // back for player-1.
        JSONArray rewards = new JSONArray(list.substring(list.indexOf('(') + 1, list.length() - 1));
        assertEquals(3, rewards.length());
        assertEquals(11, rewards.getJSONObject(0).getInt("id"));
        assertEquals("player-1", rewards.getJSONObject(0).getString("uid"));
        assertEquals("For coming back", rewards.getJSONObject(0).getString("content"));
        assertEquals(50, rewards.getJSONObject(0).getInt("gem"));
        assertEquals("[[1,500]]", rewards.getJSONObject(0).getJSONArray("coins").toString());
        assertEquals("[[12,3]]", rewards.getJSONObject(0).getJSONArray("props").toString());
        assertEquals("[[7,1]]", rewards.getJSONObject(1).getJSONArray("rewards").toString());
        assertEquals(2, rewards.getJSONObject(0).getJSONArray("time").length());

        // Ids are passed as a JSON array string, and success echoes it. The server then holds 11
        // and 12 as redeemed while 13 stays open. An empty array answers 106.
        call(() -> GameCDKey.RedeemOperationRewards("player-1", "[11,12]"));
        assertEquals("GameCDKey.redeemOperationRewardsSuccessCallBack([11,12])", await("GameCDKey.redeemOperationRewards"));
        assertTrue(server.isRedeemed(11) && server.isRedeemed(12) && !server.isRedeemed(13));
        call(() -> GameCDKey.RedeemOperationRewards("player-1", "[]"));
        assertEquals("GameCDKey.redeemOperationRewardsFailedCallBack(reissueRewardIds is null, 106)", await("GameCDKey.redeemOperationRewards"));
    }

    @Test
    public void useOfAnUnknownCodeAnswersTheUseFailure() throws Exception {
        call(() -> GameCDKey.UseCdKey("player-1", "NOPE"));
        assertEquals("GameCDKey.useCDKeyFailedCallBack(gameCode does not exist, 404)", await("GameCDKey.useCDKey"));
        // A failed use does not fall back to a query: no queryCDKey native is recorded, and the
        // server received only one request.
        assertTrue(Natives.of("GameCDKey.queryCDKey").isEmpty());
        assertEquals(1, server.requests().size());
    }

    @Test
    public void redeemWithoutARewardQueryIsRefusedForItsToken() throws Exception {
        // With no reward query first, the redeem has no token, so the server answers 401 and 13
        // stays unredeemed.
        call(() -> GameCDKey.RedeemOperationRewards("player-1", "[13]"));
        assertEquals("GameCDKey.redeemOperationRewardsFailedCallBack(token error, 401)", await("GameCDKey.redeemOperationRewards"));
        assertFalse(server.isRedeemed(13));
    }

    @Test
    public void requestsThatCannotReachTheServerAnswerTheirFailure() throws Exception {
        // With the server stopped, both calls still answer their failure callbacks.
        server.stop();
        call(() -> GameCDKey.QueryCdKey("CHEF2024"));
        assertTrue(await("GameCDKey.queryCDKey").startsWith("GameCDKey.queryCDKeyFailedCallBack("));
        call(() -> GameCDKey.QueryOperationRewards("player-1"));
        assertTrue(await("GameCDKey.queryOperationRewards").startsWith("GameCDKey.queryOperationRewardsFailedCallBack("));
    }

    @Test
    public void aRedeemedRewardLeavesTheListAndCannotBeRedeemedAgain() throws Exception {
        // The query comes first to get the token the redeem needs.
        call(() -> GameCDKey.QueryOperationRewards("player-1"));
        await("GameCDKey.queryOperationRewards");
        call(() -> GameCDKey.RedeemOperationRewards("player-1", "[13]"));
        await("GameCDKey.redeemOperationRewards");
        call(() -> GameCDKey.QueryOperationRewards("player-1"));
        String list = await("GameCDKey.queryOperationRewards");
        assertFalse(list, list.contains("\"id\":13"));
        call(() -> GameCDKey.RedeemOperationRewards("player-1", "[13]"));
        // A second redeem of 13 answers 404 and names the id.
        assertEquals("GameCDKey.redeemOperationRewardsFailedCallBack(reissueReward 13 does not exist, 404)", await("GameCDKey.redeemOperationRewards"));
    }

    @Test
    public void aRedeemOverFourKilobytesIsSentGzippedAndSignedOverTheGzippedBody() throws Exception {
        call(() -> GameCDKey.QueryOperationRewards("player-1"));
        await("GameCDKey.queryOperationRewards");
        // 801 ids (13, then 100000 to 100799, about seven characters each) push the body past four
        // kilobytes. The server refuses the whole batch at the first unknown id, 100000, so 13
        // stays unredeemed.
        StringBuilder ids = new StringBuilder("[13");
        for (int id = 100000; id < 100800; id++) {
            ids.append(',').append(id);
        }
        String list = ids.append(']').toString();
        call(() -> GameCDKey.RedeemOperationRewards("player-1", list));
        assertEquals("GameCDKey.redeemOperationRewardsFailedCallBack(reissueReward 100000 does not exist, 404)", await("GameCDKey.redeemOperationRewards"));
        assertFalse(server.isRedeemed(13));
        List<String> requests = server.requests();
        // The server logs the last request line with gzip right after the path.
        assertTrue(requests.get(requests.size() - 1).startsWith("POST /api/reissueReward/use gzip "));
    }
}
