/*
 * Packs many unrelated listener roles into one class. The int type chosen at construction picks a
 * branch in each callback, and target holds the object that branch casts to and acts on. Ad-SDK
 * callbacks become SparseArray event bundles, which hold an event code under key -99999987, a
 * payload under -99999985 and extra keys such as 50005 or 50006. The bundles are built directly or
 * through EventParams.put and handed to a holder's callback, or the callbacks are forwarded to
 * banner, reward and video bridges. Download-task events are posted to a Handler stored in target
 * or called directly on the task's own listener, depending on the task's runOnHandler flag.
 * Construct each instance with the target type its callbacks will cast to, or those casts throw
 * ClassCastException.
 */
package ad.bridge;

import android.content.Context;
import android.os.SystemClock;
import android.view.View;

import breakpoint.DownloadInfo;

import cause.BlockInfo;
import cause.TaskStatus;

import com.blankj.utilcode.util.ToastUtils;

import connect.ConnectEndRunnable;

import dispatch.HandlerRunnable;

import download.DownloadEngine;
import download.DownloadTask;
import download.TaskEventListener;

import event.ConnectEventRunnable;
import event.FetchEventRunnable;

import flc.ast.R;
import flc.ast.activity.MoreWallpapersActivity;
import flc.ast.activity.PreviewActivity;
import flc.ast.activity.SearchActivity;
import flc.ast.activity.WallpaperZoneActivity;
import flc.ast.activity.WallpaperZoneListActivity;
import flc.ast.fragment.Fragment2;

import holder.ErrorInfo;
import holder.ExpressVideoHolder;
import holder.FeedAdHolder;
import holder.NativeFeedData;
import holder.NativeFeedHolder;
import holder.SplashAdData;
import holder.SplashAdHolder;
import holder.VideoAdData;
import holder.VideoAdHolder;
import holder.VideoHolder;

import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;

import app.ad.listener.AdListenerHolder;

import log.AdLog;

import mediation.AdEventBridge;
import mediation.AdSlot;
import mediation.BannerBridge;
import mediation.BeginningRunnable;
import mediation.BreakpointRunnable;
import mediation.ConnectTrialStartRunnable;
import mediation.EventParams;
import mediation.RewardBridge;
import mediation.TaskEndRunnable;
import mediation.VideoBridge;

import kotlin.jvm.internal.Intrinsics;

import paging.PagingListener;

import select.ItemSelectListener;

import stark.common.basic.retrofit.IReqRetCallback;

public final class AdListenerAdapter implements TaskEventListener, PagingListener, com.qq.e.ads.nativ.NativeADEventListener, com.qq.e.ads.banner2.UnifiedBannerADListener, com.qq.e.ads.nativ.NativeADMediaListener, com.qq.e.comm.listeners.ADRewardListener, IReqRetCallback, ItemSelectListener, com.qq.e.ads.nativ.NativeADUnifiedListener, com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener, com.qq.e.ads.interstitial2.UnifiedInterstitialADListener, com.qq.e.ads.nativ.NativeExpressMediaListener, com.qq.e.ads.rewardvideo.RewardVideoADListener {
    public static volatile AdListenerAdapter instance;
    // Selects which role this instance plays; each callback branches on it.
    public final int type;
    /**
     * Holds the payload for this instance's role: an ad holder or bridge, an activity or fragment,
     * a Handler for download events, a float[9] matrix, a String log tag, a HandlerRunnable list
     * or a route set. Every method casts it to the type its role expects, so the type code and
     * target must be paired consistently.
     */
    public Object target;

    /**
     * Leaves target null. createForHandler uses this form and assigns target right after
     * construction.
     */
    public AdListenerAdapter(int type) {
        this.type = type;
    }

