/* Stand-in for a Kotlin-Intrinsics-like null check. */
package util;

public final class Checks {
    public static <T> T checkNotNull(T value, String name) {
        if (value == null) throw new NullPointerException(name + " must not be null");
        return value;
    }
}
