// Code merged into DispatchRunnable by R8 that nothing in the build reaches (library internals, and own roles whose
// only callers are out of the build), moved here unchanged from DispatchRunnable.java; stays out of the build.
package app.tasks;

// ---- imports used only by the moved code ----
import app.utils.SdkHelper;
import oblanex.BundleCallable;
import oblanex.ConfigStore;
import oblanex.IntentRouter;
import oblanex.ResultArgs;
import oblanex.ResultHolder;
import oblanex.SinkArgs;
import oblanex.SinkHolder;
import oblanex.StateListener;
import oblanex.StateListenerRegistry;
import oblanex.StateRouter;
import oblanex.StateSnapshot;
import coroutines.ExceptionHandlers;
import coroutines.ResumeTarget;
import coroutines.ResumeValue;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import com.adjust.sdk.purchase.ADJPVerificationInfo;
import com.adjust.sdk.purchase.ADJPVerificationPackage;
import com.adjust.sdk.scheduler.AsyncTaskExecutor;
import com.adjust.sdk.scheduler.SingleThreadCachedScheduler;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.auth.FirebaseAuth;
import java.io.EOFException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutionException;
import java.util.logging.Level;
import app.config.ApiUtils;
import app.core.BackgroundTask;
import app.core2.SessionTask;
import app.core2.SocketSession;
import app.remote.RemoteConfigManager;
import app.remote2.RequestRouter;
import app.storage.AbstractBarcodeWriter;
import app.storage.TaggedCallback;
import bufferpool.Analytics;
import billing.verify.BillingManager;
import guild.sync.GuildSyncHandler;
import guild.sync.SignalsCallback;
import coroutinecontext.DefaultContext;
import dispatch.TaskQueue;
import dispatch.WorkerCas;
import serial.SerialExecutor;
import connections.ConnectionFactory;
import activity.ActivityLauncher;
import events.PendingEvent;
import websocket.ConnectionException;
import completion.TaskHolder;
import tokenrefresh.TokenRefreshLogger;
import transport.Transport;
import transport.TransportHolder;
import errors.ErrorSource;
import errors.ErrorSink;
import authevents.AuthTag;
import authstate.AuthStateEntry;
import futures.FutureWrapper;
import org.json.JSONArray;
import org.json.JSONObject;

// ---- from DispatchRunnable.java, line 128 ----

    public DispatchRunnable(SerialExecutor serialExecutor) {
        // For this kind, toString reads context as the SerialExecutor and payload as the task
        // currently running. The payload starts out unset here, so toString falls back to printing
        // the executor state until runWorker polls a task into payload.
        this.kind = 29;
        this.context = serialExecutor;
    }

// ---- from DispatchRunnable.java, line 149 ----
    public DispatchRunnable(TokenRefreshLogger refresher, String projectKey) {
        this.kind = 27;
        // Both checks run at construction, so a bad argument throws here rather than later inside
        // run. requireNonNull throws NullPointerException for a null refresher. checkNotEmpty
        // throws IllegalArgumentException for a null or empty key. Case 27 later passes that key,
        // as payload, to ConnectionFactory.create.
        this.context = Objects.requireNonNull(refresher);
        this.payload = Preconditions.checkNotEmpty(projectKey);
    }

    public DispatchRunnable(TaskHolder taskHolder, ErrorSource errorSource, ErrorSink errorSink) {
        // Only the task holder and the error source are kept. Case 5 later completes the holder's
        // completion source with the source's error, or with a null result when the error source
        // is null.
        kind = 5;
        payload = taskHolder;
        context = errorSource;
    }

