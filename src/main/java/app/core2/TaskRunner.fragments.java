// Code merged into TaskRunner by R8 that nothing in the build reaches (library internals, and own roles whose
// only callers are out of the build), moved here unchanged from TaskRunner.java; stays out of the build.
package app.core2;

// ---- imports used only by the moved code ----
import app.sync.EventWriteCallback;
import app.sync.PendingWrite;
import com.adjust.sdk.ILogger;
import com.adjust.sdk.scheduler.TimerCycle;
import com.adjust.sdk.scheduler.TimerOnce;
import com.facebook.ads.MediaView;
import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuth;
import java.io.DataInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.channels.Channels;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import app.core.ConnectionState;
import app.guild.MessageStore;
import app.storage.TaggedCallback;
import app.remote2.RequestRouter;
import app.typepath.SessionCallback;
import app.yifans.sdk.CallbackAdapter;
import app.store.AppSettings;
import app.sync.Constants;
import app.sync.MergeData;
import app.sync.MergeOperation;
import app.sync.OverwriteOperation;
import app.sync.SyncContext;
import app.sync.SyncTree;
import app.sync.TaskCallback;
import app.sync.WriteMapper;
import app.sync.WriteSource;
import app.sync.WriteTask;
import app.snapshot.ChildKey;
import app.snapshot.Node;
import app.snapshot.NodeDefaults;
import app.common.Validator;
import app.text.LogStrings;
import app.websocket.ConnectionException;
import app.websocket.WebSocketConnector;
import app.websocket.WriteLoop;
import app.platform.ConnectionFactory;
import app.common.Executor2;
import app.common.Queue;
import app.connection.ConnectionWrapper;
import app.connection.EventSource;
import app.network.ConnectionConfig;
import chatapi.AppTracker;
import app.response.ResponseRunner;
import app.events.EventRunner;
import app.work.EnqueueRunnable;
import app.remoteconfig.RemoteConfigManager;
import app.remoteconfig.RemoteConfigState;
import app.auth.GoogleAuthTasks;
import app.cache.CacheStatistics;
import app.reactive.Disposable;
import app.reactive.DisposableHolder;
import app.collections.IteratorErrors;

