/* Stand-in for an obfuscated utilcode file helper: hands on to FileUtils. */
package com.blankj.utilcode.util;

import java.io.File;

public final class i {
    public static int a;

    /** Copies a directory. */
    public static boolean a(File src, File dest) {
        return FileUtils.copy(src, dest);
    }

    /** Copies a file. */
    public static boolean b(File src, File dest) {
        return FileUtils.copy(src, dest);
    }

    public static File g(String path) {
        return FileUtils.getFileByPath(path);
    }
}