    /**
     * General form for the ad, UI and download roles. The caller pairs a type code with the object
     * that code's branches expect, as onADLoaded does with new AdListenerAdapter(nativeFeedData,
     * 19).
     */
    public AdListenerAdapter(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * Matrix role (type 3) copies values into a fresh 9-entry array, so later edits to the
     * caller's array do not reach this instance. Fewer than 9 values leave the tail at 0.0f, and
     * more than 9 throw ArrayIndexOutOfBoundsException at index 9.
     */
    public AdListenerAdapter(float[] values) {
        this.type = 3;
        this.target = new float[9];
        int length = values.length;
        for (int i = 0; i < length; i++) {
            ((float[]) this.target)[i] = values[i];
        }
    }

    /**
     * Type 0 role, where target is a ContextHelper built from the given context.
     */
    public AdListenerAdapter(Context context) {
        this.type = 0;
        this.target = new ContextHelper(context);
    }

    /**
     * Type 4 role, where target is an insertion-ordered LinkedHashSet that removeRoute edits.
     */
    public AdListenerAdapter() {
        this.type = 4;
        this.target = new java.util.LinkedHashSet();
    }

    /**
     * Type 11 ignores completion. Type 20 reports to a VideoHolder and every other type to a
     * VideoAdHolder, both with event code 60005, the same code that onVideoComplete and the
     * express-view completion send. Nothing is sent when the holder has no callback.
     */
    @Override
    public final void onVideoCompleted() {
        switch (this.type) {
            case 11:
                return;
            case 20:
                AdLog.log("onVideoCompleted");
                VideoHolder videoHolder = (VideoHolder) this.target;
                if (videoHolder.callback != null) {
                    android.util.SparseArray sparseArray = new android.util.SparseArray();
                    EventParams.put(60005, sparseArray, -99999987, -99999985, Void.class);
                    videoHolder.callback.apply(sparseArray);
                    return;
                }
                return;
            default:
                AdLog.log("onVideoCompleted");
                VideoAdHolder videoAdHolder = (VideoAdHolder) this.target;
                if (videoAdHolder.callback != null) {
                    android.util.SparseArray sparseArray2 = new android.util.SparseArray();
                    EventParams.put(60005, sparseArray2, -99999987, -99999985, Void.class);
                    videoAdHolder.callback.apply(sparseArray2);
                    return;
                }
                return;
        }
    }

    /**
     * Builds a type 1 instance whose target is a list, with initial capacity 3, holding one
     * HandlerRunnable bound to the given handler. flushPendingRunnables later posts each entry to
     * its own handler. The handler sits inside the runnable rather than in target, so this
     * instance cannot serve the download callbacks, which cast target to Handler.
     */
    public static AdListenerAdapter createForHandler(android.os.Handler handler) {
        AdListenerAdapter adapter = new AdListenerAdapter(1);
        java.util.ArrayList arrayList = new java.util.ArrayList(3);
        adapter.target = arrayList;
        HandlerRunnable handlerRunnable = new HandlerRunnable();
        handlerRunnable.handler = handler;
        arrayList.add(handlerRunnable);
        return adapter;
    }

    /**
     * Download relay, where target must be a Handler. When the task's runOnHandler flag is set,
     * the event is wrapped in a BeginningRunnable and posted, so the task's listener runs on that
     * handler's thread. Otherwise the listener is called synchronously on the calling thread,
     * before this method returns.
     */
    @Override
    public final void downloadFromBeginning(DownloadTask downloadTask, DownloadInfo downloadInfo, BlockInfo blockInfo) {
        int taskId = downloadTask.taskId;
        DownloadEngine.getInstance().getClass();
        boolean postToHandler = downloadTask.runOnHandler;
        TaskEventListener taskEventListener = downloadTask.listener;
        if (postToHandler) {
            ((android.os.Handler) this.target).post(new BeginningRunnable(downloadTask, downloadInfo, blockInfo));
        } else {
            taskEventListener.downloadFromBeginning(downloadTask, downloadInfo, blockInfo);
        }
    }

    /**
     * Uses the same handler-or-direct relay as downloadFromBeginning. The BreakpointRunnable is
     * built with selector 2, and that runnable decides what the selector means.
     */
    @Override
    public final void downloadFromBreakpoint(DownloadTask downloadTask, DownloadInfo downloadInfo) {
        int taskId = downloadTask.taskId;
        DownloadEngine.getInstance().getClass();
        boolean postToHandler = downloadTask.runOnHandler;
        TaskEventListener taskEventListener = downloadTask.listener;
        if (postToHandler) {
            ((android.os.Handler) this.target).post(new BreakpointRunnable(downloadTask, downloadInfo, 2));
        } else {
            taskEventListener.downloadFromBreakpoint(downloadTask, downloadInfo);
        }
    }

    /**
     * Returns a fresh copy of the first 9 entries, so callers can mutate the result without
     * touching this matrix. target must be a float[] of at least 9 entries, as the type 3
     * constructor makes.
     */
    public float[] copyMatrixValues() {
        float[] values = new float[9];
        System.arraycopy((float[]) this.target, 0, values, 0, 9);
        return values;
    }

    /**
     * Inverts a matrix that holds only per-axis scale at indices 0 and 4 and translation at 2 and
     * 5, so the result maps x to (x - tx) / sx. Skew and perspective entries are not read; they
     * are written as 0, with 1 at index 8. Example: sx=2, tx=10, sy=4, ty=8 gives 0.5, -5, 0.25
     * and -2 at indices 0, 2, 4 and 5. A zero scale yields an infinite entry rather than an
     * exception, because float division does not throw.
     */
    public AdListenerAdapter invertAffine() {
        // Scale factors are read from this copy, while the translations at 2 and 5 are read from
        // target further down. Both hold the same numbers, and every slot of the copy is then
        // overwritten.
        float[] values = new AdListenerAdapter(copyMatrixValues()).copyMatrixValues();
        float scaleX = values[0];
        float scaleY = values[4];
        values[0] = 1.0f / scaleX;
        values[1] = 0.0f;
        float[] fArr = (float[]) this.target;
        values[2] = (fArr[2] / scaleX) * (-1.0f);
        values[3] = 0.0f;
        values[4] = 1.0f / scaleY;
        values[5] = (fArr[5] / scaleY) * (-1.0f);
        values[6] = 0.0f;
        values[7] = 0.0f;
        values[8] = 1.0f;
        return new AdListenerAdapter(values);
    }

    /**
     * Delegates at level 0, which logWithLevel maps to Log.v with no throwable.
     */
    public void logVerbose(String msg) {
        logWithLevel(0, msg, null);
    }

    /**
     * Type 10 handles a banner load. When the banner view exists, a client-bidding slot records
     * the view's eCPM and a multi-bidding slot records its eCPM level, both before
     * notifyAdSuccess. Other types treat target as a FeedAdHolder, mark it loaded and send code
     * 60008 with its video data under key 50005.
     */
    @Override
    public final void onADReceive() {
        switch (this.type) {
            case 10:
                BannerBridge bannerBridge = (BannerBridge) this.target;
                // The mIsReceived flag is checked and set before any notify and is shared with
                // onNoAD. Whichever of the two runs first reports, and any later receive or no-ad
                // reports nothing.
                if (!bannerBridge.mIsReceived) {
                    bannerBridge.mIsReceived = true;
                    com.qq.e.ads.banner2.UnifiedBannerView unifiedBannerView = bannerBridge.mBannerView;
                    AdSlot adSlot = bannerBridge.mGMAdSlotBanner;
                    if (unifiedBannerView != null) {
                        if (adSlot.adCallback.isClientBidding()) {
                            int ecpm = bannerBridge.mBannerView.getECPM();
                            // A non-positive eCPM is recorded as 0.0 and a positive one is widened
                            // to double. For example, 150 becomes 150.0 and -1 becomes 0.0.
                            bannerBridge.setCpm(ecpm > 0 ? ecpm : 0.0);
                        } else if (adSlot.adCallback.isMultiBidding()) {
                            bannerBridge.setCpmLevel(bannerBridge.mBannerView.getECPMLevel());
                        }
                    }
                    adSlot.adCallback.notifyAdSuccess(bannerBridge, bannerBridge.mGMAd);
                    return;
                }
                return;
            default:
                AdLog.log("adn onADReceive");
                FeedAdHolder feedAdHolder = (FeedAdHolder) this.target;
                if (feedAdHolder.callback != null) {
                    feedAdHolder.markLoaded();
                    android.util.SparseArray sparseArray = new android.util.SparseArray();
                    sparseArray.put(-99999987, 60008);
                    sparseArray.put(-99999985, null);
                    sparseArray.put(50005, feedAdHolder.videoData);
                    feedAdHolder.callback.apply(sparseArray);
                    return;
                }
                return;
        }
    }

    /**
     * Splash role, where target is a SplashAdHolder. The event goes to the callback of its adData,
     * not to the holder's own callback used by onADLoad and onError. Code 60002 is sent only when
     * both adData and its callback exist.
     */
    @Override
    public final void onADShow() {
        AdLog.log("adn onADShow");
        SplashAdHolder splashAdHolder = (SplashAdHolder) this.target;
        SplashAdData splashAdData = splashAdHolder.adData;
        if (splashAdData != null && splashAdData.callback != null) {
            android.util.SparseArray sparseArray = new android.util.SparseArray();
            EventParams.put(60002, sparseArray, -99999987, -99999985, Void.class);
            splashAdData.callback.apply(sparseArray);
        }
    }

    /**
     * Logger role, where target must be the String log tag. Negative levels are dropped; 0 maps to
     * verbose, 1 to info, 2 to warn and 3 to error. Any level above 3 is dropped without output,
     * and th may be null.
     */
    public void logWithLevel(int level, String msg, Throwable th) {
        if (level >= 0) {
            String str = (String) this.target;
            if (level != 0) {
                if (level == 1) {
                    android.util.Log.i(str, msg, th);
                    return;
                }
                if (level == 2) {
                    android.util.Log.w(str, msg, th);
                    return;
                } else {
                    if (level == 3) {
                        android.util.Log.e(str, msg, th);
                        return;
                    }
                    return;
                }
            }
            android.util.Log.v(str, msg, th);
        }
    }

    /**
     * Handler-or-direct relay for fetch end. FetchEventRunnable takes selector 0 here, 1 in
     * fetchStart and 2 in fetchProgress, so the three events share one runnable class.
     */
    @Override
    public final void fetchEnd(DownloadTask downloadTask, int i, long j) {
        int taskId = downloadTask.taskId;
        boolean postToHandler = downloadTask.runOnHandler;
        TaskEventListener taskEventListener = downloadTask.listener;
        if (postToHandler) {
            ((android.os.Handler) this.target).post(new FetchEventRunnable(downloadTask, i, j, 0));
        } else {
            taskEventListener.fetchEnd(downloadTask, i, j);
        }
    }

    /**
     * When the task has a positive callback interval, the current uptime is stored in
     * lastCallbackTime before dispatch. No throttling happens in this method, so every progress
     * event is still forwarded.
     */
    @Override
    public final void fetchProgress(DownloadTask downloadTask, int i, long j) {
        if (downloadTask.callbackIntervalMillis > 0) {
            long uptimeMillis = SystemClock.uptimeMillis();
            downloadTask.lastCallbackTime.set(uptimeMillis);
        }
        if (downloadTask.runOnHandler) {
            ((android.os.Handler) this.target).post(new FetchEventRunnable(downloadTask, i, j, 2));
        } else {
            downloadTask.listener.fetchProgress(downloadTask, i, j);
        }
    }

    /**
     * Relays fetch start through FetchEventRunnable with selector 1, or calls the task listener
     * directly when runOnHandler is false.
     */
    @Override
    public final void fetchStart(DownloadTask downloadTask, int i, long j) {
        int taskId = downloadTask.taskId;
        if (downloadTask.runOnHandler) {
            ((android.os.Handler) this.target).post(new FetchEventRunnable(downloadTask, i, j, 1));
        } else {
            downloadTask.listener.fetchStart(downloadTask, i, j);
        }
    }

    /**
     * Splash click sends code 60004 to the adData callback, guarded the same way as onADShow.
     */
    @Override
    public final void onADClick() {
        AdLog.log("adn onADClick");
        SplashAdHolder splashAdHolder = (SplashAdHolder) this.target;
        SplashAdData splashAdData = splashAdHolder.adData;
        if (splashAdData != null && splashAdData.callback != null) {
            android.util.SparseArray sparseArray = new android.util.SparseArray();
            EventParams.put(60004, sparseArray, -99999987, -99999985, Void.class);
            splashAdData.callback.apply(sparseArray);
        }
    }

    /**
     * No event is forwarded here. Exposure is reported through onADExposure and onADExposed
     * instead.
     */
    @Override
    public final void onADExpose() {
    }

    /**
     * Splash load success marks the holder loaded, then hands code 60000 to the holder's callback
     * with the SplashAdData under key 50005. Here the -99999985 key is null, unlike the Void.class
     * payload used for video errors. When the holder has no callback, nothing happens, not even
     * markLoaded.
     */
    @Override
    public final void onADLoad() {
        AdLog.log("adn onADLoad");
        SplashAdHolder splashAdHolder = (SplashAdHolder) this.target;
        if (splashAdHolder.callback != null) {
            splashAdHolder.markLoaded();
            android.util.SparseArray sparseArray = new android.util.SparseArray();
            sparseArray.put(-99999987, 60000);
            sparseArray.put(-99999985, null);
            sparseArray.put(50005, splashAdHolder.adData);
            splashAdHolder.callback.apply(sparseArray);
        }
    }

    @Override
    public final void onADStatusChanged() {
        int currentType = this.type;
    }

    /**
     * Splash failure sends code 60001 with the SDK error wrapped in ErrorInfo under key 50006. The
     * default branch of onNoAD sends the same bundle shape for feed ads.
     */
    @Override
    public final void onError(com.qq.e.comm.util.AdError adError) {
        AdLog.log("adnOnError adError = " + adError);
        SplashAdHolder splashAdHolder = (SplashAdHolder) this.target;
        if (splashAdHolder.callback != null) {
            android.util.SparseArray sparseArray = new android.util.SparseArray();
            sparseArray.put(-99999987, 60001);
            sparseArray.put(-99999985, null);
            sparseArray.put(50006, new ErrorInfo(adError));
            splashAdHolder.callback.apply(sparseArray);
        }
    }

    /**
     * Picture-selection role. Type 6 treats target as the activity and refreshes all positions,
     * ignoring both arguments. Type 7 opens preview mode 0 from the select-all fragment's
     * activity, and every other type opens mode 1 from the video fragment's activity, both at the
     * given position. The fragment must be attached, since getActivity() feeds the cast and the
     * call.
     */
    @Override
    public void onItemSelected(int position, Object item) {
        switch (this.type) {
            case 6:
                ((com.stark.picselect.activity.PictureSelectActivity) this.target).refreshAllPosition();
                return;
            case 7:
                ((com.stark.picselect.activity.PictureSelectActivity) ((com.stark.picselect.fragment.SelectAllFragment) this.target).getActivity()).goPreview(0, position);
                return;
            default:
                ((com.stark.picselect.activity.PictureSelectActivity) ((com.stark.picselect.fragment.SelectVideoFragment) this.target).getActivity()).goPreview(1, position);
                return;
        }
    }

    /**
     * Type 10 reports a banner failure once, guarded by the same mIsReceived flag as onADReceive;
     * a null error becomes code -1 with a fixed message string. Type 18 delegates to
     * NativeFeedHolder.notifyLoadFailed. Other types send code 60001 with ErrorInfo under key
     * 50006 to a FeedAdHolder's callback.
     */
    @Override
    public final void onNoAD(com.qq.e.comm.util.AdError adError) {
        switch (this.type) {
            case 10:
                BannerBridge bannerBridge = (BannerBridge) this.target;
                if (!bannerBridge.mIsReceived) {
                    bannerBridge.mIsReceived = true;
                    bannerBridge.mGMAdSlotBanner.adCallback.notifyAdFailed(adError != null ? adError.getErrorCode() : -1, adError != null ? adError.getErrorMsg() : "\u4f4d\u7f6e\u9519\u8bef");
                    return;
                }
                return;
            case 18:
                AdLog.log("onNoAD adError = " + adError);
                NativeFeedHolder.notifyLoadFailed((NativeFeedHolder) this.target, adError);
                return;
            default:
                AdLog.log("adnOnError adError = " + adError);
                FeedAdHolder feedAdHolder = (FeedAdHolder) this.target;
                if (feedAdHolder.callback != null) {
                    android.util.SparseArray sparseArray = new android.util.SparseArray();
                    sparseArray.put(-99999987, 60001);
                    sparseArray.put(-99999985, null);
                    sparseArray.put(50006, new ErrorInfo(adError));
                    feedAdHolder.callback.apply(sparseArray);
                    return;
                }
                return;
        }
    }

    /**
     * Pull-to-refresh for MoreWallpapersActivity resets the page to 1 before loadData, so the load
     * starts from the first page. onLoadMore is the counterpart that advances the page.
     */
    @Override
    public final void onRefresh() {
        MoreWallpapersActivity moreWallpapersActivity = (MoreWallpapersActivity) this.target;
        MoreWallpapersActivity.setPage(moreWallpapersActivity, 1);
        MoreWallpapersActivity.loadData(moreWallpapersActivity);
    }

    /**
     * Request-result role, where the type picks the screen and the data shape. Type 14 replaces
     * PreviewActivity's list only on a non-empty success, and type 15 fills search results. Type
     * 16 appends tag resources to WallpaperZoneActivity. Type 17 and the default branch page a
     * list: page 1 replaces the adapter data and ends a refresh, and later pages append and end a
     * load-more.
     */
    @Override
    public final void onResult(boolean success, String str, Object data) {
        switch (this.type) {
            case 14:
                java.util.List list = (java.util.List) data;
                if (success && list != null && list.size() != 0) {
                    PreviewActivity previewActivity = (PreviewActivity) this.target;
                    PreviewActivity.getAdapter(previewActivity).setList(list);
                    return;
                }
                return;
            // The dialog is dismissed first, on every path. On success the title shows the
            // keyword, the hint layout gives way to the result layout, the keyboard is hidden and
            // the status text colour is set before the page decides between replace and append.
            case 15:
                stark.common.bean.StkResSetBean stkResSetBean = (stark.common.bean.StkResSetBean) data;
                SearchActivity searchActivity = (SearchActivity) this.target;
                searchActivity.dismissDialog();
                // Success needs a non-null bean with a non-empty imageList. Otherwise control
                // drops to the page check below.
                if (success && stkResSetBean != null && stkResSetBean.imageList.size() != 0) {
                    searchActivity.mDataBinding.titleView.setTvTitle(SearchActivity.getKeyword(searchActivity));
                    searchActivity.mDataBinding.hintLayout.setVisibility(View.GONE);
                    searchActivity.mDataBinding.resultLayout.setVisibility(View.VISIBLE);
                    ((android.view.inputmethod.InputMethodManager) searchActivity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(searchActivity.mDataBinding.searchInput.getWindowToken(), 0);
                    stark.common.basic.utils.StatusBarUtils.setSystemStatusTextColor(false, searchActivity);
                    int page = SearchActivity.getPage(searchActivity);
                    java.util.List imageList = stkResSetBean.imageList;
                    if (page == 1) {
                        SearchActivity.getAdapter(searchActivity).setList(imageList);
                        searchActivity.mDataBinding.refreshLayout.finishRefresh();
                        return;
                    } else {
                        SearchActivity.getAdapter(searchActivity).addData(imageList);
                        searchActivity.mDataBinding.refreshLayout.finishLoadMore();
                        return;
                    }
                }
                // A failure on a later page ends with finishRefresh(500, false). On page 1 a
                // no-result toast is shown after a second dismissDialog, and the refresh layout is
                // not finished on that path.
                if (SearchActivity.getPage(searchActivity) != 1) {
                    searchActivity.mDataBinding.refreshLayout.finishRefresh(500, false);
                    return;
                } else {
                    searchActivity.dismissDialog();
                    ToastUtils.showShort(searchActivity.getText(R.string.search_no_result));
                    return;
                }
            // Appends to the activity's tag list without notifying any adapter. A failure or empty
            // data changes nothing.
            case 16:
                java.util.List list2 = (java.util.List) data;
                if (success && list2 != null && list2.size() != 0) {
                    WallpaperZoneActivity wallpaperZoneActivity = (WallpaperZoneActivity) this.target;
                    WallpaperZoneActivity.getTagResBeans(wallpaperZoneActivity).addAll(list2);
                    return;
                }
                return;
            // Any failure or empty page, including a later page, ends with finishRefresh(500,
            // false).
            case 17:
                java.util.List list3 = (java.util.List) data;
                WallpaperZoneListActivity wallpaperZoneListActivity = (WallpaperZoneListActivity) this.target;
                if (success && list3 != null && list3.size() != 0) {
                    int zonePage = WallpaperZoneListActivity.getPage(wallpaperZoneListActivity);
                    if (zonePage == 1) {
                        WallpaperZoneListActivity.getAdapter(wallpaperZoneListActivity).setList(list3);
                        wallpaperZoneListActivity.mDataBinding.refreshLayout.finishRefresh();
                        return;
                    } else {
                        WallpaperZoneListActivity.getAdapter(wallpaperZoneListActivity).addData(list3);
                        wallpaperZoneListActivity.mDataBinding.refreshLayout.finishLoadMore();
                        return;
                    }
                }
                wallpaperZoneListActivity.mDataBinding.refreshLayout.finishRefresh(500, false);
                return;
            // Each resource is reduced to its thumbnail URL wrapped in MyDiyHeadBean. A failed or
            // empty result leaves the adapter untouched and ends the refresh or load as failed.
            default:
                java.util.List list4 = (java.util.List) data;
                Fragment2 fragment2 = (Fragment2) this.target;
                if (success && list4 != null && list4.size() != 0) {
                    ArrayList arrayList = new ArrayList();
                    // Each element is cast to StkResBean, so the result list must hold only that
                    // type.
                    for (stark.common.bean.StkResBean stkResBean : (java.util.List<stark.common.bean.StkResBean>) list4) {
                        arrayList.add(new flc.ast.bean.MyDiyHeadBean(stkResBean.getThumbUrl()));
                    }
                    // Page 1 replaces the adapter contents and any other page appends. For
                    // example, page 3 with 20 resources adds 20 MyDiyHeadBean items after the
                    // existing ones.
                    if (Fragment2.getPage(fragment2) == 1) {
                        Fragment2.getAdapter(fragment2).setList(arrayList);
                        fragment2.mDataBinding.refreshLayout.finishRefresh();
                    } else {
                        Fragment2.getAdapter(fragment2).addData(arrayList);
                        fragment2.mDataBinding.refreshLayout.finishLoadMore();
                    }
                    return;
                }
                fragment2.mDataBinding.refreshLayout.finishRefresh(500, false);
                return;
        }
    }

    /**
     * Only type 11 reacts, logging under the VideoBridge's tag. The loaded-duration argument is
     * not forwarded.
     */
    @Override
    public final void onVideoLoaded(int i) {
        switch (this.type) {
            case 11:
                com.bytedance.msdk.adapter.gdt.base.utils.MediationApiLog.i(((VideoBridge) this.target).mTag, "onVideoLoaded: ");
                return;
            default:
                return;
        }
    }

    /**
     * Only type 11 reacts, with a log line under the bridge tag.
     */
    @Override
    public final void onVideoLoading() {
        switch (this.type) {
            case 11:
                com.bytedance.msdk.adapter.gdt.base.utils.MediationApiLog.i(((VideoBridge) this.target).mTag, "onVideoLoading: ");
                return;
            default:
                return;
        }
    }

    /**
     * Type 22 marks a FeedAdHolder loaded and sends code 60003 with its video data under key
     * 50005. Other types do the same for a SplashAdHolder and its adData. When no callback is set,
     * markLoaded is skipped along with the event.
     */
    @Override
    public final void onVideoCached() {
        switch (this.type) {
            case 22:
                AdLog.log("adn onVideoCached");
                FeedAdHolder feedAdHolder = (FeedAdHolder) this.target;
                if (feedAdHolder.callback != null) {
                    feedAdHolder.markLoaded();
                    android.util.SparseArray sparseArray = new android.util.SparseArray();
                    sparseArray.put(-99999987, 60003);
                    sparseArray.put(-99999985, null);
                    sparseArray.put(50005, feedAdHolder.videoData);
                    feedAdHolder.callback.apply(sparseArray);
                    return;
                }
                return;
            default:
                AdLog.log("adn onVideoCached");
                SplashAdHolder splashAdHolder = (SplashAdHolder) this.target;
                if (splashAdHolder.callback != null) {
                    splashAdHolder.markLoaded();
                    android.util.SparseArray sparseArray2 = new android.util.SparseArray();
                    sparseArray2.put(-99999987, 60003);
                    sparseArray2.put(-99999985, null);
                    sparseArray2.put(50005, splashAdHolder.adData);
                    splashAdHolder.callback.apply(sparseArray2);
                    return;
                }
                return;
        }
    }

    /**
     * Express-view video error sends code 60010, with payload Void.class and ErrorInfo under key
     * 50006, to the ExpressVideoHolder's callback. The view itself is only logged.
     */
    @Override
    public final void onVideoError(com.qq.e.ads.nativ.NativeExpressADView nativeExpressADView, com.qq.e.comm.util.AdError adError) {
        AdLog.log("onVideoError nativeExpressADView = " + nativeExpressADView + " adError = " + adError);
        ExpressVideoHolder expressVideoHolder = (ExpressVideoHolder) this.target;
        if (expressVideoHolder.callback != null) {
            android.util.SparseArray sparseArray = new android.util.SparseArray();
            sparseArray.put(-99999987, 60010);
            sparseArray.put(-99999985, Void.class);
            sparseArray.put(50006, new ErrorInfo(adError));
            expressVideoHolder.callback.apply(sparseArray);
        }
    }

    /**
     * Only type 11 reacts, with a log line under the bridge tag.
     */
    @Override
    public final void onVideoInit() {
        switch (this.type) {
            case 11:
                com.bytedance.msdk.adapter.gdt.base.utils.MediationApiLog.i(((VideoBridge) this.target).mTag, "onVideoInit: ");
                return;
            default:
                return;
        }
    }

    /**
     * Types 11 and 21 ignore pause. Type 20 sends code 60019 to a VideoHolder, and the remaining
     * types send it to a VideoAdHolder. onVideoStart and onVideoResume use the same holder split
     * with codes 60018 and 60020.
     */
    @Override
    public final void onVideoPause() {
        switch (this.type) {
            case 11:
                return;
            case 20:
                AdLog.log("onVideoPause");
                VideoHolder videoHolder = (VideoHolder) this.target;
                if (videoHolder.callback != null) {
                    android.util.SparseArray sparseArray = new android.util.SparseArray();
                    EventParams.put(60019, sparseArray, -99999987, -99999985, Void.class);
                    videoHolder.callback.apply(sparseArray);
                    return;
                }
                return;
            case 21:
                return;
            default:
                AdLog.log("onVideoPause");
                VideoAdHolder videoAdHolder = (VideoAdHolder) this.target;
                if (videoAdHolder.callback != null) {
                    android.util.SparseArray sparseArray2 = new android.util.SparseArray();
                    EventParams.put(60019, sparseArray2, -99999987, -99999985, Void.class);
                    videoAdHolder.callback.apply(sparseArray2);
                    return;
                }
                return;
        }
    }

    /**
     * Type 11 only logs under the bridge tag and type 21 does nothing. Type 20 and the remaining
     * types send code 60018 to a VideoHolder or a VideoAdHolder.
     */
    @Override
    public final void onVideoStart() {
        switch (this.type) {
            case 11:
                com.bytedance.msdk.adapter.gdt.base.utils.MediationApiLog.i(((VideoBridge) this.target).mTag, "onVideoStart");
                return;
            case 20:
                AdLog.log("onVideoStart");
                VideoHolder videoHolder = (VideoHolder) this.target;
                if (videoHolder.callback != null) {
                    android.util.SparseArray sparseArray = new android.util.SparseArray();
                    EventParams.put(60018, sparseArray, -99999987, -99999985, Void.class);
                    videoHolder.callback.apply(sparseArray);
                    return;
                }
                return;
            case 21:
                return;
            default:
                AdLog.log("onVideoStart");
                VideoAdHolder videoAdHolder = (VideoAdHolder) this.target;
                if (videoAdHolder.callback != null) {
                    android.util.SparseArray sparseArray2 = new android.util.SparseArray();
                    EventParams.put(60018, sparseArray2, -99999987, -99999985, Void.class);
                    videoAdHolder.callback.apply(sparseArray2);
                    return;
                }
                return;
        }
    }

    /**
     * Only type 11 reacts, with a log line under the bridge tag.
     */
    @Override
    public final void onVideoStop() {
        switch (this.type) {
            case 11:
                com.bytedance.msdk.adapter.gdt.base.utils.MediationApiLog.i(((VideoBridge) this.target).mTag, "onVideoStop");
                return;
            default:
                return;
        }
    }

    /**
     * Relay for task end. On the handler path the exception is cast to IOException before it is
     * wrapped in TaskEndRunnable, so exc must be null or an IOException there. The direct path
     * passes exc to the listener unchanged.
     */
    @Override
    public final void taskEnd(DownloadTask downloadTask, TaskStatus taskStatus, Exception exc) {
        if (taskStatus == TaskStatus.ERROR) {
            int taskId = downloadTask.taskId;
            Objects.toString(taskStatus);
            Objects.toString(exc);
        }
        DownloadEngine.getInstance().getClass();
        boolean postToHandler = downloadTask.runOnHandler;
        TaskEventListener taskEventListener = downloadTask.listener;
        if (postToHandler) {
            ((android.os.Handler) this.target).post(new TaskEndRunnable(downloadTask, taskStatus, (java.io.IOException) exc));
        } else {
            taskEventListener.taskEnd(downloadTask, taskStatus, exc);
        }
    }

    /**
     * Relays task start through DelayedRunnable with selector 4, or calls the task listener
     * directly when runOnHandler is false.
     */
    @Override
    public final void taskStart(DownloadTask downloadTask) {
        int taskId = downloadTask.taskId;
        DownloadEngine.getInstance().getClass();
        if (downloadTask.runOnHandler) {
            ((android.os.Handler) this.target).post(new DelayedRunnable(downloadTask, 4));
        } else {
            downloadTask.listener.taskStart(downloadTask);
        }
    }

    /**
     * Route-set role (type 4). The method is synchronized on this instance, so removals do not
     * interleave with other synchronized access on it. A null route fails the Kotlin non-null
     * check with an exception before the set is touched, and removing an absent route changes
     * nothing.
     */
    public synchronized void removeRoute(okhttp3.Route route) {
        Intrinsics.checkNotNullParameter(route, "route");
        ((java.util.LinkedHashSet) this.target).remove(route);
    }

    /**
     * Handler-runnable role (type 1) posts each stored HandlerRunnable to its own handler. The
     * size is read once before the loop, so entries added during the loop are not posted. A
     * Throwable from one post is swallowed, so the remaining entries are still posted.
     */
    public void flushPendingRunnables() {
        java.util.ArrayList arrayList = (java.util.ArrayList) this.target;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            HandlerRunnable handlerRunnable = (HandlerRunnable) arrayList.get(i);
            try {
                handlerRunnable.handler.post(handlerRunnable);
            } catch (Throwable ignored) {
            }
        }
    }

    /**
     * Type 10 forwards code 1008 to the banner's mGMAd. Other types send code 60009 to the
     * callback of a FeedAdHolder's video data, the same code onADExposed sends for native feed
     * data.
     */
    @Override
    public final void onADExposure() {
        switch (this.type) {
            case 10:
                BannerBridge bannerBridge = (BannerBridge) this.target;
                if (bannerBridge.mGMAd != null) {
                    android.util.SparseArray sparseArray = new android.util.SparseArray();
                    EventParams.put(1008, sparseArray, -99999987, -99999985, Void.class);
                    bannerBridge.mGMAd.apply(sparseArray);
                    return;
                }
                return;
            default:
                AdLog.log("onADExposure");
                FeedAdHolder feedAdHolder = (FeedAdHolder) this.target;
                VideoAdData videoAdData = feedAdHolder.videoData;
                if (videoAdData != null && videoAdData.callback != null) {
                    android.util.SparseArray sparseArray2 = new android.util.SparseArray();
                    EventParams.put(60009, sparseArray2, -99999987, -99999985, Void.class);
                    videoAdData.callback.apply(sparseArray2);
                    return;
                }
                return;
        }
    }

    /**
     * Advances MoreWallpapersActivity's page by one, for example from 2 to 3, before loadData
     * fetches that page.
     */
    @Override
    public final void onLoadMore() {
        MoreWallpapersActivity moreWallpapersActivity = (MoreWallpapersActivity) this.target;
        MoreWallpapersActivity.setPage(moreWallpapersActivity, MoreWallpapersActivity.getPage(moreWallpapersActivity) + 1);
        MoreWallpapersActivity.loadData(moreWallpapersActivity);
    }

    @Override
    public final void onRenderFail() {
    }

    @Override
    public final void onRenderSuccess() {
    }

    /**
     * Relay for connect end through ConnectEndRunnable. The response map is handed on as the same
     * reference on both paths.
     */
    @Override
    public final void connectEnd(DownloadTask downloadTask, int i, int j, Map map) {
        int taskId = downloadTask.taskId;
        Objects.toString(map);
        boolean postToHandler = downloadTask.runOnHandler;
        TaskEventListener taskEventListener = downloadTask.listener;
        if (postToHandler) {
            ((android.os.Handler) this.target).post(new ConnectEndRunnable(downloadTask, i, j, map));
        } else {
            taskEventListener.connectEnd(downloadTask, i, j, map);
        }
    }

    /**
     * connectStart and connectTrialEnd share ConnectEventRunnable and are told apart by selector 1
     * and 0 respectively.
     */
    @Override
    public final void connectStart(DownloadTask downloadTask, int i, Map map) {
        int taskId = downloadTask.taskId;
        Objects.toString(map);
        if (downloadTask.runOnHandler) {
            ((android.os.Handler) this.target).post(new ConnectEventRunnable(downloadTask, i, 1, map));
        } else {
            downloadTask.listener.connectStart(downloadTask, i, map);
        }
    }

    @Override
    public final void connectTrialEnd(DownloadTask downloadTask, int i, Map map) {
        int taskId = downloadTask.taskId;
        Objects.toString(map);
        if (downloadTask.runOnHandler) {
            ((android.os.Handler) this.target).post(new ConnectEventRunnable(downloadTask, i, 0, map));
        } else {
            downloadTask.listener.connectTrialEnd(downloadTask, i, map);
        }
    }

    /**
     * Relays the trial-connect start through ConnectTrialStartRunnable, or calls the task listener
     * directly when runOnHandler is false.
     */
    @Override
    public final void connectTrialStart(DownloadTask downloadTask, Map map) {
        int taskId = downloadTask.taskId;
        Objects.toString(map);
        if (downloadTask.runOnHandler) {
            ((android.os.Handler) this.target).post(new ConnectTrialStartRunnable(downloadTask, map));
        } else {
            downloadTask.listener.connectTrialStart(downloadTask, map);
        }
    }

    @Override
    public final void onADError(com.qq.e.comm.util.AdError adError) {
        int currentType = this.type;
    }

    /**
     * Type 9 tells the AdEventBridge that the ad was shown. Other types treat target as
     * NativeFeedData, the object onADLoaded wraps in a type 19 adapter, and send code 60009 to its
     * callback.
     */
    @Override
    public final void onADExposed() {
        switch (this.type) {
            case 9:
                ((AdEventBridge) this.target).notifyOnShowAd();
                return;
            default:
                AdLog.log("onADExposed");
                NativeFeedData nativeFeedData = (NativeFeedData) this.target;
                if (nativeFeedData.callback != null) {
                    android.util.SparseArray sparseArray = new android.util.SparseArray();
                    EventParams.put(60009, sparseArray, -99999987, -99999985, Void.class);
                    nativeFeedData.callback.apply(sparseArray);
                    return;
                }
                return;
        }
    }

    /**
     * Native load wraps only the first ad of a non-empty list, and any further ads are dropped.
     * The wrapper is a non-video NativeFeedData whose listener is a new type 19 adapter targeting
     * it, so later clicks reach markClicked through onADClicked. A null or empty list, or a
     * missing callback, sends nothing and is only logged.
     */
    @Override
    public final void onADLoaded(java.util.List list) {
        // The size is guarded so that a null list logs 0 instead of throwing.
        AdLog.log(new java.lang.StringBuilder("onADLoaded native list = ").append(list).append(" list.size = ").append(list != null ? list.size() : 0).toString());
        NativeFeedHolder nativeFeedHolder = (NativeFeedHolder) this.target;
        if (nativeFeedHolder.callback != null && list != null && list.size() > 0) {
            android.util.SparseArray sparseArray = new android.util.SparseArray();
            sparseArray.put(-99999987, 60000);
            sparseArray.put(-99999985, null);
            // The first element is cast to NativeUnifiedADData, so the list must deliver that
            // type.
            com.qq.e.ads.nativ.NativeUnifiedADData nativeUnifiedADData = (com.qq.e.ads.nativ.NativeUnifiedADData) list.get(0);
            NativeFeedData nativeFeedData = new NativeFeedData();
            nativeFeedData.isVideo = false;
            nativeFeedData.listener = new AdListenerAdapter(nativeFeedData, 19);
            nativeFeedData.nativeData = nativeUnifiedADData;
            sparseArray.put(50005, nativeFeedData);
            nativeFeedHolder.callback.apply(sparseArray);
        }
    }

    @Override
    public final void onADOpened() {
    }

    @Override
    public final void onVideoPageClose() {
    }

    @Override
    public final void onVideoPageOpen() {
    }

    @Override
    public final void onVideoPageClose(com.qq.e.ads.nativ.NativeExpressADView nativeExpressADView) {
    }

    @Override
    public final void onVideoPageOpen(com.qq.e.ads.nativ.NativeExpressADView nativeExpressADView) {
    }

    /**
     * Type 9 notifies the AdEventBridge, and type 10 forwards code 1009 to the banner's mGMAd.
     * Type 19 marks the NativeFeedData clicked. Other types send code 60004 to the callback of the
     * FeedAdHolder's video data, the same code the splash click uses.
     */
    @Override
    public final void onADClicked() {
        switch (this.type) {
            case 9:
                ((AdEventBridge) this.target).notifyOnClickAd();
                return;
            case 10:
                BannerBridge bannerBridge = (BannerBridge) this.target;
                if (bannerBridge.mGMAd != null) {
                    android.util.SparseArray sparseArray = new android.util.SparseArray();
                    EventParams.put(1009, sparseArray, -99999987, -99999985, Void.class);
                    bannerBridge.mGMAd.apply(sparseArray);
                    return;
                }
                return;
            case 19:
                AdLog.log("onADClicked");
                ((NativeFeedData) this.target).markClicked();
                return;
            default:
                AdLog.log("onADClicked");
                FeedAdHolder feedAdHolder = (FeedAdHolder) this.target;
                VideoAdData videoAdData = feedAdHolder.videoData;
                if (videoAdData != null && videoAdData.callback != null) {
                    android.util.SparseArray sparseArray2 = new android.util.SparseArray();
                    EventParams.put(60004, sparseArray2, -99999987, -99999985, Void.class);
                    videoAdData.callback.apply(sparseArray2);
                    return;
                }
                return;
        }
    }

    /**
     * Splash close sends code 60006 to the adData callback, the same code onADClosed sends for
     * feed ads.
     */
    @Override
    public final void onADClose() {
        AdLog.log("adn onADClose");
        SplashAdHolder splashAdHolder = (SplashAdHolder) this.target;
        SplashAdData splashAdData = splashAdHolder.adData;
        if (splashAdData != null && splashAdData.callback != null) {
            android.util.SparseArray sparseArray = new android.util.SparseArray();
            EventParams.put(60006, sparseArray, -99999987, -99999985, Void.class);
            splashAdData.callback.apply(sparseArray);
        }
    }

    /**
     * Type 10 forwards code 1014 to mGMAd. Other types send code 60006 to the callback of the
     * FeedAdHolder's video data.
     */
    @Override
    public final void onADClosed() {
        switch (this.type) {
            case 10:
                BannerBridge bannerBridge = (BannerBridge) this.target;
                if (bannerBridge.mGMAd != null) {
                    android.util.SparseArray sparseArray = new android.util.SparseArray();
                    EventParams.put(1014, sparseArray, -99999987, -99999985, Void.class);
                    bannerBridge.mGMAd.apply(sparseArray);
                    return;
                }
                return;
            default:
                AdLog.log("onADClose");
                FeedAdHolder feedAdHolder = (FeedAdHolder) this.target;
                VideoAdData videoAdData = feedAdHolder.videoData;
                if (videoAdData != null && videoAdData.callback != null) {
                    android.util.SparseArray sparseArray2 = new android.util.SparseArray();
                    EventParams.put(60006, sparseArray2, -99999987, -99999985, Void.class);
                    videoAdData.callback.apply(sparseArray2);
                    return;
                }
                return;
        }
    }

    /**
     * Only banners (type 10) react, forwarding code 1016 to mGMAd when it is set.
     */
    @Override
    public final void onADLeftApplication() {
        switch (this.type) {
            case 10:
                BannerBridge bannerBridge = (BannerBridge) this.target;
                if (bannerBridge.mGMAd != null) {
                    android.util.SparseArray sparseArray = new android.util.SparseArray();
                    EventParams.put(1016, sparseArray, -99999987, -99999985, Void.class);
                    bannerBridge.mGMAd.apply(sparseArray);
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * Type 12 forwards code 1018 to the RewardBridge's mGMAd, with Boolean.TRUE under 8017 and the
     * bridge's reward amount and name under 8018 and 8019; the SDK map is not used there. Other
     * types send code 60007 to a SplashAdHolder's adData callback and pass the map itself under
     * key 50010.
     */
    @Override
    public final void onReward(Map map) {
        switch (this.type) {
            case 12:
                com.bytedance.msdk.adapter.gdt.base.utils.MediationApiLog.i("TMe", "GdtFullVideoLoader onRewardVerify");
                RewardBridge rewardBridge = (RewardBridge) this.target;
                if (rewardBridge.mGMAd != null) {
                    android.util.SparseArray sparseArray = new android.util.SparseArray();
                    EventParams.put(1018, sparseArray, -99999987, -99999985, Void.class);
                    sparseArray.put(8017, Boolean.TRUE);
                    sparseArray.put(8018, rewardBridge.getRewardAmount());
                    sparseArray.put(8019, rewardBridge.getRewardName());
                    rewardBridge.mGMAd.apply(sparseArray);
                }
                return;
            default:
                SplashAdHolder splashAdHolder = (SplashAdHolder) this.target;
                SplashAdData splashAdData = splashAdHolder.adData;
                if (splashAdData != null && splashAdData.callback != null) {
                    android.util.SparseArray sparseArray2 = new android.util.SparseArray();
                    EventParams.put(60007, sparseArray2, -99999987, -99999985, Void.class);
                    sparseArray2.put(50010, map);
                    splashAdData.callback.apply(sparseArray2);
                }
                return;
        }
    }

    /**
     * Type 11 only logs. Type 20 and all other types delegate to notifyOnVideoClicked on a
     * VideoHolder or a VideoAdHolder respectively.
     */
    @Override
    public final void onVideoClicked() {
        switch (this.type) {
            case 11:
                com.bytedance.msdk.adapter.gdt.base.utils.MediationApiLog.i(((VideoBridge) this.target).mTag, "onVideoClicked");
                return;
            case 20:
                AdLog.log("onVideoClicked");
                ((VideoHolder) this.target).notifyOnVideoClicked();
                return;
            default:
                AdLog.log("onVideoClicked");
                ((VideoAdHolder) this.target).notifyOnVideoClicked();
                return;
        }
    }

    /**
     * Type 21 sends code 60005 to a VideoAdData callback. Other types send the same code to a
     * SplashAdHolder's adData callback when both exist.
     */
    @Override
    public final void onVideoComplete() {
        switch (this.type) {
            case 21:
                AdLog.log("onVideoComplete");
                VideoAdData videoAdData = (VideoAdData) this.target;
                if (videoAdData.callback != null) {
                    android.util.SparseArray sparseArray = new android.util.SparseArray();
                    EventParams.put(60005, sparseArray, -99999987, -99999985, Void.class);
                    videoAdData.callback.apply(sparseArray);
                    return;
                }
                return;
            default:
                AdLog.log("adn onVideoComplete");
                SplashAdHolder splashAdHolder = (SplashAdHolder) this.target;
                SplashAdData splashAdData = splashAdHolder.adData;
                if (splashAdData != null && splashAdData.callback != null) {
                    android.util.SparseArray sparseArray2 = new android.util.SparseArray();
                    EventParams.put(60005, sparseArray2, -99999987, -99999985, Void.class);
                    splashAdData.callback.apply(sparseArray2);
                    return;
                }
                return;
        }
    }

    /**
     * Type 11 ignores errors. Type 20, type 21 and the remaining types send the same bundle, code
     * 60010 with a Void.class payload and ErrorInfo under 50006, to a VideoHolder, a VideoAdData
     * or a VideoAdHolder respectively.
     */
    @Override
    public final void onVideoError(com.qq.e.comm.util.AdError adError) {
        switch (this.type) {
            case 11:
                return;
            case 20:
                AdLog.log("onVideoError adError = " + adError);
                VideoHolder videoHolder = (VideoHolder) this.target;
                if (videoHolder.callback != null) {
                    android.util.SparseArray sparseArray = new android.util.SparseArray();
                    sparseArray.put(-99999987, 60010);
                    sparseArray.put(-99999985, Void.class);
                    sparseArray.put(50006, new ErrorInfo(adError));
                    videoHolder.callback.apply(sparseArray);
                    return;
                }
                return;
            case 21:
                AdLog.log("onVideoError adError = " + adError);
                VideoAdData videoAdData = (VideoAdData) this.target;
                if (videoAdData.callback != null) {
                    android.util.SparseArray sparseArray2 = new android.util.SparseArray();
                    sparseArray2.put(-99999987, 60010);
                    sparseArray2.put(-99999985, Void.class);
                    sparseArray2.put(50006, new ErrorInfo(adError));
                    videoAdData.callback.apply(sparseArray2);
                    return;
                }
                return;
            default:
                AdLog.log("onVideoError adError = " + adError);
                VideoAdHolder videoAdHolder = (VideoAdHolder) this.target;
                if (videoAdHolder.callback != null) {
                    android.util.SparseArray sparseArray3 = new android.util.SparseArray();
                    sparseArray3.put(-99999987, 60010);
                    sparseArray3.put(-99999985, Void.class);
                    sparseArray3.put(50006, new ErrorInfo(adError));
                    videoAdHolder.callback.apply(sparseArray3);
                    return;
                }
                return;
        }
    }

    /**
     * The express-view pause, init, loading, ready, cached and start overloads accept the event
     * and drop it. Among the express overloads, only completion and error are forwarded.
     */
    @Override
    public final void onVideoPause(com.qq.e.ads.nativ.NativeExpressADView nativeExpressADView) {
    }

    @Override
    public final void onVideoInit(com.qq.e.ads.nativ.NativeExpressADView nativeExpressADView) {
    }

    @Override
    public final void onVideoLoading(com.qq.e.ads.nativ.NativeExpressADView nativeExpressADView) {
    }

    @Override
    public final void onVideoReady(long duration) {
    }

    @Override
    public final void onVideoReady(com.qq.e.ads.nativ.NativeExpressADView nativeExpressADView, long duration) {
    }

    @Override
    public final void onVideoCached(com.qq.e.ads.nativ.NativeExpressADView nativeExpressADView) {
    }

    /**
     * Express completion sends code 60005 to the ExpressVideoHolder's callback, the same code the
     * holder-based completions use.
     */
    @Override
    public final void onVideoComplete(com.qq.e.ads.nativ.NativeExpressADView nativeExpressADView) {
        AdLog.log("onVideoComplete nativeExpressADView = " + nativeExpressADView);
        ExpressVideoHolder expressVideoHolder = (ExpressVideoHolder) this.target;
        if (expressVideoHolder.callback != null) {
            android.util.SparseArray sparseArray = new android.util.SparseArray();
            EventParams.put(60005, sparseArray, -99999987, -99999985, Void.class);
            expressVideoHolder.callback.apply(sparseArray);
        }
    }

    @Override
    public final void onVideoStart(com.qq.e.ads.nativ.NativeExpressADView nativeExpressADView) {
    }

    /**
     * Only type 11 logs. The ready event is not forwarded to any holder.
     */
    @Override
    public final void onVideoReady() {
        switch (this.type) {
            case 11:
                com.bytedance.msdk.adapter.gdt.base.utils.MediationApiLog.i(((VideoBridge) this.target).mTag, "onVideoReady");
                return;
            default:
                return;
        }
    }

    /**
     * Code 60020 goes to a VideoHolder for type 20 and to a VideoAdHolder for the remaining types.
     * Type 11 ignores the resume.
     */
    @Override
    public final void onVideoResume() {
        switch (this.type) {
            case 11:
                return;
            case 20:
                AdLog.log("onVideoResume");
                VideoHolder videoHolder = (VideoHolder) this.target;
                if (videoHolder.callback != null) {
                    android.util.SparseArray sparseArray = new android.util.SparseArray();
                    EventParams.put(60020, sparseArray, -99999987, -99999985, Void.class);
                    videoHolder.callback.apply(sparseArray);
                    return;
                }
                return;
            default:
                AdLog.log("onVideoResume");
                VideoAdHolder videoAdHolder = (VideoAdHolder) this.target;
                if (videoAdHolder.callback != null) {
                    android.util.SparseArray sparseArray2 = new android.util.SparseArray();
                    EventParams.put(60020, sparseArray2, -99999987, -99999985, Void.class);
                    videoAdHolder.callback.apply(sparseArray2);
                    return;
                }
                return;
        }
    }

    private void notifyClosed() {
    }

    private void notifyReady() {
    }

    private void notifyShowError(com.qq.e.comm.util.AdError adError) {
    }

    private void notifyStart() {
    }

    private void notifyProgress(int progress) {
    }

    private void notifyRenderError(com.qq.e.comm.util.AdError adError) {
    }

    private void notifyExposed() {
    }

    private void notifyCancel() {
    }

    private void notifyCompleted() {
    }

    private void notifyFinish() {
    }

    private void notifyLoaded() {
    }

    private void notifyResume() {
    }

    private void notifyPause() {
    }

    private void notifyReward() {
    }

    private void notifyState(int state) {
    }

    private void notifyStop() {
    }

    private void notifyClicked() {
    }

    private void notifyCached() {
    }

    private void notifyReceived() {
    }

    private void notifyLoadError(com.qq.e.comm.util.AdError adError) {
    }

    private void notifyRewarded() {
    }

    private void onPauseInternal() {
    }

    private void onStartInternal() {
    }
}
