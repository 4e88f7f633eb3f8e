/*
 * Moves game save data between the device and a remote archive service over HTTP: init prepares
 * shared state, and each query, save, label, delete and lookup call builds a protobuf request and
 * reports back through its own callback. Requests are built the same way: serialize, compress when
 * GZIP.hasGzip says so, XOR with the bundle id from YFAuthAgent, sign the XOR-ed bytes with MD5
 * over a fresh UUID, and attach the headers from buildHeaders. Parsed responses are XOR-ed with a
 * bundle id before decoding. The static fields are shared by every call, so init must run first or
 * the connectivity checks receive a null context. Server archive times end up in StorageCache and
 * in GameStorage objects, and saves track each changed key through the state values "2", "1" and
 * "0".
 */
package com.zenratra.storage.archive;

import android.content.Context;
import android.text.TextUtils;

import com.zenratra.auth.YFAuthAgent;
import com.zenratra.storage.CrossBatchQueryCallBack;
import com.zenratra.storage.DestroyStorageCallBack;
import com.zenratra.storage.QueryCallBack;
import com.zenratra.storage.QueryVerCallBack;
import com.zenratra.storage.SaveCallBack;
import com.zenratra.storage.SetLableCallBack;
import com.zenratra.storage.d.RankArchiveUser;
import com.zenratra.storage.m.GameStorage;
import com.zenratra.storage.r.Storage;
import com.zenratra.t.GZIP;
import com.zenratra.t.SignTools;
import com.zenratra.utils.AppUtils;
import com.zenratra.utils.DLog;
import com.zenratra.utils.NetworkUtils;
import com.zenratra.utils.http.HttpUtils;
import com.zenratra.utils.http.Response;
import com.zenratra.utils.http.XCallback;
import com.google.protobuf.ByteString;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Declared abstract but holds only static members, so it is used through the class name and is not
 * instantiated anywhere in this class.
 */
public abstract class CloudArchive {
	/**
	 * Application context captured by init; every request method passes it to
	 * NetworkUtils.isConnected, and it stays null until init has run.
	 */
	public static Context appContext = null;
	/**
	 * In-memory cloud switch, loaded from StorageCache in init and changed by setEnabled. Only
	 * saveArchive and saveCurrentArchive consult it, so queries, labels and deletes still run when
	 * it is false.
	 */
	public static boolean enabled;
	/**
	 * Set in init from the APP_KEY meta-data, falling back to the package name; if that lookup
	 * throws, it keeps its previous value, which starts as the empty string.
	 */
	public static String appKey = "";

	/**
	 * Used by the debug logging in queryArchive and queryCrossBatch; the text comes entirely from
	 * dumpStorage.
	 */
	public static String describeStorage(GameStorage gsm) {
		return dumpStorage(gsm);
	}

	/**
	 * 存档内容描述
	 * 
	 * @param gsm
	 * @return
	 */
	public static String dumpStorage(GameStorage gsm) {
		// Collects one line per visible key. A null storage or a null archive map yields an empty
		// string rather than an exception.
		StringBuffer sb = new StringBuffer();
		if (gsm != null) {
			Map<String, String> archives = gsm.getAllArchives();
			if (archives != null) {
				for (Map.Entry<String, String> e : archives.entrySet()) {
					String k = e.getKey();
					// Empty keys and keys ending in _modtime are left out. For example, {coins=10,
					// coins_modtime=123} produces the single line "[K] -> coins [V] -> 10"
					// followed by a newline.
					if (!TextUtils.isEmpty(k) && !k.endsWith("_modtime")) {
						String v = e.getValue();
						sb.append("[K] -> " + k + " ");
						sb.append("[V] -> " + v + "\n");
					}

				}
			}
		}
		return sb.toString();
	}

	/**
	 * 初始化对外提供GameStorage服务的接口
	 * @param context
	 */
	public static void init(Context context) {
		// A null context fails fast with a RuntimeException before any shared state changes, so
		// appContext and appKey keep their old values.
		if (context == null)
			throw new RuntimeException("Context is null!");
		// Reads the value last written by setEnabled through StorageCache, so the in-memory switch
		// starts out matching the stored one.
		enabled = StorageCache.isCloudArchiveOpen();
		// Keeps the application context rather than the caller's, so a short-lived context such as
		// an activity is not held by this static field.
		appContext = context.getApplicationContext();
		try {

			appKey = AppUtils.getMetaDataInApp(context, "APP_KEY");

			// An absent or empty APP_KEY falls back to the package name, so after a lookup that
			// does not throw, appKey is never empty.
			if (TextUtils.isEmpty(appKey))
				appKey = context.getPackageName();
		} catch (Exception e) {
			DLog.e(e);
		}
		// Reports this module's version on each init: a single ModuleVersion built from 3 and
		// GameStorageManager's version is sent together with the bundle id.
		ModuleVersion moduleVersion = new ModuleVersion(3, GameStorageManager.getInstance().getVersion());
		ArrayList<ModuleVersion> array = new ArrayList<ModuleVersion>();
		array.add(moduleVersion);
		VersionReporter.reportVersion(context, YFAuthAgent.getBid(), array);
	}

	/**
	 * 是否开启云存档
	 * @param enabled
	 */
	public static void setEnabled(boolean enabled) {
		// Updates the in-memory flag and writes it through StorageCache so the next init reads the
		// same value; changing only one of them would let isEnabled and the stored value disagree.
		CloudArchive.enabled = enabled;
		StorageCache.setCloudArchiveOpen(enabled);
	}

	/**
	 * 判断云存档是否是开启的
	 * @return
	 */
	public static boolean isEnabled() {
		// Returns only the static field and does not re-read StorageCache, so it reflects init or
		// the last setEnabled call.
		return enabled;
	}

	// -------------------内部实现方法---------------------------
	/**
	 * 构建http请求Header
	 * @param bid
	 * @param nid
	 * @param sign
	 * @param hasGzip
	 * @return
	 */
	public static Map buildHeaders(String bid, String nid, String sign, boolean hasGzip) {
		// Raw map holding the bundle id, the UUID nid and the signature. content-encoding is added
		// only when the body was gzip-compressed, so hasGzip must match what was actually done to
		// the bytes.
		Map headers = new HashMap();
		headers.put("x-ass-bid", bid);
		headers.put("x-ass-nid", nid);
		headers.put("x-ass-sn", sign);
		if (hasGzip) {
			headers.put("content-encoding", "gzip");
		}
		return headers;
	}

