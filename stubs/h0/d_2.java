/* Stand-in for the renamed transcoder's data source: the input uri, its contexts and time range. */
package h0;

import android.content.Context;
import android.net.Uri;

public class d_2 {
    public Context a;
    public int d;
    public long g;
    public long h;
    public Context i;
    public Uri j;
}