// ---- from DispatchRunnable.java, line 171 ----

            case 0:
                CallbackFuture future = ((CallbackFuture) payload);
                MethodInvoker callback = (MethodInvoker) context;
                /**
                 * This is a shortcut that skips waiting. When the wrapper's record is a
                 * FailureWrapper whose value is an ErrorHolder with a non-null cause, that cause
                 * goes straight to onFailure and the method returns. Every other future falls
                 * through to awaitResult below.
                 */
                if (future instanceof FutureWrapper) {
                    RecordKey record = (RecordKey) ((FutureWrapper) future);
                    Throwable failure = null;
                    if (record instanceof FailureWrapper) {
                        Object value = record.value;
                        if (value instanceof ErrorHolder) {
                            failure = ((ErrorHolder) value).cause;
                        }
                    }
                    if (failure != null) {
                        callback.onFailure(failure);
                        return;
                    }
                }
                Object result;

                try {
                    // The three exits are exclusive, so the callback sees exactly one of onFailure
                    // or onSuccess. An ExecutionException is unwrapped so the callback gets the
                    // underlying cause rather than the wrapper.
                    result = Analytics.awaitResult(future);
                } catch (ExecutionException e) {
                    callback.onFailure(e.getCause());
                    return;
                } catch (Throwable th) {
                    // Any other Throwable, including Errors, is passed to onFailure unchanged
                    // instead of propagating out of run.
                    callback.onFailure(th);
                    return;
                }
                callback.onSuccess(result);

                break;

            case 2:

                SocketSession socketSession = (SocketSession) ((TaggedCallback) context).primary;
                /**
                 * A closed session drops the frame entirely. The transport is read only after
                 * connect() has returned.
                 */
                if (!socketSession.closed) {
                    socketSession.connect();
                    Transport transport = socketSession.transport;
                    String str2 = (String) payload;
                    if (transport != null) {
                        socketSession.handleText(str2);
                    } else {
                        // Short numeric frames carry a count; anything else is handled as text.
                        boolean handled = false;
                        // Traces: "12" parses, sets the retry limit to 12, and is not passed to
                        // handleText. "0" or "-5" parse but are not positive, so they are still
                        // treated as handled, with no limit change and no text handling. "abc" or
                        // "1234567" (seven characters) reach the fallback: limit 1, then
                        // handleText.
                        if (str2.length() <= 6) {
                            try {
                                int parseInt = Integer.parseInt(str2);
                                if (parseInt > 0) {
                                    socketSession.setRetryLimit(parseInt);
                                }
                                handled = true;
                            } catch (NumberFormatException e) {
                            }
                        }
                        if (!handled) {
                            socketSession.setRetryLimit(1);
                            socketSession.handleText(str2);
                        }
                    }
                }

                break;

            case 3:
                ConnectionException error = (ConnectionException) payload;
                TaggedCallback tagged = (TaggedCallback) context;
                /**
                 * An EOF cause is logged without the exception attached. A missing or other cause
                 * logs the full error.
                 */
                if (error.getCause() == null || !(error.getCause() instanceof EOFException)) {
                    ((SocketSession) tagged.primary).logger.error("WebSocket error.", error);
                } else {
                    ((SocketSession) tagged.primary).logger.error("WebSocket reached EOF.", null);
                }
                /**
                 * The session is closed on both branches, after logging.
                 */
                SocketSession.closeSession((SocketSession) tagged.primary);
                break;

            case 4:

                TransportHolder transportHolder = ((TransportHolder) context);
                /**
                 * The holder is cleared before the task runs, so anything sessionTask.run() stores
                 * in pendingTask stays in place afterwards.
                 */
                transportHolder.pendingTask = null;
                SessionTask sessionTask = ((SessionTask) payload);
                sessionTask.run();

                break;

            case 5:

                TaskHolder taskHolder = ((TaskHolder) payload);
                ErrorSource errorSource = ((ErrorSource) context);
                TaskCompletionSource taskCompletionSource = taskHolder.completionSource;
                if (errorSource != null) {
                    // setResult and setException on a TaskCompletionSource throw
                    // IllegalStateException if the task is already complete, so this completion
                    // must be the first.
                    taskCompletionSource.setException(errorSource.getError());
                } else {
                    taskCompletionSource.setResult(null);
                }

                break;

            case 6:

                ADJPVerificationPackage adjPVerificationPackage = ((ADJPVerificationPackage) payload);
                ADJPVerificationInfo adjpVerificationInfo = ((ADJPVerificationInfo) context);
                /**
                 * The verification callback runs on whichever thread executes this runnable.
                 */
                adjPVerificationPackage.getCallback().onVerificationFinished(adjpVerificationInfo);

                break;


