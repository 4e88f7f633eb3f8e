/*
 * Static client for a cloud save service. Each request method checks connectivity and its inputs,
 * builds a protobuf message from Storage, and posts it with HttpUtils.post; early failures go to
 * the caller's callback at once, and later results arrive through an XCallback. Requests take one
 * of two forms. The signed form may gzip the body, runs it through SignTools.simple_xor keyed by
 * the bid, and signs it with a fresh nid; the reply gets the same transform before parsing. The
 * older endpoints receive the raw protobuf with only an X-AppKey header. init must run first
 * because it fills the shared context, app key and cloud switch, and both saves and most queries
 * record the server's archive time per user in CacheHelper.
 */
package com.zenratra.storage.d;

import android.content.Context;
import android.text.TextUtils;

import com.zenratra.auth.YFAuthAgent;
import com.zenratra.auth.l.DestroyCallBack;
import com.zenratra.auth.m.SType;
import com.zenratra.storage.DeleteCallBack;
import com.zenratra.storage.DestroyStorageCallBack;
import com.zenratra.storage.GetUidBySidCallBack;
import com.zenratra.storage.QueryCallBack;
import com.zenratra.storage.QueryVerCallBack;
import com.zenratra.storage.SaveCallBack;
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

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Every member is static, so all callers share one context, one app key and one cloud switch. Both
 * size limits count uncompressed value bytes. A single value may be up to 2 * 1024 * 1024 =
 * 2,097,152 bytes, and one save may total up to 5 * 1024 * 1024 = 5,242,880 bytes.
 */
public class RequestHelper {
   //存档总大小限制 5M
   private static final long cachMaxSize = 5*1024*1024;
   /**
    * Only init sets this, from getApplicationContext(). Every request method passes it to
    * NetworkUtils.isConnected before doing anything else, so init has to run before the first
    * request.
    */
   private static Context applicationContext;
   //是否开启云存档。默认关闭为false
   private static boolean mOpenCloudArchive = false;
   //APP_KEY
   private static String appKey = "";
   //存档单个 key 大小限制 2M
   private static final long keyMaxSize = 2*1024*1024;

   /**
    * A null context throws RuntimeException before any field changes. Otherwise init loads the
    * cloud switch, keeps the application context rather than the one passed in, and resolves the
    * app key from the APP_KEY manifest metadata, using the package name when that value is empty.
    */
   public static void init(Context context) {
      if (context == null) {
         throw new RuntimeException("Context is null!");
      }

      //初始化是否开启云存档开关
      mOpenCloudArchive = CacheHelper.getOpenCloudArchiveSets();
      applicationContext = context.getApplicationContext();

      // If the metadata lookup throws, the exception is only logged and the package-name fallback
      // below is skipped as well. appKey then keeps its earlier value, which is the empty string
      // on a first call.
      try {
         //获取APP_KEY字段，为空时使用包名
         appKey = AppUtils.getMetaDataInApp(context, "APP_KEY");
         // A null or empty APP_KEY is replaced by the package name, and that string is then sent
         // as X-AppKey on every unsigned request.
         if (TextUtils.isEmpty(appKey)) {
            appKey = context.getPackageName();
         }
      } catch (Exception ex) {
         DLog.e(ex);
      }
   }

   //创建与旧系统服务器通信认证头
   private static Map<String,String> createRequestHeader(String appKey){
      // Header set for the unsigned requests: queryOldCloudStony, del, the two-argument destroy,
      // oldexistarcverbysid, oldfetbysid and getUidBySid. Each call builds a new map, so no caller
      // shares one.
      Map<String,String> headers = new HashMap<>();
      headers.put("X-AppKey",appKey);

      return headers;
   }

   /**
    * 设置是否开启云存档.Cloud Archive
    *
    * @param isOpen
    */
   public static void openCloudArchive(boolean isOpen) {
      // The in-memory flag read by both updata overloads and by del changes immediately, and the
      // value is then written through CacheHelper for the next init to load. None of the query
      // methods check this flag.
      mOpenCloudArchive = isOpen;
      //开启云存档开关记忆操作
      CacheHelper.saveOpenCloudArchiveSets(isOpen);
   }

   //返回云存档开关是否打开的状态
   public static boolean isOpenedCloudArchive() {
      // Only the in-memory copy is read. Until init or openCloudArchive runs, it holds false.
      return mOpenCloudArchive;
   }

   //服务器通信认证头
   private static Map<String, String> createRequestHeader(final String bid, final String nid,
                                                          final String sign, boolean hasGzip) {
      // Header set for the signed requests. x-ass-bid holds the bid that also keys the XOR,
      // x-ass-nid holds the per-request id that was mixed into the signature, and x-ass-sn holds
      // the signature. content-encoding is added only when the body was gzipped before the XOR
      // step.
      Map<String, String> headers = new HashMap<>();
      headers.put("x-ass-bid", bid);
      headers.put("x-ass-nid", nid);
      headers.put("x-ass-sn", sign);
      if (hasGzip) {
         headers.put("content-encoding","gzip");
      }
      return headers;
   }

   /**
    * Fetches only the server's archive time for one user and archive id, using the signed form.
    * Guards run in order: no network gives 4000, and a null or empty user gives 8820. After a
    * parsed reply, a positive time is cached and the raw time goes to onQueryVerFinished. A parse
    * failure gives 8804 with the exception message, and transport failures pass the HTTP layer's
    * code through.
    */
   public static void queryArchive_time(final String currentUser, final int archiveId, final QueryVerCallBack queryCallBack) {
      if (DLog.isDebug()) {
         DLog.e("开始查询存档版本");
      }

      // This check comes before anything else, so an offline call fails with 4000 without reading
      // YFAuthAgent or building a request.
      if (!NetworkUtils.isConnected(applicationContext)) {
         if (queryCallBack != null) {
            queryCallBack.onQueryVerFailed(4000,
               "Network is unable!");
         }
         return;
      }

      // Both null and "" fail with 8820 here. This method has no fallback to the signed-in user.
      if (currentUser == null || currentUser.isEmpty()) {
         if (DLog.isDebug()) {
            DLog.e("[YiFans_Storage] http query currentUser is null");
         }
         if (queryCallBack != null) {
            queryCallBack.onQueryVerFailed(8820,
               "Failed, currentUser is null!");
         }
         return;
      }

      // The bid is read once and reused for the request field, the XOR key, the x-ass-bid header
      // and the reverse transform of the reply. All four steps therefore see the same value even
      // if YFAuthAgent returns something else later.
      String bid = YFAuthAgent.getBid();
      if (DLog.isDebug()) {
         DLog.e("[YiFans_Storage] http query userid:" + currentUser + " archiveId:"+ archiveId + " bid:"+bid);
      }

      byte[] requestContet = Storage.ArchiveVerReq.newBuilder()
         .setUserId(currentUser)
         .setArchiveId(archiveId)
         .setBundleId(bid)
         .build()
         .toByteArray();

      // This debug-only dump prints the protobuf bytes as text, so binary fields come out as
      // garbled characters. new String(bytes, "utf-8") declares UnsupportedEncodingException,
      // which is why the catch is empty.
      if (DLog.isDebug()) {
         try {
            DLog.d(requestContet.length + "[YiFans_Storage] http query requestContet=> " + new String(requestContet,"utf-8"));
         }
         catch (Exception ex) {
         }
      }

      // Action.GETVER selects the version endpoint through getUrlAction. The signature version
      // from URLConfigs.getSignVersion() travels with it in the post call.
      String urlAction = URLConfigs.getUrlAction(URLConfigs.Action.GETVER);
      if (DLog.isDebug()) {
         DLog.d("[YiFans_Storage] http auth url=> " + urlAction);
      }
      try {
         // A new nid is made per request. The same value is hashed into the signature and sent as
         // x-ass-nid, so both must come from this single call.
         final String uuid = SignTools.getUUID();
         // GZIP.hasGzip, applied to the serialized bytes, decides whether to compress, and
         // compression happens before the XOR. The same boolean later adds the content-encoding
         // header, so the flag and the body stay in step.
         boolean hasGzip = GZIP.hasGzip(requestContet);
         if (hasGzip) {
            requestContet = GZIP.compress(requestContet);
            if(DLog.isDebug()) {
               DLog.d("[YiFans_Storage] hasGzip ");
            }
         }
         else {
            if (DLog.isDebug()) {
               DLog.d("[YiFans_Storage] not hasGzip ");
            }
         }
         //bid 异或加密
         final byte[] byteOut = SignTools.simple_xor(requestContet,bid);
         final String sign = SignTools.getMD5Byte(byteOut, uuid);

         if (DLog.isDebug()) {
            DLog.d("bid:" + bid + " nid:" + uuid + " xor:" + byteOut + " sign:" + sign + " 是否压缩:" + hasGzip);
         }


         Map<String, String> headers = createRequestHeader(bid, uuid, sign, hasGzip);

         // The caller hears the outcome only through this XCallback. An exception thrown while
         // preparing or posting the request is caught by the outer catch and only logged.
         HttpUtils.post(urlAction, URLConfigs.getSignVersion(), null, false, headers, byteOut, new XCallback() {
            @Override
            public void onResponse(final Response response) {
               if (DLog.isDebug()) {
                  try {
                     DLog.d("[YiFans_Storage] http query response=> " + new String(response.responseContent, "utf-8"));
                  }
                  catch (Exception ex) {
                  }
               }

               // The reply goes through the same simple_xor pass with the same bid before parsing.
               // Bytes that are not a valid ArchiveVerResp can make parseFrom throw, which leads
               // to the 8804 branch.
               try {
                  //xor解密
                  byte[] responseContent = SignTools.simple_xor(response.responseContent, bid);
                  if(DLog.isDebug()){
                     DLog.d("response.bid："+bid);
                     DLog.d("response.responseContent："+responseContent);
                  }
                  // getArchiveTime returns 0 when the reply lacks the field, following protobuf
                  // scalar defaults.
                  final Storage.ArchiveVerResp archive = Storage.ArchiveVerResp.parseFrom(responseContent);
                  long remoteStorageTime = archive.getArchiveTime();
                  DLog.d("response.responseContent remoteStorageTime："+remoteStorageTime + " userid:"+currentUser);
                  // Only a positive time replaces the cached remote time for this user. A reply of
                  // 0 still reaches onQueryVerFinished as 0 but leaves CacheHelper untouched.
                  if (remoteStorageTime>0){
                     CacheHelper.saveRemoteStorageTime(currentUser, remoteStorageTime);
                  }
                  if (queryCallBack != null) {
                     if (DLog.isDebug()) {
                        DLog.e("查询存档版本成功:" + remoteStorageTime);
                     }
                     queryCallBack.onQueryVerFinished(remoteStorageTime);
                  }
               }
               catch (Exception ex) {
                  DLog.e(ex);
                  if (queryCallBack != null) {
                     queryCallBack.onQueryVerFailed(8804, ex.getLocalizedMessage());
                  }
               }
            }

            // On a transport-level failure, the HTTP layer's code is passed through unchanged and
            // repeated in the text. For example, code 500 becomes "errorCode: 500; errorMsg: ...".
            @Override
            public void onFailure(final Response response, final int errorCode, final String errorMsg) {
               if (DLog.isDebug()) {
                  DLog.d("[YiFans_Storage] http query onFailure errorCode=> " + errorCode + "; errorMsg: " + errorMsg);
               }

               if (queryCallBack != null) {
                  queryCallBack.onQueryVerFailed(errorCode, "errorCode: " + errorCode + "; errorMsg: " + errorMsg);
               }
            }
         });

      }
      catch (Exception e) {
         DLog.e(e);
      }
   }

