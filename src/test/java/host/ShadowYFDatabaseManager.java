/*
 * Stands in, under Robolectric, for YFDatabaseManager's callbacks. Each call is recorded under
 * "YFDatabaseManager" with its arguments in order. The shadowed class is named by a string rather
 * than a class literal, so this file does not refer to YFDatabaseManager's type directly.
 */
package host;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Records YFDatabaseManager's native callbacks. */
@Implements(className = "org.cocos2dx.cpp.YFDatabaseManager")
public class ShadowYFDatabaseManager {
    /**
     * Unlike the other failure callbacks in these shadows, the code comes before the message here,
     * and the record keeps that order.
     */
    @Implementation
    protected static void SetYiFanLabelToCloudFailedCallBack(int error_code, String error_msg) {
        Natives.record("YFDatabaseManager", "SetYiFanLabelToCloudFailedCallBack", error_code, error_msg);
    }

    /**
     * Callbacks with no arguments are recorded with only the class and method names.
     */
    @Implementation
    protected static void SetYiFanLabelToCloudSuccessCallBack() {
        Natives.record("YFDatabaseManager", "SetYiFanLabelToCloudSuccessCallBack");
    }

    /**
     * result_type is recorded first, ahead of the error code and message.
     */
    @Implementation
    protected static void CheckYiFanRecordCallback(int result_type, int error_code, String error_msg) {
        Natives.record("YFDatabaseManager", "CheckYiFanRecordCallback", result_type, error_code, error_msg);
    }

    /**
     * Failures here carry a single JSON string rather than a code and a message.
     */
    @Implementation
    protected static void SaveYiFansStorageFailedCallBack(String jsonString) {
        Natives.record("YFDatabaseManager", "SaveYiFansStorageFailedCallBack", jsonString);
    }

    @Implementation
    protected static void SaveYiFansStorageSuccessCallBack() {
        Natives.record("YFDatabaseManager", "SaveYiFansStorageSuccessCallBack");
    }

    @Implementation
    protected static void UpdateYiFanRecordFailedCallBack(String jsonString) {
        Natives.record("YFDatabaseManager", "UpdateYiFanRecordFailedCallBack", jsonString);
    }

    @Implementation
    protected static void UpdateYiFanRecordSuccessCallBack() {
        Natives.record("YFDatabaseManager", "UpdateYiFanRecordSuccessCallBack");
    }
}