// ---- from TaskRunner.java, line 134 ----
			case 0:
				/**
				 * Case 0 is a scheduled idle check on the connection held in target.
				 */
				TaskRunner self = this;
				MethodInvoker conn = (MethodInvoker) self.target;
				/**
				 * pendingAction is cleared before the check, so it no longer refers to this
				 * already-running action while closeWithReason or checkActivity run.
				 */
				conn.pendingAction = null;
				long now = System.currentTimeMillis();
				/**
				 * The connection closes only when it is active and more than 60000 ms have passed
				 * since lastActivityTime. For example, last activity at 1000 and now at 62001
				 * gives 62001 > 61000, so it closes with "connection_idle"; in every other case
				 * checkActivity runs instead.
				 */
				if (conn.isActive() && (now > conn.lastActivityTime + 60000L)) {
					conn.closeWithReason("connection_idle");
				} else {
					conn.checkActivity();
				}
				return;

			case 1:
				/**
				 * Case 1 builds the whole connection stack for the write task in target, then
				 * replays restored writes into the remote tree.
				 */
				WriteTask conn2 = (WriteTask) this.target;
				HostInfo hi = new HostInfo(
						conn2.data.host,
						conn2.data.namespace,
						conn2.data.secure);

				SyncContext ctx = conn2.syncContext;
				AppTracker tracker = ctx.getAppTracker();
				SessionCallback callback = ctx.sessionCallback;
				EventSource primary = ctx.eventSource;
				RequestRouter router = ctx.router;

				/**
				 * A null router stops setup with a RuntimeException before its target is cast to
				 * the run-loop executor that every handler below is bound to.
				 */
				if (router == null) throw new RuntimeException("Custom run loops are not supported!");

				Executor2 runLoop = (Executor2) router.target;
				/**
				 * Both event sources get a TaskCallback on the same runLoop executor, so callbacks
				 * from either source are posted to one executor.
				 */
				TaskCallback primaryHandler = new TaskCallback(0, primary, runLoop);

				EventSource secondary1 = ctx.secondarySource;
				if (router == null) throw new RuntimeException("Custom run loops are not supported!");
				TaskCallback secondaryHandler = new TaskCallback(0, secondary1, runLoop);

				if (router == null) throw new RuntimeException("Custom run loops are not supported!");

				String namespace = ctx.appName;
				ConnectionFactory factory = ctx.connectionFactory;

				/**
				 * init() runs before config.endpoint is read, so the endpoint comes from the
				 * initialized factory.
				 */
				factory.init();
				String keepAlive = factory.config.endpoint;

				/**
				 * The SSL cache goes in the app-private "sslcache" directory; mode 0 is
				 * Context.MODE_PRIVATE.
				 */
				String dir = ((Context) ctx.getAppTracker().context).getApplicationContext().getDir("sslcache", 0).getAbsolutePath();

				ConnectionConfig config = new ConnectionConfig(callback, primaryHandler, secondaryHandler, runLoop, namespace, keepAlive, dir);

				/**
				 * The new MethodInvoker receives the write task itself and is registered with the
				 * tracker's connection factory through a ConnectionWrapper before it is stored in
				 * conn2.connection.
				 */
				MethodInvoker xcConn = new MethodInvoker(config, hi, conn2);
				ConnectionWrapper conn3 = new ConnectionWrapper(xcConn);
				((ConnectionFactory) tracker.connectionFactory).register(conn3);

				conn2.connection = xcConn;

				/**
				 * Listeners tied to the write task are added to both event sources before
				 * conn2.connection.start() is called.
				 */
				EventSource source = ctx.eventSource;
				Executor2 executor = (Executor2) ctx.router.target;
				ConnectionState handler = new ConnectionState(conn2, 3);
				source.addListener(executor, handler);

				EventSource source2 = ctx.secondarySource;
				Executor2 executor2 = (Executor2) ctx.router.target;
				ListenerTask handler2 = new ListenerTask(conn2, 3);
				source2.addListener(executor2, handler2);

				conn2.connection.start();

				/**
				 * This state object is later handed to the remote tree, while the local tree gets
				 * its own state2.
				 */
				com.loopj.android.http.i_2 state = new com.loopj.android.http.i_2(1);
				ConnectionState connState = new ConnectionState(4);
				connState.connState = NodeDefaults.DEFAULT;
				/**
				 * The stats listener starts out holding NodeDefaults.DEFAULT.
				 */
				conn2.statsListener = connState;

				conn2.settings = new AppSettings(4);

				Queue queue = new Queue();

				RequestRouter router2 = new RequestRouter(null, null, queue, false, 3);
				conn2.router = router2;

				SyncContext ctx2 = conn2.syncContext;
				com.loopj.android.http.i_2 state2 = new com.loopj.android.http.i_2(1);
				CallbackAdapter callbackAdapter = new CallbackAdapter(conn2, 3);

				conn2.localTree = new SyncTree(ctx2, state2, callbackAdapter);

				SyncContext ctx3 = conn2.syncContext;
				WriteMapper mapper = new WriteMapper(conn2);

				/**
				 * The local tree reports through CallbackAdapter and the remote tree through
				 * WriteMapper; both share the same SyncContext.
				 */
				conn2.remoteTree = new SyncTree(ctx3, state, mapper);

				List<PendingWrite> bundledWrites = Collections.emptyList();

				long scratchId = Long.MIN_VALUE;

				/**
				 * The server-value map is built once from conn2.serverValues and reused to resolve
				 * every restored write.
				 */
				HashMap serverValues = JsonUtils.timestampMap(conn2.serverValues);

				/**
				 * Each restored write must have a writeId strictly greater than the one before it.
				 * scratchId starts at Long.MIN_VALUE so any first id passes; ids 5 followed by 5
				 * throw "Write ids were not in order."
				 */
				for (PendingWrite write : bundledWrites) {
					TaggedCallback taggedCallback = new TaggedCallback(9, conn2, write);
					long dumpId = write.writeId;
					if (scratchId >= dumpId) {
						throw new IllegalStateException("Write ids were not in order.");
					}
					// lastWriteId stays one above the newest restored id, so restoring id 7 leaves
					// it at 8.
					conn2.lastWriteId = dumpId + 1;
					boolean isOverwrite = write.isOverwrite();
					RequestRouter rt = conn2.logger;
					long writeId = write.writeId;
					WriteSource source3 = write.source;
					// Overwrites are resent with action "p" and the node exported with priority;
					// merges are resent with "m" and the raw map. Either way, the write is then
					// applied to the remote tree with its server values resolved.
					if (isOverwrite) {
						if (rt.isLoggable()) {
							rt.logError(LogStrings.format(writeId, "Restoring overwrite with id "), null);
						}

						conn2.connection.sendWrite("p", source3.getPath(), write.node().exportWithPriority(true), null, taggedCallback);

						Node node = write.node();
						SyncTree remote = conn2.remoteTree;
						// resolved is the node with server values substituted; the
						// OverwriteOperation receives both the stored node and this resolved copy.
						Node resolved = JsonUtils.resolveNode(node, new EventWriteCallback(remote, source3), serverValues);
						SyncTree remote2 = conn2.remoteTree;
						Node dumpNode = write.node();
						Validator.check("We shouldn't be persisting non-visible writes.", true);
						WriteSource source4 = write.source;
						long dumpId2 = write.writeId;
						OverwriteOperation op = new OverwriteOperation(remote2, false, source4, dumpNode, dumpId2, resolved);
						List<?> list = (List) remote2.writeTree.applyOperation(op);
					} else {
						if (rt.isLoggable()) {
							rt.logError(LogStrings.format(writeId, "Restoring merge with id "), null);
						}
						conn2.connection.sendWrite("m", source3.getPath(), write.merge().toRawMap(), null, taggedCallback);
						MergeData resolvedMerge = JsonUtils.resolveTree(write.merge(), conn2.remoteTree, source3, serverValues);
						SyncTree remote3 = conn2.remoteTree;
						MergeData dumpMerge = write.merge();
						WriteSource source5 = write.source;
						long dumpId3 = write.writeId;
						MergeOperation op2 = new MergeOperation(remote3, source5, dumpMerge, dumpId3, resolvedMerge);
						List<?> list2 = (List) remote3.writeTree.applyOperation(op2);
					}
					// scratchId advances only after a write has been sent and applied, so the
					// order check always compares against the last processed id.
					scratchId = dumpId;
				}

				/**
				 * After the restore, the flags for the priority key and the value key are both set
				 * to false.
				 */
				ChildKey firstPendingWrite = Constants.PRIORITY_KEY;
				Boolean val = Boolean.FALSE;
				conn2.setFlag(firstPendingWrite, val);
				ChildKey current = Constants.VALUE_KEY;
				conn2.setFlag(current, val);
				return;

			case 2:
				TimerCycle timerCycle = (TimerCycle) this.target;
				ILogger cycleLogger = timerCycle.logger;
				/**
				 * Case 2 logs and runs the repeating command; unlike case 3 it leaves any
				 * waiting-task field alone.
				 */
				cycleLogger.verbose("%s fired", timerCycle.name);
				timerCycle.command.run();
				return;

			case 3:
				TimerOnce timerOnce = (TimerOnce) this.target;
				ILogger onceLogger = timerOnce.logger;
				onceLogger.verbose("%s fired", timerOnce.name);
				timerOnce.command.run();
				/**
				 * waitingTask is cleared only after the command returns, so while the command runs
				 * it still refers to this task.
				 */
				timerOnce.waitingTask = null;
				return;

			case 4:
				/**
				 * Case 4 rescans the cache directory, summing file lengths, counting files, and
				 * recording each file's lastModified time in fileTimes.
				 */
				CacheStatistics xcCache = (CacheStatistics) this.target;
				int totalSize = 0;
				int fileCount = 0;
				File[] files = ((File) xcCache.cacheDir).listFiles();
				/**
				 * listFiles returns null when the directory cannot be listed; in that case the
				 * atomic totals keep their previous values.
				 */
				if (files != null) {
					for (File file : files) {
						long fileSize = file.length();
						totalSize += fileSize;
						fileCount++;
						Map<File, Long> map = (Map<File, Long>) xcCache.fileTimes;
						long lastModified = file.lastModified();
						map.put(file, lastModified);
					}

					((AtomicLong) xcCache.totalSize).set(totalSize);
					((AtomicInteger) xcCache.fileCount).set(fileCount);
				}
				return;

			case 5:
				/**
				 * Case 5 opens the socket and performs the WebSocket upgrade handshake.
				 */
				WebSocketConnector connector = (WebSocketConnector) this.target;
				try {
					Socket tmp = connector.createSocket();
					// The socket is published under the connector lock. If state is already 5 at
					// that point, the socket is closed and dropped at once and no handshake is
					// sent.
					synchronized (connector) {
						connector.socket = tmp;
						if (connector.state == 5) {
							try {
								connector.socket.close();
							} catch (IOException e) {
								throw new RuntimeException(e);
							}
							connector.socket = null;
							return;
						}
					}
					InputStream inputStream = tmp.getInputStream();
					DataInputStream dataIn = new DataInputStream(inputStream);
					OutputStream outputStream = tmp.getOutputStream();
					outputStream.write(connector.messageStore.buildHandshakeRequest());
					// The response is read byte by byte into a 1000-byte line buffer. A line ends
					// at CR LF (13 then 10), and the first empty line ends the header block.
					byte[] buf = new byte[1000];
					int pos = 0;
					ArrayList<String> handshakeLines = new ArrayList<String>();
					boolean reading = true;
					while (reading) {
						int b = dataIn.read();
						if (b == -1) {
							throw new ConnectionException("Connection closed before handshake was complete");
						}
						buf[pos] = (byte) b;
						pos++;
						// For example, "HTTP/1.1 101 ...\r\n" is stored trimmed, while a bare
						// "\r\n" trims to empty and stops reading. A line that fills all 1000
						// bytes without CR LF throws.
						if ((buf[pos - 1] == 10) && (buf[pos - 2] == 13)) {
							// The whole 1000-byte buffer is decoded, but the unused zero bytes at
							// its end are removed by trim(), which strips characters up to and
							// including space.
							String line = new String(buf, WebSocketConnector.CHARSET);
							if (line.trim().equals("")) {
								reading = false;
							} else {
								handshakeLines.add(line.trim());
							}
							buf = new byte[1000];
							pos = 0;
						} else if (pos == 1000) {
							throw new ConnectionException("Unexpected long line in handshake: " + new String(buf, WebSocketConnector.CHARSET));
						}
					}
					// The first line is the status line; it is checked and then removed, so only
					// header lines remain.
					String statusLine = handshakeLines.get(0);
					MessageStore.checkHandshakeStatus(statusLine);
					handshakeLines.remove(0);
					HashMap<String, String> headers = new HashMap<String, String>();
					for (String line : handshakeLines) {
						// Each header is split at the first ": " and both parts are lower-cased
						// with Locale.US. A line without ": " makes split[1] throw, which the
						// Throwable handler reports as "error while connecting".
						String[] split = line.split(": ", 2);
						headers.put(split[0].toLowerCase(Locale.US), split[1].toLowerCase(Locale.US));
					}
					MessageStore.validateUpgradeHeaders(headers);
					// Once the headers validate, the streams are handed to the write and read
					// loops, state is set to 3, and the writer thread is started. The connect
					// callback is then posted on the client executor, and the read loop is started
					// last.
					WriteLoop writeLoop = connector.writeLoop;
					writeLoop.output = Channels.newChannel(outputStream);
					connector.readLoop.stream = dataIn;
					connector.state = 3;
					connector.writeLoop.thread.start();
					TaggedCallback taggedCallback2 = connector.callback;
					((WebSocketClient) taggedCallback2.primary).executor.execute(new ConnectRunnable(taggedCallback2, 0));
					connector.readLoop.startReading();
				} catch (ConnectionException ce) {
					connector.callback.dispatchEvent(ce);
				} catch (Throwable e) {
					TaggedCallback taggedCallback3 = connector.callback;
					taggedCallback3.dispatchEvent(new ConnectionException(
							"error while connecting: " + e.getMessage(), e));
				} finally {
					// The finally block runs on every exit from the try, including the early
					// return after closing a socket in state 5.
					connector.close();
				}
				return;
			case 6:
				WriteLoop writeLoop2 = (WriteLoop) this.target;
				/**
				 * Case 6 takes and writes queued buffers until closed is set or the thread is
				 * interrupted; take() blocks while the queue is empty. An InterruptedException
				 * ends the loop with no report and no cleanup.
				 */
				try {
					while (!writeLoop2.closed && !Thread.interrupted()) {
						ByteBuffer msg = (ByteBuffer) writeLoop2.queue.take();
						writeLoop2.output.write(msg);
					}
					// Runs only when the loop ends because closed was set or the thread was
					// interrupted; it writes what is still queued.
					for (int i = 0, n = writeLoop2.queue.size(); i < n; i++) {
						ByteBuffer msg2 = (ByteBuffer) writeLoop2.queue.take();
						writeLoop2.output.write(msg2);
					}
				} catch (IOException e2) {
					// On a write failure the error is reported, the connector is closed only if it
					// is still in state 3, and cleanup runs either way.
					ConnectionException ex = new ConnectionException("IO Exception", e2);
					WebSocketConnector conn4 = writeLoop2.connector;
					conn4.callback.dispatchEvent(ex);
					if (conn4.state == 3) {
						conn4.close();
					}
					conn4.cleanup();
				} catch (InterruptedException e3) {
				}
				return;
			case 7:
				ResponseRunner consumer = (ResponseRunner) this.target;
				/**
				 * Cases 7 and 8 each just call dispatch with a null argument on the target.
				 */
				consumer.dispatch(null);
				return;

			case 8:
				EventRunner eventRunner = (EventRunner) this.target;
				eventRunner.dispatch(null);
				return;