// ---- from DispatchRunnable.java, line 368 ----
            case 8:
                ((AsyncTaskExecutor) ((BackgroundTask) context).owner).onPostExecute(payload);
                break;

            case 9:
                /**
                 * The first runnable runs before the lock is taken. The loop then takes queued
                 * runnables from the head under the queue's lock and runs each one outside it, so
                 * other threads can add to the queue while a task runs. The isThreadProcessing
                 * flag is reset only on the empty-queue exit; a teardown exit leaves it as it is.
                 */
                SingleThreadCachedScheduler scheduler = (SingleThreadCachedScheduler) context;
                Runnable runnable = (Runnable) payload;
                scheduler.tryExecuteRunnable(runnable);
                while (true) {
                    synchronized (((SingleThreadCachedScheduler) context).queue) {
                        if (((SingleThreadCachedScheduler) context).isTeardown) {
                            return;
                        } else {
                            if (!((SingleThreadCachedScheduler) context).queue.isEmpty()) {
                                runnable = (Runnable) ((SingleThreadCachedScheduler) context).queue.get(0);
                                ((SingleThreadCachedScheduler) context).queue.remove(0);
                            } else {
                                ((SingleThreadCachedScheduler) context).isThreadProcessing = false;
                                return;
                            }
                        }
                    }
                    ((SingleThreadCachedScheduler) context).tryExecuteRunnable(runnable);
                }

            case 10:
                StateRouter inboundSessionImpl = (StateRouter) payload;
                StateSnapshot appState = (StateSnapshot) context;
                synchronized (inboundSessionImpl) {
                    // Listeners are iterated over a HashSet copy, so a listener that changes the
                    // observer set during onStateUpdate does not disturb this loop. The router's
                    // lock is held for every call, and the order of calls follows the copy.
                    Iterator it = new HashSet(inboundSessionImpl.observers).iterator();
                    while (it.hasNext()) {
                        StateListener observer = (StateListener) it.next();
                        observer.onStateUpdate(appState);
                    }
                }
                break;

            case 11:
                StateRouter inboundSessionImpl2 = (StateRouter) payload;
                ConfigStore configStore = inboundSessionImpl2.configStore;
                /**
                 * The refresher runs only when the config store's load of this bundle yields true.
                 */
                if ((Boolean) configStore.load(new BundleCallable(configStore, (Bundle) context, 0))) {
                    inboundSessionImpl2.refresher.refresh();
                }

                break;

            case 12:
                /**
                 * This does the same fan-out as case 10, but over a StateListenerRegistry with
                 * context as the snapshot.
                 */
                notifyStateListeners();
                break;

            case 13:
                ((IntentRouter) payload).dispatcher.dispatch((Intent) context);

                break;

            case 14:
                ResultHolder resultHolder = (ResultHolder) payload;
                ResultArgs resultArgs = (ResultArgs) context;
                /**
                 * Cases 14 and 15 have the same shape for two holder types: the args' two values
                 * and their key, cast to String, go to the holder's sink.
                 */
                resultHolder.sink.deliver(resultArgs.first, resultArgs.second, (String) resultArgs.key);

                break;

            case 15:
                SinkHolder sinkHolder = (SinkHolder) payload;
                SinkArgs sinkArgs = (SinkArgs) context;
                sinkHolder.sink.deliver(sinkArgs.first, sinkArgs.second, (String) sinkArgs.key);
                break;

            case 16:
                ArrayList<PendingEvent> copy = (ArrayList) payload;
                /**
                 * Events fire in list order, and logging happens only when the router is loggable.
                 * An exception thrown by fire() ends the loop, so later events in the list do not
                 * fire.
                 */
                for (PendingEvent event : copy) {
                    RequestRouter requestSessionImpl = (RequestRouter) ((TaggedCallback)
                            context).primary;
                    if (requestSessionImpl.isLoggable()) {
                        requestSessionImpl.logError("Raising " + event.toString(), null, new Object[0]);
                    }
                    event.fire();
                }
                break;


