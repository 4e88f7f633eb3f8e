/*
 * Lists the account login sources; each constant holds a fixed lowercase string key, mostly its
 * name lowercased, while ANDROID_DID uses android_id and OTHER_DID uses otherdid.
 */
package account;

public enum LoginType {
    FACEBOOK("facebook"), GOOGLE("google"), TWITER("twiter"), AMAZON("amazon"), WECHAT("wechat"), QQ("qq"), HUAWEI("huawei"), OPPO("oppo"), VIVO("vivo"), MI("mi"), EMAIL("email"), PHONE("phone"), ADJUST("adjust"), PASSWORD("password"), IDFA("idfa"), MOVEUSER("moveuser"), MOVESID("movesid"), OTHER_DID("otherdid"), ANDROID_DID("android_id"), OTHERS("others");

    public final String key;
    LoginType(String string) {
        key = string;
    }
}