// ---- from TaskRunner.java, line 550 ----
			case 11:
				MediaView view = (MediaView) this.target;
				/**
				 * Case 11 rebuilds the media view: it removes the child views and drops the old
				 * component API, then creates a fresh MediaViewApi from the stored constructor
				 * context. The new API is attached before it is initialized with the same
				 * constructor params.
				 */
				view.removeAllViews();
				view.mAdComponentViewApi = null;
				view.mMediaViewApi = DynamicLoaderFactory.makeLoader(view.mConstructorParams.getContext())
						.createMediaViewApi();
				view.attachAdComponentViewApi(view.mMediaViewApi);
				view.mMediaViewApi.initialize(view.mConstructorParams, view);
				return;

			case 12:
				com.loopj.android.http.d_2 req = (com.loopj.android.http.d_2) this.target;
				req.e.set(true);

				DisposableHolder holder = req.c;
				/**
				 * compareAndSet(false, true) lets only the first caller dispose. getAndSet(null)
				 * removes the pending disposable, so it is disposed at most once and no longer
				 * held.
				 */
				if (holder.disposed.compareAndSet(false, true)) {
					Disposable pending = (Disposable) holder.disposable.getAndSet(null);
					if (pending != null) {
						pending.dispose();
					}
				}

				req.a();
				return;

			case 14:
				Iterator iterator = ((FirebaseAuth) this.target).c.iterator();
				/**
				 * Case 14 returns quietly when the collection is empty and throws the error from
				 * IteratorErrors.unexpectedElement if it has any element.
				 */
				if (iterator.hasNext()) {
					throw IteratorErrors.unexpectedElement(iterator);
				}
				return;

			case 15:
				checkTaskResults();
				return;