// ---- from DispatchRunnable.java, line 509 ----
            case 19:
                GuildSyncHandler syncHandler = (GuildSyncHandler) context;
                HashMap signals = (HashMap) syncHandler.target;
                SignalsCallback signalsCallback = (SignalsCallback) payload;
                /**
                 * Traces: a map {"a":1} delivers the JSON text {"a":1}. An empty map with a null
                 * handler payload reports success with "". An empty map with an error string
                 * reports failure with that string.
                 */
                if (signals.size() > 0) {
                    signalsCallback.onSignalsCollected(new JSONObject(signals)
                            .toString());
                } else {
                    String signalsError =
                            (String) syncHandler.payload;
                    if (signalsError == null) {
                        signalsCallback.onSignalsCollected("");
                    } else {
                        signalsCallback.onSignalsCollectionFailed(signalsError);
                    }
                }

                break;

            case 20:
                ((ResumeTarget) context).resume((ResumeValue) payload);
                break;

            case 21:
                drainQueue();
                break;

            case 22:
                ((BillingManager) context).refreshPurchases((String) payload, false);

                break;


// ---- from DispatchRunnable.java, line 547 ----
            case 24:
                ((ActivityLauncher) context).launcher.launch((Activity) payload);

                break;


// ---- from DispatchRunnable.java, line 590 ----
            case 26:

                FirebaseAuth auth = (FirebaseAuth) payload;
                /**
                 * Each entry gets its own runnable, posted to that entry's executor, so listener
                 * calls run where those executors put them rather than on this thread.
                 */
                for (AuthStateEntry stateEntry : (CopyOnWriteArrayList<AuthStateEntry>) auth.d) {
                    io.bidmachine.media3.exoplayer.video.h notifier = new io.bidmachine.media3.exoplayer.video.h(21, stateEntry.listener, (AuthTag) context);
                    stateEntry.executor.execute(notifier);
                }
                Iterator pending = auth.b.iterator();

                if (!pending.hasNext()) {
                    return;
                } else {
                    throw ApiUtils.throwClassCast(pending);
                }

            case 27:
                final FirebaseAuth firebaseAuthInstance =
                        FirebaseAuth.getInstance(ConnectionFactory.create((String) payload));
                if (firebaseAuthInstance.f != null) {
                    Task task = firebaseAuthInstance.a(true);
                    // Only a failure listener is attached to the refresh task. Success is not
                    // observed here, and nothing runs when the check above fails.
                    TokenRefreshLogger.logger.v("Token refreshing started");
                    task.addOnFailureListener(new GuildRequestHandler(this, 22));
                }
                break;


// ---- from DispatchRunnable.java, line 652 ----

            default:
                try {
                    runWorker();
                    return;
                } catch (Error e) {
                    // runWorker logs RuntimeExceptions from tasks itself, so an Error is what
                    // arrives here. The state is reset to 1 (IDLE in toString) under the queue
                    // lock; without this, state would stay 4, and every later runWorker call would
                    // return at its state == 4 check without running anything.
                    synchronized (((SerialExecutor) context).queue) {
                        ((SerialExecutor) context).state = 1;
                    }
                    throw e;
                }

