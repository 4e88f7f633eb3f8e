package com.zenratra.antiaddiction;

/**
 * 防沉迷回调接口
 */
public interface Listener {

    /**
     * 初始化成功
     * @param hasPhone 是否设置过默认手机号码
     */
    void checkSuccess(boolean hasPhone);

    /**
     * 初始化失败
     */
    void checkError(String msg);

    /**
     * 注册/登录成功
     */
    void loginSuccess();

    /**
     * 注册成功
     */
    void regSuccess(String phone);

    /**
     * 注册/登录失败
     */
    void regError(String msg);

    /**
     * 登录失败
     */
    void loginError(String msg);

    /**
     * 退出
     */
    void exit();

    /**
     * 注销
     */
    void loginOut();
}
