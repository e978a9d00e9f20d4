/* Stand-in for the Kuaishou feed ad loader session: where loaded ads are shown and failures reported. */
package app.feed;

import android.content.Context;

public class FeedAdSession {
    public Context context;
    public long positionId;
    public boolean busy;
    public Listener listener;
    // The presenter started last.
    public FeedAdPresenter presenter;

    public interface Listener {
        void notifyAdFailed(int code, String msg);
    }
}
