/* Stand-in for the ad adapters' event-params helper: puts the event code and the result class under the two keys it is given. */
package mediation;

import android.util.SparseArray;

public class EventParams {
    public static SparseArray<Object> put(int code, SparseArray<Object> params, int codeKey, int classKey, Class<?> cls) {
        params.put(codeKey, code);
        params.put(classKey, cls);
        return params;
    }
}
