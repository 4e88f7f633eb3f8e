/*
 * Requests a thread's offline messages by building a ThreadTypes protobuf from the app key, the
 * platform code, the thread id, the last ctime and each message type. The request bytes may be
 * compressed, are XORed with the package name and are signed with a salted MD5 over a random
 * nonce. They are then posted with signed headers, and the response goes to the callback through
 * CallbackResponseHandler. The public fields are shared state, and httpsRequest must be set with a
 * ClientContext target before getOfflineMessages, or the cast fails. isHighLevel only checks role.
 */
package guild2;

import callbacks2.ChannelListCallback;

import chatapi.CallbackResponseHandler;

import app.config.ApiUtils;

import app.core.GuildRequestHandler;
import app.core.ShareEncoder;

import java.io.IOException;

import app.log.SdkUtils;

import app.util.ClientContext;
import app.util.HttpUtils;

import app.guild.proto.ThreadTypes;
import app.guild.proto.ThreadTypesBuilder;

import app.guild.GuildSdkHelper;

import app.targeting.TargetRules;

public final class GuildManager {
    public String cacheKey;
    public String extentInfo;
    public GuildRequestHandler httpsRequest;
    public boolean loaded;
    public long lastUpdateTime;
    public int maxCount;
    public app.guild.bundle.GuildInfo myGuild;
    public int myLevel;
    public int role;
    public String title;
    public ClientContext extraInfo;

    public final boolean isHighLevel() {
        boolean bl = false;
        // True only when role is 3 or 4, so role 2 gives false.
        if (this.role==4|this.role==3) {
          bl=true;
        }
        return bl;
    }

    public final void getOfflineMessages(String targetId, int[] types, long lastTime, ChannelListCallback callback) {
        // Without a request handler, the callback gets error 9992 and nothing is sent.
        if (this.httpsRequest == null) {
            callback.onError(9992, "getOfflineMsgList iHttpsRequest is null");
            return;
        }
        ThreadTypesBuilder builder = ThreadTypes.newBuilder();
        builder.setAppKey(((ClientContext) this.httpsRequest.target).packageName);
        builder.setPlatform(GuildSdkHelper.getCode());
        builder.setTid(targetId);
        builder.setCtime(lastTime);
        String logMsg = "[getOfflineMsgs] getOfflineMsgs targetId=> " + targetId + " localLastCTime:" + lastTime + " platform:" + GuildSdkHelper.getCode();
        ShareEncoder.logDebug(logMsg);
        int i = 0;
        int j = types.length;
        // Each type is added in array order, and an empty array sends a request with no types.
        while (i < j) {
            int item = types[i];
            String logMsg2 = "[getOfflineMsgs] getOfflineMsgs msgTypes=> " + item;
            ShareEncoder.logDebug(logMsg2);
            builder.addType(item);
            ++i;
        }

        ThreadTypes ThreadTypes2 = (ThreadTypes) builder.build();
        byte[] Arr = ThreadTypes2.toByteArray();

        if(SdkUtils.appDebug){
            try {
                String logMsg3 = "[getOfflineMsgs] requestContet => " + new String(Arr, "utf-8");
                ShareEncoder.logDebug(logMsg3);
            } catch (Exception e) {
            }
        }


        String url = GuildSdkHelper.buildUrl(48);

        if(SdkUtils.appDebug){
            ApiUtils.logMessage("[getOfflineMsgs] url=> ", url);
        }

        String nonce=TargetRules.randomUuid();

        // Compression is decided on the serialized bytes, and the same flag is passed to
        // buildHeaders for the request.
        boolean bool = GuildSdkHelper.shouldCompress(Arr);

        if(bool){
            try {
                 Arr = GuildSdkHelper.compress(Arr);
            } catch (IOException e) {
                e.printStackTrace();
                 Arr = null;
            }
            if(SdkUtils.appDebug){
                 String logMsg5="[getOfflineMsgs] hasGzip ";
                 SdkUtils.logInfo(logMsg5);
            }
        } else if (SdkUtils.appDebug) {
            String logMsg5="[getOfflineMsgs] not hasGzip ";
            SdkUtils.logInfo(logMsg5);
        }

        // Order matters: compress, then XOR, then sign, so the salted MD5 covers the bytes as they
        // stand after both steps.
        TargetRules.xorWithKey(((ClientContext)httpsRequest.target).packageName,Arr);

        String md5WithSalt = TargetRules.md5WithSalt(nonce, Arr);

        if(SdkUtils.appDebug){
            StringBuilder sb =new  StringBuilder("[getOfflineMsgs]  bid:");
            androidx.datastore.preferences.protobuf.a_2.A(sb, ((ClientContext)httpsRequest.target).packageName, " nid:", nonce, " xor:");
            ApiUtils.appendAll(sb, Arr, " sign:", md5WithSalt, " 是否压缩:");
            ApiUtils.logBuilder(sb,bool);
        }

        String str=((ClientContext)httpsRequest.target).packageName;

        byte[] finalArr3 = Arr;
        // Kind 2 of CallbackResponseHandler routes the server's reply to the caller's
        // ChannelListCallback.
        HttpUtils.sendSignedRequest(url, "2.0", true, GuildRequestHandler.buildHeaders(str, nonce, md5WithSalt, bool), finalArr3, new CallbackResponseHandler(2, this.httpsRequest,callback));
    }
}
