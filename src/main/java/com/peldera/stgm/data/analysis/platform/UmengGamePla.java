/*
 * Forwards app lifecycle events to the Umeng game analytics agent through static calls. Each call
 * is skipped when the shared enabled flag is false and is logged when debug logging is on.
 * Exceptions from the agent are logged rather than thrown to the caller.
 */
package com.peldera.stgm.data.analysis.platform;

import android.content.Context;

import com.peldera.stgm.utils.DLog;
import com.umeng.analytics.game.UMGameAgent;

public class UmengGamePla {
	/**
	 * Checked first by every method; when false, a call returns before any logging or agent call.
	 */
	private static boolean enabled = true;

	public static void onCreate(Context ctx) {
		if (!enabled)
			return;
		if (DLog.isDebug()) {
			DLog.d("UmengGamePla onCreate");
		}
		try {
			UMGameAgent.init(ctx);
		} catch (Exception e) {
			DLog.e(e);
		}
	}

	public static void onResume(Context ctx) {
		if (!enabled)
			return;
		if (DLog.isDebug()) {
			DLog.d("UmengGamePla onResume");
		}
		try {
			UMGameAgent.onResume(ctx);
		} catch (Exception e) {
			DLog.e(e);
		}
	}

	public static void onPause(Context ctx) {
		if (!enabled)
			return;
		if (DLog.isDebug()) {
			DLog.d("UmengGamePla onPause");
		}
		try {
			UMGameAgent.onPause(ctx);
		} catch (Exception e) {
			DLog.e(e);
		}
	}

	public static void onExit(Context ctx) {
		if (!enabled)
			return;
		if (DLog.isDebug()) {
			DLog.d("UmengGamePla onExit");
		}
		try {
			// Exit maps to the agent's process-kill hook rather than a pause.
			UMGameAgent.onKillProcess(ctx);
		} catch (Exception e) {
			DLog.e(e);
		}
	}
}
