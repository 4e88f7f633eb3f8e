/*
 * Connects the game's native layer to a remotely fetched key-value config and to a remote database
 * that holds invitation records. InitRemoteConfig creates the shared config object once.
 * FetchRemoteConfig refreshes it. The typed getters and ExsitRemoteConfig read it, and each
 * returns a default (false, 0, 0.0f or an empty string) while it is still null. The invite methods
 * lazily build one shared database reference from invite_database_url_ and address each record by
 * inviter ID and then invited user ID. Asynchronous outcomes reach native code only through the
 * static native callbacks declared at the end.
 */
package org.cocos2dx.cpp;

import L3.n;
import L3.r_2;

import W1.i_2;

import android.util.Log;

import androidx.annotation.NonNull;

import com.facebook.internal.J_2;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import f4.j;

import g4.h;
import g4.m_2;
import g4.o_2;

import java.util.HashMap;

import y3.d_2;
import y3.f_2;

public class DatabaseManager
{
	public static final String TAG = "DatabaseManager";


    /**
     * Shared root reference for invitation records. It is null until the first invite method runs
     * and is then reused, so changing invite_database_url_ afterwards has no effect on it.
     */
    private static d_2 fir_database_invite_ref_;
    /**
     * Null until InitRemoteConfig runs. Every reader and FetchRemoteConfig checks it first and
     * falls back to a default or does nothing.
     */
    private static f4.b_2 mFirebaseRemoteConfig;

    /**
     * Read only at the moment fir_database_invite_ref_ is first created.
     */
    public static String invite_database_url_ = "https://sample-database.example/";
    public static String database_group_ = "";




    // 查询远程配置值是否存在
    public static boolean ExsitRemoteConfig(String key)
    {
        // Before initialization every key is reported as missing.
        if(mFirebaseRemoteConfig != null)
        {
            o_2 value =  mFirebaseRemoteConfig.a(key);
            // A zero a field on the returned value means the key has no value, and any other
            // number counts as present. The typed getters use the same test.
            if(value.a != 0)
            {
                if (Common.game_is_dev_)
                {
                    Log.d(TAG, "----java-----ExsitRemoteConfig---key: " + key);
                    Log.d(TAG, "----java-----ExsitRemoteConfig---is exsit: " + "true");
                }
                return true;

            }
            else
            {
                if (Common.game_is_dev_)
                {
                    Log.d(TAG, "----java-----ExsitRemoteConfig---key: " + key);
                    Log.d(TAG, "----java-----ExsitRemoteConfig---value getSource: " + value.a);
                    Log.d(TAG, "----java-----ExsitRemoteConfig---value asString: " + value.c());
                }
            }

        }

        return false;
    }



