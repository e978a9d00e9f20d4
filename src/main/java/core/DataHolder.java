/*
 * Wraps any value; process() runs it only when it is a Runnable and ignores any other value,
 * including null.
 */
package core;

/**
 * A value handed to app.executor.DispatchRunnable; processing runs the value when it is a Runnable.
 */
public class DataHolder {
    public Object value;

    public void process() {
        if (value instanceof Runnable) {
            ((Runnable) value).run();
        }
    }
}
