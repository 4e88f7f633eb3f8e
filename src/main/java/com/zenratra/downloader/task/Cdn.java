/*
 * Holds one CDN address together with a count of download tasks; the constructor raises any count
 * of zero or below to 1.
 */
package com.zenratra.downloader.task;

public class Cdn {


    /**
     * 当前的cdn地址;
     */
    private String cdn;
    /**
     * 当前下载任务的数量;
     */
    private int count = 1;

    public Cdn(String cdn, int count) {
        this.cdn = cdn;
        // A count of 0 or -3 becomes 1, so a newly built entry never reports fewer than one task.
        this.count = count<=0?1:count;
    }

    public String getCdn() {
        return cdn;
    }

    public void setCdn(String cdn) {
        this.cdn = cdn;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    @Override
    public String toString() {
        return "Cdn{" +
                "cdn='" + cdn + '\'' +
                ", count=" + count +
                '}';
    }
}
