// Code merged into RemoteConfigManager by R8 that nothing in the build reaches (library internals, and own roles whose
// only callers are out of the build), moved here unchanged from RemoteConfigManager.java; stays out of the build.
package app.remote;

// ---- from RemoteConfigManager.java, line 143 ----
public final class RemoteConfigManager implements Pool, ResultListener, Provider, Listener,
        ProductDetailsResponseListener, ImageFetcher {

// ---- from RemoteConfigManager.java, line 161 ----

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

// ---- from RemoteConfigManager.java, line 213 ----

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

// ---- from RemoteConfigManager.java, line 307 ----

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

// ---- from RemoteConfigManager.java, line 352 ----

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

// ---- from RemoteConfigManager.java, line 448 ----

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

// ---- from RemoteConfigManager.java, line 550 ----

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

// ---- from RemoteConfigManager.java, line 747 ----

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

import stats.CacheStatistics;
import app.core.AdController;
import app.core.GuildRequestHandler;
import app.guild.MessageStore;
import app.storage.TaggedCallback;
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
import params.HttpParams;
import request.Failure;
import request.ImageRequest;
import request.Priority;
import request.RequestException;
import request.SessionLock;
import size.Mode;
import size.SessionInfo;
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
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import javax.net.ssl.HttpsURLConnection;
import network.ImageFetcher;
import query.Listener;
import conn.ManagedConnection;
import conn.Pool;
import conn.PoolHandle;
import routing.Route;