    /**
     * Load the client's Remote Config parameters.
     */
    public static void FetchRemoteConfig() {
        if (mFirebaseRemoteConfig != null) {
            // fetch with the stored minimum fetch interval, then activate the fetched values
            h fetchHandler = mFirebaseRemoteConfig.f;
            m_2 metadataClient = fetchHandler.h;
            // The stored minimum interval is read under that key, and h.j is used when nothing has
            // been stored.
            long minimumFetchInterval = metadataClient.a.getLong("minimum_fetch_interval_in_seconds", h.j);
            // The headers are copied into a new HashMap, so adding the fetch-type entry leaves
            // fetchHandler.i unchanged.
            HashMap headers = new HashMap<>(fetchHandler.i);
            headers.put("X-Firebase-RC-Fetch-Type", "BASE/1");
            Task cachedTask = fetchHandler.f.b();
            i_2 fetchContinuation = new i_2(fetchHandler, minimumFetchInterval, headers, 3);

            // The chain starts from the task returned by fetchHandler.f.b(). It runs i_2, with the
            // interval and headers, on executor fetchHandler.c, then applies a further success
            // step on i3.h.INSTANCE.
            Task fetch_task = cachedTask.continueWithTask(fetchHandler.c, fetchContinuation)
                    .onSuccessTask(i3.h.INSTANCE, new com.google.android.exoplayer2.text.a_2(20));

            f4.a_2 activateContinuation = new f4.a_2(mFirebaseRemoteConfig);

            // Activation runs only if every earlier step succeeded. A failure anywhere passes an
            // unsuccessful task to the listener, so native code receives
            // FetchRemoteConfigComplete(false). The listener is bound to AppActivity._activity, so
            // it is removed when that activity stops, and no completion is reported for this fetch
            // in that case.
            fetch_task.onSuccessTask(mFirebaseRemoteConfig.c, activateContinuation)
                    .addOnCompleteListener(AppActivity._activity, new OnCompleteListener<Boolean>() {
                @Override
                public void onComplete(@NonNull Task<Boolean> task) {
                    if (task.isSuccessful()) {
                        Log.i(TAG, "FetchRemoteConfig is true");
                        FetchRemoteConfigComplete(true);
                    } else {
                        Log.i(TAG, "FetchRemoteConfig is false");
                        FetchRemoteConfigComplete(false);
                    }
                }
            });



            // A separate token request runs alongside the fetch. Its result is only logged and
            // does not affect what FetchRemoteConfigComplete reports.
            Y3.d_2.d().e()
                    .addOnCompleteListener(new OnCompleteListener<Y3.a_2>() {
                        @Override
                        public void onComplete(@NonNull Task<Y3.a_2> task) {
                            if (task.isSuccessful() && task.getResult() != null) {
                                Log.d(TAG, "Installation auth token received");
                            } else {
                                Log.e(TAG, "Unable to get Installation auth token");
                            }
                        }
                    });

        }
    }


    /**
     * Runs only while the config field is null, so repeated calls are harmless. The settings copy
     * carrying 3600 is handed to J_2 and run through Tasks.call on executor c. The returned task
     * is not awaited, so a read or fetch made right after this call may run before the settings
     * apply.
     */
    public static void InitRemoteConfig(boolean is_dev)
    {
        if(mFirebaseRemoteConfig == null)
        {
            mFirebaseRemoteConfig = ((j) X2.h.e().c(j.class)).a();
            G3.f_2 builder = new G3.f_2();

            int[] intervals = h.k;
            builder.a = 3600L;

            G3.f_2 settings = new G3.f_2();
            settings.a = builder.a;

            J_2 settingsCallable = new J_2(3, mFirebaseRemoteConfig , settings);
            Tasks.call(mFirebaseRemoteConfig.c, settingsCallable);
        }
    }



    /**
     * Returns false both for a missing key and for a stored false, so call ExsitRemoteConfig first
     * when the two must be told apart.
     */
    public static boolean GetRemoteConfigBool(String key)
    {
        if (mFirebaseRemoteConfig != null)
        {
            o_2 value =  mFirebaseRemoteConfig.a(key);
            if(value.a != 0)
            {
                if (Common.game_is_dev_)
                {
                    Log.d(TAG, "----java-----GetRemoteConfigInt---key: " + key);
                    Log.d(TAG, "----java-----GetRemoteConfigInt---value: " + value.a());
                }
                return value.a();

            }
        }
        return false;
    }

    /**
     * Gives 0.0f both when the key is missing and when the stored value is zero. Otherwise b()'s
     * result is cast to float.
     */
    public static float GetRemoteConfigFloat(String key)
    {
        if (mFirebaseRemoteConfig != null)
        {
            o_2 value =  mFirebaseRemoteConfig.a(key);
            if(value.a != 0)
            {
                if (Common.game_is_dev_)
                {
                    Log.d(TAG, "----java-----GetRemoteConfigInt---key: " + key);
                    Log.d(TAG, "----java-----GetRemoteConfigInt---value: " + (float)value.b());
                }
                return (float)value.b();

            }

        }
        return 0.0f;
    }

