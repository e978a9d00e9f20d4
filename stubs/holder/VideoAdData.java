/* Stand-in for the GDT adapter's loaded feed/video ad: callback takes its event params. */
package holder;

import android.util.SparseArray;

import java.util.function.Function;

public class VideoAdData {
    public Function<SparseArray<Object>, Object> callback;
}