   /**
    * 查询存档 2.0 接口
    * @param currentUser 查询档用户userid
    * @param arcid 存档标签id
    * @param args 查询的key
    * @param queryCallBack 查询回调
    */
   public static void queryv2(final String currentUser, final int arcid , final String [] args, final QueryCallBack queryCallBack) {

      // Fetches archive contents through the signed form. After the network check (4000) and the
      // user check (8820), it requests the given keys of archive arcid. Each returned value is
      // gunzipped into a string map, which is wrapped in a GameStorage stamped with the reply's
      // archive time and handed to onQueryFinished.
      if (DLog.isDebug()) {
         DLog.d("开始查询新系统存档");
      }

      if (!NetworkUtils.isConnected(applicationContext)) {
         if (queryCallBack != null) {
            queryCallBack.onQueryFailed(4000,
               "Network is unable!");
         }
         return;
      }

      if (currentUser == null || currentUser.isEmpty()) {
         if (DLog.isDebug()) {
            DLog.e("[YiFans_Storage] http query currentUser is null");
         }
         if (queryCallBack != null) {
            queryCallBack.onQueryFailed(8820,
               "Failed, currentUser is null!");
         }
         return;
      }

      Storage.FetchArchiveReq.Builder builder = Storage.FetchArchiveReq.newBuilder()
         .setUserId(currentUser)
         .setArchiveId(arcid)
         .setBundleId(YFAuthAgent.getBid());

      // A null args array adds no keys. Duplicates are added as given, in array order.
      if(args != null) {
         for (String s : args) {
            builder.addArchiveKey(s);
         }
      }

      byte[] requestContet = builder.build()
         .toByteArray();

      if (DLog.isDebug()) {
         try {
            DLog.d(requestContet.length + "[YiFans_Storage] http query requestContet=> " + new String(requestContet,"utf-8"));
         }
         catch (Exception ex) {
         }
      }


      String urlAction = URLConfigs.getUrlAction(URLConfigs.Action.FETCH_V);
      if (DLog.isDebug()) {
         DLog.d("[YiFans_Storage] http auth url=> " + urlAction);
      }


      try {
         // bid is final because the reply handler below reuses it for the reverse transform, and
         // an anonymous class can capture only final or effectively final locals.
         final String bid = YFAuthAgent.getBid();
         final String nid = SignTools.getUUID();
         boolean hasGzip = GZIP.hasGzip(requestContet);
         if (hasGzip) {
            requestContet = GZIP.compress(requestContet);
            if(DLog.isDebug()) {
               DLog.d("[YiFans_Storage] hasGzip ");
            }
         }
         else {
            if (DLog.isDebug()) {
               DLog.d("[YiFans_Storage] not hasGzip ");
            }
         }

         //bid 异或加密
         final byte[] byteOut = SignTools.simple_xor(requestContet,bid);

         final String sign = SignTools.getMD5Byte(byteOut, nid);

         if (DLog.isDebug()) {
            DLog.d("bid:" + bid + " nid:" + nid + " xor:" + byteOut + " sign:" + sign + " 是否压缩:" + hasGzip);
         }

         Map<String, String> headers = createRequestHeader(bid, nid, sign, hasGzip);

         HttpUtils.post(urlAction, URLConfigs.getSignVersion(), null, false, headers, byteOut, new XCallback() {
            @Override
            public void onResponse(final Response response) {
               if (DLog.isDebug()) {
                  try {
                     DLog.d("[YiFans_Storage] http query response=> " + new String(response.responseContent, "utf-8"));
                  }
                  catch (Exception ex) {
                  }
               }

               if (DLog.isDebug()) {
                  DLog.d("response.responseContent："+response.responseContent);
               }

               try {
                  //xor解密
                  byte[] responseContent = SignTools.simple_xor(response.responseContent, bid);

                  //各存档值需 gzip 解码
                  final Storage.FetchArchiveResp archive = Storage.FetchArchiveResp.parseFrom(responseContent);

                  Map<String,String> decodeMap = new HashMap<>();
                  Map<String,ByteString> byteMap = archive.getArchiveMap();

                  if (byteMap != null) {
                     Set<Map.Entry<String, ByteString>> entries = byteMap.entrySet();
                     for (Map.Entry<String, ByteString> next : entries) {
                        String key = next.getKey();
                        ByteString value = next.getValue();
                        // Entries with an empty key or an empty value are dropped. A value that
                        // fails to decompress is logged and dropped alone, so the other keys still
                        // come through. Example: {a: gzip("1"), b: empty, c: bad bytes} yields {a:
                        // "1"}.
                        if (!TextUtils.isEmpty(key) && (value != null) && (!value.isEmpty())) {
                           try {
                              byte[] srcBytes = value.toByteArray();
                              String decodeContent = GZIP.unCompress(srcBytes);
                              decodeMap.put(key, decodeContent);
                           }
                           catch (Exception e) {
                              DLog.e(e);
                           }
                        }
                     }

                     // The GameStorage holds only the decoded entries. updateStorageTime then
                     // stamps it with the archive time from the reply, not with anything taken
                     // from the entries.
                     GameStorage remoteGStorage = new GameStorage(decodeMap);
                     long updateStorageTime = archive.getArchiveTime();

                     if (DLog.isDebug()) {
                        DLog.d("updateStorageTime 对查询到的云存档更新m 时间为存档版本:" + updateStorageTime);
                     }
                     remoteGStorage.updateStorageTime(updateStorageTime);

                     // As in queryArchive_time, only a positive time overwrites the remote time
                     // cached for this user.
                     if(updateStorageTime>0) {
                        if (DLog.isDebug()) {
                           DLog.d("线上存档时间大于0，保存云存档时间");
                        }
                        CacheHelper.saveRemoteStorageTime(currentUser, updateStorageTime);
                     }

                     if (queryCallBack != null) {
                        if (DLog.isDebug()) {
                           DLog.d("查询新系统存档成功 userid："+currentUser);
                           DLog.d("查询新系统存档成功 remoteStorageTime："+updateStorageTime);
                           DLog.d("查询新系统存档成功 remoteGStorage："+toLog(remoteGStorage));
                        }
                        queryCallBack.onQueryFinished(remoteGStorage);
                     }
                  }
                  else {
                     if (queryCallBack != null) {
                        queryCallBack.onQueryFailed(8807, "Failed, response has no archives! ");
                     }
                  }
               }
               catch (Exception ex) {
                  DLog.e(ex);
                  if (queryCallBack != null) {
                     queryCallBack.onQueryFailed(8804, ex.getLocalizedMessage());
                  }
               }
            }

            @Override
            public void onFailure(final Response response, final int errorCode, final String errorMsg) {
               if (DLog.isDebug()) {
                  DLog.d("[YiFans_Storage] http query onFailure errorCode=> " + errorCode + "; errorMsg: " + errorMsg);
               }

               if (queryCallBack != null) {
                  queryCallBack.onQueryFailed(errorCode, "errorCode: " + errorCode + "; errorMsg: " + errorMsg);
               }
            }
         });
      }
      catch (Exception e) {
         DLog.e(e);
      }
   }

