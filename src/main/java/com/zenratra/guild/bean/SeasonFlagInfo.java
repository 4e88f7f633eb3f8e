/*
 * Plain holder for a season flag with start and end times, exposed both as public fields and
 * through getters and setters, with a toString for logging.
 */
package com.zenratra.guild.bean;

public class SeasonFlagInfo {
    public int flag;
    public long end_time;
    public long start_time;

    public long getEnd_time() {
        return end_time;
    }

    public int getFlag() {
        return flag;
    }

    public long getStart_time() {
        return start_time;
    }

    public void setEnd_time(long end_time) {
        this.end_time = end_time;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }

    @Override
    public String toString() {
        // Prints all three fields, end_time before start_time.
        return "SeasonFlagInfo{" +
                "flag=" + flag +
                ", end_time=" + end_time +
                ", start_time=" + start_time +
                '}';
    }
}