	/**
	 * 查询存档版本
	 * 
	 * @param currentUser
	 * @param archiveId
	 */
	public static void queryArchiveVersion(
			final String currentUser,
			final int archiveId,
			final QueryVerCallBack callback) {
		// Asks for the archive time of one user's archive without fetching its data. The result
		// goes to onQueryVerFinished and, when it is positive, also into StorageCache.
		if (DLog.isDebug()) {
			DLog.e("开始查询存档版本");
		}
		// Connectivity is checked before anything else, so an offline call fails at once with 4000
		// and no request is built.
		if (!NetworkUtils.isConnected(appContext)) {
			if (callback != null) {
				callback.onQueryVerFailed(4000, "Network is unable!");
			}
			return;
		}
		// Null or empty user ids are rejected with 8820 before the protobuf builder sees them.
		if (TextUtils.isEmpty(currentUser)) {
			if (DLog.isDebug()) {
				DLog.e("[YiFans_Storage] http query currentUser is null");
			}
			if (callback != null) {
				callback.onQueryVerFailed(8820, "Failed, currentUser is null!");
			}
			return;
		}
		// Read once into a final local that the response callback captures, so the response is
		// un-XOR-ed with the same value the request was XOR-ed with.
		final String bid = YFAuthAgent.getBid();

		if (DLog.isDebug()) {
			DLog.e("[YiFans_Storage] http query userid:" + currentUser + " archiveId:" + archiveId + " bid:" + bid);
		}
		Storage.ArchiveVerReq body_ = Storage.ArchiveVerReq.newBuilder()
				.setUserId(currentUser)
				.setArchiveId(archiveId)
				.setBundleId(bid)
				.build();
		// These serialized bytes are what GZIP.hasGzip inspects and, when it answers true, what
		// gets compressed.
		byte[] requestBody = body_.toByteArray();

		if (DLog.isDebug()) {
			try {
				DLog.d(requestBody.length + "[YiFans_Storage] http query requestContet=> "
						+ new String(requestBody, "utf-8"));
			} catch (Exception e) {
			}
		}
		String actionUrl = ApiUrls.getUrl(ApiUrls.ApiAction.GETVER);
		if (DLog.isDebug()) {
			DLog.d("[YiFans_Storage] http auth url=> " + actionUrl);
		}
		try {
			// 创建uuid并计算签名
			String nid = SignTools.getUUID();
			// 选择是否压缩
			boolean hasGzip = GZIP.hasGzip(requestBody);
			// Compression happens before the XOR and the signature, so the signature covers the
			// compressed and XOR-ed bytes, and the content-encoding header is set from this same
			// flag.
			if (hasGzip) {
				requestBody = GZIP.compress(requestBody);
				if (DLog.isDebug()) {
					DLog.d("[YiFans_Storage] hasGzip ");
				}
			} else {
				if (DLog.isDebug()) {
					DLog.d("[YiFans_Storage] not hasGzip ");
				}
			}
			// The order matters: XOR the possibly compressed body with bid, then hash that result
			// together with nid. Because the same nid and sign go into the headers, the headers
			// describe exactly the bytes sent.
			byte[] hashBody = SignTools.simple_xor(requestBody, bid);
			String sign = SignTools.getMD5Byte(hashBody, nid);

			if (DLog.isDebug()) {
				DLog.d("bid:" + bid + " nid:" + nid + " xor:" + hashBody + " sign:" + sign + " 是否压缩:" + hasGzip);
			}
			Map headers = buildHeaders(bid, nid, sign, hasGzip);
			// Posts hashBody with the API version from ApiUrls; the outcome is reported only
			// through the XCallback below.
			HttpUtils.post(actionUrl,
					ApiUrls.getApiVersion(),
					null,
					false,
					headers,
					hashBody,
					new XCallback() {
						@Override
						public void onFailure(Response response, int errorCode, String errorMsg) {
							if (DLog.isDebug()) {
								DLog.d("[YiFans_Storage] http query onFailure errorCode=> " + errorCode
										+ "; errorMsg: " + errorMsg);
							}
							// Transport failures pass errorCode through unchanged, and both the
							// code and the message are folded into the text.
							if (callback != null) {
								callback.onQueryVerFailed(errorCode, "errorCode: " + errorCode + "; errorMsg: "
										+ errorMsg);
							}
						}

						@Override
						public void onResponse(Response response) {
							if (DLog.isDebug()) {
								try {
									DLog.d("[YiFans_Storage] http query response=> "
											+ new String(response.responseContent, "utf-8"));
								} catch (Exception e) {
								}
							}
							try {
								// The response body is un-XOR-ed with the captured bid before
								// parsing. A parse error lands in the catch below and is reported
								// as 8804.
								byte[] xor = SignTools.simple_xor(response.responseContent, bid);
								if (DLog.isDebug()) {
									DLog.d("response.bid：" + bid);
									DLog.d("response.responseContent：" + xor);
								}
								Storage.ArchiveVerResp body_ = Storage.ArchiveVerResp.parseFrom(xor);
								long remoteStorageTime = body_.getArchiveTime();
								String userId = currentUser;
								DLog.d("response.responseContent remoteStorageTime：" + remoteStorageTime
										+ " userid:" + userId);
								// Only positive times are cached, so a zero time never overwrites
								// a stored one. The callback still receives the raw value,
								// including 0.
								if (remoteStorageTime > 0) {
									StorageCache.saveStorageTime(userId, remoteStorageTime);
								}
								if (callback != null) {
									if (DLog.isDebug()) {
										DLog.e("查询存档版本成功:" + remoteStorageTime);
									}

									callback.onQueryVerFinished(remoteStorageTime);
								}
							} catch (Exception e) {
								DLog.e(e);
								if (callback != null) {
									callback.onQueryVerFailed(8804, e.getLocalizedMessage());
								}
							}
						}
					});
		} catch (Exception e) {
			DLog.e(e);
		}
	}

