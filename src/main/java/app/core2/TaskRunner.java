package app.core2;

import app.utils.SdkHelper;

import app.storage.AbstractBarcodeWriter;
import app.storage.RemoteLog;
import database.PurchaseStore;
import model.ConfigInfo;
import remoteconfig.RemoteConfigStore;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import java.util.HashMap;

import app.analytics.DataSender;
import analytics.core.ActivityTracker;
import analytics.core.AnalyticsAgent;
import analytics.core.EventPayload;

/**
 * Runnable that performs one of several tasks, selected by {@link #kind}, on {@link #target}.
 */
public final class TaskRunner implements Runnable {
	/**
	 * Fixed at construction. Any value outside 0–19 falls to the default branch, which treats
	 * target as a DataSender.
	 */
	public final int kind;
	public Object target;

	public TaskRunner(Object target, int runnableType) {
		this.kind = runnableType;
		this.target = target;
	}

	/**
	 * Selects kind 17 and leaves target null.
	 */
	public TaskRunner() {
		this.kind = 17;
	}

	@Override
	public final void run() {
		switch (this.kind) {
			case 18:
				reportPlayTime();
				return;

			case 19:
				flushEventCache();
				return;

			case 17:
				reportRemoteConfigStatus();
				return;

			default:
				try {
					((DataSender) this.target).sendV5Data(4);
				} catch (Exception e) {
					SdkHelper.logError("sendData threadPoolExecutor execute failed exception: " + e.getMessage());
				}
				return;
		}
	}

	private void reportPlayTime() {
		// A start time of 0 means no session start was recorded, so no end event is tracked.
		if (ActivityTracker.startTime != 0L) {
			long secs;
			HashMap<String, Object> props = new HashMap<String, Object>();
			long now = SystemClock.elapsedRealtime();
			secs = (now - ActivityTracker.startTime) / 1000L;

			// Durations outside 3 s to 604800 s (7 days) are reported as 0; 2 s reports 0, and 90
			// s reports 90.
			boolean isValidDuration = secs >= 3L && secs <= 604800L;
			long playTime = isValidDuration ? secs : 0L;
			props.put("__play_time", playTime);
			((AnalyticsAgent) this.target).trackEvent("eas_app_end", props);
		}

		// Sleeps one second on every path, even when no event was tracked.
		try {
			Thread.sleep(1000L);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}

	private void flushEventCache() {
		String appToken = (String) this.target;
		AnalyticsAgent inst = AnalyticsAgent.instance;
		AnalyticsAgent agent = null;

		// A blank token, or an uninitialized agent class, leaves agent null. Otherwise one agent
		// per token is created or reused under the map lock.
		if (!AbstractBarcodeWriter.isBlank(appToken) && AnalyticsAgent.initialized) {
			HashMap map = AnalyticsAgent.pendingEvents;
			synchronized (map) {
				agent = (AnalyticsAgent) map.get(appToken);
				if (agent == null) {
					agent = new AnalyticsAgent(appToken);
					map.put(appToken, agent);
				}
			}
		}

		// The size is read once, so events queued during the flush wait for the next call.
		int queueSize = DataSender.queue.size();
		SdkHelper.logDebug("flushEventCaches queue size:" + queueSize);
		// The pause happens before indexes 0, 10, 20 and so on; 25 events give three 500 ms
		// pauses.
		for (int i = 0; i < queueSize; i++) {
			// pause briefly after every ten events
			if (i % 10 == 0) {
				try {
					Thread.sleep(500L);
				} catch (InterruptedException ignored) {
				}
			}
			EventPayload payload = (EventPayload) DataSender.queue.poll();
			if (payload != null) {
				agent.enqueueEvent(payload.eventName, payload.properties);
			}
		}
		SdkHelper.logDebug("for each end size:" + DataSender.queue.size());
	}

	private void reportRemoteConfigStatus() {
		try {
			boolean exists = checkRemoteConfig();
			RemoteLog.info("YFRemoteConfigactivity data status:" + exists);
			RemoteConfigStore.INSTANCE.onActive(exists);
		} catch (Exception e) {
		}
	}

	public boolean checkRemoteConfig() {
		Context ctx = (Context) this.target;
		boolean exists = false;
		try {
			ConfigInfo info = PurchaseStore.getInstance(ctx).load();
			// Only status "0" with a non-empty key is checked. A key that exists is deleted and
			// true is returned, so a second call returns false.
			if ("0".equals(info.status)) {
				String key = info.key;
				if (!TextUtils.isEmpty(key)) {
					exists = PurchaseStore.getInstance(ctx).exists(key);
					if (exists) {
						PurchaseStore.getInstance(ctx).delete(key);
					}
				}
			}
			return exists;
		} catch (Exception e) {
			RemoteLog.info("YFRemoteConfigException " + e.getMessage());
			return false;
		}
	}
}
