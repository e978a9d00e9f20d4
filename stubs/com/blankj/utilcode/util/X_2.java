/* Stand-in for an obfuscated utilcode string helper: hands on to StringUtils. */
package com.blankj.utilcode.util;

public final class X_2 {
    public static boolean g(String s) {
        return StringUtils.isSpace(s);
    }
}
