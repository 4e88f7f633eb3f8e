/*
 * Sends invite operations to a remote service, each as one POST whose result reaches the caller
 * through a callback. Every request method takes the same path: build a protobuf message holding
 * the stored bid, gzip it when GzipUtils says so, pass it through CryptoUtils.xor with bid, sign
 * the result with a fresh nid, and post it with headers from buildHeaders. Responses go back
 * through the same xor call before anything reads them. The shared state is the singleton and its
 * bid, so init has to run before any request for bid to be set.
 */
package com.zenratra.gameops.invite;

import android.content.Context;

import com.zenratra.gameops.api.bean.YFInviteUpdateInfo;
import com.zenratra.gameops.api.bean.YFInviteUserInfo;
import com.zenratra.gameops.api.callback.CommonCallBack;
import com.zenratra.gameops.api.callback.InviteCodeCallBack;
import com.zenratra.gameops.api.callback.InviteListCallBack;
import com.zenratra.gameops.codec.CryptoUtils;
import com.zenratra.gameops.codec.GzipUtils;
import com.zenratra.gameops.proto.AuthCodeRequest;
import com.zenratra.gameops.proto.BundleMarkInfo;
import com.zenratra.gameops.proto.BundleShareInfo;
import com.zenratra.gameops.proto.BundleUserInfo;
import com.zenratra.gameops.proto.BundleUserLevelInfo;
import com.zenratra.gameops.proto.BundleUserListInfo;
import com.zenratra.gameops.proto.CodeInfo;
import com.zenratra.gameops.proto.InviteRecord;
import com.zenratra.gameops.proto.ItemList;
import com.zenratra.utils.DLog;
import com.zenratra.utils.http.HttpUtils;
import com.zenratra.utils.http.Response;
import com.zenratra.utils.http.XCallback;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InviteManager implements InviteService {
    public static InviteManager instance;
    /**
     * Bundle id written into every request message, passed as the second argument to
     * CryptoUtils.xor for both requests and responses, and sent as the x-fb-bid header; it keeps
     * its initial value until init runs.
     */
    public String bid = "";

    /**
     * Creates the instance on the first call and returns that same one on later calls, so the bid
     * set by init on it applies to every caller that goes through getInstance.
     */
    public static InviteManager getInstance() {
        if (instance == null) {
            instance = new InviteManager();
        }
        return instance;
    }

    /**
     * Public, so instances other than the singleton can be made; each carries its own bid and
     * needs its own init.
     */
    public InviteManager() {

    }

    /**
     * Only bid is kept, not the context. Calling it again changes bid for later requests and also
     * for the response handling of requests still in flight, because the callbacks read the field
     * when they run.
     */
    @Override
    public void init(Context applicationContext, String bid) {
        this.bid = bid;
    }

    /**
     * Always puts bid, the per-request nid and the signature, and adds content-encoding gzip only
     * when isGzip is true, so the map ends up with three entries or four.
     */
    public static Map buildHeaders(String bid, String nid, String sign, boolean isGzip) {
        Map headers = new HashMap();
        headers.put("x-fb-bid", bid);
        headers.put("x-fb-nid", nid);
        headers.put("x-fb-sn", sign);
        if (isGzip) {
            headers.put("content-encoding", "gzip");
        }
        return headers;
    }

    @Override
    public void addInvite(String userId, String fromUserId, String mark, CommonCallBack callback) {
        BundleShareInfo request = BundleShareInfo.newBuilder().setMark(mark).setUserId(userId).setBundleId(bid).setFromUserId(fromUserId).build();
        // Serialized protobuf bytes; the steps below compress and transform this array before it
        // is posted.
        byte[] requestContet = request.toByteArray();
        try {
            // Decodes binary protobuf bytes as UTF-8 for the debug log only; the catch is needed
            // because this String constructor declares UnsupportedEncodingException.
            DLog.d("[添加邀请好友记录] requestContet => " + new String(requestContet, "utf-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        String url = ApiUrls.getUrl(ApiUrls.ApiEndpoint.INVITE_ADD);
        DLog.d("[添加邀请好友记录] url=> " + url);
        // A fresh random nid per request; it feeds the signature and the x-fb-nid header, so the
        // signature input changes even when two bodies are identical.
        String nid = CryptoUtils.randomUuid();
        // Decided on the raw bytes, before the transform; the same flag later selects the
        // content-encoding header, so header and body stay in agreement.
        boolean isNeedgzip = GzipUtils.needsCompression(requestContet);
        if (isNeedgzip) {
            try {
                requestContet = GzipUtils.compress(requestContet);
            } catch (IOException e) {
                e.printStackTrace();
                requestContet = null;
            }
        }
        // Runs after compression, so the posted body is the transformed gzip output whenever
        // compression applied; these transformed bytes, not the raw message, are what the
        // signature covers.
        byte[] xor = CryptoUtils.xor(requestContet, bid);
        String sign = CryptoUtils.md5Hex(xor, nid);
        // The guard keeps this string building out of non-debug runs.
        if (DLog.isDebug()) {
            DLog.d("[添加邀请好友记录] bid:" + bid + " nid:" + nid + " xor:" + xor + " sign:" + sign + " 是否压缩:" + isNeedgzip);
        }

        Map headers = buildHeaders(bid, nid, sign, isNeedgzip);

        // Posts the transformed bytes with the version string from ApiUrls; the outcome is
        // delivered through one of the two XCallback methods below rather than returned.
        HttpUtils.post(url, ApiUrls.getApiVersion(), null, true, headers, xor, new XCallback() {
            @Override
            public void onFailure(Response response, int errCode, String errMsg) {
                // Failures reported by HttpUtils pass their errCode and errMsg to the caller
                // unchanged.
                DLog.e("[添加邀请好友记录] onFailure errorCode => " + errCode + "; errorMsg: " + errMsg);
                if (callback != null) {
                    callback.onError(errCode, errMsg);
                }
            }

            @Override
            public void onResponse(Response response) {
                try {
                    // The response body goes through the same xor call with the current bid as the
                    // request did; if that throws, the outer catch reports it.
                    byte[] _resData = CryptoUtils.xor(response.responseContent, bid);
                    try {
                        // Logging failures are swallowed here so they cannot turn a delivered
                        // response into an error.
                        DLog.d("[添加邀请好友记录] responseContent => " + new String(_resData, "utf-8"));
                    } catch (Exception e) {
                    }
                    // The body is only logged, never parsed, so any response that reaches this
                    // point counts as success.
                    if (callback != null) {
                        callback.onSuccess();
                    } else if (callback != null) {
                        callback.onError(104, "Server error");
                    }
                } catch (Exception e) {
                    // Any exception while handling the response becomes error 204 with the
                    // exception's localized message, which may be null when the exception has
                    // none.
                    DLog.e(e);
                    if (callback != null) {
                        callback.onError(204, e.getLocalizedMessage());
                    }
                }
            }
        });
    }

    @Override
    public void getInviteList(String userId, InviteListCallBack callback) {
        BundleUserInfo request = BundleUserInfo.newBuilder().setUserId(userId).setBundleId(bid).build();
        byte[] requestContet = request.toByteArray();
        try {
            DLog.d("[获取邀请好友记录] requestContet => " + new String(requestContet, "utf-8"));
        } catch (Exception e) {
        }
        // The URL is resolved on each call, so a region change reported by YFGameCode between
        // calls switches the host.
        String url = ApiUrls.getUrl(ApiUrls.ApiEndpoint.INVITE_LIST);
        DLog.d("[获取邀请好友记录] url=> " + url);
        String nid = CryptoUtils.randomUuid();
        boolean isNeedgzip = GzipUtils.needsCompression(requestContet);
        if (isNeedgzip) {
            try {
                requestContet = GzipUtils.compress(requestContet);
            } catch (IOException e) {
                e.printStackTrace();
                requestContet = null;
            }
        }
        // Same compress-then-transform-then-sign order as addInvite, so the signature covers
        // exactly the bytes posted.
        byte[] xor = CryptoUtils.xor(requestContet, bid);
        String sign = CryptoUtils.md5Hex(xor, nid);
        if (DLog.isDebug()) {
            DLog.d("[获取邀请好友记录] bid:" + bid + " nid:" + nid + " xor:" + xor + " sign:" + sign + " 是否压缩:" + isNeedgzip);
        }

        Map headers = buildHeaders(bid, nid, sign, isNeedgzip);

        HttpUtils.post(url, ApiUrls.getApiVersion(), null, true, headers, xor, new XCallback() {
            @Override
            public void onFailure(Response response, int errCode, String errMsg) {
                DLog.e("[获取邀请好友记录] onFailure errorCode => " + errCode + "; errorMsg: " + errMsg);
                if (callback != null) {
                    callback.onError(errCode, errMsg);
                }
            }

            @Override
            public void onResponse(Response response) {
                try {
                    // Converted with the same xor call and bid before the protobuf parse needs it.
                    byte[] _resData = CryptoUtils.xor(response.responseContent, bid);
                    try {
                        DLog.d("[获取邀请好友记录] responseContent => " + new String(_resData, "utf-8"));
                    } catch (Exception e) {
                    }

                    // Unlike the write calls, this body must parse as an ItemList; a parse failure
                    // lands in the catch and becomes error 204.
                    ItemList itemlist = ItemList.parseFrom(_resData);
                    // A raw List, so each entry is handled as Object in the loop.
                    List list = itemlist.getList();
                    // Handed to the callback; with no entries in the response the loop never runs
                    // and onSuccess receives this empty list.
                    List<YFInviteUserInfo> yfInviteInfos = new ArrayList<>();
                    // Any entry fails the conversion and is reported through onError
                    for (Object record : list) {
                        CastHelper.requireNull(record);
                        YFInviteUserInfo yfInviteInfo = new YFInviteUserInfo();
                        throw null;
                    }
                    // Reached only when the loop finished without throwing.
                    if (callback != null) {
                        callback.onSuccess(yfInviteInfos);
                    } else if (callback != null) {
                        callback.onError(104, "Server error");
                    }
                } catch (Exception e) {
                    DLog.e(e);
                    if (callback != null) {
                        callback.onError(204, e.getLocalizedMessage());
                    }
                }
            }
        });
    }

    @Override
    public void updateInviteLevel(String userId, int inviteId, String level, CommonCallBack callback) {
        // The message holds level, userId and bid; the response gives nothing back to the caller
        // beyond success or an error code.
        BundleUserLevelInfo request = BundleUserLevelInfo.newBuilder().setLevel(level).setUserId(userId).setBundleId(bid).build();
        byte[] requestContet = request.toByteArray();
        try {
            DLog.d("[更新被邀请者等级] requestContet => " + new String(requestContet, "utf-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        String url = ApiUrls.getUrl(ApiUrls.ApiEndpoint.INVITE_LEVEL);
        DLog.d("[更新被邀请者等级] url=> " + url);
        String nid = CryptoUtils.randomUuid();

        boolean isNeedgzip = GzipUtils.needsCompression(requestContet);
        if (isNeedgzip) {
            try {
                requestContet = GzipUtils.compress(requestContet);
            } catch (IOException e) {
                e.printStackTrace();
                requestContet = null;
            }
        }
        byte[] xor = CryptoUtils.xor(requestContet, bid);
        String sign = CryptoUtils.md5Hex(xor, nid);
        if (DLog.isDebug()) {
            DLog.d("[更新被邀请者等级] bid:" + bid + " nid:" + nid + " xor:" + xor + " sign:" + sign + " 是否压缩:" + isNeedgzip);
        }

        Map headers = buildHeaders(bid, nid, sign, isNeedgzip);

        HttpUtils.post(url, ApiUrls.getApiVersion(), null, true, headers, xor, new XCallback() {
            @Override
            public void onFailure(Response response, int errCode, String errMsg) {
                DLog.e("[更新被邀请者等级] onFailure errorCode => " + errCode + "; errorMsg: " + errMsg);
                if (callback != null) {
                    callback.onError(errCode, errMsg);
                }
            }

            @Override
            public void onResponse(Response response) {
                try {
                    byte[] _resData = CryptoUtils.xor(response.responseContent, bid);
                    try {
                        DLog.d("[更新被邀请者等级] responseContent => " + new String(_resData, "utf-8"));
                    } catch (Exception e) {
                    }
                    // As in addInvite, the body is logged but not checked, so success follows any
                    // delivered response.
                    if (callback != null) {
                        callback.onSuccess();
                    } else if (callback != null) {
                        callback.onError(104, "Server error");
                    }
                } catch (Exception e) {
                    DLog.e(e);
                    if (callback != null) {
                        callback.onError(204, e.getLocalizedMessage());
                    }
                }
            }
        });
    }

    @Override
    public void updateInvites(String userId, List<YFInviteUpdateInfo> list, CommonCallBack callback) {
        // Converts each YFInviteUpdateInfo into an InviteRecord of its invite id and record,
        // keeping list order; an empty list still sends a request with no records, while a null
        // list throws NullPointerException from this loop to the caller before anything is sent.
        List<InviteRecord> listUpdateInfo = new ArrayList<>();
        for (YFInviteUpdateInfo yfInfo : list) {
            InviteRecord info = InviteRecord.newBuilder().setInviteId(yfInfo.getInvite_id()).setRecord(yfInfo.getRecord()).build();
            listUpdateInfo.add(info);
        }
        // addAllList appends the converted records in order alongside userId and bid in one
        // message.
        BundleUserListInfo request = BundleUserListInfo.newBuilder().setUserId(userId).setBundleId(bid).addAllList(listUpdateInfo).build();
        byte[] requestContet = request.toByteArray();
        try {
            DLog.d("[更新邀请记录] requestContet => " + new String(requestContet, "utf-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        String url = ApiUrls.getUrl(ApiUrls.ApiEndpoint.INVITE_UPDATE);
        DLog.d("[更新邀请记录] url=> " + url);
        String nid = CryptoUtils.randomUuid();
        boolean isNeedgzip = GzipUtils.needsCompression(requestContet);
        if (isNeedgzip) {
            try {
                requestContet = GzipUtils.compress(requestContet);
            } catch (IOException e) {
                e.printStackTrace();
                requestContet = null;
            }
        }
        // The batch travels through the same compress, transform and sign steps as a single
        // request.
        byte[] xor = CryptoUtils.xor(requestContet, bid);
        String sign = CryptoUtils.md5Hex(xor, nid);
        if (DLog.isDebug()) {
            DLog.d("[更新邀请记录] bid:" + bid + " nid:" + nid + " xor:" + xor + " sign:" + sign + " 是否压缩:" + isNeedgzip);
        }

        Map headers = buildHeaders(bid, nid, sign, isNeedgzip);

        HttpUtils.post(url, ApiUrls.getApiVersion(), null, true, headers, xor, new XCallback() {
            @Override
            public void onFailure(Response response, int errCode, String errMsg) {
                DLog.e("[更新邀请记录] onFailure errorCode => " + errCode + "; errorMsg: " + errMsg);
                if (callback != null) {
                    callback.onError(errCode, errMsg);
                }
            }

            @Override
            public void onResponse(Response response) {
                try {
                    byte[] _resData = CryptoUtils.xor(response.responseContent, bid);
                    try {
                        DLog.d("[更新邀请记录] responseContent => " + new String(_resData, "utf-8"));
                    } catch (Exception e) {
                    }

                    if (callback != null) {
                        callback.onSuccess();
                    } else if (callback != null) {
                        callback.onError(104, "Server error");
                    }
                } catch (Exception e) {
                    DLog.e(e);
                    if (callback != null) {
                        callback.onError(204, e.getLocalizedMessage());
                    }
                }
            }
        });
    }


    @Override
    public void generateInviteCode(String userId, String mark, InviteCodeCallBack callback) {
        // The reply to this message carries the generated code, read below from CodeInfo.
        BundleMarkInfo request = BundleMarkInfo.newBuilder().setUserId(userId).setMark(mark).setBundleId(bid).build();
        byte[] requestContet = request.toByteArray();
        try {
            DLog.d("[生成邀请码] requestContet => " + new String(requestContet, "utf-8"));
        } catch (Exception e) {
        }
        String url = ApiUrls.getUrl(ApiUrls.ApiEndpoint.INVITE_CODE);
        DLog.d("[生成邀请码] url=> " + url);
        String nid = CryptoUtils.randomUuid();
        boolean isNeedgzip = GzipUtils.needsCompression(requestContet);
        if (isNeedgzip) {
            try {
                requestContet = GzipUtils.compress(requestContet);
            } catch (IOException e) {
                e.printStackTrace();
                requestContet = null;
            }
        }
        byte[] xor = CryptoUtils.xor(requestContet, bid);
        String sign = CryptoUtils.md5Hex(xor, nid);
        if (DLog.isDebug()) {
            DLog.d("[生成邀请码] bid:" + bid + " nid:" + nid + " xor:" + xor + " sign:" + sign + " 是否压缩:" + isNeedgzip);
        }

        Map headers = buildHeaders(bid, nid, sign, isNeedgzip);

        HttpUtils.post(url, ApiUrls.getApiVersion(), null, true, headers, xor, new XCallback() {
            @Override
            public void onFailure(Response response, int errCode, String errMsg) {
                DLog.e("[生成邀请码] onFailure errorCode => " + errCode + "; errorMsg: " + errMsg);
                if (callback != null) {
                    callback.onError(errCode, errMsg);
                }
            }

            @Override
            public void onResponse(Response response) {
                try {
                    byte[] _resData = CryptoUtils.xor(response.responseContent, bid);
                    // Parsing comes before logging here, so a body that is not a valid CodeInfo
                    // goes straight to the catch as error 204 and is never logged.
                    CodeInfo codeInfo = CodeInfo.parseFrom(_resData);
                    // Read once and reused for both the log line and the callback.
                    String code = codeInfo.getCode();
                    try {
                        DLog.d("[生成邀请码] responseContent => " + new String(_resData, "utf-8"));
                        DLog.d("[生成邀请码] code " + code);
                    } catch (Exception e) {
                    }

                    if (callback != null) {
                        callback.onSuccess(code);
                    } else if (callback != null) {
                        callback.onError(104, "Server error");
                    }
                } catch (Exception e) {
                    DLog.e(e);
                    if (callback != null) {
                        callback.onError(204, e.getLocalizedMessage());
                    }
                }
            }
        });
    }


    @Override
    public void useInviteCode(String userId, String inviteCode, CommonCallBack callback) {
        // Pairs the entered code with userId and bid; nothing from the response body is read for
        // this call.
        AuthCodeRequest request = AuthCodeRequest.newBuilder().setCode(inviteCode).setUserId(userId).setBundleId(bid).build();
        byte[] requestContet = request.toByteArray();
        try {
            DLog.d("[使用邀请码] requestContet => " + new String(requestContet, "utf-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        String url = ApiUrls.getUrl(ApiUrls.ApiEndpoint.INVITE_USE_CODE);
        DLog.d("[使用邀请码] url=> " + url);
        String nid = CryptoUtils.randomUuid();
        boolean isNeedgzip = GzipUtils.needsCompression(requestContet);
        if (isNeedgzip) {
            try {
                requestContet = GzipUtils.compress(requestContet);
            } catch (IOException e) {
                e.printStackTrace();
                requestContet = null;
            }
        }
        byte[] xor = CryptoUtils.xor(requestContet, bid);
        String sign = CryptoUtils.md5Hex(xor, nid);
        if (DLog.isDebug()) {
            DLog.d("[使用邀请码] bid:" + bid + " nid:" + nid + " xor:" + xor + " sign:" + sign + " 是否压缩:" + isNeedgzip);
        }

        Map headers = buildHeaders(bid, nid, sign, isNeedgzip);

        HttpUtils.post(url, ApiUrls.getApiVersion(), null, true, headers, xor, new XCallback() {
            @Override
            public void onFailure(Response response, int errCode, String errMsg) {
                DLog.e("[使用邀请码] onFailure errorCode => " + errCode + "; errorMsg: " + errMsg);
                if (callback != null) {
                    callback.onError(errCode, errMsg);
                }
            }

            @Override
            public void onResponse(Response response) {
                try {
                    byte[] _resData = CryptoUtils.xor(response.responseContent, bid);
                    try {
                        DLog.d("[使用邀请码] responseContent => " + new String(_resData, "utf-8"));
                    } catch (Exception e) {
                    }
                    // Success is reported whenever a response arrives and the transform does not
                    // throw.
                    if (callback != null) {
                        callback.onSuccess();
                    } else if (callback != null) {
                        callback.onError(104, "Server error");
                    }
                } catch (Exception e) {
                    DLog.e(e);
                    if (callback != null) {
                        // Exceptions in this handler, including from the transform, reach the
                        // caller as error 204.
                        callback.onError(204, e.getLocalizedMessage());
                    }
                }
            }
        });
    }


}
