/*
 * Process-wide static slot for a Context; it is null until assigned.
 */
package app;

import android.content.Context;

/**
 * Holds the application context; filled by flc.ast.App when the process starts.
 */
public final class AppHolder {
    public static Context context;
}