   /**
    * Builds a debug string with one "[K] -> key [V] -> value" line per entry, leaving out empty
    * keys and keys ending in "_modtime". A null storage or a null map yields an empty string. It
    * is called only inside an isDebug guard.
    */
   private static String toLog(GameStorage remoteGStorage){
      StringBuffer buffer = new StringBuffer();
      if(remoteGStorage != null) {
         Map<String, String> archives = remoteGStorage.getAllArchives();
         if (archives != null) {
            Set<Map.Entry<String, String>> entries1 = archives.entrySet();
            for (Map.Entry<String, String> entry : entries1) {
               String k = entry.getKey();
               if (!TextUtils.isEmpty(k) && !k.endsWith("_modtime")) {
                  String v = entry.getValue();
                  buffer.append("[K] -> " + k + " ");
                  buffer.append("[V] -> " + v + "\n");
               }
            }
         }
      }
      return buffer.toString();
   }

   /**
    * 指定userid和档号存档
    * @param userid
    * @param arcid
    * @param gStorage GameStorage 云存档数据对象
    * @param saveArchiveCallBack 存档回调
    * @param syncLastTime 是否更新最后同步时间
    */
   public static void updata(final String userid, final int arcid, final GameStorage gStorage,
                             final SaveCallBack saveArchiveCallBack, final boolean syncLastTime) {

      // Uploads the changed keys of gStorage. Guards run in order: no network gives 4000, a null
      // or empty storage reports success at once, a missing user gives 8820, and a closed cloud
      // switch gives 8801. Because the empty-storage check comes second, an empty storage reports
      // success even with no user or with the switch closed.
      if (!NetworkUtils.isConnected(applicationContext)) {
         if (saveArchiveCallBack != null) {
            saveArchiveCallBack.onSavedFailed(4000, "Network is unable!");
         }
         return;
      }

      if (gStorage == null || gStorage.isEmpty()) {
         if (DLog.isDebug()) {
            DLog.e("[YiFans_Storage] http save, Game Archive has no data!");
         }

         if (saveArchiveCallBack != null) {
            saveArchiveCallBack.onSavedSuccess();
         }
         return;
      }

      // Only null is replaced, using YFAuthAgent.getStateUserid(). An empty string is kept and
      // then fails the 8820 check below.
      String _userid = userid;
      if(_userid == null){
         _userid = YFAuthAgent.getStateUserid();
      }

      int _arcid = arcid;
      // An arcid of -1 is replaced by YFAuthAgent.getArchive_id(). Every other value, including 0
      // and other negatives, is sent unchanged.
      if(_arcid == -1){
         _arcid = YFAuthAgent.getArchive_id();
      }

      if (_userid == null || _userid.isEmpty()) {
         if (saveArchiveCallBack != null) {
            saveArchiveCallBack.onSavedFailed(8820, "Failed, user has't login!");
         }
         return;
      }

      if(!isOpenedCloudArchive()){
         if (DLog.isDebug()) {
            DLog.e("[YiFans_Storage] http save Failed, CloudArchive is closed");
         }
         if(saveArchiveCallBack != null) {
            saveArchiveCallBack.onSavedFailed(8801,"Failed, CloudArchive is closed");
         }
         return;
      }

      // Only changed entries are uploaded. A null or empty map means nothing is posted, and the
      // else branch at the end reports success. The map is final because both reply handlers walk
      // it again afterwards.
      final HashMap<String, String> modifiedMap = gStorage.getChangedArchives();//获取修改过的map

      int totalRequsetSize = 0;
      if (modifiedMap != null && !modifiedMap.isEmpty()) {

         Map<String, ByteString> byteArchives = new HashMap<>(modifiedMap.size() + 1);//传入的map
         Set<Map.Entry<String, String>> entries = modifiedMap.entrySet();

         // For each entry, in order: check the raw size, add it to the running total, gzip the
         // value into the payload, and set state "2". If getBytes or compression throws, the entry
         // is logged and skipped, and because updateArchiveState comes last, that key keeps its
         // old state.
         for (Map.Entry<String, String> next : entries) {
            try {
               String v = next.getValue();
               // String.getBytes() uses the platform charset, which is UTF-8 on Android, so the
               // limits count encoded bytes. For example, a value of three Chinese characters
               // counts as 9 bytes.
               byte[] srcBytes = v.getBytes();

               // A single value over 2,097,152 bytes ends the whole save with 8802 before anything
               // is posted.
               if (srcBytes.length > keyMaxSize) {
                  if (DLog.isDebug()) {
                     DLog.d("[YiFans_Storage] archives key max_size is 2m");
                  }
                  if (saveArchiveCallBack != null) {
                     saveArchiveCallBack.onSavedFailed(8802, "archives key max_size is 2m");
                  }
                  return;
               }
               // The total counts raw lengths, not gzipped ones, and it includes the "m" entry
               // even though that entry is not sent.
               totalRequsetSize += srcBytes.length;

               // The "m" entry stays out of the payload but still counts toward the size total and
               // is still marked "2" below.
               if(!next.getKey().equals("m")) {
                  byte[] zippedBytes = GZIP.compress(srcBytes);
                  ByteString uncompress = ByteString.copyFrom(zippedBytes);
                  byteArchives.put(next.getKey(), uncompress);
               } else {
                  if (DLog.isDebug()) {
                     DLog.d("[YiFans_Storage] 当存档的 m key不参与存档更新");
                  }
               }

               // State "2" marks the key as in flight. The success handler changes it to "0", but
               // only if it is still "2", and the failure handler sets "1" whatever the current
               // state.
               gStorage.updateArchiveState(next.getKey(), "2");
            }
            catch (Exception e) {
               DLog.e(e);
            }
         }

         // This snapshot of the storage time is taken before sending. onFailure writes it back, so
         // a failed upload leaves the local time where it was.
         long currentTime = gStorage.getTime();
         if (DLog.isDebug()) {
            DLog.d("[YiFans_Storage] requestBody size:" + totalRequsetSize / 1024 + "k " + totalRequsetSize + "byte");
         }

         // The limit applies to the sum, not to single values. Three values of 2,000,000 bytes
         // each pass the per-key check but total 6,000,000, which is over 5,242,880, so the save
         // fails with 8803 and nothing is posted.
         if (totalRequsetSize > cachMaxSize) {
            if (DLog.isDebug()) {
               DLog.d("[YiFans_Storage] archives max_size is 5m");
            }
            if (saveArchiveCallBack != null) {
               saveArchiveCallBack.onSavedFailed(8803, "archives max_size is 5m");
            }
            return;
         }

         // The bid is read only after the local checks pass. As in the signed queries, it fills
         // the request, keys the XOR, fills x-ass-bid and reverses the reply.
         String bid = YFAuthAgent.getBid();
         if (DLog.isDebug()) {
            DLog.d("[YiFans_Storage] http auth userid： " + _userid + " archiveId:" + _arcid + " bid:" + bid + " byteArchives:" + byteArchives);
         }

         // UpdateArchiveReq carries the gzipped value for each key. The serialized message may be
         // gzipped again below as a whole if GZIP.hasGzip says so.
         byte[] requestContet = Storage.UpdateArchiveReq.newBuilder()
            .setUserId(_userid)
            .setBundleId(bid)
            .putAllArchive(byteArchives)
            .setArchiveId(_arcid)
            .build()
            .toByteArray();

         if (DLog.isDebug()) {
            try {
               DLog.d("[YiFans_Storage] http save requestContet=> " + new String(requestContet, "utf-8"));
            }
            catch (Exception ex) {
            }
         }

         String urlAction = URLConfigs.getUrlAction(URLConfigs.Action.UPDATE);
         if (DLog.isDebug()) {
            DLog.d("[YiFans_Storage] http auth url=> " + urlAction);
         }

         try {
            final String uuid = SignTools.getUUID();
            boolean hasGzip = GZIP.hasGzip(requestContet);
            if (hasGzip) {
               requestContet = GZIP.compress(requestContet);
               if(DLog.isDebug()) {
                  DLog.d("[YiFans_Storage] hasGzip ");
               }
            }
            else {
               if (DLog.isDebug()) {
                  DLog.d("[YiFans_Storage] not hasGzip ");
               }
            }
            //bid 异或加密
            final byte[] byteOut = SignTools.simple_xor(requestContet, bid);
            final String sign = SignTools.getMD5Byte(byteOut, uuid);

            Map<String, String> headers = createRequestHeader(bid, uuid, sign, hasGzip);
            if (DLog.isDebug()) {
               DLog.d("finalUserid:" + _userid);
               DLog.d("bid:" + bid + " nid:" + uuid + " xor:" + byteOut + " sign:" + sign + " 是否压缩:" + hasGzip);
            }

            // The user id is copied into a final local because _userid is reassigned above, and
            // the anonymous callback can capture only final or effectively final variables.
            final String finalUserid = _userid;
            HttpUtils.post(urlAction, URLConfigs.getSignVersion(), null, false, headers, byteOut, new XCallback() {
               @Override
               public void onResponse(final Response response) {
                  if (DLog.isDebug()) {
                     try {
                        DLog.d("[YiFans_Storage] http save response=> " + new String(response.responseContent, "utf-8"));
                     }
                     catch (Exception ex) {
                     }
                  }

                  try {
                     //xor解密
                     byte[] responseContent = SignTools.simple_xor(response.responseContent, bid);
                     final Storage.UpdateArchiveResp archive = Storage.UpdateArchiveResp.parseFrom(responseContent);
                     long archive_time = archive.getArchiveTime();

                     DLog.d("[YiFans_Storage] http save archive_time=> " + archive_time);

                     // After a parsed reply, the user is marked as having saved today and the
                     // server's archive_time is cached, even when it is zero, unlike the queries,
                     // which cache only positive times. The same time is then stamped onto
                     // gStorage.
                     CacheHelper.todaySaved(finalUserid);
                     CacheHelper.saveRemoteStorageTime(finalUserid, archive_time);
                     DLog.d("[YiFans_Storage] updateStorageTime archive_time=> " + archive_time);

                     gStorage.updateStorageTime(archive_time);

                     // This walks the snapshot taken before sending. Only keys still in state "2"
                     // become "0", so a key whose state changed while the request was out keeps
                     // its newer state.
                     Set<Map.Entry<String, String>> entries = modifiedMap.entrySet();
                     for (Map.Entry<String, String> next : entries) {
                        try {
                           String curState = gStorage.getStringValue(next.getKey() + "_state");
                           //更新为正在更新的存档改为同步完成
                           if ("2".equals(curState)) {
                              gStorage.updateArchiveState(next.getKey(), "0");
                           }
                        }
                        catch (Exception ex) {
                           //Ignore
                        }
                     }

                     if (saveArchiveCallBack != null) {
                        saveArchiveCallBack.onSavedSuccess();
                     }
                  }
                  catch (Exception ex) {
                     DLog.e(ex);
                     if (saveArchiveCallBack != null) {
                        saveArchiveCallBack.onSavedFailed(8804, ex.getLocalizedMessage());
                     }
                  }
               }

               @Override
               public void onFailure(final Response response, final int errorCode, final String errorMsg) {
                  if (DLog.isDebug()) {
                     DLog.d("[YiFans_Storage] http save onFailure errorCode=> " + errorCode + "; errorMsg: " + errorMsg);
                  }

                  //存档失败 恢复档的修改状态 为失败
                  Set<Map.Entry<String, String>> entries = modifiedMap.entrySet();
                  for (Map.Entry<String, String> next : entries) {
                     try {
                        gStorage.updateArchiveState(next.getKey(), "1");
                     }
                     catch (Exception ex) {
                        //Ignore
                     }
                  }
                  //存档失败恢复存档m的时间
                  if (DLog.isDebug()) {
                     DLog.d("updateStorageTime更新存档失败，修改本地m存档时间为:" + currentTime);
                  }
                  // This restores the time captured before sending, undoing any change made to the
                  // storage time while the request was pending.
                  gStorage.updateStorageTime(currentTime);

                  if (saveArchiveCallBack != null) {
                     saveArchiveCallBack.onSavedFailed(errorCode, "errorCode: " + errorCode + "; errorMsg: " + errorMsg);
                  }
               }
            });

            // This runs as soon as the post call returns, so it does not depend on which reply
            // handler fires later.
            if (syncLastTime) {
               gStorage.updateLastSynTime();
            }
         }
         catch (Exception e) {
            DLog.e(e);
         }

      }
      else {
         // With no changed keys, nothing is posted, success is reported, and syncLastTime has no
         // effect.
         if (DLog.isDebug()) {
            DLog.d("[YiFans_Storage] http save success, no changed archives");
         }

         if (saveArchiveCallBack != null) {
            saveArchiveCallBack.onSavedSuccess();
         }
      }

   }


