/* Stand-in for an obfuscated utilcode path helper: hands on to PathUtils. */
package com.blankj.utilcode.util;

public final class o {
    public static String b() {
        return PathUtils.getFilesPathExternalFirst();
    }
}