    /**
     * Parses the value's string form rather than using a typed accessor. Surrounding spaces are
     * trimmed, so " 42 " gives 42, while "4.5" or "abc" throws the IllegalArgumentException below
     * to the caller.
     */
    public static int GetRemoteConfigInt(String key)
    {
        if(mFirebaseRemoteConfig != null)
        {
            o_2 value =  mFirebaseRemoteConfig.a(key);
            int source = value.a;
            if(source != 0)
            {
                long value_long;
                if (source == 0)
                {
                    value_long = 0L;
                }
                else
                {
                    String trimmed = value.c().trim();
                    try
                    {
                        value_long = Long.valueOf(trimmed);
                    }
                    catch (NumberFormatException e)
                    {
                        throw new IllegalArgumentException("[Value: " + trimmed + "] cannot be converted to a long.", e);
                    }
                }
                // The cast keeps only the low 32 bits. For example, "4294967297" parses to
                // 4294967297L and becomes 1.
                int value_int = (int) value_long;

                if (Common.game_is_dev_)
                {
                    Log.d(TAG, "----java-----GetRemoteConfigInt---key: " + key);
                    Log.d(TAG, "----java-----GetRemoteConfigInt---value: " + value_int);
                }
                return value_int;
            }

        }

        return 0;
    }


    /**
     * Returns c(), the value's string form, when the key is present. When the config is missing or
     * the key has no value it returns an empty string and never null.
     */
    public static String GetRemoteConfigString(String key)
    {

        if(mFirebaseRemoteConfig != null)
        {
            o_2 value =  mFirebaseRemoteConfig.a(key);
            if(value.a != 0)
            {
                if (Common.game_is_dev_)
                {
                    Log.d(TAG, "----java-----GetRemoteConfigString---key: " + key);
                    Log.d(TAG, "----java-----GetRemoteConfigString---value: " + value.c());
                }

                return value.c();
            }
            else
            {
                if (Common.game_is_dev_)
                {
                    Log.d(TAG, "----java-----GetRemoteConfigString---key: " + key);
                    Log.d(TAG, "----java-----GetRemoteConfigString---value getSource: " + value.a);
                    Log.d(TAG, "----java-----GetRemoteConfigString---value getSource: " + value.c());
                }
            }
        }

        return "";
    }






    //更新邀请用户信息
    public static void UpdateInvitedUserInfos(String user_firbase_id , String inviter_user_firbase_id , String user_yifan_id , String user_name, String user_icon)
    {
        // The same lazy block appears in all three invite methods, so whichever runs first fixes
        // the URL used from then on.
        if (fir_database_invite_ref_ == null)
        {
            fir_database_invite_ref_ = f_2
                    .a(invite_database_url_)
                    .b();
        }
        // Records sit at inviter ID, then invited user ID, so each inviter's node holds one child
        // per invited user. GetInvitedUsers lists those children.
        final d_2 user_database_ref = DatabaseManager.fir_database_invite_ref_.b(inviter_user_firbase_id).b(user_firbase_id);

        // The field writes are issued from inside the read callback, and the snapshot passed to it
        // is not inspected.
        user_database_ref.a(new y3.m_2() {
            @Override
            public void onDataChange(@NonNull y3.a_2 dataSnapshot) {
                Log.d(TAG, "-UpdateInvitedUserInfos----------");
                user_database_ref.b("yifan_id").d(user_yifan_id);
                user_database_ref.b("name").d(user_name);
                user_database_ref.b("avatar").d(user_icon);
                // Success is reported as soon as the three writes are issued. Their individual
                // results are not awaited.
                DatabaseManager.onUpdateParentInviterUserInfosCompletionHandler(true);
            }

            @Override
            public void onCancelled(@NonNull y3.b_2 databaseError) {
                // A cancelled read skips all writes and reports false.
                DatabaseManager.onUpdateParentInviterUserInfosCompletionHandler(false);
                Log.d(TAG, "-UpdateInvitedUserInfos-----onCancelled-----" + databaseError.b());
            }
        });
    }

