/*
 * Holds one single-thread scheduled executor, created when its holder class is first used, as by
 * getInstance.
 */
package com.zenratra.t.task;

public class SingelTaskService extends BaseTaskServices {

	public SingelTaskService(int i) {
		super(i);
	}

	public static SingelTaskService getInstance() {
		return SingleHolder.instance;
	}

	public static abstract class SingleHolder {

		public static SingelTaskService instance = new SingelTaskService(1);
	}
}
