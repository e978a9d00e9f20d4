/* Stand-in for the Kuaishou feed ad presenter: start() hands it to its session; it never shows the ad. */
package app.feed;

import android.content.Context;

import com.kwad.sdk.api.KsFeedAd;

public class FeedAdPresenter {
    public final FeedAdSession session;
    public final KsFeedAd ad;
    public final Context context;
    public final long positionId;

    public FeedAdPresenter(FeedAdSession session, KsFeedAd ad, Context context, long positionId) {
        this.session = session;
        this.ad = ad;
        this.context = context;
        this.positionId = positionId;
    }

    public void start() {
        session.presenter = this;
    }
}
