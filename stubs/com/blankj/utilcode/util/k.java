/* Stand-in for an obfuscated utilcode log helper: hands on to LogUtils. */
package com.blankj.utilcode.util;

public final class k {
    public static void a(Object... contents) {
        LogUtils.d(contents);
    }
}
