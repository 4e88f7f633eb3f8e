// Code merged into BackgroundTask by R8 that nothing in the build reaches (library internals, and own roles whose
// only callers are out of the build), moved here unchanged from BackgroundTask.java; stays out of the build.
package app.core;

// ---- imports used only by the moved code ----
import app.core2.MultiTaskHandler;
import app.tasks.DispatchRunnable;
import H2.C_2;
import H2.D_2;
import H2.O0_2;
import H2.T;
import H2.c0_2;
import H2.i0_2;
import H2.o0_2;
import H2.w_2;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import com.adjust.sdk.scheduler.AsyncTaskExecutor;
import com.google.android.gms.tasks.TaskCompletionSource;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

// ---- from BackgroundTask.java, line 121 ----
            case 1: {
                // Runs the owner's doInBackground on the current thread with the payload as its
                // argument array, then posts a DispatchRunnable holding the result to the handler,
                // so the follow-up step runs on that handler's thread.
                DispatchRunnable dispatchRunnable = new DispatchRunnable(this, false, ((AsyncTaskExecutor) this.owner).doInBackground((Object[]) this.payload), 8);
                ((Handler) this.handler).post(dispatchRunnable);
                return;
            }
            case 2: {
                H2.t_2 controller = (H2.t_2) this.payload;
                i0_2 executor = controller.g;
                Bundle bundle = (Bundle) this.handler;
                // Runs the bundle check through executor.b and casts the answer to Boolean. Only a
                // true answer posts the DispatchRunnable and calls f on the value from
                // controller.m; a false answer leaves both untouched.
                if ((Boolean) executor.b(new c0_2(executor, bundle, 1))) {
                    controller.l.post(new DispatchRunnable(10, controller, (C_2) this.owner));
                    ((O0_2) controller.m.a_7()).f();
                }
                return;
            }
            case 3: {
                // Does the same as case 2 with another controller type: the check goes through
                // controller.a, the post goes through controller.e's b, and f is called on the
                // value from controller.g.
                T controller = (T) this.payload;
                Bundle bundle2 = (Bundle) this.handler;
                i0_2 executor = controller.a;
                if ((Boolean) executor.b(new c0_2(executor, bundle2, 1))) {
                    C_2 state = (C_2) this.owner;
                    w_2 poster = controller.e;
                    poster.b.post(new DispatchRunnable(12, poster, state));
                    ((O0_2) controller.g.a_7()).f();
                }
                return;
            }
            /**
             * Makes two passes over the names. The first gets a state for each name with k(1,
             * name), sums their e values and maps each name to its state. The second calls j with
             * steps 1, 2 and 3. A K2.a_2 thrown in either pass sets the exception on the task
             * source and returns, so setResult runs only after every name has passed both loops.
             */
            case 4: {
                o0_2 manager = (o0_2) this.payload;
                HashMap hashMap = new HashMap<>();
                ArrayList names = (ArrayList) this.handler;
                long totalSize = 0L;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.owner;
                for (Object item : names) {
                    String name = (String) item;
                    C_2 state;
                    try {
                        state = manager.k(1, name);
                    } catch (K2.a_2 e) {
                        taskCompletionSource.setException(e);
                        return;
                    }
                    // Example: states with e of 100 and 250 give a total of 350. A duplicate name
                    // is counted twice in the total but keeps only its last state in the map.
                    totalSize += state.e;
                    hashMap.put(name, state);
                }
                for (Object item : names) {
                    String name = (String) item;
                    try {
                        // Each name takes a new id from the shared AtomicInteger, so ids stay
                        // distinct across threads, and all three j calls for that name use the
                        // same id.
                        int sessionId = o0_2.j_2.getAndIncrement();
                        manager.j(sessionId, 1, name);
                        manager.j(sessionId, 2, name);
                        manager.j(sessionId, 3, name);
                    } catch (K2.a_2 e2) {
                        taskCompletionSource.setException(e2);
                        return;
                    }
                }
                taskCompletionSource.setResult(new D_2(totalSize, hashMap));
                return;
            }