   /**
    * 指定userid存档新版本
    * @param userid
    * @param gStorage GameStorage 云存档数据对象
    * @param saveArchiveCallBack 存档回调
    * @param syncLastTime 是否更新最后同步时间
    */
   public static void updata(final String userid, final GameStorage gStorage,
                             final SaveCallBack saveArchiveCallBack, final boolean syncLastTime) {

      // Follows the same flow as the five-argument updata, with two differences. A null or empty
      // userid fails with 8820 instead of falling back to the signed-in user, and the archive id
      // always comes from YFAuthAgent.getArchive_id(). The guard order is the same, so an empty
      // storage still reports success before the user and switch checks run.
      if (!NetworkUtils.isConnected(applicationContext)) {
         if (saveArchiveCallBack != null) {
            saveArchiveCallBack.onSavedFailed(4000, "Network is unable!");
         }
         return;
      }

      if (gStorage == null || gStorage.isEmpty()) {
         if (DLog.isDebug()) {
            DLog.e("[YiFans_Storage] http save, Game Archive has no data!");
         }

         if (saveArchiveCallBack != null) {
            saveArchiveCallBack.onSavedSuccess();
         }
         return;
      }

      if (userid == null || userid.isEmpty()) {
         if (saveArchiveCallBack != null) {
            saveArchiveCallBack.onSavedFailed(8820, "Failed, user has't login!");
         }
         return;
      }

      if(!isOpenedCloudArchive()){
         if (DLog.isDebug()) {
            DLog.e("[YiFans_Storage] http save Failed, CloudArchive is closed");
         }
         if(saveArchiveCallBack != null) {
            saveArchiveCallBack.onSavedFailed(8801,"Failed, CloudArchive is closed");
         }
         return;
      }

      final HashMap<String, String> modifiedMap = gStorage.getChangedArchives();//获取修改过的map

      int totalRequsetSize = 0;
      if (modifiedMap != null && !modifiedMap.isEmpty()) {

         Map<String, ByteString> byteArchives = new HashMap<>(modifiedMap.size() + 1);//传入的map
         Set<Map.Entry<String, String>> entries = modifiedMap.entrySet();

         for (Map.Entry<String, String> next : entries) {
            try {
               String v = next.getValue();
               byte[] srcBytes = v.getBytes();

               if (srcBytes.length > keyMaxSize) {
                  if (DLog.isDebug()) {
                     DLog.d("[YiFans_Storage] archives key max_size is 2m");
                  }
                  if (saveArchiveCallBack != null) {
                     saveArchiveCallBack.onSavedFailed(8802, "archives key max_size is 2m");
                  }
                  return;
               }
               totalRequsetSize += srcBytes.length;

               // As in the other overload, "m" is left out of the payload but still counted in the
               // size total and marked "2".
               if(!next.getKey().equals("m")) {
                  byte[] zippedBytes = GZIP.compress(srcBytes);
                  ByteString uncompress = ByteString.copyFrom(zippedBytes);
                  byteArchives.put(next.getKey(), uncompress);
               } else {
                  if (DLog.isDebug()) {
                     DLog.d("[YiFans_Storage] 当存档的 m key不参与存档更新");
                  }
               }

               gStorage.updateArchiveState(next.getKey(), "2");
            }
            catch (Exception e) {
               DLog.e(e);
            }
         }

         // The time is captured before sending so that onFailure can restore it.
         long currentTime = gStorage.getTime();
         if (DLog.isDebug()) {
            DLog.d("[YiFans_Storage] requestBody size:" + totalRequsetSize / 1024 + "k " + totalRequsetSize + "byte");
         }

         // The limit is the summed raw length of every changed value, compared against 5,242,880
         // bytes. Going over it ends the save with 8803 before anything is posted.
         if (totalRequsetSize > cachMaxSize) {
            if (DLog.isDebug()) {
               DLog.d("[YiFans_Storage] archives max_size is 5m");
            }
            if (saveArchiveCallBack != null) {
               saveArchiveCallBack.onSavedFailed(8803, "archives max_size is 5m");
            }
            return;
         }

         // This overload takes no archive id from the caller, so whatever
         // YFAuthAgent.getArchive_id() returns is sent as is.
         int _arcid = YFAuthAgent.getArchive_id();
         String bid = YFAuthAgent.getBid();

         if (DLog.isDebug()) {
            DLog.d("[YiFans_Storage] http auth userid： " + userid + " archiveId:" + _arcid + " bid:" + bid + " byteArchives:" + byteArchives);
         }

         byte[] requestContet = Storage.UpdateArchiveReq.newBuilder()
            .setUserId(userid)
            .setBundleId(bid)
            .putAllArchive(byteArchives)
            .setArchiveId(_arcid)
            .build()
            .toByteArray();

         if (DLog.isDebug()) {
            try {
               DLog.d("[YiFans_Storage] http save requestContet=> " + new String(requestContet, "utf-8"));
            }
            catch (Exception ex) {
            }
         }

         String urlAction = URLConfigs.getUrlAction(URLConfigs.Action.UPDATE);
         if (DLog.isDebug()) {
            DLog.d("[YiFans_Storage] http auth url=> " + urlAction);
         }

         try {
            final String uuid = SignTools.getUUID();
            boolean hasGzip = GZIP.hasGzip(requestContet);
            if (hasGzip) {
               requestContet = GZIP.compress(requestContet);
               if(DLog.isDebug()) {
                  DLog.d("[YiFans_Storage] hasGzip ");
               }
            }
            else {
               if (DLog.isDebug()) {
                  DLog.d("[YiFans_Storage] not hasGzip ");
               }
            }
            //bid 异或加密
            final byte[] byteOut = SignTools.simple_xor(requestContet, bid);
            final String sign = SignTools.getMD5Byte(byteOut, uuid);

            if (DLog.isDebug()) {
               DLog.d("bid:" + bid + " nid:" + uuid + " xor:" + byteOut + " sign:" + sign + " 是否压缩:" + hasGzip);
            }
            Map<String, String> headers = createRequestHeader(bid, uuid, sign, hasGzip);

            HttpUtils.post(urlAction, URLConfigs.getSignVersion(), null, false, headers, byteOut, new XCallback() {
               @Override
               public void onResponse(final Response response) {
                  if (DLog.isDebug()) {
                     try {
                        DLog.d("[YiFans_Storage] http save response=> " + new String(response.responseContent, "utf-8"));
                     }
                     catch (Exception ex) {
                     }
                  }

                  try {
                     //xor解密
                     byte[] responseContent = SignTools.simple_xor(response.responseContent, bid);
                     final Storage.UpdateArchiveResp archive = Storage.UpdateArchiveResp.parseFrom(responseContent);
                     long archive_time = archive.getArchiveTime();

                     DLog.d("[YiFans_Storage] http save archive_time=> " + archive_time);

                     // userid can be used in the callback directly because the parameter is final
                     // and never reassigned, unlike the five-argument version, which needs a copy.
                     CacheHelper.todaySaved(userid);
                     CacheHelper.saveRemoteStorageTime(userid, archive_time);
                     DLog.d("[YiFans_Storage] updateStorageTime archive_time=> " + archive_time);

                     gStorage.updateStorageTime(archive_time);

                     // Only keys that are still "2" move to "0", so a state changed while the
                     // request was out is kept.
                     Set<Map.Entry<String, String>> entries = modifiedMap.entrySet();
                     for (Map.Entry<String, String> next : entries) {
                        try {
                           String curState = gStorage.getStringValue(next.getKey() + "_state");
                           //更新为正在更新的存档改为同步完成
                           if ("2".equals(curState)) {
                              gStorage.updateArchiveState(next.getKey(), "0");
                           }
                        }
                        catch (Exception ex) {
                           //Ignore
                        }
                     }

                     if (saveArchiveCallBack != null) {
                        saveArchiveCallBack.onSavedSuccess();
                     }
                  }
                  catch (Exception ex) {
                     DLog.e(ex);
                     if (saveArchiveCallBack != null) {
                        saveArchiveCallBack.onSavedFailed(8804, ex.getLocalizedMessage());
                     }
                  }
               }

               @Override
               public void onFailure(final Response response, final int errorCode, final String errorMsg) {
                  if (DLog.isDebug()) {
                     DLog.d("[YiFans_Storage] http save onFailure errorCode=> " + errorCode + "; errorMsg: " + errorMsg);
                  }
                  //存档失败 恢复档的修改状态 为失败
                  Set<Map.Entry<String, String>> entries = modifiedMap.entrySet();
                  for (Map.Entry<String, String> next : entries) {
                     try {
                        gStorage.updateArchiveState(next.getKey(), "1");
                     }
                     catch (Exception ex) {
                        //Ignore
                     }
                  }
                  //存档失败恢复存档m的时间
                  if (DLog.isDebug()) {
                     DLog.d("updateStorageTime更新存档失败，修改本地m存档时间为:" + currentTime);
                  }
                  gStorage.updateStorageTime(currentTime);

                  if (saveArchiveCallBack != null) {
                     saveArchiveCallBack.onSavedFailed(errorCode, "errorCode: " + errorCode + "; errorMsg: " + errorMsg);
                  }
               }
            });

            // This runs right after the post call, independent of the outcome reported later.
            if (syncLastTime) {
               gStorage.updateLastSynTime();
            }
         }
         catch (Exception e) {
            DLog.e(e);
         }

      }
      else {
         if (DLog.isDebug()) {
            DLog.d("[YiFans_Storage] http save success, no changed archives");
         }

         if (saveArchiveCallBack != null) {
            saveArchiveCallBack.onSavedSuccess();
         }
      }

   }

