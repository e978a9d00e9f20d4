/* Stand-in for SmartRefreshLayout's refresh header: a spinner shown while refreshing. */
package header;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class RefreshHeader extends FrameLayout {
    public RefreshHeader(Context context) {
        super(context);
        // The spinner runs all the time and follows no refresh state, unlike SmartRefreshLayout
        // headers, which implement its RefreshHeader interface and react to the layout's state
        // changes.
        addView(new ProgressBar(context), new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }
}