	/**
	 * 查询角色存档数据
	 * 
	 * @param currentUser 用户Id
	 * @param archiveId 当前创建存档Id
	 * @param queryKeys 从云存档按key查询数据
	 * @param callback 查询成功和失败的回调方法
	 */
	public static void queryArchive(final String currentUser, final int archiveId, final String[] queryKeys,
			final QueryCallBack callback) {

		// Fetches the archive data for one user and archive id, optionally limited to queryKeys,
		// and delivers it as a new GameStorage stamped with the server's archive time.
		if (DLog.isDebug()) {
			DLog.d("开始查询新系统存档 userid:"
					+ currentUser + "archiveId:" + archiveId);
		}
		if (!NetworkUtils.isConnected(appContext)) {
			if (callback != null) {
				callback.onQueryFailed(4000, "Network is unable!");
			}
			return;
		}
		if (TextUtils.isEmpty(currentUser)) {
			if (DLog.isDebug()) {
				DLog.e("[YiFans_Storage] http query currentUser is null");
			}
			if (callback != null) {
				callback.onQueryFailed(8820, "Failed, currentUser is null!");
			}
			return;
		}
		// 创建PB对象
		Storage.FetchArchiveReq.Builder builder = Storage.FetchArchiveReq.newBuilder()
				.setUserId(currentUser)
				.setArchiveId(archiveId)
				.setBundleId(YFAuthAgent.getBid());
		// 支持按key查询
		if (queryKeys != null) {
			// Each key is added exactly as given; a null queryKeys array adds none, so the request
			// carries no key list.
			for (String queryKey : queryKeys) {
				builder.addArchiveKey(queryKey);
			}
		}
		Storage.FetchArchiveReq body_ = builder.build();
		byte[] requestBody = body_.toByteArray();

		if (DLog.isDebug()) {
			try {
				DLog.d(requestBody.length + "[YiFans_Storage] http query requestContet=> "
						+ new String(requestBody, "utf-8"));
			} catch (Exception e) {
			}
		}

		// 存档FetchArchiveV
		String actionUrl = ApiUrls.getUrl(ApiUrls.ApiAction.FETCH_V);
		if (DLog.isDebug()) {
			DLog.d("[YiFans_Storage] http auth url=> " + actionUrl);
		}
		try {
			// 创建uuid并计算签名
			final String bid = YFAuthAgent.getBid();
			// A fresh UUID per request is both hashed into the signature and sent as the nid
			// header.
			String nid = SignTools.getUUID();
			// 选择是否压缩
			boolean hasGzip = GZIP.hasGzip(requestBody);
			if (hasGzip) {
				requestBody = GZIP.compress(requestBody);
				if (DLog.isDebug()) {
					DLog.d("[YiFans_Storage] hasGzip ");
				}
			} else {
				if (DLog.isDebug()) {
					DLog.d("[YiFans_Storage] not hasGzip ");
				}
			}
			// Same sequence as queryArchiveVersion: optional compression, XOR with bid, then the
			// MD5 signature over the XOR-ed bytes and nid.
			byte[] hashBody = SignTools.simple_xor(requestBody, bid);
			String sign = SignTools.getMD5Byte(hashBody, nid);

			if (DLog.isDebug()) {
				DLog.d("bid:" + bid + " nid:" + nid + " xor:" + hashBody + " sign:" + sign + " 是否压缩:" + hasGzip);
			}
			Map headers = buildHeaders(bid, nid, sign, hasGzip);
			HttpUtils.post(actionUrl,
					ApiUrls.getApiVersion(),
					null,
					false,
					headers,
					hashBody,
					new XCallback() {
						@Override
						public void onFailure(Response response, int errorCode, String errorMsg) {
							if (DLog.isDebug()) {
								DLog.d("[YiFans_Storage] http query onFailure errorCode=> " + errorCode
										+ "; errorMsg: " + errorMsg);
							}
							if (callback != null) {
								callback.onQueryFailed(errorCode, "errorCode: " + errorCode + "; errorMsg: "
										+ errorMsg);
							}
						}

						@Override
						public void onResponse(Response response) {
							if (DLog.isDebug()) {
								try {
									DLog.d("[YiFans_Storage] http query response=> "
											+ new String(response.responseContent, "utf-8"));
								} catch (Exception e) {
								}
							}

							if (DLog.isDebug()) {
								DLog.d("response.responseContent：" + response.responseContent);
							}

							try {
								// Decoded with the bid captured before posting, which matches the
								// XOR applied to the request.
								byte[] xor = SignTools.simple_xor(response.responseContent,
										bid);
								Storage.FetchArchiveResp body_ = Storage.FetchArchiveResp.parseFrom(xor);
								Map<String, String> resultMaps = new HashMap<String, String>();
								Map<String, ByteString> pbmap = body_.getArchiveMap();
								if (pbmap != null) {
									for (Map.Entry<String, ByteString> entry : pbmap.entrySet()) {
										String k = entry.getKey();
										ByteString v = entry.getValue();
										// Empty keys and null or empty values are skipped. Each
										// value is gzip-decompressed on its own, and a value that
										// fails is logged and dropped while the others are kept:
										// values a (valid gzip), b (empty) and c (corrupt) yield a
										// map holding only a.
										if (!TextUtils.isEmpty(k) && v != null && !v.isEmpty()) {
											String unCompressStr;
											try {
												unCompressStr = GZIP.unCompress(v.toByteArray());
												resultMaps.put(k, unCompressStr);
											} catch (Exception e) {
												DLog.e(e);
											}
										}
									}
									// The decoded map becomes a new GameStorage; no local storage
									// is read or modified by this query.
									GameStorage remoteGStorage = new GameStorage(resultMaps);
									long remoteStorageTime = body_.getArchiveTime();
									if (DLog.isDebug()) {
										DLog.d("updateStorageTime 对查询到的云存档更新m 时间为存档版本:" + remoteStorageTime);
									}
									// Stamps the remote archive time into the new storage before
									// it is handed over, so the callback receives storage that
									// already carries the server time.
									remoteGStorage.updateStorageTime(remoteStorageTime);
									if (remoteStorageTime > 0) {
										if (DLog.isDebug()) {
											DLog.d("线上存档时间大于0，保存云存档时间");
										}
										// Cached under currentUser only when positive, the same
										// rule as in queryArchiveVersion.
										StorageCache.saveStorageTime(currentUser, remoteStorageTime);
									}
									if (callback != null) {
										if (DLog.isDebug()) {
											DLog.d("查询新系统存档成功 userid：" + currentUser);
											DLog.d("查询新系统存档成功 remoteStorageTime：" + remoteStorageTime);
											DLog.d("查询新系统存档成功 remoteGStorage："
													+ describeStorage(remoteGStorage));
										}
										callback.onQueryFinished(remoteGStorage);
									}
								} else {
									// A null archive map is reported as 8807 instead of producing
									// an empty storage.
									if (callback != null) {
										callback.onQueryFailed(8807,
												"Failed, response has no archives! ");
									}
								}
							} catch (Exception e) {
								DLog.e(e);
								if (callback != null) {
									callback.onQueryFailed(8804, e.getLocalizedMessage());
								}
							}
						}
					});
		} catch (Exception e) {
			DLog.e(e);
		}
	}

