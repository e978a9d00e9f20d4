/* Stand-in for the Kuaishou SDK's event-params helper: puts the event code and the result class under the two keys it is given. */
package com.kwad.components.ad.splashscreen.monitor;

import android.util.SparseArray;

public class d_2 {
    public static SparseArray<Object> k(int code, SparseArray<Object> params, int codeKey, int classKey, Class<?> cls) {
        params.put(codeKey, code);
        params.put(classKey, cls);
        return params;
    }
}