   /**
    * 查询旧系统在线存档
    *
    * @param currentUser  用户userid
    * @param args         查询的keys
    * @param queryCallBack 存档回调，成功回调请使用 GameStorage.getXXX方法来获取keys对应值
    */
   public static void queryOldCloudStony(final String currentUser, final String[] args, final QueryCallBack queryCallBack) {
      // Reads archives from the older endpoint using a plain protobuf body and the X-AppKey
      // header, with no compression, XOR or signature. A null or empty args array sends no keys.
      // Values are gunzipped per key exactly as in queryv2, and the storage time is read from the
      // decoded data.
      if (DLog.isDebug()) {
         DLog.e("开始查询旧系统存档请求开始");
      }

      if (!NetworkUtils.isConnected(applicationContext)) {
         if (queryCallBack != null) {
            queryCallBack.onQueryFailed(4000,
               "Network is unable!");
         }
         return;
      }

      if (currentUser == null || currentUser.isEmpty()) {
         if (DLog.isDebug()) {
            DLog.e("[YiFans_Storage] http queryOldCloudStony currentUser is null");
         }
         if (queryCallBack != null) {
            queryCallBack.onQueryFailed(8820, "Failed, currentUser is null!");
         }
         return;
      }

      // The old request identifies the app by platform code and package name, instead of the bid
      // that the signed calls use.
      Storage.StorageFetchRequest.Builder builder = Storage.StorageFetchRequest.newBuilder()
         .setUserId(currentUser)
         .setPlatform(URLConfigs.getPlatformCode())
         .setBundleId(YFAuthAgent.getPackage_name());

      if (args != null && args.length > 0) {
         for (String arg : args) {
            // A null element here makes the generated builder throw NullPointerException. The loop
            // sits outside any try, so that exception reaches the caller.
            builder.addArchiveKeys(arg);
         }
      }

      Storage.StorageFetchRequest request = builder.build();

      byte[] requestContet = request.toByteArray();

      if (DLog.isDebug()) {
         try {
            DLog.d(requestContet.length + "[YiFans_Storage] http queryOldCloudStony requestContet=> " + new String(requestContet, "utf-8"));
         }
         catch (Exception ex) {
         }
      }

      // The fetch action is resolved through getOLDUrlAction, while the signed calls use
      // getUrlAction.
      String oldUrlAction =  URLConfigs.getOLDUrlAction(URLConfigs.Action.FETCH);
      try {
         // The fourth argument is true here and on every unsigned call, and false on the signed
         // calls except newexistarcbysid. What it controls is decided inside HttpUtils.
         HttpUtils.post(oldUrlAction, URLConfigs.getSignVersion(), null, true, createRequestHeader(appKey), requestContet, new XCallback() {
            @Override
            public void onResponse(final Response response) {

               if (DLog.isDebug()) {
                  try {
                     DLog.d("[YiFans_Storage] http queryOldCloudStony response=> " + new String(response.responseContent, "utf-8"));
                  }
                  catch (Exception ex) {
                  }
               }

               try {
                  // There is no reverse transform here: the old endpoint's reply is parsed as
                  // received.
                  final Storage.StorageFetchResponse fetchResponse = Storage.StorageFetchResponse.parseFrom(response.responseContent);

                  Map<String,String> decodeMap = new HashMap<>();
                  Map<String,ByteString> byteMap = fetchResponse.getArchiveMap();

                  if (byteMap != null) {
                     Set<Map.Entry<String, ByteString>> entries = byteMap.entrySet();
                     for (Map.Entry<String, ByteString> next : entries) {
                        String key = next.getKey();
                        ByteString value = next.getValue();
                        if ((!TextUtils.isEmpty(key)) && (value != null) && (!value.isEmpty())) {
                           try {
                              byte[] srcBytes = value.toByteArray();
                              String decodeContent = GZIP.unCompress(srcBytes);
                              decodeMap.put(key, decodeContent);
                           }
                           catch (Exception e) {
                              DLog.e(e);
                           }
                        }
                     }

                     GameStorage remoteGStorage = new GameStorage(decodeMap);

                     // Unlike queryv2, the time comes from the decoded storage through getTime
                     // rather than from a response field. Only a positive value is cached for this
                     // user.
                     long updateStorageTime = remoteGStorage.getTime();
                     if(updateStorageTime>0) {
                        CacheHelper.saveRemoteStorageTime(currentUser, updateStorageTime);
                     }

                     if (queryCallBack != null) {
                        if (DLog.isDebug()) {
                           DLog.e("查询旧系统存档时间撮请求成功" + updateStorageTime);
                        }
                        queryCallBack.onQueryFinished(remoteGStorage);
                     }

                  }
                  else {
                     if (queryCallBack != null) {
                        queryCallBack.onQueryFailed(8807, "Failed, response has no archives! ");
                     }
                  }
               }
               catch (Exception ex) {
                  DLog.e(ex);
                  if (queryCallBack != null) {
                     queryCallBack.onQueryFailed(8804, ex.getLocalizedMessage());
                  }
               }
            }

            @Override
            public void onFailure(final Response response, final int errorCode, final String errorMsg) {
               if (DLog.isDebug()) {
                  DLog.d("[YiFans_Storage] http queryOldCloudStony onFailure errorCode=> " + errorCode + "; errorMsg: " + errorMsg);
               }

               if (queryCallBack != null) {
                  queryCallBack.onQueryFailed(errorCode, "errorCode: " + errorCode + "; errorMsg: " + errorMsg);
               }
            }
         });
      }
      catch (Exception e) {
         DLog.e(e);
      }
   }


