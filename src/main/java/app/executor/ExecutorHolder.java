/*
 * Holds a slot for a shared ThreadPoolExecutor and a volatile single-instance slot, plus one
 * class-wide logger built from the class's simple name.
 */
package app.executor;

import ad.bridge.AdListenerAdapter;

import java.util.concurrent.ThreadPoolExecutor;

public final class ExecutorHolder {
	public static final AdListenerAdapter logger;
	public ThreadPoolExecutor executor;
	public static volatile ExecutorHolder instance;

	static {
		Class holderClass = ExecutorHolder.class;
		String simpleName = holderClass.getSimpleName();
		logger = new AdListenerAdapter(simpleName, 28);
	}
}
