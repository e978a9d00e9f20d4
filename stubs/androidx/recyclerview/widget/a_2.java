/* Stand-in for an obfuscated string helper (Kotlin stringPlus-like): joins a prefix and a value. */
package androidx.recyclerview.widget;

public final class a_2 {
    public static String z(String prefix, Object value) {
        return prefix + value;
    }
}
