package app.component;

import app.auth.ApiSupport;
import app.callbacks2.ResultCallback;
import app.core.GuildRequestHandler;
import app.core.ShareEncoder;
import app.core.TaskRunnable;
import app.log.SdkUtils;

import H2.L0_2;
import H2.M0_2;
import H2.Q_2;
import H2.s_2;
import H2.x0_2;
import H2.x_2;

import I2.h;
import I2.i_2;

import N1.d_2;

import Q1.k;
import Q1.p_2;
import Q1.r_2;

import R1.e_2;

import account.LoginType;
import account.UserInfo;

import android.content.Context;

import com.google.firebase.auth.FirebaseAuthRegistrar;

import h3.c_2;
import h3.o_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.concurrent.Executor;

import p6.j;

import s.f_2;

/**
 * 按 kind 区分用途的组件类，各字段的含义由所用的构造方法决定。
 */
public final class ComponentRegistry implements i_2, S1.b_2, c_2 {

    /**
     * Records which constructor filled the five slots and so how they must be cast. Only kind 2
     * has its own toString.
     */
    public final int kind;

    public Object primary;
    public Object secondary;
    public Object tertiary;
    public Object quaternary;
    public Object quinary;

    @Override
    public Object a_7() {
        // Each h provider is resolved on every call, so every call builds a new s_2.
        GuildRequestHandler handler = (GuildRequestHandler) this.primary;
        Context context = ((n1.a_2) handler.target).a;


        Object b = ((h) this.secondary).a_7();
        Object b2 = ((h) this.tertiary).a_7();
        Object b3 = ((h) this.quaternary).a_7();
        Object ref = ((h) this.quinary).a_7();


        return new s_2(context, (x_2) b, (L0_2) b2, (Q_2) b3, (x0_2) ref);
    }

    /**
     * Works only when quaternary holds an ArrayList. Otherwise the cast throws ClassCastException.
     */
    public void addFactory(f_2 value, Class cls_Event){
        ((ArrayList) this.quaternary).add(new j(value, cls_Event));
    }


    /**
     * Works only when secondary holds an ArrayList. Otherwise the cast throws ClassCastException.
     */
    public void addProvider(v.a_2 value, Class cls_Event){
        ((ArrayList) this.secondary).add(new j(value, cls_Event));
    }


    @Override
    public Object d(t3.c_2 t) {

        // Passes the slots as o_2 in slot order, primary through quinary.
        return FirebaseAuthRegistrar._lambda$getComponents$0((o_2)this.primary,(o_2)this.secondary,(o_2)this.tertiary,
                (o_2)this.quaternary,(o_2)this.quinary,t);
    }

    /**
     * 社交注册成功：保存当前用户信息并回调结果。
     */
    public void onRegisterSuccess(String uid, int archive_id, boolean isNew) {

        // Expects the kind-0 layout: primary is the account, secondary the device id, tertiary the
        // country code, quaternary the LoginType and quinary the callback.
        String uid2 = uid;
        ResultCallback result = (ResultCallback) this.quinary;
        SdkUtils.logInfo("socialRegist onSuccess 社交注册成功 user_id:" + uid2 + " archive_id:" + archive_id + " isNew:" + isNew + " reg_type:"+1);
        if (isNew) {
            SdkUtils.logInfo("socialRegist 新系统没有注册过");
        }
        try {
            UserInfo userInfo = new UserInfo();
            userInfo.sAccount = (String)this.primary;
            userInfo.isNew = isNew;
            userInfo.userStats = 1;
            userInfo.sUserId = uid2;
            userInfo.userId = uid2;
            userInfo.archiveId = archive_id;
            userInfo.userIcon = "";
            userInfo.userName = "";
            userInfo.type = (LoginType)this.quaternary;
            userInfo.deviceId = (String)this.secondary;
            userInfo.countryCode = (String)this.tertiary;
            // Copies dUserId and userToken from the previous current user. With no current user
            // they become "" and -1.
            UserInfo userInfo2 = ApiSupport.sCurrentUser;
            userInfo.dUserId = (userInfo2 != null ? userInfo2.dUserId : "");
            userInfo.userToken = (userInfo2 == null ? -1 : userInfo2.userToken);
            userInfo.bundleId = ShareEncoder.token;
            userInfo.bid = ShareEncoder.secret;
            SdkUtils.logInfo("Ddvice_Reg_TEST--" + "社交注册成功 保存用户信息 setNewCurrentUser:\n" + userInfo.toString());
            // The current user is replaced before the callback runs.
            ApiSupport.setCurrentUser(userInfo);

            //成功回调
            result.onSuccess(userInfo);
        }
        catch (Exception e) {
            // Any exception while building or saving reports 401. onSuccess is inside the try, so
            // an exception it throws also ends here, and onFailed can then follow onSuccess.
            SdkUtils.logException(e);
            //失败回调
            result.onFailed(401,e.getLocalizedMessage());
        }
    }