    //上传用户在线参与积分
    public static void UploadUserRankScore(String rank_id, String user_icon,
                                           String user_name, String user_photo_path ,
                                           String user_facebook_id ,
                                           long score)
    {

    }

    //查询排行榜分数
    public static void CheckRankList(String rank_id, String user_id, long index)
    {

    }

    /**
     * Reads the children stored under the ID that LoginManager returns and streams them to native
     * code. The order is status 0, then 1, then one onGetInvitedUsersResponse per child, then 2.
     * An empty node or a cancelled read sends only 3.
     */
    public static void GetInvitedUsers(String invite_user_id)
    {
        String user_firbase_id = LoginManager.getUserFirebaseID();

        if (fir_database_invite_ref_ == null)
        {
            fir_database_invite_ref_ = f_2
                    .a(invite_database_url_)
                    .b();
        }
        final d_2 user_database_ref = DatabaseManager.fir_database_invite_ref_
                .b(user_firbase_id);


        user_database_ref.a(new y3.m_2() {
            @Override
            public void onDataChange(@NonNull y3.a_2 dataSnapshot) {
                try {
                    n indexedNode = dataSnapshot.a;
                    if (indexedNode.a.isEmpty())
                    {
                        Log.d(TAG, "-GetInvitedUsers-----onDataChange---no exists--");
                        onGetInvitedUsersCompletionHandler(3);//没有邀请用户
                    } else {
                        Log.d(TAG, "-GetInvitedUsers-----onDataChange---exists--");

                        onGetInvitedUsersCompletionHandler(0);//开始获取信息
                        // If the node is non-empty but L() is not positive, only code 0 has been
                        // sent and no closing code follows.
                        if (indexedNode.a.L() > 0)
                        {
                            onGetInvitedUsersCompletionHandler(1);//获取信息成功
                            // Each child is wrapped in a new snapshot over its own child
                            // reference, so its fields can be read by name.
                            for (r_2 namedNode : (Iterable<r_2>) indexedNode) {
                                d_2 childRef = dataSnapshot.b.b(namedNode.a.a);
                                y3.a_2 dh = new y3.a_2(childRef, n.b(namedNode.b));

                                // The child's key is the invited user's ID under this inviter, and
                                // it goes out as the first callback argument.
                                String inviter_user_firbase_id = childRef.c();

                                Object user_account_id_obj = dh.a("yifan_id").b();
                                String user_account_id = "";
                                // A missing or non-string field becomes an empty string, so native
                                // code never receives null for name, avatar or account ID.
                                if(user_account_id_obj != null && user_account_id_obj instanceof String){
                                    user_account_id = (String) user_account_id_obj;
                                }

                                Object user_name_obj = dh.a("name").b();
                                String user_name = "";
                                if(user_name_obj != null && user_name_obj instanceof String){
                                    user_name = (String) user_name_obj;
                                }

                                Object user_icon_obj = dh.a("avatar").b();
                                String user_icon = "";
                                if(user_icon_obj != null && user_icon_obj instanceof String){
                                    user_icon = (String) user_icon_obj;
                                }

                                int gamer_module_state_1 = 0;
                                Object gamer_module_state_1_obj = dh.a("task_1").b();
                                // Task states are accepted only as Long. A stored 2 gives 2, while
                                // the string "2" or a fractional number leaves the state at 0.
                                if(gamer_module_state_1_obj != null && gamer_module_state_1_obj instanceof Long){
                                    gamer_module_state_1 = ((Long) gamer_module_state_1_obj).intValue();
                                }

                                int gamer_module_state_2 = 0;
                                Object gamer_module_state_2_obj = dh.a("task_2").b();
                                if(gamer_module_state_2_obj != null && gamer_module_state_2_obj instanceof Long){
                                    gamer_module_state_2 = ((Long) gamer_module_state_2_obj).intValue();
                                }

                                int gamer_module_state_3 = 0;
                                Object gamer_module_state_3_obj = dh.a("task_3").b();
                                if(gamer_module_state_3_obj != null && gamer_module_state_3_obj instanceof Long){
                                    gamer_module_state_3 = ((Long) gamer_module_state_3_obj).intValue();
                                }

                                DatabaseManager.onGetInvitedUsersResponse(inviter_user_firbase_id , user_account_id ,
                                        user_name ,  user_icon
                                        ,  gamer_module_state_1 ,  gamer_module_state_2
                                        ,  gamer_module_state_3);

                            }

                            onGetInvitedUsersCompletionHandler(2);//完成包含所有信息的回调
                        }
                    }

                } catch (Exception e) {
                    // An exception anywhere ends processing after it is printed. Native code then
                    // gets neither 2 nor 3 for this request.
                    e.printStackTrace();


                }



            }

            @Override
            public void onCancelled(@NonNull y3.b_2 databaseError) {


                // A cancelled read uses the same code 3 as an empty node, so native code cannot
                // distinguish the two.
                DatabaseManager.onGetInvitedUsersCompletionHandler(3);
            }
        });
    }


