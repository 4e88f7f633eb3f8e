/*
 * Collects analytics records and uploads them in batches through two separate pipelines, v3 and
 * v5. isBlockedByPassRules and isBlockedByFilteringRules test a record against rule maps,
 * saveDataAsync hands records to a thread pool, and scheduleSend and startTimer set up delayed and
 * repeating work on a handler thread and a Timer. sendV5Data and sendV3Data read the stored user
 * and event records. They merge the user records that share an appid and data type, build a gzip
 * plus Base64 payload, prefix it with its MD5, cache it in AppSettings and submit a POST. The
 * static flags v3Sent and v5Sent mark whether a send may start: each send clears its flag when it
 * begins and sets it again on every early exit or failed submission.
 */
package app.analytics;

import app.core.TaskRunnable;
import app.core.UrlHelper;
import app.core.NetworkMonitor;
import app.core.ClockSync;

import app.core2.TaskRunner;

import app.utils.SdkHelper;

import app.storage.AbstractBarcodeWriter;
import app.storage.JsonUtils;

import app.store.AppSettings;

import app.tasks.SaveDataTask;

import app.callbacks.V3SendCallback;

import billing.verify.HeartbeatTask;

import android.app.Application;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;

import chatapi.AppTracker;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import analytics.core.AppConfig;
import analytics.core.EventRecord;
import analytics.core.GlobalConfig;

public final class DataSender {
	public static boolean debugEnabled;
	/**
	 * Singleton built lazily by getInstance, which also creates its executor.
	 */
	public static DataSender instance = null;
	public static final LinkedBlockingQueue queue = new LinkedBlockingQueue();
    /**
     * True when a v3 send may start; sendV3Data proceeds only while it is true and clears it as
     * soon as it commits to a send.
     */
    public static volatile boolean v3Sent = true;
    /**
     * True when a v5 send may start; scheduleSend posts work only while it is true, and sendV5Data
     * clears it once it commits to a send.
     */
    public static volatile boolean v5Sent = true;
    /**
     * Record stores that the sends query for "user" records, with -1 as the limit, and for up to
     * GlobalConfig.encodeMount "event" records.
     */
    public static AppTracker v3Store;
    public static AppTracker v5Store;
	/**
	 * Pool created in getInstance with 3 core threads, 5 maximum threads and a queue bounded at
	 * 100; when the pool is saturated, execute throws and saveDataAsync logs the error.
	 */
	public ThreadPoolExecutor executor;
	public Timer timer;
	public HandlerThread handlerThread;
	public Handler handler;
    /**
     * Wall-clock millis when sendV5Data last passed its two-second gate; it starts at 0, so the
     * first call always passes.
     */
    public long lastSendTime;

	// 只要有一个字段的值不在对应的 pass 规则里，就不入库
	public static boolean isBlockedByPassRules(DataSender sender, HashMap map, JSONObject object) {
		// The sender argument is not read; the decision rests only on the rule map and the record.
		SdkHelper.logDebug("进行入库规则判断 PaseFiltering：" + map.toString());
		// Top-level keys and the keys inside the nested "props" object, one level deep, are all
		// checked against the same rule map.
		Iterator<String> iterator = object.keys();
		while (iterator.hasNext()) {
			String key = iterator.next();
			if (key.equals("props")) {
				JSONObject props = new JSONObject();
				// If "props" is not a JSON object, the empty object stays in place and no props
				// keys are checked.
				try {
					props = object.getJSONObject("props");
				} catch (JSONException e) {
				}
				Iterator<String> propsIterator = props.keys();
				while (propsIterator.hasNext()) {
					String propKey = propsIterator.next();
					String value;
					try {
						value = props.getString(propKey);
					} catch (JSONException e) {
						e.printStackTrace();
						// A value that cannot be read as a string becomes null, which fails any
						// non-empty rule list that does not contain null.
						value = null;
					}
					List passRules = (List) map.get(propKey);
					// A key with no rule list or an empty one always passes; e.g. rules
					// {"channel":["a","b"]} with props {"channel":"c"} return true, so the record
					// is not stored.
					if (passRules != null && passRules.size() != 0 && !passRules.contains(value)) {
						SdkHelper.logDebug(" passRules不进行打点 当前不含pass字段 key:" + propKey
								+ " passRules:" + passRules + " value:" + value);
						return true;
					}
				}
			} else {
				String value = null;
				try {
					value = object.getString(key);
				} catch (JSONException e) {
				}
				List passRules = (List) map.get(key);
				// Top-level keys follow the same rule: the first key whose value is outside its
				// non-empty list blocks the record.
				if (passRules != null && passRules.size() != 0 && !passRules.contains(value)) {
					SdkHelper.logDebug(" passRules不进行打点 当前不含pass字段 key:" + key
							+ " passRules:" + passRules + " value:" + value);
					return true;
				}
			}
		}
		// Reached only when every key passed its rule list or had none.
		return false;
	}

