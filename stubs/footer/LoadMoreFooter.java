/* Stand-in for SmartRefreshLayout's load-more footer: a spinner shown while loading more. */
package footer;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class LoadMoreFooter extends FrameLayout {
    public LoadMoreFooter(Context context) {
        super(context);
        // The spinner runs all the time and follows no loading state, unlike SmartRefreshLayout
        // footers, which implement its RefreshFooter interface and react to the layout's state
        // changes.
        addView(new ProgressBar(context), new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }
}
