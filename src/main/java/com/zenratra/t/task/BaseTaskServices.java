/*
 * Wraps a scheduled executor, with one thread when poolNum is 1 and a pool of poolNum core threads
 * otherwise, and exposes its scheduling calls so that a failure to schedule is logged instead of
 * thrown.
 */
package com.zenratra.t.task;

import com.zenratra.utils.DLog;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class BaseTaskServices {
	protected ScheduledExecutorService mExecutorService;
	
	public BaseTaskServices(int poolNum){
		if( poolNum == 1 ){
			mExecutorService = Executors.newSingleThreadScheduledExecutor();
		} else {
			mExecutorService = Executors.newScheduledThreadPool(poolNum);
		}
	}

	public ScheduledFuture scheduleAtFixedRate(Runnable cmd, long initDelay, long delay, TimeUnit unit){
		ScheduledFuture f = null;
		// A rejected or invalid request, such as one made after shutdown, is logged and null is
		// returned, so callers must check for null.
		try{
			f = mExecutorService.scheduleAtFixedRate(cmd, initDelay, delay, unit);
		}catch(Exception e){
			DLog.e(e);
		}
		return f;
	}

	public ScheduledFuture scheduleTask(Runnable cmd, long delay, TimeUnit unit){
		ScheduledFuture f = null;
		try{
			f = mExecutorService.schedule(cmd, delay, unit);
		}catch(Exception e){
			DLog.e(e);
		}
		return f;
	}

	public ScheduledFuture scheduleWithFixedDelay(Runnable cmd, long initDelay, long delay, TimeUnit unit){
		ScheduledFuture f = null;
		try{
			f = mExecutorService.scheduleWithFixedDelay(cmd, initDelay, delay, unit);
		}catch(Exception e){
			DLog.e(e);
		}
		return f;
	}
	
	public void submitTask(Runnable task){
		try{
			// The Future is dropped, so an exception thrown by the task stays inside it and is not
			// logged here.
			mExecutorService.submit(task);
		}catch(Exception e){
			DLog.e(e);
		}
	}
}
