/*
 * Handles the KsLoadManager feed-ad result for one FeedAdSession by building a FeedAdPresenter for
 * the first non-null ad, or by reporting failure to the session's listener.
 */
package app.feed;

import ad.bridge.DelayedRunnable;

import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;

import java.util.List;

public final class FeedAdLoadListener implements KsLoadManager.FeedAdListener {
  public final FeedAdSession session;

  public FeedAdLoadListener(FeedAdSession session) {
    this.session = session;
  }

  @Override
  public final void onFeedAdLoad(List data) {
    FeedAdSession s = this.session;
    if (data != null && !data.isEmpty()) {
      for (Object o : data) {
        if (o == null) {
          continue;
        }
        // 只取第一个广告进行展示
        FeedAdPresenter presenter = new FeedAdPresenter(s, ((KsFeedAd) o), s.context, s.positionId);
        // While the session is busy, the presenter is wrapped in a DelayedRunnable and posted via
        // ThreadDispatcher rather than started now.
        if (s.busy) {
          ThreadDispatcher.post(new DelayedRunnable(presenter, 14));
        } else {
          presenter.start();
        }

        // Stops after the first non-null ad, so any later ads in the list are dropped.
        break;
      }

    } else {
      // A null or empty list is reported as failure code 80001.
      s.listener.notifyAdFailed(80001, "load成功，list为空");
    }
  }

  @Override
  public final void onError(int code, String message) {
    this.session.listener.notifyAdFailed(code, message);
  }
}
