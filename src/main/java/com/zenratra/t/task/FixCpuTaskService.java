/*
 * Holds one scheduled pool sized to the processor count, created when the holder class is first
 * used, as by getInstance.
 */
package com.zenratra.t.task;

public class FixCpuTaskService extends BaseTaskServices {

	public FixCpuTaskService(int i) {
		super(i);
	}

	public static FixCpuTaskService getInstance() {
		return FixCpuHolder.instance;
	}

	public static abstract class FixCpuHolder {

		public static int cpuCount ;

		static {
			cpuCount = Runtime.getRuntime().availableProcessors();
		}

		public static FixCpuTaskService instance = new FixCpuTaskService(cpuCount);
	}
}
