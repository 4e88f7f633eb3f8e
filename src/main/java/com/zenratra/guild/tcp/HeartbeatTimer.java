/*
 * Runs a repeating java.util.Timer task that calls the listener's onTick after an initial delay,
 * then again every interval milliseconds.
 */
package com.zenratra.guild.tcp;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 用途：定时器
 */
public class HeartbeatTimer {

    public Timer timer;
    public HeartbeatListener listener;
    public TimerTask timerTask;

    public HeartbeatTimer() {
        timer = new Timer();
    }

    public void setListener(HeartbeatListener listener){
        this.listener = listener;
    }

    public void start(long delay, long interval){
        timerTask = new TimerTask() {
            @Override
            public void run() {
                // The listener is read on each tick, so it may be set or replaced after start;
                // while it is null, the tick is skipped.
                if(getListener(HeartbeatTimer.this)!=null){
                    getListener(HeartbeatTimer.this).onTick();
                }
            }
        };
        timer.schedule(timerTask,delay,interval);
    }

    public static HeartbeatListener getListener(HeartbeatTimer heartbeatTimer){
        return heartbeatTimer.listener;
    }

    /**
     * A cancelled Timer rejects new tasks, so start cannot be called again after stop.
     */
    public void stop(){
        if(timerTask != null) timerTask.cancel();
        if(timer != null) timer.cancel();
    }

    public interface HeartbeatListener {
        void onTick();
    }

}