	/**
	 * 保存角色存档数据
	 * 
	 * @param currentUser
	 *            保存存档的用户Id
	 * @param archiveId
	 *            当前存档id
	 * @param archives
	 *            需要保存的游戏存档
	 * @param callback
	 *            数据保存的回调方法
	 * @param isCurrent
	 *            是否只保存当前用户存档数据
	 */
	public static void saveArchive(final String currentUser, final int archiveId,
			final GameStorage archives,
			final SaveCallBack callback,
			final boolean isCurrent) {
		// Uploads the changed keys of archives for a user and archive id. On success, the new
		// server time is recorded in StorageCache and in archives, and keys still marked in flight
		// are cleared.
		if (!NetworkUtils.isConnected(appContext)) {
			if (callback != null) {
				callback.onSavedFailed(4000, "Network is unable!");
			}
			return;
		}
		// A null or empty storage counts as success with nothing sent, so callers get
		// onSavedSuccess rather than an error.
		if (archives == null || archives.isEmpty()) {
			if (DLog.isDebug()) {
				DLog.e("[YiFans_Storage] http save, Game Archive has no data!");
			}
			if (callback != null) {
				callback.onSavedSuccess();
			}
			return;
		}
		String archiveUserId = currentUser;
		int myArchiveId = archiveId;
		// Only a null user falls back to YFAuthAgent's state user. An empty string is kept and
		// then fails the check below with 8820.
		if (currentUser == null) {
			archiveUserId = YFAuthAgent.getStateUserid();
		}
		// An archiveId of -1 selects the archive id held by YFAuthAgent; any other value,
		// including 0, is used as given.
		if (archiveId == -1) {
			myArchiveId = YFAuthAgent.getArchive_id();
		}

		if (TextUtils.isEmpty(archiveUserId)) {
			if (callback != null) {
				callback.onSavedFailed(8820, "Failed, user has't login!");
			}
			return;
		}
		// 如果不去上传到云存档
		if (!isEnabled()) {
			if (DLog.isDebug()) {
				DLog.e("[YiFans_Storage] http save Failed, CloudArchive is closed");
			}
			if (callback != null) {
				callback.onSavedFailed(8801, "Failed, CloudArchive is closed");

			}
			return;
		}

		Map<String, String> changedMap = archives.getChangedArchives();
		// No changed keys means success without a request.
		if (changedMap == null || changedMap.isEmpty()) {
			if (DLog.isDebug()) {
				DLog.d("[YiFans_Storage] http save success, no changed archives");
			}
			if (callback != null) {
				callback.onSavedSuccess();
			}
			return;
		}

		// 设置存档
		Map<String, ByteString> byteArchives = new HashMap<String, ByteString>(changedMap.size() + 1);
		// 保存故到服务器中请求body大小
		int requestBodySize = 0;
		// Every changed entry counts toward the size limit and is marked state 2, but only entries
		// whose key is neither m nor a valid label key are compressed into byteArchives for
		// upload.
		for (Map.Entry<String, String> entry : changedMap.entrySet()) {
			byte[] bytes;
			try {
				// getBytes uses the platform default charset, and both size limits apply to these
				// uncompressed bytes, not to the compressed upload.
				bytes = entry.getValue().getBytes();
				// key对应存档长度不允许超过2M
				if (bytes.length > 1024 * 1024 * 2) {
					if (DLog.isDebug()) {
						DLog.d("[YiFans_Storage] archives key max_size is 2m");
					}
					if (callback != null) {
						callback.onSavedFailed(8802, "archives key max_size is 2m");
					}
					return;
				}
				requestBodySize += bytes.length;

				// m存档不参与存档更新
				if (entry.getKey().equals("m")) {
					if (DLog.isDebug()) {
						DLog.d("[YiFans_Storage] 当存档的 m key不参与存档更新");
					}
				} else {
					// Keys accepted by GameStorageManager.isValidLabelKey are kept out of this
					// upload even though they were counted and will be marked.
					if (!GameStorageManager.isValidLabelKey(entry.getKey())) {
						byteArchives.put(entry.getKey(), ByteString.copyFrom(GZIP.compress(bytes)));
					}

				}

				// State 2 marks the key as in flight. The response callbacks later set it to 1 on
				// failure, or to 0 on success if it is still 2.
				archives.updateArchiveState(entry.getKey(), "2");

			} catch (Exception e) {
				// An entry that throws, for example one with a null value, is logged, and the loop
				// continues with the remaining entries.
				DLog.e(e);
			}

		}

		// Captured before sending so that onFailure can write this archive time back into
		// archives.
		final long time = archives.getTime();
		if (DLog.isDebug()) {
			DLog.d("[YiFans_Storage] requestBody size:" + (requestBodySize / 1024) + "k " + requestBodySize + "byte");
		}

		// 整个存档数据不允许超过5M
		if (requestBodySize > 1024 * 1024 * 5) {
			if (DLog.isDebug()) {
				DLog.d("[YiFans_Storage] archives max_size is 5m");
			}
			if (callback != null) {
				callback.onSavedFailed(8803, "archives max_size is 5m");
			}
			return;
		}

		final String bid = YFAuthAgent.getBid();
		final String finalUserid = archiveUserId;

		if (DLog.isDebug()) {
			DLog.d("[YiFans_Storage] http auth userid： " + archiveUserId
					+ " archiveId:" + myArchiveId + " bid:" + bid + " byteArchives:"
					+ byteArchives);
		}

		// If every changed key was m or a label key, there is nothing to upload and success is
		// reported without a request.
		if (byteArchives.isEmpty()) {
			if (DLog.isDebug()) {
				DLog.d("[YiFans_Storage] http save success, no changed archives");
			}

			if (callback != null) {
				callback.onSavedSuccess();
			}

			return;
		}

		// 创建PB并签名放入content
		Storage.UpdateArchiveReq body_ = Storage.UpdateArchiveReq.newBuilder()
				.setUserId(finalUserid)
				.setBundleId(bid)
				.putAllArchive(byteArchives)
				.setArchiveId(myArchiveId)
				.build();
		byte[] requestBody = body_.toByteArray();
		if (DLog.isDebug()) {
			try {
				DLog.d("[YiFans_Storage] http save requestContet=> "
						+ new String(requestBody, "utf-8"));
			} catch (Exception e) {
			}
		}

		// Same update endpoint that saveCurrentArchive uses.
		String actionUrl = ApiUrls.getUrl(ApiUrls.ApiAction.UPDATE);

		if (DLog.isDebug()) {
			DLog.d("[YiFans_Storage] http auth url=> " + actionUrl);
		}

		try {
			// 创建uuid并计算签名
			String nid = SignTools.getUUID();
			// 选择是否压缩
			boolean hasGzip = GZIP.hasGzip(requestBody);
			if (hasGzip) {
				requestBody = GZIP.compress(requestBody);
				if (DLog.isDebug()) {
					DLog.d("[YiFans_Storage] hasGzip ");
				}
			} else {
				if (DLog.isDebug()) {
					DLog.d("[YiFans_Storage] not hasGzip ");
				}
			}
			byte[] hashBody = SignTools.simple_xor(requestBody, bid);
			String sign = SignTools.getMD5Byte(hashBody, nid);
			Map headers = buildHeaders(bid, nid, sign, hasGzip);
			if (DLog.isDebug()) {
				DLog.d("finalUserid:" + finalUserid);
				DLog.d("bid:" + bid + " nid:" + nid + " xor:" + hashBody + " sign:" + sign + " 是否压缩:" + hasGzip);
			}
			// The callbacks capture changedMap and archives, so they act on the same storage
			// object that was read above, whenever they run.
			HttpUtils.post(actionUrl,
					ApiUrls.getApiVersion(),
					null,
					false,
					headers,
					hashBody,
					new XCallback() {
						@Override
						public void onFailure(Response response, int errorCode, String errorMsg) {
							if (DLog.isDebug()) {
								DLog.d("[YiFans_Storage] http save onFailure errorCode=> " + errorCode
										+ "; errorMsg: " + errorMsg);
							}
							// On failure, every changed key, including m and label keys, is set to
							// state 1 whatever its current state. A per-key exception is swallowed
							// so that the other keys are still updated.
							for (Map.Entry<String, String> e : changedMap.entrySet()) {
								try {
									archives.updateArchiveState(e.getKey(), "1");
								} catch (Exception e2) {

								}
							}
							// The archive time captured before sending is written back with
							// updateStorageTime before the failure callback runs.
							if (DLog.isDebug()) {
								DLog.d("updateStorageTime更新存档失败，修改本地m存档时间为:" + time);
							}

							// 将本地m的存档恢复
							archives.updateStorageTime(time);
							if (callback != null) {
								callback.onSavedFailed(errorCode, "errorCode: " + errorCode
										+ "; errorMsg: " + errorMsg);
							}
						}

						@Override
						public void onResponse(Response response) {
							if (DLog.isDebug()) {
								try {
									DLog.d("[YiFans_Storage] http save response=> "
											+ new String(response.responseContent, "utf-8"));
								} catch (Exception e) {
								}
							}
							try {
								byte[] xor = SignTools.simple_xor(response.responseContent,
										bid);
								Storage.UpdateArchiveResp body_ = Storage.UpdateArchiveResp.parseFrom(xor);
								// The server's newArchiveTime is recorded in order: the saved-time
								// record and the storage time in StorageCache under finalUserid,
								// then in archives itself, and only after that are states cleared.
								// Unlike the queries, this happens even when the time is 0.
								long newArchiveTime = body_.getArchiveTime();
								DLog.d("[YiFans_Storage] http save archive_time=> "
										+ newArchiveTime);
								// 保存上次存档时间
								StorageCache.saveSavedTime(finalUserid);

								// 保存到新存档系统中去
								StorageCache.saveStorageTime(finalUserid, newArchiveTime);

								DLog.d("[YiFans_Storage] updateStorageTime archive_time=> "
										+ newArchiveTime);
								// 保存到存档中返回新的时间
								archives.updateStorageTime(newArchiveTime);

								// 检测是否有改变
								for (Map.Entry<String, String> e : changedMap.entrySet()) {
									// Only keys still at state 2 become 0; a key whose state
									// changed while the request was pending keeps that state.
									try {
										// 存在未修改的则保留新存档中
										if ("2".equals(
												archives.getStringValue(e.getKey() + "_state"))) {
											archives.updateArchiveState(e.getKey(), "0");
										}
									} catch (Exception e2) {

									}
								}
								// Success is reported only after the times are stored and the
								// states are cleared.
								if (callback != null) {
									callback.onSavedSuccess();
								}
							} catch (Exception e) {
								DLog.e(e);
								// A response that cannot be un-XOR-ed or parsed is reported as
								// 8804.
								if (callback != null) {
									callback.onSavedFailed(8804, e.getLocalizedMessage());
								}
							}

						}
					});

			// 如果只是存自己的 存档
			if (isCurrent) {
				// Runs right after post is called, without waiting for either callback, and only
				// when isCurrent is true.
				archives.updateLastSynTime();
			}

		} catch (Exception e) {
			DLog.e(e);
		}
	}

