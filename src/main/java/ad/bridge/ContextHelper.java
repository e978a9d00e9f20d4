/*
 * Keeps one Context in a final field, set once at construction and never replaced.
 */
package ad.bridge;

import android.content.Context;

// Holds the context given to AdListenerAdapter(Context).
public final class ContextHelper {
    public final Context context;

    public ContextHelper(Context context) {
        this.context = context;
    }
}
