/*
 * Exercises PurchaseManager, the game's billing entry, end to end: store setup, prices, purchase,
 * server verification, consumption, restore and reports. TestBilling plays the store,
 * PurchaseServer answers verification and cancel reports, and AccountServer receives version
 * reports. Each test points PurchaseHandler and YiFanCommon at those servers, resets the store and
 * the BillingManager singleton, then builds an activity. init loads three product lists and waits
 * for setup and for three prices. Game calls run on the GL thread, and results are read from
 * Natives, which await polls for up to 20 seconds.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.storage.JsonUtils;
import billing.verify.BillingManager;
import billing.verify.PurchaseHandler;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.TestBilling;
import com.dalnezo.playcity.bridge.sdk.yifan.YiFanCommon;

import host.Engine;
import host.Natives;

import java.util.List;
import java.util.function.BooleanSupplier;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.AccountServer;
import server.PurchaseServer;

@RunWith(RobolectricTestRunner.class)
public class PurchaseManagerTest {
    /**
     * Created once and shared by every test; setUp makes PurchaseServer forget earlier orders, but
     * AccountServer's reports keep piling up.
     */
    private static PurchaseServer server;
    private static AccountServer gameops;
    /**
     * The default timeout saved here is put back in tearDown, because the retry-window test sets
     * it to 0.
     */
    private int timeoutMs;

    @Before
    public void setUp() throws Exception {
        if (server == null) {
            server = new PurchaseServer();
            gameops = new AccountServer();
        }
        server.forgetAll();
        timeoutMs = JsonUtils.defaultTimeoutMs;
        PurchaseHandler.iapBase = server.base();
        YiFanCommon.gameopsBase = gameops.base();
        // id:type:price:currency for each product the store offers; 990000 reaches the game as
        // 0.99, so prices are in millionths.
        System.setProperty("billing.products", "gem_100:inapp:990000:USD,gem_500:inapp:4490000:USD,vip_month:subs:4990000:USD");
        TestBilling.reset();
        // a new client for each test (statics outlive a test under Robolectric)
        BillingManager.instance.billingClient = null;
        // The product map is cleared with the client, so prices loaded in one test can't answer
        // the next.
        BillingManager.instance.productDetailsMap = null;
        Robolectric.buildActivity(AppActivity.class).setup();
        Natives.clear();
    }

    @After
    public void tearDown() {
        // Only the billing-unavailable test sets this; clearing it keeps that refused store from
        // reaching later tests.
        System.clearProperty("billing.available");
        JsonUtils.defaultTimeoutMs = timeoutMs;
        YiFanCommon.gameopsBase = null;
    }

    private static void await(String what, BooleanSupplier condition) throws Exception {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            Engine.idleFor(20);
        }
        // On timeout, the message lists every recorded native and every server request, showing
        // how far the flow got.
        assertTrue("timed out waiting for " + what + "; natives " + Natives.calls + "; server got " + server.requests(), condition.getAsBoolean());
    }

    private static String awaitNative(String prefix) throws Exception {
        await(prefix, () -> !Natives.of("PurchaseManager." + prefix).isEmpty());
        // Returns only the first matching answer, even if more arrived.
        return Natives.of("PurchaseManager." + prefix).get(0);
    }

    private static void init() throws Exception {
        Engine.onGLThread(() -> {
            // Asks for gem_999 alongside the three products the store lists; because the store has
            // no gem_999, exactly three prices arrive.
            PurchaseManager.init("[{\"sku\":\"gem_100\"},{\"sku\":\"gem_999\"}]", "[{\"sku\":\"vip_month\"}]", "[{\"sku\":\"gem_500\"}]");
            return null;
        });
        // Setup must report ready before the prices are awaited; the count of 3 is the products
        // the store actually lists.
        await("billing setup", PurchaseManager::checkBillEnvironment);
        await("the prices", () -> Natives.of("PurchaseManager.checkPurchaseItemPrice").size() == 3);
    }

    /** The SDK version reports of the purchase module (7) that reached the server. */
    private static List<String> purchaseReports() {
        // Keeps only report bodies containing an object that opens with module 7, so other
        // modules' reports on the shared AccountServer are not counted.
        return gameops.reports().stream().filter(r -> r.contains("{\"module\":7,")).collect(java.util.stream.Collectors.toList());
    }

    /** Buys sku with a purchase that the test alone makes; the flow reports it bought (status 0). */
    private static void buy(String sku, String token, String orderId) throws Exception {
        // Paying first makes the next purchase flow succeed; unpaid, it ends with status 2, as in
        // the unpaid test.
        TestBilling.pay(TestBilling.purchase(sku, token, orderId));
        Engine.onGLThread(() -> { PurchaseManager.purchaseItem(sku); return null; });
        // Expected answer: status 0, then the sku, token and order id in that order.
        assertEquals("PurchaseManager.purchaseItemComplete(0, " + sku + ", " + token + ", " + orderId + ")", awaitNative("purchaseItemComplete"));
    }

    private static String verify(String sku, String token) throws Exception {
        // verifyAsync takes the token before the sku, the reverse of the answer's order.
        Engine.onGLThread(() -> { PurchaseManager.verifyAsync(token, sku); return null; });
        return awaitNative("verifyPurchaseUtilComplete");
    }

    /** Job 1: init connects the billing client (setup done); a lost connection is set up again. */
    @Test
    public void initConnectsAndReconnectsAfterDisconnect() throws Exception {
        init();
        // The lost connection must turn checkBillEnvironment false, and the manager must then set
        // the client up again with no further call from the test.
        TestBilling.disconnect();
        await("the lost connection", () -> !PurchaseManager.checkBillEnvironment());
        await("the reconnection", PurchaseManager::checkBillEnvironment);
        assertTrue(BillingManager.instance.isReady());
    }

    /** Job 2: the prices of the listed products reach the game; an id the store doesn't list is left out. */
    @Test
    public void productQueryAnswersThePriceNatives() throws Exception {
        init();
        List<String> prices = Natives.of("PurchaseManager.checkPurchaseItemPrice");
        assertTrue(prices.toString(), prices.contains("PurchaseManager.checkPurchaseItemPrice(gem_100, 0.99)"));
        assertTrue(prices.contains("PurchaseManager.checkPurchaseItemPrice(gem_500, 4.49)"));
        assertTrue(prices.contains("PurchaseManager.checkPurchaseItemPrice(vip_month, 4.99)"));
        // gem_999 was asked for in init but the store lists no such product, so no price answer
        // names it.
        assertFalse(prices.toString().contains("gem_999"));
        assertTrue(Natives.of("PurchaseManager.checkPurchaseCurrencyComplete").contains("PurchaseManager.checkPurchaseCurrencyComplete(USD)"));
    }

    /** Job 3: unpaid, the flow ends cancelled and nothing is owned or sent for verification. */
    @Test
    public void unpaidBuyEndsCancelledAndGrantsNothing() throws Exception {
        init();
        Engine.onGLThread(() -> { PurchaseManager.purchaseItem("gem_100"); return null; });
        // Status 2 with an empty token and order id; with nothing bought, the owned list is an
        // empty JSON array and the server got no request.
        assertEquals("PurchaseManager.purchaseItemComplete(2, gem_100, , )", awaitNative("purchaseItemComplete"));
        Engine.onGLThread(() -> { PurchaseManager.queryPurchasesInApp(); return null; });
        assertEquals("PurchaseManager.queryPurchasesInAppCallback([])", awaitNative("queryPurchasesInAppCallback"));
        assertTrue(server.requests().isEmpty());
    }

    /** Billing unavailable: a purchase is refused at once with 40001 (in-app) / 40000 (subscription). */
    @Test
    public void billingUnavailableRefusesPurchases() throws Exception {
        System.setProperty("billing.available", "false");
        // Unlike the others, this test doesn't call init(), because its setup wait would never
        // come true with billing off; a fixed 300 ms idle stands in its place.
        Engine.onGLThread(() -> { PurchaseManager.init("[{\"sku\":\"gem_100\"}]", "[]", "[]"); return null; });
        Engine.idleFor(300);
        Engine.onGLThread(() -> { PurchaseManager.purchaseItem("gem_100"); PurchaseManager.purchaseSub("vip_month"); return null; });
        // The refusal code travels in the token slot of the answer, with status 1 and an empty
        // order id.
        assertEquals("[PurchaseManager.purchaseItemComplete(1, gem_100, 40001, ), PurchaseManager.purchaseItemComplete(1, vip_month, 40000, )]",
                Natives.of("PurchaseManager.purchaseItemComplete").toString());
    }

    /** Job 4: a purchase that the server verifies (200, purchase state 0) is delivered, then consumed once. */
    @Test
    public void verifiedPurchaseIsDeliveredAndConsumed() throws Exception {
        init();
        // The server will answer this token with HTTP 200 and purchase state 0.
        server.verdict("tok-ok", 200, 0);
        buy("gem_100", "tok-ok", "GPA.1");
        // Answer fields: result, sku, token, HTTP status, purchase state, order id; here 200 and 0
        // give result 0.
        assertEquals("PurchaseManager.verifyPurchaseUtilComplete(0, gem_100, tok-ok, 200, 0, GPA.1)", verify("gem_100", "tok-ok"));
        // The first order the server received carries the product id and the app's package name.
        JSONObject order = server.orders().get(0);
        assertEquals("gem_100", order.getString("productId"));
        assertEquals("com.dortator.chef.kitchen.craze.fever", order.getString("packageName"));
        // Consumes the same token twice in one GL task; the two answers differ only in their last
        // number, 0 for the first and 1 for the repeat.
        Engine.onGLThread(() -> { PurchaseManager.consumeAsync("tok-ok"); PurchaseManager.consumeAsync("tok-ok"); return null; });
        await("both consumes", () -> Natives.of("PurchaseManager.comsumeItemComplete").size() == 2);
        assertEquals("[PurchaseManager.comsumeItemComplete(0, tok-ok, 0), PurchaseManager.comsumeItemComplete(0, tok-ok, 1)]",
                Natives.of("PurchaseManager.comsumeItemComplete").toString());
    }

    /** 200 with a purchase state other than 0 is not delivered (the error path's answer: retry). */
    @Test
    public void purchaseStateOtherThanZeroIsNotDelivered() throws Exception {
        init();
        server.verdict("tok-st1", 200, 1);
        buy("gem_100", "tok-st1", "GPA.2");
        // HTTP 200 with purchase state 1 gives result 1, not the 0 of a delivered purchase.
        assertEquals("PurchaseManager.verifyPurchaseUtilComplete(1, gem_100, tok-st1, 200, 1, GPA.2)", verify("gem_100", "tok-st1"));
    }

    /** A server error (500) tells the game to retry. */
    @Test
    public void serverErrorIsRetried() throws Exception {
        init();
        server.verdict("tok-500", 500, 0);
        buy("gem_100", "tok-500", "GPA.3");
        // A 500 also gives result 1, with purchase state -1.
        assertEquals("PurchaseManager.verifyPurchaseUtilComplete(1, gem_100, tok-500, 500, -1, GPA.3)", verify("gem_100", "tok-500"));
    }

    /** A token that the server doesn't know is refused; one that was never bought doesn't reach it (-2). */
    @Test
    public void unknownTokensAreRefused() throws Exception {
        init();
        buy("gem_100", "tok-forged", "GPA.4");
        // The store sold tok-forged, but the server has no verdict for it, so it answers 404 and
        // the result is -1.
        assertEquals("PurchaseManager.verifyPurchaseUtilComplete(-1, gem_100, tok-forged, 404, -1, GPA.4)", verify("gem_100", "tok-forged"));
        Natives.clear();
        // Counts requests so far; verifying a token the store never sold must send none and
        // answers -2 with status 0 and an empty order id.
        int sent = server.requests().size();
        assertEquals("PurchaseManager.verifyPurchaseUtilComplete(-2, gem_100, tok-never, 0, 0, )", verify("gem_100", "tok-never"));
        assertEquals(sent, server.requests().size());
    }

    /** A pending order (100) is asked for again with the server's request token, and delivered when verified. */
    @Test
    public void pendingOrderIsAskedAgainWithItsRequestToken() throws Exception {
        init();
        // The first order is answered as pending; the flow must post a second order to the result
        // endpoint carrying the request token rt-tok-100 that the server handed back, and that
        // order is then verified with 200 and state 0.
        server.pendingThen("tok-100", 200, 0);
        buy("gem_100", "tok-100", "GPA.5");
        assertEquals("PurchaseManager.verifyPurchaseUtilComplete(0, gem_100, tok-100, 200, 0, GPA.5)", verify("gem_100", "tok-100"));
        assertEquals("rt-tok-100", server.orders().get(1).getString("requestToken"));
        assertEquals("POST /iap/purchase/google/result", server.requests().get(1));
    }

    /** A pending order past the retry window is closed as 200 with state 2: refused, not passed. */
    @Test
    public void pendingOrderPastTheRetryWindowIsRefused() throws Exception {
        init();
        // A zero timeout closes the retry window at once, so the pending answer isn't followed up:
        // one request only, result -1 and state 2.
        JsonUtils.defaultTimeoutMs = 0;
        server.pendingThen("tok-late", 200, 0);
        buy("gem_100", "tok-late", "GPA.6");
        assertEquals("PurchaseManager.verifyPurchaseUtilComplete(-1, gem_100, tok-late, 200, 2, GPA.6)", verify("gem_100", "tok-late"));
        assertEquals(1, server.requests().size());
    }

    /** Job 5: restore answers the game with the owned purchases, which then verify. */
    @Test
    public void restoreAnswersTheOwnedPurchases() throws Exception {
        init();
        // Owned rather than paid, so the purchase is already in the store's INAPP list and only
        // the restore query finds it.
        TestBilling.own(BillingClient.ProductType.INAPP, TestBilling.purchase("gem_500", "tok-own", "GPA.7"));
        server.verdict("tok-own", 200, 0);
        Engine.onGLThread(() -> { PurchaseManager.queryPurchasesInApp(); return null; });
        // Strips the native's name and its closing bracket, leaving the JSON array of owned
        // purchases.
        JSONArray owned = new JSONArray(awaitNative("queryPurchasesInAppCallback")
                .replace("PurchaseManager.queryPurchasesInAppCallback(", "").replaceAll("\\)$", ""));
        assertEquals(1, owned.length());
        assertEquals("tok-own", owned.getJSONObject(0).getString("purchaseToken"));
        assertEquals("PurchaseManager.verifyPurchaseUtilComplete(0, gem_500, tok-own, 200, 0, GPA.7)", verify("gem_500", "tok-own"));
    }

    /** Job 6: the daily version report reaches the server once a day; owned subscriptions are reported for cancel. */
    @Test
    public void versionReportAndSubscriptionCancelReachTheServers() throws Exception {
        // AccountServer's reports survive earlier tests, so the count before init is the baseline
        // for the new report.
        int before = purchaseReports().size();
        init();
        await("the version report", () -> purchaseReports().size() > before);
        JSONObject report = new JSONObject(purchaseReports().get(before));
        assertEquals("7.0.7", report.getJSONArray("list").getJSONObject(0).getString("sdk_version"));
        // A second init in the same test must add no report, since the version report goes once a
        // day.
        init();
        Engine.idleFor(300);
        assertEquals(before + 1, purchaseReports().size());

        // An owned subscription found by queryPurchasesSubs must be reported to PurchaseServer as
        // a cancel carrying its subscription id and token.
        TestBilling.own(BillingClient.ProductType.SUBS, TestBilling.purchase("vip_month", "tok-sub", "GPA.8"));
        Engine.onGLThread(() -> { PurchaseManager.queryPurchasesSubs(); return null; });
        assertTrue(awaitNative("queryPurchasesSubsCallback").contains("\"purchaseToken\":\"tok-sub\""));
        await("the cancel report", () -> !server.cancels().isEmpty());
        JSONObject cancel = server.cancels().get(0);
        assertEquals("vip_month", cancel.getString("subscriptionId"));
        assertEquals("tok-sub", cancel.getString("purchaseToken"));
    }
}
