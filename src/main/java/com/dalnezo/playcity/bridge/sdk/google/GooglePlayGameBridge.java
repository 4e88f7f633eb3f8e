/*
 * Wraps Google Play Games Services for the game: lazy SDK setup, sign-in, leaderboard and
 * achievement screens, score submission and achievement progress. All state is static, and _inited
 * and _authed gate every call. When the player is not signed in, the show methods put a retry in a
 * single pending-action slot and start sign-in, which runs that action once authentication
 * succeeds. Sign-in first checks for an existing session and only then asks for interactive
 * sign-in, and _signingIn blocks overlapping attempts. The commit methods never start sign-in and
 * return false instead.
 */
package com.dalnezo.playcity.bridge.sdk.google;

import app.utils.JsonArray;
import app.utils.JsonBundle;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.games.AchievementsClient;
import com.google.android.gms.games.AuthenticationResult;
import com.google.android.gms.games.GamesSignInClient;
import com.google.android.gms.games.PlayGames;
import com.google.android.gms.games.PlayGamesSdk;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.dalnezo.playcity.bridge.AndroidCommon;
import com.dalnezo.playcity.bridge.utils.JSONUtils;

import java.util.List;

import org.cocos2dx.cpp.AppActivity;

public final class GooglePlayGameBridge {

	private static final String TAG = "GooglePlayGameBridge";
	/**
	 * Request codes passed to startActivityForResult so the activity can tell which Play Games
	 * screen returned.
	 */
	private static final int RC_LEADERBOARD_UI = 9004;
	private static final int RC_ACHIEVEMENT_UI = 9003;
	private static boolean _inited = false;
	private static boolean _authed = false;
	
	public static void init(Context context) {
		if(context == null) {
			Log.e(TAG, "init failed, context is null");
			return;
		}

		// The check outside the lock is a fast path. The check under the lock keeps concurrent
		// callers from calling initialize twice.
		if(_inited) {
			return;
		}
		
		synchronized(GooglePlayGameBridge.class){
			if(_inited) {
				return;
			}

			Log.i(TAG, "init");
			// The SDK gets the application context even when an Activity is passed in.
			PlayGamesSdk.initialize(context.getApplicationContext());
			_inited = true;
		}
	}
	
	public static void signIn() {
		Log.i(TAG, "sign in");
		// Already signed in, so a waiting action runs now instead of starting a new sign-in.
		if (_authed) {
			Log.i(TAG, "already signed");
			runPendingAuthedAction();
			return;
		}

		if (_signingIn) {
			Log.i(TAG, "sign in already in progress");
			return;
		}

		if (!ensureInitialized()) {
			Log.e(TAG, "sign in failed, sdk not initialized");
			return;
		}

		AppActivity activity = AndroidCommon.appActivity;
		if (activity == null) {
			Log.e(TAG, "sign in failed, activity is null");
			return;
		}

		try {
			// Set before the async check. It is cleared in onSignInComplete, in the success branch
			// of onSignInCheckComplete, or in the catch below.
			_signingIn = true;
			GamesSignInClient signInClient = PlayGames.getGamesSignInClient(activity);
			signInClient.isAuthenticated().addOnCompleteListener(task -> onSignInCheckComplete(signInClient, task));
		} catch (Throwable ex) {
			_signingIn = false;
			Log.e(TAG, "sign in failed", ex);
			// Drops the waiting action so it does not run after some later, unrelated sign-in.
			clearPendingAuthedAction();
		}
	}
	
	public static void showLeaderboard(final String id) {
		if (!ensureInitialized()) {
			Log.e(TAG, "show leaderboard failed, sdk not initialized");
			return;
		}

		if(AndroidCommon.appActivity == null) {
			Log.e(TAG, "show leaderboard failed, activity is null");
			return;
		}

		if (!_authed) {
			Log.w(TAG, "show leaderboard failed, not authed, start auth");
			// After sign-in the retry calls showLeaderboard again, and with _authed now true it
			// reaches the intent request.
			queuePendingAuthedAction(() -> retryShowLeaderboard(id));
			signIn();
			return;
		}

		Log.i(TAG, "show leaderboard: " + id);

		try {
			PlayGames.getLeaderboardsClient(AndroidCommon.appActivity)
				.getLeaderboardIntent(id).addOnSuccessListener(new OnSuccessListener<Intent>() {
					@Override
					public void onSuccess(Intent intent) {
						Log.i(TAG, "show leaderboard succeed: " + id);
						AndroidCommon.appActivity.startActivityForResult(intent, RC_LEADERBOARD_UI);
					}
			}).addOnFailureListener(GooglePlayGameBridge::onLeaderboardFailure);
		} catch (Throwable ex) {
			Log.e(TAG, "show leaderboard failed", ex);
		}
	}
	
