/*
 * Bundles several unrelated callback roles into one class: kind picks the role an instance plays,
 * while primary and secondary hold that role's context and the listener its results go to. For
 * kinds 4, 5, 6 and 12, HTTP byte bodies are transformed with the primary string, parsed with a
 * message type's parseFrom and handed to a MessageStore, ComponentRegistry or StatsCallback. The
 * default HTTP success path writes a downloaded file into a disk cache. Other methods handle a fid
 * lookup that retries on failure, cloud-archive save results that clear ArchiveStorage's saving
 * flag, and Facebook login results passed on to a LoginCallback. Methods cast primary and
 * secondary without checks, so each instance must be built with the objects its role expects.
 */
package app.storage;

import com.facebook.AccessToken;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.login.LoginResult;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.json.JSONObject;

import account.LoginType;
import analytics.core.AppConfig;
import app.abnormal.AbnormalRecord;
import app.abnormal.SocialRegResult;
import app.abnormal.UserToken;
import app.archive.ArchiveStorage;
import app.callbacks2.ResultCallback;
import app.callbacks2.StatsCallback;
import app.component.ComponentRegistry;
import app.config.ApiUtils;
import app.core.ResponseListener;
import app.core.ShareEncoder;
import app.core.StringCallback;
import app.guild.MessageStore;
import app.log.SdkUtils;
import app.remote.RemoteConfigManager;
import callback.SaveCallback;
import app.yifans.sdk.CallbackAdapter;
import app.store.AppSettings;
import app.targeting.TargetRules;
import com.zenratra.t.SignTools;
import app.utils.SdkHelper;
import facebooklogin.FacebookLoginHandler;
import http.Callback;
import http.HttpResponse;
import http.ResultListener;
import app.login.LoginCallback;
import proto.ArchiveTime;
import review.ReviewClient;
import review.ReviewService;

