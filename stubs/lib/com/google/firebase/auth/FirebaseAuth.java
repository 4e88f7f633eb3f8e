/*
 * Stand-in for Firebase Auth's FirebaseAuth, with the obfuscated member names the code uses:
 * a = the app, e = the backend (g3.AuthBackend, in memory), f = the current user, i = the tenant
 * id; b(credential) = signInWithCredential, c() = signOut, d(user, credential) =
 * linkWithCredential. One instance per app.
 */
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.HashMap;
import java.util.Map;

import f3.l;
import g3.AuthBackend;
import g3.D_2;
import g3.e_2;

public class FirebaseAuth {
    private static final Map<String, FirebaseAuth> instances = new HashMap<>();

    public final X2.h a;
    public final AuthBackend e;
    public volatile l f;
    public String i;

    private FirebaseAuth(X2.h app) {
        this.a = app;
        this.e = new AuthBackend(app.getName());
    }

    public static FirebaseAuth getInstance() {
        return getInstance(X2.h.e());
    }

    public static FirebaseAuth getInstance(X2.h app) {
        synchronized (instances) {
            FirebaseAuth auth = instances.get(app.getName());
            if (auth == null) {
                auth = new FirebaseAuth(app);
                instances.put(app.getName(), auth);
            }
            return auth;
        }
    }

    /** signInWithCredential: on success the signed-in user becomes current. */
    public Task<Object> b(AuthCredential credential) {
        TaskCompletionSource<Object> result = new TaskCompletionSource<>();
        try {
            e_2 user = e.signIn(credential);
            f = user;
            result.setResult(new D_2(user));
        } catch (Exception ex) {
            result.setException(ex);
        }
        return result.getTask();
    }

    /** signOut. */
    public void c() {
        f = null;
    }

    /** linkWithCredential on the given user, who stays current. */
    public Task<Object> d(l user, AuthCredential credential) {
        TaskCompletionSource<Object> result = new TaskCompletionSource<>();
        try {
            e_2 linked = e.link(user, credential);
            f = linked;
            result.setResult(new D_2(linked));
        } catch (Exception ex) {
            result.setException(ex);
        }
        return result.getTask();
    }
}
