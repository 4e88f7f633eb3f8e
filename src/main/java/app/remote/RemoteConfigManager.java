package app.remote;

import stats.CacheStatistics;

import app.core.AdController;
import app.core.GuildRequestHandler;
import core.HttpResponse;
import core.RequestOperation;

import app.guild.MessageStore;

import app.storage.RemoteLog;
import app.storage.TaggedCallback;

import app.utils.SdkHelper;

import writes.MergeData;
import writes.SourceStore;
import writes.WriteSource;

import components.ContextFactory;
import components.ConfigHolder;
import components.ServiceHolder;
import components.ResultCollector;
import components.ItemProvider;
import components.ContextProvider;

import inject.CachingProvider;
import inject.Provider;

import nodes.NamedNode;
import nodes.Node;
import nodes.NodeIndex;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.util.Log;
import android.view.View;

import coil.target.GenericViewTarget;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.QueryProductDetailsResult;

import app.log.SdkUtils;

import params.HttpParams;

import request.Failure;
import request.ImageRequest;
import request.Priority;
import request.RequestException;
import request.SessionLock;

import size.Mode;
import size.SessionInfo;

import cache.CacheConfig;

import targets.Target;

import imaging.DefaultStrategy;
import imaging.Defaults;
import imaging.Flags;
import imaging.OtherStrategy;
import imaging.Settings;

import content.ComposableContent;

import app.yifans.sdk.CallbackAdapter;

import modules.ContextModule;

import billing.verify.BillingManager;
import billing.ProductDetail;
import billing.ProductQueryListener;

import guild.sync.GuildSyncHandler;

import remoteconfig.RemoteConfig;
import remoteconfig.RemoteConfigStore;

import proto.ArchiveTime;

import app.archive.StorageHelper;

import callback.ArchiveVersionCallback;

import fetch.FetchResult;

import threads.ThreadChecks;

import util.Preconditions2;

import v4.Logger;

import netconfig.ConnectionConfig;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;

import http.QueryResponse;
import http.ResultListener;

import network.BodyDecoder;
import network.ImageFetcher;

import query.Listener;

import conn.ManagedConnection;
import conn.Pool;
import conn.PoolHandle;

import routing.Route;

/**
 * One object serves several unrelated interfaces. Which fields are set, and what primary,
 * secondary and tertiary hold, depends on kind, so every cast below assumes the matching
 * constructor was used.
 */