	// 任意字段的值命中过滤规则时，不入库
	public static boolean isBlockedByFilteringRules(DataSender sender, HashMap map, JSONObject object) {
		// First flattens top-level and props values into one map, skipping null and empty strings,
		// so an empty value can never match a filter. If a props key shares its name with a
		// top-level key, the value visited later wins.
		HashMap values = new HashMap<>();
		Iterator<String> iterator = object.keys();
		while (iterator.hasNext()) {
			String key = iterator.next();
			if (key.equals("props")) {
				JSONObject props = new JSONObject();
				try {
					props = object.getJSONObject("props");
				} catch (JSONException e) {
					e.printStackTrace();
				}
				Iterator<String> propsIterator = props.keys();
				while (propsIterator.hasNext()) {
					String propKey = propsIterator.next();
					String value;
					try {
						value = props.getString(propKey);
					} catch (JSONException e) {
						e.printStackTrace();
						value = null;
					}
					if (value != null && !value.equals("")) {
						values.put(propKey, value);
					}
				}
				// Skips the top-level branch so the props object is not also stored as a string
				// under "props".
				continue;
			}
			String value = null;
			try {
				value = object.getString(key);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			if (value != null && !value.equals("")) {
				values.put(key, value);
			}
		}
		// Any rule key whose collected value is in its list blocks the record; e.g. rules
		// {"event":["debug"]} with {"event":"debug"} return true.
		for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
			String key = (String) entry.getKey();
			List filteringRules = (List) entry.getValue();
			if (values.containsKey(key) && filteringRules.contains(values.get(key))) {
				SdkHelper.logDebug("filteringRules不进行打点 当前含过滤字段 key:" + key + " value:"
						+ (String) values.get(key));
				return true;
			}
		}
		return false;
	}

	public final void ensureHandlerThread() {
		// Idempotent: the thread and handler are created only once and reused afterwards.
		if (this.handlerThread != null)
			return;
		this.handlerThread = new HandlerThread("BackgroundHandlerThread");
		this.handlerThread.start();
		// Binding the handler to this thread's looper makes every posted task run on the
		// background thread, never on the caller's.
		this.handler = new Handler(this.handlerThread.getLooper());
	}

	public final void startTimer() {
		try {
			// Cancels any earlier timer first, so only one heartbeat schedule is ever active.
			if (this.timer != null) {
				this.timer.cancel();
				this.timer = null;
			}
			HeartbeatTask localHeartbeatTask = new HeartbeatTask(this, 3);
			this.timer = new Timer();
			// The first run comes after 5 seconds and then repeats every GlobalConfig.encodeGap
			// seconds; Timer.schedule rejects a period that is not positive, and the surrounding
			// catch swallows that.
			this.timer.schedule(localHeartbeatTask, 5000L,
					GlobalConfig.encodeGap * 1000);
		} catch (Exception localException) {
		}
	}

	public final void scheduleSend() {
		// Lazily creates the handler so that a call made before any setup still works.
		if ((this.handlerThread == null) || (this.handler == null))
			ensureHandlerThread();
		// Posts the delayed task only when no v5 send is in progress; otherwise the call does
		// nothing.
		if (v5Sent)
			this.handler.postDelayed(new TaskRunner(this, 20), 1000L);
	}

