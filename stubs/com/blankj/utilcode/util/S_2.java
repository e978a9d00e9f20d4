/* Stand-in for an obfuscated utilcode toast helper: hands on to ToastUtils. */
package com.blankj.utilcode.util;

public final class S_2 {
    public static void a(int resId) {
        ToastUtils.showShort(resId);
    }

    public static void b(CharSequence text) {
        ToastUtils.showShort(text);
    }
}