public final class RemoteConfigManager implements Pool, ResultListener, Provider, Listener,
        ProductDetailsResponseListener, ImageFetcher {

    public static RemoteConfigManager instance;
    // Selects which of the merged behaviours this instance provides.
    public final int kind;
    public Object primary;
    public Object secondary;
    public Object tertiary;

    public RemoteConfigManager() {
        this.kind = 11;
        this.primary = new Timer();
    }

    public RemoteConfigManager(int kind) {
        this.kind = kind;
    }

    /**
     * The default branch of provide() reads these three providers in this order.
     */
    public RemoteConfigManager(CachingProvider itemProvider, ContextProvider contextProvider,
            CachingProvider configProvider, CachingProvider extraProvider) {
        this.kind = 5;
        this.primary = itemProvider;
        this.secondary = contextProvider;
        this.tertiary = configProvider;
    }

    /**
     * Used by fetchConfig. Tertiary starts as an empty header map that putHeader fills.
     */
    public RemoteConfigManager(String url, HashMap params) {
        this.kind = 13;
        this.primary = url;
        this.secondary = params;
        this.tertiary = new HashMap();
    }

    /**
     * Pool-owning mode. finalize() calls shutdown() only for kind 0, and shutdown() and
     * releaseConnection expect tertiary to be the ConnectionPool.
     */
    public RemoteConfigManager(ConnectionConfig config, HttpParams params) {
        this.kind = 0;
        this.primary = new Logger(RemoteConfigManager.class);
        this.secondary = params;
        new ConcurrentHashMap();
        Preconditions2.positive(2, "Default max per route");
        MessageStore store = new MessageStore(params);
        tertiary = new ConnectionPool(store, config);
    }

    public RemoteConfigManager(Object o1, Object o2, Object o4, int i1) {
        this.kind = i1;
        this.primary = o1;
        this.secondary = o2;
        this.tertiary = o4;
    }

    /**
     * The order differs from the four-argument constructor: o1 goes to tertiary and o2 to primary.
     */
    public RemoteConfigManager(Object o1, Object o2, Object o4, boolean z1, int i1) {
        this.kind = i1;
        this.tertiary = o1;
        this.primary = o2;
        this.secondary = o4;
    }

    /**
     * On API 26 and up with hardware not disabled, 26 and 27 get OtherStrategy and 28+ get
     * DefaultStrategy(true). Every other case falls through to DefaultStrategy(false).
     */
    public RemoteConfigManager(ComposableContent content, Settings settings) {
        this.kind = 14;
        this.primary = content;
        this.secondary = settings;
        int version = Build.VERSION.SDK_INT;
        if (version >= 26) {
            if (!Flags.hardwareDisabled) {
                if (version != 26 && version != 27) {
                    this.tertiary = new DefaultStrategy(true);
                    return;
                } else {
                    this.tertiary = new OtherStrategy();
                    return;
                }
            }
        } else {
            boolean a1 = Flags.hardwareDisabled;
        }
        this.tertiary = new DefaultStrategy(false);
    }

    /**
     * Secondary and tertiary start as the same node. toString begins at secondary.next, so this
     * first node's value is never printed.
     */
    public RemoteConfigManager(String url) {
        this.kind = 8;
        GuildSyncHandler secondaryHandler = new GuildSyncHandler(3);
        this.secondary = secondaryHandler;
        this.tertiary = secondaryHandler;
        this.primary = url;
    }

    /**
     * Keys are appended as-is and values are URL-encoded. Order follows HashMap iteration, so it
     * is unspecified. Example: {a="x y", b=null} gives "a=x+y&b=". A non-String key or value
     * throws ClassCastException.
     */
    public static String buildUrl(String baseUrl, HashMap params) throws UnsupportedEncodingException {
        String value;
        StringBuilder builder = new StringBuilder();
        Iterator iterator = params.entrySet().iterator();
        // An empty map returns baseUrl unchanged, with no "?" added.
        if (!iterator.hasNext()) {
            return baseUrl;
        }
        Map.Entry entry = (Map.Entry) iterator.next();
        builder.append((String) entry.getKey());
        builder.append("=");
        if (entry.getValue() != null) {
            value = URLEncoder.encode((String) entry.getValue(), "UTF-8");
        } else {
            value = "";
        }
        builder.append(value);
        while (iterator.hasNext()) {
            Map.Entry entry1 = (Map.Entry) iterator.next();
            builder.append("&");
            builder.append((String) entry1.getKey());
            builder.append("=");
            String encoded = entry1.getValue() != null
                    ? URLEncoder.encode((String) entry1.getValue(), "UTF-8") : "";
            builder.append(encoded);
        }
        String query = builder.toString();
        if (query.isEmpty()) {
            return baseUrl;
        }
        // The base already has a query, so the joiner is "&" unless the base already ends with
        // "&".
        if (baseUrl.contains("?")) {
            return androidx.compose.animation.core.a_2.m(baseUrl,
                    !baseUrl.endsWith("&") ? "&".concat(query) : query);
        }
        return androidx.compose.animation.core.a_2.C(baseUrl, "?", query);
    }

    /**
     * Returns "" when no instance is registered, but null for a missing key. A null key throws,
     * because ConcurrentHashMap rejects null keys.
     */
    public static String getCachedString(String key) {
        RemoteConfigManager manager = instance;
        if (manager != null) {
            String cached = (String) ((ConcurrentHashMap) manager.primary).get(key);
            return cached;
        }
        return "";
    }

    /**
     * Returns false only for a HARDWARE config on API 26+ when the request forbids hardware, or
     * when the target view is attached but not hardware-accelerated.
     */
    public static boolean canUseHardwareBitmap(ImageRequest request, Bitmap.Config config) {
        boolean highQuality = false;
        if (Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.HARDWARE) {
            highQuality = true;
        }
        if (!highQuality) {
            return true;
        } else if (request.allowHardware) {
            Target target = request.target;
            if (!(target instanceof GenericViewTarget)) {
                return true;
            }
            View view = ((GenericViewTarget) target).getView();
            if (!view.isAttachedToWindow() || view.isHardwareAccelerated()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Writes run on the executor held in tertiary. With no instance the write is silently dropped,
     * and submission failures are only logged.
     */
    public static void saveToCache(String key, String value) {
        RemoteConfigManager manager = instance;
        if (manager != null) {
            try {
                ExecutorService executor = (ExecutorService) manager.tertiary;
                RequestOperation operation = new RequestOperation(manager, key, value, 0);
                executor.execute(operation);
            } catch (Exception e2) {
                try {
                    SdkHelper.logDebug("DBCachUtil 初始化获 error " + e2.getLocalizedMessage());
                } catch (Exception e3) {
                    SdkHelper.logDebug(e3.getMessage());
                }
            }
        }
    }

    @Override
    public Object provide() {
        // Kind 4 builds a ContextFactory. Every other kind takes the default branch, which expects
        // the kind-5 field layout.
        switch (this.kind) {
            case 4:
                Object target = ((GuildRequestHandler)
                        this.primary).target;
                Context context = ((ContextModule) target).context;
                ConfigHolder configHolder = (ConfigHolder)
                        ((CachingProvider) this.secondary).provide();
                ServiceHolder serviceHolder = (ServiceHolder)
                        ((CachingProvider) this.tertiary).provide();
                return new ContextFactory(context, configHolder, serviceHolder);
            default:
                ItemProvider itemProvider = (ItemProvider)
                        ((CachingProvider) this.primary).provide();
                CallbackAdapter adapter = new CallbackAdapter(
                        (ContextProvider) this.secondary, 9);
                ResultCollector collector = new ResultCollector(itemProvider,
                        new CachingProvider(adapter),
                        (ConfigHolder) ((CachingProvider) this.tertiary).provide());
                return collector;
        }
    }

    @Override
    public NamedNode findClosestChild(NodeIndex comparator, NamedNode node, boolean makeNodePrimary) {
        Node n = (Node) this.tertiary;
        if (n == null) {
            n = ((TaggedCallback) this.secondary).getCompleteChild();
        }
        TaggedCallback source = (TaggedCallback) this.primary;
        MergeData mergeData = (MergeData) ((SourceStore) source.primary).data;
        MergeData snapshot = mergeData.childAt((WriteSource) source.secondary);
        // Children found under ROOT in the merged data take precedence. Only without them are the
        // writes applied to the complete node.
        Iterable nodes = snapshot.findNode(WriteSource.ROOT);
        if (nodes != null) {
            NamedNode res = null;
            for (NamedNode chNode : (Iterable<NamedNode>) nodes) {
                int comp = !makeNodePrimary ? comparator.compare(chNode, node)
                        : comparator.compare(node, chNode);
                if (comp > 0 && (res == null || (!makeNodePrimary ? comparator.compare(chNode, res)
                        : comparator.compare(res, chNode)) < 0)) {
                    res = chNode;
                }
            }
            return res;
        } else if (n != null) {
            Iterator childIter = snapshot.applyTo(n).iterator();
            NamedNode res = null;
            while (childIter.hasNext()) {
                NamedNode chNode = (NamedNode) childIter.next();
                int comp = !makeNodePrimary ? comparator.compare(chNode, node)
                        : comparator.compare(node, chNode);
                if (comp > 0 && (res == null || (!makeNodePrimary ? comparator.compare(chNode, res)
                        : comparator.compare(res, chNode)) < 0)) {
                    res = chNode;
                }
            }
            return res;
        } else {
            return null;
        }
    }

    @Override
    public PoolHandle createPool(Route route, Object proxy) {
        ConnectionPool pool = (ConnectionPool) this.tertiary;
        // Throws NullPointerException here if tertiary holds no pool.
        pool.getClass();
        AdController controller = new AdController(1);
        CacheStatistics statsRequest = new CacheStatistics(pool, controller, route, proxy);
        return new MessageStore(this, statsRequest, route);
    }

    @Override
    public HttpParams getHttpParams() {
        return (HttpParams) this.secondary;
    }

    @Override
    public void onError2(QueryResponse response, int errorCode, String errorMsg) {
        // The failure is passed to the ArchiveVersionCallback in primary together with the numeric
        // code.
        if (SdkUtils.appDebug) {
            SdkUtils.logInfo("[Nimbus_Storage] http query onFailure errorCode=> "
                    + errorCode + "; errorMsg: " + errorMsg);
        }
        ArchiveVersionCallback callback =
                (ArchiveVersionCallback) this.primary;
        callback.onQueryVerFailed(errorCode, androidx.compose.animation.core.a_2.h(errorCode,
                "errorCode: ", "; errorMsg: ", errorMsg));
    }

    @Override
    public void finalize() throws Throwable {
        // Only the pool owner shuts down on collection. super.finalize still runs if shutdown
        // throws.
        switch (this.kind) {
            case 0:
                try {
                    this.shutdown();
                    return;
                } finally {
                    super.finalize();
                }
            default:
                super.finalize();
        }
    }

    public FetchResult fetchConfig() throws IOException {
        // Blocks on network I/O, so it must not be called on the main thread.
        ThreadChecks.checkBackgroundThread();
        String body = null;
        InputStream stream = null;
        HttpsURLConnection connection = null;
        int responseCode;
        try {
            String url = buildUrl((String) this.primary, (HashMap) this.secondary);
            String message = "GET Request URL: " + url;
            if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                Log.v("FirebaseCrashlytics", message, null);
            }
            connection = (HttpsURLConnection) new URL(url).openConnection();
            // Both connect and read time out after 10 seconds.
            connection.setReadTimeout(10000);
            connection.setConnectTimeout(10000);
            connection.setRequestMethod("GET");
            for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) this.tertiary).entrySet()) {
                connection.addRequestProperty((String) entry.getKey(), (String) entry.getValue());
            }
            connection.connect();
            responseCode = connection.getResponseCode();
            // For error statuses HttpURLConnection throws here, so the caller gets an IOException
            // instead of a FetchResult carrying that code.
            stream = connection.getInputStream();
            if (stream != null) {
                Reader reader = new BufferedReader(new InputStreamReader(stream, "UTF-8"));
                char[] buffer = new char[8192];
                StringBuilder builder = new StringBuilder();
                int read;
                while ((read = reader.read(buffer)) != -1) {
                    builder.append(buffer, 0, read);
                }
                body = builder.toString();
            }
        } finally {
            if (stream != null) {
                stream.close();
            }
            if (connection != null) {
                connection.disconnect();
            }
        }
        return new FetchResult(responseCode, body);
    }

    @Override
    public void onErrorResponse(HttpResponse response) {
        RemoteLog.log("NBRemoteConfig[imprint] fail:" + response.message +
                " code:" + response.code + " " + response.body);
        // A failed request passes 60 to retryRequest, versus 20 for a non-200 reply in onResponse.
        // Primary is the main URL, secondary the CDN URL.
        String b = (String) this.primary;
        RemoteConfig.retryRequest((RemoteConfig) this.tertiary,
                b,
                (String) this.secondary, 60);
    }

    /**
     * A repeated name replaces the earlier value. Only requests sent afterwards carry it.
     */
    public void putHeader(String headerName, String headerValue) {
        ((HashMap) this.tertiary).put(headerName, headerValue);
    }

    @Override
    public void onResponse(HttpResponse response) {
        RemoteLog.log("NBRemoteConfig request config onSuccess code：" + response.code);
        // Only exactly 200 counts as success. Any other code, including other 2xx, is retried.
        if (response.code != 200) {
            String url = (String) this.primary;
            String cdnUrl = (String) this.secondary;
            RemoteConfig.retryRequest((RemoteConfig) this.tertiary,
                    url,
                    cdnUrl,
                    20);
        } else {
            String body = response.body;
            String decodedBody = BodyDecoder.decode(body);
            RemoteLog.log("NBRemoteConfig request config onSuccess respse：" + decodedBody);
            RemoteConfigStore.instance.update(decodedBody);
        }
    }

    public SessionLock createOptions(ImageRequest request, SessionInfo size) {
        request.defined.getClass();
        // Falls back to ARGB_8888 whenever the request or the size rules out a hardware bitmap.
        Bitmap.Config config = canUseHardwareBitmap(request, request.bitmapConfig)
                && ((SdkUtils) this.tertiary).allowsHardware(size)
                ? request.bitmapConfig : Bitmap.Config.ARGB_8888;
        int memoryCachePolicy = ((Settings) this.secondary).useRequestPolicy
                ? request.memoryCachePolicy : 4;
        boolean allowRgb565 = false;
        // RGB_565 is never allowed with an ALPHA_8 config.
        if (request.allowRgb565) {
            request.defined.getClass();
            if (config != Bitmap.Config.ALPHA_8) {
                allowRgb565 = true;
            }
        }
        CacheConfig sizeMode = size.width;
        Mode inexactMode = Mode.UNDEFINED;
        // When width or height is Mode.UNDEFINED, the request's scale is replaced by 2.
        int depth = sizeMode.equals(inexactMode) || size.height.equals(inexactMode)
                ? 2 : request.scale;
        return new SessionLock(request.context, config, size, depth,
                Defaults.from(request), allowRgb565, request.premultipliedAlpha, request.diskCacheKey,
                request.headers, request.tags, request.parameters, request.diskCachePolicy, memoryCachePolicy);
    }

    @Override
    public void onProductDetailsResponse(BillingResult billingResult,
            QueryProductDetailsResult queryResult) {
        BillingManager manager = (BillingManager) this.tertiary;
        List productDetails = queryResult.getProductDetailsList();
        int responseCode = billingResult.getResponseCode();
        ArrayList results = new ArrayList();
        try {
            // The map is created lazily. The first details seen for a product id are kept, and
            // later duplicates do not replace them.
            if ((manager).productDetailsMap == null) {
                (manager).productDetailsMap = new HashMap();
            }
            if (productDetails != null) {
                Iterator productIter = productDetails.iterator();
                while (productIter.hasNext()) {
                    ProductDetails pd = (ProductDetails) productIter.next();
                    if (!(manager).productDetailsMap.containsKey(pd.getProductId())) {
                        (manager).productDetailsMap.put(pd.getProductId(), pd);
                    }
                    // Every returned item goes into results, duplicates included.
                    ProductDetail pd2 = new ProductDetail();
                    pd2.setDetails(pd);
                    results.add(pd2);
                }
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        ProductQueryListener listener = (ProductQueryListener) this.primary;
        // Without a listener the result is not reported anywhere.
        if (listener == null) {
            (manager).getClass();
            BillingManager current = BillingManager.instance;
        } else {
            String requestTag = (String) this.secondary;
            // Success needs response code 0 (BillingClient OK) and a non-null list. Anything else
            // calls onQueryFail with the partial results.
            if (responseCode == 0 && productDetails != null) {
                listener.onQuerySuccess(requestTag, results);
            } else {
                billingResult.getDebugMessage();
                (manager).getClass();
                BillingManager current = BillingManager.instance;
                listener.onQueryFail(responseCode, requestTag, results);
            }
        }
    }

    @Override
    public void shutdown() {
        ((Logger) this.primary).getClass();
        ConnectionPool connPool = (ConnectionPool) this.tertiary;
        // All pool state changes happen under poolLock, which is released in finally on every
        // path.
        connPool.poolLock.lock();
        try {
            // Idempotent: the flag is set first, so later calls do nothing.
            if (!connPool.isShutdown) {
                connPool.isShutdown = true;

                Iterator leasedIter = connPool.leasedEntries.iterator();
                while (leasedIter.hasNext()) {
                    PoolEntry entry = (PoolEntry) leasedIter.next();
                    // Each entry is removed from its list before its connection is closed.
                    leasedIter.remove();
                    connPool.closeConnection(entry);
                }

                Iterator idleIter = connPool.freeEntries.iterator();
                while (idleIter.hasNext()) {
                    PoolEntry idleEntry = (PoolEntry) idleIter.next();
                    idleIter.remove();
                    connPool.logger.getClass();
                    connPool.closeConnection(idleEntry);
                }

                // Wakes every thread blocked waiting for a connection.
                Iterator waitersIter = connPool.waitingThreads.iterator();
                while (waitersIter.hasNext()) {
                    ConditionWaiter waiter = (ConditionWaiter) waitersIter.next();
                    waitersIter.remove();
                    if (waiter.waiter != null) {
                        waiter.condition.signalAll();
                    } else {
                        throw new IllegalStateException("Nobody waiting on this object.");
                    }
                }

                connPool.routePools.clear();
                return;
            }
        } finally {
            connPool.poolLock.unlock();
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 8:
                // Produces "name{v1, v2}". Arrays print their contents and null prints "null".
                StringBuilder sb = new StringBuilder(32);
                sb.append((String) this.primary);
                sb.append('{');
                GuildSyncHandler node = (GuildSyncHandler)
                        ((GuildSyncHandler) this.secondary).next;
                String separator = "";
                while (node != null) {
                    Object value = node.value;
                    sb.append(separator);
                    if (value != null && value.getClass().isArray()) {
                        // Wrapping lets deepToString handle primitive arrays too. Stripping the
                        // outer brackets turns "[[1, 2]]" into "[1, 2]".
                        String arrayStr = Arrays.deepToString(new Object[]{value});
                        sb.append(arrayStr, 1, arrayStr.length() - 1);
                    } else {
                        sb.append(value);
                    }
                    node = (GuildSyncHandler) node.next;
                    separator = ", ";
                }
                sb.append('}');
                return sb.toString();
            default:
                return super.toString();
        }
    }

    @Override
    public void onSuccess2(QueryResponse response) {
        // Tertiary holds the user id, secondary the bid and primary the callback.
        String userId = (String) this.tertiary;
        String bid = (String) this.secondary;
        ArchiveVersionCallback callback =
                (ArchiveVersionCallback) this.primary;
        if (SdkUtils.appDebug) {
            // Failures while building the debug log are ignored so they never affect the result.
            try {
                String responseStr = new String((byte[]) response.body, "utf-8");
                SdkUtils.logInfo("[Nimbus_Storage] http query response=> " + responseStr);
            } catch (Exception e1) {
            }
        }
        try {
            byte[] bodyBytes = (byte[]) response.body;
            // The raw body is saved before parsing, so it stays cached even if parsing fails.
            CacheConfig.save(bid, bodyBytes);
            if (SdkUtils.appDebug) {
                SdkUtils.logInfo("response.bid：" + bid);
                SdkUtils.logInfo("response.responseContent：" + bodyBytes);
            }
            ArchiveTime archiveTime = ArchiveTime.parse(bodyBytes);
            long remoteStorageTime = archiveTime.getTime();
            SdkUtils.logInfo("response.responseContent remoteStorageTime：" + remoteStorageTime +
                    " userid:" + userId);
            // Only a positive time is stored, but the callback always receives the parsed value,
            // zero included.
            if (remoteStorageTime > 0L) {
                StorageHelper.saveRemoteTime(userId, remoteStorageTime);
            }
            if (SdkUtils.appDebug) {
                SdkUtils.logError("查询存档版本成功:" + remoteStorageTime);
            }
            callback.onQueryVerFinished(remoteStorageTime);
        } catch (Exception e2) {
            SdkUtils.logException(e2);
            callback.onQueryVerFailed(8804, e2.getLocalizedMessage());
        }
    }

    /**
     * Returns the same Failure whichever branch runs.
     */
    public static Failure createFailure(ImageRequest request, Throwable throwable) {
        if (throwable instanceof RequestException) {
            request.defaults.getClass();
            Priority priority = Defaults.defaultPriority;
            request.defaults.getClass();
        } else {
            request.defaults.getClass();
            Priority priority = Defaults.defaultPriority;
        }
        return new Failure(null, request, throwable);
    }

    @Override
    public void releaseConnection(ManagedConnection connection, long timeout) {
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        // Connections of any other class are rejected before the cast.
        Preconditions2.check("Connection class mismatch, connection not obtained "
                + "from this manager", connection instanceof PooledConnection);
        PooledConnection conn = (PooledConnection) connection;
        if (conn.poolEntry != null) {
            com.facebook.appevents.f_2.g("Connection not obtained from this manager", conn.manager == this);
        }
        // Synchronized per connection. Once detached (entry null) a second release does nothing.
        synchronized (conn) {
            PoolEntry entry = conn.poolEntry;
            if (entry == null) {
                return;
            } else {
                try {
                    // Open connections not marked reusable are shut down, and an IOException from
                    // that is ignored.
                    if (conn.isOpen() && !conn.reusable) {
                        conn.shutdown();
                    }
                } catch (IOException ex) {
                    ((Logger) this.primary).getClass();
                } finally {
                    // The entry is always detached and returned to the pool, with the reusable
                    // flag read after the shutdown attempt.
                    boolean reusable = conn.reusable;
                    ((Logger) this.primary).getClass();
                    conn.detach();
                    ((ConnectionPool) this.tertiary).freeEntry(entry, reusable, timeout);
                }
            }
        }
    }
}