	/**
	 * Sends a single key and value to the label endpoint using the update request message. Unlike
	 * the save methods, it does not check isEnabled, does no change tracking, and passes the
	 * server's archive time to onSavedSuccess instead of caching it.
	 */
	public static void setLabel(final String currentUser, final int archiveId,
			final String key, final String value,
			final SetLableCallBack callback) {
		if (!NetworkUtils.isConnected(appContext)) {
			if (callback != null) {
				callback.onSavedFailed(4000, "Network is unable!");
			}
			return;
		}

		String archiveUserId = currentUser;
		int myArchiveId = archiveId;
		// Same fallbacks as saveArchive: a null user becomes the state user, and an archiveId of
		// -1 becomes YFAuthAgent's archive id.
		if (currentUser == null) {
			archiveUserId = YFAuthAgent.getStateUserid();
		}
		if (archiveId == -1) {
			myArchiveId = YFAuthAgent.getArchive_id();
		}

		if (TextUtils.isEmpty(archiveUserId)) {
			if (callback != null) {
				callback.onSavedFailed(8820, "Failed, user has't login!");
			}

			return;
		}

		// 设置存档
		Map<String, ByteString> byteArchives = new HashMap<String, ByteString>(2);
		// 保存故到服务器中请求body大小
		int requestBodySize = 0;
		byte[] bytes;
		try {
			// The value's default-charset bytes are checked against the 2,097,152-byte limit, then
			// compressed and stored under key as the only entry of the request.
			bytes = value.getBytes();
			// key对应存档长度不允许超过2M
			if (bytes.length > 1024 * 1024 * 2) {
				if (DLog.isDebug()) {
					DLog.d("[YiFans_Storage] archives key max_size is 2m");
				}
				if (callback != null) {
					callback.onSavedFailed(8802, "archives key max_size is 2m");
				}

				return;
			}
			requestBodySize += bytes.length;

			byteArchives.put(key, ByteString.copyFrom(GZIP.compress(bytes)));

		} catch (IOException e) {
			e.printStackTrace();
		}

		if (DLog.isDebug()) {
			DLog.d("[YiFans_Storage] requestBody size:" + (requestBodySize / 1024) + "k " + requestBodySize + "byte");
		}

		// 整个存档数据不允许超过5M
		if (requestBodySize > 1024 * 1024 * 5) {
			if (DLog.isDebug()) {
				DLog.d("[YiFans_Storage] archives max_size is 5m");
			}

			if (callback != null) {
				callback.onSavedFailed(8803, "archives max_size is 5m");

			}

			return;
		}

		final String bid = YFAuthAgent.getBid();
		final String finalUserid = archiveUserId;

		if (DLog.isDebug()) {
			DLog.d("[YiFans_Storage] http setLable userid： " + archiveUserId
					+ " archiveId:" + myArchiveId + " bid:" + bid + " byteArchives:"
					+ byteArchives);
		}

		// 创建PB并签名放入content
		Storage.UpdateArchiveReq body_ = Storage.UpdateArchiveReq.newBuilder()
				.setUserId(finalUserid)
				.setBundleId(bid)
				.putAllArchive(byteArchives)
				.setArchiveId(myArchiveId)
				.build();
		byte[] requestBody = body_.toByteArray();
		if (DLog.isDebug()) {
			try {
				DLog.d("[YiFans_Storage] http setLable requestContet=> "
						+ new String(requestBody, "utf-8"));
			} catch (Exception e) {
			}
		}

		// SETLABEL action: the same request message as a save, sent to a different endpoint.
		String actionUrl = ApiUrls.getUrl(ApiUrls.ApiAction.SETLABEL);

		if (DLog.isDebug()) {
			DLog.d("[YiFans_Storage] http setLable url=> " + actionUrl);
		}

		try {
			// 创建uuid并计算签名
			String nid = SignTools.getUUID();
			// 选择是否压缩
			boolean hasGzip = GZIP.hasGzip(requestBody);
			if (hasGzip) {
				requestBody = GZIP.compress(requestBody);
				if (DLog.isDebug()) {
					DLog.d("[YiFans_Storage] hasGzip ");
				}
			} else {
				if (DLog.isDebug()) {
					DLog.d("[YiFans_Storage] not hasGzip ");
				}
			}
			byte[] hashBody = SignTools.simple_xor(requestBody, bid);
			String sign = SignTools.getMD5Byte(hashBody, nid);
			Map headers = buildHeaders(bid, nid, sign, hasGzip);
			if (DLog.isDebug()) {
				DLog.d("finalUserid:" + finalUserid);
				DLog.d("bid:" + bid + " nid:" + nid + " xor:" + hashBody + " sign:" + sign + " 是否压缩:" + hasGzip);
			}
			HttpUtils.post(actionUrl,
					ApiUrls.getApiVersion(),
					null,
					false,
					headers,
					hashBody,
					new XCallback() {
						@Override
						public void onFailure(Response response, int errorCode, String errorMsg) {
							if (DLog.isDebug()) {
								DLog.d("[YiFans_Storage] http save onFailure errorCode=> " + errorCode
										+ "; errorMsg: " + errorMsg);
							}

							if (callback != null) {
								callback.onSavedFailed(errorCode, "errorCode: " + errorCode
										+ "; errorMsg: " + errorMsg);
							}
						}

						@Override
						public void onResponse(Response response) {
							if (DLog.isDebug()) {
								try {
									DLog.d("[YiFans_Storage] http save response=> "
											+ new String(response.responseContent, "utf-8"));
								} catch (Exception e) {
								}
							}
							try {
								byte[] xor = SignTools.simple_xor(response.responseContent,
										bid);
								Storage.UpdateArchiveResp body_ = Storage.UpdateArchiveResp.parseFrom(xor);
								// The new time goes only to the callback; StorageCache and any
								// GameStorage are left alone.
								long newArchiveTime = body_.getArchiveTime();
								DLog.d("[YiFans_Storage] http save archive_time=> "
										+ newArchiveTime);

								if (callback != null) {
									callback.onSavedSuccess(newArchiveTime);
								}

							} catch (Exception e) {
								DLog.e(e);
								if (callback != null) {
									callback.onSavedFailed(8804, e.getLocalizedMessage());
								}
							}

						}
					});
		} catch (Exception e) {
			DLog.e(e);
			// A failure while preparing or posting the request is reported to the callback as
			// 8804, with the exception's message.
			if (callback != null) {
				callback.onSavedFailed(8804, e.getLocalizedMessage());
			}
		}

	}