    @Override
    public Object get() {
        // tertiary is a C5.d_2; the other slots are o6.a_2. The argument order must match V1.b_2's
        // constructor.
        Executor executor = (Executor) ((o6.a_2) this.primary).get();
        e_2 registry = (e_2) ((o6.a_2) this.secondary).get();
        W1.d_2 scheduler = (W1.d_2) ((C5.d_2) this.tertiary).get();
        X1.d_2 store = (X1.d_2) ((o6.a_2) this.quaternary).get();
        Y1.c_2 guard = (Y1.c_2) ((o6.a_2) this.quinary).get();
        return new V1.b_2(executor, registry, scheduler, store, guard);
    }


    /**
     * 对数据编码后组装成事件，交给调度器异步上报。
     */
    public void scheduleUpload(final N1.a_2 eventDataModel, final N1.f_2 result) {

        // Uses the kind-3 layout from the five-argument constructor. Note that secondary, not
        // primary, holds the scheduling request.
        p_2 schedulingRequest = (Q1.i_2) this.secondary;
        String transportName = (String) this.primary;
        d_2 transformer = (d_2) this.quaternary;
        // transformer is checked before any event is built; a null one fails immediately.
        if (transformer == null) {
            throw new NullPointerException("Null transformer");
        }
        N1.b_2 encoding = (N1.b_2) this.tertiary;
        r_2 transport = (r_2) this.quinary;
        Q1.i_2 schedulingRequest2 = schedulingRequest.a(eventDataModel.b);
        M0_2 builder = new M0_2();

        builder.f = new HashMap<>();
        // Both clocks are read at build time, from transport.a and transport.b.
        builder.d = transport.a.getTime();
        builder.e = transport.b.getTime();
        // 设置 transportName
        builder.a = transportName;

        byte[] transportBytes = (byte[]) transformer.apply(eventDataModel.a);

        // 设置编码后的数据
        builder.c = new k(encoding, transportBytes);
        builder.b = null;
        Q1.h c = builder.c();
        V1.b_2 eventScheduler = (V1.b_2) transport.c;
        // The upload runs on the scheduler's executor. This method returns at once, and the
        // outcome reaches result.
        eventScheduler.b.execute(new TaskRunnable(eventScheduler, schedulingRequest2, result, c, 3));
    }



    @Override
    public String toString() {

        switch (kind) {
            case 2:
                // Capacity is the sum of the field lengths plus 20 for the wrapper characters.
                // Every slot must be a non-null String, which the kind-2 constructor ensures.
                StringBuilder builder = new StringBuilder(((String) this.primary).length() + 20 + ((String) this.secondary).length() + ((String) this.tertiary).length() + ((String) this.quaternary).length() + ((String) this.quinary).length());
                builder.append("VersionInfo(").append((String) this.primary).append(':').append((String) this.secondary);
                // Parts equal to "UNAVAILABLE" are left out, but secondary is always written.
                // Example: group "g", version "1.0", others null gives
                // VersionInfo(cz.msebera.android.httpclient.client:g:1.0).
                if (!"UNAVAILABLE".equals(this.tertiary)) {
                    builder.append(':').append((String) this.tertiary);
                }
                if (!"UNAVAILABLE".equals(this.quaternary)) {
                    builder.append(':').append((String) this.quaternary);
                }
                builder.append(')');
                if (!"UNAVAILABLE".equals(this.quinary)) {
                    builder.append('@').append((String) this.quinary);
                }
                return builder.toString();
            default:

                return super.toString();

        }


    }

    /**
     * Kind 5 leaves all five slots null.
     */
    public ComponentRegistry() {
        this.kind = 5;
    }

    public ComponentRegistry(String str, LoginType loginType, String Did, String countryCode, ResultCallback result) {
        this.kind = 0;
        this.primary = str;
        this.quaternary = loginType;
        this.secondary = Did;
        this.tertiary = countryCode;
        this.quinary = result;
    }

    /**
     * Null arguments become "UNAVAILABLE", so toString never appends null.
     */
    public ComponentRegistry(String groupId, String hashName, String version, String fingerprintHash) {
        this.kind = 2;
        this.primary = "cz.msebera.android.httpclient.client";
        this.secondary = groupId != null ? groupId : "UNAVAILABLE";
        this.tertiary = hashName != null ? hashName : "UNAVAILABLE";
        this.quaternary = version != null ? version : "UNAVAILABLE";
        this.quinary = fingerprintHash != null ? fingerprintHash : "UNAVAILABLE";
    }
    public ComponentRegistry(o.b_2 source) {
        this.kind = 6;
        this.primary = q6.p_2.q0((Collection) source.a);
        this.secondary = q6.p_2.q0((Collection) source.b);
        this.tertiary = q6.p_2.q0((Collection) source.c);
        this.quaternary = q6.p_2.q0((Collection) source.d);
        this.quinary = q6.p_2.q0((Collection) source.e);
    }

    public ComponentRegistry(Object a, Object b, Object c, Object d, Object e, int kind) {
        this.kind = kind;
        this.primary = a;
        this.secondary = b;
        this.tertiary = c;
        this.quaternary = d;
        this.quinary = e;
    }
    public ComponentRegistry(Q1.i_2 schedulingRequest, String transportName, N1.b_2 encoding, d_2 transformer, r_2 transport) {
        this.kind = 3;
        this.secondary = schedulingRequest;
        this.primary = transportName;
        this.tertiary = encoding;
        this.quaternary = transformer;
        this.quinary = transport;
    }



}
