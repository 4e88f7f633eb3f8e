package app.core2;

import app.utils.SdkHelper;

import app.storage.AbstractBarcodeWriter;

import android.os.SystemClock;

import app.chat.ChatConnection;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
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

			case 13:
				ChatConnection connection = (ChatConnection) this.target;
				try {
					ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
					// 1240-byte reads. Each chunk is copied out and handed on at once; reset()
					// keeps one read's bytes from being joined with the next.
					byte[] buffer = new byte[620 << 1];
					while (true) {
						int cnt = connection.inputStream.read(buffer);
						if (-1 == cnt) {
							break;
						}

						outputStream.write(buffer, 0, cnt);
						byte[] received = outputStream.toByteArray();
						outputStream.reset();
						connection.processReceivedBytes(received);
					}
				} catch (IOException e) {
					e.printStackTrace();
				}
				return;

			case 16:
				ChatConnection connection2 = (ChatConnection) this.target;
				try {
					ByteArrayOutputStream outputStream2 = new ByteArrayOutputStream();
					byte[] buffer2 = new byte[620 << 1];
					while (true) {
						int cnt2 = connection2.inputStream.read(buffer2);
						if (-1 == cnt2) {
							break;
						}

						outputStream2.write(buffer2, 0, cnt2);
						byte[] received2 = outputStream2.toByteArray();
						outputStream2.reset();
						connection2.processReceivedBytes(received2);
					}
				} catch (IOException e2) {
					e2.printStackTrace();
				}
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
}