	/**
	 * 保存当前用户的存档数据
	 * 
	 * @param currentUser
	 *            保存存档的用户Id
	 * @param archives
	 *            需要保存的游戏存档
	 * @param callback
	 *            数据保存的回调方法
	 * @param isCurrent
	 *            是否只保存当前用户存档数据
	 */
	public static void saveCurrentArchive(final String currentUser,
			final GameStorage archives,
			final SaveCallBack callback,
			final boolean isCurrent) {
		// Same save flow as saveArchive, except that the user must be passed explicitly with no
		// fallback, and the archive id always comes from YFAuthAgent.getArchive_id.
		if (!NetworkUtils.isConnected(appContext)) {
			if (callback != null) {
				callback.onSavedFailed(4000, "Network is unable!");
			}
			return;
		}
		if (archives == null || archives.isEmpty()) {
			if (DLog.isDebug()) {
				DLog.e("[YiFans_Storage] http save, Game Archive has no data!");
			}
			if (callback != null) {
				callback.onSavedSuccess();
			}
			return;
		}
		String archiveUserId = currentUser;

		// A null or empty user fails with 8820; there is no fallback to the logged-in user in this
		// method.
		if (TextUtils.isEmpty(archiveUserId)) {
			if (callback != null) {
				callback.onSavedFailed(8820, "Failed, user has't login!");
			}
			return;
		}
		// 如果不去上传到云存档
		if (!isEnabled()) {
			if (DLog.isDebug()) {
				DLog.e("[YiFans_Storage] http save Failed, CloudArchive is closed");
			}
			if (callback != null) {
				callback.onSavedFailed(8801, "Failed, CloudArchive is closed");

			}
			return;
		}

		Map<String, String> changedMap = archives.getChangedArchives();
		if (changedMap == null || changedMap.isEmpty()) {
			if (DLog.isDebug()) {
				DLog.d("[YiFans_Storage] http save success, no changed archives");
			}
			if (callback != null) {
				callback.onSavedSuccess();
			}
			return;
		}

		// 设置存档
		Map<String, ByteString> byteArchives = new HashMap<String, ByteString>(changedMap.size() + 1);
		// 保存故到服务器中请求body大小
		int requestBodySize = 0;
		// Same per-entry rules as saveArchive: every entry is counted and marked 2, and only keys
		// that are neither m nor label keys are uploaded.
		for (Map.Entry<String, String> entry : changedMap.entrySet()) {
			byte[] bytes;
			try {
				bytes = entry.getValue().getBytes();
				// key对应存档长度不允许超过2M
				if (bytes.length > 1024 * 1024 * 2) {
					if (DLog.isDebug()) {
						DLog.d("[YiFans_Storage] archives key max_size is 2m");
					}
					if (callback != null) {
						callback.onSavedFailed(8802, "archives key max_size is 2m");
					}
					return;
				}
				requestBodySize += bytes.length;

				// m存档不参与存档更新
				if (entry.getKey().equals("m")) {
					if (DLog.isDebug()) {
						DLog.d("[YiFans_Storage] 当存档的 m key不参与存档更新");
					}
				} else {
					if (!GameStorageManager.isValidLabelKey(entry.getKey())) {
						byteArchives.put(entry.getKey(), ByteString.copyFrom(GZIP.compress(bytes)));
					}

				}

				archives.updateArchiveState(entry.getKey(), "2");

			} catch (Exception e) {
				DLog.e(e);
			}

		}

		// Captured before the request so that onFailure can write this time back.
		final long time = archives.getTime();
		if (DLog.isDebug()) {
			DLog.d("[YiFans_Storage] requestBody size:" + (requestBodySize / 1024) + "k " + requestBodySize + "byte");
		}

		// 整个存档数据不允许超过5M
		if (requestBodySize > 1024 * 1024 * 5) {
			if (DLog.isDebug()) {
				DLog.d("[YiFans_Storage] archives max_size is 5m");
			}
			if (callback != null) {
				callback.onSavedFailed(8803, "archives max_size is 5m");
			}
			return;
		}

		// Read from YFAuthAgent just before the request is built; this method has no archive id
		// parameter.
		int myArchiveId = YFAuthAgent.getArchive_id();
		final String bid = YFAuthAgent.getBid();
		final String finalUserid = archiveUserId;

		if (DLog.isDebug()) {
			DLog.d("[YiFans_Storage] http auth userid： " + archiveUserId
					+ " archiveId:" + myArchiveId + " bid:" + bid + " byteArchives:"
					+ byteArchives);
		}

		if (byteArchives.isEmpty()) {
			if (DLog.isDebug()) {
				DLog.d("[YiFans_Storage] http save success, no changed archives");
			}

			if (callback != null) {
				callback.onSavedSuccess();
			}

			return;
		}
		// 创建PB并签名放入content
		Storage.UpdateArchiveReq body_ = Storage.UpdateArchiveReq.newBuilder()
				.setUserId(finalUserid)
				.setBundleId(bid)
				.putAllArchive(byteArchives)
				.setArchiveId(myArchiveId)
				.build();
		byte[] requestBody = body_.toByteArray();
		if (DLog.isDebug()) {
			try {
				DLog.d("[YiFans_Storage] http save requestContet=> "
						+ new String(requestBody, "utf-8"));
			} catch (Exception e) {
			}
		}

		String actionUrl = ApiUrls.getUrl(ApiUrls.ApiAction.UPDATE);

		if (DLog.isDebug()) {
			DLog.d("[YiFans_Storage] http auth url=> " + actionUrl);
		}

		try {
			// 创建uuid并计算签名
			String nid = SignTools.getUUID();
			// 选择是否压缩
			boolean hasGzip = GZIP.hasGzip(requestBody);
			if (hasGzip) {
				requestBody = GZIP.compress(requestBody);
				if (DLog.isDebug()) {
					DLog.d("[YiFans_Storage] hasGzip ");
				}
			} else {
				if (DLog.isDebug()) {
					DLog.d("[YiFans_Storage] not hasGzip ");
				}
			}
			byte[] hashBody = SignTools.simple_xor(requestBody, bid);
			String sign = SignTools.getMD5Byte(hashBody, nid);

			if (DLog.isDebug()) {
				DLog.d("bid:" + bid + " nid:" + nid + " xor:" + hashBody + " sign:" + sign + " 是否压缩:" + hasGzip);
			}
			Map headers = buildHeaders(bid, nid, sign, hasGzip);
			HttpUtils.post(actionUrl,
					ApiUrls.getApiVersion(),
					null,
					false,
					headers,
					hashBody,
					new XCallback() {
						@Override
						public void onFailure(Response response, int errorCode, String errorMsg) {
							if (DLog.isDebug()) {
								DLog.d("[YiFans_Storage] http save onFailure errorCode=> " + errorCode
										+ "; errorMsg: " + errorMsg);
							}
							// Failure marks every changed key as 1, then restores the captured
							// time, as in saveArchive.
							for (Map.Entry<String, String> e : changedMap.entrySet()) {
								try {
									archives.updateArchiveState(e.getKey(), "1");
								} catch (Exception e2) {

								}
							}
							if (DLog.isDebug()) {
								DLog.d("updateStorageTime更新存档失败，修改本地m存档时间为:" + time);
							}
							// 将本地m的存档恢复
							archives.updateStorageTime(time);
							if (callback != null) {
								callback.onSavedFailed(errorCode, "errorCode: " + errorCode
										+ "; errorMsg: " + errorMsg);
							}
						}

						@Override
						public void onResponse(Response response) {
							if (DLog.isDebug()) {
								try {
									DLog.d("[YiFans_Storage] http save response=> "
											+ new String(response.responseContent, "utf-8"));
								} catch (Exception e) {
								}
							}
							// Success records the times under currentUser, which equals
							// finalUserid here because no fallback applies.
							try {
								byte[] xor = SignTools.simple_xor(response.responseContent,
										bid);
								Storage.UpdateArchiveResp body_ = Storage.UpdateArchiveResp.parseFrom(xor);
								long newArchiveTime = body_.getArchiveTime();
								DLog.d("[YiFans_Storage] http save archive_time=> "
										+ newArchiveTime);
								// 保存上次存档时间
								StorageCache.saveSavedTime(currentUser);

								// 保存到新存档系统中去
								StorageCache.saveStorageTime(currentUser, newArchiveTime);

								DLog.d("[YiFans_Storage] updateStorageTime archive_time=> "
										+ newArchiveTime);
								// 保存到存档中返回新的时间
								archives.updateStorageTime(newArchiveTime);

								// 检测是否有改变
								for (Map.Entry<String, String> e : changedMap.entrySet()) {
									try {
										// 存在未修改的则保留新存档中
										if ("2".equals(
												archives.getStringValue(e.getKey() + "_state"))) {
											archives.updateArchiveState(e.getKey(), "0");
										}
									} catch (Exception e2) {

									}
								}
								if (callback != null) {
									callback.onSavedSuccess();
								}
							} catch (Exception e) {
								DLog.e(e);
								if (callback != null) {
									callback.onSavedFailed(8804, e.getLocalizedMessage());
								}
							}
						}
					});

			// 如果只是存自己的 存档
			if (isCurrent) {
				// As in saveArchive, this runs right after post is called when isCurrent is true,
				// whatever the outcome.
				archives.updateLastSynTime();
			}

		} catch (Exception e) {
			DLog.e(e);
		}
	}

