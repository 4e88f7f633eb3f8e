/*
 * Stands in, under Robolectric, for GameCDKey's static callbacks, so a call from the Java layer
 * lands here instead of in the game's native code. Each method passes Natives.record the class
 * name, its own name and its arguments in declaration order. It does nothing else, so the record
 * holds exactly what was passed and no callback returns anything to the caller.
 */
package host;

import org.cocos2dx.cpp.GameCDKey;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Records GameCDKey's native callbacks. */
@Implements(GameCDKey.class)
public class ShadowGameCDKey {
    /**
     * Failure callbacks take the message first and the code second, and the record keeps that
     * order. YFDatabaseManager's failure callback puts the code first instead.
     */
    @Implementation
    protected static void queryCDKeyFailedCallBack(String error_msg, int error_code) {
        Natives.record("GameCDKey", "queryCDKeyFailedCallBack", error_msg, error_code);
    }

    /**
     * The three strings are recorded in the order cdKey, content, order_id, so a check against the
     * record must use those positions.
     */
    @Implementation
    protected static void queryCDKeySuccessCallBack(String cdKey, String content, String order_id) {
        Natives.record("GameCDKey", "queryCDKeySuccessCallBack", cdKey, content, order_id);
    }

    @Implementation
    protected static void queryOperationRewardsSuccessCallBack(String rewardsId) {
        Natives.record("GameCDKey", "queryOperationRewardsSuccessCallBack", rewardsId);
    }

    @Implementation
    protected static void queryOperationRewardsFailedCallBack(String error_msg, int error_code) {
        Natives.record("GameCDKey", "queryOperationRewardsFailedCallBack", error_msg, error_code);
    }

    @Implementation
    protected static void redeemOperationRewardsSuccessCallBack(String msg) {
        Natives.record("GameCDKey", "redeemOperationRewardsSuccessCallBack", msg);
    }

    /**
     * Every failure callback here records its code as an int without reading it. Any value,
     * including zero or a negative one, is recorded as given.
     */
    @Implementation
    protected static void redeemOperationRewardsFailedCallBack(String error_msg, int error_code) {
        Natives.record("GameCDKey", "redeemOperationRewardsFailedCallBack", error_msg, error_code);
    }

    @Implementation
    protected static void useCDKeyFailedCallBack(String error_msg, int error_code) {
        Natives.record("GameCDKey", "useCDKeyFailedCallBack", error_msg, error_code);
    }

    @Implementation
    protected static void useCDKeySuccessCallBack(String content) {
        Natives.record("GameCDKey", "useCDKeySuccessCallBack", content);
    }
}