   /**
    * 删除keys。
    *
    * @param args 要删除的keys
    * @param delArchiveCallBack 回调
    */
   public static void del(final String[] args, final DeleteCallBack delArchiveCallBack) {

      // Deletes keys for the signed-in user taken from YFAuthAgent.getStateUserid(); there is no
      // user parameter. Guards run in order: 4000 for no network, 8820 for an empty user, 8801 for
      // a closed cloud switch. A plain StorageDeleteRequest is posted with the X-AppKey header.
      if (!NetworkUtils.isConnected(applicationContext)) {
         if (delArchiveCallBack != null) {
            delArchiveCallBack.onDelFailed(4000, "Network is unable!");
         }
         return;
      }

      String finalUserid = YFAuthAgent.getStateUserid();

      if (TextUtils.isEmpty(finalUserid)) {
         if (DLog.isDebug()) {
            DLog.e("[YiFans_Storage] http del currentUser is null");
         }
         if (delArchiveCallBack != null) {
            delArchiveCallBack.onDelFailed(8820, "Failed, currentUser is null!");
         }
         return;
      }

      if(!isOpenedCloudArchive()){
         if (DLog.isDebug()) {
            DLog.e("[YiFans_Storage] http del Failed, CloudArchive is closed");
         }
         if(delArchiveCallBack != null) {
            delArchiveCallBack.onDelFailed(8801,"Failed, CloudArchive is closed");
         }
         return;
      }

      Storage.StorageDeleteRequest.Builder builder = Storage.StorageDeleteRequest.newBuilder()
         .setUserId(finalUserid)
         .setPlatform(URLConfigs.getPlatformCode())
         .setBundleId(YFAuthAgent.getPackage_name());

      // A null args array builds a request with no keys. A null element inside the array makes the
      // builder throw outside the try, so the exception reaches the caller.
      if (args != null) {
         for (String arg : args) {
            builder.addArchiveKeys(arg);
         }
      }

      Storage.StorageDeleteRequest request = builder.build();

      byte[] requestContet = request.toByteArray();

      if (DLog.isDebug()) {
         try {
            DLog.d("[YiFans_Storage] http del requestContet=> " + new String(requestContet, "utf-8"));
         }
         catch (Exception ex) {
         }
      }

      // del resolves Action.DELETE through getUrlAction, while the two-argument destroy resolves
      // the same action through getOLDUrlAction.
      String urlAction = URLConfigs.getUrlAction(URLConfigs.Action.DELETE);

      try {
         HttpUtils.post(urlAction, URLConfigs.getSignVersion(), null, true, createRequestHeader(appKey), requestContet, new XCallback() {
            @Override
            public void onResponse(final Response response) {

               if (DLog.isDebug()) {
                  try {
                     DLog.d("[YiFans_Storage] http del response=> " + new String(response.responseContent, "utf-8"));
                  }
                  catch (Exception ex) {
                  }
               }

               // Any reply that reaches onResponse counts as success because the body is not
               // parsed. The 8804 branch fires only if onDelSuccess itself throws.
               try {
                  if (delArchiveCallBack != null) {
                     delArchiveCallBack.onDelSuccess();
                  }
               }
               catch (Exception ex) {
                  DLog.e(ex);
                  if (delArchiveCallBack != null) {
                     delArchiveCallBack.onDelFailed(8804, ex.getLocalizedMessage());
                  }
               }
            }

            @Override
            public void onFailure(final Response response, final int errorCode, final String errorMsg) {
               if (DLog.isDebug()) {
                  DLog.d("[YiFans_Storage] http del onFailure errorCode=> " + errorCode + "; errorMsg: " + errorMsg);
               }

               if (delArchiveCallBack != null) {
                  delArchiveCallBack.onDelFailed(errorCode, "errorCode: " + errorCode + "; errorMsg: " + errorMsg);
               }
            }
         });
      }
      catch (Exception e) {
         DLog.e(e);
      }
   }

   /**
    * Sends a StorageDeleteRequest containing the user, platform and package name but no keys,
    * unsigned, to the old DELETE action. A null userid falls back to YFAuthAgent.getOldUserid(),
    * and an empty result fails. DestroyCallBack takes no error code, so failures carry only a
    * message, and any reply reaching onResponse counts as success.
    */
   public static void destroy(String userid, final DestroyCallBack destroyCallBack) {

      if (!NetworkUtils.isConnected(applicationContext)) {
         if (destroyCallBack != null) {
            destroyCallBack.onDestroyFailed("Network is unable!");
         }
         return;
      }
      String finalUserid = userid;
      if (finalUserid == null) {
         finalUserid = YFAuthAgent.getOldUserid();
      }
      if (TextUtils.isEmpty(finalUserid)) {
         if (DLog.isDebug()) {
            DLog.e("[YiFans_Storage] destory currentUser is null");
         }
         if (destroyCallBack != null) {
            destroyCallBack.onDestroyFailed("Failed, currentUser is null!");
         }
         return;
      }

      // Unlike del, no archive keys are added, so the request names only the user, platform and
      // package name.
      Storage.StorageDeleteRequest requestOld = Storage.StorageDeleteRequest.newBuilder()
         .setUserId(finalUserid)
         .setPlatform(URLConfigs.getPlatformCode())
         .setBundleId(YFAuthAgent.getPackage_name())
         .build();

      byte[] requestOldBytes = requestOld.toByteArray();

      if (DLog.isDebug()) {
         try {
            DLog.d("[YiFans_Storage] destory requestContet=> " + new String(requestOldBytes, "utf-8"));
         }
         catch (Exception ex) {
         }
      }
      String oldUrlAction = URLConfigs.getOLDUrlAction(URLConfigs.Action.DELETE);
      DLog.d("[YiFans_Storage] destory old url=> " + oldUrlAction);

      try {
         HttpUtils.post(oldUrlAction, URLConfigs.getSignVersion(), null, true, createRequestHeader(appKey), requestOldBytes, new XCallback() {
            @Override
            public void onResponse(final Response response) {

               if (DLog.isDebug()) {
                  try {
                     DLog.d("[YiFans_Storage] destory response=> " + new String(response.responseContent, "utf-8"));
                  }
                  catch (Exception ex) {
                  }
               }

               if (destroyCallBack != null) {
                  destroyCallBack.onDestroySuccess();
               }
            }

            @Override
            public void onFailure(final Response response, final int errorCode, final String errorMsg) {
               if (DLog.isDebug()) {
                  DLog.d("[YiFans_Storage] destory onFailure errorCode=> " + errorCode + "; errorMsg: " + errorMsg);
               }

               if (destroyCallBack != null) {
                  destroyCallBack.onDestroyFailed("errorCode: " + errorCode + "; errorMsg: " + errorMsg);
               }
            }
         });
      }
      catch (Exception e) {
         DLog.e(e);
      }
   }

   /**
    * 销毁服务端2.0存档
    * @param userid 用户userid
    * @param arcid 存档指定档id
    * @param destroyStorageCallBack 服务端销毁存档回调
    */
   public static void destroy(String userid, final int arcid,final DestroyStorageCallBack destroyStorageCallBack) {

      // Deletes archive arcid for the given user through the signed form. A null or empty userid
      // fails with 8820 and has no fallback. arcid is sent unchanged; there is no -1 substitution
      // here.
      if (!NetworkUtils.isConnected(applicationContext)) {
         if (destroyStorageCallBack != null) {
            destroyStorageCallBack.onDestroyFailed(4000,"Network is unable!");
         }
         return;
      }

      // The bid is read before the user check. The same value fills the request, keys the XOR and
      // fills x-ass-bid.
      String bid = YFAuthAgent.getBid();

      String finalUserid = userid;
      if (TextUtils.isEmpty(finalUserid)) {
         if (DLog.isDebug()) {
            DLog.e("[YiFans_Storage] destory currentUser is null");
         }
         if (destroyStorageCallBack != null) {
            destroyStorageCallBack.onDestroyFailed(8820,
               "Failed, currentUser is null!");
         }
         return;
      }

      final int finalArcid = arcid;
      byte[] requestContet = Storage.DeleteArchiveReq.newBuilder()
         .setUserId(finalUserid)
         .setArchiveId(finalArcid)
         .setBundleId(bid)
         .build()
         .toByteArray();

      if (DLog.isDebug()) {
         try {
            DLog.d("[YiFans_Storage] destory requestContet=> " + new String(requestContet,"utf-8"));
         }
         catch (Exception ex) {
         }
      }

      // Uses Action.DELETE_V through getUrlAction, unlike the DELETE action used by del and the
      // other destroy.
      String urlAction = URLConfigs.getUrlAction(URLConfigs.Action.DELETE_V);
      try {

         final String uuid = SignTools.getUUID();
         boolean hasGzip = GZIP.hasGzip(requestContet);
         if (hasGzip) {
            requestContet = GZIP.compress(requestContet);
            if(DLog.isDebug()) {
               DLog.d("[YiFans_Storage] hasGzip ");
            }
         }
         else {
            if (DLog.isDebug()) {
               DLog.d("[YiFans_Storage] not hasGzip ");
            }
         }
         //bid 异或加密
         final byte[] byteOut = SignTools.simple_xor(requestContet,bid);

         final String sign = SignTools.getMD5Byte(byteOut, uuid);

         if (DLog.isDebug()) {
            DLog.d("bid:" + bid + " nid:" + uuid + " xor:" + byteOut + " sign:" + sign + " 是否压缩:" + hasGzip);
         }

         Map<String, String> headers = createRequestHeader(bid, uuid, sign, hasGzip);

         HttpUtils.post(urlAction, URLConfigs.getSignVersion(), null, false, headers, byteOut, new XCallback() {
            @Override
            public void onResponse(final Response response) {

               if (DLog.isDebug()) {
                  try {
                     DLog.d("[YiFans_Storage] destory response=> " + new String(response.responseContent, "utf-8"));
                  }
                  catch (Exception ex) {
                  }
               }
               // onDestroySuccess is called only for HTTP 200. The body is logged but not
               // transformed or parsed.
               if (response.responseCode == 200) {
                  if (DLog.isDebug()) {
                     DLog.d("[YiFans_Storage] destory responseCode==200 destroy success ");
                  }
                  if (destroyStorageCallBack != null) {
                     destroyStorageCallBack.onDestroySuccess();
                  }
               }
            }

            @Override
            public void onFailure(final Response response, final int errorCode, final String errorMsg) {
               if (DLog.isDebug()) {
                  DLog.d("[YiFans_Storage] destory onFailure errorCode=> " + errorCode + "; errorMsg: " + errorMsg);
               }

               if (destroyStorageCallBack != null) {
                  destroyStorageCallBack.onDestroyFailed(errorCode,"errorCode: " + errorCode + "; errorMsg: " + errorMsg);
               }
            }
         });

      }
      catch (Exception e) {
         DLog.e(e);
      }
   }

