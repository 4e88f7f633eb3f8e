/*
 * Catches DatabaseManager's native callbacks and writes each one as a DatabaseManager.method(args)
 * string into Natives' synchronized list. A test can then check which replies the C++ side would
 * have seen, and in which order.
 */
package host;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Records DatabaseManager's native callbacks (named by class name, so it stands while
 * DatabaseManager is pending).
 */
@Implements(className = "org.cocos2dx.cpp.DatabaseManager")
public class ShadowDatabaseManager {
    /**
     * The seven values are recorded in the declared order, with the task values last. The prefix
     * DatabaseManager.onGetInvitedUsers also matches onGetInvitedUsersCompletionHandler, so
     * include Response to count only these records.
     */
    @Implementation
    protected static void onGetInvitedUsersResponse(String user_firbase_id, String user_account_id, String user_name, String user_icon,
                                                    int task_1, int task_2, int task_3) {
        Natives.record("DatabaseManager", "onGetInvitedUsersResponse", user_firbase_id, user_account_id, user_name, user_icon, task_1, task_2, task_3);
    }

    @Implementation
    protected static void onGetInvitedUsersCompletionHandler(int error_state) {
        Natives.record("DatabaseManager", "onGetInvitedUsersCompletionHandler", error_state);
    }

    @Implementation
    protected static void onSendTaskMessageToParentInviterCompletionHandler(boolean isSuccess) {
        Natives.record("DatabaseManager", "onSendTaskMessageToParentInviterCompletionHandler", isSuccess);
    }

    @Implementation
    protected static void onUpdateParentInviterUserInfosCompletionHandler(boolean isSuccess) {
        Natives.record("DatabaseManager", "onUpdateParentInviterUserInfosCompletionHandler", isSuccess);
    }

    @Implementation
    protected static void FetchRemoteConfigComplete(boolean isSuccess) {
        Natives.record("DatabaseManager", "FetchRemoteConfigComplete", isSuccess);
    }
}