	/**
	 * 根据用户Id和当期创建存档Id进行删除
	 * 
	 * @param currentUser
	 * @param archiveId
	 * @param callback
	 */
	public static void destroyArchive(final String currentUser,
			final int archiveId,
			final DestroyStorageCallBack callback) {

		// Deletes one user's archive by user and archive id. The response body is not parsed;
		// success is judged from the HTTP response code.
		if (!NetworkUtils.isConnected(appContext)) {
			if (callback != null) {
				callback.onDestroyFailed(4000, "Network is unable!");
			}
			return;
		}
		// The bundle id is read before the user check and goes both into the request body and into
		// the XOR and signature.
		final String bid = YFAuthAgent.getBid();
		final String userId = currentUser;
		if (TextUtils.isEmpty(currentUser)) {
			if (DLog.isDebug()) {
				DLog.e("[YiFans_Storage] destory currentUser is null");
			}
			if (callback != null) {
				callback.onDestroyFailed(8820, "Failed, currentUser is null!");
			}
			return;
		}
		// 创建PB对象
		Storage.DeleteArchiveReq body_ = Storage.DeleteArchiveReq.newBuilder()
				.setUserId(userId)
				.setArchiveId(archiveId)
				.setBundleId(bid)
				.build();
		byte[] requestBody = body_.toByteArray();
		if (DLog.isDebug()) {
			try {
				DLog.d("[YiFans_Storage] destory requestContet=> "
						+ new String(requestBody, "utf-8"));
			} catch (Exception e) {
			}
		}
		String actionUrl = ApiUrls.getUrl(ApiUrls.ApiAction.DELETE_V);
		try {
			// 创建uuid并计算签名
			String nid = SignTools.getUUID();
			// 选择是否压缩
			boolean hasGzip = GZIP.hasGzip(requestBody);
			if (hasGzip) {
				requestBody = GZIP.compress(requestBody);
				if (DLog.isDebug()) {
					DLog.d("[YiFans_Storage] hasGzip ");
				}
			} else {
				if (DLog.isDebug()) {
					DLog.d("[YiFans_Storage] not hasGzip ");
				}
			}
			byte[] hashBody = SignTools.simple_xor(requestBody, bid);
			String sign = SignTools.getMD5Byte(hashBody, nid);

			if (DLog.isDebug()) {
				DLog.d("bid:" + bid + " nid:" + nid + " xor:" + hashBody + " sign:" + sign + " 是否压缩:" + hasGzip);
			}
			Map headers = buildHeaders(bid, nid, sign, hasGzip);
			HttpUtils.post(actionUrl,
					ApiUrls.getApiVersion(),
					null,
					false,
					headers,
					hashBody,
					new XCallback() {
						@Override
						public void onFailure(Response response, int errorCode, String errorMsg) {
							if (DLog.isDebug()) {
								DLog
										.d("[YiFans_Storage] destory onFailure errorCode=> " + errorCode
												+ "; errorMsg: " + errorMsg);
							}
							if (callback != null) {
								callback.onDestroyFailed(errorCode, "errorCode: " + errorCode
										+ "; errorMsg: " + errorMsg);
							}
						}

						@Override
						public void onResponse(Response response) {
							if (DLog.isDebug()) {
								try {
									DLog.d("[YiFans_Storage] destory response=> "
											+ new String(response.responseContent, "utf-8"));
								} catch (Exception e) {
								}
							}
							// onDestroySuccess fires only when the response code is 200.
							if (response.responseCode == 200) {
								if (DLog.isDebug()) {
									DLog.d("[YiFans_Storage] destory responseCode==200 destroy success ");
								}
								if (callback != null) {
									callback.onDestroySuccess();
								}
							}
						}
					});
		} catch (Exception e) {
			DLog.e(e);
		}
	}

	/**
	 * 排行榜跨批次查询数据
	 * @param bundleId 排行榜业务标识
	 * @param currentUser 当前用户Id
	 * @param archiveId 当前用户存档Id
	 * @param rankUserList 待查询的排行榜用户列表
	 * @param queryKyes 待查询的key列表
	 * @param callback 查询成功或者失败的回调方法
	 */
	public static void queryCrossBatch(final String bundleId,
			final String currentUser, final int archiveId,
			final ArrayList<RankArchiveUser> rankUserList, final String[] queryKyes,
			final CrossBatchQueryCallBack callback) {
		// Fetches the archives of several leaderboard users in one request and returns each as its
		// own GameStorage, keyed by the server's outer map key.
		if (DLog.isDebug()) {
			DLog.d("排行榜查询存档数据 排行榜用户id:"
					+ currentUser + " 当前用户存档id:" + archiveId + " 排行榜业务标识:"
					+ bundleId);
		}

		if (!NetworkUtils.isConnected(appContext)) {
			if (callback != null) {
				callback.onQueryFailed(4000, "Network is unable!");
			}
			return;
		}
		// 创建PB对象
		Storage.CrossBatchFetchArchiveReq.Builder builder = Storage.CrossBatchFetchArchiveReq.newBuilder()
				.setUserId(currentUser)
				.setArchiveId(archiveId)
				.setBundleId(bundleId);
		// 添加待查询的排行榜用户
		if (rankUserList != null) {
			// Each rank user becomes a Storage.User with its own archive id, user id and bundle
			// id; a null list adds no users.
			for (RankArchiveUser rankArchiveUser : rankUserList) {
				builder.addUser(Storage.User.newBuilder()
						.setArchiveId(rankArchiveUser.getArchive_id())
						.setUserId(rankArchiveUser.getUser_id())
						.setBundleId(rankArchiveUser.getBubundle_id())
						.build());
				if (DLog.isDebug()) {
					DLog.d("存档标识信息:" + rankArchiveUser.toString());
				}
			}
		}
		// 支持按key查询
		if (queryKyes != null) {
			// Key filters are added as given, the same way as in queryArchive.
			for (String queryKey : queryKyes) {
				builder.addArchiveKey(queryKey);
				if (DLog.isDebug()) {
					DLog.d("待查询的存档key:" + queryKey);
				}
			}
		}
		Storage.CrossBatchFetchArchiveReq body_ = builder.build();
		byte[] requestBody = body_.toByteArray();

		if (DLog.isDebug()) {
			try {
				DLog.d(requestBody.length + "[YiFans_Storage] http query requestContet=> "
						+ new String(requestBody, "utf-8"));
			} catch (Exception e) {
			}
		}

		String actionUrl = ApiUrls.getUrl(ApiUrls.ApiAction.FETCH_Cross);
		if (DLog.isDebug()) {
			DLog.d("[YiFans_Storage] http query url=> " + actionUrl);
		}
		try {
			// 创建uuid并计算签名
			String bid = YFAuthAgent.getBid();
			// The body carries the bundleId parameter, but the XOR and the signature use the
			// bundle id from YFAuthAgent.
			if (DLog.isDebug()) {
				DLog.d("当前存档SDK使用的业务标识:" + bid);
			}
			String nid = SignTools.getUUID();
			// 选择是否压缩
			boolean hasGzip = GZIP.hasGzip(requestBody);
			if (hasGzip) {
				requestBody = GZIP.compress(requestBody);
				if (DLog.isDebug()) {
					DLog.d("[YiFans_Storage] hasGzip ");
				}
			} else {
				if (DLog.isDebug()) {
					DLog.d("[YiFans_Storage] not hasGzip ");
				}
			}
			byte[] hashBody = SignTools.simple_xor(requestBody, bid);
			String sign = SignTools.getMD5Byte(hashBody, nid);

			if (DLog.isDebug()) {
				DLog.d("bid:" + bid + " nid:" + nid + " xor:" + hashBody + " sign:" + sign + " 是否压缩:" + hasGzip);
			}
			Map headers = buildHeaders(bid, nid, sign, hasGzip);
			HttpUtils.post(actionUrl,
					ApiUrls.getApiVersion(),
					null,
					false,
					headers,
					hashBody,
					new XCallback() {
						@Override
						public void onFailure(Response response, int errorCode, String errorMsg) {
							if (DLog.isDebug()) {
								DLog.d("[YiFans_Storage] http query onFailure errorCode=> " + errorCode
										+ "; errorMsg: " + errorMsg);
							}
							if (callback != null) {
								callback.onQueryFailed(errorCode, "errorCode: " + errorCode + "; errorMsg: "
										+ errorMsg);
							}
						}

						@Override
						public void onResponse(Response response) {
							if (DLog.isDebug()) {
								try {
									DLog.d("[YiFans_Storage] http query response=> "
											+ new String(response.responseContent, "utf-8"));
								} catch (Exception e) {
								}
							}

							if (DLog.isDebug()) {
								DLog.d("response.responseContent：" + response.responseContent);
							}

							try {
								// The bundle id is read again from YFAuthAgent at response time
								// rather than captured, so it must still equal the value used for
								// the request or decoding will fail.
								byte[] xor = SignTools.simple_xor(response.responseContent,
										YFAuthAgent.getBid());
								Storage.CrossBatchFetchArchiveResp body_ = Storage.CrossBatchFetchArchiveResp
										.parseFrom(xor);

								HashMap<String, GameStorage> resultMaps = new HashMap<String, GameStorage>();
								// 获取外部，并且进行遍历
								Map<String, Storage.InnerMap> innerMapMap = body_.getArchiveMap();
								DLog.d("innerMapMap size：" + innerMapMap.size());
								// One outer entry per user archive. The inner values follow
								// queryArchive's rules: empty keys and empty values are skipped,
								// and a value that fails to decompress is dropped on its own.
								for (Map.Entry<String, Storage.InnerMap> entry : innerMapMap.entrySet()) {
									// 用户存档唯一标识
									// userid-aid
									String k = entry.getKey();
									// 用户存档信息
									Storage.InnerMap innerMap = entry.getValue();
									Map<String, String> resultMap = new HashMap<String, String>();
									Map<String, ByteString> values = innerMap.getValuesMap();

									for (Map.Entry<String, ByteString> item : values.entrySet()) {
										String archive_key = item.getKey();
										ByteString byteVa = item.getValue();
										if (!TextUtils.isEmpty(archive_key) && byteVa != null
												&& !byteVa.isEmpty()) {
											try {
												String unCompressStr = GZIP.unCompress(byteVa.toByteArray());
												resultMap.put(archive_key, unCompressStr);
											} catch (Exception e) {
												DLog.e(e);
											}
										}
									}

									// 将对应的值存入到新GameStorage中去
									GameStorage remoteGStorage = new GameStorage(resultMap);
									if (DLog.isDebug()) {
										DLog.d("排行榜查询存档数据 userid-aid："
												+ k);
										DLog.d("排行榜查询存档数据 remoteGStorage："
												+ describeStorage(remoteGStorage));
									}
									// Stored under the outer key; these storages get no archive
									// time, and nothing is written to StorageCache.
									resultMaps.put(entry.getKey(), remoteGStorage);
								}
								// The callback receives the map even when it is empty.
								if (callback != null) {
									callback.onQueryFinished(resultMaps);
								}
							} catch (Exception e) {
								DLog.e(e);
								if (callback != null) {
									callback.onQueryFailed(8804, e.getLocalizedMessage());
								}
							}
						}
					});
		} catch (Exception e) {
			DLog.e(e);
		}

	}