// ---- from TaskRunner.java, line 737 ----

	private void checkTaskResults() {
		RemoteConfigManager rcm = (RemoteConfigManager) this.target;
		boolean shouldCheck;

		// tryBeginFetch decides under the manager's lock, and when it succeeds, fetching is set
		// true in the same lock hold. The nested synchronized on the same object is reentrant, so
		// it does not block.
		synchronized (rcm) {
			shouldCheck = rcm.tryBeginFetch();
			if (shouldCheck) {
				synchronized (rcm) {
					rcm.fetching = true;
				}
			}
		}

		if (!shouldCheck) {
			return;
		}

		RemoteConfigState current = rcm.stateHolder.current();
		// The current state is valid only while now is strictly before its expiration. For
		// example, with expiration at 5000 ms and the clock at 5000 ms, before() is false, so the
		// state counts as expired.
		boolean isValid = new Date(rcm.clock.currentTimeMillis()).before(current.expiration);

		if (!isValid) {
			// When the state has expired, EnqueueRunnable runs on the manager's executor once the
			// login and refresh tasks have both finished, whether they succeeded or failed. The
			// one-element array is wrapped again so the TaskCallback runs after that continuation.
			Task[] tasks = new Task[1];

			GoogleAuthTasks authTasks = (GoogleAuthTasks) rcm.authTasks;
			Task loginTask = authTasks.loginTask();
			Task refreshTask = authTasks.refreshTask();

			Task allTask = Tasks.whenAllComplete(new Task[]{loginTask, refreshTask});

			EnqueueRunnable enqueueRunnable = new EnqueueRunnable(rcm, loginTask, refreshTask, 9);

			Task continueTask = allTask.continueWithTask(rcm.executor, enqueueRunnable);
			tasks[0] = continueTask;

			Task waitTask = Tasks.whenAllComplete(tasks);

			TaskCallback taskCallback = new TaskCallback(25, rcm, continueTask);

			waitTask.continueWith(rcm.executor, taskCallback);
		} else {
			// A state that is still valid goes straight to fetch() with no token tasks.
			rcm.fetch();
		}
	}

// ---- imports used only by the moved code ----
import android.content.Context;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import org.json.JSONObject;
import app.log.SdkUtils;
import app.core.ShareEncoder;
import app.support.AppHelpers;
import app.storage.JsonUtils;