	public static void showAchievements() {
		if (!ensureInitialized()) {
			Log.e(TAG, "show achievements failed, sdk not initialized");
			return;
		}

		if(AndroidCommon.appActivity == null) {
			Log.e(TAG, "show achievements failed, activity is null");
			return;
		}

		if (!_authed) {
			Log.w(TAG, "show achievements failed, not authed, start auth");
			// Same pattern as the leaderboard: after authentication the method re-runs itself.
			queuePendingAuthedAction(GooglePlayGameBridge::showAchievements);
			signIn();
			return;
		}
		Log.i(TAG, "show achievements");
		try {		
			PlayGames.getAchievementsClient(AndroidCommon.appActivity)
				.getAchievementsIntent().addOnSuccessListener(new OnSuccessListener<Intent>() {
					@Override
					public void onSuccess(Intent intent) {
						Log.i(TAG, "show achievements");
						AndroidCommon.appActivity.startActivityForResult(intent, RC_ACHIEVEMENT_UI);
					}
			}).addOnFailureListener(GooglePlayGameBridge::onAchievementsFailure);
		} catch (Throwable ex) {			
			Log.e(TAG, "show achievements failed", ex);
		}
	}
	
	/**
	 * Returns true as soon as submitScore is called; it does not wait for the submission's
	 * outcome. When not signed in it just returns false and starts no sign-in.
	 */
	public static boolean commitLeaderboard(final String id, final long score) {
		if (id.isEmpty()) {
			Log.e(TAG, "commit leaderboard failed, leaderboard id is empty");
			return false;
		}

		if (!ensureInitialized()) {
			Log.e(TAG, "commit leaderboard failed, sdk not initialized");
			return false;
		}

		if (AndroidCommon.appActivity == null) {
			Log.e(TAG, "commit leaderboard failed, activity is null");
			return false;
		}

		if (!_authed) {
			Log.w(TAG, "commit leaderboard failed, not authed: " + id + ", score: " + score);
			return false;
		}

		Log.i(TAG, "commit leaderboard: " + id + ", score: " + score);
		try {
			PlayGames.getLeaderboardsClient(AndroidCommon.appActivity).submitScore(id, score);
			return true;
		} catch (Throwable ex) {
			Log.e(TAG, "commit leaderboard failed", ex);
			return false;
		}
	}
	
	public static boolean commitLeaderboard(final String args) {
		JsonBundle json = JSONUtils.toObject(args);
		// Expects an object such as {"id":"board","score":120}. The score is read as an int and
		// then widened, so scores outside int range cannot be passed this way.
		return commitLeaderboard(JSONUtils.getString(json, "id"), (long)JSONUtils.getInt(json, "score"));
	}
	
