/*
 * Stand-in for the Firebase Auth backend (identitytoolkit) that FirebaseAuth's field e talks to,
 * kept in memory: the users of one app and the provider accounts linked to them. Provider tokens
 * are checked as the provider stand-ins issue them ("gid." + base64 JSON {sub, name} for Google,
 * "EAA." + base64 JSON {id, name} for Facebook); a token of another form is an invalid credential.
 */
package g3;

import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException;
import com.google.firebase.auth.FirebaseAuthUserCollisionException;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class AuthBackend {
    private static final String UID_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private final SecureRandom random = new SecureRandom();
    private final String appName;
    /** "provider:account id" -> uid. */
    private final Map<String, String> links = new HashMap<>();
    private final Map<String, e_2> users = new HashMap<>();

    public AuthBackend(String appName) {
        this.appName = appName;
    }

    /** signInAnonymously: a new anonymous user, made current through the callback. */
    public synchronized Task<Object> zza(X2.h app, f3.f_2 callback, String tenantId) {
        e_2 user = newUser();
        callback.a(user);
        return Tasks.forResult(new D_2(user));
    }

    /** signInWithCredential: the user linked to the provider account, or a new one. */
    public synchronized e_2 signIn(AuthCredential credential) throws Exception {
        JSONObject account = verify(credential);
        String key = credential.getProvider() + ":" + account.getString("id");
        String uid = links.get(key);
        e_2 user = uid != null ? users.get(uid) : null;
        if (user == null) {
            user = newUser();
            links.put(key, user.b.a);
        } else {
            user.j = false;
        }
        attach(user, credential.getProvider(), account);
        return user;
    }

    /** linkWithCredential: the provider account joins the user, who keeps the uid. */
    public synchronized e_2 link(f3.l current, AuthCredential credential) throws Exception {
        JSONObject account = verify(credential);
        String key = credential.getProvider() + ":" + account.getString("id");
        e_2 user = users.get(current.getUid());
        if (user == null) {
            throw new IllegalStateException("No user " + current.getUid());
        }
        String owner = links.get(key);
        if (owner != null && !owner.equals(user.b.a)) {
            throw new FirebaseAuthUserCollisionException("ERROR_CREDENTIAL_ALREADY_IN_USE", "This credential is already associated with a different user account.");
        }
        if (user.providers.contains(credential.getProvider()) && owner == null) {
            throw new FirebaseAuthUserCollisionException("ERROR_PROVIDER_ALREADY_LINKED", "User has already been linked to the given provider.");
        }
        links.put(key, user.b.a);
        attach(user, credential.getProvider(), account);
        return user;
    }

    private void attach(e_2 user, String provider, JSONObject account) {
        user.providers.add(provider);
        if (account.optString("name", "").length() > 0) {
            user.b.c = account.optString("name");
        }
        if (account.optString("picture", "").length() > 0) {
            user.b.d = account.optString("picture");
        }
    }

    private e_2 newUser() {
        StringBuilder uid = new StringBuilder();
        for (int n = 0; n < 28; n++) {
            uid.append(UID_CHARS.charAt(random.nextInt(UID_CHARS.length())));
        }
        e_2 user = new e_2(appName, uid.toString());
        users.put(user.b.a, user);
        return user;
    }

    /** The provider account that the credential's token names: {id, name[, picture]}. */
    static JSONObject verify(AuthCredential credential) throws FirebaseAuthInvalidCredentialsException {
        String token = credential.token();
        String prefix = "google.com".equals(credential.getProvider()) ? "gid." : "EAA.";
        try {
            if (token == null || !token.startsWith(prefix)) {
                throw new IllegalArgumentException("not issued by " + credential.getProvider());
            }
            JSONObject claims = new JSONObject(new String(Base64.decode(token.substring(prefix.length()), Base64.URL_SAFE), StandardCharsets.UTF_8));
            JSONObject account = new JSONObject();
            account.put("id", claims.has("sub") ? claims.getString("sub") : claims.getString("id"));
            account.put("name", claims.optString("name", ""));
            account.put("picture", claims.optString("picture", ""));
            return account;
        } catch (Exception e) {
            throw new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_CREDENTIAL", "The supplied auth credential is malformed or has expired. (" + e.getMessage() + ")");
        }
    }
}
