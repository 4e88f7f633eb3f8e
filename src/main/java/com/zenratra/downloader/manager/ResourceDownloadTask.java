/*
 * Holds one download task in memory. The constructor sets the request fields and takes the first
 * CDN as loadCdn; the other fields stay 0, null or "UNOPENED" until a setter changes them. The
 * setters store any value they are given without checks.
 */
package com.zenratra.downloader.manager;

import com.zenratra.downloader.task.Cdn;

import java.util.List;

/**
 * One download task, as stored in a row of the tasks table (same columns, same order).
 */
public class ResourceDownloadTask {

    /**
     * Not set by the constructor; it stays 0 until setId is called.
     */
    private int id;
    private String taskId;
    private String resourcePath;
    private List<Cdn> cdnUrls;
    private String outputDir;
    /**
     * UNOPENED, PENDING, IN_PROGRESS, COMPLETED, FAILED or PAUSE; a new task is UNOPENED.
     */
    private String status = "UNOPENED";
    private int retryCount;
    private long nextRetryTime;
    /**
     * The CDN currently in use: the first entry of cdnUrls at construction, or null when that list
     * is null or empty.
     */
    private String loadCdn;
    /**
     * cdnCount and isFirst both start at 0 and change only through their setters.
     */
    private int cdnCount;
    private int isFirst;

    public ResourceDownloadTask(String taskId, String resourcePath, List<Cdn> cdnUrls, String outputDir) {
        this.taskId = taskId;
        this.resourcePath = resourcePath;
        this.cdnUrls = cdnUrls;
        this.outputDir = outputDir;
        if (cdnUrls != null && cdnUrls.size() > 0) {
            this.loadCdn = cdnUrls.get(0).getCdn();
        }
    }

    /**
     * @param retryInterval 重试间隔，单位秒
     */
    public void calculateNextRetryTime(long retryInterval) {
        // Stores an absolute wall-clock time in milliseconds, not a delay. For example, a
        // retryInterval of 30 gives the current time plus 30000.
        this.nextRetryTime = System.currentTimeMillis() + retryInterval * 1000L;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getResourcePath() {
        return resourcePath;
    }

    /**
     * Returns the task's own list rather than a copy, so changes the caller makes show up in this
     * task.
     */
    public List<Cdn> getCdnUrls() {
        return cdnUrls;
    }

    public String getOutputDir() {
        return outputDir;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public long getNextRetryTime() {
        return nextRetryTime;
    }

    public void setNextRetryTime(long nextRetryTime) {
        this.nextRetryTime = nextRetryTime;
    }

    public String getLoadCdn() {
        return loadCdn;
    }

    public void setLoadCdn(String loadCdn) {
        this.loadCdn = loadCdn;
    }

    public int getCdnCount() {
        return cdnCount;
    }

    public void setCdnCount(int cdnCount) {
        this.cdnCount = cdnCount;
    }

    public int getIsFirst() {
        return isFirst;
    }

    public void setIsFirst(int isFirst) {
        this.isFirst = isFirst;
    }

    @Override
    public String toString() {
        // Includes every field; the CDN list is printed through its own toString.
        return "ResourceDownloadTask{" +
                "id=" + id +
                ", taskId='" + taskId + '\'' +
                ", resourcePath='" + resourcePath + '\'' +
                ", cdnUrls=" + cdnUrls +
                ", outputDir='" + outputDir + '\'' +
                ", status='" + status + '\'' +
                ", retryCount=" + retryCount +
                ", nextRetryTime=" + nextRetryTime +
                ", loadCdn='" + loadCdn + '\'' +
                ", cdnCount=" + cdnCount +
                ", isFirst=" + isFirst +
                '}';
    }
}