public class TaggedCallback
  implements ResponseListener, ResultListener, SaveCallback, FacebookCallback, Callback, ReviewClient
{
  // Selects which of the merged callback roles this instance plays.
  public final int kind;

  /**
   * Role context, cast per method: an app id, the key string for response bytes, a download URL,
   * an ArchiveStorage, a FacebookLoginHandler or a main-looper Handler.
   */
  public final Object primary;
  /**
   * Listener or owner that receives the outcome; only the two save-result methods allow it to be
   * null.
   */
  public final Object secondary;

  public TaggedCallback(int kind, Object primary, Object secondary) {
    this.kind = kind;
    this.primary = primary;
    this.secondary = secondary;
  }

  @Override
  public void onError2(HttpResponse response, int errorCode, String errorMsg) {
    // Kinds 4, 5 and 6 pass the raw code and message through, and every other kind reports a save
    // failure.
    switch (this.kind) {
    case 4:
      if (SdkUtils.appDebug)
      {
        SdkUtils.logInfo("[Nimbus_NbAuth] http deviceReg onFailure errorCode=> " + errorCode + "; errorMsg: " + errorMsg);
      }

      ((MessageStore)this.secondary).notifyFailed(errorCode, errorMsg);
      break;
    case 5:
      if (SdkUtils.appDebug)
      {
        SdkUtils.logInfo("[Nimbus_NbAuth] http socialReg onFailure errorCode=> " + errorCode + "; errorMsg: " + errorMsg);
      }

      ((ResultCallback)((ComponentRegistry)this.secondary).quinary).onFailed(errorCode, errorMsg);
      break;
    case 6:
      if (SdkUtils.appDebug)
      {
        SdkUtils.logInfo("[Nimbus_NbAuth] 设置黑名单接口 onFailure errorCode=> " + errorCode + "; errorMsg: " + errorMsg);
      }

      ((StatsCallback)this.secondary).onFailed(errorCode, errorMsg);
      break;
    default:
      if (SdkUtils.appDebug)
      {
        SdkUtils.logInfo("[Nimbus_Storage] http save onFailure errorCode=> " + errorCode + "; errorMsg: " + errorMsg);
      }

      ((MessageStore)this.secondary).onSavedFailed(errorCode, new StringBuilder().append("errorCode: ").append(errorCode).append("; errorMsg: ").append(errorMsg).toString());
    }
  }



  @Override
  public void onErrorResponse(app.core.HttpResponse result)
  {
    StringCallback callback = (StringCallback)this.secondary;
    String appId = (String)this.primary;
    // A transport error starts the fid request again with the same app id and callback, before the
    // error is logged.
    TargetRules.requestFidOnce(appId, callback);
    SdkHelper.logDebug(" http request onError: " + result.message);
  }


  /**
   * Any code other than 200 retries through requestFidOnce with the same app id and callback.
   * optString gives an empty string for a missing key, so a missing fid counts as blank.
   */
  @Override
  public void onResponse(app.core.HttpResponse result) {
    if (result.code == 200) {
      try {
        JSONObject json = new JSONObject(result.body);
        String fid = json.optString("fid");
        String appId = json.optString("appid");
        if (AbstractBarcodeWriter.isBlank(fid)) {
          SdkHelper.logDebug("error: http request fid is null ");
          // The in-flight flag is cleared before the caller is told, so a new request can start
          // from inside the callback.
          TargetRules.fidRequesting = false;
          ((StringCallback)this.secondary).onError("error: http request fid is null");
          return;
        }
        // Caching uses the appid returned in the body rather than the one in primary, both in
        // memory and in settings under "__fid_" plus that id, e.g. "__fid_abc".
        AppConfig.getInstance(appId).fid = fid;
        String key = "__fid_" + appId;
        AppSettings.putString(key, fid);
        ((StringCallback)this.secondary).onSuccess(fid);
        SdkHelper.logDebug("http request onSuccess :" + json.toString());
        TargetRules.fidRequesting = false;
      } catch (Exception e) {
        TargetRules.fidRequesting = false;
        SdkHelper.logError(e.getMessage());
        ((StringCallback)this.secondary).onError("error: " + e.getMessage());
      }
    } else {
      // The in-flight flag stays set here because a retry is issued instead of a result.
      TargetRules.requestFidOnce((String)this.primary, (StringCallback)this.secondary);
    }
  }

  @Override
  public void onCancel() {
    SdkUtils.logInfo("Nimbus_[FBLogin] " + hashCode() + " loginManager:onCancel-");
    ((LoginCallback)this.secondary).onCancel(LoginType.FACEBOOK);
  }

  @Override
  public void onError(FacebookException exception)
  {
    SdkUtils.logError(new StringBuilder().append("Nimbus_[FBLogin] loginManager:onError\n").append(exception.getMessage()).toString());
    ((LoginCallback)this.secondary).onFailed(LoginType.FACEBOOK, 4, exception.getMessage());
  }

  @Override
  public void onSavedFailed(int errorCode, String errorMsg) {
    ArchiveStorage storage = (ArchiveStorage)this.primary;
    // The saving flag is cleared on failure as well as success, so a failed upload does not leave
    // the storage marked as busy.
    storage.cloudSaving = false;
    if (SdkUtils.appDebug)
    {
      SdkUtils.logError(new StringBuilder().append("Nimbus_Storage_[saveToCloud] onSavedFailed, 缓存中的时间:").append(storage.localArchives.getTime()).toString());
    }
    SaveCallback callback = (SaveCallback)this.secondary;
    if (callback != null)
      callback.onSavedFailed(errorCode, errorMsg);
  }

  @Override
  public void onSavedSuccess()
  {
    ArchiveStorage storage = (ArchiveStorage)this.primary;
    storage.cloudSaving = false;
    if (SdkUtils.appDebug)
    {
      SdkUtils.logError(new StringBuilder().append("Nimbus_Storage_[saveToCloud] onSavedSuccess, 缓存中的时间:").append(storage.localArchives.getTime()).toString());
    }

    // After a cloud save succeeds, the same archives are written locally too, with no callback,
    // before the listener is notified.
    storage.saveArchivesLocally(storage.localArchives, null);
    SaveCallback callback = (SaveCallback)this.secondary;
    if (callback != null)
      callback.onSavedSuccess();
  }

  @Override
  public void onSuccess(Object result) {
    LoginResult loginResult = (LoginResult)result;
    FacebookLoginHandler handler = (FacebookLoginHandler)this.primary;
    int hash = hashCode();

    AccessToken token = loginResult.a;
    SdkUtils.logInfo(new StringBuilder().append("Nimbus_[FBLogin] ").append(hash).append(" loginManager:onSuccess- ").append(token).toString());
    L.m_2 profile = ProfileCache.getCurrentProfile();
    LoginCallback callback = (LoginCallback)this.secondary;
    // With no cached profile, a Graph request for "me" with fields id and name runs first, and the
    // login result reaches the callback through RemoteConfigManager. Otherwise the result is built
    // and delivered at once.
    if (profile == null) {
      SdkUtils.logInfo("Nimbus_[FBLogin]  [requestProfile] start ");
      RemoteConfigManager profileCallback = new RemoteConfigManager(handler, token, callback, false, 3);

      String requestTag = GraphRequest.j;
      com.facebook.c_2 requestCallback = new com.facebook.c_2(profileCallback, 2);
      GraphRequest request = new GraphRequest(token, "me", null, null, requestCallback);
      request.d = ApiUtils.createBundle("fields", "id,name");
      request.d();
    } else {
      callback.onSuccess(FacebookLoginHandler.buildLoginResult(handler, token));
    }
  }

  /**
   * Fills the same three fields as the first constructor, taking the listener first and kind last.
   */
  public TaggedCallback(Object secondary, boolean marker, Object primary, int kind) {
    this.kind = kind;
    this.secondary = secondary;
    this.primary = primary;
  }

  @Override
  public void onSuccess2(HttpResponse response)
  {
    // Each numbered case follows the same steps: log the body, transform the bytes with the
    // primary string, parse, then forward. Any exception becomes a failure callback.
    switch (this.kind) {
    case 12:
    {
      MessageStore store = (MessageStore)this.secondary;
      if (SdkUtils.appDebug) {
        // Decoding is wrapped because new String with a charset name throws a checked exception,
        // and a null body would throw too. Logging must never block the result.
        try {
          SdkUtils.logInfo(new StringBuilder().append("[Nimbus_Storage] http save response=> ").append(new String((byte[])response.body, "utf-8")).toString());
        } catch (Exception ignored)
        {
        }
      }

      try {
        byte[] data = (byte[])response.body;
        // The result of the call is ignored, and the same array is parsed next, so the transform
        // has to work in place.
        SignTools.simple_xor(data, (String)this.primary);

        long archiveTime = ArchiveTime.fromBytes(data).getArchiveTime();
        SdkUtils.logInfo("[Nimbus_Storage] http save archive_time=> " + archiveTime);
        store.onSavedSuccess(archiveTime);
      } catch (Exception e)
      {
        SdkUtils.logException(e);
        // Failures in parsing or the store callback are reported with code 8804 for saves, while
        // the registration and record cases use 401.
        store.onSavedFailed(8804, e.getLocalizedMessage());
      }
      return;
    }
    case 5:
    {
      ComponentRegistry registry = (ComponentRegistry)this.secondary;
      if (SdkUtils.appDebug) {
        try {
          SdkUtils.logInfo("[Nimbus_NbAuth] http socialReg response=> " + new String((byte[])response.body, "utf-8"));
        } catch (Exception ignored) {
        }
      }
      try {
        if (SdkUtils.appDebug) {
          SdkUtils.logInfo("response.responseContent：" + (byte[])response.body);
        }

        byte[] data = (byte[])response.body;
        SignTools.simple_xor(data, (String)this.primary);
        SocialRegResult socialResult = SocialRegResult.parseFrom(data);
        // An isNew value of exactly 1 counts as a new user, and any other value counts as
        // existing.
        registry.onRegisterSuccess(socialResult.getUserId(), socialResult.getArchiveId(), socialResult.getIsNew() == 1);
      } catch (Exception e)
      {
        SdkUtils.logException(e);
        String message = e.getLocalizedMessage();
        ((ResultCallback)registry.quinary).onFailed(401, message);
      }
      return;
    }
    case 4:
    {
      MessageStore store = (MessageStore)this.secondary;
      if (SdkUtils.appDebug) {
        try {
          SdkUtils.logInfo("Ddvice_TEST--[Nimbus_NbAuth] http deviceReg response=> " + new String((byte[])response.body, "utf-8"));
        } catch (Exception ignored)
        {
        }
      }

      try {
        byte[] data = (byte[])response.body;
        SignTools.simple_xor(data, (String)this.primary);

        UserToken userToken = UserToken.parseFrom(data);
        String userId = userToken.getUserId();
        int tokenValue = userToken.getUserToken();
        // The store receives the archive id, the token and then the user id, which differs from
        // the order they are read.
        store.onDeviceRegistered(userToken.getArchiveId(), tokenValue, userId);
      } catch (Exception e) {
        SdkUtils.logException(e);
        store.notifyFailed(401, e.getLocalizedMessage());
      }
      return;
    }
    case 6:
    {
      StatsCallback callback = (StatsCallback)this.secondary;
      if (SdkUtils.appDebug) {
        try {
          SdkUtils.logInfo("[Nimbus_NbAuth] 设置黑名单接口 response=> " + new String((byte[])response.body, "utf-8"));
        } catch (Exception ignored)
        {
        }
      }

      try
      {
        byte[] data = (byte[])response.body;
        SignTools.simple_xor(data, (String)this.primary);

        AbnormalRecord record = AbnormalRecord.parseFrom(data);
        if (SdkUtils.appDebug) {
          SdkUtils.logInfo("当前获取到的黑名单用户（1表示为黑名单用户,其他为非黑名单用户）:" + record
                  .getAbnormalUser() + " time:" + record.getAbnormalTime() + " 原因:" + record
                  .getAbnormalReason() + " 被动解封:" + record.getCancelAbnormal() + " 距离解封的小时数:" + record.getCancelTime());
        }
        // All five record fields are passed through unchanged, with no filtering by the
        // abnormal-user value.
        callback.onSuccess(record.getAbnormalUser(), record.getAbnormalTime(), record.getAbnormalReason(), record.getCancelAbnormal(), record.getCancelTime());
      } catch (Exception e) {
        SdkUtils.logException(e);
        callback.onFailed(401, e.getLocalizedMessage());
      }
      return;
    }
    default:
    {
      byte[] data = (byte[])response.body;
      if (data != null) {
        String url = (String)this.primary;
        // The file name is the text after the last slash, e.g. "a/b/img.png" gives "img.png"; a
        // URL with no slash is used whole, since lastIndexOf returns -1.
        String fileName = url.substring(url.lastIndexOf("/") + 1, url.length());

        // Hashing the file name gives a fixed-format cache key, so URLs in different folders that
        // share a file name map to the same entry.
        String cacheFile = CallbackAdapter.cachePath + ShareEncoder.md5Hex(fileName);
        String tempPath = cacheFile + "_temp";
        FileOutputStream stream = null;
        try {
          stream = new FileOutputStream(tempPath);
          stream.write(data);
          stream.flush();
        } catch (Exception e) {
          SdkHelper.logError("_DiskCache Exception: " + e.getMessage());
          // A failed write deletes the partial temp file, so the existence check below finds
          // nothing to move into place.
          new File(tempPath).delete();
        } finally {
          try {
            if (stream != null)
              stream.close();
          }
          catch (Exception ignored)
          {
          }
        }
        // The download is written to a temp file first and then moved into place.
        File tempFile = new File(tempPath);
        if (tempFile.exists() && tempFile.isFile()) {
          tempFile.renameTo(new File(cacheFile));
        }
      }
      return;
    }
    }
  }

  /**
   * Fixed to kind 26, with a Handler bound to the main looper as primary, which lets results be
   * posted to the UI thread, and the ReviewService as secondary.
   */
  public TaggedCallback(ReviewService listener) {
    super();
    this.kind = 26;
    this.primary = new Handler(Looper.getMainLooper());
    this.secondary = listener;
  }

  @Override
  public void onFailure2(IOException exception) {
    // A failed download is only logged with its URL; no cache or temp file is touched.
    SdkHelper.logError("_cacheImg download " + (String)this.primary + ",failed: " + exception.getMessage());
  }

}
