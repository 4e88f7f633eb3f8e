/*
 * Carries the retry and HTTP settings for a download. Retry count, retry interval and the
 * auto-download flag are fixed at construction, while the two timeouts start at 15 and 30 and can
 * be changed later through setters.
 */
package com.zenratra.downloader.task;

/**
 * 下载的设置项目
 *
 */
public class DownloadConfig {


    /**
     * 重试的次数
     */
    private int retryCount;
    /**
     * 重试的间隔
     */
    private int retryInterval;
    /**
     * http链接超时时间
     */
    private int connectTimeout = 15;

    /**
     * http读取超时时间
     */
    private int readTimeout = 30;
    /**
     * 是否自动下载
     */
    private boolean isAutoDownload = false;

    /**
     * Leaves auto download off, and the timeouts keep their field defaults.
     */
    public DownloadConfig(int retryCount, int retryInterval){
        this.retryCount = retryCount;
        this.retryInterval = retryInterval;
        this.isAutoDownload = false;
    }

    /**
     * Timeouts are not parameters here either, so callers set them afterwards if the defaults of
     * 15 and 30 do not fit.
     */
    public DownloadConfig(int retryCount, int retryInterval,boolean isAutoDownload){
        this.retryCount = retryCount;
        this.retryInterval = retryInterval;
        this.isAutoDownload = isAutoDownload;
    }



    public int getRetryCount() {
        return retryCount;
    }

    public int getRetryInterval() {
        return retryInterval;
    }



    public int getConnectTimeout() {
        return connectTimeout;
    }

    public void setConnectTimeout(int connectTimeout) {
        this.connectTimeout = connectTimeout;
    }

    public int getReadTimeout() {
        return readTimeout;
    }

    public void setReadTimeout(int readTimeout) {
        this.readTimeout = readTimeout;
    }

    /**
     * Has no matching setter, so the flag can only be chosen through the three-argument
     * constructor.
     */
    public boolean isAutoDownload() {
        return isAutoDownload;
    }

    @Override
    public String toString() {
        return "DownloadConfig{" +
                "retryCount=" + retryCount +
                ", retryInterval=" + retryInterval +
                ", connectTimeout=" + connectTimeout +
                ", readTimeout=" + readTimeout +
                ", isAutoDownload=" + isAutoDownload +
                '}';
    }
}