// ---- from DispatchRunnable.java, line 668 ----


    @Override
    public String toString() {
        String str;
        StringBuilder sb;
        String str2;
        switch (kind) {
            case 0:
                // The GuildSyncHandler is written into the current tertiary before tertiary is
                // replaced by it. Swapping the two lines would make the handler point at itself.
                // The returned text is the manager's toString with the callback attached.
                RemoteConfigManager remoteConfigManager = new RemoteConfigManager(
                        DispatchRunnable.class.getSimpleName());
                GuildSyncHandler holder = new GuildSyncHandler(3);
                ((GuildSyncHandler) remoteConfigManager.tertiary).payload = holder;
                remoteConfigManager.tertiary = holder;
                holder.target = (MethodInvoker) context;
                return remoteConfigManager.toString();

            case 29:
                Runnable runnable = (Runnable) payload;
                if (runnable != null) {

                    // Traces: with a task running, this gives "SequentialExecutorWorker{running="
                    // plus the task, then "}". When idle with state 3 it gives
                    // "SequentialExecutorWorker{state=QUEUED}". An unknown state such as 0 prints
                    // "state=null".
                    sb = new StringBuilder("SequentialExecutorWorker{running=");
                    sb.append(runnable);
                } else {
                    sb = new StringBuilder("SequentialExecutorWorker{state=");
                    int i = ((SerialExecutor) context).state;
                    switch (i) {
                        case 1:
                            str2 = "IDLE";
                            break;
                        case 2:
                            str2 = "QUEUING";
                            break;
                        case 3:
                            str2 = "QUEUED";
                            break;
                        case 4:
                            str2 = "RUNNING";
                            break;
                        default:
                            str2 = "null";
                            break;
                    }
                    sb.append(str2);

                }
                sb.append("}");
                str = sb.toString();
                return str;

        }

        // Kinds other than 0 and 29 use Object's default text.
        return super.toString();
    }

    /**
     * The method runs payload, then polls the next task into payload, and returns once poll yields
     * null. An exception from a task goes to the coroutine exception handler and the loop
     * continues.
     */
    private final void drainQueue() {
        try {
            int i = 0;
            while (true) {
                try {
                    ((Runnable) payload).run();
                } catch (Throwable e) {
                    ExceptionHandlers.handleCoroutineException(
                            DefaultContext.instance,
                            e);
                }
                Runnable next = ((TaskQueue) context).poll();
                if (next == null) {
                    return;
                }
                payload = next;
                // After 16 tasks, try to hand this worker back to its owner.
                if (++i >= 16) {
                    TaskQueue queue = (TaskQueue) context;
                    if (WorkerCas.compareAndSet(queue.owner, queue)) {
                        WorkerCas.setOwner(queue.owner, queue, this);
                        return;
                    }
                }
            }
        } catch (Throwable e) {
            // A throwable escaping the loop, for example from poll or the handler, first
            // decrements the queue's counter under its lock and is then rethrown.
            TaskQueue queue = (TaskQueue) context;
            synchronized (queue.lock) {
                TaskQueue.updater.decrementAndGet(queue);
            }
            throw e;
        }
    }

    // Runs queued tasks until the queue is empty; restores the interrupt flag afterwards.
    public void runWorker() {
        // The interrupted flag collects interrupts seen across all tasks, so the thread's status
        // can be restored once in the finally block.
        boolean interrupted = false;
        boolean running = false;
        try {
            while (true) {
                ArrayDeque<Runnable> arrayDeque = ((SerialExecutor) context).queue;
                synchronized (arrayDeque) {
                    // The first pass claims the executor. If state is already 4 (RUNNING), another
                    // worker owns it and this call returns. Otherwise runCount goes up once and
                    // state becomes 4 for this whole drain.
                    if (!running) {
                        SerialExecutor executor = ((SerialExecutor) context);
                        if (executor.state == 4) {
                            return;
                        }
                        executor.runCount++;
                        executor.state = 4;
                        running = true;
                    }
                    // Polling and the empty check happen under the same lock that claims the
                    // executor. An empty queue sets state back to 1, which is the only normal
                    // exit.
                    payload = ((SerialExecutor) context).queue.poll();
                    if (payload == null) {
                        ((SerialExecutor) context).state = 1;
                        return;
                    }
                }
                // Thread.interrupted() clears the flag before each task, so one task's interrupt
                // does not carry into the next. The flag is still remembered through interrupted.
                interrupted |= Thread.interrupted();
                try {
                    ((Runnable) payload).run();
                } catch (RuntimeException exception) {
                    // A RuntimeException is logged at SEVERE and the loop moves on to the next
                    // task. Errors leave the loop and reach the default branch's handler.
                    SerialExecutor.logger.log(Level.SEVERE, "Exception while executing runnable " + ((Runnable) payload), exception);
                } finally {
                    // payload is cleared after every task, so toString reports the executor state
                    // instead of a finished task.
                    payload = null;
                }
            }
        } finally {
            // The interrupt status cleared during the loop is restored on every exit, including
            // exits by exception.
            if (interrupted) {
                Thread currentThread = Thread.currentThread();
                currentThread.interrupt();
            }

        }
    }

    /**
     * This is the same notification as case 10: a HashSet copy of the registry's listeners, each
     * called while the registry's lock is held.
     */
    private final void notifyStateListeners() {
        StateListenerRegistry registry = ((StateListenerRegistry) this.payload);
        StateSnapshot snapshot = (StateSnapshot) this.context;
        synchronized (registry) {
            Iterator iterator = new HashSet(registry.listeners).iterator();
            while (iterator.hasNext()) {
                StateListener listener = (StateListener) iterator.next();
                listener.onStateUpdate(snapshot);
            }
        }
    }

// ---- imports used only by the moved code ----

