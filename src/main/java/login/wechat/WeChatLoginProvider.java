package login.wechat;

/**
 * Holds the one shared WeChat login adapter.
 */
public abstract class WeChatLoginProvider {
    public static final WeChatLoginAdapter instance = new WeChatLoginAdapter();
}