    //发送帮助任务状态给数据库中的后台
    public static void SendTaskMessageToParentInviter(String user_firbase_id , String inviter_user_firbase_id , int task1_state , int task2_state , int task3_state)
    {
        if (fir_database_invite_ref_ == null)
        {
            fir_database_invite_ref_ = f_2
                    .a(invite_database_url_)
                    .b();
        }
        // Uses the same inviter-then-user path as UpdateInvitedUserInfos, so both methods write
        // into one record.
        final d_2 user_database_ref = DatabaseManager.fir_database_invite_ref_.b(inviter_user_firbase_id)
                .b(user_firbase_id);

        user_database_ref.a(new y3.m_2() {
            @Override
            public void onDataChange(@NonNull y3.a_2 dataSnapshot) {
                Log.d(TAG, "-SendTaskMessageToParentInviter----------");
                // These are the fields GetInvitedUsers reads back, where only Long values are
                // accepted and anything else reads as 0.
                user_database_ref.b("task_1").d(task1_state);
                user_database_ref.b("task_2").d(task2_state);
                user_database_ref.b("task_3").d(task3_state);
                // Reports true once the writes are issued, without waiting for them to finish.
                DatabaseManager.onSendTaskMessageToParentInviterCompletionHandler(true);
            }

            @Override
            public void onCancelled(@NonNull y3.b_2 databaseError) {
                DatabaseManager.onSendTaskMessageToParentInviterCompletionHandler(false);
                Log.d(TAG, "-SendTaskMessageToParentInviter-----onCancelled-----" + databaseError.b());
            }
        });

    }

    public static native void RankListGetState(int time_);

    //获取个人排行信息需要回调给cocos层
    public static native boolean RankListGetPerInfo(String score_index, String name, long score, long rank_num, long total_num);

    //获取个人头像信息
    public static native String RankListGetPhotoPath(String user_firebase_id);






    //回调完成邀请任务后得到的数据
    public static native void onGetInvitedUsersResponse(String user_firbase_id , String user_account_id , String user_name , String user_icon
            , int task_1 , int task_2
            , int task_3);

    /**
     * Receives the status codes GetInvitedUsers emits: 0 when reading starts, 1 when children
     * exist, 2 after every child is delivered, and 3 for an empty node or a cancelled read.
     */
    public static native void onGetInvitedUsersCompletionHandler(int error_state);


    //回调完成发送完成任务的状态
    public static native void onSendTaskMessageToParentInviterCompletionHandler(boolean isSuccess);


    //回调完成更新邀请用户任务信息是否成功
    public static native void onUpdateParentInviterUserInfosCompletionHandler(boolean isSuccess);

    //远程配置拉取是否完成
    public static native void FetchRemoteConfigComplete(boolean isSuccess);


    public static void init()
    {
    }




}