	/**
	 * 通过social id直接查询2.0版本存档是否存在
	 * 
	 * @param socialId
	 * @param callback
	 */
	public static void queryExistBySocialId(String socialId, final QueryVerCallBack callback) {
		// Asks whether an archive exists for a social account, identified only by the MD5 of
		// socialId, and returns the server's archive time through onQueryVerFinished without
		// caching it.
		if (DLog.isDebug()) {
			DLog.e("通过社交id直接 查询2.0版本存档是否存在");
		}
		if (!NetworkUtils.isConnected(appContext)) {
			if (callback != null) {
				callback.onQueryVerFailed(4000, "Network is unable!");
			}
			return;
		}
		// An empty social id fails with -104 rather than the 8820 used for missing user ids.
		if (TextUtils.isEmpty(socialId)) {
			if (DLog.isDebug()) {
				DLog.e("[YiFans_Storage] http newexistarcbysid saccount is null");
			}
			if (callback != null) {
				callback.onQueryVerFailed(-104, "Failed, saccount is null!");
			}
			return;
		}
		final String bid = YFAuthAgent.getBid();
		// md5
		socialId = SignTools.getMD5(socialId);

		// 创建PB对象
		Storage.ExistArcBySidReq body_ = Storage.ExistArcBySidReq.newBuilder()
				.setSocialId(socialId)
				.setBundleId(bid)
				.build();

		// The hashed id and the bundle id are the only fields in this request.
		byte[] requestBody = body_.toByteArray();

		if (DLog.isDebug()) {
			try {
				DLog.d(requestBody.length + "[YiFans_Storage] http newexistarcbysid requestContet=> "
						+ new String(requestBody, "utf-8"));
			} catch (Exception e) {
			}
		}
		String actionUrl = ApiUrls.getUrl(ApiUrls.ApiAction.ARCBYSID);
		DLog.d("[YiFans_Storage] newexistarcbysid url " + actionUrl);

		try {
			// 创建uuid并计算签名
			String nid = SignTools.getUUID();
			// 选择是否压缩
			boolean hasGzip = GZIP.hasGzip(requestBody);
			if (hasGzip) {
				requestBody = GZIP.compress(requestBody);
				if (DLog.isDebug()) {
					DLog.d("[YiFans_Storage] hasGzip ");
				}
			} else {
				if (DLog.isDebug()) {
					DLog.d("[YiFans_Storage] not hasGzip ");
				}
			}
			byte[] hashBody = SignTools.simple_xor(requestBody, bid);
			String sign = SignTools.getMD5Byte(hashBody, nid);

			if (DLog.isDebug()) {
				DLog.d("bid:" + bid + " nid:" + nid + " xor:" + hashBody + " sign:" + sign + " 是否压缩:" + hasGzip);
			}
			Map headers = buildHeaders(bid, nid, sign, hasGzip);
			HttpUtils.post(actionUrl,
					ApiUrls.getApiVersion(),
					null,
					true,
					headers,
					requestBody,
					new XCallback() {
						@Override
						public void onFailure(Response response, int errorCode, String errorMsg) {
							if (DLog.isDebug()) {
								DLog
										.d("[YiFans_Storage] http newexistarcbysid onFailure errorCode=> " + errorCode
												+ "; errorMsg: " + errorMsg);
							}
							if (callback != null) {
								callback.onQueryVerFailed(errorCode, "errorCode: " + errorCode + "; errorMsg: "
										+ errorMsg);
							}
						}

						@Override
						public void onResponse(Response response) {
							if (DLog.isDebug()) {
								try {
									DLog.d("[YiFans_Storage] http newexistarcbysid response=> "
											+ new String(response.responseContent, "utf-8"));
								} catch (Exception e) {
								}
							}
							try {
								byte[] xor = SignTools.simple_xor(response.responseContent,
										bid);
								Storage.ExistArcBySidResp body_ = Storage.ExistArcBySidResp.parseFrom(xor);
								// The time is passed on unchanged; unlike queryArchiveVersion,
								// nothing goes to StorageCache.
								long remoteStorageTime = body_.getArchiveTime();

								if (callback != null) {
									callback.onQueryVerFinished(remoteStorageTime);
								}
							} catch (Exception e) {
								DLog.e(e);
								if (callback != null) {
									callback.onQueryVerFailed(8804, e.getLocalizedMessage());

								}
							}
						}
					});
		} catch (Exception e) {
			DLog.e(e);
		}

	}
}