	/**
	 * Expects a JSON array of objects, each with id, finished and total, for example
	 * [{"id":"a","finished":3,"total":10}].
	 */
	public static boolean commitAchievements(final String args) {
		Log.i(TAG, "begin commit achievements: " + args);
		if (!ensureInitialized()) {
			Log.e(TAG, "commit achievements failed, sdk not initialized");
			return false;
		}

		if(AndroidCommon.appActivity == null) {
			Log.e(TAG, "commit achievements failed, activity is null");
			return false;
		}

		if (!_authed) {
			Log.w(TAG, "commit achievements failed, not authed");
			return false;
		}

		JsonArray list = JSONUtils.toArray(args);
		List items = list.data;
		if (items.isEmpty()) {
			Log.w(TAG, "commit achievements failed, no data");
			return false;
		}

		try {
			AchievementsClient client = PlayGames.getAchievementsClient(AndroidCommon.appActivity);
			
			//unlock or progress achievements
			for(int i = 0; i < items.size(); ++i) {
				JsonBundle json = (JsonBundle) items.get(i);
				final String id = json.getString("id");
				int finished = json.getInt("finished");
				int total = json.getInt("total");
				
				// Single-step achievements are only unlocked: total 1 with finished 1 unlocks, and
				// total 1 with finished 0 does nothing. Otherwise setSteps sets the absolute
				// count, so finished 3 of 10 sets 3 steps rather than adding 3.
				if (total == 1) {
					if (finished >= total) {
						Log.i(TAG, "commit achievements unlock achievement: " + id);
						client.unlock(id);
					}
				} else {
					Log.i(TAG, "commit achievements set steps: " + finished + "/" + total + ", id: " + id);
					client.setSteps(id, finished);
				}
			}
		} catch (Throwable ex) {
			// Items handled before the exception have already been sent, yet the method returns
			// false.
			Log.e(TAG, "commit achievements failed", ex);
			return false;
		}

		Log.i(TAG, "commit achievements success");
		return true;
	}
	
	public static boolean resetAchievements() {
		// Always refuses; nothing is sent to Play Games.
		Log.w(TAG, "reset achievements failed, not supported");
		return false;
	}

	/**
	 * Initializes lazily from AndroidCommon.getContext, so calls made before init still work when
	 * a context is available. Returns false only when no context exists.
	 */
	private static boolean ensureInitialized() {
		if (_inited) {
			return true;
		}
		Context context = AndroidCommon.getContext();
		if (context == null) {
			Log.e(TAG, "ensureInitialized failed, context is null");
			return false;
		}
		init(context);
		return _inited;
	}

	private static void queuePendingAuthedAction(Runnable action) {
		// Single slot: a newly queued action replaces one that has not run yet.
		_pendingAuthedAction = action;
	}

	private static void runPendingAuthedAction() {
		Runnable action = _pendingAuthedAction;
		if (action == null) {
			return;
		}
		// The slot is emptied before running, so the action can queue itself again without being
		// wiped; showAchievements does this if it is still not signed in.
		_pendingAuthedAction = null;
		action.run();
	}

	private static void clearPendingAuthedAction() {
		_pendingAuthedAction = null;
	}

	private static void retryShowLeaderboard(String id) {
		showLeaderboard(id);
	}

	private static void onSignInCheckComplete(GamesSignInClient signInClient, Task<AuthenticationResult> task) {
		// A failed or empty check counts as not signed in and moves on to interactive sign-in.
		// _signingIn stays true until onSignInComplete.
		_authed = task.isSuccessful() && task.getResult() != null && task.getResult().isAuthenticated();
		if (!_authed) {
			Log.i(TAG, "do sign in");
			signInClient.signIn().addOnCompleteListener(GooglePlayGameBridge::onSignInComplete);
			return;
		}

		_signingIn = false;
		Log.i(TAG, "already signed after check auth");
		runPendingAuthedAction();
	}

	private static void onSignInComplete(Task<AuthenticationResult> task) {
		// Cleared whatever the result, so a later signIn can try again.
		_signingIn = false;
		_authed = task.isSuccessful() && task.getResult() != null && task.getResult().isAuthenticated();
		if (_authed) {
			Log.i(TAG, "sign in succeed");
			runPendingAuthedAction();
			return;
		}

		Log.w(TAG, "sign in failed after request");
		clearPendingAuthedAction();
	}

	private static void onLeaderboardFailure(Exception e) {
		Log.e(TAG, "show leaderboard failed: " + e.getLocalizedMessage());
	}

	private static void onAchievementsFailure(Exception e) {
		Log.e(TAG, "show achievements failed: " + e.getLocalizedMessage());
	}

	/**
	 * Holds at most one action to run after authentication; it is cleared on failure or when the
	 * action runs.
	 */
	private static Runnable _pendingAuthedAction = null;
	/**
	 * True while an authentication check or interactive sign-in is in flight.
	 */
	private static boolean _signingIn = false;
}
