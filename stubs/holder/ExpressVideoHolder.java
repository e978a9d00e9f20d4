/* Stand-in for the GDT adapter's express video ad: callback takes the event params. */
package holder;

import android.util.SparseArray;

import java.util.function.Function;

public class ExpressVideoHolder {
    public Function<SparseArray<Object>, Object> callback;
}