	public final void saveDataAsync(EventRecord paramEventRecord) {
        try {
            // Runs the save on the pool so the caller never blocks on storage; a rejected task is
            // only logged and that record is not saved by this call.
            executor.execute(new SaveDataTask(this, paramEventRecord));
        } catch (Exception e) {
            SdkHelper.logError("Save data threadPoolExecutor execute failed exception: " + e.getMessage());
        }
	}

	public final void sendV5Data(int paramInt) {
		// The switch only logs what triggered the send (1 time gap, 2 limit, 3 pause, 4 flush);
		// any other value logs nothing and sending proceeds the same way.
		switch (paramInt) {
		default:
			break;
		case 1:
			SdkHelper.logDebug("duplicate sendData type is time gap");
			break;
		case 2:
			SdkHelper.logDebug("duplicate sendData type is limit");
			break;
		case 3:
			SdkHelper.logDebug("duplicate sendData type is pause");
			break;
		case 4:
			SdkHelper.logDebug("duplicate sendData type is flush");
		}
        // Throttle: e.g. lastSendTime 9000 and now 10000 gives 1000 < 2000, so the call returns at
        // once.
        if (System.currentTimeMillis() - lastSendTime < 2000) {
            SdkHelper.logDebug(" two seconds dones't sendData type:"+paramInt);
            return;
        }
        // The timestamp is updated before the network and clock checks, so a pass that later stops
        // for lack of network still restarts the two-second window.
        lastSendTime = System.currentTimeMillis();
		boolean isNetworkAvailable = NetworkMonitor.getInstance().isNetworkAvailable();
		ClockSync clockSync = ClockSync.getInstance();
		// 已校准，或开始校准已超过 10 秒
		boolean isCalibrated = clockSync.synced || (clockSync.syncing
				&& clockSync.syncStartMillis < SystemClock.elapsedRealtime() - 10000L);
        SdkHelper.logDebug("send check v5 isNetworkAvailable:"+
                isNetworkAvailable + ",isCalibrated:" + isCalibrated+" ,hasSend: "+v5Sent);
        String encodeData = null;
        // Without network or calibration nothing is sent and v5Sent is left as it was.
        if (isNetworkAvailable && isCalibrated) {
            String fid = AppConfig.getInstance(GlobalConfig.getInstance().appId).fid;
            // A missing fid, or the literal string "null", ends the call before v5Sent is cleared.
            if ((AbstractBarcodeWriter.isNullOrEmpty(fid)) || (fid.equals("null"))) {
                SdkHelper.logDebug("send check v5 fid is null");
                return;
            }else {
                if (v5Sent) {
                    // Clearing the flag here keeps other calls from starting a second v5 send.
                    v5Sent = false;
                    // A payload cached by an earlier attempt is reused unchanged, so a retry
                    // carries the same MD5; reqSum is the persisted attempt counter.
                    String cache = AppSettings.prefs.readStringFile("data_cache_yf");
                    int reqSum = AppSettings.prefs.getIntOrDefault("__requestsum_yf", 0);
                    // A new payload is built only when no cached one exists.
                    if (AbstractBarcodeWriter.isBlank(cache)) {
                        AppTracker localDatabaseObject = v5Store;
                        JSONArray uDatas = localDatabaseObject.queryRecords(-1,"user");
                        //合并相同 appid 与 data_type 的用户数据
                        HashMap mergeMap = new HashMap();
                        // Records are grouped by appid and data type joined together. A later
                        // record folds its props into the stored one's props and then replaces it
                        // in the map, so one record per group survives, carrying the merged props.
                        for (int i = 0; i < uDatas.length(); i++) {
                            JSONObject jsonObject = uDatas.optJSONObject(i);
                            String appId = jsonObject.optString("__appid");
                            String dataType = jsonObject.optString("__data_type");
                            String mergeMapKey = appId + dataType;
                            if (mergeMap.containsKey(mergeMapKey)) {
                                JSONObject tempObject = ((JSONObject) mergeMap.get(mergeMapKey)).optJSONObject("props");
                                JSONObject newObject = jsonObject.optJSONObject("props");
                                if (tempObject == null) {
                                    tempObject = new JSONObject();
                                }
                                if (newObject == null) {
                                    newObject = new JSONObject();
                                }
                                Iterator iterator = newObject.keys();
                                JSONArray tempArray;
                                while (iterator.hasNext()) {
                                    String key = (String) iterator.next();
                                    Object value = newObject.opt(key);
                                    // user_setonce keeps the first value seen for each key.
                                    if ("user_setonce".equals(dataType)) {
                                        if (!tempObject.has(key)) {
                                            try {
                                                tempObject.put(key, value);
                                            } catch (JSONException e) {
                                            }
                                        }
                                    } else if ("user_set".equals(dataType)) {
                                        // user_set lets a later value overwrite an earlier one.
                                        try {
                                            tempObject.put(key, value);
                                        } catch (JSONException e) {
                                        }
                                    } else if ("user_add".equals(dataType)) {
                                        // user_add ignores non-numeric values entirely.
                                        if (!AppTracker.isNumericValue(value.toString())) {
                                            continue;
                                        } else {
                                            try {
                                                if (tempObject.has(key)) {
                                                    //精度处理  字符串
                                                    String v1 = AppTracker.normalizeNumber(String.valueOf(tempObject.get(key)));
                                                    String v2 = AppTracker.normalizeNumber(value.toString());
                                                    // Sums as BigDecimal on normalized strings so
                                                    // decimals stay exact; e.g. "1.1" plus "2.2" is
                                                    // stored as the string "3.3".
                                                    tempObject.put(key, String.valueOf(new BigDecimal(v1).add(new BigDecimal(v2))));
                                                } else if (!AppTracker.isNumericValue(value.toString())) {
                                                    tempObject.put(key, value);
                                                } else {
                                                    // The first numeric value for a key is stored in its
                                                    // normalized string form.
                                                    tempObject.put(key, AppTracker.normalizeNumber(value.toString()));
                                                }
                                            } catch (JSONException e) {
                                            }
                                        }
                                    } else if ("user_append".equals(dataType)) {
                                        // user_append concatenates arrays. If the stored value is
                                        // not an array it starts from empty, and if the new value
                                        // is not an array the key still gets set, to the stored
                                        // array or an empty one.
                                        tempArray = new JSONArray();
                                        try {
                                            tempArray = tempObject.getJSONArray(key);
                                        } catch (JSONException e) {
                                        }
                                        try {
                                            JSONArray valueArray = newObject.getJSONArray(key);
                                            for (int j = 0; j < valueArray.length(); j++) {
                                                tempArray.put(valueArray.get(j));
                                            }
                                        } catch (JSONException e) {
                                        }
                                        try {
                                            tempObject.put(key, tempArray);
                                        } catch (JSONException e) {
                                        }
                                    } else if ("user_uniq_append".equals(dataType)) {
                                        // user_uniq_append takes the union through a HashSet, so
                                        // the resulting order follows set iteration, not
                                        // insertion; if either side is not an array, the exception
                                        // leaves the key unchanged.
                                        try {
                                            JSONArray preArray = tempObject.getJSONArray(key);
                                            JSONArray valueArray = newObject.getJSONArray(key);
                                            HashSet set = new HashSet();
                                            JSONArray uniqArray = new JSONArray();
                                            for (int k = 0; k < preArray.length(); k++) {
                                                try {
                                                    set.add(preArray.get(k));
                                                } catch (JSONException e) {
                                                }
                                            }
                                            for (int k = 0; k < valueArray.length(); k++) {
                                                try {
                                                    set.add(valueArray.get(k));
                                                } catch (JSONException e) {
                                                }
                                            }
                                            JSONArray uniqArray2 = uniqArray;
                                            for (Object ele : set) {
                                                uniqArray2.put(ele);
                                            }
                                            tempObject.put(key, uniqArray2);
                                        } catch (JSONException e) {
                                        }
                                    } else if ("user_unset".equals(dataType)) {
                                        // user_unset adds a key only when it is absent and leaves
                                        // an existing value alone.
                                        if (!tempObject.has(key)) {
                                            try {
                                                tempObject.put(key, value);
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }
                                }
                                try {
                                    // The merged props go onto the newer record, which then takes
                                    // the group's place in the map.
                                    jsonObject.put("props", tempObject);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                            mergeMap.put(mergeMapKey, jsonObject);
                        }
                        // The order of merged records follows HashMap iteration, not the order
                        // they were stored in.
                        JSONArray mergeArray = new JSONArray(mergeMap.values());
                        JSONArray eDatas = localDatabaseObject.queryRecords(GlobalConfig.encodeMount, "event");
                        JSONObject localJSONObject = new JSONObject();
                        // When there are no users and no events, encodeData stays null, and the
                        // blank check below releases the flag and returns.
                        if ((mergeArray.length() == 0)
                                && (eDatas.length() == 0)) {

                        } else {
                            try {
                                // The payload has the form {"u":[merged users],"e":[events]}.
                                localJSONObject.putOpt("u", mergeArray);
                                localJSONObject.putOpt("e", eDatas);
                            } catch (JSONException e) {
                                SdkHelper.logError("put error:" + e.getMessage());
                            }
                            encodeData = localJSONObject.toString();
                            SdkHelper.logDebug("get data:" + encodeData);
                            try {
                                // If gzipBase64 throws, the assignment does not happen and
                                // encodeData keeps the plain JSON text.
                                encodeData = UrlHelper.gzipBase64(encodeData);
                            } catch (IOException e) {
                                SdkHelper.logError("encode error:" + e.getMessage());
                            }
                        }
                        if (AbstractBarcodeWriter.isBlank(encodeData)) {
                            SdkHelper.logDebug("eventData and getEventDatas isBlank");
                            v5Sent = true;
                            return;
                        }
                        String md5 = JsonUtils.md5Hex(encodeData);
                        // Cached as "md5#payload" and persisted together with the MD5, so a failed
                        // upload can later be retried with identical content.
                        cache = md5 + "#" + encodeData;
                        AppSettings.putString("__cacheMd_yf", md5);
                        AppSettings.putString("data_cache_yf", cache);
                    } else if (reqSum == 1) {
                        // With a reused cache after one attempt, the counter becomes 2 for this
                        // request only; it is not persisted here.
                        reqSum++;
                    }
                    long timeStamp = ClockSync.getInstance().getSyncedTime() / 1000;
                    // A fresh counter is stored as 1 for the first attempt.
                    if (reqSum <= 0) {
                        reqSum = 1;
                        AppSettings.putInt("__requestsum_yf", reqSum);
                    }
                    String md5 = AppSettings.prefs.readStringFile("__sucessMd_yf");
                    if (AbstractBarcodeWriter.isBlank(md5)) {
                        // With no recorded success MD5, "UNKNOWN" is used, so the duplicate check
                        // cannot match.
                        md5 = "UNKNOWN";
                    }
                    String cacheMd5 = cache.split("#")[0];
                    // If the cached payload's MD5 equals the recorded success MD5 and this is not
                    // the first attempt, the cache is dropped and nothing is sent.
                    if ((cacheMd5.equals(md5)) && (reqSum != 1)) {
                        SdkHelper.logDebug("发送成功 但是重复发送");
                        AppSettings.deleteCacheFile("data_cache_yf");
                        v5Sent = true;
                        return;
                    }
                    StringBuilder sb = new StringBuilder();
                    String str = GlobalConfig.getInstance().appId;
                    // The prefix is the last 6 characters of appId followed by "#1#"; it is empty
                    // when appId is null or no longer than 6 characters.
                    if ((str != null) && (str.length() > 6)) {
                        str = str.substring(str.length() - 6) + "#" + "1" + "#";
                    }else {
                        str = "";
                    }
                    // E.g. appId "abcdefgh123456" gives
                    // "123456#1#<seconds>#1::UNKNOWN::<md5>#<payload>".
                    sb.append(str).append(timeStamp).append("#").append(reqSum).append("::").
                            append(md5).append("::").append(cache);
                    final String data = sb.toString();
                    try {
                        String url = UrlHelper.getUrlForAppid("V5DATA", GlobalConfig.getInstance().appId);
                        final String finalUrl = url;
                        TaskRunnable localTaskRunnable = new TaskRunnable("POST", finalUrl, data, new AppTracker(26, this, data), 0);
                        // The upload runs on UrlHelper's executor; nothing on this path sets
                        // v5Sent back after a successful submission.
                        UrlHelper.executor.submit(localTaskRunnable);
                    } catch (Exception e) {
                        // When submission fails, the persisted retry count goes up and the flag is
                        // released.
                        incrementRetryCount();
                        SdkHelper.logError("send error:" + e.getMessage());
                        v5Sent = true;
                    }
                }
            }
        }
	}

    public static void incrementRetryCount() {
        // Reads, increments and persists the counter; e.g. a stored 1 becomes 2.
        int requestsum = AppSettings.prefs.getIntOrDefault("__requestsum_yf", 0);
        requestsum++;
        AppSettings.putInt("__requestsum_yf", requestsum);
        SdkHelper.logDebug("sendCountAdd 发送数据失败 重复次数加1：" + requestsum);
    }


	public static void sendV3Data(DataSender paramDataSender, Application paramContext) {
		// The same network and calibration gate as v5, but with no throttle and no fid check.
		boolean isNetworkAvailable = NetworkMonitor.getInstance().isNetworkAvailable();
		ClockSync clockSync = ClockSync.getInstance();
		// 已校准，或开始校准已超过 10 秒
		boolean isCalibrated = clockSync.synced || (clockSync.syncing
				&& clockSync.syncStartMillis < SystemClock.elapsedRealtime() - 10000L);
		SdkHelper.logDebug("Test--DBV3--send check v3 isNetworkAvailable:" + isNetworkAvailable
				+ ",isCalibrated:" + isCalibrated + " ,hasSendv3: " + v3Sent);
		// All three conditions must hold; otherwise the call does nothing and leaves the flag
		// unchanged.
		if (isNetworkAvailable && isCalibrated && v3Sent) {
			v3Sent = false;
			// Uses the "data_cache" key, separate from the v5 keys, so the two pipelines never
			// share a cached payload.
			String cache = AppSettings.prefs.readStringFile("data_cache");
			if (AbstractBarcodeWriter.isBlank(cache)) {
				AppTracker localDatabaseObject = v3Store;
				if (localDatabaseObject == null) {
					// Without a store there is nothing to read, so the flag is released.
					v3Sent = true;
					return;
				}
				JSONArray jsonArray = localDatabaseObject.queryRecords(-1,"user");
				HashMap mergeMap = new HashMap<>();
				// Same grouping as v5, but only set-once, set and add are folded. For any other
				// data type the key loop changes nothing, so the later record ends up carrying the
				// earlier record's props.
				for (int i = 0; i < jsonArray.length(); i++) {
					JSONObject jsonObject = jsonArray.optJSONObject(i);
					String appId = jsonObject.optString("__appid");
					String dataType = jsonObject.optString("__data_type");
					String mergeMapKey = appId + dataType;
					if (mergeMap.containsKey(mergeMapKey)) {
						JSONObject tempObject = ((JSONObject) mergeMap.get(mergeMapKey)).optJSONObject("props");
						JSONObject newObject = jsonObject.optJSONObject("props");
						if (tempObject == null) {
							tempObject = new JSONObject();
						}
						if (newObject == null) {
							newObject = new JSONObject();
						}
						Iterator iterator = newObject.keys();
						while (iterator.hasNext()) {
							String key = (String) iterator.next();
							Object value = newObject.opt(key);
							try {
								if ("user_setonce".equals(dataType)) {
									if (!tempObject.has(key)) {
										tempObject.put(key, value);
									}
								} else if ("user_set".equals(dataType)) {
									tempObject.put(key, value);
								} else if ("user_add".equals(dataType)) {
									if (!AppTracker.isNumericValue(value.toString())) {
										continue;
									} else {
										if (tempObject.has(key)) {
											//精度处理
											String v1 = AppTracker.normalizeNumber(String.valueOf(tempObject.get(key)));
											String v2 = AppTracker.normalizeNumber(value.toString());
											tempObject.put(key, String.valueOf(new BigDecimal(v1).add(new BigDecimal(v2))));
										} else if (!AppTracker.isNumericValue(value.toString())) {
											tempObject.put(key, value);
										} else {
											tempObject.put(key, AppTracker.normalizeNumber(value.toString()));
										}
									}
								}
							} catch (JSONException e) {
								// A JSON error skips only that key; the remaining keys are still
								// merged.
								continue;
							}
						}
						try {
							jsonObject.put("props", tempObject);
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}
					mergeMap.put(mergeMapKey, jsonObject);
				}
				JSONArray mergeArray = new JSONArray(mergeMap.values());
				JSONArray eDatas = localDatabaseObject.queryRecords(GlobalConfig.encodeMount, "event");
				JSONObject localJSONObject = new JSONObject();
				String encodeData;
				if ((mergeArray.length() == 0)
						&& (eDatas.length() == 0)) {
					encodeData = null;
				} else {
					try {
						localJSONObject.putOpt("u", mergeArray);
						localJSONObject.putOpt("e", eDatas);
					} catch (JSONException e) {
						SdkHelper.logError("put error:" + e.getMessage());
					}
					encodeData = localJSONObject.toString();
					SdkHelper.logDebug("get data:" + encodeData);
					try {
						encodeData = UrlHelper.gzipBase64(encodeData);
					} catch (IOException e) {
						SdkHelper.logError("encode error:" + e.getMessage());
					}
				}
				if (AbstractBarcodeWriter.isBlank(encodeData)) {
					// With nothing to send, the "easpro_data" database file is deleted if it
					// exists, and the flag is released.
					File localObject = paramContext.getDatabasePath("easpro_data");
					if (localObject.exists())
						localObject.delete();
					v3Sent = true;
					return;
				} else {
					String md5 = JsonUtils.md5Hex(encodeData);
					cache = md5 + "#" + encodeData;
				}
			}
			if (AbstractBarcodeWriter.isBlank(cache)) {
				File localObject = paramContext.getDatabasePath("easpro_data");
				if (localObject.exists())
					localObject.delete();
				v3Sent = true;
				return;
			}
			// Persisted before the request so that a later call reuses it; unlike v5, there is no
			// attempt counter or success MD5 check.
			AppSettings.putString("data_cache", cache);
			// Body format is "<seconds>#<md5>#<payload>".
			String localObject = ClockSync.getInstance().getSyncedTime() / 1000 + "#" + cache;
			try {
				String url = UrlHelper.getUrlForAppid("V3DATA", GlobalConfig.getInstance().appId);
				TaskRunnable localTaskRunnable = new TaskRunnable("POST", url, localObject,
						new V3SendCallback(localObject), 0);
				UrlHelper.executor.submit(localTaskRunnable);
			} catch (Exception e) {
				SdkHelper.logError("Test--DBV3--send error:" + e.getMessage());
				// Submission failure releases the flag; the cached payload stays in place for the
				// next attempt.
				v3Sent = true;
			}
		}
	}

	public static DataSender getInstance() {
		// The first call builds the pool and resets the fields; later calls return the same
		// object.
		if (instance == null) {
			instance = new DataSender();
			DataSender.instance.executor = new ThreadPoolExecutor(3,
					5, 1L, TimeUnit.SECONDS, new LinkedBlockingDeque(100));
			DataSender.instance.timer = null;
			DataSender.instance.handlerThread = null;
			DataSender.instance.handler = null;
            DataSender.instance.lastSendTime = 0;
		}
		return instance;
	}

}