// ---- from BackgroundTask.java, line 215 ----
            case 6:
                ((P4.f_2) this.payload).b(new MultiCallback(this, 10));
                return;
            /**
             * Cases 6 to 9 differ only in the payload's type and in the callback and kind number
             * wrapped around this task before it is passed to b.
             */
            case 7:
                ((P4.f_2) this.payload).b(new GuildRequestHandler(this, 11));
                return;
            case 8:
                ((T4.c_2) this.payload).b(new GuildRequestHandler(this, 13));
                return;
            case 9:
                ((T4.c_2) this.payload).b(new MultiTaskHandler(this, 12));
                return;
            /**
             * Gives the report to the queue and resets the queue's counter. It then sleeps for the
             * computed delay on the running thread before returning.
             */
            case 10: {
                Object[] args = new Object[1];
                u3.b_2 reportQueue = (u3.b_2) this.owner;
                n3.a_2 report = (n3.a_2) this.payload;
                reportQueue.b(report, (TaskCompletionSource) this.handler);
                ((AtomicInteger) reportQueue.i.b).set(0);
                double base = 60000.0 / reportQueue.a;
                double exponent = reportQueue.a();
                // The delay is min(3,600,000 ms, b^exponent × 60000 / a). Example: a = 1, b = 2,
                // exponent 3 gives 8 × 60000 = 480,000 ms, which is logged as 480.00 s. The cap is
                // one hour.
                double delay = Math.min(3.6E06, Math.pow(reportQueue.b, exponent) * base);
                args[0] = delay / 1000.0;
                String message = "Delay for: " + String.format(Locale.US, "%.2f", args) + " s for report: " + report.b;
                // Level 3 is Log.DEBUG. The message is built every time but written only when
                // debug logging is on for the tag.
                if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                    Log.d("FirebaseCrashlytics", message, null);
                }
                try {
                    // The cast drops fractional milliseconds. An interrupt ends the wait early,
                    // and the method then returns normally.
                    Thread.sleep((long) delay);
                } catch (InterruptedException e) {}
                return;
            }
            default: {
                // The default case writes node at path. It logs the write, resolves server values
                // against the existing data, records the write in the sync tree, sends it with a
                // completion callback, then revisits the tree at that path and calls h on the
                // affected path.
                y3.k request = (y3.d_2) this.owner;
                D3.j repo = request.a_6;
                G3.k completionListener = (G3.k) ((G3.g) this.handler).b;
                U5.c_2 logger = repo.i;
                boolean loggable = logger.r();
                int index = 0;
                D3.f_2 path = request.b;
                if (loggable) {
                    logger.l("set: " + path, null);
                }
                U5.c_2 dataLogger = repo.k;
                boolean dataLoggable = dataLogger.r();
                L3.t_2 node = (L3.t_2) this.payload;
                if (dataLoggable) {
                    dataLogger.l("set: " + path + " " + node, null);
                }
                HashMap serverValues = L.d_2.d(repo.b);
                L3.t_2 existing = repo.n.f(path, new ArrayList<>());
                L3.t_2 resolved = L.d_2.m(node, new D3.D_2(existing), serverValues);
                // The post-increment gives each write a new, rising id. The sync-tree operation
                // and the D3.i_2 callback share this id.
                long writeId = repo.l_2++;
                D3.w_2 syncTree = repo.n;
                G3.l.b("We shouldn't be persisting non-visible writes.", true);
                D3.r_2 operation = new D3.r_2(syncTree, true, path, node, writeId, resolved);
                repo.f((List) syncTree.f.g(operation));
                // Sends the node as given, not the resolved one, with the action "p" and the path.
                repo.c.e("p", path.a(), node.M(true), null, new D3.i_2(repo, path, writeId, completionListener));
                D3.f_2 affected = repo.e(path).p();
                if (repo.j.r()) {
                    String abortMessage = "Aborting transactions for path: " + path + ". Affected: " + affected;
                    Object[] logArgs = new Object[0];
                    repo.i.l(abortMessage, null, logArgs);
                }
                U5.c_2 tree = repo.f.s(path);
                // Calls repo.a on each ancestor, following c up until it is null, before calling
                // it on the tree itself.
                for (U5.c_2 parent = (U5.c_2) tree.c; parent != null; parent = (U5.c_2) parent.c) {
                    repo.a(parent);
                }
                repo.a(tree);
                D3.g visitor = new D3.g(repo);
                // toArray copies the entries first, so the loop walks a snapshot taken before any
                // visit runs. index was set to 0 above.
                Object[] entries = ((G3.j) tree.d).a.entrySet().toArray();
                for (; index < entries.length; index++) {
                    Map.Entry entry = (Map.Entry) entries[index];
                    new U5.c_2((L3.c_2) entry.getKey(), tree, (G3.j) entry.getValue(), false, 3).o(visitor, true);
                }
                repo.h(affected);
                return;
            }