   /**
    * 查询2.0存档是否存在
    *
    * @param socialid  社交id，请求前做 MD5
    * @param queryCallBack 存档版本查询回调
    */
   public static void newexistarcbysid(final String socialid, final QueryVerCallBack queryCallBack) {
      // Asks whether a new-style archive exists for a social id and reports its archive time
      // through onQueryVerFinished without caching it. The id is hashed with SignTools.getMD5
      // before it goes into the request, so callers pass it unhashed. An empty id fails with -104
      // rather than 8820.
      if (DLog.isDebug()) {
         DLog.e("通过社交id直接 查询2.0版本存档是否存在");
      }

      if (!NetworkUtils.isConnected(applicationContext)) {
         if (queryCallBack != null) {
            queryCallBack.onQueryVerFailed(4000,
               "Network is unable!");
         }
         return;
      }
      //检查sid是否为空
      if (socialid == null || socialid.isEmpty()) {
         if (DLog.isDebug()) {
            DLog.e("[YiFans_Storage] http newexistarcbysid saccount is null");
         }
         if (queryCallBack != null) {
            queryCallBack.onQueryVerFailed(-104,
               "Failed, saccount is null!");
         }
         return;
      }

      final String bid = YFAuthAgent.getBid();

      final String md5_sid = SignTools.getMD5(socialid);

      //构建请求
      Storage.ExistArcBySidReq request = Storage.ExistArcBySidReq.newBuilder()
         .setSocialId(md5_sid)
         .setBundleId(bid)
         .build();

      byte[] requestContet = request.toByteArray();

      if (DLog.isDebug()) {
         try {
            DLog.d(requestContet.length + "[YiFans_Storage] http newexistarcbysid requestContet=> " + new String(requestContet,"utf-8"));
         }catch (Exception ex){}
      }

      String urlAction = URLConfigs.getUrlAction(URLConfigs.Action.ARCBYSID);
      DLog.d("[YiFans_Storage] newexistarcbysid url " +urlAction);
      try {
         final String uuid = SignTools.getUUID();
         boolean hasGzip = GZIP.hasGzip(requestContet);
         if (hasGzip) {
            requestContet = GZIP.compress(requestContet);
            if(DLog.isDebug()) {
               DLog.d("[YiFans_Storage] hasGzip ");
            }
         }
         else {
            if (DLog.isDebug()) {
               DLog.d("[YiFans_Storage] not hasGzip ");
            }
         }
         //bid 异或加密
         final byte[] byteOut = SignTools.simple_xor(requestContet,bid);

         final String sign = SignTools.getMD5Byte(byteOut, uuid);

         if (DLog.isDebug()) {
            DLog.d("bid:" + bid + " nid:" + uuid + " xor:" + byteOut + " sign:" + sign + " 是否压缩:" + hasGzip);
         }

         Map<String, String> headers = createRequestHeader(bid, uuid, sign, hasGzip);

         HttpUtils.post(urlAction, URLConfigs.getSignVersion(), null, true, headers, requestContet, new XCallback() {
            @Override
            public void onResponse(final Response response) {
               if(DLog.isDebug()) {
                  try {
                     DLog.d("[YiFans_Storage] http newexistarcbysid response=> "+new String(response.responseContent,"utf-8"));
                  }
                  catch (Exception ex){}
               }

               try {
                  //xor解密
                  byte[] responseContent = SignTools.simple_xor(response.responseContent, bid);
                  final Storage.ExistArcBySidResp archive = Storage.ExistArcBySidResp.parseFrom(responseContent);
                  long remoteStorageTime = archive.getArchiveTime();
                  if(queryCallBack != null) {
                     queryCallBack.onQueryVerFinished(remoteStorageTime);
                  }
               }
               catch (Exception ex){
                  DLog.e(ex);
                  if(queryCallBack != null) {
                     queryCallBack.onQueryVerFailed(8804, ex.getLocalizedMessage());
                  }
               }
            }

            @Override
            public void onFailure(final Response response, final int errorCode, final String errorMsg){
               if(DLog.isDebug()) {
                  DLog.d("[YiFans_Storage] http newexistarcbysid onFailure errorCode=> "+errorCode+"; errorMsg: "+errorMsg);
               }


               if(queryCallBack != null ) {
                  queryCallBack.onQueryVerFailed(errorCode,"errorCode: "+errorCode+"; errorMsg: "+errorMsg);
               }
            }
         });

      }
      catch (Exception e) {
         DLog.e(e);
      }
   }

   /**
    * 查询旧系统存档是否存在
    *
    * @param socialType    社交类型 type
    * @param socialAccount sid
    * @param queryCallBack 存档版本查询回调
    */
   public static void oldexistarcverbysid(SType socialType, final String socialAccount, final QueryVerCallBack queryCallBack) {
      // Checks for an old-system archive by social account. The account is sent as given, with no
      // hashing (unlike newexistarcbysid), together with the social type name. The action is
      // resolved through getOLDAuthAction, the reply is parsed without any transform, and its time
      // goes to onQueryVerFinished without caching.
      if (DLog.isDebug()) {
         DLog.e("通过社交id直接 查询1.0旧版本存档是否存在");
      }

      if (!NetworkUtils.isConnected(applicationContext)) {
         if (queryCallBack != null) {
            queryCallBack.onQueryVerFailed(4000,
               "Network is unable!");
         }
         return;
      }

      if (socialAccount == null || socialAccount.isEmpty()) {
         if (DLog.isDebug()) {
            DLog.e("[YiFans_Storage] http oldexistarcverbysid saccount is null");
         }
         if (queryCallBack != null) {
            queryCallBack.onQueryVerFailed(-104,
               "Failed, saccount is null!");
         }
         return;
      }

      // A null socialType sends an empty type string instead of failing. oldfetbysid and
      // getUidBySid follow the same rule.
      String socialtype = "";
      if (socialType != null) {
         socialtype = socialType.getName();
      }
      Storage.ExistArcVerBySidReq request = Storage.ExistArcVerBySidReq.newBuilder()
         .setSocialType(socialtype)
         .setSocialAccount(socialAccount)
         .setPlatform(URLConfigs.getPlatformCode())
         .setBundleId(YFAuthAgent.getPackage_name())
         .build();

      byte[] requestContet = request.toByteArray();

      if (DLog.isDebug()) {
         try {
            DLog.d(requestContet.length + "[YiFans_Storage] http oldexistarcverbysid requestContet=> " + new String(requestContet,"utf-8"));
         }catch (Exception ex){}
      }

      String oldUrlAction = URLConfigs.getOLDAuthAction(URLConfigs.Action.OLD_ARCBYSID);
      DLog.d("[YiFans_Storage] oldexistarcverbysid url " + oldUrlAction);
      try {

         HttpUtils.post(oldUrlAction, URLConfigs.getSignVersion(), null, true, createRequestHeader(appKey), requestContet, new XCallback() {
            @Override
            public void onResponse(final Response response) {
               if(DLog.isDebug()) {
                  try {
                     DLog.d("[YiFans_Storage] http oldexistarcverbysid response=> "+new String(response.responseContent,"utf-8"));
                  }
                  catch (Exception ex){}
               }

               try {
                  final Storage.ExistArcVerBySidResp existResp = Storage.ExistArcVerBySidResp.parseFrom(response.responseContent);
                  long stime = existResp.getArchiveTime();

                  if(queryCallBack != null) {
                     queryCallBack.onQueryVerFinished(stime);
                  }
               }
               catch (Exception ex){
                  DLog.e(ex);
                  if(queryCallBack != null) {
                     queryCallBack.onQueryVerFailed(8804, ex.getLocalizedMessage());
                  }
               }
            }

            @Override
            public void onFailure(final Response response, final int errorCode, final String errorMsg){
               if(DLog.isDebug()) {
                  DLog.d("[YiFans_Storage] http oldexistarcverbysid onFailure errorCode=> "+errorCode+"; errorMsg: "+errorMsg);
               }


               if(queryCallBack != null ) {
                  queryCallBack.onQueryVerFailed(errorCode,"errorCode: "+errorCode+"; errorMsg: "+errorMsg);
               }
            }
         });

      }
      catch (Exception e) {
         DLog.e(e);
      }
   }

