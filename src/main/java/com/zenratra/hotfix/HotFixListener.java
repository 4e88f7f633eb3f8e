package com.zenratra.hotfix;

import java.util.List;

/**
 * Callbacks for init, download and unzip. Each per-resource event carries its resId, so one
 * listener can follow several resources at once.
 */
public interface HotFixListener {

    /**
     * 初始化成功
     * @param array    查询到的资源
     */
    void onInitSuccess(List<GameResourse> array);

    /**
     * 初始化失败
     */
    void onInitFail(String msg);

    /**
     * 开始下载
     */
    void onDownloadStart(String resId);

    /**
     * 下载进度
     */
    void onDownloadProgress(String resId,int progress);

    /**
     * 下载成功
     * @param path  下载到本地的地址
     */
    void onDownloadSuccess(String resId,String path);

    /**
     * 下载失败
     */
    void onDownloadFail(String resId,String msg);

    /**
     * 安装开始
     */
    void onUnZipStart(String resId);

    /**
     * 安装进度
     */
    void onUnZipProgress(String resId,int progress);

    /**
     * 安装成功
     * @param path  安装到本地的地址
     */
    void onUnZipSuccess(String resId,String path);

    /**
     * 安装失败
     */
    void onUnZipFail(String resId,String msg);

}