   /**
    * 查询旧系统在线存档
    *
    * @param socialType    社交类型 type
    * @param socialAccount sid
    * @param queryCallBack 存档回调，成功回调请使用 GameStorage.getXXX方法来获取keys对应值
    */
   public static void oldfetbysid(SType socialType, final String socialAccount, final QueryCallBack queryCallBack) {
      // Fetches old-system archive contents by social account and type, unsigned, and decodes
      // values per key exactly like queryOldCloudStony. Unlike that method, it writes nothing to
      // CacheHelper.
      if (DLog.isDebug()) {
         DLog.e("通过社交id查询 1.x 存档");
      }

      if (!NetworkUtils.isConnected(applicationContext)) {
         if (queryCallBack != null) {
            queryCallBack.onQueryFailed(4000,
               "Network is unable!");
         }
         return;
      }

      if (socialAccount == null || socialAccount.isEmpty()) {
         if (DLog.isDebug()) {
            DLog.e("[YiFans_Storage] http oldfetbysid saccount is null");
         }
         if (queryCallBack != null) {
            queryCallBack.onQueryFailed(-104,
               "Failed, saccount is null!");
         }
         return;
      }

      String socialtype = "";
      if (socialType != null) {
         socialtype = socialType.getName();
      }
      Storage.GetArcBySidReq request = Storage.GetArcBySidReq.newBuilder()
         .setSocialType(socialtype)
         .setSocialAccount(socialAccount)
         .setPlatform(URLConfigs.getPlatformCode())
         .setBundleId(YFAuthAgent.getPackage_name())
         .build();

      byte[] requestContet = request.toByteArray();

      if (DLog.isDebug()) {
         try {
            DLog.d(requestContet.length + "[YiFans_Storage] http oldfetbysid requestContet=> " + new String(requestContet,"utf-8"));
         }catch (Exception ex){}
      }

      String oldUrlAction = URLConfigs.getOLDAuthAction(URLConfigs.Action.OLDARCFET);
      DLog.d("[YiFans_Storage] oldfetbysid url " + oldUrlAction);
      try {

         HttpUtils.post(oldUrlAction, URLConfigs.getSignVersion(), null, true, createRequestHeader(appKey), requestContet,new XCallback() {
            @Override
            public void onResponse(final Response response) {
               if(DLog.isDebug()) {
                  try {
                     DLog.d("[YiFans_Storage] http oldfetbysid response=> "+new String(response.responseContent,"utf-8"));
                  }
                  catch (Exception ex){}
               }

               try {
                  // The reply is parsed as received. Empty keys, empty values and values that fail
                  // to gunzip are dropped one by one, as in the other fetches.
                  final Storage.GetArcBySidResp fetchResponse = Storage.GetArcBySidResp.parseFrom(response.responseContent);


                  Map<String,String> decodeMap = new HashMap<>();
                  Map<String,ByteString> byteMap = fetchResponse.getArchiveMap();

                  if (byteMap != null) {
                     Set<Map.Entry<String, ByteString>> entries = byteMap.entrySet();
                     for (Map.Entry<String, ByteString> next : entries) {
                        String key = next.getKey();
                        ByteString value = next.getValue();
                        if ((!TextUtils.isEmpty(key)) && (value != null) && (!value.isEmpty())) {
                           try {
                              byte[] srcBytes = value.toByteArray();
                              String decodeContent = GZIP.unCompress(srcBytes);
                              decodeMap.put(key, decodeContent);
                           }
                           catch (Exception e) {
                              DLog.e(e);
                           }
                        }
                     }

                     GameStorage remoteGStorage = new GameStorage(decodeMap);

                     // This value is read only for the debug log; no remote time is stored.
                     long lastCloudSaveTS = remoteGStorage.getTime();

                     if (queryCallBack != null) {
                        if (DLog.isDebug()) {
                           DLog.e("通过sid查询1.x旧系统存档时间撮请求成功" + lastCloudSaveTS);
                        }
                        queryCallBack.onQueryFinished(remoteGStorage);
                     }

                  }
                  else {
                     if (queryCallBack != null) {
                        queryCallBack.onQueryFailed(8807, "Failed, response has no archives! ");
                     }
                  }
               }
               catch (Exception ex) {
                  DLog.e(ex);
                  if (queryCallBack != null) {
                     queryCallBack.onQueryFailed(8804, ex.getLocalizedMessage());
                  }
               }
            }

            @Override
            public void onFailure(final Response response, final int errorCode, final String errorMsg){
               if(DLog.isDebug()) {
                  DLog.d("[YiFans_Storage] http oldfetbysid onFailure errorCode=> "+errorCode+"; errorMsg: "+errorMsg);
               }


               if(queryCallBack != null ) {
                  queryCallBack.onQueryFailed(errorCode,"errorCode: "+errorCode+"; errorMsg: "+errorMsg);
               }
            }
         });

      }
      catch (Exception e) {
         DLog.e(e);
      }
   }

   /**
    * 获取用户id
    *
    * @param socialType    社交类型 type
    * @param socialAccount sid
    *
    * @param getUidBySidCallBack 获取回调
    */
   public static void getUidBySid(SType socialType, final String socialAccount, final GetUidBySidCallBack getUidBySidCallBack) {
      // Resolves a user id from a social account and type through the old auth endpoint, unsigned.
      // The parsed id goes to onSucess unchecked, even if empty. Parse errors give 8804, and
      // transport failures pass the code through with a message prefixed by "getUidBySid".
      if (DLog.isDebug()) {
         DLog.e("通过社交id直接 查询1.0 用户id");
      }

      if (!NetworkUtils.isConnected(applicationContext)) {
         if (getUidBySidCallBack != null) {
            getUidBySidCallBack.onFailed(4000,
               "Network is unable!");
         }
         return;
      }

      if (socialAccount == null || socialAccount.isEmpty()) {
         if (DLog.isDebug()) {
            DLog.e("[YiFans_Storage] http getUidBySid saccount is null");
         }
         if (getUidBySidCallBack != null) {
            getUidBySidCallBack.onFailed(-104,
               "Failed, saccount is null!");
         }
         return;
      }

      String socialtype = "";
      if (socialType != null) {
         socialtype = socialType.getName();
      }
      Storage.GetUidBySidReq request = Storage.GetUidBySidReq.newBuilder()
         .setSocialType(socialtype)
         .setSocialAccount(socialAccount)
         .setPlatform(URLConfigs.getPlatformCode())
         .setBundleId(YFAuthAgent.getPackage_name())
         .build();

      byte[] requestContet = request.toByteArray();

      if (DLog.isDebug()) {
         try {
            DLog.d(requestContet.length + "[YiFans_Storage] http getUidBySid requestContet=> " + new String(requestContet,"utf-8"));
         }catch (Exception ex){}
      }

      String oldUrlAction = URLConfigs.getOLDAuthAction(URLConfigs.Action.GETUIDBYSID);
      DLog.d("[YiFans_Storage] getUidBySid url " + oldUrlAction);
      try {

         HttpUtils.post(oldUrlAction, URLConfigs.getSignVersion(), null, true, createRequestHeader(appKey), requestContet,new XCallback() {
            @Override
            public void onResponse(final Response response) {
               if(DLog.isDebug()) {
                  try {
                     DLog.d("[YiFans_Storage] http getUidBySid response=> "+new String(response.responseContent,"utf-8"));
                  }
                  catch (Exception ex){}
               }

               try {
                  // Bytes that are not a valid GetUidBySidResp can make parseFrom throw, which
                  // leads to the 8804 branch with the parser's message.
                  final Storage.GetUidBySidResp fetchResponse = Storage.GetUidBySidResp.parseFrom(response.responseContent);
                  String userId = fetchResponse.getUserId();
                  if(DLog.isDebug()){
                     DLog.e("[YiFans_Storage] http getUidBySid sucess:"+userId);
                  }
                  if(getUidBySidCallBack != null) {
                     getUidBySidCallBack.onSucess(userId);
                  }
               }
               catch (Exception ex) {
                  DLog.e(ex);
                  if (getUidBySidCallBack != null) {
                     getUidBySidCallBack.onFailed(8804, ex.getLocalizedMessage());
                  }
               }
            }

            @Override
            public void onFailure(final Response response, final int errorCode, final String errorMsg){
               if(DLog.isDebug()) {
                  DLog.d("[YiFans_Storage] http getUidBySid onFailure errorCode=> "+errorCode+"; errorMsg: "+errorMsg);
               }


               if (getUidBySidCallBack != null) {
                  getUidBySidCallBack.onFailed(errorCode,"getUidBySid errorCode: "+errorCode+"; errorMsg: "+errorMsg);
               }
            }
         });

      }
      catch (Exception e) {
         DLog.e(e);
      }
   }
}
